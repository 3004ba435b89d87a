/*
 * Holds the item number last tapped in the list, shared across screens.
 */
package com.zalmetra.android.mediaplayer.SAM;

class itemListInfo {
	public static int itemNumber = 0;
}
