/*
 * Shows an item's text from an asset, a grid of its pictures backed by gridInfo, and a button for
 * additional audio. State passes to the next screens through static fields of other classes. A
 * grid click sets gridImageInfo.currentResource before gridimage starts, and the button sets
 * audioInfo.add_audio_mode to 1 before audio starts. onResume puts add_audio_mode back to 0.
 */
package com.zalmetra.android.mediaplayer.SAM;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * More info on the item of the audio screen: its text (asset textInfo.path), a grid of its
 * pictures (gridInfo) and, for items with additional audio, a button that plays it.
 */
public class moreinfo extends Activity {
	private static final String TAG = "moreinfo";
	Button addAudio;
	GridView grid;

	View.OnClickListener addAudioListener = new View.OnClickListener() {
		public void onClick(View v) {
			// The audio screen plays audioInfo.addAudio while add_audio_mode is 1.
			audioInfo.add_audio_mode = 1;
			startActivity(new Intent(getApplicationContext(), audio.class));
		}
	};

	AdapterView.OnItemClickListener gridListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			// Set before startActivity so the chosen index (for example 2 for the third cell) is
			// already in place when gridimage opens.
			gridImageInfo.currentResource = position;
			startActivity(new Intent(getApplicationContext(), gridimage.class));
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.moreinfo);

		((TextView) findViewById(R.id.infotext)).setText(readText(textInfo.path));

		grid = findViewById(R.id.grid);
		grid.setAdapter(new BaseAdapter() {
			public int getCount() {
				// The count must not exceed the length of resourceId, or getView and getItem throw
				// ArrayIndexOutOfBoundsException.
				return gridInfo.numberOfResources;
			}
			public Object getItem(int position) {
				return gridInfo.resourceId[position];
			}
			public long getItemId(int position) {
				return position;
			}
			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled view is reused when the grid passes one. The cast holds because this
				// adapter only ever returns ImageViews.
				ImageView imageView = (convertView == null) ? new ImageView(moreinfo.this) : (ImageView) convertView;
				imageView.setImageResource(gridInfo.resourceId[position]);
				imageView.setAdjustViewBounds(true);
				return imageView;
			}
		});
		grid.setOnItemClickListener(gridListener);

		addAudio = findViewById(R.id.addaudio);
		addAudio.setOnClickListener(addAudioListener);
		// Any value other than 1 hides the button, and GONE also removes its space from the
		// layout.
		if (audioInfo.add_audio != 1)
			addAudio.setVisibility(View.GONE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Back from the additional audio: the item's own audio screen goes on with its own clip.
		audioInfo.add_audio_mode = 0;
	}

	/**
	 * Each line comes back ending in '\n', including the last one. On IOException the error is
	 * logged and the text read so far is returned, which may be empty.
	 */
	private String readText(String path) {
		StringBuilder text = new StringBuilder();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(path), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null)
				text.append(line).append('\n');
			reader.close();
		} catch (IOException e) {
			Log.e(TAG, "error: " + e.getMessage(), e);
		}
		return text.toString();
	}
}
