/*
 * Builds rows for an information list from R.layout.more, keeping a holder in each row's tag so
 * recycled rows skip the view lookups. Row 0 is styled as a header with a black background,
 * centered text and no icon. The other rows get an icon chosen by position and plain styling,
 * because a recycled view may have been the header before.
 */
package com.zalmetra.android.mediaplayer.SAM;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class InfoArrayAdapter extends ArrayAdapter<String> {
	  private final Activity context;
	  private final String[] names;

	  public InfoArrayAdapter(Activity context, String[] names) {
	    super(context, R.layout.more, R.id.infotextview, names);
	    this.context = context;
	    this.names = names;
	  }
	  
	  static class InfoViewHolder  {
		    public TextView textView;
		    public ImageView imageView;
	  }

	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    View rowView = convertView;
	    InfoViewHolder viewHolder;
	    
	    if (rowView == null) {
	      LayoutInflater inflater = context.getLayoutInflater();  
	      rowView = inflater.inflate(R.layout.more, null, true);
	      viewHolder = new InfoViewHolder();
	      viewHolder.imageView = rowView.findViewById(R.id.infoimageview);
	      viewHolder.textView = rowView.findViewById(R.id.infotextview);
	      rowView.setTag(viewHolder);
	    } else {
	      viewHolder = (InfoViewHolder) rowView.getTag();
	    }
	    
	    // The icon is set before the header check so that row 0 can clear it afterwards.
	    viewHolder.imageView.setImageResource(ReturnResourcePicId(position));
	    viewHolder.textView.setText(names[position]);
	    
	    if (position == 0) {
	    	viewHolder.textView.setBackgroundColor(Color.BLACK);
	    	viewHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
	    	// A resource id of 0 leaves the image view with no drawable.
	    	viewHolder.imageView.setImageResource(0);
		} else {
			// A recycled header row gets the plain row's background and gravity back.
			viewHolder.textView.setBackgroundResource(0);
			viewHolder.textView.setGravity(Gravity.TOP | Gravity.START);
		}

	  return rowView;
	  }
	  
	  /**
	   * Positions 0, 1 and 3 give tickets, 2 gives hours, 4 map_icon, 5 directions and 6 services.
	   * Any other position gives 0, which shows no icon.
	   */
	  private int ReturnResourcePicId(int id) {
		  return (id == 0) ? R.drawable.tickets :
				 (id == 1) ? R.drawable.tickets :
				 (id == 2) ? R.drawable.hours :
				 (id == 3) ? R.drawable.tickets :
				 (id == 4) ? R.drawable.map_icon :
				 (id == 5) ? R.drawable.directions :
				 (id == 6) ? R.drawable.services :
				 (0);
	  }
	  
	}
