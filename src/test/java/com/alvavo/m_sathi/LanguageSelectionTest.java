package com.alvavo.m_sathi;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.app.util.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionTest {

	@Test
	public void choosingALanguageSavesItAndOpensLoginInThatLanguage() {
		MainActivity login = Phone.start(4);
		assertEquals(4, Utility.GetLanguage());
		assertEquals(login.getString(R.string.login_hint_in_TAMIL), ((EditText) login.findViewById(R.id.Enter_Loginname)).getHint().toString());
	}
}
