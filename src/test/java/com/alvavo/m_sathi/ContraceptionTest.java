/*
 * Runs the contraception screens under Robolectric. Each test builds fresh screens through the
 * helpers, taps views with Phone.click and takes the activity a tap started with Phone.next. It
 * then checks texts, visibilities, background drawables and the rows of the app's SQLite database.
 * setUp runs Phone.setUp before every test.
 */
package com.alvavo.m_sathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.example.DB.DBManager;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The contraception chooser: intro, the seven questions, the method list and a method's description.
 * MenuScreen's layout is not in this tree yet, so the tests open Contraception the way its tile does:
 * with the extra loginname_Back_Screen. The screens build a ConnectionDetector but never ask it
 * anything, so the network state plays no part here.
 */
@RunWith(RobolectricTestRunner.class)
public class ContraceptionTest {

	/**
	 * The same login is stored as the user and sent as every screen's extra, so the home intent
	 * must carry it back unchanged.
	 */
	private static final String LOGIN = "asha01";

	@Before
	public void setUp() {
		Phone.setUp();
	}

	@Test
	public void introGreetsByNameStartOpensQuestionsHomeGoesToMenu() {
		Contraception intro = intro();
		// The user is added as "asha devi", so the screens must show the name with a capital first
		// letter.
		assertEquals("Asha devi", text(intro, R.id.user_name));
		Phone.click(intro, R.id.start_now);
		assertTrue(intro.isFinishing());
		Contraception_Start questions = Phone.next(intro, Contraception_Start.class);
		assertEquals("Asha devi", text(questions, R.id.user_name));
		assertEquals(0, flipper(questions).getDisplayedChild());

		// A second intro is built because the first is already finishing after Start.
		Contraception again = intro();
		Phone.click(again, R.id.button_home);
		Intent home = shadowOf(again).getNextStartedActivity();
		assertEquals(MenuScreen.class.getName(), home.getComponent().getClassName());
		assertEquals(LOGIN, home.getStringExtra("loginname_Back_Screen"));
		// The home intent has to include FLAG_ACTIVITY_CLEAR_TOP among its flags; other flags may
		// be set too.
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(again.isFinishing());
	}

	@Test
	public void answeringAlertsOnNoAnswerGoesBackAndStoresOneRow() {
		Contraception_Start q = questions();
		// An old row goes in first, so the single row checked at the end proves that finishing the
		// questions replaces earlier answers instead of adding to them.
		new DBManager(q).add_Contraception_Method("old", "old", "old", "old", "old", "old", "old");
		View prev = q.findViewById(R.id.button_prev);

		// Next with nothing picked alerts and stays on page 0, where Previous is hidden.
		Phone.click(q, R.id.button_next);
		assertEquals("Please select one option", Phone.alert());
		assertEquals(0, flipper(q).getDisplayedChild());
		assertEquals(View.INVISIBLE, prev.getVisibility());

		Phone.click(q, R.id.partner_one);
		Phone.click(q, R.id.button_next);
		assertEquals(1, flipper(q).getDisplayedChild());
		assertEquals(View.VISIBLE, prev.getVisibility());
		Phone.click(q, R.id.button_prev);
		assertEquals(0, flipper(q).getDisplayedChild());
		assertEquals(View.INVISIBLE, prev.getVisibility());

		// One answer per page, in flipper order; the loop checks that page i is shown before
		// answering it.
		int[] answers = { R.id.partner_one, R.id.organized, R.id.wait_baby, R.id.when_sex, R.id.contraception_healthcare,
				R.id.hormones_free, R.id.disappear };
		for (int i = 0; i < answers.length; i++) {
			assertEquals(i, flipper(q).getDisplayedChild());
			Phone.click(q, answers[i]);
			Phone.click(q, R.id.button_next);
		}
		// Rows print back to back, so any second row would lengthen the string and fail the match.
		assertEquals("[one, organized, wait_baby, when_sex, contraception_healthcare, hormones_free, disappear]", rows(q));
		assertTrue(q.isFinishing());
		// The seventh Next finishes the questions and opens the result list.
		Phone.next(q, Contraception_result.class);
	}

