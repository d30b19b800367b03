/*
 * Checks the launcher's language choice and its permission request. One test has Phone.start(4)
 * pick language 4, then expects Utility to report 4 and the login screen to show that language's
 * hint. The other answers the launcher's permission request with denials and checks whether a new
 * request follows.
 */
package com.alvavo.m_sathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.app.util.Utility;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionTest {

	@Test
	public void choosingALanguageSavesItAndOpensLoginInThatLanguage() {
		MainActivity login = Phone.start(4);
		// The chosen number is kept in Utility, and the login hint comes from the matching string
		// resource.
		assertEquals(4, Utility.GetLanguage());
		assertEquals(login.getString(R.string.login_hint_in_TAMIL), ((EditText) login.findViewById(R.id.Enter_Loginname)).getHint().toString());
	}

	/** Asked again after a denial while the phone still shows the request, not after one for good; turning the phone meanwhile is fine. */
	@Test
	public void aPermissionDeniedForGoodIsNotAskedForAgain() {
		ActivityController<LanguageSelectionActivity> screen = Robolectric.buildActivity(LanguageSelectionActivity.class).setup();
		// Recreating before any answer shows that the pending request survives a configuration
		// change.
		screen.recreate();
		LanguageSelectionActivity first = screen.get();
		PermissionsRequest asked = deny(first, true);
		// The first denial, with the rationale still shown, is followed by a new request. The
		// second, with the rationale off, is followed by none, so the last request stays the one
		// just answered.
		PermissionsRequest again = deny(first, false);
		assertNotSame(asked, again);
		assertSame(again, shadowOf(first).getLastRequestedPermission());
	}

	/** The phone's answer to the screen's last request: every permission denied, showing the request again or not. */
	private static PermissionsRequest deny(LanguageSelectionActivity a, boolean showAgain) {
		PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
		for (String p : asked.requestedPermissions) {
			// The rationale flag is set before the result arrives, because it decides whether the
			// screen may ask again.
			shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(p, showAgain);
		}
		int[] denied = new int[asked.requestedPermissions.length];
		Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
		// The names and results travel under the platform's request-permission extras, in the same
		// order.
		Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
				.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, denied);
		// dispatchRequestPermissionsResult is not public on Activity, so it is called by
		// reflection to deliver the answer through the normal result path.
		ReflectionHelpers.callInstanceMethod(a, "dispatchRequestPermissionsResult", ClassParameter.from(int.class, asked.requestCode),
				ClassParameter.from(Intent.class, answer));
		return asked;
	}
}
