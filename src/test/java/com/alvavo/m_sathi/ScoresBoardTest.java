/*
 * Checks the score board that Scores_Activity shows. board() builds the activity and joins its
 * title with one line per list row, each holding the sequence, module and score texts. The
 * TestModuleTest helpers pick English, open a module's test and answer questions.
 */
package com.alvavo.m_sathi;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The score board as MenuScreen's Scores tile opens it. */
@RunWith(RobolectricTestRunner.class)
public class ScoresBoardTest {

	/** The board's rows as "sequence|module|score" lines. */
	static String board() {
		Scores_Activity scores = Robolectric.buildActivity(Scores_Activity.class).setup().get();
		ListView lv = (ListView) scores.findViewById(R.id.DataList);
		ListAdapter ad = lv.getAdapter();
		// The title leads the string, so a board with no rows is just its title.
		StringBuilder s = new StringBuilder(TestModuleTest.text(scores, R.id.ModuleName));
		for (int i = 0; i < ad.getCount(); i++) {
			// Each row is built fresh from the adapter, so every position's texts are read.
			android.view.View row = ad.getView(i, null, lv);
			s.append('\n').append(((TextView) row.findViewById(R.id.SequenceTextView)).getText())
					.append('|').append(((TextView) row.findViewById(R.id.ModuleNameTextView)).getText())
					.append('|').append(((TextView) row.findViewById(R.id.ScoreTextView)).getText());
		}
		return s.toString();
	}

	@Test
	public void anUntestedBoardShowsOnlyItsTitle() {
		TestModuleTest.language(1);
		assertEquals("SCORE BOARD", board());
	}

	@Test
	public void theBoardListsEachTestedModuleWithItsScoreOverItsQuestionCount() {
		Activity first = TestModuleTest.language(1);
		// GENDER gets two answers and the Growing Up sub-module three; the expected board shows
		// them as 2/2 and 1/7.
		Test_Activity gender = TestModuleTest.open(first, Test_Activity.class, "GENDER");
		TestModuleTest.answer(gender, 1);
		TestModuleTest.answer(gender, 2);
		Test_Submodule_Screen list = TestModuleTest.open(first, Test_Submodule_Screen.class, "Growing Up");
		((ListView) list.findViewById(R.id.DataList_test_submodule)).performItemClick(null, 0, 0);
		Test_Activity growingUp = Phone.next(list, Test_Activity.class);
		TestModuleTest.answer(growingUp, 2);
		TestModuleTest.answer(growingUp, 2);
		// Rows 3 to 6 still appear, with sequence numbers but empty module and score.
		TestModuleTest.answer(growingUp, 2);
		// GENDER leads the board, yet keeps its own question count
		assertEquals("SCORE BOARD\n1 -|GENDER|2/2\n2 -|GROWING UP|1/7\n3 - ||\n4 - ||\n5 - ||\n6 - ||", board());
	}
}
