/*
 * Opens each of the six Tell screens with the extras the hub passes and checks the intro dialog,
 * the walk through the statements, the saved progress and the locks DBManager keeps per user,
 * module and sub-module. Each test starts from a fresh login screen and the user asha made in
 * @Before. open builds a module's screen from TELL, tapIntro dismisses the intro, and walk answers
 * every statement with Myth and Next. Dialogs are found through ShadowDialog's latest dialog, so
 * each check reads the one the last step showed.
 */
package com.alvavo.m_sathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.DB.DBManager;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The six Tell screens, each opened as the hub's Tell tile opens it. */
@RunWith(RobolectricTestRunner.class)
public class TellScreensTest {

	/** Module 1..6 with its Tell screen and number of statements. */
	static final Object[][] TELL = { { Tell_Activity.class, 7 }, { SNS_Tell_Activity.class, 5 },
			{ Pregnancy_tell_Activity.class, 5 }, { STIS_Tell_Activity.class, 6 }, { HIV_Tell_Activity.class, 5 },
			{ Gender_Tell_Activity.class, 10 } };

	/**
	 * The login screen is kept for its context, which open uses to build the intents.
	 */
	MainActivity main;
	int user;

	@Before
	public void user() {
		main = Phone.start(1);
		Phone.addUser(main, "asha", "Asha");
		// asha's numeric id, sent as UserId_Back_Screen and used for every status and lock query.
		user = new DBManager(main).getCurrentUserId("asha");
	}

	@SuppressWarnings("unchecked")
	Activity open(int module) {
		// Both extras go in as strings; module 3, for example, opens Pregnancy_tell_Activity with
		// Module_ID "3".
		Intent in = new Intent(main, (Class<? extends Activity>) TELL[module - 1][0]);
		in.putExtra("Module_ID", String.valueOf(module));
		in.putExtra("UserId_Back_Screen", String.valueOf(user));
		return Robolectric.buildActivity((Class<? extends Activity>) TELL[module - 1][0], in).setup().get();
	}

	static String statement(Activity a) {
		return ((TextView) a.findViewById(R.id.QuestionTextView)).getText().toString();
	}

