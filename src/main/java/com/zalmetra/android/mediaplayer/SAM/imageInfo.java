package com.zalmetra.android.mediaplayer.SAM;

/**
 * Single shared copy read by the image screen; resource is a drawable id.
 */
class imageInfo {
	// info related to each item
	public static String path = "";
	static int resource = 0;
	static int mode = 0;
}
