/*
 * Lets the user pick a menstrual cycle length from 16 to 45 days, 28 by default, then replaces the
 * stored period details with that length and the start date and duration passed in the launching
 * intent, and opens LandingPage. count is set only by onValueChange, so when the picker is never
 * moved the set button uses "28". The back button reopens DayCount with the start date.
 */
package com.alvavo.m_sathi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.NumberPicker.OnValueChangeListener;

import com.example.DB.DBManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MenstrualCycleCount extends Activity implements
		OnValueChangeListener {

	/**
	 * count stays null until the picker value changes.
	 */
	String PStartDate,PDurationDay, count;
	NumberPicker np;
	DBManager dbManager;

	Date savedDate3;

	SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menstrual_cycle_count);

		dbManager = new DBManager(MenstrualCycleCount.this);
		// The launching intent must carry extras, otherwise getExtras returns null and this line
		// throws.
		PStartDate = getIntent().getExtras().getString("PStartDate");

		Button set_button = (Button) findViewById(R.id.set);
		Button back_button = (Button) findViewById(R.id.back);

		np = (NumberPicker) findViewById(R.id.numberPicker1);
		np.setMaxValue(45);
		np.setMinValue(16);
		np.setValue(28);
		// Without wrapping, scrolling past 45 stops there instead of jumping to 16.
		np.setWrapSelectorWheel(false);
		np.setOnValueChangedListener(this);


		set_button.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				 System.out.println("count in mensurtion "+count);
				 
				if (count!= null && !count.equals("")) {
					
					Intent i2 = new Intent(MenstrualCycleCount.this,
							LandingPage.class);			
					
			
					PStartDate = getIntent().getExtras().getString("PStartDate");

					System.out.println("PStartDate in mensurtion 2" + PStartDate);
					String durationDay = getIntent().getExtras().getString("DurationDay");
					// Deleting runs before adding, so the new record is not removed along with the
					// old ones.
					dbManager.DeleteAllPDetails();
					dbManager.addPDetails(PStartDate, durationDay, count, "0");
					// putExtra runs inside the print statement, so the start date is attached to
					// the intent even though the line only looks like logging.
					System.out.println(" MC 2 PStartDate ))>>"+ i2.putExtra("PStartDate",getIntent().getStringExtra("PStartDate")));
					startActivity(i2);

					// Finishing keeps this screen out of the back stack once the details are
					// saved.
					finish();
				} else {
					
					// the picker was never moved, so use its default value
					count = "28";		

					Intent i3 = new Intent(MenstrualCycleCount.this,
							LandingPage.class);
					
					PStartDate = getIntent().getExtras().getString("PStartDate");

					System.out.println("PStartDate in mensurtion1 " + PStartDate);

					String durationDay = getIntent().getExtras().getString("DurationDay");

					dbManager.DeleteAllPDetails();	
					dbManager.addPDetails(PStartDate, durationDay, count, "0");
					System.out.println(" MC 1 PStartDate ))>>"+ i3.putExtra("PStartDate",getIntent().getStringExtra("PStartDate")));
					startActivity(i3);

					finish();
				}

			}
		});
		
		back_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The back button does not finish this screen, and DayCount receives only the
				// start date.
				Intent i = new Intent(MenstrualCycleCount.this, DayCount.class);				
		
				i.putExtra("PStartDate", PStartDate);	
				startActivity(i);						
				
			}
		});

	}

	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

		// Reads the picker itself, which equals newVal; scrolling from 28 to 30 makes count "30".
		count = String.valueOf(np.getValue());

	}
}
