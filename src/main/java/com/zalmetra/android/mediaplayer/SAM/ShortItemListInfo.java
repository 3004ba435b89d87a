/*
 * Static hand-off from Categories to ShortItemList; it must be filled before ShortItemList is
 * created, since onCreate reads it only once.
 */
package com.zalmetra.android.mediaplayer.SAM;

/**
 * The category chosen in Categories, read by ShortItemList in onCreate. map holds item ids and
 * only its first numberOfItems entries are valid. returnTo names the screen that Back swaps in
 * (1: Categories).
 */
class ShortItemListInfo {
	static int returnTo = 0;
	static int numberOfItems = 0;
	static int[] map = new int[3];
	static String title = "";
}
