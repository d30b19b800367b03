/*
 * Drives the profile form end to end: each test opens the login screen offline, taps through to
 * the form, types into its fields, presses save, then reads the alert text and the UserDetails
 * rows in the database. The helpers chain: login() feeds openForm(), fill() types a complete valid
 * profile, and ok() dismisses the latest alert. Together the tests pin the order of the checks.
 * Empty fields are checked in form order. The ten-user cap is checked on the login screen. The age
 * range is checked before the email.
 */
package com.alvavo.m_sathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import com.example.DB.DBManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CreateProfileTest {

	/** The login screen in English, on a phone without a network (no upload). */
	private static MainActivity login() {
		// Runs before Phone.start, so the screen started there already finds no active network.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		return Phone.start(1);
	}

	private static ActivityCreateProfile openForm() {
		MainActivity main = login();
		// The click on the login screen's create-profile link starts the form, and Phone.next is
		// used to get that started activity.
		Phone.click(main, R.id.createProfile_click);
		return Phone.next(main, ActivityCreateProfile.class);
	}

	private static void type(ActivityCreateProfile form, int id, String text) {
		((EditText) form.findViewById(id)).setText(text);
	}

	/**
	 * Tapping the girl image sets the gender, which the saved row reports as Female. The email
	 * field (Enter_ClubName_EditText) is left untouched, so a save from fill alone stores an empty
	 * UserClubName.
	 */
	private static void fill(ActivityCreateProfile form, String login) {
		type(form, R.id.Enter_username_EditText, "meena kumari");
		type(form, R.id.Enter_user_username_EditText, login);
		type(form, R.id.Enter_user_age_EditText, "15");
		Phone.click(form, R.id.selectedGirlimage);
		type(form, R.id.Enter_state_EditText, "Odisha");
		type(form, R.id.Enter_district_EditText, "Puri");
		type(form, R.id.Enter_block_EditText, "Gop");
		type(form, R.id.Enter_villege_EditText, "Konark");
	}

	private static void ok() {
		// Presses the neutral button of the most recent alert, then drains the main looper so the
		// work the button posts runs before the next assertion.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void missingFieldsAlertInOrder() {
		ActivityCreateProfile form = openForm();
		// alerts[i] pairs with fields[i]: pressing save with only the first i fields filled must
		// raise alerts[i], and then field i is filled. For example, at i=3 name, login and age
		// hold "12", so the gender alert shows and the boy image is tapped.
		String[] alerts = { "Please enter your name", "Please enter Login name", "Please enter your age", "Please Select your Gender",
				"Please enter your State", "Please enter your District", "Please enter your Block" };
		int[] fields = { R.id.Enter_username_EditText, R.id.Enter_user_username_EditText, R.id.Enter_user_age_EditText, R.id.selectedBoyimage,
				R.id.Enter_state_EditText, R.id.Enter_district_EditText, R.id.Enter_block_EditText };
		for (int i = 0; i < alerts.length; i++) {
			Phone.click(form, R.id.savebutton);
			assertEquals(alerts[i], Phone.alert());
			// Gender is chosen by an image tap, not by text, so that entry is clicked instead of
			// typed.
			if (fields[i] == R.id.selectedBoyimage) {
				Phone.click(form, R.id.selectedBoyimage);
			} else {
				type(form, fields[i], "12");
			}
		}
		// None of the seven refused saves wrote a row.
		assertEquals(0, new DBManager(form).getUserDetails().length());
	}

	@Test
	public void savedProfileIsAUserDetailsRowAndOpensMenu() throws Exception {
		ActivityCreateProfile form = openForm();
		fill(form, "meena");
		Phone.click(form, R.id.savebutton);
		assertEquals("PROFILE CREATED", Phone.alert());
		JSONArray rows = new DBManager(form).getUserDetails();
		assertEquals(1, rows.length());
		JSONObject row = rows.getJSONObject(0);
		// Joining the nine columns with '|' checks them all in one assertion. The trailing empty
		// field is UserClubName, because fill leaves the email blank.
		assertEquals("meena kumari|meena|15|Female|Odisha|Puri|Gop|Konark|", row.getString("UserFullName") + "|" + row.getString("UserLoginName") + "|"
				+ row.getString("UserAge") + "|" + row.getString("UserGender") + "|" + row.getString("UserState") + "|" + row.getString("UserDistrict")
				+ "|" + row.getString("UserBlock") + "|" + row.getString("UserVillege") + "|" + row.getString("UserClubName"));
		ok();
		MenuScreen menu = Phone.next(form, MenuScreen.class);
		// The menu greets with the first letter raised: "meena kumari" shows as "Meena kumari".
		assertEquals("Meena kumari", ((TextView) menu.findViewById(R.id.displayUserName)).getText().toString());
	}

	@Test
	public void eleventhProfileIsRefused() {
		MainActivity main = login();
		for (int i = 1; i <= 10; i++) {
			// Ten users fill the cap, so the next create attempt is refused on the login screen
			// itself.
			Phone.addUser(main, "user" + i, "User " + i);
		}
		Phone.click(main, R.id.createProfile_click);
		assertEquals("Cannot Register more than 10 users", Phone.alert());
		// Only the login screen's restart of itself was started, no form.
		assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// No second started activity is queued, so the form never opened.
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	/** The last checks: a taken login name, a bad email and an age of 100 save nothing; a good email is kept. */
	@Test
	public void takenLoginBadEmailAndAgeOver99AreRefused() throws Exception {
		ActivityCreateProfile form = openForm();
		Phone.addUser(form, "meena", "Meena Das");
		fill(form, "meena");
		// "meena" was added just before, so the first save stops at the taken login name.
		Phone.click(form, R.id.savebutton);
		assertEquals("Please Enter a different Login name", Phone.alert());
		type(form, R.id.Enter_user_username_EditText, "meena2");
		type(form, R.id.Enter_ClubName_EditText, "meena at mail");
		Phone.click(form, R.id.savebutton);
		assertEquals("Please enter Correct Email id", Phone.alert());
		// The email is still malformed, yet an age of 100 now raises the age alert, so the range
		// check runs before the email check.
		type(form, R.id.Enter_user_age_EditText, "100");
		Phone.click(form, R.id.savebutton);
		assertEquals("Please enter your age Between 1-99 ", Phone.alert());
		ok();
		// Dismissing the age alert emptied the age field.
		assertEquals("", ((EditText) form.findViewById(R.id.Enter_user_age_EditText)).getText().toString());
		// None of the refused attempts saved a "meena2" row.
		assertFalse(new DBManager(form).check_existence("UserDetails", "UserLoginName", "meena2"));
		type(form, R.id.Enter_user_age_EditText, "15");
		type(form, R.id.Enter_ClubName_EditText, "meena@mail.com");
		Phone.click(form, R.id.savebutton);
		assertEquals("PROFILE CREATED", Phone.alert());
		// Index 1 is the second row, after the pre-added "meena". The email is stored in
		// UserClubName.
		assertEquals("meena@mail.com", new DBManager(form).getUserDetails().getJSONObject(1).getString("UserClubName"));
	}
}
