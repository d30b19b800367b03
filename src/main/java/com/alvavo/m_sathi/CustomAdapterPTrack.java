/*
 * Draws each day cell of a Caldroid month grid from the custom_cell layout, choosing the day
 * number's color and the cell background from the date and the state fields inherited from
 * CaldroidGridAdapter. getView reuses a recycled view when one is given. It then applies its rules
 * in a fixed order: dates outside the shown month turn gray, disabled or out-of-range dates get
 * the disabled look, selected dates get the selected look, and a plain day gets the default or
 * today background. Last, it restores the padding and lets the inherited setCustomResources apply
 * any per-date overrides.
 */
package com.alvavo.m_sathi;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;

import hirondelle.date4j.DateTime;

import java.util.HashMap;

public class CustomAdapterPTrack extends CaldroidGridAdapter{
	

	/**
	 * Adds no state of its own; every argument goes straight to the CaldroidGridAdapter
	 * constructor.
	 */
	public CustomAdapterPTrack(Context context, int month, int year,HashMap<String, Object> caldroidData,HashMap<String, Object> extraData)
	{
		super(context,month,year,caldroidData,extraData);
	}

	 @Override
	    public View getView(int position, View convertView, ViewGroup parent) 
	   {
		 
	    	 // A new cell is inflated only when the grid has no recycled view to hand back;
	    	 // otherwise the old view is reused and every style below must be set again.
	    	 LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        View cellView;
	        if (convertView == null) 
	        {
	            cellView = inflater.inflate(R.layout.custom_cell, null);
	        } else
	        {
	            cellView = convertView;
	        }

	        // The padding is saved before any background change, because setting a drawable
	        // background can replace the view's padding with the drawable's own.
	        int topPadding = cellView.getPaddingTop();
	        int leftPadding = cellView.getPaddingLeft();
	        int bottomPadding = cellView.getPaddingBottom();
	        int rightPadding = cellView.getPaddingRight();
	     
	        TextView tv1 = (TextView) cellView.findViewById(R.id.tv1);
	    	// Black is set first so that a recycled cell does not keep the gray or selected text
	    	// color from the date it showed before.
	    	tv1.setTextColor(Color.BLACK);

	        // Set color of the dates in previous / next month
	        DateTime dateTime = this.datetimeList.get(position);

	        Resources resources = context.getResources();
	       
	        if (dateTime.getMonth() != month) 
	        {
	            
	            tv1.setTextColor(resources.getColor(R.color.caldroid_darker_gray));
	        }
	       
	        // Each flag stays false when its branch styled the cell, so the default background
	        // further down is applied only when neither rule matched.
	        boolean shouldResetDiabledView = false;
	        boolean shouldResetSelectedView = false;
	        
	        // Customize for disabled dates and date outside min/max dates
	        if ((minDateTime != null && dateTime.lt(minDateTime)) || (maxDateTime != null && dateTime.gt(maxDateTime)) || (disableDates != null && disableDates.indexOf(dateTime) != -1)) 
	        {

	            tv1.setTextColor(CaldroidFragment.disabledTextColor);
	            
	            // A value of -1 means no disabled drawable was configured on CaldroidFragment, so
	            // the app's own disable_cell drawable is used instead.
	            if (CaldroidFragment.disabledBackgroundDrawable == -1) 
	            {
	                cellView.setBackgroundResource(R.drawable.disable_cell);
	            }
	            else 
	            {
	                cellView.setBackgroundResource(CaldroidFragment.disabledBackgroundDrawable);
	            }

	            // Today keeps its red-bordered background even when it falls in the disabled
	            // range.
	            if (dateTime.equals(getToday()))
	            {
	            	 cellView.setBackgroundResource(R.drawable.red_border_gray_bg);
	            }
	        }
	        else
	        {
	            shouldResetDiabledView = true;
	        }

	        // Customize for selected dates
	        if (selectedDates != null && selectedDates.indexOf(dateTime) != -1)
	        {
	            // This step runs after the disabled step, so a date that is both disabled and
	            // selected ends up with the selected background and text color.
	            if (CaldroidFragment.selectedBackgroundDrawable != -1) 
	            {
	                cellView.setBackgroundResource(CaldroidFragment.selectedBackgroundDrawable);
	            } 
	            else
	           {
	                cellView.setBackgroundColor(resources.getColor(R.color.caldroid_sky_blue));
	           }
	            
	            tv1.setTextColor(CaldroidFragment.selectedTextColor);

	        } else 
	        {
	            shouldResetSelectedView = true;
	        }

	        if (shouldResetDiabledView && shouldResetSelectedView)
	        {
	            // A plain day drops the look a recycled cell had; today gets its red border.
	            if (dateTime.equals(getToday()))
	            {
	            	cellView.setBackgroundResource(R.drawable.red_border_gray_bg);
	            }
	            else
	            {
	            	cellView.setBackgroundResource(R.drawable.cell_bg_for_unselect_date);
	            }
	        }

	        // Only the day of the month is shown, from 1 to 31. Concatenating it with an empty
	        // string turns the int into text.
	        tv1.setText("" + dateTime.getDay());

	        // Restore the padding after the background has been changed
	        
	        cellView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);

	        // Set custom color if required
	        setCustomResources(dateTime, cellView, tv1);
	        
	        return cellView;
	    }

	 

	
}
