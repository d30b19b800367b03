/*
 * Drives the period tracker under Robolectric, from picking a start date in GetPDate through the
 * period length in DayCount and the cycle length in MenstrualCycleCount, then checks the cell
 * backgrounds that LandingPage draws on its month grids. Most tests seed the stored details
 * through landing() and then read one day's background with bg(). That helper finds the shown
 * GridView for a month with grid(), finds the day's position with pos(), and asks the adapter for
 * a fresh cell. Dates come from day() and plus() relative to the real current date, so every
 * expectation is recomputed on each run and compared as dd/MM/yyyy text. PhoneCalendar answers the
 * calendar authority so that the event the tracker inserts can be counted.
 */
package com.alvavo.m_sathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;

import com.example.DB.DBManager;

import hirondelle.date4j.DateTime;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/** GetPDate → DayCount → MenstrualCycleCount → LandingPage, and the marks on the calendar. */
@RunWith(RobolectricTestRunner.class)
public class PeriodTrackerTest {

	@Test
	public void getPDatePicksAPastStartDate() {
		// Each check below reads the toast or the cell background left by the step just before it.
		GetPDate a = Robolectric.buildActivity(GetPDate.class).setup().get();
		// first is the 1st of the current month and tomorrow is one day after the current moment,
		// so only tomorrow lies in the future.
		Calendar first = day(0, 1), tomorrow = plus(Calendar.getInstance(), 1);
		// Submitting before any date is tapped only toasts and starts nothing.
		Phone.click(a, R.id.submit);
		assertEquals("Please Select any Date", ShadowToast.getTextOfLatestToast());
		tap(a, tomorrow);
		assertEquals("You cant select todays greater date", ShadowToast.getTextOfLatestToast());
		// The rejected future day keeps the unselected background, so the refusal leaves no mark
		// behind.
		assertEquals(R.drawable.cell_bg_for_unselect_date, bg(a, day(0, 1), tomorrow));
		Calendar today = Calendar.getInstance();
		// Tapping today and then the 1st checks that the second tap takes the mark from the first.
		tap(a, today);
		tap(a, first);
		// On the 1st itself today and first are the same day, which is why the next assertion
		// expects the selected look in that case.
		assertEquals(R.drawable.cell_bg_for_select_date, bg(a, first, first));
		// only one date stays marked
		assertEquals(text(today).equals(text(first)) ? R.drawable.cell_bg_for_select_date : R.drawable.cell_bg_for_unselect_date, bg(a, first, today));
		// Clear removes the mark; a second clear with nothing selected only toasts.
		Phone.click(a, R.id.cleardate);
		assertEquals(R.drawable.cell_bg_for_unselect_date, bg(a, first, first));
		Phone.click(a, R.id.cleardate);
		assertEquals("No selected Date", ShadowToast.getTextOfLatestToast());
		tap(a, first);
		Phone.click(a, R.id.submit);
		// The chosen day travels to the next screen as the PStartDate extra in the same dd/MM/yyyy
		// form that text() produces.
		assertEquals(text(first), shadowOf(a).getNextStartedActivity().getStringExtra("PStartDate"));
	}

	@Test
	public void dayCountAndCycleCountStoreTheDetails() {
		String start = text(day(0, 1));
		DayCount days = Robolectric.buildActivity(DayCount.class, new Intent().putExtra("PStartDate", start)).setup().get();
		NumberPicker np = days.findViewById(R.id.numberPicker2);
		// The period-length picker runs from 1 to 10 and starts at 5.
		assertEquals(Arrays.asList(1, 10, 5), Arrays.asList(np.getMinValue(), np.getMaxValue(), np.getValue()));
		Phone.click(days, R.id.back);
		assertEquals(GetPDate.class.getName(), shadowOf(days).getNextStartedActivity().getComponent().getClassName());
		Phone.click(days, R.id.set);
		// Set hands on to MenstrualCycleCount; Phone.next rebuilds it from the intent, so the
		// PStartDate extra reaches it.
		MenstrualCycleCount cycle = Phone.next(days, MenstrualCycleCount.class);
		np = cycle.findViewById(R.id.numberPicker1);
		// The cycle-length picker runs from 16 to 45 and starts at 28.
		assertEquals(Arrays.asList(16, 45, 28), Arrays.asList(np.getMinValue(), np.getMaxValue(), np.getValue()));
		Phone.click(cycle, R.id.back);
		Intent back = shadowOf(cycle).getNextStartedActivity();
		assertEquals(DayCount.class.getName(), back.getComponent().getClassName());
		// Going back to DayCount carries the start date back with it.
		assertEquals(start, back.getStringExtra("PStartDate"));
		// setValue alone does not notify the picker's listener, so the change from 28 to 30 is
		// also reported by calling onValueChange directly, as a user's scroll would.
		np.setValue(30);
		cycle.onValueChange(np, 28, 30);
		Phone.click(cycle, R.id.set);
		// The stored row reads back as the start date, the period days and the cycle length, all
		// as strings.
		assertEquals(Arrays.asList(start, "5", "30"), new DBManager(cycle).GetPDetails());
		Phone.next(cycle, LandingPage.class);
	}

