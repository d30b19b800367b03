/*
 * Shows a month calendar that marks predicted period days, the two days before and after each
 * period, and a five-day window starting ten days after each start. The marks come from a last
 * start date, a period length and a cycle length read from DBManager. On creation it projects the
 * next start past the current time and inserts a calendar provider event for it, rolls the stored
 * date to the current cycle, and installs a Caldroid fragment whose month-change callback redraws
 * the marks. Swipes update a counter and two lists of seed dates, one cycle after and before the
 * months already drawn. Dates move between methods as dd/MM/yyyy strings.
 */
package com.alvavo.m_sathi;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.app.util.Utility;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.example.DB.DBManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Each SimpleDateFormat built with a pattern alone uses the device default locale.
 */
@SuppressLint({ "SimpleDateFormat", "NewApi" })
public class LandingPage extends FragmentActivity {

	// Built in onCreate as a CustomFragment. Every marking method writes backgrounds into it, and
	// its swipeValue ("0", "Right" or "Left") picks the branch in firstTimeShowCalendar.
	private CaldroidFragment caldroidFragment;
	LinearLayout calendar1;
	ArrayList<String> PDetails;
	// Holds the period dates built when the month of lastSelectDate is shown from the non-swipe
	// branch; nothing in this class clears it.
	ArrayList<String> days22 = new ArrayList<String>();
	// Each entry is a dd/MM/yyyy start one cycle after the last start drawn in some month;
	// funccationForR searches it for the month shown after a forward swipe.
	ArrayList<String> rightSelectDateList;
	// Backward counterpart of rightSelectDateList; each new month reached going back adds an entry
	// one cycle earlier than the list's last.
	ArrayList<String> leftSelectDateList;
	Calendar calobj1 = Calendar.getInstance();
	@SuppressLint("SimpleDateFormat")
	SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
	// Stored start as dd/MM/yyyy. GetDate moves it by whole cycles, and firstTimeShowCalendar
	// splits it on "/", so the day/month/year order must hold.
	String lastSelectDate = null;
	int year;
	int month;

