/*
 * Static hand-off that the video screen reads once in onCreate.
 */
package com.zalmetra.android.mediaplayer.SAM;

/**
 * Raw resource name that the video screen plays, set by Content.FillVideoInfo.
 */
class videoInfo {
	static String pathVideo = "";
}
