/*
 * Feeds a list view with one text row per TopQuestionsGetterSetter, reusing recycled rows through
 * a ViewHolder stored in each row's tag.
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
public class MyTopQuestionsListBaseAdapter extends BaseAdapter {

	/**
	 * Each adapter keeps the list it was built with.
	 */
	private ArrayList<TopQuestionsGetterSetter> TopQuestionsArrayList;
	 
	private LayoutInflater mInflater; 
	 
	/**
	 * Stores the caller's list reference as given, so later changes to that list show up on the
	 * next redraw.
	 */
	public MyTopQuestionsListBaseAdapter(Context context,ArrayList<TopQuestionsGetterSetter> Setter_Array_List) 
	{ 
		TopQuestionsArrayList=Setter_Array_List; 
		mInflater = LayoutInflater.from(context); 
	} 
	
      @Override
      public int getCount() 
      { 
          return TopQuestionsArrayList.size(); 
      } 
	 
     @Override
     public Object getItem(int position) 
     { 
		return TopQuestionsArrayList.get(position); 
	 } 
	     
    @Override
    public long getItemId(int position) 
    { 
    	// The row position doubles as the id, so ids are not stable if the list is reordered.
    	return position; 
    } 
	 
    @Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {	 	
    	ViewHolder holder; 
    	if (convertView == null) 
		{ 
    		// A new row is inflated only when no recycled view is offered. A null parent is passed
    		// here, which is what the InflateParams suppression above covers.
    		convertView = mInflater.inflate(R.layout.custom_top_questions_view, null);
			holder = new ViewHolder();

			holder.TopQuestionsTextView = (TextView)convertView.findViewById(R.id.TopQuestionsTextView);

			convertView.setTag(holder); 
		} 
    	else 
    	{ 
    		holder = (ViewHolder) convertView.getTag(); 
		}
    		// The text is set on every call, because a recycled row still shows the previous
    		// item's question.
    		holder.TopQuestionsTextView.setText(TopQuestionsArrayList.get(position).getTop_Questions());
		return convertView; 
	} 
    
     static class ViewHolder 
	 { 
			TextView TopQuestionsTextView;
			
	 }
}
