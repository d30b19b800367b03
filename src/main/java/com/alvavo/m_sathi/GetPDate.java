/*
 * Shows a swipeable month calendar where the user marks one past date as the start date. That date
 * is then sent to DayCount as a dd/MM/yyyy string under PStartDate. The single choice lives in
 * lastSelectDate: onSelectDate rejects dates at or after the time held in cal, unmarks the
 * previous date, and marks the new one through per-date background resources. The clear button
 * unmarks the date and sets it back to null. Calendar state is saved under CALDROID_SAVED_STATE
 * and restored on recreation, in place of the fresh month and year arguments.
 */
package com.alvavo.m_sathi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.antonyt.infiniteviewpager.InfiniteViewPager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class GetPDate extends FragmentActivity{

	CaldroidFragment caldroidFragment1 ;
	InfiniteViewPager dateViewPager1;
	Button submit,back,cleardate;
	/**
	 * The one date currently marked on the calendar, or null when none is marked; submit and clear
	 * both depend on it.
	 */
	Date lastSelectDate;
	/**
	 * Set once when the activity is constructed, so the cutoff for selectable dates is that
	 * moment, not the moment of the tap.
	 */
	Calendar cal = Calendar.getInstance();
	int lastYear = 0;
	int lastMonth = 0;
	Date savedDate2, savedDate3;
	String SavedDate4;
	Date savDate5;
	/**
	 * This pattern is shared by the format/parse round trip in onSelectDate, so a selected date
	 * loses its time of day.
	 */
	SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
	CaldroidFragment dialogCaldroidFragment1;
    private void setCustomResourceForDates() {
        if (caldroidFragment1 != null) 
        {
             caldroidFragment1.setStyle(8, 16);

        }
    }
    
	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	       setContentView(R.layout.activity_get_pdate);
	       
	       dateViewPager1 = new InfiniteViewPager(this);
	       
	       submit=(Button)findViewById(R.id.submit);
	       back=(Button)findViewById(R.id.back);
	       cleardate=(Button)findViewById(R.id.cleardate);
	       
	       caldroidFragment1=new CaldroidFragment();
	       caldroidFragment1 = new CustomFragment();
	       
	       // On recreation the saved Caldroid state replaces the arguments, so the calendar comes
	       // back on the month it showed before.
	       if (savedInstanceState != null) 
	       {
	            
	            caldroidFragment1.restoreStatesFromKey(savedInstanceState,"CALDROID_SAVED_STATE");
	        } 
	       else 
	       {
	            
	            Bundle args = new Bundle();
	            Calendar cal = Calendar.getInstance();
	            // Calendar.MONTH counts from 0, while Caldroid's month argument counts from 1; for
	            // March, get returns 2 and 3 is stored.
	            args.putInt("month", cal.get(Calendar.MONTH) + 1);
	            args.putInt("year", cal.get(Calendar.YEAR));
	            args.putBoolean("enableSwipe", true);
	            args.putBoolean("sixWeeksInCalendar", true);
	            // The grid's week columns start on Tuesday.
	            args.putInt("startDayOfWeek", CaldroidFragment.TUESDAY);

	            caldroidFragment1.setArguments(args);
	        }
	       setCustomResourceForDates();
	       
	       FragmentTransaction t = getSupportFragmentManager().beginTransaction();
           t.replace(R.id.calendar1, caldroidFragment1);
           t.commit();
           
	     // Setup listener
	        final CaldroidListener listener = new CaldroidListener() {

	            @Override
	            public void onSelectDate(Date date, View view) 
	            {
	            	
	            	// Any date not strictly before the time in cal is refused with a toast and
	            	// leaves the current selection unchanged.
	            	if(date.compareTo(cal.getTime()) >= 0)
	            	{
	            		 Toast.makeText(GetPDate.this, "You cant select todays greater date", Toast.LENGTH_SHORT).show();
	            	}
	            	else if(lastSelectDate != null)
	            	{
	            		// The old date's background is reset first, so only one cell ever shows
	            		// the selected drawable.
	            		caldroidFragment1.setBackgroundResourceForDate(R.drawable.cell_bg_for_unselect_date, lastSelectDate);
	            		// Formatting to dd/MM/yyyy and parsing back drops the time of day, leaving
	            		// midnight of that date in the default time zone. That is the value stored
	            		// and marked.
	            		SavedDate4 = format.format(date);
	            		try {
							savedDate3 = format.parse(SavedDate4);
						} catch (ParseException e) {
							e.printStackTrace();
						}
	            		lastSelectDate = savedDate3;
	            		caldroidFragment1.setBackgroundResourceForDate(R.drawable.cell_bg_for_select_date, savedDate3);
	                	// Per-date backgrounds take effect on screen only after refreshView
	                	// redraws the grid.
	                	caldroidFragment1.refreshView();
	                	view.setTag("v2");
	            	}
	            	else
                	{
	            		SavedDate4 = format.format(date);
	            		try {
							savedDate3 = format.parse(SavedDate4);
						} catch (ParseException e) {
							e.printStackTrace();
						}
                		lastSelectDate = savedDate3;
                		caldroidFragment1.setBackgroundResourceForDate(R.drawable.cell_bg_for_select_date, savedDate3);
	                	caldroidFragment1.refreshView();
                		view.setTag("v1");
                	}
	            }

	            @Override
	            public void onChangeMonth(int month, int year) {
	               getSwipe(month, year);
	            }

	            @Override
	            public void onLongClickDate(Date date, View view) {
	                
	            }

	            @Override
	            public void onCaldroidViewCreated() {
	                
	            	caldroidFragment1.getLeftArrowButton();
	            }

	        };

	     // Setup Caldroid
	        caldroidFragment1.setCaldroidListener(listener);
	        
	       
	        submit.setOnClickListener(new View.OnClickListener() 
	       {
				
				@Override
				public void onClick(View v) 
				{
					// Without a marked date, nothing is sent and the user is asked to pick one.
					if(lastSelectDate!=null)
					{
		            Intent obj=new Intent(GetPDate.this,DayCount.class);
		            System.out.println("lastSelectDate>>>>>>>>"+convertDateToString(lastSelectDate));
		               
		               
		               obj.putExtra("PStartDate", convertDateToString(lastSelectDate));
		               
		            
		            startActivity(obj); 
		            finish();
					}
					else
						Toast.makeText(GetPDate.this, "Please Select any Date", Toast.LENGTH_SHORT).show();
				}
			});
	       
	       
	       back.setOnClickListener(new View.OnClickListener() 
	       {
	            public void onClick(View v) 
	            {
	            	finish();
	            }
	        });
	       
	       
	       // Clearing resets the marked cell's background and forgets the date, so submit then
	       // refuses to continue.
	       cleardate.setOnClickListener(new View.OnClickListener() 
	       {
	            public void onClick(View v) 
	            {
	               
	                if (lastSelectDate != null) 
	                {
	                	caldroidFragment1.setBackgroundResourceForDate(R.drawable.cell_bg_for_unselect_date, lastSelectDate);
	                	lastSelectDate = null;
	                	caldroidFragment1.refreshView();
	                } 
	                else 
	                {
	                    Toast.makeText(GetPDate.this, "No selected Date", Toast.LENGTH_SHORT).show();
	                }
	            }
	        });
	       
	}
	
	@Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (caldroidFragment1 != null) 
        {
            // This key must match the one read in onCreate, or the calendar state is not restored.
            caldroidFragment1.saveStatesToKey(outState, "CALDROID_SAVED_STATE");
        }

        if (dialogCaldroidFragment1 != null) 
        {
            dialogCaldroidFragment1.saveStatesToKey(outState,"DIALOG_CALDROID_SAVED_STATE");
        }
    }


    public String getSwipe(int month, int year) 
    {
        // Does nothing
        return null;
    }
    
    /**
     * Parses a dd/MM/yyyy string. Any exception, including from a null or badly formed input, is
     * printed and null is returned.
     */
    public Date convertStringToDate(String dateInString)
    {
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

		Date date = null;
		try
		{
			date = format.parse(dateInString);
			
		} 
		catch (Exception e)
		{
			System.out.println(e);
		}
		return date;
    }
    
    /**
     * Formats a date as dd/MM/yyyy. If formatting throws, as with a null date, the exception is
     * swallowed and null is returned.
     */
    public String convertDateToString(Date dateInDate)
    {
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		String datee=null;

		try
		{
			datee = format.format(dateInDate);
			
		} 
		catch (Exception e){}
		return datee;
    }
}
