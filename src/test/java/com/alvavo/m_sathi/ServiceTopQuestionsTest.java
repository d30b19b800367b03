/*
 * Opens Top questions from a logged-in user's menu while a local ServiceStandIn answers from
 * questions.txt and answers.txt in a temporary folder. It checks what the list shows online, what
 * it keeps for offline use and what a tap opens. With one answer line the service's list holds one
 * question; once the first test appends a second line it holds two. tile logs in only once per
 * test and keeps the menu, so each later open is a new TopQuestions screen started from that same
 * menu.
 */
package com.alvavo.m_sathi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.ServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class ServiceTopQuestionsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private ServiceStandIn service;
	private File answers;
	private MenuScreen menu;

	@Before
	public void startService() throws Exception {
		Files.writeString(new File(tmp.getRoot(), "questions.txt").toPath(), "1\t1\t1\tWhat is puberty?\n1\t2\t1\tIs love normal?\n");
		// Kept as a field so a test can append answer lines while the service runs.
		answers = tmp.newFile("answers.txt");
		Files.writeString(answers.toPath(), "1\t1\tThe years the body grows up.\n");
		service = ServiceStandIn.start(80, tmp.getRoot());
	}

	@After
	public void stopService() {
		service.stop();
	}

	@Test
	public void onlineTheListComesFromTheServiceAndIsKeptForOffline() throws Exception {
		ListView list = open();
		assertEquals("What is puberty?", text(list, 0));

		Files.writeString(answers.toPath(), "1\t2\tYes.\n", java.nio.file.StandardOpenOption.APPEND);
		assertEquals(2, open().getCount());	// the kept list is replaced, not added to
		assertEquals(1, list.getAdapter().getCount());	// the first screen keeps its own list

		// Offline and with the service stopped, the screen can only show the list kept from the
		// last online open, which held two questions.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		service.stop();
		// No wait for the adapter here, unlike open(): the kept list must be there as soon as the
		// screen is set up.
		list = listOf(tile());
		assertEquals(2, list.getCount());
		assertEquals("Is love normal?", text(list, 1));
	}

	@Test
	public void tappingAQuestionOpensItsAnswer() throws Exception {
		ListView list = open();
		// Passes the row view built for position 0, as a user's tap on the first question would.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		TopQuestionsAnswer answer = Phone.next((Activity) list.getContext(), TopQuestionsAnswer.class);
		assertEquals("What is puberty?", ((TextView) answer.findViewById(R.id.question)).getText().toString());
		assertEquals("The years the body grows up.", ((TextView) answer.findViewById(R.id.answer)).getText().toString());
	}

	/** A question the service lists without an answer (null) is shown, its answer empty. */
	@Test
	public void aQuestionWithoutAnAnswerIsListed() throws Exception {
		service.stop();
		// With the usual service stopped, a separate server replies with a question whose Answer
		// is JSON null.
		HttpServer other = Phone.serve("", "[{\"Question\":\"Is love normal?\",\"Answer\":null}]");
		try {
			ListView list = open();
			assertEquals("Is love normal?", text(list, 0));
			// The null answer comes back as an empty string, not the text null.
			assertEquals("", ((TopQuestionsGetterSetter) list.getItemAtPosition(0)).getTop_Answers());
		} finally {
			other.stop(0);
		}
	}

	/** Opens Top questions online from the menu's tile and waits for the service's list. */
	private ListView open() throws InterruptedException {
		ListView list = listOf(tile());
		// Waits until the screen has set an adapter, which marks the service's list as loaded.
		Phone.waitFor(() -> list.getAdapter() != null);
		return list;
	}

	private TopQuestions tile() {
		// The login goes through the GO button as ravi, the user added just before, so the menu
		// belongs to a known user.
		if (menu == null) {
			MainActivity main = Phone.start(1);
			Phone.addUser(main, "ravi", "Ravi");
			((EditText) main.findViewById(R.id.Enter_Loginname)).setText("ravi");
			Phone.click(main, R.id.GO_imageclick);
			menu = Phone.next(main, MenuScreen.class);
		}
		Phone.click(menu, R.id.top_questions);
		return Phone.next(menu, TopQuestions.class);
	}

	private static ListView listOf(Activity a) {
		return (ListView) a.findViewById(R.id.DataListView);
	}

	private static String text(ListView list, int i) {
		return ((TopQuestionsGetterSetter) list.getItemAtPosition(i)).getTop_Questions();
	}
}
