/*
 * Shows a list of strings in the layout the caller passes and colours one chosen position green
 * and every other row black1. setChoose moves the highlight; the list has to be redrawn, for
 * example by notifyDataSetChanged, before the change shows.
 */
package com.welmelin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welmelin.R;

import java.util.List;

public class ListViewAdapter extends ArrayAdapter<String> {
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Starts at 0, so the first row is highlighted until setChoose is called. A value outside the
	 * list highlights no row.
	 */
	private int choose = 0;
	private int resource;

	public ListViewAdapter(Context context, int resource,
			List<String> str) {
		super(context, resource, str);
		this.resource = resource;
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public ListViewAdapter(Context context, int resource,
			String[] str) {
		super(context, resource, str);
		this.context = context;
		this.resource = resource;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setChoose(int i) {
		choose = i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		String s = getItem(position);
		
		if (convertView == null) {
			ViewHolder holder = new ViewHolder();
			// The supplied layout must contain a TextView with id bi_eetext, because the holder is
			// built only around that view.
			convertView = inflater.inflate(resource, null, false);
			holder.txt = (TextView) convertView
					.findViewById(R.id.bi_eetext);
			convertView.setTag(holder);
		
		}
		// New and recycled rows both take the holder from the tag. Both colour branches set a
		// colour on every bind, so a recycled row cannot keep an old highlight.
		ViewHolder vh = (ViewHolder) convertView.getTag();
		if (choose == position) {
			vh.txt.setTextColor(context.getResources().getColor(R.color.green));
		} else {
			vh.txt.setTextColor(context.getResources().getColor(R.color.black1));
		}
		vh.txt.setText(s);

		return convertView;
	}

	class ViewHolder {
		TextView txt;
	}


}
