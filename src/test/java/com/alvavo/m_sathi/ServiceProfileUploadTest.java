/*
 * Drives the profile form on a Robolectric phone against a local ServiceStandIn that records
 * received profiles in profiles.txt in a temporary folder. Each test then checks two things: the
 * web id stored through DBManager and the row the service recorded. Every test gets its own folder
 * and service from the @Before/@After pair. A test that needs other replies stops that service,
 * serves its own through Phone.serve and stops it in finally, so no later case is answered by it.
 * All three tests fill the form through create, and profiles reads back what the service kept.
 */
package com.alvavo.m_sathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import com.example.DB.DBManager;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stub.ServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class ServiceProfileUploadTest {

	/**
	 * Expected as the third tab-separated field of each uploaded row, after the web id and the
	 * login name.
	 */
	private static final String DEVICE = "356938035643809";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private ServiceStandIn service;

	@Before
	public void startService() throws Exception {
		// The service gets the per-test folder, the same one profiles() reads profiles.txt from.
		service = ServiceStandIn.start(80, tmp.getRoot());
	}

	@After
	public void stopService() {
		service.stop();
	}

	/** Bangla, so the upload also shows the service gets the name as written; the login name has a space. */
	@Test
	public void aProfileCreatedOnlineIsUploadedAndKeepsTheServicesWebId() throws Exception {
		MainActivity main = Phone.start(3);
		DBManager db = create(main, "অনিতা রায়", "anita roy");
		// The upload ends after the form has been saved, so the test waits for the web id instead
		// of reading it at once.
		Phone.waitFor(() -> db.get_WebID("anita roy") != null);
		assertEquals("1", db.get_WebID("anita roy"));
		// The row holds web id, login, device, full name, age 16, Female (from the girl image
		// create clicks) and state, tab-separated; whatever follows the state is not checked.
		assertTrue(profiles().contains("1\tanita roy\t" + DEVICE + "\tঅনিতা রায়\t16\tFemale\tState\t"));
	}

	/** The service down, an error page for the profile, or one for its web id: the profile stays without a web id and the app goes on. */
	@Test
	public void aFailingServiceLeavesTheProfileWithoutAWebId() throws Exception {
		MainActivity main = Phone.start(1);
		service.stop();
		String page = "<html><body>Service Unavailable</body></html>";
		// null means no server at all. Each pair goes to Phone.serve: the first reply answers the
		// profile and the second its web id. So the last case gets a quoted id, then an error
		// page.
		String[][] replies = { null, { page, page }, { "\"1\"", page } };
		for (int i = 0; i < replies.length; i++) {
			HttpServer failing = replies[i] == null ? null : Phone.serve(replies[i][0], replies[i][1]);
			try {
				// A new login per case keeps each web id check about that case's profile alone.
				DBManager db = create(main, "User " + i, "user" + i);
				Phone.settle();
				Phone.settle();
				assertNull(db.get_WebID("user" + i));
				Robolectric.buildActivity(MainActivity.class).setup();	// the login screen's sync gets the same replies
				Phone.settle();
				Phone.settle();
			} finally {
				if (failing != null) {
					failing.stop(0);
				}
			}
		}
	}

	@Test
	public void profilesMadeOfflineAreUploadedByTheLoginScreensSyncOnItsNextStart() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		// With no active network the profiles below are made offline; the original info is kept so
		// it can be restored later.
		shadowOf(cm).setActiveNetworkInfo(null);
		MainActivity main = Phone.start(1);
		DBManager db = create(main, "Asha Devi", "asha");
		Phone.addUser(main, "ravi", "Ravi Kumar");
		// Gives any background upload time to run and then drains the main looper, so the checks
		// below show that nothing was sent, not merely nothing yet.
		Thread.sleep(200);
		ShadowLooper.idleMainLooper();
		assertNull(db.get_WebID("asha"));
		// profiles() gives an empty string while profiles.txt does not exist, so this holds only
		// if the service received no profile.
		assertEquals("", profiles());

		shadowOf(cm).setActiveNetworkInfo(network);
		// A fresh login screen, now online, runs the sync that uploads both pending profiles.
		Robolectric.buildActivity(MainActivity.class).setup();
		Phone.waitFor(() -> db.get_WebID("asha") != null && db.get_WebID("ravi") != null);
		// Each row is matched to the web id stored for its own login, so the test does not depend
		// on which profile got which number.
		assertTrue(profiles().contains(db.get_WebID("ravi") + "\travi\t" + DEVICE + "\tRavi Kumar\t"));
		assertTrue(profiles().contains(db.get_WebID("asha") + "\tasha\t" + DEVICE + "\tAsha Devi\t"));
	}

	/** Fills and saves the profile form opened from the login screen. */
	private static DBManager create(MainActivity main, String fullName, String login) {
		Phone.click(main, R.id.createProfile_click);
		ActivityCreateProfile form = Phone.next(main, ActivityCreateProfile.class);
		type(form, R.id.Enter_username_EditText, fullName);
		type(form, R.id.Enter_user_username_EditText, login);
		type(form, R.id.Enter_user_age_EditText, "16");
		// Picks the girl image, which the first test sees as Female in the uploaded row.
		Phone.click(form, R.id.selectedGirlimage);
		type(form, R.id.Enter_state_EditText, "State");
		type(form, R.id.Enter_district_EditText, "District");
		type(form, R.id.Enter_block_EditText, "Block");
		Phone.click(form, R.id.savebutton);
		// The returned DBManager is made on the form's context; the tests query it for the web id.
		return new DBManager(form);
	}

	private static void type(ActivityCreateProfile form, int id, String text) {
		((EditText) form.findViewById(id)).setText(text);
	}

	private String profiles() throws Exception {
		File f = new File(tmp.getRoot(), "profiles.txt");
		return f.exists() ? Files.readString(f.toPath()) : "";
	}
}
