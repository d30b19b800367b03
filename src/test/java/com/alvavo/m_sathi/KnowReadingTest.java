/*
 * Follows a user from the hub's Know tile into the topic reading screens. It checks titles and
 * text per language, which gender layout each choice shows, and when reading to the end writes a
 * KnowModuleStatus row. know() and topic() chain the KnowHubTest helpers: hub, Know tile, topic
 * button, reading screen. wait() advances the main looper's virtual clock, so the reading screens'
 * delayed work runs without real delay. A recorded reading shows on the hub only after pause and
 * resume.
 */
package com.alvavo.m_sathi;

import static com.alvavo.m_sathi.KnowHubTest.hub;
import static com.alvavo.m_sathi.KnowHubTest.language;
import static com.alvavo.m_sathi.KnowHubTest.started;
import static com.alvavo.m_sathi.KnowHubTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.DB.DBManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Know: the topics open their reading screens, show content and record reading to the end. */
@RunWith(RobolectricTestRunner.class)
public class KnowReadingTest {

	@Test
	public void knowTopicsOpenTheirReadingScreenInTheLanguage() {
		Activity first = language(2);
		// Module 1 in language 2 opens Growing_Up_Know, whose first label is checked in that
		// language's script.
		Growing_Up_Know know = know(first, "1");
		assertEquals("प्यूबर्टी", text(know, R.id.FirstTextView));
		Phone.click(know, R.id.button_puberty);
		Common_Activity c = Phone.next(know, Common_Activity.class);
		assertEquals("\u091c\u093e\u0928\u093f\u090f \u092a\u094d\u092f\u0942\u092c\u0930\u094d\u091f\u0940", text(c, R.id.ScreenName));
		assertEquals("\u0938\u094d\u0924\u094d\u0930\u0940", text(c, R.id.FemaleTextView));

		// Module 2's topics open Second_common_activity rather than Common_Activity.
		know = know(first, "2");
		Phone.click(know, R.id.button_anatomy);
		Second_common_activity s = Phone.next(know, Second_common_activity.class);
		assertEquals("यौन गतिविधि को जानिए", text(s, R.id.ScreenName));
		assertEquals("यौन गतिविधि को जानिए", text(s, R.id.ContentTextView));
		Phone.click(s, R.id.button_home);
		// The home button finishes the reading screen.
		assertTrue(s.isFinishing());
	}

	@Test
	public void choosingAGenderShowsThatTopic() {
		Activity first = language(1);
		Common_Activity c = topic(know(first, "1"), R.id.button_anatomy, Common_Activity.class);
		assertEquals("KNOW ANATOMY", text(c, R.id.ScreenName));
		// Choosing male swaps both icons and shows only the male anatomy layout. assertShown
		// checks all five layouts each time.
		Phone.click(c, R.id.male_linearLayout);
		assertEquals(R.drawable.icon_boyselected, icon(c, R.id.boyisselected));
		assertEquals(R.drawable.icon_girlnotselected, icon(c, R.id.girlisselected));
		assertShown(c, R.id.MaleAnatomyLayout);
		Phone.click(c, R.id.female_layout);
		assertEquals(R.drawable.icon_boynotselected, icon(c, R.id.boyisselected));
		assertEquals(R.drawable.icon_girlselected, icon(c, R.id.girlisselected));
		assertShown(c, R.id.FemaleAnatomyLayout);

		c = topic(know(first, "1"), R.id.button_puberty, Common_Activity.class);
		Phone.click(c, R.id.male_linearLayout);
		assertShown(c, R.id.MalePubertyLayout);
	}

	/** A short screen, so the end of the topic shows only after scrolling. */
	@Test
	@Config(qualifiers = "h320dp")
	public void readingGrowingUpsThirdTopicToTheEndUnlocksTell() {
		Activity first = language(1);
		ActivityController<Second_Menu_Screen> hub = hub(first, "1");
		Second_Menu_Screen h = hub.get();
		Phone.click(h, R.id.button_know);
		Growing_Up_Know know = Phone.next(h, Growing_Up_Know.class);
		Common_Activity c = topic(know, R.id.button_mensuration, Common_Activity.class);
		// The third Growing Up topic hides the male choice.
		assertEquals(View.GONE, c.findViewById(R.id.male_linearLayout).getVisibility());
		Phone.click(c, R.id.female_layout);
		assertShown(c, R.id.FemaleMenstruationLayout);
		// With the end of the topic below the short screen, three seconds record nothing.
		wait(3);
		assertEquals(0, new DBManager(c).getKnowStatus(h.UserId, 1, 3));

		ScrollView scroll = (ScrollView) c.findViewById(R.id.ScrollCheck);
		// Scrolling to the child's full height brings the end into view. Two more seconds then
		// store status 1 for this user, module 1, topic 3.
		scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
		wait(2);
		assertEquals(1, new DBManager(c).getKnowStatus(h.UserId, 1, 3));
		hub.pause().resume();
		assertEquals(R.drawable.actionbutton_tellunlocked, tile(h, R.id.button_tell));
		Phone.click(h, R.id.button_tell);
		started(h, Tell_Activity.class);
	}

