/*
 * Lists the tour's category titles, each with a picture, and switches screens inside a shared
 * activity group. Picking a row fills the static fields of ShortItemListInfo (item count, id map
 * and title) and then starts ShortItemList, so those fields are set before that screen is built.
 * The All button and the Back key start itemlist instead. Every switch starts the target through
 * ActivityManager.group's local activity manager, fades out the view in ActivityManager.cView,
 * stores the new decor view there, makes it the group's content and fades it in.
 */
package com.zalmetra.android.mediaplayer.SAM;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ListView;

public class Categories extends ListActivity {
	/**
	 * Array order defines list positions: the switch in onListItemClick and the adapter's picture
	 * lookup both key on the same index, so reordering or adding a title means updating both.
	 */
	static final String[] CategoriesListText = new String[] {
		"Introduction",
		"Gauguin's Quest Begins 1887-89",
		"Polynesia in Paris--The Universal Exposition of 1889",
		"Gauguin Arrives in Tahiti 1891-93",
		"Polynesia's Voluptuous Past",
		"Gauguin Adapts Polynesian Art",
		"Gauguin's Graphics and Writings 1893-95",
		"Parisian Interlude, 1893-1895",
		"Gauguin Returns to Tahiti, 1895-1901",
		"A Maori Meeting House",
		"Gauguin in the Marquesas, 1901-03"
	};
	
	Button mAll;
	
	View.OnClickListener mAllListener = new View.OnClickListener() {
        public void onClick(View v) {
    		Intent intent = new Intent(getApplicationContext(), itemlist.class);
    		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		// The returned Window's decor view is the root of the new screen that will replace the
    		// current content.
    		Window w = ActivityManager.group.getLocalActivityManager().startActivity("itemlist", intent);
    		View wd = w.getDecorView();
    		
    		Animation fade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);	
    		// The old view must start fading before cView is reassigned on the next line, because
    		// after that the old view is no longer reachable from here.
    		ActivityManager.cView.startAnimation(fade);
    		ActivityManager.cView = wd; 
    		ActivityManager.group.setContentView(ActivityManager.cView);
    		
    		fade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);		
    		wd.startAnimation(fade);
        }
    };
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.categoriestitle);
        
        setListAdapter(new CategoriesItemArrayAdapter(this, CategoriesListText));
        
        // Lets keys typed while the list has focus narrow the shown rows by their text.
        getListView().setTextFilterEnabled(true);
        mAll = findViewById(R.id.All);
        mAll.setOnClickListener(mAllListener);
    }
   
    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
    	super.onListItemClick(l, v, position, id);
    	ShortItemListInfo.returnTo = 1;
    	
    	// Each category maps to a run of consecutive item ids stored from map[0]. For example,
    	// position 3 sets three entries: 5, 6 and 7. Across cases the ids run 0 to 21 in order, so
    	// id 22 (the last title in Content) belongs to no category.
    	switch(position) {
    	case 0: 
    		ShortItemListInfo.numberOfItems = 1;
    		ShortItemListInfo.map[0] = 0;
    		ShortItemListInfo.title = CategoriesListText[0];
   			break;
    	case 1:
    		ShortItemListInfo.numberOfItems = 2;
    		ShortItemListInfo.map[0] = 1;
    		ShortItemListInfo.map[1] = 2;
    		ShortItemListInfo.title = CategoriesListText[1];
    		break;
    	case 2:
    		ShortItemListInfo.numberOfItems = 2;
    		ShortItemListInfo.map[0] = 3;
    		ShortItemListInfo.map[1] = 4;
    		ShortItemListInfo.title = CategoriesListText[2];
    		break;
    	case 3:
    		ShortItemListInfo.numberOfItems = 3;
    		ShortItemListInfo.map[0] = 5;
    		ShortItemListInfo.map[1] = 6;
    		ShortItemListInfo.map[2] = 7;
    		ShortItemListInfo.title = CategoriesListText[3];
    		break;
    	case 4:
    		ShortItemListInfo.numberOfItems = 3;
    		ShortItemListInfo.map[0] = 8;
    		ShortItemListInfo.map[1] = 9;
    		ShortItemListInfo.map[2] = 10;
    		ShortItemListInfo.title = CategoriesListText[4];
    		break;
    	case 5: 
    		ShortItemListInfo.numberOfItems = 3;
    		ShortItemListInfo.map[0] = 11;
    		ShortItemListInfo.map[1] = 12;
    		ShortItemListInfo.map[2] = 13;
    		ShortItemListInfo.title = CategoriesListText[5];
   			break;    		
    	case 6: 
    		ShortItemListInfo.numberOfItems = 1;
    		ShortItemListInfo.map[0] = 14;
    		ShortItemListInfo.title = CategoriesListText[6];		
   			break;
    	case 7: 
    		ShortItemListInfo.numberOfItems = 3;
    		ShortItemListInfo.map[0] = 15;
    		ShortItemListInfo.map[1] = 16;
    		ShortItemListInfo.map[2] = 17;
    		ShortItemListInfo.title = CategoriesListText[7];
   			break;
    	case 8: 
    		ShortItemListInfo.numberOfItems = 2;
    		ShortItemListInfo.map[0] = 18;
    		ShortItemListInfo.map[1] = 19;
    		ShortItemListInfo.title = CategoriesListText[8];
   			break;
    	case 9: 
    		ShortItemListInfo.numberOfItems = 1;
    		ShortItemListInfo.map[0] = 20;
    		ShortItemListInfo.title = CategoriesListText[9];		
   			break;
    	case 10: 
    		ShortItemListInfo.numberOfItems = 1;
    		ShortItemListInfo.map[0] = 21;
    		ShortItemListInfo.title = CategoriesListText[10];		
   			break;
    	// Any other position yields zero items and an empty title.
    	default: 
    		ShortItemListInfo.numberOfItems = 0;
    		ShortItemListInfo.map[0] = 0;
    		ShortItemListInfo.title = "";		
   			break;
    	
    	} 
    	
		// Same transition as the All button, but the target is ShortItemList, which reads the
		// fields just filled.
		Intent intent = new Intent(getApplicationContext(), ShortItemList.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Window w = ActivityManager.group.getLocalActivityManager().startActivity("ShortItemList", intent);
		View wd = w.getDecorView();
		
		Animation fade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);	
		ActivityManager.cView.startAnimation(fade);
		ActivityManager.cView = wd; 
		ActivityManager.group.setContentView(ActivityManager.cView);
		
		fade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);		
		wd.startAnimation(fade);

    }

    @Override
    protected void onPause() {	        
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();  	
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
    	// Back shows itemlist instead of finishing this activity. Returning true stops the default
    	// back handling from also running.
    	if ( keyCode == KeyEvent.KEYCODE_BACK) {
    		Intent intent = new Intent(getApplicationContext(), itemlist.class);
    		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		Window w = ActivityManager.group.getLocalActivityManager().startActivity("itemlist", intent);
    		View wd = w.getDecorView();
    		
    		Animation fade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);	
    		ActivityManager.cView.startAnimation(fade);
    		ActivityManager.cView = wd; 
    		ActivityManager.group.setContentView(ActivityManager.cView);
    		
    		fade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);		
    		wd.startAnimation(fade);
    		return true;
    	}
    	else
    		return super.onKeyDown(keyCode, event);
    }
   
}
