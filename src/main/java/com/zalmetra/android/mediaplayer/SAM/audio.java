/*
 * Plays one item's audio clip from an app resource beside its picture, and swaps pictures as
 * playback crosses time marks. onCreate reads the static audioInfo fields to pick the title,
 * pictures and clip, builds the MediaPlayer and starts a one-second handler loop. Each tick copies
 * the player position to the seek bar and calls UpdateSlideShow, and a drag on the bar seeks the
 * player and updates the picture the same way. Tapping the picture toggles play and pause while
 * playButtonActive is 1.
 */
package com.zalmetra.android.mediaplayer.SAM;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileDescriptor;

public class audio extends Activity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Suffixed name of the picture on screen, e.g. "hall_2". UpdateSlideShow compares each newly
     * chosen name with it, so the image is reloaded only when the picture changes. It is left null
     * for single-picture items.
     */
    String currentPicPath;
    TextView title;
    ImageView play_button;
    Button shareButton;
    /**
     * When 1, taps on the picture start and pause playback, and the pause, resume and more-info
     * handlers act on the player. playResourceAudio sets it to 0 for the english23 clip.
     */
    int playButtonActive;

    
    private static final String TAG = "MediaPlayerDemo";
    private MediaPlayer mMediaPlayer;
    private SeekBar p_bar;
    /**
     * Clip length in milliseconds. It is also set as the seek bar maximum, so bar progress and
     * player position share one scale.
     */
    int mSecLen;
    Button moreInfo;
    ImageView imageView;
    
    View.OnClickListener mBackListener = new View.OnClickListener() {
		public void onClick(View v) {
			setResult(RESULT_OK, (new Intent()).setAction("OK"));
            finish();
		}
	};
    
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.audio);

        
        title = findViewById(R.id.item_title);
        
        // Only item numbers inside Content's min..max range get a title and a text file name.
        // Anything else gets empty strings, and Content.itemNumberToItemId is not called.
        if ((audioInfo.itemNumber>=Content.minItemNumber) && (audioInfo.itemNumber<=Content.maxItemNumber))
        	title.setText(Content.titles[Content.itemNumberToItemId(audioInfo.itemNumber)]);
        else
        	title.setText("");
        
        // Points the shared textInfo.path at the item's text file, e.g. item 12 gives "12.txt".
        if ((audioInfo.itemNumber>=Content.minItemNumber) && (audioInfo.itemNumber<=Content.maxItemNumber))
        	textInfo.path = String.format("%d.txt",audioInfo.itemNumber);
        else
        	textInfo.path = "";
        
        imageView = findViewById(R.id.slideshow);
        play_button = findViewById(R.id.play_button);
        
        moreInfo = findViewById(R.id.moreinfo);
        
        moreInfo.setOnClickListener(moreInfoListener);
        
        shareButton = findViewById(R.id.share);
        shareButton.setOnClickListener(shareButtonListener);
        
        // Mode 0 takes the picture set from the main audioInfo fields, and any other mode takes it
        // from audioInfo.addAudio. With several pictures the one suffixed _1 is shown first, e.g.
        // pathPic "hall" loads "hall_1".
        if (audioInfo.add_audio_mode == 0) { // original audio
        		
        	if (audioInfo.numberOfPictures == 1) {
        		imageView.setImageResource(Content.ReturnResourcePicId(audioInfo.pathPic));
        	}
        	else{ // if more than one picture, position at first
        		imageView.setImageResource(Content.ReturnResourcePicId(audioInfo.pathPic+"_1"));
        		currentPicPath = audioInfo.pathPic + "_1";
        	}
        } else {
        	
        	if (audioInfo.addAudio.numberOfPictures == 1) {
        		imageView.setImageResource(Content.ReturnResourcePicId(audioInfo.addAudio.pathPic));
        	}
        	else{ // if more than one picture, position at first
        		imageView.setImageResource(Content.ReturnResourcePicId(audioInfo.addAudio.pathPic+"_1"));
        		currentPicPath = audioInfo.pathPic + "_1";
        	}
        	
        	
        }
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        
        imageView.setOnClickListener(play_Listener);
        

        
        // The play overlay starts half transparent (128 of 255) on top of the picture. It is shown
        // while paused and hidden while playing.
        play_button.setImageResource(R.drawable.play_fx);
        play_button.setAdjustViewBounds(true);
        play_button.setScaleType(ImageView.ScaleType.FIT_CENTER);
        play_button.setAlpha(128);
        
        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
     
        
        // The seek bar has to be looked up before playResourceAudio runs, because that method sets
        // the bar's maximum to the clip length.
        p_bar = findViewById(R.id.p_bar);
        p_bar.setOnSeekBarChangeListener(this);

        playButtonActive = 1;
        if (audioInfo.add_audio_mode == 0)
        	playResourceAudio(audioInfo.pathAudio);
        else
        	playResourceAudio(audioInfo.addAudio.pathAudio);
    	mHandler.postDelayed(mUpdateTimeTask, 1000);
    }
    
    private Handler mHandler = new Handler();
    /**
     * Re-posts itself before doing its work, so the refresh repeats every second until onPause or
     * the back key removes the callbacks. Each run copies the player position to the seek bar and
     * lets UpdateSlideShow choose the picture.
     */
    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            mHandler.postDelayed(this,1000);

            int mSec = mMediaPlayer.getCurrentPosition();          
            p_bar.setProgress(mSec);
            UpdateSlideShow(mSec);
        }
    };
    
    /**
     * Attached to the picture, not to the overlay. A tap pauses a playing clip and shows the
     * overlay, or starts a paused clip and hides it. It does nothing while playButtonActive is 0.
     */
    View.OnClickListener play_Listener = new View.OnClickListener() {
        public void onClick(View v) {
        	if (playButtonActive == 1) {
        		if (mMediaPlayer.isPlaying()) {
        			mMediaPlayer.pause();
        			play_button.setVisibility(View.VISIBLE);
        		}
        		else {
        			mMediaPlayer.start();
        			play_button.setVisibility(View.GONE);
        		}
        	}
        }
      };
    
      
      /**
       * Pauses playback, then stores one resource id per picture in gridInfo.resourceId (20 slots)
       * before opening moreinfo. For example, three pictures named "hall" store the ids of hall_1,
       * hall_2 and hall_3, while a single picture uses the unsuffixed name.
       */
      View.OnClickListener moreInfoListener = new View.OnClickListener() {
    	  public void onClick(View v) {
    		  if ((playButtonActive == 1) && (mMediaPlayer.isPlaying())) {
    			  mMediaPlayer.pause();
    		  }
    		  
    		  // pass pictures to gridInfo
    		  gridInfo.numberOfResources = audioInfo.numberOfPictures;
    		  if (audioInfo.numberOfPictures == 1)
    			  gridInfo.resourceId[0] = Content.ReturnResourcePicId(audioInfo.pathPic);
    		  else
    			  for (int i=0; i< audioInfo.numberOfPictures; i++)
    			 	  gridInfo.resourceId[i] = Content.ReturnResourcePicId(audioInfo.pathPic + String.format("_%d",(i+1)));
    		  // launch more info screen
    		  Intent intent = new Intent(getApplicationContext(),moreinfo.class);
    		  startActivity(intent);
    	  }
      };//end onClickListener
      
      View.OnClickListener shareButtonListener = new View.OnClickListener() {
      	String subject = "A friend wants to share an exhibit with you", 
      			text = "Currently exploring works in the Northgate Gallery " +
      					"using Pathway app " +
      					"http://apps.example/pathway";
          public void onClick(View v) {
        	  share(subject, text);
          }
        };
    
    private void playAudio(String localpath)
    {
        try {
            {
            		if ("".equals(localpath)) {
        				Toast.makeText(this, "Please edit MediaPlayer_Audio Activity, and set the path variable to your audio file path." +
        				" Your audio file must be stored on sdcard.",
                				Toast.LENGTH_LONG).show();
        			}
            	mMediaPlayer = new MediaPlayer();
            	mMediaPlayer.setDataSource(localpath);
            	mMediaPlayer.prepare();
                mSecLen = mMediaPlayer.getDuration();
                p_bar.setMax(mSecLen);
                p_bar.setProgress(0);
            }
        } catch (Exception e) {
            Log.e(TAG, "error: " + e.getMessage(), e);
        }
    }
    
    /**
     * Builds the player from the raw resource that Content resolves from the name.
     * MediaPlayer.create returns a prepared player, so the duration is read at once and playback
     * waits for a tap. The exception is the itemnotfound clip, which starts immediately with the
     * overlay, more info and share buttons hidden. Any exception is only logged.
     */
    private void playResourceAudio(String path)
    {
        try {
            {
            	mMediaPlayer = MediaPlayer.create(this, Content.ReturnResourceId(path));
                mSecLen = mMediaPlayer.getDuration();
                p_bar.setMax(mSecLen);
                p_bar.setProgress(0);
                
                // if it's not more info mode, don't display more info button
                if (audioInfo.moreInfo == 0)
                	moreInfo.setVisibility(View.GONE);
                if (audioInfo.add_audio_mode == 1)
                	moreInfo.setVisibility(View.GONE);
                
                if (path.compareTo("itemnotfound") == 0) {
                	play_button.setVisibility(View.GONE);
                	moreInfo.setVisibility(View.GONE);
                	shareButton.setVisibility(View.GONE);
                	mMediaPlayer.start();
                }
                
                // For the english23 clip the overlay is hidden and playButtonActive drops to 0, so
                // taps on the picture no longer toggle playback.
                if (path.compareTo("english23") == 0) {
                	play_button.setVisibility(View.GONE);                        
                	playButtonActive = 0;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "error: " + e.getMessage(), e);
        }
    }
    
    private void playAssetAudio(String filename)
    {
    	try {
    		mMediaPlayer = new MediaPlayer();
    		AssetFileDescriptor file = getAssets().openFd(filename);
    		FileDescriptor fd = file.getFileDescriptor();
    		mMediaPlayer.setDataSource(fd);
    		mMediaPlayer.prepare();
    		mSecLen = mMediaPlayer.getDuration();
            p_bar.setMax(mSecLen);
            p_bar.setProgress(0);
            mMediaPlayer.start(); //Play after initialized
    	} catch (Exception e) {
    		Log.e(TAG, "error: " + e.getMessage(), e);
    	}
    }
    
    /**
     * Stops the refresh loop first, so the task does not run while the screen is hidden. The clip
     * is paused only when taps are active.
     */
    @Override
    protected void onPause() {
    	mHandler.removeCallbacks(mUpdateTimeTask);
    	if ((playButtonActive == 1) && (mMediaPlayer.isPlaying()))
        	mMediaPlayer.pause();
        super.onPause();
    }
    
    /**
     * Matches the overlay to the player's real state, e.g. hidden if the clip is still playing,
     * then restarts the refresh loop.
     */
    @Override
    protected void onResume() {
    	super.onResume();
    	if (playButtonActive == 1)
    	{
    		if (mMediaPlayer.isPlaying())
    		{
    			play_button.setVisibility(View.GONE);
    		}
    		else {
    			play_button.setVisibility(View.VISIBLE);
    		}
    	}
    	mHandler.postDelayed(mUpdateTimeTask, 1000);
    }
    
    /**
     * Only user drags seek. Progress set by the refresh task arrives with fromUser false, so the
     * task never makes the player seek to its own position. After a drag the picture is updated at
     * once rather than at the next tick.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(fromUser) {
        	
            mMediaPlayer.seekTo(progress); 
            UpdateSlideShow(progress);
        }
    }
    
    public void onStartTrackingTouch(SeekBar seekBar) {  
    }  
    public void onStopTrackingTouch(SeekBar seekBar) {  
    }
    
    /**
     * Stops playback and the refresh loop before the default handling closes the screen. The
     * player itself is released in onDestroy.
     */
    @Override 
    public boolean onKeyDown(int keyCode, KeyEvent event) { 
        if (keyCode == KeyEvent.KEYCODE_BACK) { 
        	mMediaPlayer.stop();
        	mHandler.removeCallbacks(mUpdateTimeTask);
        }
        return super.onKeyDown(keyCode, event); 
    }

    @Override
    protected void onDestroy() {
    	// Frees the player's decoder once the screen is gone, whichever way it closed.
    	mMediaPlayer.release();
    	super.onDestroy();
    }
    
    /**
     * Maps a position in milliseconds to a picture suffix by comparing it with the marks from
     * point1 upward, which the bands treat as ascending. For example, with three pictures, point1
     * = 10000 and point2 = 25000, position 12000 lands in the second band and shows _2. Nothing
     * happens in additional-audio mode or for counts outside 2 to 5, and the image is reloaded
     * only when the chosen name differs from currentPicPath.
     */
    private void UpdateSlideShow(int currentPos) {
    	String newPicPath;
    	if (audioInfo.add_audio_mode!=1) // no slide show when add_audio_mode
    	{
		  if (audioInfo.numberOfPictures == 2) {
				if (currentPos<audioInfo.point1)
					newPicPath = audioInfo.pathPic + "_1";
				else
					newPicPath = audioInfo.pathPic + "_2";
				if (newPicPath.compareTo(currentPicPath)!=0) {
					imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
					imageView.invalidate();
					currentPicPath = newPicPath;
				}
		  }	
		  if (audioInfo.numberOfPictures == 3) {
				if (currentPos<audioInfo.point1)
					newPicPath = audioInfo.pathPic + "_1";
				else if ((currentPos>=audioInfo.point1) && (currentPos<audioInfo.point2))
					newPicPath = audioInfo.pathPic + "_2";
				else
					newPicPath = audioInfo.pathPic + "_3";
				if (newPicPath.compareTo(currentPicPath)!=0) {
					imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
					imageView.invalidate();
					currentPicPath = newPicPath;
				}
		  }
		  if (audioInfo.numberOfPictures == 4) {
				if (currentPos<audioInfo.point1)
					newPicPath = audioInfo.pathPic + "_1";
				else if ((currentPos>=audioInfo.point1) && (currentPos<audioInfo.point2))
					newPicPath = audioInfo.pathPic + "_2";
				else if ((currentPos>=audioInfo.point2) && (currentPos<audioInfo.point3))
					newPicPath = audioInfo.pathPic + "_3";
				else
					newPicPath = audioInfo.pathPic + "_4";
				if (newPicPath.compareTo(currentPicPath)!=0) {
					imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
					imageView.invalidate();
					currentPicPath = newPicPath;
				}
		  }
		  if (audioInfo.numberOfPictures == 5) {
				if (currentPos<audioInfo.point1)
					newPicPath = audioInfo.pathPic + "_1";
				else if ((currentPos>=audioInfo.point1) && (currentPos<audioInfo.point2))
					newPicPath = audioInfo.pathPic + "_2";
				else if ((currentPos>=audioInfo.point2) && (currentPos<audioInfo.point3))
					newPicPath = audioInfo.pathPic + "_3";
				else if ((currentPos>=audioInfo.point3) && (currentPos<audioInfo.point4))
					newPicPath = audioInfo.pathPic + "_4";
				else if ((currentPos>=audioInfo.point4) && (currentPos<audioInfo.point5))
					newPicPath = audioInfo.pathPic + "_5";
				else if ((currentPos>=audioInfo.point5) && (currentPos<audioInfo.point6))
					newPicPath = audioInfo.pathPic + "_6";
				else
					newPicPath = audioInfo.pathPic + "_7";
				if (newPicPath.compareTo(currentPicPath)!=0) {
					imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
					imageView.invalidate();
					currentPicPath = newPicPath;
				}
		  }
    	}
    }
    
    /**
     * Wraps the subject and text in a plain-text ACTION_SEND and opens the system chooser, so the
     * user picks the receiving app.
     */
    public void share(String subject, String text) {
    	final Intent intent = new Intent(Intent.ACTION_SEND);
    	intent.setType("text/plain");
    	intent.putExtra(Intent.EXTRA_SUBJECT, subject);
    	intent.putExtra(Intent.EXTRA_TEXT, text);
    	startActivity(Intent.createChooser(intent, "Share with ..."));
    	}
   
    }
