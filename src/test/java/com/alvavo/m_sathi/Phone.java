package com.alvavo.m_sathi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.view.View;

import com.example.DB.DBManager;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The phone's part in the tests: permissions, a device id, following the app's intents and waiting for its web calls;
 * also a service with replies that the stand-in never gives.
 */
public final class Phone {

	public static final String[] PERMISSIONS = { "android.permission.WRITE_EXTERNAL_STORAGE",
			"android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
			"android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE" };

	private Phone() {
	}

	/** Grants what the app asks for and gives the phone a device id. */
	public static void setUp() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(PERMISSIONS);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
	}

	/** Starts the app's launcher and picks a language (1 English .. 5 Oriya) there, returning the login screen. */
	public static MainActivity start(int language) {
		setUp();
		LanguageSelectionActivity first = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
		int[] buttons = { R.id.EnglishButton, R.id.HindiButton, R.id.BANGLA_Button, R.id.TAMIL_Button, R.id.ORIYA_Button };
		click(first, buttons[language - 1]);
		return next(first, MainActivity.class);
	}

	/** A user as the profile screen stores one. */
	public static void addUser(Activity a, String login, String fullName) {
		new DBManager(a).addUserProfile("club", fullName, login, "16", "Girl", "State", "District", "Block", "Village", "2026-12-17");
	}

	public static void click(Activity a, int id) {
		View v = a.findViewById(id);
		v.performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Builds the activity that a started, checking its class. */
	public static <T extends Activity> T next(Activity a, Class<T> expected) {
		Intent in = shadowOf(a).getNextStartedActivity();
		if (in == null || !in.getComponent().getClassName().equals(expected.getName())) {
			throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + in);
		}
		return Robolectric.buildActivity(expected, in).setup().get();
	}

	/** The message of the newest AlertDialog, or null. */
	public static String alert() {
		android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d == null ? null : shadowOf(d).getMessage().toString();
	}

	/** Runs the main looper until done holds, for work that the app does on other threads; at most five seconds. */
	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(done.getAsBoolean());
	}

	/** Waits until the web calls started so far have ended and their results reached the screen (the app's AsyncTasks run one at a time). */
	public static void settle() throws InterruptedException {
		AsyncTask<Void, Void, Void> last = new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... none) {
				return null;
			}
		};
		last.execute();
		waitFor(() -> last.getStatus() == AsyncTask.Status.FINISHED);
	}

	/** In place of the stand-in on port 80: a service that answers each POST with post and each GET with get. */
	public static HttpServer serve(String post, String get) throws IOException {
		HttpServer s = HttpServer.create(new InetSocketAddress(80), 0);
		s.createContext("/", ex -> {
			byte[] b = (ex.getRequestMethod().equals("POST") ? post : get).getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, b.length);
			ex.getResponseBody().write(b);
			ex.close();
		});
		s.start();
		return s;
	}
}
