/*
 * Follows the Categories and ShortItemList screens inside the launcher's group. The helper screen
 * fetches a child by id and also asserts that its decor view is the one shown. Each call therefore
 * checks which screen swapIn left in front.
 */
package com.zalmetra.android.mediaplayer.SAM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;

public class CategoriesTest extends GuideTest {

	private Activity screen(ActivityManager group, String id) {
		Activity screen = group.getLocalActivityManager().getActivity(id);
		// assertSame is used because swapIn installs the child's own decor view as cView.
		assertSame(screen.getWindow().getDecorView(), ActivityManager.cView);
		return screen;
	}

	private Categories openCategories(ActivityManager group) {
		// The item list's Categories button brings in the screen registered under the id
		// "Categories".
		screen(group, "itemlist").findViewById(R.id.Categories).performClick();
		return (Categories) screen(group, "Categories");
	}

	@Test
	public void categoriesShowElevenWithPicturesAndAllOrBackReturnToItemList() {
		ActivityManager group = startApp();
		Categories categories = openCategories(group);
		// A non-null animation shows that swapIn faded the new view in.
		assertTrue(ActivityManager.cView.getAnimation() != null);
		ListView list = categories.getListView();
		assertEquals(11, list.getAdapter().getCount());
		for (int p = 0; p < 11; p++)
			assertEquals(drawable("category" + (p + 1)),
					shown((ImageView) list.getAdapter().getView(p, null, list).findViewById(R.id.listimageview)));

		categories.findViewById(R.id.All).performClick();
		screen(group, "itemlist");

		categories = openCategories(group);
		// onKeyDown must return true, meaning Back is consumed and does not close the group.
		assertTrue(categories.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		screen(group, "itemlist");
	}

	@Test
	public void categoryShowsItsItemsPlaysOneAndBackReturnsToCategories() {
		ActivityManager group = startApp();
		// Row 3 is the category whose title and three items are checked next.
		shadowOf(openCategories(group).getListView()).performItemClick(3);
		ShortItemList items = (ShortItemList) screen(group, "ShortItemList");
		assertEquals("Gauguin Arrives in Tahiti 1891-93", ((TextView) items.findViewById(R.id.title)).getText().toString());
		ListView list = items.getListView();
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Tahitian Woman with a Flower, 1891", list.getAdapter().getItem(0));
		assertEquals("Women of Tahiti, 1891", list.getAdapter().getItem(1));
		assertEquals("The Big Tree, 1891", list.getAdapter().getItem(2));

		// Row 1 is the category's second item, item 7, so english7 must play.
		shadowOf(list).performItemClick(1);
		audio player = next(group, audio.class);
		assertPlays("english7", player);
		assertEquals("Women of Tahiti, 1891", player.title.getText().toString());

		// Back from a list opened through Categories must bring Categories back, so returnTo has
		// to be 1 at this point.
		assertTrue(items.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		screen(group, "Categories");
	}
}
