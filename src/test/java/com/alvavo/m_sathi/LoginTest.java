/*
 * Covers the login screen: empty and unknown names raise alerts, a known name opens the menu and
 * sets Utility.loginName, and the About dialog opens, closes and carries two links in every
 * language. Every test starts offline through login(), which clears the active network before
 * Phone.start picks the language. Alerts are read with Phone.alert and closed with the neutral
 * button, followed by idling the main looper.
 */
package com.alvavo.m_sathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.app.util.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	/** The login screen in the given language, on a phone without a network (no upload). */
	private static MainActivity login(int language) {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		return Phone.start(language);
	}

	private static void logIn(MainActivity main, String name) {
		((EditText) main.findViewById(R.id.Enter_Loginname)).setText(name);
		Phone.click(main, R.id.GO_imageclick);
	}

	@Test
	public void emptyNameAlertsInTheChosenLanguage() {
		MainActivity main = login(2);
		logIn(main, "");
		// Language 2's alert for an empty name.
		assertEquals("कृपया लॉगिन नाम दर्ज करें", Phone.alert());
	}

	@Test
	public void unknownNameDoesNotExistAndOkClearsTheField() {
		MainActivity main = login(1);
		logIn(main, "nobody");
		assertEquals("User does not exist", Phone.alert());
		// OK is the neutral button, and idling runs its handler, which empties the field.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("", ((EditText) main.findViewById(R.id.Enter_Loginname)).getText().toString());
		// An unknown name starts no activity.
		assertEquals(null, shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void knownNameOpensMenuGreetingTheFullName() {
		MainActivity main = login(1);
		Phone.addUser(main, "riya", "riya sharma");
		logIn(main, "riya");
		MenuScreen menu = Phone.next(main, MenuScreen.class);
		// The greeting raises the first letter of the stored full name: "riya sharma" shows as
		// "Riya sharma".
		assertEquals("Riya sharma", ((TextView) menu.findViewById(R.id.displayUserName)).getText().toString());
		// Logging in stores the login name in Utility.
		assertEquals("riya", Utility.loginName);
	}

	@Test
	public void aboutOpensAndOkClosesIt() {
		MainActivity main = login(1);
		Phone.click(main, R.id.AboutImageView);
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		assertTrue(((TextView) about.findViewById(R.id.aboutText)).getText().toString().startsWith("This App has been designed"));
		about.findViewById(R.id.OkButton).performClick();
		// Idling lets the dismiss finish before isShowing is read.
		ShadowLooper.idleMainLooper();
		assertFalse(about.isShowing());
	}

	/** Each language's two About links sit on its "click here" phrases: Northwind first, then Rising Stars. */
	@Test
	public void aboutLinksCoverTheClickHerePhraseInEveryLanguage() {
		// Indexed by language - 1, for languages 1 to 5.
		String[] phrases = { "Click here", "क्लिक करें", "ক্লিক করুন", "இங்கே அழுத்தவும்", "ଏଠାରେ click କରନ୍ତୁ" };
		for (int language = 1; language <= 5; language++) {
			MainActivity main = login(language);
			Phone.click(main, R.id.AboutImageView);
			TextView text = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.aboutText);
			Spanned s = (Spanned) text.getText();
			ClickableSpan[] links = s.getSpans(0, s.length(), ClickableSpan.class);
			assertEquals(2, links.length);
			// getSpans does not promise an order, so the pair is sorted by start offset and the
			// link earlier in the text comes first.
			if (s.getSpanStart(links[0]) > s.getSpanStart(links[1])) {
				links = new ClickableSpan[] { links[1], links[0] };
			}
			for (int i = 0; i < 2; i++) {
				// Both spans must cover the same phrase, one for each link.
				assertEquals("language " + language, phrases[language - 1], s.subSequence(s.getSpanStart(links[i]), s.getSpanEnd(links[i])).toString());
				// Clicking a link starts a view intent whose data string is the address.
				links[i].onClick(text);
				String url = shadowOf(main).getNextStartedActivity().getDataString();
				// i=0 must open the first address and i=1 the second.
				assertEquals(i == 0 ? "http://northwind.example/" : "http://www.risingstars.example/", url);
			}
		}
	}
}
