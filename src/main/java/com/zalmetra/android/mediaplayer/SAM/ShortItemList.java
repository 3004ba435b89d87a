/*
 * Lists the items of the category chosen on the Categories screen and plays the one that is
 * tapped. onCreate turns each of the first numberOfItems ids in ShortItemListInfo.map into its
 * title, so list position p stands for item id map[p]. A tap converts that id to an item number,
 * stores it in itemListInfo and starts the video or audio screen. Back never leaves the group; it
 * swaps a sibling screen in instead.
 */
package com.zalmetra.android.mediaplayer.SAM;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The items of one category, as Categories left them in ShortItemListInfo. A tap plays the item;
 * Back swaps the screen that ShortItemListInfo.returnTo names into the group.
 */
public class ShortItemList extends ListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shortitemlist);

		((TextView) findViewById(R.id.title)).setText(ShortItemListInfo.title);

		// The array is sized by numberOfItems rather than map.length, because entries past that
		// count are stale; numberOfItems must not exceed map.length.
		String[] names = new String[ShortItemListInfo.numberOfItems];
		for (int i = 0; i < ShortItemListInfo.numberOfItems; i++)
			names[i] = Content.titles[ShortItemListInfo.map[i]];
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Example: in the fourth category, which has three items, position 1 resolves to item 7,
		// so english7 plays.
		itemListInfo.itemNumber = Content.itemIdToItemNumber(ShortItemListInfo.map[position]);

		// As in itemlist, the player depends on the content.
		if (Content.returnItemType(itemListInfo.itemNumber) == 1) {
			Content.FillVideoInfo(itemListInfo.itemNumber);
			startActivity(new Intent(getApplicationContext(), video.class));
		} else {
			Content.FillAudioInfo(itemListInfo.itemNumber);
			startActivity(new Intent(getApplicationContext(), audio.class));
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed: returnTo 1 swaps Categories back in, any other value the item list.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (ShortItemListInfo.returnTo == 1)
				ActivityManager.swapIn("Categories", Categories.class);
			else
				ActivityManager.swapIn("itemlist", itemlist.class);
			// Returning true means the default Back handling never runs, so the group stays open.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
