/*
 * Holds app-wide static state: the current screen, starting at START, and a base storage path
 * string.
 */
package com.zalmetra.android.mediaplayer.SAM;

public class globals {
	// available screens
	private static final int START = 0;
	private static final int TOUR = 1;
	private static final int LAN = 2;
	private static final int WELCOME = 3;
	private static final int KBD = 4;
	private static final int VIDEO = 5;
	
	// global variables
	public static int _state = START;
	public static String base = "/mnt/sdcard/zalmetra";
}
