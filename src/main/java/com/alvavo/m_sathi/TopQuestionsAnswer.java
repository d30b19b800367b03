/*
 * Displays one question and its answer received from TopQuestions through intent extras, under the
 * same language-dependent title as the list screen; its only action is the back button, which
 * closes it.
 */
package com.alvavo.m_sathi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.util.Utility;
import com.example.DB.DBManager;

public class TopQuestionsAnswer extends Activity {
	int position;
	String Question;
	String Answer;
	
	TextView answer;
	TextView question;
	TextView ModuleName;
	
	DBManager db;
	
	int GetLanguage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_top_questions_answer);
		
		db = new DBManager(getApplicationContext());
		
		answer  = (TextView) findViewById(R.id.answer);
		question  = (TextView) findViewById(R.id.question);
		ModuleName = (TextView) findViewById(R.id.Top_questions_answer);
		
		GetLanguage = Utility.GetLanguage();
		if (GetLanguage == 2) {
			ModuleName.setText("शीर्ष प्रश्न");
		} else if (GetLanguage == 3) {
			ModuleName.setText("শীর্ষ প্রশ্নসমূহ");
		} else if (GetLanguage == 4) {
			ModuleName.setText("முதன்மையான கேள்வி");
		} else if (GetLanguage == 5) {
			ModuleName.setText("ଶୀର୍ଷ ପ୍ରଶ୍ନ");
		}
		
		// Extras are read once in onCreate; a missing position gives 0 and a missing Question or
		// Answer gives null.
		position = getIntent().getIntExtra("position", 0);
		Question = getIntent().getStringExtra("Question");
		Answer = getIntent().getStringExtra("Answer");
		
		answer.setText(Answer);
		question.setText(Question);
		
		
		
	}
	public void Onclick(View v) {

		if (v.getId() == R.id.button_back) {
			finish();
		}

	}

}
