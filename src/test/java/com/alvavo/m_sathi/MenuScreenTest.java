/*
 * Checks the menu reached by logging "riya" in offline: back asks to sign out, and each tile
 * starts its screen with the extras that screen reads. tap() presses a tile and pops the next
 * started intent, checking its class, so intents are checked in the order the taps started them.
 * The period tracker tile opens one of two screens depending on whether period details are stored.
 */
package com.alvavo.m_sathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.app.util.Utility;
import com.example.DB.DBManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {

	/** Logs "riya" in on an offline phone in English and returns the menu the login opened. */
	private static MenuScreen menu() {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		MainActivity main = Phone.start(1);
		Phone.addUser(main, "riya", "riya sharma");
		((EditText) main.findViewById(R.id.Enter_Loginname)).setText("riya");
		Phone.click(main, R.id.GO_imageclick);
		return Phone.next(main, MenuScreen.class);
	}

	private static Intent tap(MenuScreen menu, int id, Class<?> expected) {
		Phone.click(menu, id);
		Intent in = shadowOf(menu).getNextStartedActivity();
		assertEquals(expected.getName(), in.getComponent().getClassName());
		return in;
	}

	@Test
	public void backAsksToSignOutAndYesReturnsToLogin() {
		MenuScreen menu = menu();
		menu.onBackPressed();
		assertEquals("Do you want to Signout ?", Phone.alert());
		// Yes is the neutral button of the sign-out alert.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		Intent in = shadowOf(menu).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), in.getComponent().getClassName());
		// NEW_TASK with CLEAR_TASK starts login on a fresh task with nothing under it, while the
		// menu finishes.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, in.getFlags());
		assertTrue(menu.isFinishing());
		// Signing out empties Utility.loginName.
		assertEquals("", Utility.loginName);
	}

	@Test
	public void eachTileOpensItsScreen() {
		MenuScreen menu = menu();
		int[] topics = { R.id.button_growingup, R.id.button_sexandsextuality, R.id.button_pregnancy, R.id.button_stis, R.id.button_hivaids, R.id.button_gender };
		String[] titles = { "GROWING UP", "SEX AND SEXTUALITY", "PREGNANCY", "STIs", "HIV AIDS", "GENDER" };
		String[] modules = { "Growing Up", "SEX & SEXTUALITY", "PREGNANCY", "STIs", "HIV / AIDS", "GENDER" };
		for (int i = 0; i < topics.length; i++) {
			Intent in = tap(menu, topics[i], Second_Menu_Screen.class);
			// The four extras are joined with '|'. For example, i=0 gives "GROWING UP|Growing
			// Up|1|riya", and CheckScreen_Value is the tile's 1-based position.
			assertEquals(titles[i] + "|" + modules[i] + "|" + (i + 1) + "|riya", in.getStringExtra("ScreenName_Back_Screen") + "|"
					+ in.getStringExtra("moduleName") + "|" + in.getStringExtra("CheckScreen_Value") + "|" + in.getStringExtra("loginname_Back_Screen"));
		}
		assertEquals("riya", tap(menu, R.id.contraception, Contraception.class).getStringExtra("loginname_Back_Screen"));
		tap(menu, R.id.button_scores, Scores_Activity.class);
		tap(menu, R.id.top_questions, TopQuestions.class);
		// With no period details stored, the tracker opens GetPDate first.
		tap(menu, R.id.track_p, GetPDate.class);
		// Once a details row exists, the same tile opens LandingPage instead.
		new DBManager(menu).addPDetails("2026-12-01", "5", "28", "");
		tap(menu, R.id.track_p, LandingPage.class);
		for (int id : new int[] { R.id.play_v, R.id.play_audio }) {
			Phone.click(menu, id);
			// The video and audio tiles only alert and start nothing.
			assertEquals("Under Development", Phone.alert());
			assertNull(shadowOf(menu).getNextStartedActivity());
		}
	}
}
