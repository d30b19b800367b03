/*
 * Runs each of the six myth-or-truth Play screens under Robolectric. Before each test the app
 * starts in English, user "ravi" is added and that user's id is read. open() then builds a
 * module's Play activity with the Module_ID and UserId_Back_Screen string extras the hub uses and
 * dismisses its intro dialog. The tests tap the two answer buttons and Next, then read which
 * answer icon is visible and which drawable it shows. Progress is read back through DBManager's
 * getPlayStatus and getLockStatus for that user and module.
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
import android.widget.TextView;

import com.example.DB.DBManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The six Play screens, each opened as the hub's Play tile opens it. */
@RunWith(RobolectricTestRunner.class)
public class PlayScreensTest {

	/**
	 * Module m's screen is entry m-1, so the order must follow module ids 1 to 6.
	 */
	static final Class<?>[] PLAY = { Play_Activity.class, SNS_Play_Activity.class, Pregnancy_Play_Activity.class,
			STIs_Play_Activity.class, HIV_Play_Activity.class, Gender_Play_Activity.class };

	MainActivity main;
	int user;

	@Before
	public void user() {
		main = Phone.start(1);
		Phone.addUser(main, "ravi", "Ravi");
		user = new DBManager(main).getCurrentUserId("ravi");
	}

	/** Opens module m's Play screen with the hub's extras and taps the intro away. */
	@SuppressWarnings("unchecked")
	Activity open(int module) {
		Class<? extends Activity> c = (Class<? extends Activity>) PLAY[module - 1];
		Intent in = new Intent(main, c);
		in.putExtra("Module_ID", String.valueOf(module));
		in.putExtra("UserId_Back_Screen", String.valueOf(user));
		Activity a = Robolectric.buildActivity(c, in).setup().get();
		// The intro dialog closes when its layout is tapped; the statements cannot be used before
		// that.
		ShadowDialog.getLatestDialog().findViewById(R.id.DialogLinearLayout).performClick();
		ShadowLooper.idleMainLooper();
		return a;
	}

	static String statement(Activity a) {
		return ((TextView) a.findViewById(R.id.QuestionTextView)).getText().toString();
	}

	/** The mark on the given icon: right_icon or wrong_icon, checking it is the only one shown. */
	static int mark(Activity a, int icon, int other) {
		assertEquals(View.VISIBLE, a.findViewById(icon).getVisibility());
		assertEquals(View.INVISIBLE, a.findViewById(other).getVisibility());
		// The right or wrong verdict is read from the resource id the icon's background was made
		// from.
		int res = shadowOf(a.findViewById(icon).getBackground()).getCreatedFromResId();
		assertTrue(res == R.drawable.right_icon || res == R.drawable.wrong_icon);
		return res;
	}

	@Test
	public void pickingShowsRightOrWrongAtOnce() {
		for (int m = 1; m <= 6; m++) {
			Activity a = open(m);
			for (int q = 0; q < 5; q++) {
				String at = "module " + m + " statement " + (q + 1);
				assertFalse(at, statement(a).isEmpty());
				Phone.click(a, R.id.check_myth);
				// Tapping myth marks only the myth icon, and tapping misconception then moves the
				// mark to the truth icon.
				int yes = mark(a, R.id.AnswerImageMyth, R.id.AnswerImageTruth);
				Phone.click(a, R.id.check_misconception);
				int no = mark(a, R.id.AnswerImageTruth, R.id.AnswerImageMyth);
				// Exactly one of the two answers is right.
				assertNotEquals(at, yes, no);
				Phone.click(a, R.id.next_ques);
				// Next clears the marks before the following statement.
				assertEquals(View.INVISIBLE, a.findViewById(R.id.AnswerImageTruth).getVisibility());
			}
		}
	}

	@Test
	public void nextWithNothingPickedAlertsAndStays() {
		for (int m = 1; m <= 6; m++) {
			Activity a = open(m);
			String first = statement(a);
			Phone.click(a, R.id.next_ques);
			// With no answer picked, Next alerts, keeps the same statement and leaves the play
			// status at "0".
			assertEquals("Please select an answer", Phone.alert());
			assertEquals(first, statement(a));
			assertEquals("0", new DBManager(a).getPlayStatus(user, m, 2));
		}
	}

	@Test
	public void afterFifthStatementEndDialogUnlocksTest() {
		for (int m = 1; m <= 6; m++) {
			Activity a = open(m);
			for (int q = 0; q < 5; q++) {
				// The lock status stays 0 for every statement up to the fifth.
				assertEquals(0, new DBManager(a).getLockStatus(user, m, 2));
				Phone.click(a, R.id.check_myth);
				Phone.click(a, R.id.next_ques);
			}
			// After the fifth Next the end dialog is showing with an OK button, and the lock
			// status has become 1.
			Dialog end = ShadowDialog.getLatestDialog();
			assertTrue(end.isShowing());
			assertTrue(end.findViewById(R.id.OkButton) != null);
			assertEquals("module " + m, 1, new DBManager(a).getLockStatus(user, m, 2));
		}
	}
}
