/*
 * Fills each row of the item list from R.layout.itemlist with a title, a two-digit item number, a
 * thumbnail and an arrow. The position is converted through Content into an id and a number, so
 * position 0 shows names[0] and "01". Thumbnails are looked up by name at run time rather than
 * through fixed ids. A holder kept in each row's tag saves view lookups on recycled rows.
 */
package com.zalmetra.android.mediaplayer.SAM;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class ItemArrayAdapter extends ArrayAdapter<String> {
	  private final Activity context;
	  private final String[] names;

	  public ItemArrayAdapter(Activity context, String[] names) {
	    super(context, R.layout.itemlist, R.id.listtextview, names);
	    this.context = context;
	    this.names = names;
	  }
	  
	  static class ViewHolder  {
		    public TextView textView;
		    public TextView idtextView;
		    public ImageView imageView;
		    public ImageView arrowimageView;
	  }

	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    View rowView = convertView;
	    ViewHolder viewHolder;
	    
	    if (rowView == null) {
	      LayoutInflater inflater = context.getLayoutInflater();  
	      rowView = inflater.inflate(R.layout.itemlist, null, true);
	      viewHolder = new ViewHolder();
	      viewHolder.textView = rowView.findViewById(R.id.listtextview);
	      viewHolder.idtextView = rowView.findViewById(R.id.idtextview);
	      viewHolder.imageView = rowView.findViewById(R.id.listimageview);
	      viewHolder.arrowimageView = rowView.findViewById(R.id.arrow);
	      rowView.setTag(viewHolder);
	    } else {
	      viewHolder = (ViewHolder) rowView.getTag();
	    }
	    
	    // Padding is reapplied on every bind, not only when the row is inflated.
	    viewHolder.textView.setPadding(6,6,30,6);
	    viewHolder.textView.setText(names[Content.itemPosToItemId(position)]);
	    // %02d pads to two digits: number 7 shows "07", and number 23 shows "23".
	    String midStr = String.format("%02d", Content.itemPosToItemNumber(position));
	    viewHolder.idtextView.setText(midStr);
	    viewHolder.imageView.setImageResource(ReturnResourcePicId(position));
	    viewHolder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
	    viewHolder.arrowimageView.setImageResource(R.drawable.arrow_right_n);

	  return rowView;
	  }
	  
	  private int ReturnResourcePicId(int id) {
		   // The drawable is named "ilist" plus the item number, so position 4 looks up "ilist5".
		   // If no such drawable exists the id is 0, and no picture is shown.
		   String path = "ilist" + Content.itemPosToItemNumber(id);
		   return Content.ReturnResourcePicId(path);
	  }

	  
	}
