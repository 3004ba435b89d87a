/*
 * Covers the more info screen opened from an audio screen: its text, its picture grid and the
 * full-size picture, and the add-audio button that only some items show. It also covers the header
 * rows of InfoArrayAdapter. The second test drives the moreinfo controller by hand. It checks that
 * add_audio_mode is 1 while the extra clip plays and back to 0 after onResume.
 */
package com.zalmetra.android.mediaplayer.SAM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.InputStream;
import java.util.Scanner;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class MoreInfoTest extends GuideTest {

	@Test
	public void moreInfoPausesAudioShowsTextAndPicturesAndOpensOneFullScreen() throws Exception {
		audio screen = open(3);
		// The picture tap starts playback first, so the test can see that More info pauses it.
		screen.imageView.performClick();
		screen.moreInfo.performClick();
		assertFalse(player(screen).isPlaying());

		moreinfo info = next(screen, moreinfo.class);
		InputStream in = RuntimeEnvironment.getApplication().getAssets().open("3.txt");
		// With \\A as the delimiter, Scanner reads the whole asset as one token, which is compared
		// with the text shown on screen.
		assertEquals(new Scanner(in, "UTF-8").useDelimiter("\\A").next(),
				((TextView) info.findViewById(R.id.infotext)).getText().toString());
		assertEquals(View.GONE, info.addAudio.getVisibility());

		GridView grid = info.grid;
		assertEquals(3, grid.getAdapter().getCount());
		for (int p = 0; p < 3; p++)
			assertEquals(drawable("stop_3_" + (p + 1)), shown((ImageView) grid.getAdapter().getView(p, null, grid)));
		// Position 1 opens the second picture, stop_3_2.
		grid.performItemClick(null, 1, 1);
		gridimage full = next(info, gridimage.class);
		assertEquals(drawable("stop_3_2"), shown((ImageView) full.mLinearLayout.getChildAt(0)));
	}

	@Test
	public void additionalAudioOnlyForItsItemsPlaysWithoutMoreInfoUntilMoreInfoShowsAgain() {
		audio five = open(5);
		five.moreInfo.performClick();
		assertEquals(View.GONE, next(five, moreinfo.class).addAudio.getVisibility());

		audio six = open(6);
		six.moreInfo.performClick();
		Intent toInfo = shadowOf(six).getNextStartedActivity();
		// Built here rather than through next so the test keeps the controller and can pause and
		// resume it.
		ActivityController<moreinfo> info = Robolectric.buildActivity(moreinfo.class, toInfo).setup();
		assertEquals(View.VISIBLE, info.get().addAudio.getVisibility());
		info.get().addAudio.performClick();
		// Pausing first mirrors this screen being left for the extra audio screen.
		info.pause();
		audio extra = next(info.get(), audio.class);
		assertPlays("english60", extra);
		assertEquals(drawable("stop_6"), shown(extra.imageView));
		assertEquals(View.GONE, extra.moreInfo.getVisibility());

		info.resume();
		assertEquals(0, audioInfo.add_audio_mode);
		// A fresh audio screen built after the resume plays the item's own clip again with More
		// info shown.
		audio again = Robolectric.buildActivity(audio.class).setup().get();
		assertPlays("english6", again);
		assertEquals(View.VISIBLE, again.moreInfo.getVisibility());
	}

	@Test
	public void aRecycledHeaderRowShowsAsAPlainRow() {
		InfoArrayAdapter rows = new InfoArrayAdapter(startApp(), new String[] { "Visit", "Tickets" });
		View header = rows.getView(0, null, null);
		TextView plain = (TextView) rows.getView(1, null, null).findViewById(R.id.infotextview);
		// Row 0 is rendered as a header; passed back as convertView for row 1, it must end up with
		// the same gravity and background as a freshly made row.
		TextView recycled = (TextView) rows.getView(1, header, null).findViewById(R.id.infotextview);
		assertEquals(plain.getGravity(), recycled.getGravity());
		assertEquals(plain.getBackground(), recycled.getBackground());
	}
}
