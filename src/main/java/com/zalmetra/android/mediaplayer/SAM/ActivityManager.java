/*
 * Hosts the guide's screens as child activities of one ActivityGroup and shows one decor view at a
 * time in a single content view. onCreate must run first: it stores the static group and cView
 * that swapIn reads, gives Content its context before any child starts, shows the item list and
 * raises the start screen over it. A cancelled start screen closes the whole group. A search that
 * arrives later lands in onNewIntent, which sets the shared item number, fills the audio info and
 * starts the audio screen.
 */
package com.zalmetra.android.mediaplayer.SAM;

import android.app.ActivityGroup;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * The launcher. Holds the screens of the guide (itemlist, Categories, ShortItemList) in its local
 * activity manager and shows one of them, cView, at a time. It is also the searchable activity:
 * a search for an item number plays that item.
 */
public class ActivityManager extends ActivityGroup {
	/**
	 * Static so that child screens can call swapIn without holding a reference; it points to the
	 * most recently created instance.
	 */
	static ActivityManager group;
	static View cView;

	static final int START_SCREEN = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		group = this;
		// Content looks resources up by name, so these are set before any screen starts.
		Content.context = getApplicationContext();
		Content.resources = getResources();

		// The id "itemlist" is the key that swapIn and the tests' getActivity use to reach this
		// child.
		cView = getLocalActivityManager().startActivity("itemlist", new Intent(this, itemlist.class)).getDecorView();
		setContentView(cView);

		// The start screen answers RESULT_OK on a tap and RESULT_CANCELED on Back.
		startActivityForResult(new Intent(this, AudioGuideStart.class), START_SCREEN);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a cancel from the start screen matters here; RESULT_OK leaves the item list showing
		// underneath.
		if ((requestCode == START_SCREEN) && (resultCode == RESULT_CANCELED))
			finish();
	}

	/**
	 * The search dialog delivers ACTION_SEARCH here (singleTop). A query that is no number plays
	 * as an item out of range, that is the "itemnotfound" clip.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			int itemNumber;
			try {
				itemNumber = Integer.parseInt(intent.getStringExtra(SearchManager.QUERY));
			} catch (NumberFormatException e) {
				// Example: "abc" gives 0, and so does a missing query, because parseInt throws
				// NumberFormatException for null as well.
				itemNumber = 0;
			}
			// The shared number and the audio info are both set before the audio screen starts, so
			// that screen opens on this item.
			itemListInfo.itemNumber = itemNumber;
			Content.FillAudioInfo(itemNumber);
			startActivity(new Intent(getApplicationContext(), audio.class));
		}
	}

	/**
	 * Starts the screen cls under id in the group and shows it in place of cView: the old view
	 * fades out, the new one fades in.
	 */
	static void swapIn(String id, Class<?> cls) {
		Intent intent = new Intent(group.getApplicationContext(), cls);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		View view = group.getLocalActivityManager().startActivity(id, intent).getDecorView();
		// The fade-out starts on the old view before cView is replaced, because after the swap
		// nothing refers to the old view any more.
		cView.startAnimation(AnimationUtils.loadAnimation(group, R.anim.fadeout));
		cView = view;
		group.setContentView(cView);
		view.startAnimation(AnimationUtils.loadAnimation(group, R.anim.fadein));
	}
}
