/*
 * Runs a five-statement myth-or-misconception quiz whose progress is stored in DBManager under the
 * user, module and sub-module ids, so a reopened screen resumes where it stopped. onCreate builds
 * an intro dialog and a completion dialog, sets text by the language code from Utility, reads both
 * ids from the launching intent, then maps stored status 0 to 4 onto QuestionOne to QuestionFive
 * and status 5 onto ShowAnimation. Choosing an answer at once shows a right or wrong icon and
 * writes the next status. Next rereads that status and shows the matching statement.
 */
package com.alvavo.m_sathi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.app.util.Utility;
import com.example.DB.DBManager;

public class SNS_Play_Activity extends Activity {
	/**
	 * Verdict icons, one per answer: the icon beside the chosen radio is shown with a right or
	 * wrong drawable and the other is hidden.
	 */
	ImageView AnswerImageMyth,AnswerImageTruth;
	RadioButton MythButton,MisconceptionButton;
	WebView DisplayView;
	TextView YesTextView,NoTextView,QuestionTextView;
	Button OkButton,CancelButton;
	DBManager dbmanager;
	Dialog dialog = null,AnimationDialog = null;
	LinearLayout DialogLinearLayout;
	TextView DialogTextview;
	/**
	 * checkQuesStatus is the in-memory copy of the stored play status, 0 to 5; it changes only in
	 * onCreate and on Next, not when an answer is chosen. GetLanguage holds the code mapped below,
	 * and any value other than 2 to 5 falls back to English.
	 */
	int UserId,CheckScreen,SubModuleID,checkQuesStatus, GetLanguage;
	String checkstring,UserID_Back_Screen;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_play);
		// Created first because the status lookups below and every answer click go through it.
		dbmanager = new DBManager(SNS_Play_Activity.this);
		
		// Intro dialog: tapping its layout starts the first statement. It is shown only when the
		// stored status cannot be parsed as a number.
		dialog = new Dialog(SNS_Play_Activity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_screen);
		DialogLinearLayout = (LinearLayout)dialog.findViewById(R.id.DialogLinearLayout);
		DialogTextview = (TextView)dialog.findViewById(R.id.DialogTextview);
		
		AnswerImageMyth = (ImageView)findViewById(R.id.AnswerImageMyth);
		AnswerImageTruth = (ImageView)findViewById(R.id.AnswerImageTruth);
		
		// The completion dialog is not cancelable, so neither back nor an outside tap dismisses
		// it; only its two buttons close it.
		AnimationDialog = new Dialog(SNS_Play_Activity.this);
		AnimationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		AnimationDialog.setContentView(R.layout.animation_layout);
		AnimationDialog.setCancelable(false);
		OkButton = (Button) AnimationDialog.findViewById(R.id.OkButton);
		CancelButton = (Button) AnimationDialog.findViewById(R.id.CancelButton);
		DisplayView = (WebView) AnimationDialog.findViewById(R.id.animation_view);
		// Default animation; languages 2 to 5 replace it further down, with 2 and 3 both loading
		// the same asset.
		DisplayView.loadUrl("file:///android_asset/animation.gif");
		
		MythButton = (RadioButton)findViewById(R.id.check_myth);
		MisconceptionButton = (RadioButton)findViewById(R.id.check_misconception);
		QuestionTextView = (TextView)findViewById(R.id.QuestionTextView);
		YesTextView = (TextView)findViewById(R.id.YesTextView);
		NoTextView = (TextView)findViewById(R.id.NoTextView);
		
		//Language Selection
		GetLanguage = Utility.GetLanguage();
		
		//	 English : any other value
		//	 Hindi : 2
		//	 Bengali : 3
		//	 Tamil : 4
		//	 Oriya : 5
	
		if(GetLanguage==2)
		{
			// The completion dialog's buttons and the on-screen yes/no labels get one translation
			// per language; English leaves the text from the layouts unchanged.
			OkButton.setText("हाँ");
			CancelButton.setText("नहीं");
			YesTextView.setText("हाँ");
			NoTextView.setText("नहीं");
		}
		else if(GetLanguage==3)
		{
			OkButton.setText("হাঁ");
			CancelButton.setText("না");
			YesTextView.setText("হাঁ");
			NoTextView.setText("না");
		}
		else if(GetLanguage==4)
		{
			OkButton.setText("ஆம்");
			CancelButton.setText("இல்லை");
			YesTextView.setText("ஆம்");
			NoTextView.setText("இல்லை");
		}
		else if(GetLanguage==5)
		{
			OkButton.setText("ହଁ");
			CancelButton.setText("ନା");
			YesTextView.setText("ହଁ");
			NoTextView.setText("ନା");
		}
		
		// Both ids arrive as strings in the launching intent and are parsed with Integer.valueOf,
		// so a missing or non-numeric extra throws a NumberFormatException here and the screen
		// does not open.
		UserID_Back_Screen = getIntent().getStringExtra("UserId_Back_Screen");
		UserId = Integer.valueOf(UserID_Back_Screen);
		
		checkstring = getIntent().getStringExtra("Module_ID");
		CheckScreen = Integer.valueOf(checkstring);
		// Sub-module is fixed at 2. Together with the user and module ids it forms the key for
		// every status and lock read or write in this class.
		SubModuleID = 2;
		
		if(GetLanguage==2)
		{
			DisplayView.loadUrl("file:///android_asset/animation_hindi.gif");
			// The language code is passed on as the second argument; English skips this call.
			Utility.setFontToHindi(QuestionTextView, 2);
			Utility.setFontToHindi(DialogTextview, 2);
		}
		else if(GetLanguage==3)
		{
			DisplayView.loadUrl("file:///android_asset/animation_hindi.gif");
			Utility.setFontToHindi(QuestionTextView, 3);
			Utility.setFontToHindi(DialogTextview, 3);
		}
		else if(GetLanguage==4)
		{
			DisplayView.loadUrl("file:///android_asset/animation_tamil.gif");
			Utility.setFontToHindi(QuestionTextView, 4);
			Utility.setFontToHindi(DialogTextview, 4);
		}
		else if(GetLanguage==5)
		{
			DisplayView.loadUrl("file:///android_asset/animation_oriya.gif");
			Utility.setFontToHindi(QuestionTextView, 5);
			Utility.setFontToHindi(DialogTextview, 5);
		}
		
		try
		{
			// A status that does not parse as an integer is treated as a first visit: StartDialog
			// stores status 0 and shows the intro. checkQuesStatus then keeps its default of 0, so
			// the chain below also shows the first statement behind the dialog.
			checkQuesStatus = Integer.parseInt(dbmanager.getPlayStatus(UserId, CheckScreen, SubModuleID));
		}
		catch(NumberFormatException e)
		{
			e.printStackTrace();
			StartDialog();
		}
		
		// Status n means n statements have been answered: 0 to 4 pick the statement to show, and 5
		// means all five are done. Any other value shows nothing and leaves the question text as
		// the layout defines it.
		if(checkQuesStatus==0)
		{
		QuestionOne();
		}
		else if(checkQuesStatus==1)
		{
			QuestionTwo();
		}
		else if(checkQuesStatus==2)
		{
			QuestionThree();
		}
		else if(checkQuesStatus==3)
		{
			QuestionFour();
		}
		else if(checkQuesStatus==4)
		{
			QuestionFive();
		}
		else if(checkQuesStatus==5)
		{
			ShowAnimation();
		}
	}
	/**
	 * Click dispatcher for the two answer radios, Next and home, keyed by view id. Each answer
	 * branch tests the radio's checked state together with the in-memory status.
	 */
	public void Onclick(View v)
	{
		switch (v.getId()) {
		case R.id.check_myth:
			// Myth is the right answer only for the second statement (status 1); for statements
			// one, three, four and five it shows the wrong icon. Example: status 2 with Myth
			// checked shows the wrong icon beside Myth and writes status 3.
			if(MythButton.isChecked() && checkQuesStatus==0)
			{
				// The other radio is unchecked here, so only one answer stays selected and only
				// one verdict icon is visible.
				MisconceptionButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.INVISIBLE);
				AnswerImageMyth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setBackgroundResource(R.drawable.wrong_icon);
				// The stored status is written as the in-memory value plus one, not incremented in
				// place. Switching answers before Next therefore rewrites the same value instead
				// of skipping a statement.
				dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 1);
			}
			else if(MythButton.isChecked() && checkQuesStatus==1)
			{
				MisconceptionButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.INVISIBLE);
				AnswerImageMyth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setBackgroundResource(R.drawable.right_icon);
				dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 2);
			}
			else if(MythButton.isChecked() && checkQuesStatus==2)
			{
				MisconceptionButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.INVISIBLE);
				AnswerImageMyth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setBackgroundResource(R.drawable.wrong_icon);
				dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 3);
			}
			else if(MythButton.isChecked() && checkQuesStatus==3)
			{
				MisconceptionButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.INVISIBLE);
				AnswerImageMyth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setBackgroundResource(R.drawable.wrong_icon);
				dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 4);
			}
			else if(MythButton.isChecked() && checkQuesStatus==4)
			{
				MisconceptionButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.INVISIBLE);
				AnswerImageMyth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setBackgroundResource(R.drawable.wrong_icon);
				dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 5);
			}
			break;
		case R.id.check_misconception:
			// Mirror of the Myth branch: Misconception is right for every statement except the
			// second. Example: status 0 with Misconception checked shows the right icon beside it
			// and writes status 1.
			if(MisconceptionButton.isChecked() && checkQuesStatus==0)
			{
				MythButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setVisibility(View.INVISIBLE);
				AnswerImageTruth.setBackgroundResource(R.drawable.right_icon);
				dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 1);
			}
			else if(MisconceptionButton.isChecked() && checkQuesStatus==1)
			{
				MythButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setVisibility(View.INVISIBLE);
				AnswerImageTruth.setBackgroundResource(R.drawable.wrong_icon);
				dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 2);
			}
			else if(MisconceptionButton.isChecked() && checkQuesStatus==2)
			{
				MythButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setVisibility(View.INVISIBLE);
				AnswerImageTruth.setBackgroundResource(R.drawable.right_icon);
				dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 3);
			}
			else if(MisconceptionButton.isChecked() && checkQuesStatus==3)
			{
				MythButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setVisibility(View.INVISIBLE);
				AnswerImageTruth.setBackgroundResource(R.drawable.right_icon);
				dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 4);
			}
			else if(MisconceptionButton.isChecked() && checkQuesStatus==4)
			{
				MythButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setVisibility(View.INVISIBLE);
				AnswerImageTruth.setBackgroundResource(R.drawable.right_icon);
				dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 5);
			}
			break;
		case R.id.next_ques:
			
			// With nothing selected, only a localized alert is shown. No status was written, so
			// the code below rereads the unchanged status and shows the same statement again.
			if(!MythButton.isChecked() && !MisconceptionButton.isChecked())
			{
				if(GetLanguage==2)
				{
					// Alert text follows the same language codes as the rest of the screen, with
					// English for any other code.
					Utility.alert(SNS_Play_Activity.this, "कृपया एक जवाब का चयन करें");
				}
				else if(GetLanguage==3)
				{
					Utility.alert(SNS_Play_Activity.this, "একটি উত্তর নির্বাচন করুন");
				}
				else if(GetLanguage==4)
				{
					Utility.alert(SNS_Play_Activity.this, "\u0baa\u0bcb\u0bb0\u0bcd \u0baa\u0ba4\u0bbf\u0bb2\u0bc8 \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd");
				}
				else if(GetLanguage==5)
				{
					Utility.alert(SNS_Play_Activity.this, "\u0b09\u0b24\u0b4d\u0b24\u0b30 \u0b1a\u0b5f\u0b28 \u0b15\u0b30\u0b28\u0b4d\u0b24\u0b41");
				}
				else
				{
					Utility.alert(SNS_Play_Activity.this, "Please select an answer");
				}
			}
			
			// Both icons are hidden before the next statement appears, so the previous verdict
			// does not carry over.
			AnswerImageTruth.setVisibility(View.INVISIBLE);
			AnswerImageMyth.setVisibility(View.INVISIBLE);
			
			try
			{
				// Rereading the database is what advances the quiz, since the answer click already
				// wrote status n+1. On a parse failure the old in-memory value is kept and the
				// current statement is shown again.
				checkQuesStatus = Integer.parseInt(dbmanager.getPlayStatus(UserId, CheckScreen, SubModuleID));
			}
			catch(NumberFormatException e)
			{
				e.printStackTrace();
			}
			// Example: after the fifth statement is answered the stored status is 5, so
			// ShowAnimation opens the completion dialog instead of a statement.
			if(checkQuesStatus==0)
			{
				QuestionOne();
			}
			else if(checkQuesStatus==1)
			{
				QuestionTwo();
			}
			else if(checkQuesStatus==2)
			{
				QuestionThree();
			}
			else if(checkQuesStatus==3)
			{
				QuestionFour();
			}
			else if(checkQuesStatus==4)
			{
				QuestionFive();
			}
			else if(checkQuesStatus==5)
			{
				ShowAnimation();
			}
			break;

		// Home closes this screen without touching the stored status, so the next visit resumes at
		// the same statement.
		case R.id.button_home:
			finish();
		}
	}
	
	/**
	 * Shows the intro for a user with no parseable status and seeds the database with status 0,
	 * which the later reads then find. The dialog is shown first and its text set after; any code
	 * other than 2 to 5 gets the English text.
	 */
	public void StartDialog()
	{
		dialog.show();
		if(GetLanguage==2)
		{
			DialogTextview.setText("कुछ यौन मुद्दों के बारे में पूछे जाने वाले प्रश्नों के जवाब दे। "+"\n"+"\n"+"प्रारंभ करने के लिए स्क्रीन पर कहीं भी टैप करें। ");
		}
		else if(GetLanguage==3)
		{
			DialogTextview.setText("\u0995\u09bf\u099b\u09c1 \u09aa\u09cd\u09b0\u09b6\u09cd\u09a8\u09c7\u09b0 \u0989\u09a4\u09cd\u09a4\u09b0 \u09af\u09cc\u09a8 \u09ac\u09bf\u09b7\u09af\u09bc \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 \u099c\u09bf\u099c\u09cd\u099e\u09be\u09b8\u09be\u0964\n\n\u09b6\u09c1\u09b0\u09c1 \u0995\u09b0\u09a4\u09c7 \u09b8\u09cd\u0995\u09cd\u09b0\u09c0\u09a8\u09c7 \u09af\u09c7\u0995\u09cb\u09a8\u09cb \u099c\u09be\u09af\u09bc\u0997\u09be\u09af\u09bc \u0986\u09b2\u09a4\u09cb \u099a\u09be\u09aa\u09c1\u09a8");
		}
		else if(GetLanguage==4)
		{
			DialogTextview.setText("\u0baa\u0bbe\u0bb2\u0bbf\u0baf\u0bb2\u0bcd \u0baa\u0bb1\u0bcd\u0bb1\u0bbf\u0b95\u0bcd \u0b95\u0bc7\u0b9f\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f \u0b9a\u0bbf\u0bb2 \u0b95\u0bc7\u0bb3\u0bcd\u0bb5\u0bbf\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0baa\u0ba4\u0bbf\u0bb2\u0bcd \u0b85\u0bb3\u0bbf\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd.\n\n\u0ba4\u0bca\u0b9f\u0b99\u0bcd\u0b95\u0bc1\u0bb5\u0ba4\u0bb1\u0bcd\u0b95\u0bc1 \u0ba4\u0bbf\u0bb0\u0bc8\u0baf\u0bbf\u0bb2\u0bcd \u0ba4\u0bca\u0b9f\u0bb5\u0bc1\u0bae\u0bcd.");
		}
		else if(GetLanguage==5)
		{
			DialogTextview.setText("\u0b2f\u0b4c\u0b28 \u0b38\u0b2e\u0b38\u0b4d\u0b5f\u0b3e \u0b2c\u0b3f\u0b37\u0b5f\u0b30\u0b47 \u0b2a\u0b4d\u0b30\u0b36\u0b4d\u0b28 \u0b2a\u0b1a\u0b3e\u0b30\u0b28\u0b4d\u0b24\u0b41.\n\n\u0b06\u0b30\u0b2e\u0b4d\u0b2d \u0b15\u0b30\u0b3f\u0b2c\u0b3e \u0b2a\u0b3e\u0b07\u0b01 \u0b38\u0b4d\u0b15\u0b4d\u0b30\u0b3f\u0b28 \u0b30 \u0b2f\u0b47\u0b15\u0b4c\u0b23\u0b38\u0b3f \u0b2d\u0b3e\u0b17\u0b30\u0b47 \u0b1f\u0b3e\u0b2a \u0b15\u0b30\u0b28\u0b4d\u0b24\u0b41.");
		}
		else
		{
			DialogTextview.setText("Answer few questions asked about sexual issues. "+"\n"+"\n"+"Tap anywhere on the screen to start. ");
		}

		// Status 0 is seeded with insertPlayStatus; later answers update it through
		// changePlayStatus.
		dbmanager.insertPlayStatus(UserId, CheckScreen, SubModuleID, 0);
		
		// An outside tap only dismisses the intro. The first statement is already on screen from
		// onCreate, so the quiz can still be answered.
		dialog.setCanceledOnTouchOutside(true);
		// Tapping the dialog's layout sets the first statement's text and then closes the dialog.
		DialogLinearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				QuestionOne();
				dialog.dismiss();
			}
		});
	}
	/**
	 * Unlike the other four statement methods, this one sets only the text and leaves the radios'
	 * checked state as it is.
	 */
	public void QuestionOne()
	{
		if(GetLanguage==2)
		{
			QuestionTextView.setText("सेक्सुअल नीति एक विकल्प है");
		}
		else if(GetLanguage==3)
		{
			QuestionTextView.setText("\u09af\u09cc\u09a8 \u09aa\u09b0\u09bf\u099a\u09af\u09bc \u098f\u0995\u099f\u09bf \u09aa\u099b\u09a8\u09cd\u09a6");
		}
		else if(GetLanguage==4)
		{
			QuestionTextView.setText("\u0baa\u0bbe\u0bb2\u0bbf\u0baf\u0bb2\u0bcd \u0baa\u0bcb\u0b95\u0bcd\u0b95\u0bc1 \u0b8e\u0ba9\u0bcd\u0baa\u0ba4\u0bc1 \u0bb5\u0bbf\u0bb0\u0bc1\u0baa\u0bcd\u0baa\u0ba4\u0bcd\u0ba4\u0bc7\u0bb0\u0bcd\u0bb5\u0bc1");
		}
		else if(GetLanguage==5)
		{
			QuestionTextView.setText("\u0b2f\u0b4c\u0b28\u0b24\u0b4d\u0b71 \u0b06\u0b1a\u0b30\u0b23 \u0b0f\u0b15 \u0b2a\u0b38\u0b28\u0b4d\u0b26 \u0b39\u0b4b\u0b07\u0b25\u0b3e\u0b0f");
		}
		else
		{
			QuestionTextView.setText("Sexual orientation is  a choice ");
		}
	}
	/**
	 * Each statement method sets its text for the current language, falling back to English, then
	 * clears both radios so the new statement starts with no answer chosen.
	 */
	public void QuestionTwo()
	{
		if(GetLanguage==2)
		{
			QuestionTextView.setText("\u092f\u0939 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u0915\u0940 \u091c\u093f\u092e\u094d\u092e\u0947\u0926\u093e\u0930\u0940 \u0939\u0948 \u0915\u093f \u0935\u0939 \u0905\u092a\u0928\u0947 \u0938\u0947\u0915\u094d\u0938\u0941\u0905\u0932 \u0905\u0927\u093f\u0915\u093e\u0930\u094b\u0902 \u0915\u094b \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930\u0947\u0902/\u0906\u0928\u0902\u0926 \u0909\u0920\u093e\u090f\u0948");
		}
		else if(GetLanguage==3)
		{
			QuestionTextView.setText("\u09a4\u09be\u09a6\u09c7\u09b0 \u09af\u09cc\u09a8 \u0985\u09a7\u09bf\u0995\u09be\u09b0 \u09aa\u09cd\u09b0\u09be\u09aa\u09cd\u09a4 / \u0989\u09aa\u09ad\u09cb\u0997\u09c7\u09b0 \u09b8\u09cd\u09ac\u09a4\u09a8\u09cd\u09a4\u09cd\u09b0 \u09a6\u09be\u09af\u09bc\u09ac\u09a6\u09cd\u09a7\u09a4\u09be");
		}
		else if(GetLanguage==4)
		{
			QuestionTextView.setText("\u0b85\u0bb5\u0bb0\u0bcd\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0baa\u0bbe\u0bb2\u0bbf\u0baf\u0bb2\u0bcd \u0b89\u0bb0\u0bbf\u0bae\u0bc8\u0b95\u0bb3\u0bc8\u0baa\u0bcd \u0baa\u0bc6\u0bb1\u0bc1\u0bb5\u0ba4\u0bc1\u0b83\u0b85\u0ba9\u0bc1\u0baa\u0bb5\u0bbf\u0baa\u0bcd\u0baa\u0ba4\u0bc1 \u0ba4\u0ba9\u0bbf\u0ba8\u0baa\u0bb0\u0bbf\u0ba9\u0bcd \u0baa\u0bca\u0bb1\u0bc1\u0baa\u0bcd\u0baa\u0bbe\u0b95\u0bc1\u0bae\u0bcd");
		}
		else if(GetLanguage==5)
		{
			QuestionTextView.setText("\u0b15\u0b4c\u0b23\u0b38\u0b3f \u0b2c\u0b4d\u0b5f\u0b15\u0b4d\u0b24\u0b3f\u0b19\u0b4d\u0b15\u0b30 \u0b26\u0b3e\u0b5f\u0b3f\u0b24\u0b4d\u0b71 \u0b39\u0b47\u0b09\u0b1b\u0b3f \u0b24\u0b3e\u0b19\u0b4d\u0b15\u0b30 \u0b2f\u0b4c\u0b28\u0b17\u0b24 \u0b05\u0b27\u0b3f\u0b15\u0b3e\u0b30 \u0b2a\u0b3e\u0b07\u0b2c\u0b3e/\u0b09\u0b2a\u0b2d\u0b4b\u0b17 \u0b15\u0b30\u0b3f\u0b2c\u0b3e");
		}
		else
		{
			QuestionTextView.setText("It is individual responsibility to get/ enjoy their sexual rights ");
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}
	public void QuestionThree()
	{
		if(GetLanguage==2)
		{
			QuestionTextView.setText("\u0915\u093e\u092e\u0941\u0915\u0924\u093e \u0915\u0947 \u0915\u093e\u0930\u0923 \u0939\u093f\u0902\u0938\u093e \u0926\u094d\u0935\u093e\u0930\u093e \u0936\u0915\u094d\u0924\u093f \u0915\u093e \u0926\u0941\u0930\u0941\u092a\u092f\u094b\u0917 \u0915\u093f\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948\u0948");
		}
		else if(GetLanguage==3)
		{
			QuestionTextView.setText("\u09af\u09cc\u09a8\u09a4\u09be \u09b8\u09b9\u09bf\u0982\u09b8\u09a4\u09be\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 \u0995\u09cd\u09b7\u09ae\u09a4\u09be\u09b0 \u0985\u09aa\u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09c7");
		}
		else if(GetLanguage==4)
		{
			QuestionTextView.setText("\u0baa\u0bbe\u0bb2\u0bc1\u0ba3\u0bb0\u0bcd\u0bb5\u0bc1 \u0bb5\u0ba9\u0bcd\u0bae\u0bc1\u0bb1\u0bc8\u0baf\u0bbf\u0ba9\u0bcd \u0bae\u0bc2\u0bb2\u0bae\u0bcd \u0b85\u0ba4\u0bbf\u0b95\u0bbe\u0bb0\u0ba4\u0bcd\u0ba4\u0bc8 \u0ba4\u0bb5\u0bb1\u0bbe\u0b95 \u0baa\u0baf\u0ba9\u0bcd\u0baa\u0b9f\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1\u0bb5\u0ba4\u0bb1\u0bcd\u0b95\u0bc1 \u0bb5\u0bb4\u0bbf\u0bb5\u0b95\u0bc1\u0b95\u0bcd\u0b95\u0bbf\u0bb1\u0ba4\u0bc1");
		}
		else if(GetLanguage==5)
		{
			QuestionTextView.setText("\u0b2f\u0b4c\u0b28\u0b24\u0b4d\u0b71 \u0b15\u0b3e\u0b30\u0b23\u0b30\u0b41 \u0b39\u0b3f\u0b02\u0b38\u0b3e \u0b2e\u0b3e\u0b27\u0b4d\u0b5f\u0b2e\u0b30\u0b47 \u0b15\u0b4d\u0b37\u0b2e\u0b24\u0b3e\u0b30 \u0b05\u0b2a\u0b2c\u0b4d\u0b5f\u0b2c\u0b39\u0b3e\u0b30 \u0b39\u0b4b\u0b07\u0b25\u0b3e\u0b0f");
		}
		else
		{
			QuestionTextView.setText("Sexuality leads to misuse of power through violence");
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}
	public void QuestionFour()
	{
		if(GetLanguage==2)
		{
			QuestionTextView.setText("सेक्सुअल आनंद जीवन का महत्वपूर्ण पहलू नहीं है");
		}
		else if(GetLanguage==3)
		{
			QuestionTextView.setText("\u09af\u09cc\u09a8 \u09aa\u09b0\u09bf\u09a4\u09cb\u09b7 \u099c\u09c0\u09ac\u09a8\u09c7\u09b0 \u098f\u0995\u099f\u09bf \u0997\u09c1\u09b0\u09c1\u09a4\u09cd\u09ac\u09aa\u09c2\u09b0\u09cd\u09a3 \u0985\u0982\u09b6 \u09a8\u09af\u09bc");
		}
		else if(GetLanguage==4)
		{
			QuestionTextView.setText("\u0baa\u0bbe\u0bb2\u0bbf\u0baf\u0bb2\u0bcd \u0b87\u0ba9\u0bcd\u0baa\u0bae\u0bcd \u0b8e\u0ba9\u0bcd\u0baa\u0ba4\u0bc1 \u0bb5\u0bbe\u0bb4\u0bcd\u0b95\u0bcd\u0b95\u0bc8\u0baf\u0bbf\u0ba9\u0bcd \u0bae\u0bc1\u0b95\u0bcd\u0b95\u0bbf\u0baf\u0bae\u0bbe\u0ba9 \u0baa\u0b95\u0bc1\u0ba4\u0bbf \u0b85\u0bb2\u0bcd\u0bb2");
		}
		else if(GetLanguage==5)
		{
			QuestionTextView.setText("\u0b2f\u0b4c\u0b28 \u0b24\u0b43\u0b2a\u0b4d\u0b24\u0b3f \u0b1c\u0b40\u0b2c\u0b28\u0b30 \u0b0f\u0b15 \u0b17\u0b41\u0b30\u0b41\u0b24\u0b4d\u0b71\u0b2a\u0b42\u0b30\u0b4d\u0b23 \u0b05\u0b02\u0b36 \u0b28\u0b41\u0b39\u0b47\u0b01");
		}
		else
		{
			QuestionTextView.setText("Sexual pleasure is not an important part of life ");
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}
	public void QuestionFive()
	{
		if(GetLanguage==2)
		{
			QuestionTextView.setText("हस्तमैथुन नुकसान दायक है");
		}
		else if(GetLanguage==3)
		{
			QuestionTextView.setText("হস্তিটি ক্ষতিকারক");
		}
		else if(GetLanguage==4)
		{
			QuestionTextView.setText("\u0b9a\u0bc1\u0baf \u0b87\u0ba9\u0bcd\u0baa\u0bae\u0bcd \u0b95\u0bc6\u0b9f\u0bc1\u0ba4\u0bb2\u0bbe\u0ba9\u0ba4\u0bc1");
		}
		else if(GetLanguage==5)
		{
			QuestionTextView.setText("\u0b39\u0b38\u0b4d\u0b24\u0b2e\u0b48\u0b25\u0b41\u0b28 \u0b15\u0b4d\u0b37\u0b24\u0b3f\u0b15\u0b3e\u0b30\u0b15 \u0b39\u0b4b\u0b07\u0b25\u0b3e\u0b0f");
		}
		else
		{
			QuestionTextView.setText("Masturbation is harmful ");
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}
	/**
	 * Reached when the stored status is 5. It opens the completion dialog, records lock status 1
	 * for this key unless getLockStatus already returns 1, and sets the two button listeners.
	 * setOnClickListener replaces any earlier listener, so repeat calls do not stack handlers.
	 */
	public void ShowAnimation()
	{
		AnimationDialog.show();
		
		if(dbmanager.getLockStatus(UserId, CheckScreen, SubModuleID)!=1)
		{
			dbmanager.addLockStatus(UserId, CheckScreen, SubModuleID, 1);
		}
	
		OkButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Play again: the stored status for this key is deleted, then the screen
				// relaunches with its original intent. The user and module ids carry over, and
				// onCreate reads the status afresh.
				dbmanager.DeletePlayStatus(UserId, CheckScreen, SubModuleID);

				// The intent is read before finish so that the relaunch gets the same extras.
				Intent ip = getIntent();
				AnimationDialog.dismiss();
				finish();
				startActivity(ip);
			}
		});
		CancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing keeps status 5 in the database, so reopening this screen goes straight
				// back to the completion dialog.
				AnimationDialog.dismiss();
				finish();
			}
		});
	}
}
