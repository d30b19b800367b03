package com.roomorama.caldroid;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvavo.m_sathi.R;

import hirondelle.date4j.DateTime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

/** One month grid: six weeks of days from startDayOfWeek, each drawn with the background set for its day. */
public class CaldroidGridAdapter extends BaseAdapter {

	protected Context context;
	protected ArrayList<DateTime> datetimeList = new ArrayList<DateTime>();
	protected int month;
	protected DateTime minDateTime, maxDateTime;
	protected ArrayList<DateTime> disableDates, selectedDates;
	private HashMap<DateTime, Integer> backgrounds;

	@SuppressWarnings("unchecked")
	public CaldroidGridAdapter(Context context, int month, int year, HashMap<String, Object> caldroidData, HashMap<String, Object> extraData) {
		this.context = context;
		this.month = month;
		minDateTime = (DateTime) caldroidData.get("minDateTime");
		maxDateTime = (DateTime) caldroidData.get("maxDateTime");
		disableDates = (ArrayList<DateTime>) caldroidData.get("disableDates");
		selectedDates = (ArrayList<DateTime>) caldroidData.get("selectedDates");
		backgrounds = (HashMap<DateTime, Integer>) caldroidData.get("backgrounds");

		// The grid opens on the startDayOfWeek on or before the 1st (week days run 1 = Sunday to 7)
		DateTime first = DateTime.forDateOnly(year, month, 1);
		DateTime day = first.minusDays((first.getWeekDay() - (Integer) caldroidData.get("startDayOfWeek") + 7) % 7);
		for (int i = 0; i < 42; i++) {
			datetimeList.add(day);
			day = day.plusDays(1);
		}
		// Without sixWeeksInCalendar the trailing weeks that hold only next month's days are left out
		while (!Boolean.TRUE.equals(caldroidData.get("sixWeeksInCalendar")) && datetimeList.get(datetimeList.size() - 7).getMonth() != month) {
			datetimeList.subList(datetimeList.size() - 7, datetimeList.size()).clear();
		}
	}

	protected DateTime getToday() {
		return DateTime.today(TimeZone.getDefault());
	}

	/** Gives the cell the background set for its day with setBackgroundResourceForDate, if any. */
	protected void setCustomResources(DateTime dateTime, View backgroundView, TextView textView) {
		Integer resId = backgrounds == null ? null : backgrounds.get(dateTime);
		if (resId != null) {
			backgroundView.setBackgroundResource(resId);
		}
	}

	public int getCount() {
		return datetimeList.size();
	}

	public Object getItem(int position) {
		return datetimeList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		TextView cell = (TextView) (convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.date_grid_cell, parent, false));
		DateTime dateTime = datetimeList.get(position);
		cell.setText(String.valueOf(dateTime.getDay()));
		cell.setTextColor(dateTime.getMonth() == month ? Color.BLACK : Color.GRAY);
		cell.setBackgroundResource(R.drawable.cell_bg_for_unselect_date);
		setCustomResources(dateTime, cell, cell);
		return cell;
	}
}