	@Test
	public void listShowsSeventeenMethodsWithBarsAndOpensADescription() {
		Contraception_result list = list();
		ListView lv = (ListView) list.findViewById(R.id.datalist);
		assertEquals(17, lv.getAdapter().getCount());
		for (int i = 0; i < 17; i++) {
			View row = lv.getAdapter().getView(i, null, lv);
			ProgressBar bar = (ProgressBar) row.findViewById(R.id.progressBar);
			assertEquals(100, bar.getMax());
			// The label must be the bar's own progress plus a percent sign, whatever the value.
			assertEquals(bar.getProgress() + "%", text(row, R.id.tv_progress_horizontal));
			assertTrue(((ImageView) row.findViewById(R.id.contra_image)).getDrawable() != null);
		}
		// Row 2 is The Pill, a short-acting method at 50%.
		View pill = lv.getAdapter().getView(2, null, lv);
		assertEquals("The-Pill", text(pill, R.id.contra_device));
		assertEquals("Short Acting", text(pill, R.id.contra_acting));
		assertEquals("50%", text(pill, R.id.tv_progress_horizontal));

		lv.performItemClick(pill, 2, 2);
		Contraception_result_description d = Phone.next(list, Contraception_result_description.class);
		assertEquals("Asha devi", text(d, R.id.user_name));
		assertEquals("The-Pill", text(d, R.id.contraception_method));
		assertTrue(text(d, R.id.contraception_details).startsWith("The Pill is a tablet you take once a day"));

		Phone.click(d, R.id.button_back);
		assertTrue(d.isFinishing());
		// Back from a description finishes it and opens a new list, which has to show all 17
		// methods again.
		Contraception_result back = Phone.next(d, Contraception_result.class);
		assertEquals(17, ((ListView) back.findViewById(R.id.datalist)).getAdapter().getCount());
	}

	/**
	 * Each device text on the list is the key of its description: a slip in either leaves the page blank.
	 * No two methods share a text, so none shows another method's description.
	 */
	@Test
	public void everyListedMethodHasItsOwnDescription() {
		Contraception_result list = list();
		ListView lv = (ListView) list.findViewById(R.id.datalist);
		Set<String> details = new HashSet<>();
		for (int i = 0; i < 17; i++) {
			String device = ((ContraceptionGetterSetter) lv.getAdapter().getItem(i)).getContraceptionDeviceText();
			// A null view is passed, so opening a description can depend only on the position.
			lv.performItemClick(null, i, i);
			Contraception_result_description d = Phone.next(list, Contraception_result_description.class);
			assertEquals(device, text(d, R.id.contraception_method));
			// Over 100 characters counts as a real description; the device name is the failure
			// message.
			assertTrue(device, text(d, R.id.contraception_details).length() > 100);
			// Set.add returns false for a text already seen, so two methods with the same
			// description fail here, naming the second one.
			assertTrue(device, details.add(text(d, R.id.contraception_details)));
		}
	}

	/**
	 * Partner and lifestyle are two-way switches whose bar follows the pick; the other pages show one
	 * checked option at a time, and tapping the checked one clears the answer so Next refuses the page.
	 */
	@Test
	public void choicesSwitchSidesStayExclusiveAndClearOnSecondTap() {
		Contraception_Start q = questions();
		ImageView one = (ImageView) q.findViewById(R.id.partner_one);
		ImageView more = (ImageView) q.findViewById(R.id.partner_more);
		ImageView bar = (ImageView) q.findViewById(R.id.mySeekingBar);
		Phone.click(q, R.id.partner_one);
		// Both the checked picture and the bar's side have to change.
		assertTrue(shows(q, one, R.drawable.partner_one_checked) && shows(q, bar, R.drawable.image_barleft));
		Phone.click(q, R.id.partner_more);
		assertTrue(shows(q, one, R.drawable.partner_one) && shows(q, more, R.drawable.partner_more_checked));
		assertTrue(shows(q, bar, R.drawable.image_barright));
		Phone.click(q, R.id.button_next);
		// Page 1 is answered only to reach page 2, the baby question.
		Phone.click(q, R.id.spontaneously);
		Phone.click(q, R.id.button_next);
		assertEquals(2, flipper(q).getDisplayedChild());

		Phone.click(q, R.id.baby);
		assertEquals(View.VISIBLE, q.findViewById(R.id.pregnancy_baby_checked).getVisibility());
		assertEquals(View.GONE, q.findViewById(R.id.pregnancy_baby).getVisibility());
		Phone.click(q, R.id.no_baby);
		assertEquals(View.GONE, q.findViewById(R.id.pregnancy_baby_checked).getVisibility());
		assertEquals(View.VISIBLE, q.findViewById(R.id.pregnancy_baby).getVisibility());
		assertEquals(View.VISIBLE, q.findViewById(R.id.pregnancy_no_baby_checked).getVisibility());
		// Tapping the checked picture clears the answer and brings back the unchecked one.
		Phone.click(q, R.id.no_baby_checked);
		assertEquals(View.VISIBLE, q.findViewById(R.id.pregnancy_no_baby).getVisibility());
		assertEquals(View.GONE, q.findViewById(R.id.pregnancy_no_baby_checked).getVisibility());
		// With the answer cleared, Next is refused on page 2 while Previous stays visible.
		Phone.click(q, R.id.button_next);
		assertEquals("Please select one option", Phone.alert());
		assertEquals(2, flipper(q).getDisplayedChild());
		assertEquals(View.VISIBLE, q.findViewById(R.id.button_prev).getVisibility());
	}

