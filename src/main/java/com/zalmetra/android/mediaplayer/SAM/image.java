/*
 * Shows the resource id stored in imageInfo.resource as a single full-screen portrait picture,
 * built in code as an ImageView inside a LinearLayout. It scales with FIT_XY, which stretches the
 * picture to fill the view without keeping its aspect ratio. imageInfo.resource must be set before
 * launch.
 */
package com.zalmetra.android.mediaplayer.SAM;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** Shows the picture set in imageInfo full screen.*/ 
public class image extends Activity
    {
	LinearLayout mLinearLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		mLinearLayout = new LinearLayout(this);
		
		ImageView imageView = new ImageView(this);
		
		imageView.setImageResource(imageInfo.resource);
		
		imageView.setAdjustViewBounds(true);
		imageView.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT, Gallery.LayoutParams.FILL_PARENT));
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		
		mLinearLayout.addView(imageView);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(mLinearLayout);
	}
	@Override
	protected void onPause()
	{
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
}
