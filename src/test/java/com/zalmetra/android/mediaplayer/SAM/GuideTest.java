/*
 * Base for the guide's Robolectric tests. startApp builds the launcher and answers its start
 * screen, and open taps an item row. next builds whatever activity a screen started last, from
 * that screen's own intent, and keeps its controller in lastScreen. shown and player read private
 * fields by reflection, and assertPlays compares the player's data source with the resource URI of
 * a clip name.
 */
package com.zalmetra.android.mediaplayer.SAM;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageView;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app as Android would and follows it from screen to screen. The device's decoder is
 * stood in for by a two-minute length for every clip.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GuideTest {
	static final String PACKAGE = "com.zalmetra.android.mediaplayer.SAM";
	ActivityController<ActivityManager> app;

	/**
	 * Static state in the app outlives a single test, so each test starts with the same clip
	 * length and add-audio flag.
	 */
	@Before
	public void clips() {
		// Every data source reports 120 000 ms with no prepare delay, so cue points up to two
		// minutes can be reached.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120_000, 0));
		audioInfo.add_audio_mode = 0; // a new process starts with it
	}

	/** Opens the launcher and taps the start screen, as a visitor does. */
	ActivityManager startApp() {
		app = Robolectric.buildActivity(ActivityManager.class).setup();
		ActivityManager group = app.get();
		Intent start = shadowOf(group).getNextStartedActivityForResult().intent;
		AudioGuideStart startScreen = Robolectric.buildActivity(AudioGuideStart.class, start).setup().get();
		// The first child of the start screen's layout is the tap target that answers RESULT_OK.
		startScreen.mLinearLayout.getChildAt(0).performClick();
		// The start screen's result is handed back by hand, so onActivityResult sees the same code
		// and intent.
		shadowOf(group).receiveResult(start, shadowOf(startScreen).getResultCode(), shadowOf(startScreen).getResultIntent());
		return group;
	}

	/** Starts the app and taps the item's row in the item list. */
	audio open(int itemNumber) {
		ActivityManager group = startApp();
		itemlist list = (itemlist) group.getLocalActivityManager().getActivity("itemlist");
		// Rows start at 0, so item N sits at position N - 1.
		shadowOf(list.getListView()).performItemClick(itemNumber - 1);
		return next(group, audio.class);
	}

	/** The controller of the screen that next started last. */
	static ActivityController<? extends Activity> lastScreen;

	/** The screen that from opened last, started from its intent. */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Fails at once if the screen started a class other than the one expected.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
		lastScreen = controller;
		return controller.get();
	}

	static int shown(ImageView view) {
		// mResource is the id that ImageView keeps from setImageResource.
		return ReflectionHelpers.getField(view, "mResource");
	}

	static int drawable(String name) {
		return Content.ReturnResourcePicId(name);
	}

	static MediaPlayer player(audio screen) {
		// Reads the screen's mMediaPlayer field by reflection.
		return ReflectionHelpers.getField(screen, "mMediaPlayer");
	}

	static void assertPlays(String clip, audio screen) {
		assertEquals(DataSource.toDataSource("android.resource://" + PACKAGE + "/" + Content.ReturnResourceId(clip)),
				shadowOf(player(screen)).getDataSource());
	}
}
