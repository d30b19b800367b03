/*
 * Checks the map screen's five centre markers. Each marker is a child view of the map layout, and
 * tapping one fills a single shared dialog with that centre's name and services. The dialog closes
 * from its OK button or its outer layout. open() builds MapActivity and idles the main looper so
 * the map is ready before markers are read. Going offline first adds a toast but still shows the
 * markers.
 */
package com.alvavo.m_sathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

	/** Opens the map as an intent does and lets the map become ready; returns the map's view. */
	private static ViewGroup open() {
		Phone.setUp();
		MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
		// Idling runs the posted ready work, which places the markers.
		ShadowLooper.idleMainLooper();
		return (ViewGroup) map.findViewById(R.id.map);
	}

	private static String text(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	@Test
	public void fiveCentresTapOpensTheirServicesAndOkCloses() {
		ViewGroup markers = open();
		// Five markers, indexed 0 to 4.
		assertEquals(5, markers.getChildCount());
		assertEquals("at Hirachhapara east champaran", ((TextView) markers.getChildAt(3)).getText().toString());

		// Marker 2's services list condoms, and marker 0's do not.
		markers.getChildAt(2).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		assertEquals("Sirisiya mal", text(d, R.id.CentreName));
		assertTrue(text(d, R.id.services).contains("4 - Condoms."));

		// The second tap reuses the same dialog d, which now shows marker 0's centre.
		markers.getChildAt(0).performClick();
		assertEquals("Nakerdei/East champaran", text(d, R.id.CentreName));
		assertFalse(text(d, R.id.services).contains("Condoms"));
		d.findViewById(R.id.OkButton).performClick();
		assertFalse(d.isShowing());
	}

	@Test
	public void offlineToastsAndStillShowsTheCentres() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		ViewGroup markers = open();
		assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
		assertEquals("at Kacharbari tarwatola ward 4 east champaran", ((TextView) markers.getChildAt(4)).getText().toString());
		markers.getChildAt(4).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		// The dialog's name differs from the marker label: "at" is dropped and no space separates
		// "4" from "east".
		assertEquals("Kacharbari tarwatola ward 4east champaran", text(d, R.id.CentreName));
		// Tapping the dialog's outer layout closes it as OK does.
		d.findViewById(R.id.DialogLinearLayout).performClick();
		assertFalse(d.isShowing());
	}
}
