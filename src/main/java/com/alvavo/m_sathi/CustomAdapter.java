/*
 * Shows each string of a fixed array as one text row, inflating R.layout.row for each position.
 */
package com.alvavo.m_sathi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

@SuppressLint({ "ViewHolder", "InflateParams" })
public class CustomAdapter extends BaseAdapter {
	String[] result;

	Context context;

	private LayoutInflater inflater = null;

	public CustomAdapter(Activity activity, String[] result) {

		this.result = result;

		context = activity;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {

		return result.length;

	}

	@Override
	public Object getItem(int position) {

		// Returns the position as a boxed Integer, not the string, so getItemAtPosition gives
		// callers the index.
		return position;

	}

	@Override
	public long getItemId(int position) {

		return position;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new row is inflated on every call and convertView is ignored, so the holder is never
		// reused; the SuppressLint above silences the matching lint warnings.
		Holder holder = new Holder();

		View rowView;

		rowView = inflater.inflate(R.layout.row, null);



		holder.tv = (TextView) rowView.findViewById(R.id.NameTextView);

		holder.tv.setText(result[position]);

		return rowView;

	}

	public class Holder {

		TextView tv;

	}

}
