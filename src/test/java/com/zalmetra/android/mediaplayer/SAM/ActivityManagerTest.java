/*
 * Drives the launcher through Robolectric: both answers of the start screen, the item list's rows
 * and taps, and searches delivered as new intents. Each test starts with GuideTest's startApp,
 * which taps through the start screen. It then follows the next started activity to check what the
 * audio screen shows and plays.
 */
package com.zalmetra.android.mediaplayer.SAM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ActivityManagerTest extends GuideTest {

	@Test
	public void startScreenTapShowsItemListAndBackClosesApp() {
		ActivityManager group = startApp();
		assertFalse(group.isFinishing());
		assertEquals(group.getLocalActivityManager().getActivity("itemlist").getWindow().getDecorView(), ActivityManager.cView);

		// A second launcher is built because the first one already received its start result
		// inside startApp; this one's start screen is answered with Back instead.
		ActivityManager again = Robolectric.buildActivity(ActivityManager.class).setup().get();
		Intent start = shadowOf(again).getNextStartedActivityForResult().intent;
		AudioGuideStart startScreen = Robolectric.buildActivity(AudioGuideStart.class, start).setup().get();
		startScreen.onBackPressed();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(startScreen).getResultCode());
		// receiveResult passes the cancel to onActivityResult, which must finish the group.
		shadowOf(again).receiveResult(start, Activity.RESULT_CANCELED, null);
		assertTrue(again.isFinishing());
	}

	@Test
	public void itemListShowsEveryItemAndTapOpensItsAudio() {
		ActivityManager group = startApp();
		ListView list = ((itemlist) group.getLocalActivityManager().getActivity("itemlist")).getListView();
		// The list has 23 rows. Row index is the item number less one, so row 5 is item 6 and
		// shows the id "06".
		assertEquals(23, list.getAdapter().getCount());
		View row = list.getAdapter().getView(5, null, list);
		assertEquals("Tahitian Woman with a Flower, 1891", ((TextView) row.findViewById(R.id.listtextview)).getText().toString());
		assertEquals("06", ((TextView) row.findViewById(R.id.idtextview)).getText().toString());
		assertEquals(drawable("ilist6"), shown((ImageView) row.findViewById(R.id.listimageview)));
		assertEquals(R.drawable.arrow_right_n, shown((ImageView) row.findViewById(R.id.arrow)));

		shadowOf(list).performItemClick(5);
		audio screen = next(group, audio.class);
		assertEquals("Tahitian Woman with a Flower, 1891", screen.title.getText().toString());
		assertEquals(drawable("stop_6"), shown(screen.imageView));
		assertPlays("english6", screen);
	}

	@Test
	public void searchByNumberPlaysThatItem() {
		ActivityManager group = startApp();
		Activity list = group.getLocalActivityManager().getActivity("itemlist");
		// The Search button is tapped first; the query itself then arrives through search as a new
		// intent.
		list.findViewById(R.id.Search).performClick();
		search("7");
		audio screen = next(group, audio.class);
		assertEquals("Women of Tahiti, 1891", screen.title.getText().toString());
		assertPlays("english7", screen);
	}

	@Test
	public void searchOutOfRangeOrNoNumberPlaysItemNotFoundWithNoControls() {
		ActivityManager group = startApp();
		// "99" is a number past the last item and "abc" is not a number; both must end on the same
		// clip, with play, more info and share hidden.
		for (String query : new String[] { "99", "abc" }) {
			search(query);
			audio screen = next(group, audio.class);
			assertPlays("itemnotfound", screen);
			assertTrue(player(screen).isPlaying());
			assertEquals(View.GONE, screen.play_button.getVisibility());
			assertEquals(View.GONE, screen.moreInfo.getVisibility());
			assertEquals(View.GONE, screen.shareButton.getVisibility());
		}
	}

	/** What the system's search dialog sends to the searchable activity. */
	private void search(String query) {
		// newIntent on the controller calls onNewIntent on the launcher that is already running.
		app.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query));
	}
}
