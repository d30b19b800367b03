/*
 * Checks the module tests against the app's database in each of its five languages. Each test
 * picks a language on the launcher, opens the sub-module list or the question screen as the hub's
 * Test tile does, answers with the option radios and reads UserTestResult back. language, open,
 * answer and results are the steps the tests chain, and language builds a new launcher on each
 * call. As the last test asserts, only Growing Up and its counterparts have sub-modules (three);
 * the other modules have one and open their questions directly. That test reaches DBManager's
 * per-language lookups by reflection on a name suffix.
 */
package com.alvavo.m_sathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.DB.DBManager;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The module tests, opened with the extras the hub's Test tile gives (Second_Menu_Screen, case button_test). */
@RunWith(RobolectricTestRunner.class)
public class TestModuleTest {

	/** MenuScreen's module names per language (English: its "moduleName" extras, else the titles). */
	static final String[][] MODULES = {
			{ "Growing Up", "SEX & SEXTUALITY", "PREGNANCY", "STIs", "HIV / AIDS", "GENDER" },
			{ "वयस्क होना", "सेक्स और कामुकता", "गर्भावस्था", "एसटीआई", "एचआईवी और एड्स", "जेंडर" },
			{ "ক্রমবর্ধমান", "সেক্স এবং SEXTUALITY", "গর্ভাবস্থা", "STIs", "এইচআইভি এইডস", "লিঙ্গ" },
			{ "வளர்ச்சி அடைதல்", "பாலியல் மற்றும் பாலுணர்வு", "கர்ப்பம்", "ளுவுஐ’ள (எஸ்டிஐஸ்)", "ஹெச்ஐவி மற்றும் எய்ட்ஸ்", "பாலினம்" },
			{ "\u0b2c\u0b5c \u0b39\u0b47\u0b2c\u0b3e", "ଲିଙ୍ଗ ଏବଂ ଯୌନପ୍ରବୃତ୍ତି", "ଗର୍ଭଧାରଣ", "\u0b0f\u0b38\u0b1f\u0b3f\u0b06\u0b07\u0b17\u0b41\u0b5c\u0b3f\u0b15", "ଏଚଆଇଭି/ଏଡ୍ସ", "ଲିଙ୍ଗ" } };

	/** Picks the language on the launcher, as the user does; returns that screen as a context. */
	static Activity language(int lang) {
		Phone.setUp();
		Activity first = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
		// Button order follows the MODULES rows: 1 English, 2 Hindi, 3 Bangla, 4 Tamil, 5 Oriya.
		int[] buttons = { R.id.EnglishButton, R.id.HindiButton, R.id.BANGLA_Button, R.id.TAMIL_Button, R.id.ORIYA_Button };
		Phone.click(first, buttons[lang - 1]);
		return first;
	}

