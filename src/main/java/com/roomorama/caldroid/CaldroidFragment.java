/*
 * Shows month grids built by CaldroidGridAdapter under a title, two arrows and a weekday header,
 * and tells a CaldroidListener when the view is created, when the month changes and when a day is
 * tapped. Month and year live in fields that onCreateView reads from the arguments; showMonth
 * shifts them, gives the affected grids new adapters and redraws. With a pager the arrows go
 * through page changes, and without one they call showMonth directly. Per-day backgrounds sit in
 * one map that every grid adapter reads.
 */
package com.roomorama.caldroid;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.alvavo.m_sathi.R;
import com.antonyt.infiniteviewpager.InfinitePagerAdapter;
import com.antonyt.infiniteviewpager.InfiniteViewPager;

import hirondelle.date4j.DateTime;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

/**
 * A month calendar shown inside its activity: title with arrows, weekday header and a six-week
 * grid per month; with enableSwipe the months also change by swiping. Arguments: month (1-12),
 * year, enableSwipe, sixWeeksInCalendar, startDayOfWeek.
 */
public class CaldroidFragment extends DialogFragment implements AdapterView.OnItemClickListener {

	public static int TUESDAY = Calendar.TUESDAY;
	public static int disabledTextColor = Color.GRAY, disabledBackgroundDrawable = -1, selectedBackgroundDrawable = -1, selectedTextColor = Color.BLACK;
	/** "0" for the first month shown, "Right" after moving to the next month, "Left" after moving to the previous one. */
	public String swipeValue = "0";
	/**
	 * Passed unchanged to every new grid adapter.
	 */
	protected HashMap<String, Object> extraData = new HashMap<String, Object>();
	/**
	 * Keyed by date only. The map itself, not a copy, goes into every grid adapter's data, so a
	 * later setBackgroundResourceForDate shows in existing grids once refreshView notifies them.
	 */
	private final HashMap<DateTime, Integer> backgrounds = new HashMap<DateTime, Integer>();
	/**
	 * month runs 1-12 and stays 0 until onCreateView reads the arguments; saveStatesToKey relies
	 * on that.
	 */
	private int month, year, startDayOfWeek;
	private boolean sixWeeksInCalendar;
	private CaldroidListener listener;
	private Button leftArrow;
	private TextView title;
	private GridView[] grids;
	private InfiniteViewPager pager;
	/**
	 * The pager page that shows month/year; the offset of another page from it is that page's
	 * month offset.
	 */
	private int shownPage;

	public void setCaldroidListener(CaldroidListener listener) {
		this.listener = listener;
	}

