/*
 * Feeds a list view with score rows: each SearchResults item fills a row inflated from
 * custom_score_view with its sequence, module name and score. The adapter holds the caller's list
 * itself, so count, items and rows always follow that list's current contents. Row views are
 * recycled, with their three TextViews kept in a ViewHolder stored in the row's tag.
 */
package com.alvavo.m_sathi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

@SuppressLint("InflateParams")
public class MyCustomBaseAdapter extends BaseAdapter {

	private ArrayList<SearchResults> searchArrayList;
	 
	private LayoutInflater mInflater; 
	 
	public MyCustomBaseAdapter(Context context, ArrayList<SearchResults> results) 
	{ 
		searchArrayList = results; 
		mInflater = LayoutInflater.from(context); 
	} 
	
      @Override
      public int getCount() 
      { 
          return searchArrayList.size(); 
      } 
	 
     @Override
     public Object getItem(int position) 
     { 
		return searchArrayList.get(position); 
	 } 
	     
    /**
     * The position doubles as the id, so ids are stable only while the list order does not change.
     */
    @Override
    public long getItemId(int position) 
    { 
    	return position; 
    } 
	 
    @Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {	 	
    	ViewHolder holder; 
    	// A new row is inflated and its TextViews are looked up once, then the holder is stored in
    	// its tag; a recycled row takes the holder back from its tag, so findViewById runs only
    	// once per row view.
    	if (convertView == null) 
		{ 
    		// With no parent, the root's layout sizing attributes are not applied; the class-level
    		// SuppressLint silences the lint warning about this.
    		convertView = mInflater.inflate(R.layout.custom_score_view, null);
			holder = new ViewHolder();

			holder.txtSequence = (TextView)convertView.findViewById(R.id.SequenceTextView);
			holder.txtModuleName = (TextView)convertView.findViewById(R.id.ModuleNameTextView);
			holder.txtScore = (TextView)convertView.findViewById(R.id.ScoreTextView);

			convertView.setTag(holder); 
		} 
    	else 
    	{ 
    		holder = (ViewHolder) convertView.getTag(); 
		}
    		// These lines run for new and recycled rows alike, so a reused row never keeps the
    		// texts of the item it showed before.
    		holder.txtSequence.setText(searchArrayList.get(position).getSequence());
    		holder.txtModuleName.setText(searchArrayList.get(position).getModuleName());
    		holder.txtScore.setText(searchArrayList.get(position).getScore());
		return convertView; 
	} 
    
     static class ViewHolder 
	 { 
			TextView txtSequence;
			TextView txtModuleName;
			TextView txtScore;
	 }
}
