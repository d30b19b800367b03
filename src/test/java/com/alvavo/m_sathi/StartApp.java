/*
 * Renders the launcher screen in Robolectric's native graphics mode, saves it as a PNG and prints
 * each visible non-empty text. It is a way to look at the app without a device, and the @Test
 * method is only the entry point the runner needs.
 */
package com.alvavo.m_sathi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on the phone (Robolectric): runs the launcher, writes its screen to
 * target/start.png and prints the texts it shows. Not a test; run it with the README's Start
 * command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Phone.setUp();
		// visible() attaches the window, so the decor view is measured and laid out and has a real
		// width and height for the bitmap.
		LanguageSelectionActivity first = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().visible().get();
		View screen = first.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File png = new File("target/start.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// Quality 100 is given, though PNG is lossless and does not use it.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: " + first.getClass().getSimpleName() + " (" + png.getAbsolutePath() + ")");
		printTexts(screen);
	}

	/**
	 * Walks the view tree depth-first, printing text views that are shown and not empty, so hidden
	 * and blank labels are left out.
	 */
	private static void printTexts(View v) {
		if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
			System.out.println("  " + ((TextView) v).getText());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				printTexts(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