	@Test
	public void readingAnotherModulesThirdTopicUnlocksItsTellOnce() {
		Activity first = language(1);
		ActivityController<Second_Menu_Screen> hub = hub(first, "5");
		Second_Menu_Screen h = hub.get();
		Phone.click(h, R.id.button_know);
		Growing_Up_Know know = Phone.next(h, Growing_Up_Know.class);
		// The same topic is read twice, yet only one row may result.
		for (int visit = 0; visit < 2; visit++) {
			Second_common_activity s = topic(know, R.id.button_mensuration, Second_common_activity.class);
			assertEquals("KNOW CONSEQUENCES", text(s, R.id.ScreenName));
			wait(2);
		}
		// The table is counted straight from the database file at DBpath, opened read-only.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new DBManager(first).DBpath(), null, SQLiteDatabase.OPEN_READONLY);
		assertEquals(1, DatabaseUtils.queryNumEntries(db, "KnowModuleStatus", "ModuleId=5 AND SubModuleId=3", null));
		db.close();
		hub.pause().resume();
		assertEquals(R.drawable.actionbutton_tellunlocked, tile(h, R.id.button_tell));
		Phone.click(h, R.id.button_tell);
		// Module 5's Tell opens HIV_Tell_Activity.
		started(h, HIV_Tell_Activity.class);
	}

	/** The end in view counts only after a gender is chosen, and no longer once a touch hides the topic. */
	@Test
	public void readingCountsOnlyWhileAChosenTopicShows() {
		Activity first = language(1);
		Common_Activity c = topic(know(first, "1"), R.id.button_puberty, Common_Activity.class);
		// Before a gender is chosen, waiting records nothing.
		wait(3);
		assertEquals(0, new DBManager(c).getKnowStatus(c.UserId, 1, 1));
		Phone.click(c, R.id.female_layout);
		// A touch right after choosing hides the topic again, so the wait that follows records
		// nothing.
		touch(c);
		wait(3);
		assertEquals(0, new DBManager(c).getKnowStatus(c.UserId, 1, 1));
		// Choosing again shows the topic. On the default screen size two seconds suffice without
		// scrolling.
		Phone.click(c, R.id.female_layout);
		wait(2);
		assertEquals(1, new DBManager(c).getKnowStatus(c.UserId, 1, 1));
	}

	/** Growing Up's third topic has no boy image: a touch in Oriya resets the girl's choice. */
	@Test
	public void touchInOriyaResetsTheMenstruationTopic() {
		Activity first = language(5);
		Common_Activity c = topic(know(first, "1"), R.id.button_mensuration, Common_Activity.class);
		Phone.click(c, R.id.female_layout);
		touch(c);
		// After the touch the girl icon is unselected and the menstruation layout is gone.
		assertEquals(R.drawable.icon_girlnotselected, icon(c, R.id.girlisselected));
		assertEquals(View.GONE, c.findViewById(R.id.FemaleMenstruationLayout).getVisibility());
	}

	static Growing_Up_Know know(Activity first, String module) {
		Second_Menu_Screen h = hub(first, module).get();
		Phone.click(h, R.id.button_know);
		return Phone.next(h, Growing_Up_Know.class);
	}

	/**
	 * The caller passes the screen class the button should open, so one helper serves both
	 * Common_Activity and Second_common_activity.
	 */
	static <T extends Activity> T topic(Growing_Up_Know know, int button, Class<T> screen) {
		Phone.click(know, button);
		return Phone.next(know, screen);
	}

	static void assertShown(Activity a, int shown) {
		for (int id : new int[] { R.id.MalePubertyLayout, R.id.FemalePubertyLayout, R.id.FemaleMenstruationLayout,
				R.id.MaleAnatomyLayout, R.id.FemaleAnatomyLayout }) {
			// Exactly the named layout is VISIBLE, and the other four must be GONE.
			assertEquals(id == shown ? View.VISIBLE : View.GONE, a.findViewById(id).getVisibility());
		}
	}

	static void touch(Activity a) {
		// A synthetic ACTION_DOWN at (10, 10), handed straight to the activity's onTouchEvent
		// rather than through a view.
		a.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
	}

	static void wait(int seconds) {
		// Runs every main-looper task that falls due within the given virtual seconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static int icon(Activity a, int id) {
		// Reads the image's drawable resource id, as tile() does for backgrounds.
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}
}
