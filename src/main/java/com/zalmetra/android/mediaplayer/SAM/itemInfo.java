package com.zalmetra.android.mediaplayer.SAM;

/**
 * Single shared copy; each newly chosen item overwrites these fields.
 */
class itemInfo {
	// info related to each item
	static int imageResourceId = 0;
	static int audioResourceId = 0;
	static int moreInfo = 0;
}
