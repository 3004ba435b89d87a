package com.zalmetra.android.mediaplayer.SAM;

/**
 * Static fields for the item now playing. There is a single shared copy, and the audio screen
 * reads it in onCreate.
 */
class audioInfo {
	// info related to main audio of this item
	public static String pathAudio = "";
	public static String pathPic = ""; // path without _1,_2,_3, etc.
	public static int itemNumber = 0;
	public static int moreInfo = 0; // 0 hides the more info button
	
	public static int add_audio = 0;
	public static int add_audio_mode = 0; // 0 means it's original audio, 1 means it's additional audio, turn off slideshow
									  // addAudio struct is only valid when add_audio_mode = 1 (additional audio)
	
	static int numberOfPictures = 1;
	/**
	 * Cue points are in milliseconds of playback and must ascend, because picture k is shown from
	 * point k-1 up to point k.
	 */
	static int point1 = 0, point2 = 0, point3 = 0, point4 = 0, point5 = 0, point6 = 0;
	
	// if addAudio valid, then fill all fields below, else fill all fields above
	static class addAudio {
		// info related to additional audio of this item
		public static String pathAudio = "";
		public static String pathPic = ""; // path without _1,_2,_3, etc.
		public static int itemNumber = 0;
		
		static int numberOfPictures = 1;
		static int point1 = 0, point2 = 0, point3 = 0, point4 = 0, point5 = 0, point6 = 0;
	}
	
}