	@Test
	public void landingPageMarksThisMonthAndTheNextAndPrevious() {
		// Day 10 leaves room in the current month for the two pre-period days and all fourteen
		// days after the start.
		Calendar start = day(0, 10);
		LandingPage a = landing(start, 5, 28);
		assertMarks(a, start);
		// The right arrow shows the next month, where the next start lies one 28-day cycle later.
		Phone.click(a, R.id.calendar_right_arrow);
		assertMarks(a, plus(start, 28));
		// Two left arrows pass the current month and show the previous one, whose start lies 28
		// days before.
		Phone.click(a, R.id.calendar_left_arrow);
		Phone.click(a, R.id.calendar_left_arrow);
		assertMarks(a, plus(start, -28));
	}

	@Test
	public void resetWithYesClearsTheDetails() {
		LandingPage a = landing(day(0, 10), 5, 28);
		Phone.click(a, R.id.reset);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to Reset ?", Phone.alert());
		// The dialog's Yes is its neutral button, and idling the looper runs its handler before
		// the database is read.
		d.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(new DBManager(a).GetPDetails().isEmpty());
		Phone.next(a, GetPDate.class);
	}

	/** A start some cycles back is carried to this month; period days carried over from last month are marked. */
	@Test
	public void storedStartsFromEarlierMonths() {
		// A start 56 days, two full cycles, before the 10th still yields the whole pattern
		// starting on the 10th of this month.
		assertMarks(landing(plus(day(0, 10), -56), 5, 28), day(0, 10));
		// a period begun 3 days before this month, the next one after today (impossible on the month's last day)
		Calendar today = Calendar.getInstance();
		// The setup below needs the next start to fall after today but within this month, which
		// cannot happen on the month's last day.
		Assume.assumeTrue(today.get(Calendar.DAY_OF_MONTH) < today.getActualMaximum(Calendar.DAY_OF_MONTH));
		// The start lies 3 days before the 1st, so the next start lands on day cycle-2, which is
		// today+1 or later. For example, with today the 20th the cycle is 23 and the next start is
		// the 21st; with today the 5th the minimum of 16 puts it on the 14th.
		int cycle = Math.max(16, today.get(Calendar.DAY_OF_MONTH) + 3);
		LandingPage a = landing(plus(day(0, 1), -3), 5, cycle);
		Calendar month = day(0, 1);
		// Days 1 and 2 are the last two of the five period days begun in the previous month, and
		// day cycle-2 opens the next period.
		for (int d : new int[] { 1, 2, cycle - 2 }) {
			assertEquals("day " + d, R.drawable.cell_bg_for_select_p_days, bg(a, month, day(0, d)));
		}
		// Day 3 is the first of the two post-period days that follow the carried-over period.
		assertEquals(R.drawable.cell_bg_for_select_post_p_days, bg(a, month, day(0, 3)));
	}

