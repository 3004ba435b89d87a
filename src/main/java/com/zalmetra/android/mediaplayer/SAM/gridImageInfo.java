package com.zalmetra.android.mediaplayer.SAM;

/**
 * currentResource must stay below gridInfo.numberOfResources.
 */
class gridImageInfo {
	// describes the currentItem being displayed at the gridimage
	static int currentResource = 0;
	// index into gridInfo's resourceId array
}
