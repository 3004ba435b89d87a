/*
 * Full-screen player for the current video item, built in code with no layout file.
 */
package com.zalmetra.android.mediaplayer.SAM;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

/**
 * Plays the raw resource named by videoInfo.pathVideo. Back reaches videoClose through the
 * MediaControllerExtender.
 */
public class video extends Activity {
	VideoView mVideoView;
	MediaControllerExtender mController;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mVideoView = new VideoView(this);
		setContentView(mVideoView);

		mController = new MediaControllerExtender(this);
		// The controller gets this activity so that its Back key can call videoClose, which is how
		// the tests drive it.
		mController.setContainer(this);
		mVideoView.setMediaController(mController);
		mVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/"
				+ Content.ReturnResourceId(videoInfo.pathVideo)));
		mVideoView.start();
	}

	public void videoClose() {
		mVideoView.stopPlayback();
		finish();
	}
}
