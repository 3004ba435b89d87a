package com.zalmetra.android.mediaplayer.SAM;

class gridInfo {
	// info related to each item
	static int numberOfResources = 0; // max 20 resources (pictures)
	/**
	 * Fixed at 20 slots; writing a 21st entry throws ArrayIndexOutOfBoundsException.
	 */
	static int[] resourceId = new int[20];
}
