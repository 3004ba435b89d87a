/*
 * Shows one full-screen, portrait-locked image built in code rather than from a layout. Tapping
 * the image returns RESULT_OK with an intent whose action is "OK" and closes the activity. The tap
 * listener is a field, so it already exists when onCreate attaches it.
 */
package com.zalmetra.android.mediaplayer.SAM;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class AudioGuideStart extends Activity {
   LinearLayout mLinearLayout;
   
   View.OnClickListener mBackListener = new View.OnClickListener() {
        public void onClick(View view) {
        	// The caller gets the "OK" action with RESULT_OK whenever the image is tapped.
        	setResult(RESULT_OK, (new Intent()).setAction("OK"));
        	finish();
        }
    };

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLinearLayout = new LinearLayout(this);
        
        ImageView imageView = new ImageView(this);
		imageView.setImageResource(R.drawable.audioguidestart_c);
		imageView.setAdjustViewBounds(true);
		imageView.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT,Gallery.LayoutParams.FILL_PARENT));
		// FIT_XY stretches the image to both dimensions independently, ignoring its aspect ratio.
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		mLinearLayout.addView(imageView);
		imageView.setOnClickListener(mBackListener);
        
        setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
        
        setContentView(mLinearLayout);
    }

    @Override
    protected void onPause() {	        
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();  	
    }

}
