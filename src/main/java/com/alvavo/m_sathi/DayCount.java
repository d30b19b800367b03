/*
 * Lets the user pick a number from 1 to 10 and passes it on to MenstrualCycleCount as the
 * DurationDay extra. The PStartDate string received from the previous screen is forwarded with it.
 * The picker's change listener keeps the value as a string in count. Because count stays null
 * until the picker moves, the set button falls back to "5", which is the picker's starting value.
 * The back button opens GetPDate.
 */
package com.alvavo.m_sathi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

public class DayCount extends Activity implements NumberPicker.OnValueChangeListener{

	NumberPicker np;
	String count;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_day_count);
		
		Button set=(Button)findViewById(R.id.set);
		Button back=(Button)findViewById(R.id.back);
		np = (NumberPicker) findViewById(R.id.numberPicker2);
		// The range runs from 1 to 10 and starts at 5. With wrapping off, scrolling past 10 does
		// not jump back to 1.
		np.setMaxValue(10);
		np.setMinValue(1);
		np.setValue(5);
		np.setWrapSelectorWheel(false);
		np.setOnValueChangedListener(this);
		
		set.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0) 
			{
				
				
				System.out.println("count in day Counts "+count);
				
				
				// count is null until onValueChange first fires, so an untouched picker takes the
				// else branch.
				if(count!=null && !count.equals("" ))
				{
					System.out.println("count in else "+count);
					
					Intent intent=new Intent(DayCount.this,MenstrualCycleCount.class);
					intent.putExtra("PStartDate",getIntent().getStringExtra("PStartDate"));
					intent.putExtra("DurationDay", count);
					System.out.println( " daycount2 "+"PStartDate ))>>"+intent.putExtra("PStartDate",getIntent().getStringExtra("PStartDate")));
					startActivity(intent);
					finish();
				}
				else
				{
					System.out.println("count in if "+count);
					
					Intent intent=new Intent(DayCount.this,MenstrualCycleCount.class);
					// This default equals the picker's initial value, so leaving the picker alone
					// sends the same number that is shown.
					count="5";
					intent.putExtra("PStartDate",getIntent().getStringExtra("PStartDate"));
					intent.putExtra("DurationDay", count);
					System.out.println( " in daycount 1"+"PStartDate ))>>"+intent.putExtra("PStartDate",getIntent().getStringExtra("PStartDate")));
					startActivity(intent);
					finish();
				
					}
				
			}
		});
		
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

				// Because this activity is not finished here, it stays on the back stack under the
				// newly opened GetPDate.
				Intent intent = new Intent(DayCount.this,GetPDate.class);
	             startActivity(intent);
	        }
			
		});
	}

	@Override
	public void onValueChange(NumberPicker arg0, int arg1, int arg2) 
	{
		
		// The value is read from np rather than from the new-value argument; both give the same
		// number for this picker.
		count=String.valueOf(np.getValue());
	}
}
