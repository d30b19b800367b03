/*
 * Tests Ask_Activity's question and answer round trip against a ServiceStandIn on port 80 that
 * each test starts with a JUnit temporary folder as its root. open() starts the app in a language
 * and adds user "ravi". It posts that user's profile so the service gives a web id, waits for the
 * id in DBManager, then logs in. reopen() goes menu, topic hub, then Ask, so every reopen builds a
 * fresh Ask_Activity. kept() reads what the service wrote to questions.txt; answers are supplied
 * by appending to answers.txt. online() swaps the active network through ConnectivityManager's
 * shadow.
 */
package com.alvavo.m_sathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.DB.DBManager;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.ServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class ServiceAskTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private ServiceStandIn service;
	private MainActivity main;
	private MenuScreen menu;
	private String webId;
	private NetworkInfo network;

	@Before
	public void startService() throws Exception {
		// A new service over a fresh folder per test keeps questions and answers from leaking
		// between tests.
		service = ServiceStandIn.start(80, tmp.getRoot());
	}

	@After
	public void stopService() {
		service.stop();
	}

	@Test
	public void anEmptyQuestionAlerts() throws Exception {
		Ask_Activity ask = open(1, 1);
		// An empty question alerts and leaves the screen open.
		Phone.click(ask, R.id.submitbutton);
		assertEquals("Please enter a Question", Phone.alert());
		assertFalse(ask.isFinishing());
	}

	@Test
	public void aQuestionIsPostedAndTheScreenClosesThenItWaits() throws Exception {
		Ask_Activity ask = ask(open(1, 1), "How tall will I grow?");
		assertTrue(ask.isFinishing());
		// The toast comes only after the background post ends, so the test waits for it instead of
		// idling once.
		Phone.waitFor(() -> "We'll respond to your question very soon".equals(ShadowToast.getTextOfLatestToast()));
		// Each kept line is the web id, then the module and the language number, then the question
		// text.
		assertTrue(kept().contains(webId + "\t1\t1\tHow tall will I grow?"));

		Ask_Activity again = reopen(1);
		// With a question pending, the reopened screen shows it, hides the input, and a second
		// submit asks the user to wait.
		assertEquals("How tall will I grow?", text(again, R.id.AskQuestionTextView));
		assertEquals(View.INVISIBLE, again.findViewById(R.id.AskQuestion).getVisibility());
		Phone.click(again, R.id.submitbutton);
		assertEquals("Please,wait for answer.", Phone.alert());
	}

	@Test
	public void theAnswerShowsAndAskingANewQuestionClearsIt() throws Exception {
		ask(open(1, 1), "Why do voices change?");
		Phone.waitFor(() -> kept().contains("Why do voices change?"));
		// The answer line names the web id and module 1, so the reopened screen can fetch it.
		Files.writeString(new File(tmp.getRoot(), "answers.txt").toPath(), webId + "\t1\tHormones grow the voice box.\n",
				StandardOpenOption.APPEND);

		Ask_Activity answered = reopen(1);
		Phone.waitFor(() -> text(answered, R.id.AnsTextView).equals("Hormones grow the voice box."));
		assertEquals(View.VISIBLE, answered.findViewById(R.id.FinalLayout).getVisibility());
		// Once answered, the final layout shows and the two-button layout is gone.
		assertEquals(View.GONE, answered.findViewById(R.id.twoButtonLayout).getVisibility());

		Phone.click(answered, R.id.AskNewQues);
		Ask_Activity fresh = Phone.next(answered, Ask_Activity.class);
		assertEquals("", text(fresh, R.id.AskQuestionTextView));
		assertEquals(View.VISIBLE, fresh.findViewById(R.id.twoButtonLayout).getVisibility());

		ask(fresh, "Is acne normal?");	// the old answer is not taken for the new question
		Phone.waitFor(() -> kept().contains("Is acne normal?"));
		// The half-second sleep and idle give any answer fetch time to land, so the empty answer
		// below holds after the fetch.
		Ask_Activity waiting = reopen(1);
		Thread.sleep(500);
		ShadowLooper.idleMainLooper();
		assertEquals("", text(waiting, R.id.AnsTextView));
	}

	@Test
	public void offlineTheScreenSaysSoAndTheQuestionGoesOnTheNextOpen() throws Exception {
		// The first open runs while online, so login and the web id are done before going offline.
		open(1, 1);
		online(false);
		// The offline reopen still lets a question be submitted and closes the screen.
		Ask_Activity ask = reopen(1);
		assertEquals("You are not connected to Internet. please try again later", ShadowToast.getTextOfLatestToast());
		ask(ask, "Where can I get advice?");
		assertTrue(ask.isFinishing());

		online(true);
		// The next online reopen posts the question held from the offline visit.
		reopen(1);
		Phone.waitFor(() -> kept().contains(webId + "\t1\t1\tWhere can I get advice?"));
	}

	/** An error page for the post, then no answer yet (null) on the next open: no toast, no answer, the app goes on. */
	@Test
	public void anErrorPageOrANullAnswerShowsNothing() throws Exception {
		Ask_Activity ask = open(1, 1);
		// The service is stopped so that Phone.serve can take port 80, answering each POST with an
		// HTML error page and each GET with a null ResponseText.
		service.stop();
		HttpServer failing = Phone.serve("<html><body>Service Unavailable</body></html>", "{\"ResponseText\":null}");
		try {
			ask(ask, "How tall will I grow?");
			Phone.settle();
			// The error page brings no toast, and the null answer leaves the answer empty and the
			// two-button layout showing.
			assertNull(ShadowToast.getTextOfLatestToast());
			Ask_Activity again = reopen(1);
			Phone.settle();
			assertEquals("", text(again, R.id.AnsTextView));
			assertEquals(View.VISIBLE, again.findViewById(R.id.twoButtonLayout).getVisibility());
		} finally {
			failing.stop(0);
		}
	}

	@Test
	public void questionsInIndianScriptsReachTheServiceAsWritten() throws Exception {
		ask(open(2, 1), "मेरी आवाज़ क्यों बदल रही है?");	// Hindi goes Base64-encoded
		// Hindi asked in module 1 is kept as "1\t2" and Tamil asked in module 2 as "2\t2", both in
		// the text as written.
		Phone.waitFor(() -> kept().contains(webId + "\t1\t2\tमेरी आवाज़ क्यों बदल रही है?"));
		ask(reopen(2), "என் குரல் ஏன் மாறுகிறது?");
		Phone.waitFor(() -> kept().contains(webId + "\t2\t2\tஎன் குரல் ஏன் மாறுகிறது?"));
	}

	/** Starts the app in a language with a user whose profile the service has, and opens Ask in a module. */
	private Ask_Activity open(int language, int module) throws Exception {
		main = Phone.start(language);
		Phone.addUser(main, "ravi", "Ravi");
		main.postUserDetailsToServer();
		DBManager db = new DBManager(main);
		// The web id arrives from the service on another thread, so the test waits until DBManager
		// has it.
		Phone.waitFor(() -> db.get_WebID("ravi") != null);
		webId = db.get_WebID("ravi");
		((EditText) main.findViewById(R.id.Enter_Loginname)).setText("ravi");
		Phone.click(main, R.id.GO_imageclick);
		menu = Phone.next(main, MenuScreen.class);
		return reopen(module);
	}

	/** The menu's topic tile, then the hub's Ask tile. */
	private Ask_Activity reopen(int module) {
		// Module 1 opens the growing-up tile; any other module opens the sex and sexuality tile.
		Phone.click(menu, module == 1 ? R.id.button_growingup : R.id.button_sexandsextuality);
		Second_Menu_Screen hub = Phone.next(menu, Second_Menu_Screen.class);
		Phone.click(hub, R.id.button_ask);
		return Phone.next(hub, Ask_Activity.class);
	}

	private static Ask_Activity ask(Ask_Activity ask, String question) {
		((EditText) ask.findViewById(R.id.AskQuestion)).setText(question);
		Phone.click(ask, R.id.submitbutton);
		return ask;
	}

	private String kept() {
		try {
			File f = new File(tmp.getRoot(), "questions.txt");
			// Before any question is posted the file does not exist, which reads as an empty
			// string.
			return f.exists() ? Files.readString(f.toPath()) : "";
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
	}

	private void online(boolean on) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Going offline saves the current network and going online restores it, so online(true)
		// needs an earlier online(false).
		network = on ? network : cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(on ? network : null);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}
}