	/** Today, a plain day, has its red border; a cell the grid reuses takes the look of its new day. */
	@Test
	public void todayAndAReusedCellShowTheirOwnLook() {
		Calendar today = Calendar.getInstance();
		// With a start 7 days ago, days -7 to -3 are period days and -2 and -1 are post-period
		// days. Today and the next two days are plain, and the pregnancy-chance days begin at
		// today+3.
		LandingPage a = landing(plus(today, -7), 5, 28);
		assertEquals(R.drawable.red_border_gray_bg, bg(a, today, today));
		GridView g = grid(a, today);
		// Passing null as the recycled view makes the adapter build a new cell for today+3.
		View cell = g.getAdapter().getView(pos(g, plus(today, 3)), null, g);
		assertEquals(R.drawable.cell_bg_for_pregnancy_date, shadowOf(cell.getBackground()).getCreatedFromResId());
		// Handing that pregnancy cell back as the recycled view for today+1 checks that the
		// adapter resets the background instead of keeping the old one.
		cell = g.getAdapter().getView(pos(g, plus(today, 1)), cell, g);
		assertEquals(R.drawable.cell_bg_for_unselect_date, shadowOf(cell.getBackground()).getCreatedFromResId());
	}

	/** The next period start goes into the phone's calendar once, however often the tracker opens, on a Hindi phone too. */
	@Test
	@Config(qualifiers = "hi")
	public void theNextStartGoesIntoThePhonesCalendarOnce() throws Exception {
		// Registering under the com.android.calendar authority routes the tracker's calendar
		// queries and inserts into this provider's in-memory tables.
		PhoneCalendar phone = Robolectric.buildContentProvider(PhoneCalendar.class).create("com.android.calendar").get();
		Calendar start = plus(Calendar.getInstance(), -7);
		// landing() seeds the data and builds LandingPage once, and the next line builds it a
		// second time; the single event below shows the second open adds nothing.
		landing(start, 5, 28);
		Robolectric.buildActivity(LandingPage.class).setup();
		// The expected dtstart is local midnight of the next start, one 28-day cycle after start,
		// parsed back from its dd/MM/yyyy text.
		Date next = new SimpleDateFormat("dd/MM/yyyy").parse(text(plus(start, 28)));
		Cursor c = phone.db.query("events", new String[] { "dtstart" }, null, null, null, null, null);
		assertEquals(1, c.getCount());
		c.moveToFirst();
		assertEquals(next.getTime(), c.getLong(0));
		c.close();
	}

	/** A stored start date that is changed reads back as the new one. */
	@Test
	public void aChangedStartDateReadsBack() {
		// A bare Activity only gives DBManager a context; no tracker screen runs here.
		DBManager db = new DBManager(Robolectric.buildActivity(Activity.class).setup().get());
		db.addPStartDate(day(0, 1).getTime());
		Date changed = day(0, 2).getTime();
		db.UpdatePStartDate(changed);
		// GetPStartDate returns each stored start in Date.toString form.
		assertEquals(Arrays.asList(changed.toString()), db.GetPStartDate());
	}

	/** The phone's calendar provider: its calendars (none here) and the events apps insert. */
	public static class PhoneCalendar extends ContentProvider {
		/**
		 * Holds the tables for the life of the provider; query and insert pick a table by the
		 * URI's last path segment, so .../events maps to the events table.
		 */
		SQLiteDatabase db;

