/*
 * Checks the module hub, Second_Menu_Screen: which tile images it shows, which taps open screens
 * and which show the lock alert, as driven by rows the test writes through DBManager. The static
 * helpers here are shared with KnowReadingTest. language() picks a language on the launcher and
 * makes sure user "asha" exists. hub() builds the hub with the extras the menu sends, tile() reads
 * a view's background resource, and started() pops the next started intent and checks its class.
 * Rows added after the hub is built only show after hub.pause().resume().
 */
package com.alvavo.m_sathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.DB.DBManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The module hub (Second_Menu_Screen): tiles locked or unlocked from the database. */
@RunWith(RobolectricTestRunner.class)
public class KnowHubTest {

	/**
	 * The English alert expected from any locked tile.
	 */
	static final String LOCKED = "Please Complete Previous module to Unlock";

	@Test
	public void hubLocksTilesUntilTheDatabaseUnlocksThem() {
		Activity first = language(1);
		ActivityController<Second_Menu_Screen> hub = hub(first, "1");
		Second_Menu_Screen h = hub.get();
		// A fresh user on module 1 sees Know and Ask unlocked and Tell, Play and Test locked.
		assertEquals(R.drawable.actionbutton_knowunlocked, tile(h, R.id.button_know));
		assertEquals(R.drawable.actionbutton_askunlocked, tile(h, R.id.button_ask));
		assertEquals(R.drawable.actionbutton_telllocked, tile(h, R.id.button_tell));
		assertEquals(R.drawable.actionbutton_playlocked, tile(h, R.id.button_play));
		assertEquals(R.drawable.actionbutton_testlocked, tile(h, R.id.button_test));

		Phone.click(h, R.id.button_know);
		Intent know = started(h, Growing_Up_Know.class);
		assertEquals("1", know.getStringExtra("CheckScreen_Value"));
		// Know gets the hub's UserId as a string extra.
		assertEquals(String.valueOf(h.UserId), know.getStringExtra("UserId_Back_Screen"));
		Phone.click(h, R.id.button_ask);
		assertEquals("GROWING UP", started(h, Ask_Activity.class).getStringExtra("ScreenName"));
		for (int id : new int[] { R.id.button_tell, R.id.button_play, R.id.button_test }) {
			Phone.click(h, id);
			assertEquals(LOCKED, Phone.alert());
			// A locked tile starts nothing.
			assertNull(shadowOf(h).getNextStartedActivity());
		}

		DBManager db = new DBManager(first);
		// The know-status row for topic 3 and the two lock-status rows together unlock the three
		// remaining tiles, as the assertions after the resume show.
		db.addKnowStatus(h.UserId, 1, 3, 1);
		db.addLockStatus(h.UserId, 1, 1, 1);
		db.addLockStatus(h.UserId, 1, 2, 1);
		hub.pause().resume();
		assertEquals(R.drawable.actionbutton_tellunlocked, tile(h, R.id.button_tell));
		assertEquals(R.drawable.actionbutton_playunlocked, tile(h, R.id.button_play));
		assertEquals(R.drawable.actionbutton_testunlocked, tile(h, R.id.button_test));
		Phone.click(h, R.id.button_tell);
		assertEquals("1", started(h, Tell_Activity.class).getStringExtra("Module_ID"));
		Phone.click(h, R.id.button_play);
		assertEquals("1", started(h, Play_Activity.class).getStringExtra("Module_ID"));
		Phone.click(h, R.id.button_test);
		assertEquals("Growing Up", started(h, Test_Submodule_Screen.class).getStringExtra("Module_Name"));
	}

	/** Each language has its own locked images (Bangla shows the Hindi ones) and its own alert. */
	@Test
	public void lockedTilesSpeakTheLanguage() {
		// Both arrays are indexed by lang - 2, so language 2 maps to entry 0 and language 5 to
		// entry 3. Entries 0 and 1 are equal.
		int[] images = { R.drawable.actionbutton_telllocked_hindi, R.drawable.actionbutton_telllocked_hindi,
				R.drawable.actionbutton_telllocked_tamil, R.drawable.actionbutton_telllocked_oriya };
		String[] alerts = { "अनलॉक करने के लिए पिछले मॉड्यूल को पूरा करें", "अनलॉक करने के लिए पिछले मॉड्यूल को पूरा करें",
				"இப்பகுதி கூட்டப்பட்டுள்ளது தயவுசெய்து முந்திய பகுதியை பூர்த்தி செய்யவும்",
				"\u0b2d\u0b3e\u0b17 \u0b2c\u0b28\u0b4d\u0b26 \u0b05\u0b1b\u0b3f   \u0b26\u0b5f\u0b3e\u0b15\u0b30\u0b3f  \u0b2a\u0b42\u0b30\u0b4d\u0b2c\u0b2c\u0b30\u0b4d\u0b24\u0b4d\u0b24\u0b40 \u0b2d\u0b3e\u0b17 \u0b15\u0b41 \u0b38\u0b2e\u0b3e\u0b2a\u0b4d\u0b24 \u0b15\u0b30\u0b28\u0b4d\u0b24\u0b41 " };
		for (int lang = 2; lang <= 5; lang++) {
			// Module "3" is used for every language, and a fresh user has Tell locked there.
			Second_Menu_Screen h = hub(language(lang), "3").get();
			assertEquals(images[lang - 2], tile(h, R.id.button_tell));
			Phone.click(h, R.id.button_tell);
			assertEquals(alerts[lang - 2], Phone.alert());
			assertNull(shadowOf(h).getNextStartedActivity());
		}
	}

