/*
 * A MediaController that hands the Back key to its video container, calling videoClose and
 * consuming the event, while other keys get the default handling. setContainer must be called
 * before Back is pressed, because mVideo starts as null.
 */
package com.zalmetra.android.mediaplayer.SAM;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.MediaController;

final class MediaControllerExtender extends MediaController{
	video mVideo;
	
	public MediaControllerExtender(Context context) {
		super( context );
	}

	public void setContainer(video v) {
		mVideo = v;
	}

	@Override
	public void hide() {
		super.hide();
	}

	@Override
	public void show() {
		super.show();
	}

	@Override
	public void show(int timeout) {
		super.show(timeout);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) { // back key
			mVideo.videoClose();
			return true;
		}
		else {
			return super.dispatchKeyEvent(event);
		}
	}
}