	int periodCycle;
	int periodDays;
	// Day of month of the last start placed in the shown month; the three print methods derive
	// every mark from it, so it must be set before they run.
	int prePeriodStart = 0;
	// Set only in onChangeMonth before firstTimeShowCalendar runs; every day loop stops at this
	// bound.
	int noOfDaysInMonth;
	int count = 0;
	ImageButton reset;
	DBManager dbManager;
	// Net swipes from the first month, plus one per right swipe and minus one per left; zero or
	// more means the shown month is at or ahead of it.
	int countForSwipe = 0;
	// Codes 2 to 5 pick one of four translated dialog texts; any other value gives English.
	int GetLanguage;
	String currentDate;
	// Counts calls to increaseDateReturnDate2; once it is non-zero, getNextPDate parses
	// Date.toString() output instead of dd/MM/yyyy.
	int count2 = 0;
	ImageButton back;
	int tempForGetNextpDate = 0;
	Date nextPdate, nextPdate2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_landing_page);

		reset = (ImageButton) findViewById(R.id.reset);
		back = (ImageButton) findViewById(R.id.back_button);
		GetLanguage = Utility.GetLanguage();

		calendar1 = (LinearLayout) findViewById(R.id.calendar1);

		dbManager = new DBManager(LandingPage.this);
		PDetails = dbManager.GetPDetails();
		// Details are read by position: 0 is the last start as dd/MM/yyyy, 1 the period days, 2
		// the cycle length; Integer.valueOf throws on non-numeric text.
		lastSelectDate = PDetails.get(0);
		periodDays = Integer.valueOf(PDetails.get(1));
		periodCycle = Integer.valueOf(PDetails.get(2));

		year = calobj1.get(Calendar.YEAR);
		month = calobj1.get(Calendar.MONTH) + 1;

		caldroidFragment = new CustomFragment();
		PDetails = new ArrayList<String>();
		rightSelectDateList = new ArrayList<String>();
		leftSelectDateList = new ArrayList<String>();

		// Order matters. getNextPDate must see the stored date while count2 is still zero, before
		// GetDate rewrites lastSelectDate, and SetCalendar comes last so month changes read the
		// adjusted date.
		getNextPDate(lastSelectDate);
		GetDate();
		SetCalendar();

		reset.setClickable(true);
		reset.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				AlertDialog alertDialog = new AlertDialog.Builder(
						LandingPage.this).create();
				String ResetMessage = "";
				String yesString = "";
				String noString = "";
				if (GetLanguage == 2) {
					ResetMessage = "क्या आप रीसेट करना चाहते हैं?";
					yesString = "हाँ";
					noString = "नहीं";
				} else if (GetLanguage == 3) {
					ResetMessage = "আপনি রিসেট করতে চান?";
					yesString = "হ্যাঁ";
					noString = "কোন";
				} else if (GetLanguage == 4) {
					ResetMessage = "மீண்டும் தொடர விருப்பமா?";
					yesString = "ஆம்";
					noString = "இல்லை";
				} else if (GetLanguage == 5) {
					ResetMessage = "ପୁନର୍ବାର ଆରମ୍ଭ କରିବାକୁ ଚାହାନ୍ତି ?";
					yesString = "ହଁ";
					noString = "ନା ";
				} else {
					ResetMessage = "Do you want to Reset ?";
					yesString = "YES";
					noString = "NO";
				}

				alertDialog.setMessage(ResetMessage);
				// YES is registered as the neutral button and NO as the negative one, whose empty
				// listener only closes the dialog.
				alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, yesString,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {

								// Clear the stored period details and ask for them again
								dbManager.DeleteAllPDetails();
								// Calling finish() after startActivity removes this screen, so the
								// entry screen takes its place instead of sitting above it.
								Intent i = new Intent(LandingPage.this,
										GetPDate.class);
								startActivity(i);
								finish();
							}
						});

				alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
						noString, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
							}
						});

				alertDialog.show();
			}

		});

		back.setClickable(true);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				AlertDialog alertDialog = new AlertDialog.Builder(
						LandingPage.this).create();

				String BackMessage = "";
				String yesString = "";
				String noString = "";

				// Same language choice as the reset dialog; YES only finishes the activity and
				// leaves stored data untouched.
				if (GetLanguage == 2) {
					BackMessage = "क्या आप वापस जाना चाहते हैं?";
					yesString = "हाँ";
					noString = "नहीं";
				} else if (GetLanguage == 3) {
					BackMessage = "আপনি কি ফিরে যেতে চান?";
					yesString = "হ্যাঁ";
					noString = "কোন";
				} else if (GetLanguage == 4) {
					BackMessage = "நீங்கள் முந்தைய பகுதிக்கு செல்ல வேண்டுமா?";
					yesString = "ஆம்";
					noString = "இல்லை";
				} else if (GetLanguage == 5) {
					BackMessage = "ଫେରିବାକୁ ଚାହାନ୍ତି ?";
					yesString = "ହଁ";
					noString = "ନା ";
				} else {
					BackMessage = "Do you want to Back ?";
					yesString = "YES";
					noString = "NO";
				}

				alertDialog.setMessage(BackMessage);

				alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, yesString,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								finish();
							}
						});

				alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, noString,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
							}
						});

				alertDialog.show();
			}
		});
	}

	public void SetCalendar() {

		Bundle bundle = new Bundle();
		// Caldroid takes a one-based month, hence the +1 on Calendar's zero-based MONTH.
		bundle.putInt("month", calobj1.get(Calendar.MONTH) + 1);
		bundle.putInt("year", calobj1.get(Calendar.YEAR));
		bundle.putBoolean("enableSwipe", true);
		bundle.putBoolean("sixWeeksInCalendar", true);
		bundle.putInt("startDayOfWeek",
				CaldroidFragment.TUESDAY);
		caldroidFragment.setArguments(bundle);

		FragmentTransaction t = getSupportFragmentManager().beginTransaction();

		t.replace(R.id.calendar1, caldroidFragment);
		t.commit();

		final CaldroidListener listener = new CaldroidListener() {

			@Override
			public void onSelectDate(Date date, View view) {
			}

			@Override
			public void onChangeMonth(int month, int year) {

				// The month length is computed before the marks are rebuilt because every day loop
				// in firstTimeShowCalendar and the print methods is bounded by noOfDaysInMonth.
				caldroidFragment.refreshView();
				// GregorianCalendar months are zero-based
				month = month - 1;
				noOfDaysInMonth = numberOfDaysInMonth(month, year);
				firstTimeShowCalendar(month + 1, year);

				caldroidFragment.refreshView();

			}

			@Override
			public void onLongClickDate(Date date, View view) {

			}

		};
		caldroidFragment.setCaldroidListener(listener);
	}

	/** Moves lastSelectDate by whole cycles until it lies in the cycle around today. */
	public void GetDate() {

		// A local Date shadows the field, and increaseDate and decreaseDate change the field.
		// Forward steps recurse once per elapsed cycle, but a date ahead of today moves back only
		// one cycle. Example with a 28-day cycle, stored 01/01 and today 10/02: 01/01 and 29/01
		// are earlier, 26/02 is later, and one step back leaves 29/01.
		String lastSelectDateAsDate = lastSelectDate;
		Date curenDate = getCurenDate();

		Date lastSelectDate = convertStringToDate(lastSelectDateAsDate);

		if (lastSelectDate.compareTo(curenDate) < 0) {
			increaseDate(lastSelectDateAsDate);
			GetDate();
		} else if (lastSelectDate.compareTo(curenDate) > 0) {

			decreaseDate();
		}
	}

	/** Marks period, pre/post period and ovulation days for the shown month. */
	public void firstTimeShowCalendar(int month, int year) {

		// The "0" branch seeds days22 and both seed lists from lastSelectDate, which the swipe
		// branches then read and extend.
		if (caldroidFragment.swipeValue.equals("0")) {

			String[] SplitStringDateMonthYear = lastSelectDate.split("/");

			String DateString = SplitStringDateMonthYear[0],
					MonthString = SplitStringDateMonthYear[1],
					YearString = SplitStringDateMonthYear[2];

			int Date = 0;

			// Starts fall every periodCycle days from the stored day while inside the month, and
			// each is followed by periodDays days. Example: day 3, a 28-day cycle, 5 days and a
			// 31-day month give 3–7 and 31–35; lenient parsing turns days past the month end into
			// next-month dates.
			if (month == (Integer.valueOf(MonthString))
					&& year == (Integer.valueOf(YearString))) {
				Date = Integer.valueOf(DateString);

				for (; Date <= noOfDaysInMonth; Date = Date
						+ periodCycle) {

					prePeriodStart = Date;
					for (int d = 0; d < periodDays; d++) {
						days22.add(String.valueOf((d + Date)) + "/"
								+ String.valueOf(month) + "/"
								+ String.valueOf(year));
					}
				}

				printPeakOvulation(month, year);
				printPrePeriod(month, year);
				printPostPeriod(month, year);
				newPrintDate(days22);
				// Seeds the left list one cycle before the first start and the right list one
				// cycle after the last; size minus periodDays indexes the first day of the last
				// block.
				decreseDateInLeftSelectDate(days22.get(0));
				increaseDateInRightSelectDate(days22.get(days22.size()
						- periodDays));
			}
			else
			{
				ArrayList<String> currentMonthDays = new ArrayList<String>();
				int nextMonthStartDate = 0;
				// If the stored start is not in the shown month, the next start (one cycle later)
				// is tried there the same way.
				String currentDateValue = increaseDate2(lastSelectDate);
				String[] splitDateMonthYear = currentDateValue.split("/");
				String DateString2 = splitDateMonthYear[0],
						MonthString2 = splitDateMonthYear[1],
						YearString2 = splitDateMonthYear[2];
				
				if (month == (Integer.valueOf(MonthString2))
						&& year == (Integer.valueOf(YearString2))) {
					
					nextMonthStartDate = Integer.valueOf(DateString2);
					int dateValue = Integer.valueOf(DateString2);
					
					for (; dateValue <= noOfDaysInMonth; dateValue = dateValue
							+ periodCycle) {

						prePeriodStart = dateValue;
						for (int d = 0; d < periodDays; d++) {
							currentMonthDays.add(String.valueOf((d + dateValue)) + "/"
									+ String.valueOf(month) + "/"
									+ String.valueOf(year));
						}
					}

					printPeakOvulation(month, year);
					printPrePeriod(month, year);
					printPostPeriod(month, year);
					newPrintDate(currentMonthDays);
					decreseDateInLeftSelectDate(currentMonthDays.get(0));
					increaseDateInRightSelectDate(currentMonthDays.get(currentMonthDays.size()
							- periodDays));
				}
				
				// Back-fills the previous cycle's days before the found start, counting down from
				// start minus one minus the gap between period end and next start, keeping at most
				// five. Example: start 30, cycle 28, 5 days gives 6, 5, 4, 3, 2. With no start
				// found, nextMonthStartDate stays 0 and the loop does not run while the cycle is
				// at least periodDays long.
				int previousMonthDiffDate = periodCycle - periodDays;
				ArrayList<String> previousDays = new ArrayList<String>();
				int count1 = 0;
				for(int m = nextMonthStartDate - 1 - previousMonthDiffDate; m > 0; m--)
				{
					count1++;
					if(count1<6)
					{
						previousDays.add(String.valueOf(m) + "/"
								+ String.valueOf(month) + "/"
								+ String.valueOf(year));
					}
				}
				newPrintDate(previousDays);
			}

		} else if (caldroidFragment.swipeValue.equals("Right")) {
			// After the increment, zero or more uses and extends the right list; below zero the
			// user is coming back from earlier months, so the left list is only read.
			countForSwipe++;
			if (countForSwipe >= 0) {
				funccationForR(month, year, "yes");

			} else if (countForSwipe < 0) {
				funcationForL(month, year, "no");
			}
			else if (count == 0) {
				newPrintDate(days22);
			}
		}

		else if (caldroidFragment.swipeValue.equals("Left")) {

			// Mirror of the right case: zero or less uses and extends the left list, above zero
			// only reads the right list.
			countForSwipe--;
			if (countForSwipe <= 0) {
				funcationForL(month, year, "yes");
			}

			else if (countForSwipe > 0) {
				funccationForR(month, year, "no");
			}

			else if (count == 0) {
				newPrintDate(days22);
			}

		}

	}

	// Draws the shown month from any rightSelectDateList entry that falls in it. With flag "yes"
	// it appends the start one cycle after the last one drawn, which gives the next forward swipe
	// its seed. The loop re-reads size(), so an entry appended here is checked too.
	public void funccationForR(int month, int year, String flag) {
		ArrayList<String> rightSelectDays = new ArrayList<String>();
		int nextMonthStartDate = 0;
		int count1 = 0;
		for (int i = 0; i < rightSelectDateList.size(); i++) {
			String dateValue = rightSelectDateList.get(i);

			String[] splitDateMonthYear = dateValue.split("/");
			String DateString = splitDateMonthYear[0],
					MonthString = splitDateMonthYear[1],
					YearString = splitDateMonthYear[2];

			if (month == (Integer.valueOf(MonthString))
					&& year == (Integer.valueOf(YearString))) {

				int Date = Integer.valueOf(DateString);

				nextMonthStartDate = Integer.valueOf(DateString);
				for (int dat = Date; dat <= noOfDaysInMonth; dat = dat
						+ periodCycle) {

					prePeriodStart = dat;
					for (int days = 0; days < periodDays; days++) {
						rightSelectDays.add(String.valueOf((days + dat)) + "/"
								+ String.valueOf(month) + "/"
								+ String.valueOf(year));

					}

				}

				if (flag.equals("yes")) {
					increaseDateInRightSelectDate(rightSelectDays
							.get(rightSelectDays.size() - periodDays));
				}

				printPeakOvulation(month, year);
				printPrePeriod(month, year);
				printPostPeriod(month, year);

			}
		}
		int previousMonthDiffDate = periodCycle - periodDays;
		ArrayList<String> previousDays = new ArrayList<String>();
		for (int m = nextMonthStartDate - 1 - previousMonthDiffDate; m > 0; m--) {
			count1++;
			if (count1 < 6) {
				previousDays.add(String.valueOf(m) + "/"
						+ String.valueOf(month) + "/" + String.valueOf(year));
			}
		}

		newPrintDate(rightSelectDays);
		newPrintDate(previousDays);

	}

	// Mirror of funccationForR over leftSelectDateList. With flag "yes" it appends one cycle
	// before the list's last entry, not before the matched one. Example with a 28-day cycle: last
	// entry 04/01 appends 07/12.
	public void funcationForL(int month, int year, String flag) {

		ArrayList<String> leftSelectDays = new ArrayList<String>();
		int nextMonthStartDate = 0;
		int count1 = 0;
		for (int i = 0; i < leftSelectDateList.size(); i++) {
			String dateValue = leftSelectDateList.get(i);

			String[] splitDateMonthYear = dateValue.split("/");
			String DateString = splitDateMonthYear[0],
					MonthString = splitDateMonthYear[1],
					YearString = splitDateMonthYear[2];

			if (month == (Integer.valueOf(MonthString))
					&& year == (Integer.valueOf(YearString))) {

				int Date = Integer.valueOf(DateString);

				nextMonthStartDate = Integer.valueOf(DateString);
				for (int dat = Date; dat <= noOfDaysInMonth; dat = dat
						+ periodCycle) {

					prePeriodStart = dat;
					for (int days = 0; days < periodDays; days++) {
						leftSelectDays.add(String.valueOf((days + dat)) + "/"
								+ String.valueOf(month) + "/"
								+ String.valueOf(year));

					}

				}

				if (flag.equals("yes")) {
					int size = leftSelectDateList.size() - 1;

					decreseDateInLeftSelectDate(leftSelectDateList.get(size));
				}

				printPeakOvulation(month, year);
				printPrePeriod(month, year);
				printPostPeriod(month, year);

			}
		}
		int previousMonthDiffDate = periodCycle - periodDays;
		ArrayList<String> previousDays = new ArrayList<String>();
		for (int m = nextMonthStartDate - 1 - previousMonthDiffDate; m > 0; m--) {
			count1++;
			if (count1 < 6) {
				previousDays.add(String.valueOf(m) + "/"
						+ String.valueOf(month) + "/" + String.valueOf(year));
			}
		}

		newPrintDate(leftSelectDays);
		newPrintDate(previousDays);

	}

	// Marks two days from the day after the latest block, then the same pair one cycle earlier
	// while the day is above zero; the while loop leaves date equal to Date. Example with 5 days
	// and a 28-day cycle: start 10 marks 15–16; start 31 in a 31-day month marks 36–37, which fall
	// in the next month, then 8–9.
	public void printPostPeriod(int month, int year) {

		int Date = prePeriodStart + periodDays;
		int date = 0;

		if (Date <= noOfDaysInMonth) {
			int tempDate = Date;
			while (tempDate <= noOfDaysInMonth) {

				date = Date;
				tempDate += periodCycle;

			}

			for (int d = date; d > 0; d = d - periodCycle) {
				for (int i = 0; i < 2; i++) {

					String yearDate = String.valueOf(month) + "/"
							+ String.valueOf(year);
					String date2 = (String.valueOf(d + i)) + "/" + yearDate;

					caldroidFragment.setBackgroundResourceForDate(
							R.drawable.cell_bg_for_select_post_p_days,
							convertStringToDate(date2));

				}

			}
		}

		else {

			for (int d = Date; d > 0; d = d - periodCycle) {
				for (int i = 0; i < 2; i++) {
					String yearDate = String.valueOf(month) + "/"
							+ String.valueOf(year);
					String date2 = (String.valueOf(d + i)) + "/" + yearDate;
					caldroidFragment.setBackgroundResourceForDate(
							R.drawable.cell_bg_for_select_post_p_days,
							convertStringToDate(date2));

				}

			}
		}

	}

	// Marks the two days before each start: the loop raises prePeriodStart - 2 by whole cycles to
	// its latest value inside the month, then steps back. Example: start 1, cycle 28, 30-day month
	// gives 27–28, before the start on 29; if prePeriodStart - 2 already exceeds the month,
	// nothing is marked.
	public void printPrePeriod(int month, int year) {

		int date = prePeriodStart - 2;
		int tempDate = 0;

		while (date <= noOfDaysInMonth) {
			tempDate = date;
			date = date + periodCycle;

		}

		for (int d = tempDate; d > 0; d = d - periodCycle) {

			for (int i = 0; i < 2; i++) {
				String yearDate = String.valueOf(month) + "/"
						+ String.valueOf(year);
				String date2 = (String.valueOf(d + i)) + "/" + yearDate;
				caldroidFragment.setBackgroundResourceForDate(
						R.drawable.cell_bg_for_select_pre_p_days,
						convertStringToDate(date2));

			}

		}

	}

	// Marks five days from ten days after the latest start, and the same window one cycle earlier
	// while positive. Inside the month the loop picks the latest such day; otherwise it starts
	// from prePeriodStart + 10, which parses into the next month. Example: start 10 marks 20–24;
	// start 25 with a 28-day cycle marks 35–39, then 7–11.
	public void printPeakOvulation(int month, int year) {

		if ((prePeriodStart + 10) <= noOfDaysInMonth) {
			int date = prePeriodStart + 10;
			int tempDate = 0;
			while (date <= noOfDaysInMonth) {
				tempDate = date;
				date = date + periodCycle;

			}

			for (int d = tempDate; d > 0; d = d - periodCycle) {
				for (int i = 0; i < 5; i++) {
					String yearDate = String.valueOf(month) + "/"
							+ String.valueOf(year);
					String date2 = (String.valueOf(d + i)) + "/" + yearDate;
					caldroidFragment.setBackgroundResourceForDate(
							R.drawable.cell_bg_for_pregnancy_date,
							convertStringToDate(date2));

				}

			}
		} else {
			int date = prePeriodStart + 10;
			for (int d = date; d > 0; d = d - periodCycle) {
				for (int i = 0; i < 5; i++) {
					String yearDate = String.valueOf(month) + "/"
							+ String.valueOf(year);
					String date2 = (String.valueOf(d + i)) + "/" + yearDate;
					caldroidFragment.setBackgroundResourceForDate(
							R.drawable.cell_bg_for_pregnancy_date,
							convertStringToDate(date2));

				}

			}
		}
	}

	// Formats now as dd/MM/yyyy and parses it back to get midnight today in the default time zone;
	// returns null if parsing fails.
	public Date getCurenDate() {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
		String formattedDate = df.format(c.getTime());
		Date date = null;
		try {
			date = df.parse(formattedDate);
		} catch (Exception e) {
		}
		return date;
	}

	// month is zero-based: (1, 2024) means February 2024 and gives 29.
	public static int numberOfDaysInMonth(int month, int year) {
		Calendar monthStart = new GregorianCalendar(year, month, 1);
		return monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);

	}

	// If parsing fails the calendar still holds the current time, so lastSelectDate becomes today
	// plus one cycle.
	public void increaseDate(String dateStr) {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

		try {
			c.setTime(sdf.parse(dateStr));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// manipulate date
		c.add(Calendar.DATE, periodCycle);

		// convert calendar to date
		lastSelectDate = sdf.format(c.getTime());

	}

	// Appends the date one cycle after dateStr; on a parse failure it appends today plus one
	// cycle.
	public void increaseDateInRightSelectDate(String dateStr) {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

		try {
			c.setTime(sdf.parse(dateStr));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// manipulate date
		c.add(Calendar.DATE, periodCycle);

		// convert calendar to date
		String rightSelectDate = sdf.format(c.getTime());
		rightSelectDateList.add(rightSelectDate);

	}

	// Appends the date one cycle before dateStr; on a parse failure it appends today minus one
	// cycle.
	public void decreseDateInLeftSelectDate(String dateStr) {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

		try {
			c.setTime(sdf.parse(dateStr));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// manipulate date
		c.add(Calendar.DATE, -periodCycle);

		// convert calendar to date
		String leftSelectDate = sdf.format(c.getTime());
		leftSelectDateList.add(leftSelectDate);

	}

	// Returns dateStr plus one cycle without changing any field.
	public String increaseDate2(String dateStr) {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

		try {
			c.setTime(sdf.parse(dateStr));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// manipulate date
		c.add(Calendar.DATE, periodCycle);

		// convert calendar to date
		return sdf.format(c.getTime());

	}

	public void decreaseDate() {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

		try {
			c.setTime(sdf.parse(lastSelectDate));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// manipulate date
		c.add(Calendar.DATE, -periodCycle);

		// convert calendar to date
		lastSelectDate = sdf.format(c.getTime());
	}

	public String convertDateToString(Date date) {
		SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
		String dateString = null;
		try {
			dateString = df.format(date);
		} catch (Exception e) {
		}
		return dateString;
	}

	// Returns null when the text does not parse. Because parsing is lenient, a day such as
	// 32/1/2024 becomes 1 February instead of failing.
	public Date convertStringToDate(String date) {
		SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
		Date dateString = null;
		try {
			dateString = df.parse(date);
		} catch (Exception e) {
		}
		return dateString;
	}

	// Gives each listed date the period background, for both the period blocks and the back-filled
	// days.
	public void newPrintDate(ArrayList<String> DateList) {

		for (int i = 0; i < DateList.size(); i++) {

			String selectedDate = DateList.get(i);
			Date date2 = convertStringToDate(selectedDate);

			caldroidFragment.setBackgroundResourceForDate(
					R.drawable.cell_bg_for_select_p_days, date2);
		}
	}

	@Override
	public void onBackPressed() {
		// The hardware back key is ignored; leaving goes through the back button dialog
	}

	// Date.toString() output uses this pattern with English names, hence Locale.US; the count2
	// increment switches getNextPDate to this format.
	public Date increaseDateReturnDate2(String dateStr) {
		System.out.println("*****Incoming Date in increaseDateReturnDate****** "+dateStr);
		Calendar c = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);

		try {
			c.setTime(sdf.parse(dateStr));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// manipulate date
		c.add(Calendar.DATE, periodCycle);

		// convert calendar to date
		Date dateToReturn = c.getTime();
		System.out.println("*****Outgoing Date in increaseDateReturnDate****** "+dateToReturn);
		count2++;
		return dateToReturn;

	}

	// Adds one cycle and recurses until the start is not before the current instant. The stored
	// date parses to midnight, so a start falling today counts as past. Example with a 28-day
	// cycle, stored 01/01 and now 10/02: 29/01 is past, so 26/02 is stored.
	public void getNextPDate(final String lastPDate) {
		System.out.println("*******Incoming lastPDate in getNextPDate ****** "+lastPDate);
		SimpleDateFormat sdf;
		// The first call gets the stored date, later calls get Date.toString() output
		if (count2 == 0) {
			 sdf = new SimpleDateFormat("dd/MM/yyyy");
		} else {
			sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
		}
		try {
			nextPdate = sdf.parse(lastPDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (System.currentTimeMillis() > nextPdate.getTime()) {
			nextPdate = increaseDateReturnDate2(nextPdate.toString());
			getNextPDate(nextPdate.toString());
		} else {
			setNextPDate(nextPdate);

		}

	}

	// Start and end are read from UTC calendars set to the same instant, so the inserted event has
	// zero length at the predicted start.
	public void setNextPDate(Date dateToBeStored) {
		final long dateInLong = dateToBeStored.getTime();

		try {
			TimeZone tz = TimeZone.getTimeZone("UTC");
			Calendar calendar_Start = Calendar.getInstance(tz);
			calendar_Start.clear();
			calendar_Start.setTime(dateToBeStored);

			long startTime = calendar_Start.getTimeInMillis();
			Calendar calendar_End = Calendar.getInstance(tz);
			calendar_End.clear();
			calendar_End.setTime(dateToBeStored);
			long endTime = calendar_End.getTimeInMillis();

			// Uses the calendar whose account and name or display name equal getEmailId's result,
			// or id 1 when none matches.
			String accountEmail = getEmailId();
			String projection[] = { "_id", "account_name" };
			Cursor calendarCursor = getContentResolver().query(
					Uri.parse("content://com.android.calendar/calendars"),
					projection,
					"account_name=? and (name=? or calendar_displayName=?)",
					new String[] { accountEmail, accountEmail, accountEmail },
					null);
			int calId = 1;
			if (calendarCursor.moveToFirst()
					&& calendarCursor.getString(1).equals(accountEmail)) {
				calId = calendarCursor.getInt(0);
			}
			calendarCursor.close();

			// The event of this start is inserted once; a later onCreate finds it by its description.
			Cursor eventCursor = getContentResolver().query(
					Uri.parse("content://com.android.calendar/events"),
					new String[] { "_id" }, "calendar_id=? and description=?",
					new String[] { String.valueOf(calId), String.valueOf(dateInLong) },
					null);
			boolean stored = eventCursor.moveToFirst();
			eventCursor.close();
			if (stored) {
				return;
			}

			ContentValues event = new ContentValues();
			event.put("calendar_id", calId);
			event.put("title", "Its your Priyad Start Date");
			event.put("description", String.valueOf(dateInLong));
			event.put("dtstart", startTime);
			event.put("dtend", endTime);
			event.put("eventTimezone", TimeZone.getDefault().getID());

			Uri newUri = getContentResolver().insert(
					Uri.parse("content://com.android.calendar/events"), event);
			long eventID = Long.parseLong(newUri.getLastPathSegment());

			ContentValues values = new ContentValues();
			values.put("event_id", eventID);

		} catch (Exception e) {
			// An exception from the provider calls, the cursors or the id parse is printed and
			// dropped, so onCreate goes on to draw the calendar.
			e.printStackTrace();
		}
	}

	// Returns the name of the last Google-type account listed, or an empty string when there is
	// none.
	public String getEmailId() {

		String emailId = "";

		Account[] accounts = AccountManager.get(this).getAccountsByType(
				"com.google");
		for (int index = 0; index < accounts.length; index++) {
			emailId = accounts[index].name;
		}

		System.out.println("**** get email id from phone **** " + emailId);
		return emailId;
	}

}
