/*
 * Shows one picture full screen in portrait, chosen by using gridImageInfo.currentResource as an
 * index into gridInfo.resourceId, so both static fields must be set before this activity starts.
 * The view is built in code: an ImageView scaled with FIT_CENTER, which keeps the aspect ratio,
 * inside a LinearLayout that becomes the content view.
 */
package com.zalmetra.android.mediaplayer.SAM;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** Shows the selected grid picture full screen.*/ 
public class gridimage extends Activity
    {
	LinearLayout mLinearLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		mLinearLayout = new LinearLayout(this);
		
		ImageView imageView = new ImageView(this);
		
		imageView.setImageResource(gridInfo.resourceId[gridImageInfo.currentResource]);
		
		imageView.setAdjustViewBounds(true);
		imageView.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT, Gallery.LayoutParams.FILL_PARENT));
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		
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
