package com.alvavo.m_sathi;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.app.util.Utility;
import com.example.DB.DBManager;

/**
 * Myth-or-truth question screen that resumes at the question number stored for this user and
 * module.
 */
public class Tell_Activity extends Activity {
	// ****************Variables********************///

	TextView QuestionTextView, AnswerTextView, DialogTextview, MythTextView,
			MisconceptionTextView;
	ImageView AnswerImageTruth, AnswerImageMyth;
	Button OkButton, CancelButton;
	RadioButton MythButton, MisconceptionButton;

	Dialog dialog = null, AnimationDialog = null;
	LinearLayout DialogLinearLayout;
	WebView DisplayView;

	DBManager dbmanager; // database helper
	String checkstring, UserID_Back_Screen;
	int CheckScreen, SubModuleID, UserId, checkQuesStatus, GetLanguage;
	// ****************Variables********************///

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tell_);

		dbmanager = new DBManager(this);

		dialog = new Dialog(Tell_Activity.this);
		// no header
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_screen);

		DialogLinearLayout = (LinearLayout) dialog
				.findViewById(R.id.DialogLinearLayout);

		// set up image view
		AnswerImageMyth = (ImageView) findViewById(R.id.AnswerImageMyth);
		AnswerImageTruth = (ImageView) findViewById(R.id.AnswerImageTruth);

		AnimationDialog = new Dialog(Tell_Activity.this);
		AnimationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		AnimationDialog.setContentView(R.layout.animation_layout);
		// Back key cannot cancel this dialog.
		AnimationDialog.setCancelable(false);
		OkButton = (Button) AnimationDialog.findViewById(R.id.OkButton);
		CancelButton = (Button) AnimationDialog.findViewById(R.id.CancelButton);
		DisplayView = (WebView) AnimationDialog
				.findViewById(R.id.animation_view);

		// Default animation, replaced below when a language branch loads its own GIF.
		DisplayView
				.loadUrl("file:///android_asset/animation.gif");

		MythButton = (RadioButton) findViewById(R.id.check_myth);
		MisconceptionButton = (RadioButton) findViewById(R.id.check_misconception);

		QuestionTextView = (TextView) findViewById(R.id.QuestionTextView);
		AnswerTextView = (TextView) findViewById(R.id.AnswerTextView);
		DialogTextview = (TextView) dialog.findViewById(R.id.DialogTextview);
		MythTextView = (TextView) findViewById(R.id.MythTextView);
		MisconceptionTextView = (TextView) findViewById(R.id.MisconceptionTextView);

		// read user and module from the intent

		UserID_Back_Screen = getIntent().getStringExtra("UserId_Back_Screen");
		// Both intent extras must be decimal integer strings; Integer.valueOf throws
		// NumberFormatException otherwise, and this call is not caught.
		UserId = Integer.valueOf(UserID_Back_Screen);

		checkstring = getIntent().getStringExtra("Module_ID");
		CheckScreen = Integer.valueOf(checkstring);
		// Status lookup always uses sub-module 1.
		SubModuleID = 1;

		GetLanguage = Utility.GetLanguage();

		// Only language codes 2 to 5 change labels, fonts and animation; any other code keeps the
		// layout defaults.
		if (GetLanguage == 2) {
			OkButton.setText("हाँ");
			CancelButton.setText("नहीं");
			DisplayView
					.loadUrl("file:///android_asset/animation_hindi.gif");

			// The same font helper is used for every language, with the language code passed
			// through.
			Utility.setFontToHindi(QuestionTextView, 2);
			Utility.setFontToHindi(AnswerTextView, 2);
			Utility.setFontToHindi(DialogTextview, 2);
			MythTextView.setText("मिथक");
			MisconceptionTextView.setText("सत्य");
		} else if (GetLanguage == 3) {
			// Language 3 reuses the Hindi animation file.
			OkButton.setText("হাঁ");
			CancelButton.setText("না");
			DisplayView
					.loadUrl("file:///android_asset/animation_hindi.gif");

			Utility.setFontToHindi(QuestionTextView, 3);
			Utility.setFontToHindi(AnswerTextView, 3);
			Utility.setFontToHindi(DialogTextview, 3);
			MythTextView.setText("শ্রুতি");
			MisconceptionTextView.setText("সত্য");
		} else if (GetLanguage == 4) {
			OkButton.setText("ஆம்");
			CancelButton.setText("இல்லை");
			DisplayView
					.loadUrl("file:///android_asset/animation_tamil.gif");

			Utility.setFontToHindi(QuestionTextView, 4);
			Utility.setFontToHindi(AnswerTextView, 4);
			Utility.setFontToHindi(DialogTextview, 4);
			MythTextView.setText("கட்டுக்கதை");
			MisconceptionTextView.setText("உண்மை");
		} else if (GetLanguage == 5) {
			OkButton.setText("ହଁ");
			CancelButton.setText("ନା");
			DisplayView
					.loadUrl("file:///android_asset/animation_oriya.gif");

			Utility.setFontToHindi(QuestionTextView, 5);
			Utility.setFontToHindi(AnswerTextView, 5);
			Utility.setFontToHindi(DialogTextview, 5);
			MythTextView.setText("\u0b2d\u0b4d\u0b30\u0b3e\u0b28\u0b4d\u0b24\u0b27\u0b3e\u0b30\u0b23\u0b3e");
			MisconceptionTextView.setText("\u0b38\u0b24\u0b4d\u0b5f");
		}

		// get question number from DB

		try {
			// If the stored status is not numeric, StartDialog runs and checkQuesStatus keeps its
			// default 0, so QuestionOne also runs.
			checkQuesStatus = Integer.parseInt(dbmanager.getStatus(UserId,
					CheckScreen, SubModuleID));

		} catch (NumberFormatException e) {
			e.printStackTrace();
			StartDialog();
		}

		// Status 0 to 6 opens questions one to seven, 7 shows the animation; any other value opens
		// nothing.
		if (checkQuesStatus == 0)
			QuestionOne();

		else if (checkQuesStatus == 1)
			QuestionTwo();

		else if (checkQuesStatus == 2)
			QuestionThree();

		else if (checkQuesStatus == 3)
			QuestionFour();

		else if (checkQuesStatus == 4)
			QuestionFive();

		else if (checkQuesStatus == 5)
			QuestionSix();

		else if (checkQuesStatus == 6)
			QuestionSeven();

		else if (checkQuesStatus == 7)
			ShowAnimation();
	}

}
