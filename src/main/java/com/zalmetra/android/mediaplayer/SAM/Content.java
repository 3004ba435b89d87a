/*
 * Holds the tour's shared static data and the conversions between list position, item id and item
 * number. It also fills the static audioInfo and videoInfo records for a chosen item. Item numbers
 * are one-based (1 to 23) and ids are zero-based, so id 0 is number 1, titled "Introduction". Name
 * lookups go through the static resources field, which must be assigned before ReturnResourceId or
 * ReturnResourcePicId runs; getIdentifier returns 0 when no resource has that name.
 */
package com.zalmetra.android.mediaplayer.SAM;

import android.content.Context;
import android.content.res.Resources;

public class Content {
	static Context context;
	static Resources resources;
	
	static final int minItemNumber = 1;
	static final int maxItemNumber = 23;
	/**
	 * Indexed by item id; its 23 entries match maxItemNumber - minItemNumber + 1.
	 */
	static final String titles[] = new String[] { 
		"Introduction",
		"Female Nude with Sunflowers, 1889",
		"Bonjour Monsieur Gauguin, 1889",
		"Moai Kavakava , early- to mid-19th century",
		"Tiki, 19th century",
		"Tahitian Woman with a Flower, 1891",
		"Women of Tahiti, 1891",
		"The Big Tree, 1891",
		"War Club, late 18th-early 19th century",
		"Dance Paddle, late 18th-early 19th century",
		"Breast Ornament, late 18th century",
		"The Royal End, 1892",
		"The Sacred Mountain, 1892",
		"Tehamana Has Many Parents, 1893",
		"Noa Noa (Fragrance), 1893-94",
		"Reclining Tahitian Women, 1894",
		"Bowl with figures, late 19th century",
		"Canoe sternpost figure, 19th century",
		"Three Tahitians, 1899",
		"The Bathers, 1897",
		"Carved Center Post, ca. 1840",
		"Women and a White Horse, 1903",
		"Acknowledgements"
	};
	
	static map3 map;
	
	static int currentMap = 0;
	static int[] mapEntries = {16,14};
	/**
	 * Each row is a flat run of three numbers per entry. The first row holds 16 triples and the
	 * second holds 14, matching mapEntries.
	 */
	static float[][] mapValues = {{2,77,479,  3,132,536, 4,67,412, 5,133,412, 6,137,461, 7,96,303, 8,128,300, 9,103,124, 10,70,158,  11,81,139, 13,274,54,
		14,322,42, 15,485,35, 16,460,91, 17,551,114, 18,422,107},
		{19,162,153, 20,165,97, 21,145,113, 22,142,134, 23,215,172, 24,194,271, 25,217,342, 26,215,379,  27,213,412, 28,174,472, 29,215,448, 30,140,463, 31,141,439, 32,141,487}};
	static float[] mapxscale = {1,1,1,1};
	static float[] mapyscale = {1,1,1,1};
	static float[] mapxshift = {-35,-35,-35,-35};
	static float[] mapyshift = {-60,-60,-60,-60};
	static int numberOfMaps = 2;

	/**
	 * For example, id 4 gives number 5, and itemNumberToItemId(5) gives 4 back.
	 */
	public static int itemIdToItemNumber(int itemId) {
		return(itemId + 1);
	}
	
	public static int itemNumberToItemId(int itemNumber) {
		return(itemNumber - 1);
	}
	
	/**
	 * Position equals id, so the list rows are in id order; itemPosToItemNumber(0) gives 1.
	 */
	public static int itemPosToItemId(int itemPos) {
		return(itemPos);
	}
	
	public static int itemPosToItemNumber(int itemPos) {
		return(itemIdToItemNumber(itemPosToItemId(itemPos)));
	}
	
	public static int ReturnResourceId(String path) {
		return Content.resources.getIdentifier(path, "raw", "com.zalmetra.android.mediaplayer.SAM");
	}
	
	public static int ReturnResourcePicId(String path) {
		return Content.resources.getIdentifier(path, "drawable", "com.zalmetra.android.mediaplayer.SAM");
	}
	
	public static int returnItemType(int itemId) {
		// Returns 0 for every id.
		return(0);
	}
	
	static void FillAudioInfo(int itemNumber) {
		// File names are built from the number: item 7 gives "english7" and "stop_7". The defaults
		// set here are then overridden for particular items below.
		audioInfo.pathAudio = String.format("english%d", itemNumber);
		audioInfo.pathPic = String.format("stop_%d", itemNumber);
		audioInfo.itemNumber = itemNumber;
		audioInfo.numberOfPictures = 1;
		audioInfo.moreInfo = 1;
		audioInfo.add_audio = 0;

		// An out-of-range number switches both paths to "itemnotfound" but keeps the bad
		// itemNumber, so none of the per-item blocks below match it.
		if ((audioInfo.itemNumber < Content.minItemNumber) || (audioInfo.itemNumber > Content.maxItemNumber)) {
			audioInfo.pathAudio = "itemnotfound";
			audioInfo.pathPic = "itemnotfound";
			audioInfo.numberOfPictures = 1;
		}
		
    	// Only items 1, 2, 3 and 13 set more than one picture, along with point fields. The point
    	// fields are never cleared here, so for other items they keep whatever an earlier call
    	// stored.
    	if (audioInfo.itemNumber == 1) {
    		audioInfo.numberOfPictures = 5;
    		audioInfo.point1 = 90000; 
    		audioInfo.point2 = 98000; 
    		audioInfo.point3 = 102000; 
    		audioInfo.point4 = 107000; 
    		audioInfo.point5 = 111000; 
    		audioInfo.point6 = 124000; 
    	}
    	
    	if (audioInfo.itemNumber == 2) {
    		audioInfo.numberOfPictures = 2;
    		audioInfo.point1 = 15000; 
    	}
    	
    	if (audioInfo.itemNumber == 3) {
    		audioInfo.numberOfPictures = 3;
    		audioInfo.point1 = 59000; 
    		audioInfo.point2 = 70000;
    	}
    	
    	if (audioInfo.itemNumber == 13) {
    		audioInfo.numberOfPictures = 2;
    		audioInfo.point1 = 66000; 
    	}
    	
    	// Items 6, 9, 13 and 15 get a second audio whose number is ten times theirs: item 13 uses
    	// "english130" but keeps picture "stop_13". For all other items, add_audio stays at the 0
    	// set above.
    	if ((audioInfo.itemNumber == 6) || (audioInfo.itemNumber == 9) || 
    		(audioInfo.itemNumber == 13) || (audioInfo.itemNumber == 15)) {
    		audioInfo.add_audio = 1;
    		audioInfo.addAudio.numberOfPictures = 1;
    		audioInfo.addAudio.itemNumber = audioInfo.itemNumber*10;
    		audioInfo.addAudio.pathAudio = String.format("english%d", audioInfo.itemNumber * 10);
    		audioInfo.addAudio.pathPic = String.format("stop_%d", audioInfo.itemNumber);
    	}
	}
	
	static void FillVideoInfo(int itemNumber) {
		// The path is "video" for every itemNumber.
		videoInfo.pathVideo = "video";
	}
	
}
