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

public class Gender_Tell_Activity extends Activity  {

	int checkQuesStatus;
	
	DBManager dbmanager;	
	ImageView AnswerImageTruth,AnswerImageMyth;
	Dialog dialog = null;
	Dialog AnimationDialog = null;
	

	TextView QuestionTextView,AnswerTextView,DialogTextview,MythTextView,MisconceptionTextView;
	
	int UserId,SubModuleID;
	String UserID_Back_Screen,checkstring;
	int CheckScreen;
	
	LinearLayout DialogLinearLayout;
	
	
	Button CancelButton,OkButton;
	WebView DisplayView;
	
	RadioButton MisconceptionButton,MythButton;
	int GetLanguage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tell_);		
		
		dbmanager = new DBManager(Gender_Tell_Activity.this);		
		
		dialog = new Dialog(Gender_Tell_Activity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);				
		dialog.setContentView(R.layout.dialog_screen);
		
		AnimationDialog = new Dialog(Gender_Tell_Activity.this);
		AnimationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		AnimationDialog.setContentView(R.layout.animation_layout);
		// Back press and outside touch cannot close this dialog, so it has to be dismissed from
		// code.
		AnimationDialog.setCancelable(false);
				
		// These views live in AnimationDialog's layout, so they are looked up on the dialog rather
		// than the activity.
		OkButton = (Button) AnimationDialog.findViewById(R.id.OkButton);
		CancelButton = (Button) AnimationDialog.findViewById(R.id.CancelButton);
		DisplayView = (WebView) AnimationDialog.findViewById(R.id.animation_view);
		
		DisplayView.loadUrl("file:///android_asset/animation.gif");
		
		DialogLinearLayout = (LinearLayout) dialog.findViewById(R.id.DialogLinearLayout);
		
		AnswerImageMyth = (ImageView) findViewById(R.id.AnswerImageMyth);
		AnswerImageTruth = (ImageView) findViewById(R.id.AnswerImageTruth);

		MythButton = (RadioButton) findViewById(R.id.check_myth);
		MisconceptionButton = (RadioButton) findViewById(R.id.check_misconception);
		
		QuestionTextView = (TextView) findViewById(R.id.QuestionTextView);
		AnswerTextView = (TextView) findViewById(R.id.AnswerTextView);		
		DialogTextview = (TextView) dialog.findViewById(R.id.DialogTextview);// finding the id of textview which is inside the dialog
		
		MythTextView = (TextView) findViewById(R.id.MythTextView);
		MisconceptionTextView = (TextView) findViewById(R.id.MisconceptionTextView);
		
		UserID_Back_Screen=getIntent().getStringExtra("UserId_Back_Screen");
		// Both extras must hold decimal integers. A missing or non-numeric value throws
		// NumberFormatException out of onCreate, and nothing catches it.
		UserId=Integer.valueOf(UserID_Back_Screen);
		checkstring=getIntent().getStringExtra("Module_ID");
		CheckScreen=Integer.valueOf(checkstring);
		// Progress on this screen is always read for sub-module 1.
		SubModuleID = 1;
		//For view in locale
		GetLanguage = Utility.GetLanguage();
		// Codes 2 to 5 swap button labels, fonts and the animation. Any other code keeps the
		// layout's texts and the default animation.gif loaded above.
		if(GetLanguage == 2){
			
			OkButton.setText("हाँ");
			CancelButton.setText("नहीं");
			
			// Codes 2, 3 and 4 share this animation; only code 5 has its own.
			DisplayView.loadUrl("file:///android_asset/animation_hindi.gif");
			Utility.setFontToHindi(QuestionTextView, 2);
			Utility.setFontToHindi(AnswerTextView, 2);
			Utility.setFontToHindi(DialogTextview, 2);
			MythTextView.setText("मिथक");
			MisconceptionTextView.setText("सत्य");
			
		}else if(GetLanguage == 3){
			
			OkButton.setText("হাঁ");
			CancelButton.setText("না");
			
			DisplayView.loadUrl("file:///android_asset/animation_hindi.gif");
			Utility.setFontToHindi(QuestionTextView, 3);
			Utility.setFontToHindi(AnswerTextView, 3);
			Utility.setFontToHindi(DialogTextview, 3);
			MythTextView.setText("শ্রুতি");
			MisconceptionTextView.setText("সত্য");
			
		}else if(GetLanguage == 4){
			
			OkButton.setText("ஆம்");
			CancelButton.setText("இல்லை");
			
			DisplayView.loadUrl("file:///android_asset/animation_hindi.gif");
			Utility.setFontToHindi(QuestionTextView, 4);
			Utility.setFontToHindi(AnswerTextView, 4);
			Utility.setFontToHindi(DialogTextview, 4);
			MythTextView.setText("கட்டுக்கதை");
			MisconceptionTextView.setText("உண்மை");
			
		}else if(GetLanguage == 5){
			
			OkButton.setText("ହଁ");
			CancelButton.setText("ନା");
			
			DisplayView.loadUrl("file:///android_asset/animation_oriya.gif");
			Utility.setFontToHindi(QuestionTextView, 5);
			Utility.setFontToHindi(AnswerTextView, 5);
			Utility.setFontToHindi(DialogTextview, 5);
			MythTextView.setText("ଭ୍ରାନ୍ତଧାରଣା");
			MisconceptionTextView.setText("ସତ୍ୟ");
			
			
		}
		
		try {
			// A null or non-numeric status throws here. StartDialog runs, checkQuesStatus keeps
			// its default 0, and the chain below still opens the first question.
			checkQuesStatus = Integer.parseInt(dbmanager.getStatus(UserId, CheckScreen, SubModuleID));
		} catch (NumberFormatException e) {
			e.printStackTrace();
			StartDialog();
		}
		
		//For maintaining questions in order
		if(checkQuesStatus == 0){
			QuestionOne();
		}else if(checkQuesStatus == 1){
			QuestionTwo();
		}else if(checkQuesStatus == 2){
			QuestionThree();
		}else if(checkQuesStatus == 3){
			QuestionFour();
		}else if(checkQuesStatus == 4){
			QuestionFive();
		}else if(checkQuesStatus == 5){
			QuestionSix();
		}else if(checkQuesStatus == 6){
			QuestionSeven();
		}else if(checkQuesStatus == 7){
			QuestionEight();
		}else if(checkQuesStatus == 8){
			QuestionNine();
		}else if(checkQuesStatus == 9){
			QuestionTen();
		}else if(checkQuesStatus == 10){
			ShowAnimation();
		}
				
	}

	
	

}
