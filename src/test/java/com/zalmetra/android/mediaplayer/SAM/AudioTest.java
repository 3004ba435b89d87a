/*
 * Checks the audio screen that opens after an item row is tapped: playback, the seek bar tick,
 * picture changes at cue points, pause, share and Back. Time is moved on by idling the main
 * looper. Every clip counts as two minutes long, through GuideTest's media info.
 */
package com.zalmetra.android.mediaplayer.SAM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

public class AudioTest extends GuideTest {

	@Test
	public void audioScreenPlaysFollowsSeeksChangesPicturePausesSharesAndStops() {
		audio screen = open(3);
		MediaPlayer player = player(screen);
		assertPlays("english3", screen);
		assertEquals("Bonjour Monsieur Gauguin, 1889", screen.title.getText().toString());
		assertEquals(drawable("stop_3_1"), shown(screen.imageView));

		// The first tap on the picture starts playback and hides the play button.
		screen.imageView.performClick();
		assertTrue(player.isPlaying());
		assertEquals(View.GONE, screen.play_button.getVisibility());
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		int progress = ((SeekBar) screen.findViewById(R.id.p_bar)).getProgress();
		assertTrue(progress > 2_000 && progress <= player.getCurrentPosition()); // the tick runs each second

		// a drag to 58 s seeks; the tick moves the slideshow on once playback passes 59 s
		screen.onProgressChanged(null, 58_000, true);
		// One idle lets the seek reach the player; the picture stays on the first one because 58 s
		// is before the cue.
		ShadowLooper.idleMainLooper();
		assertEquals(58_000, player.getCurrentPosition());
		assertEquals(drawable("stop_3_1"), shown(screen.imageView));
		// Two more seconds bring playback to about 60 s, which is past the cue, so the next tick
		// shows the second picture.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(drawable("stop_3_2"), shown(screen.imageView));

		screen.imageView.performClick();
		assertFalse(player.isPlaying());
		assertEquals(View.VISIBLE, screen.play_button.getVisibility());

		screen.shareButton.performClick();
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());

		// Back leaves the player stopped but still allocated; only destroying the screen below
		// moves it to END.
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player).getState());
		lastScreen.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState()); // released
	}

	@Test
	public void cuePointsOfItemOneWalkThroughItsPictures() {
		audio screen = open(1);
		String[] expected = { "stop_1_1", "stop_1_2", "stop_1_3", "stop_1_4", "stop_1_5", "stop_1_6", "stop_1_7" };
		// 89 999 is one millisecond before the first cue at 90 000, so the first picture holds
		// until then; each later position lands on the next cue.
		int[] positions = { 89_999, 90_000, 98_000, 102_000, 107_000, 111_000, 124_000 };
		for (int i = 0; i < positions.length; i++) {
			screen.onProgressChanged(null, positions[i], true);
			// The picture name doubles as the assertion message, so a failure names the cue that
			// broke.
			assertEquals(expected[i], drawable(expected[i]), shown(screen.imageView));
		}
	}

	@Test
	public void itemTwentyThreeHasNoTapToPlay() {
		audio screen = open(23);
		assertPlays("english23", screen);
		assertEquals(View.GONE, screen.play_button.getVisibility());
		screen.imageView.performClick();
		// The same tap that starts item 3 leaves item 23's player not playing.
		assertFalse(player(screen).isPlaying());
	}
}