	static void tapIntro() {
		// The intro closes on a tap of its layout. Idling the main looper lets whatever the tap
		// posts run before the test reads the screen.
		ShadowDialog.getLatestDialog().findViewById(R.id.DialogLinearLayout).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Picks Myth and Next on every statement; returns the statements seen. */
	static Set<String> walk(Activity a, int count) {
		// Insertion-ordered set: a statement shown twice counts once, so a size below count means
		// the walk met a repeat.
		Set<String> seen = new LinkedHashSet<>();
		for (int i = 0; i < count; i++) {
			seen.add(statement(a));
			Phone.click(a, R.id.check_myth);
			Phone.click(a, R.id.next_ques);
		}
		return seen;
	}

	@Test
	public void firstVisitShowsIntroAndTapShowsFirstStatement() {
		for (int m = 1; m <= 6; m++) {
			Activity a = open(m);
			Dialog intro = ShadowDialog.getLatestDialog();
			assertTrue(intro.isShowing());
			assertTrue(((TextView) intro.findViewById(R.id.DialogTextview)).getText().toString().startsWith("This section tells about"));
			tapIntro();
			assertFalse(intro.isShowing());
			assertFalse(statement(a).isEmpty());
			// Right after the intro, before anything is picked, the status for sub-module 1 is
			// "0".
			assertEquals("0", new DBManager(a).getStatus(user, m, 1));
		}
	}

	@Test
	public void pickingAndNextWalksEveryStatementThenEndDialogUnlocksPlay() {
		for (int m = 1; m <= 6; m++) {
			// Taken from TELL, for example 10 for module 6.
			int count = (Integer) TELL[m - 1][1];
			Activity a = open(m);
			tapIntro();
			// Before the walk the lock stored under sub-module 1 reads 0; finishing every
			// statement turns it to 1.
			assertEquals(0, new DBManager(a).getLockStatus(user, m, 1));
			Set<String> seen = walk(a, count);
			assertEquals("module " + m, count, seen.size());
			assertFalse(seen.contains(""));
			// Tell has no answer key: no mark is ever shown.
			assertEquals(View.INVISIBLE, a.findViewById(R.id.AnswerImageMyth).getVisibility());
			Dialog end = ShadowDialog.getLatestDialog();
			assertTrue(end.isShowing());
			assertTrue(end.findViewById(R.id.OkButton) != null);
			assertEquals(1, new DBManager(a).getLockStatus(user, m, 1));
			// Play (sub-module 1 lock) opens; Test stays locked.
			assertEquals(0, new DBManager(a).getLockStatus(user, m, 2));
		}
	}

	@Test
	public void leavingAndComingBackResumesAtSavedStatement() {
		for (int m = 1; m <= 6; m++) {
			Activity a = open(m);
			tapIntro();
			Phone.click(a, R.id.check_misconception);
			Phone.click(a, R.id.next_ques);
			String second = statement(a);
			Phone.click(a, R.id.button_home);
			assertTrue(a.isFinishing());
			// Counting shown dialogs before reopening shows that the second visit opens no new
			// intro.
			int shown = ShadowDialog.getShownDialogs().size();
			// A new instance with the same extras; it resumes at what was saved, here the second
			// statement.
			Activity again = open(m);
			assertEquals(shown, ShadowDialog.getShownDialogs().size());
			assertEquals(second, statement(again));
		}
	}

	@Test
	public void endDialogYesStartsAgainNoCloses() {
		for (int m = 1; m <= 6; m++) {
			Activity a = open(m);
			tapIntro();
			String first = statement(a);
			walk(a, (Integer) TELL[m - 1][1]);
			// OK on the end dialog is the Yes answer: it finishes the screen and starts the same
			// class again.
			ShadowDialog.getLatestDialog().findViewById(R.id.OkButton).performClick();
			assertTrue(a.isFinishing());
			Intent in = shadowOf(a).getNextStartedActivity();
			assertEquals(a.getClass().getName(), in.getComponent().getClassName());
			// The started intent is built into a real activity. The restart must show the intro,
			// begin at the first statement and reset the status to "0".
			Activity again = Robolectric.buildActivity(a.getClass(), in).setup().get();
			assertTrue(ShadowDialog.getLatestDialog().isShowing());
			assertEquals(first, statement(again));
			assertEquals("0", new DBManager(a).getStatus(user, m, 1));

			// Coming back after the end shows the end dialog again; No closes the screen.
			tapIntro();
			walk(again, (Integer) TELL[m - 1][1]);
			// Opened with fresh extras after a full walk, the screen goes straight to its end
			// dialog.
			Activity done = open(m);
			Dialog end = ShadowDialog.getLatestDialog();
			assertTrue(end.isShowing());
			end.findViewById(R.id.CancelButton).performClick();
			assertFalse(end.isShowing());
			assertTrue(done.isFinishing());
		}
	}

	@Test
	public void nextWithNothingPickedAlertsAndChoicesStayExclusive() {
		for (int m = 1; m <= 6; m++) {
			Activity a = open(m);
			tapIntro();
			String first = statement(a);
			Phone.click(a, R.id.next_ques);
			// Next with nothing chosen only alerts: the statement and the "0" status stay as they
			// were.
			assertEquals("Please select an answer", Phone.alert());
			assertEquals(first, statement(a));
			assertEquals("0", new DBManager(a).getStatus(user, m, 1));

			// Switching choice keeps one checked and still counts one statement.
			Phone.click(a, R.id.check_myth);
			Phone.click(a, R.id.check_misconception);
			assertFalse(((RadioButton) a.findViewById(R.id.check_myth)).isChecked());
			assertTrue(((RadioButton) a.findViewById(R.id.check_misconception)).isChecked());
			Phone.click(a, R.id.check_myth);
			// After Myth, Misconception and Myth again the status is "1", so switching choices
			// counts the statement once.
			assertEquals("1", new DBManager(a).getStatus(user, m, 1));
			Phone.click(a, R.id.next_ques);
			assertNotEquals(first, statement(a));
			// Next clears the choice for the new statement.
			assertFalse(((RadioButton) a.findViewById(R.id.check_myth)).isChecked());
		}
	}
}
