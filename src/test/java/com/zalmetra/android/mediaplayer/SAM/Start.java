/*
 * Prints each item list row's id and title after the app's normal start, as a quick look at what a
 * visitor sees first; it asserts nothing.
 */
package com.zalmetra.android.mediaplayer.SAM;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;
import org.junit.Test;

/**
 * The app's start in its host: Robolectric opens the launcher, ActivityManager, as Android
 * would; a tap on the start screen shows the item list, printed here row by row.
 * Run with: mvn -B test -Dtest=Start
 */
public class Start extends GuideTest {
	@Test
	public void start() {
		ActivityManager group = startApp();
		itemlist list = (itemlist) group.getLocalActivityManager().getActivity("itemlist");
		ListAdapter rows = list.getListView().getAdapter();
		System.out.println("ActivityManager shows itemlist, " + rows.getCount() + " items:");
		// getView is called with no convertView, so every row is a fresh view.
		for (int p = 0; p < rows.getCount(); p++) {
			View row = rows.getView(p, null, list.getListView());
			System.out.println("  " + ((TextView) row.findViewById(R.id.idtextview)).getText()
					+ "  " + ((TextView) row.findViewById(R.id.listtextview)).getText());
		}
	}
}
