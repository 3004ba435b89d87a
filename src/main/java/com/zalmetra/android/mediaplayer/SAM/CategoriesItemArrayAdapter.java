/*
 * Builds each row of the categories list from R.layout.categories, putting the title for that
 * position in the text view and a fixed picture chosen by position in the image view. Rows are
 * recycled: a newly inflated row stores a ViewHolder in its tag, and a reused row takes the holder
 * back from the tag instead of searching its views again.
 */
package com.zalmetra.android.mediaplayer.SAM;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class CategoriesItemArrayAdapter extends ArrayAdapter<String> {
	  private final Activity context;
	  private final String[] names;

	  public CategoriesItemArrayAdapter(Activity context, String[] names) {
	    super(context, R.layout.categories, R.id.listtextview, names);
	    this.context = context;
	    this.names = names;
	  }
	  
	  static class ViewHolder  {
		    public TextView textView;
		    public ImageView imageView;
	  }

	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    View rowView = convertView;
	    
	    ViewHolder viewHolder;
	    
	    if (rowView == null) {
	      LayoutInflater inflater = context.getLayoutInflater();  
	      rowView = inflater.inflate(R.layout.categories, null, true);
	      
	      viewHolder = new ViewHolder();
	      viewHolder.textView = rowView.findViewById(R.id.listtextview);
	      viewHolder.imageView = rowView.findViewById(R.id.listimageview);
	      rowView.setTag(viewHolder);
	    } else {
	      // Recycled rows come only from this adapter, so their tag is always a ViewHolder.
	      viewHolder = (ViewHolder) rowView.getTag();
	    }
	    
	    TextView textView = viewHolder.textView;
	    textView.setText(names[position]);
	    
	    ImageView imageView = viewHolder.imageView;
	    imageView.setImageResource(ReturnResourcePicId(position));
	    // FIT_XY stretches each category picture to fill the image view, whatever its proportions.
	    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

	  return rowView;
	  }
	  
	  /**
	   * Positions 0 to 10 map to category1 through category11. Any other position, for example 11,
	   * falls back to R.drawable.play.
	   */
	  private int ReturnResourcePicId(int id) {
		  return (id == 0) ? R.drawable.category1 :
				 (id == 1) ? R.drawable.category2 :
				 (id == 2) ? R.drawable.category3 :
				 (id == 3) ? R.drawable.category4 :
				 (id == 4) ? R.drawable.category5 :
				 (id == 5) ? R.drawable.category6 :
				 (id == 6) ? R.drawable.category7 :
				 (id == 7) ? R.drawable.category8 :
				 (id == 8) ? R.drawable.category9 :
				 (id == 9) ? R.drawable.category10 :
				 (id == 10) ? R.drawable.category11 :
				 R.drawable.play;
	  }
	  
	}