	/** Sets the background of the date's cell; a later call for the same day replaces it. Shown after refreshView. */
	public void setBackgroundResourceForDate(int backgroundRes, Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		// Calendar months run 0-11, so +1 gives date4j's 1-12; the time of day is dropped, so any
		// instant on a day maps to the same key.
		backgrounds.put(DateTime.forDateOnly(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)), backgroundRes);
	}

	public HashMap<String, Object> getCaldroidData() {
		HashMap<String, Object> data = new HashMap<String, Object>();
		data.put("startDayOfWeek", startDayOfWeek);
		data.put("sixWeeksInCalendar", sixWeeksInCalendar);
		// startDayOfWeek and sixWeeksInCalendar are copied as they are now, while backgrounds is
		// the live map.
		data.put("backgrounds", backgrounds);
		return data;
	}

	/** Makes the grid adapter of a month; every month grid is made here. */
	public CaldroidGridAdapter getNewDatesGridAdapter(int month, int year) {
		return new CaldroidGridAdapter(getActivity(), month, year, getCaldroidData(), extraData);
	}

	public Button getLeftArrowButton() {
		return leftArrow;
	}

	public void saveStatesToKey(Bundle outState, String key) {
		// Copying the arguments keeps the other keys; month is above 0 only after onCreateView, so
		// before that the arguments' own month and year are saved.
		Bundle state = getArguments() == null ? new Bundle() : new Bundle(getArguments());
		if (month > 0) {
			state.putInt("month", month);
			state.putInt("year", year);
		}
		outState.putBundle(key, state);
	}

	public void restoreStatesFromKey(Bundle savedState, String key) {
		if (savedState != null && savedState.containsKey(key)) {
			// The saved bundle becomes the arguments, so the next onCreateView opens on the saved
			// month.
			setArguments(savedState.getBundle(key));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Bundle args = getArguments() == null ? new Bundle() : getArguments();
		Calendar today = Calendar.getInstance();
		// Missing keys fall back to the current month and year, a Sunday start, six weeks and
		// swiping on.
		month = args.getInt("month", today.get(Calendar.MONTH) + 1);
		year = args.getInt("year", today.get(Calendar.YEAR));
		startDayOfWeek = args.getInt("startDayOfWeek", Calendar.SUNDAY);
		sixWeeksInCalendar = args.getBoolean("sixWeeksInCalendar", true);
		boolean enableSwipe = args.getBoolean("enableSwipe", true);

		View view = inflater.inflate(R.layout.calendar_view, container, false);
		title = (TextView) view.findViewById(R.id.calendar_month_year_textview);
		leftArrow = (Button) view.findViewById(R.id.calendar_left_arrow);
		leftArrow.setOnClickListener(v -> move(-1));
		view.findViewById(R.id.calendar_right_arrow).setOnClickListener(v -> move(1));

		ArrayList<String> weekdays = new ArrayList<String>();
		Calendar day = Calendar.getInstance();
		for (int i = 0; i < 7; i++) {
			// Wraps around the week: with startDayOfWeek Monday (2), i = 0 gives 2 and i = 6 gives
			// (2-1+6)%7+1 = 1, Sunday.
			day.set(Calendar.DAY_OF_WEEK, (startDayOfWeek - 1 + i) % 7 + 1);
			weekdays.add(new SimpleDateFormat("EEE").format(day.getTime()).toUpperCase());
		}
		((GridView) view.findViewById(R.id.weekday_gridview)).setAdapter(new WeekdayArrayAdapter(getActivity(), R.layout.weekday_textview, weekdays));

		// With swiping, four grids take turns as the pager's pages; a page shows the month of its offset from shownPage
		FrameLayout months = (FrameLayout) view.findViewById(R.id.calendar_months);
		grids = new GridView[enableSwipe ? 4 : 1];
		for (int i = 0; i < grids.length; i++) {
			grids[i] = (GridView) inflater.inflate(R.layout.date_grid, months, false);
			grids[i].setOnItemClickListener(this);
		}
		if (enableSwipe) {
			pager = new InfiniteViewPager(getActivity());
			pager.setAdapter(new InfinitePagerAdapter(new MonthPages()));
			// Starts at the page that setAdapter moved to, so the first swipe is measured from
			// there.
			shownPage = pager.getCurrentItem();
			pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
				@Override
				public void onPageSelected(int position) {
					// Moving from shownPage 1000 to page 1001 gives step 1; a jump of two pages
					// gives step 2.
					showMonth(position - shownPage);
				}
			});
			months.addView(pager);
		} else {
			months.addView(grids[0]);
		}
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (listener != null) {
			listener.onCaldroidViewCreated();
		}
		// The listener runs first, so backgrounds it sets in onCaldroidViewCreated are already in
		// the map when the first adapters are made.
		showMonth(0);
	}

	/** Redraws the title and the grids from the backgrounds set so far. */
	public void refreshView() {
		// Before onCreateView there are no views; backgrounds set by then are kept and shown by
		// the first showMonth.
		if (title == null) {
			return;
		}
		title.setText(new SimpleDateFormat("MMMM yyyy").format(new GregorianCalendar(year, month - 1, 1).getTime()).toUpperCase());
		for (GridView grid : grids) {
			if (grid.getAdapter() != null) {
				((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
			}
		}
	}

	private void move(int step) {
		if (pager != null) {
			// The page listener makes the month change, so the month is shifted only once.
			pager.setCurrentItem(pager.getCurrentItem() + step);
		} else {
			showMonth(step);
		}
	}

	private void showMonth(int step) {
		// GregorianCalendar is lenient, so December plus one gives January of the next year, and
		// January minus one gives December of the year before.
		Calendar shown = new GregorianCalendar(year, month - 1 + step, 1);
		month = shown.get(Calendar.MONTH) + 1;
		year = shown.get(Calendar.YEAR);
		swipeValue = step > 0 ? "Right" : step < 0 ? "Left" : "0";
		if (pager != null) {
			// Updated before grids are picked, so the offsets k count from the newly shown page.
			shownPage = pager.getCurrentItem();
		}
		for (int k = -1; k <= 1; k++) {
			if (pager != null || k == 0) {
				Calendar c = new GregorianCalendar(year, month - 1 + k, 1);
				// floorMod keeps the index in range even for a negative sum. With shownPage 1000
				// and four grids, grids[3] gets the previous month, grids[0] the current one and
				// grids[1] the next; after a step to 1001 those become grids[0], grids[1] and
				// grids[2].
				grids[Math.floorMod(shownPage + k, grids.length)].setAdapter(getNewDatesGridAdapter(c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR)));
			}
		}
		refreshView();
		if (listener != null) {
			listener.onChangeMonth(month, year);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item is the DateTime of the tapped cell; its 1-based month is turned back into
		// Calendar's 0-based one.
		DateTime d = (DateTime) parent.getItemAtPosition(position);
		if (listener != null) {
			listener.onSelectDate(new GregorianCalendar(d.getYear(), d.getMonth() - 1, d.getDay()).getTime(), view);
		}
	}

	/** The pager's real pages: the grids, each attached while the pager holds it. */
	private class MonthPages extends PagerAdapter {
		public int getCount() {
			return grids.length;
		}

		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		public Object instantiateItem(ViewGroup container, int position) {
			// addView throws for a view that already has a parent, so a grid still attached from
			// an earlier page is returned as it is.
			if (grids[position].getParent() == null) {
				container.addView(grids[position]);
			}
			return grids[position];
		}

		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