	/** The screen the hub's Test tile opens: the sub-module list, or the questions with ref_screen "mainscreen". */
	static <T extends Activity> T open(Activity from, Class<T> screen, String module) {
		Intent in = new Intent(from, screen).putExtra("Module_Name", module);
		// Only the question screen gets ref_screen "mainscreen"; the sub-module list takes just
		// Module_Name.
		if (screen == Test_Activity.class) {
			in.putExtra("ref_screen", "mainscreen");
		}
		return Robolectric.buildActivity(screen, in).setup().get();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Picks option n (1..4) and presses Next. */
	static void answer(Activity a, int n) {
		int[] options = { R.id.Option_First, R.id.Option_Second, R.id.Option_Third, R.id.Option_Fourth };
		// n = 0 presses Next with nothing picked; the tests use it to raise the select-an-option
		// alert.
		if (n > 0) {
			Phone.click(a, options[n - 1]);
		}
		Phone.click(a, R.id.next_ques);
	}

	/** UserTestResult as "ModuleName:Question_ID:Result" rows. */
	static String results(Activity a) {
		// Reads the table straight from the database file mydb, read-only, so the check does not
		// go through DBManager.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(a.getDatabasePath("mydb").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery("SELECT ModuleName, Question_ID, Result FROM UserTestResult ORDER BY Test_ID", null);
		StringBuilder s = new StringBuilder();
		while (c.moveToNext()) {
			// Each row is followed by a space; trim drops the last one, and an empty table gives
			// an empty string.
			s.append(c.getString(0)).append(':').append(c.getInt(1)).append(':').append(c.getInt(2)).append(' ');
		}
		c.close();
		db.close();
		return s.toString().trim();
	}

	@Test
	public void growingUpListsItsSubModulesAndATapOpensThatOnesQuestions() {
		Activity first = language(1);
		assertTrue(new DBManager(first).checkSubmoules("Growing Up"));
		Test_Submodule_Screen list = open(first, Test_Submodule_Screen.class, "Growing Up");
		assertEquals("GROWING UP", text(list, R.id.ScreenNameTextView));
		ListView lv = (ListView) list.findViewById(R.id.DataList_test_submodule);
		assertEquals(3, lv.getAdapter().getCount());
		String[] names = { "Puberty", "Anatomy", "Menstruation" };
		for (int i = 0; i < 3; i++) {
			View row = lv.getAdapter().getView(i, null, lv);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.NameTextView)).getText().toString());
		}
		// A null view is enough: position 1 picks Anatomy, and the title joins module and
		// sub-module with " - ".
		lv.performItemClick(null, 1, 1);
		Test_Activity test = Phone.next(list, Test_Activity.class);
		assertEquals("Growing Up - Anatomy", text(test, R.id.ScreenNameTextView));
		assertEquals("Are the ovaries part of the female body?", text(test, R.id.QuestionTextView));
	}

	@Test
	public void aOneSubModuleModuleOpensItsQuestionsDirectly() {
		Activity first = language(1);
		// With checkSubmoules false the questions open directly, and the title is the bare module
		// name.
		assertFalse(new DBManager(first).checkSubmoules("PREGNANCY"));
		Test_Activity test = open(first, Test_Activity.class, "PREGNANCY");
		assertEquals("PREGNANCY", text(test, R.id.ScreenNameTextView));
		assertEquals("Can a girl get pregnant the first time she has sex?", text(test, R.id.QuestionTextView));
	}

	@Test
	public void answeringStoresEachAnswerAndEndsWithTestComplete() {
		Activity first = language(1);
		Test_Submodule_Screen list = open(first, Test_Submodule_Screen.class, "Growing Up");
		((ListView) list.findViewById(R.id.DataList_test_submodule)).performItemClick(null, 0, 0);
		Test_Activity test = Phone.next(list, Test_Activity.class);
		// The first question has two options, so the third and fourth option rows are hidden.
		assertEquals(View.GONE, test.findViewById(R.id.option3_LL).getVisibility());
		assertEquals(View.GONE, test.findViewById(R.id.option4_LL).getVisibility());
		answer(test, 0);
		assertEquals("Please select an option.", Phone.alert());
		// The alert leaves the first question on screen and stores nothing.
		assertEquals("Is puberty a normal part of growing up?", text(test, R.id.QuestionTextView));
		// the radios are not in a group: picking "No" after "Yes" leaves only "No" (wrong here)
		Phone.click(test, R.id.Option_First);
		answer(test, 2);
		assertFalse(((RadioButton) test.findViewById(R.id.Option_Second)).isChecked());
		assertEquals("Does puberty start at the same age for everyone?", text(test, R.id.QuestionTextView));
		// Result 0 for question 1 confirms that the answer saved was option 2.
		assertEquals("Growing Up:1:0", results(test));
		answer(test, 2);
		assertEquals("Which of these is a sign of puberty?", text(test, R.id.QuestionTextView));
		// Question 3 has four options, so the hidden rows come back.
		assertEquals(View.VISIBLE, test.findViewById(R.id.option3_LL).getVisibility());
		assertEquals("Losing weight", text(test, R.id.OptionThreeTextView));
		assertEquals("Weak eyesight", text(test, R.id.OptionFourTextView));
		answer(test, 1);
		// Trace: question 1 wrong (0), question 2 option 2 right (1), question 3 option 1 right
		// (1), in Test_ID order.
		assertEquals("Growing Up:1:0 Growing Up:2:1 Growing Up:3:1", results(test));
		assertEquals("Test Complete", Phone.alert());
		// Next again on the last question saves it again: the row is updated, not doubled
		answer(test, 4);
		// Still three rows; only the third changed, from 1 to 0, because option 4 is wrong.
		assertEquals("Growing Up:1:0 Growing Up:2:1 Growing Up:3:0", results(test));
	}

	@Test
	public void answeringInOriyaUsesTheOriyaTables() {
		Activity first = language(5);
		String module = MODULES[4][0];
		// Oriya goes through its own _Oriya lookups with the module name in Oriya.
		assertTrue(new DBManager(first).checkSubmoules_Oriya(module));
		Test_Submodule_Screen list = open(first, Test_Submodule_Screen.class, module);
		((ListView) list.findViewById(R.id.DataList_test_submodule)).performItemClick(null, 2, 2);
		Test_Activity test = Phone.next(list, Test_Activity.class);
		assertEquals(module + " - ଋତୁସ୍ରାବ", text(test, R.id.ScreenNameTextView));
		assertEquals("ଋତୁସ୍ରାବ କଣ ଏକ ସାଧାରଣ ମାସିକ ଚକ୍ର?", text(test, R.id.QuestionTextView));
		assertEquals(View.GONE, test.findViewById(R.id.option3_LL).getVisibility());
		answer(test, 0);
		// The select-an-option alert and the completion alert come in Oriya.
		assertEquals("ବିକଳ୍ପ ଚୟନ କରନ୍ତୁ", Phone.alert());
		answer(test, 1);
		answer(test, 1);
		// This sub-module's two questions are numbered 6 and 7: option 1 is right for 6 and wrong
		// for 7.
		assertEquals(module + ":6:1 " + module + ":7:0", results(test));
		assertEquals("ପରୀକ୍ଷା ସମାପ୍ତି", Phone.alert());
	}

	/** A question answered in English and then, with the same number, in Hindi keeps both answers. */
	@Test
	public void theSameQuestionInAnotherLanguageStoresItsOwnAnswer() {
		for (int lang = 1; lang <= 2; lang++) {
			Test_Submodule_Screen list = open(language(lang), Test_Submodule_Screen.class, MODULES[lang - 1][0]);
			((ListView) list.findViewById(R.id.DataList_test_submodule)).performItemClick(null, 0, 0);
			// Option 1 on the first question of the first sub-module, once per language.
			answer(Phone.next(list, Test_Activity.class), 1);
		}
		// Both rows keep Question_ID 1 and are told apart by module name, English first, then
		// Hindi.
		assertEquals("Growing Up:1:1 " + MODULES[1][0] + ":1:1", results(language(1)));
	}

	/** Every module of every language finds its questions through the lookups its language uses. */
	@Test
	public void everyModuleHasQuestionsInEveryLanguage() throws Exception {
		// One suffix per language in MODULES row order; English has none, so "checkSubmoules" + ""
		// names the English lookup.
		String[] suffix = { "", "_Hindi", "_Bangla", "_Tamil", "_Oriya" };
		// One DBManager serves all five languages; only the method chosen differs.
		DBManager db = new DBManager(language(1));
		for (int lang = 0; lang < 5; lang++) {
			for (int m = 0; m < 6; m++) {
				String module = MODULES[lang][m];
				// getMethod throws NoSuchMethodException when a language lacks a variant, and the
				// test fails.
				boolean subs = (Boolean) DBManager.class.getMethod("checkSubmoules" + suffix[lang], String.class).invoke(db, module);
				JSONArray subList = (JSONArray) DBManager.class.getMethod("get_subModule_name" + suffix[lang], String.class).invoke(db, module);
				// In each language the first module has three sub-modules; every other module
				// yields one entry.
				assertEquals(module, m == 0, subs);
				assertEquals(module, m == 0 ? 3 : 1, subList.length());
				for (int s = 0; s < subList.length(); s++) {
					// With sub-modules, questions are looked up by SubModule_ID; without them the
					// id is an empty string.
					String id = subs ? "" + subList.getJSONObject(s).getInt("SubModule_ID") : "";
					JSONArray q = (JSONArray) DBManager.class.getMethod("get_Questions" + suffix[lang], String.class, String.class).invoke(db, id, module);
					// Every sub-module, or module without sub-modules, must yield at least two
					// questions.
					assertTrue(module, q != null && q.length() >= 2);
				}
			}
		}
	}
}
