/*
 * Static hand-off that moreinfo reads once when it loads its text.
 */
package com.zalmetra.android.mediaplayer.SAM;

/**
 * Asset name of the more info text for the item on the audio screen, "N.txt" for item N.
 */
class textInfo {
	static String path = "";
}
