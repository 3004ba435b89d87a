/*
 * Lists every title from Content.titles and sends a tap to the matching player. A tap maps the row
 * position to an item number, stores it in itemListInfo, asks Content for the item type, and has
 * Content fill the video or audio info before starting that player activity. The categories and
 * search buttons act through the ActivityManager group that hosts this screen.
 */
package com.zalmetra.android.mediaplayer.SAM;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ListView;

public class itemlist extends ListActivity {
    Button mCategories, mSearch, mAll;

    /**
     * Swaps the group's content to the Categories activity's window. The old ActivityManager.cView
     * fades out, the new decor view replaces it as cView and as the group's content view, and then
     * it fades in.
     */
    View.OnClickListener mCategoriesListener = new View.OnClickListener() {
    	public void onClick(View v) {
    		 Intent intent = new Intent(getApplicationContext(), Categories.class);
    		 intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		 View view = ActivityManager.group.getLocalActivityManager()
             	.startActivity("Categories", intent)
             	.getDecorView();
    		 
    		 Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
         	 ActivityManager.cView.startAnimation(fadeOut);
         	 
         	 ActivityManager.cView = view;
         	 ActivityManager.group.setContentView(ActivityManager.cView);
         	 
         	Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
         	view.startAnimation(fadeIn);
    	}
    };
    
    /**
     * Search is requested on the hosting group rather than on this activity, the same as the
     * hardware search key.
     */
    View.OnClickListener mSearchListener = new View.OnClickListener() {
    	public void onClick(View v) {
    		ActivityManager.group.onSearchRequested();
    	}
    };
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.itemlisttitle);
	    
	    setListAdapter(new ItemArrayAdapter(this, Content.titles));
	    
	    // Typing while the list has focus filters the rows by title.
	    getListView().setTextFilterEnabled(true);
	    
	    mCategories = findViewById(R.id.Categories);
        
        mCategories.setOnClickListener(mCategoriesListener);
        
        mSearch = findViewById(R.id.Search);
        
        mSearch.setOnClickListener(mSearchListener);
        
        mAll = findViewById(R.id.All);
        
	}
	
	/**
	 * Consumes the search key by forwarding it to the group. All other keys get the default
	 * handling.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			ActivityManager.group.onSearchRequested();
			return true;
		}
		else
		{
			return super.onKeyDown(keyCode, event);
		}
    }
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
	    super.onListItemClick(l, v, position, id);
	    // The row index is mapped through Content to the item number that the type check and the
	    // info filling both use.
	    itemListInfo.itemNumber = Content.itemPosToItemNumber(position);
	    
	    // LAUNCH THE VIDEO PLAYER OR THE AUDIO PLAYER DEPENDING ON THE CONTENT
	    if (Content.returnItemType(itemListInfo.itemNumber) == 1) { // video
	    	Content.FillVideoInfo(itemListInfo.itemNumber);
	    	LaunchVideoPlayer();
	    } else { // audio
	    	Content.FillAudioInfo(itemListInfo.itemNumber);
	    	LaunchAudioPlayer();
	    }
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
	
	private void LaunchAudioPlayer() {
		// launch audio activity
		Intent intent = new Intent(getApplicationContext(),audio.class);
    	startActivity(intent);
	}
	
	private void LaunchVideoPlayer() {
		// launch video activity
		Intent intent = new Intent(getApplicationContext(),video.class);
    	startActivity(intent);
	}
	

}
