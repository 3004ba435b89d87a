/*
 * Checks that the video screen sets its resource URI, starts, and closes on Back through the
 * controller, and that the image screen shows the id set in imageInfo.
 */
package com.zalmetra.android.mediaplayer.SAM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.ImageView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowVideoView;

public class VideoTest extends GuideTest {

	@Test
	public void videoPlaysItsResourceAndBackThroughTheControllerClosesIt() {
		// startApp runs first so that Content has its context and resources before FillVideoInfo
		// looks anything up.
		startApp();
		Content.FillVideoInfo(1);
		video screen = Robolectric.buildActivity(video.class).setup().get();
		// Item 1 is expected to resolve to R.raw.video.
		assertEquals("android.resource://" + PACKAGE + "/" + R.raw.video, shadowOf(screen.mVideoView).getVideoURIString());
		assertEquals(ShadowVideoView.START, shadowOf(screen.mVideoView).getCurrentVideoState());

		// dispatchKeyEvent returns true when the controller handles Back, which in turn calls
		// videoClose.
		assertTrue(screen.mController.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(ShadowVideoView.STOP, shadowOf(screen.mVideoView).getCurrentVideoState());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void imageShowsItsPictureFullScreen() {
		imageInfo.resource = R.drawable.stop_9;
		image screen = Robolectric.buildActivity(image.class).setup().get();
		assertEquals(R.drawable.stop_9, shown((ImageView) screen.mLinearLayout.getChildAt(0)));
	}
}