	/** The back buttons of the questions and of the list return to the intro of the same user. */
	@Test
	public void backFromQuestionsAndListReturnsToTheIntro() {
		Contraception_Start q = questions();
		Phone.click(q, R.id.button_back);
		assertTrue(q.isFinishing());
		assertEquals("Asha devi", text(Phone.next(q, Contraception.class), R.id.user_name));

		Contraception_result list = list();
		Phone.click(list, R.id.button_back);
		assertTrue(list.isFinishing());
		assertEquals("Asha devi", text(Phone.next(list, Contraception.class), R.id.user_name));
		// The list's back button may start nothing besides the intro.
		assertNull(shadowOf(list).getNextStartedActivity());
	}

	private Contraception intro() {
		// A throwaway activity supplies the Context that Phone.addUser needs to store the user
		// before the intro is built.
		Activity any = Robolectric.buildActivity(Activity.class).setup().get();
		Phone.addUser(any, LOGIN, "asha devi");
		Intent in = new Intent(any, Contraception.class).putExtra("loginname_Back_Screen", LOGIN);
		return Robolectric.buildActivity(Contraception.class, in).setup().get();
	}

	/**
	 * Going through Start means the questions screen gets the intent that the intro itself builds.
	 */
	private Contraception_Start questions() {
		Contraception intro = intro();
		Phone.click(intro, R.id.start_now);
		return Phone.next(intro, Contraception_Start.class);
	}

	/**
	 * The list is opened directly with only the login extra, without answering the questions.
	 */
	private Contraception_result list() {
		Contraception intro = intro();
		Intent in = new Intent(intro, Contraception_result.class).putExtra("loginname_Back_Screen", LOGIN);
		return Robolectric.buildActivity(Contraception_result.class, in).setup().get();
	}

	private static ViewFlipper flipper(Activity a) {
		return (ViewFlipper) a.findViewById(R.id.ViewFlipper);
	}

	private static String text(Activity a, int id) {
		// Reading through the decor view lets one lookup serve both activities and list rows.
		return text(a.getWindow().getDecorView(), id);
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	private static boolean shows(Activity a, ImageView v, int drawable) {
		// getDrawable returns a new Drawable on each call, so the backgrounds are compared by
		// ConstantState, which is shared by drawables from the same resource.
		return v.getBackground().getConstantState().equals(a.getResources().getDrawable(drawable).getConstantState());
	}

	/** Every Contraception_Method row, as lists of its seven answers. */
	private static String rows(Activity a) {
		// The database file is opened read-only on its own, apart from DBManager, and closed in
		// finally.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(a.getDatabasePath("mydb").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		StringBuilder out = new StringBuilder();
		try (Cursor c = db.rawQuery("select * from Contraception_Method", null)) {
			while (c.moveToNext()) {
				StringBuilder row = new StringBuilder();
				for (int i = 0; i < c.getColumnCount(); i++) {
					// "[" comes before the first column and ", " between the others, and "]" ends
					// each row with no separator, so two rows would read "[...][...]".
					row.append(i == 0 ? "[" : ", ").append(c.getString(i));
				}
				out.append(row).append("]");
			}
		} finally {
			db.close();
		}
		return out.toString();
	}
}