	/** Tell opens only on this user's reading of the third Know topic of this module. */
	@Test
	public void tellUnlocksOnlyOnThisUsersThirdTopicOfThisModule() {
		Activity first = language(1);
		Phone.addUser(first, "ravi", "Ravi Kumar");
		ActivityController<Second_Menu_Screen> hub = hub(first, "2");
		Second_Menu_Screen h = hub.get();
		DBManager db = new DBManager(first);
		int other = db.getCurrentUserId("ravi");
		// None of these four rows may unlock module 2's Tell: topics 1 and 2 of module 2, topic 3
		// of module 1, and topic 3 of module 2 for the other user.
		db.addKnowStatus(h.UserId, 2, 1, 1);
		db.addKnowStatus(h.UserId, 2, 2, 1);
		db.addKnowStatus(h.UserId, 1, 3, 1);
		db.addKnowStatus(other, 2, 3, 1);
		hub.pause().resume();
		assertEquals(R.drawable.actionbutton_telllocked, tile(h, R.id.button_tell));
		// Only this user's topic 3 of module 2 flips the tile.
		db.addKnowStatus(h.UserId, 2, 3, 1);
		hub.pause().resume();
		assertEquals(R.drawable.actionbutton_tellunlocked, tile(h, R.id.button_tell));
		Phone.click(h, R.id.button_tell);
		// Module 2's Tell opens SNS_Tell_Activity, not Tell_Activity.
		started(h, SNS_Tell_Activity.class);
	}

	/** Picks the language on the launcher screen (leaving its login screen unbuilt) and adds the logged-in user "asha". */
	static Activity language(int lang) {
		Phone.setUp();
		// setup() takes the launcher through create, start and resume.
		LanguageSelectionActivity first = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
		int[] buttons = { R.id.EnglishButton, R.id.HindiButton, R.id.BANGLA_Button, R.id.TAMIL_Button, R.id.ORIYA_Button };
		Phone.click(first, buttons[lang - 1]);
		// Pops the login start, so later started() calls see only later activities; the login
		// screen is never built.
		started(first, MainActivity.class);
		// A result of 0 is taken to mean no such user, so calling language() more than once in a
		// test adds "asha" only once.
		if (new DBManager(first).getCurrentUserId("asha") == 0) {
			Phone.addUser(first, "asha", "Asha Devi");
		}
		return first;
	}

	/** The hub as MenuScreen's topic tile opens it (MenuScreen.Onclick's extras). */
	static ActivityController<Second_Menu_Screen> hub(Activity from, String module) {
		// Both arrays are indexed by module - 1, so module "1" sends "GROWING UP" and "Growing
		// Up". Module must be "1" to "6", or the parse or the index throws.
		String[] titles = { "GROWING UP", "SEX & SEXTUALITY", "PREGNANCY", "STIs", "HIV / AIDS", "GENDER" };
		String[] names = { "Growing Up", "SEX & SEXTUALITY", "PREGNANCY", "STIs", "HIV / AIDS", "GENDER" };
		int m = Integer.parseInt(module);
		Intent in = new Intent(from, Second_Menu_Screen.class);
		in.putExtra("ScreenName_Back_Screen", titles[m - 1]);
		in.putExtra("moduleName", names[m - 1]);
		in.putExtra("CheckScreen_Value", module);
		in.putExtra("loginname_Back_Screen", "asha");
		return Robolectric.buildActivity(Second_Menu_Screen.class, in).setup();
	}

	static int tile(Activity a, int id) {
		// getCreatedFromResId gives the drawable resource the background was made from, so tiles
		// compare directly to R.drawable ids.
		return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
	}

	static Intent started(Activity a, Class<?> expected) {
		// Pops the next queued intent, so a second call returns the one after it. With nothing
		// queued, in is null and the next line throws NullPointerException.
		Intent in = shadowOf(a).getNextStartedActivity();
		assertEquals(expected.getName(), in.getComponent().getClassName());
		return in;
	}
}