		@Override
		public boolean onCreate() {
			// A null path gives an in-memory database that lasts only as long as this provider.
			db = SQLiteDatabase.create(null);
			db.execSQL("create table calendars(_id integer primary key, account_name text, name text, calendar_displayName text)");
			db.execSQL("create table events(_id integer primary key, calendar_id integer, title text, description text, dtstart integer, dtend integer, eventTimezone text)");
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			return db.query(uri.getLastPathSegment(), projection, selection, args, null, null, order);
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			// The returned URI carries the new row id that SQLite assigned.
			return ContentUris.withAppendedId(uri, db.insert(uri.getLastPathSegment(), null, values));
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** Two days before, the five period days, two days after, then three plain days (today among them red-bordered) and five pregnancy-chance days. */
	private static void assertMarks(Activity a, Calendar start) {
		// Offsets -2 to 14 cover seventeen days around the start. For a start on the 10th that is
		// pre-period on the 8th and 9th, period from the 10th to the 14th, post-period on the 15th
		// and 16th, plain from the 17th to the 19th and pregnancy chance from the 20th to the
		// 24th.
		for (int i = -2; i <= 14; i++) {
			// A plain day that is today shows the red border instead of the unselected background.
			int plain = text(plus(start, i)).equals(text(Calendar.getInstance())) ? R.drawable.red_border_gray_bg : R.drawable.cell_bg_for_unselect_date;
			int want = i < 0 ? R.drawable.cell_bg_for_select_pre_p_days : i < 5 ? R.drawable.cell_bg_for_select_p_days
					: i < 7 ? R.drawable.cell_bg_for_select_post_p_days : i < 10 ? plain : R.drawable.cell_bg_for_pregnancy_date;
			assertEquals(text(plus(start, i)), want, bg(a, start, plus(start, i)));
		}
	}

	private static LandingPage landing(Calendar start, int days, int cycle) {
		// The host activity only supplies DBManager's context, and deleting first leaves exactly
		// one stored row per test.
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		DBManager db = new DBManager(host);
		db.DeleteAllPDetails();
		db.addPDetails(text(start), "" + days, "" + cycle, "0");
		// LandingPage is built after the row is written, so it reads these details as it sets up.
		return Robolectric.buildActivity(LandingPage.class).setup().get();
	}

	/** Day d of the month k months from this one. */
	private static Calendar day(int k, int d) {
		// Moving to the 1st before stepping months keeps the step from depending on today's day; a
		// d past the month's length then rolls into the following month, since Calendar is
		// lenient.
		Calendar c = Calendar.getInstance();
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.add(Calendar.MONTH, k);
		c.set(Calendar.DAY_OF_MONTH, d);
		return c;
	}

	private static Calendar plus(Calendar c, int days) {
		// Cloning leaves the caller's Calendar unchanged.
		Calendar r = (Calendar) c.clone();
		r.add(Calendar.DATE, days);
		return r;
	}

	private static String text(Calendar c) {
		return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
	}

	/** The background of a day's cell in the shown grid of month's month. */
	private static int bg(Activity a, Calendar month, Calendar day) {
		GridView g = grid(a, month);
		// The drawable resource id comes from the shadow of the fresh cell's background.
		return shadowOf(g.getAdapter().getView(pos(g, day), null, g).getBackground()).getCreatedFromResId();
	}

	private static void tap(Activity a, Calendar day) {
		// Taps always go to the grid of the current month, which GetPDate shows.
		GridView g = grid(a, day(0, 1));
		int p = pos(g, day);
		// The freshly built cell serves as the clicked view, and its position doubles as the item
		// id.
		g.performItemClick(g.getAdapter().getView(p, null, g), p, p);
		ShadowLooper.idleMainLooper();
	}

	private static int pos(GridView g, Calendar day) {
		// date4j counts months from 1 and Calendar from 0, hence the +1.
		DateTime d = DateTime.forDateOnly(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
		for (int p = 0; p < g.getCount(); p++) {
			// Items are compared as DateTime values, so a day outside the shown grid reaches the
			// AssertionError below.
			if (d.equals(g.getAdapter().getItem(p))) {
				return p;
			}
		}
		throw new AssertionError("no cell for " + d);
	}

	/** The month grid on show for month's month (its 15th cell always lies in its own month). */
	private static GridView grid(Activity a, Calendar month) {
		// Walks the view tree breadth-first by appending each ViewGroup's children to the list
		// being iterated.
		ArrayList<View> all = new ArrayList<View>(Arrays.asList(a.getWindow().getDecorView()));
		for (int i = 0; i < all.size(); i++) {
			View v = all.get(i);
			if (v instanceof ViewGroup) {
				for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) {
					all.add(((ViewGroup) v).getChildAt(c));
				}
			}
			// Only a visible GridView with at least fifteen DateTime items counts as a month grid.
			if (v instanceof GridView && v.isShown() && ((GridView) v).getCount() > 14 && ((GridView) v).getAdapter().getItem(14) instanceof DateTime) {
				DateTime d = (DateTime) ((GridView) v).getAdapter().getItem(14);
				if (d.getMonth() == month.get(Calendar.MONTH) + 1 && d.getYear() == month.get(Calendar.YEAR)) {
					return (GridView) v;
				}
			}
		}
		throw new AssertionError("no grid shown for " + text(month));
	}
}
