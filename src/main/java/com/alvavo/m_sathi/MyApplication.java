/*
 * Stores the application context statically in onCreate so getAppContext serves code without a
 * Context; before onCreate it returns null.
 */
package com.alvavo.m_sathi;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {

	private static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		MyApplication.context = getApplicationContext();
	}

	public static Context getAppContext() {
		return MyApplication.context;
	}
}
