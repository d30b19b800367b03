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
 * Question screen for one user and module; it picks where to resume from the progress stored in
 * DBManager.
 */
public class STIS_Tell_Activity extends Activity{

	Button OkButton, CancelButton;
	RadioButton MythButton, MisconceptionButton;
	LinearLayout DialogLinearLayout;
	Dialog AnimationDialog = null;
	Dialog dialog= null;
	WebView DisplayView;
	TextView QuestionTextView, AnswerTextView, DialogTextview, MythTextView, MisconceptionTextView;
	String UserID_Back_Screen,checkstring;
	int UserId, CheckScreen, SubModuleID, checkQuesStatus;
	DBManager dbmanager;
	ImageView AnswerImageMyth,AnswerImageTruth;
	int GetLanguage;

	@Override
	protected void onCreate( Bundle savedInstanceState ) {

		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_tell_ );
		dbmanager = new DBManager( STIS_Tell_Activity.this );
		dialog = new Dialog( STIS_Tell_Activity.this );
		dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
		dialog.setContentView( R.layout.dialog_screen );
		DialogLinearLayout = (LinearLayout) dialog.findViewById( R.id.DialogLinearLayout );
		AnswerImageMyth = (ImageView) findViewById( R.id.AnswerImageMyth );
		AnswerImageTruth = (ImageView) findViewById( R.id.AnswerImageTruth );
		AnimationDialog = new Dialog( STIS_Tell_Activity.this );
		AnimationDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
		AnimationDialog.setContentView( R.layout.animation_layout );
		// Not cancelable, so a back press or an outside touch does not close the animation dialog.
		AnimationDialog.setCancelable( false );
		// These views come from the animation dialog's layout, not the activity's, so they must be
		// looked up on AnimationDialog.
		OkButton = (Button) AnimationDialog.findViewById( R.id.OkButton );
		CancelButton = (Button) AnimationDialog.findViewById( R.id.CancelButton );
		DisplayView = (WebView) AnimationDialog.findViewById( R.id.animation_view );
		// Default animation; a language value outside 2 to 5 keeps this GIF and the layout's own
		// texts.
		DisplayView.loadUrl( "file:///android_asset/animation.gif" );
		MythButton = (RadioButton) findViewById( R.id.check_myth );
		MisconceptionButton = (RadioButton) findViewById( R.id.check_misconception );
		QuestionTextView = (TextView) findViewById( R.id.QuestionTextView );
		AnswerTextView = (TextView) findViewById( R.id.AnswerTextView );
		DialogTextview = (TextView) dialog.findViewById( R.id.DialogTextview );
		MythTextView = (TextView) findViewById( R.id.MythTextView );
		MisconceptionTextView = (TextView) findViewById( R.id.MisconceptionTextView );
		UserID_Back_Screen = getIntent().getStringExtra( "UserId_Back_Screen" );
		// Both extras must be decimal integer strings; a missing or non-numeric value throws here,
		// outside the try below.
		UserId = Integer.valueOf( UserID_Back_Screen );
		checkstring = getIntent().getStringExtra( "Module_ID" );
		CheckScreen = Integer.valueOf( checkstring );
		SubModuleID = 1;
		GetLanguage = Utility.GetLanguage();
		// 2 = Hindi, 3 = Bengali, 4 = Tamil, 5 = Oriya
		if(GetLanguage == 2){
			OkButton.setText( "हाँ" );
			CancelButton.setText( "नहीं" );
			DisplayView.loadUrl( "file:///android_asset/animation_hindi.gif" );
			Utility.setFontToHindi(QuestionTextView, 2);
			Utility.setFontToHindi(AnswerTextView, 2);
			Utility.setFontToHindi(DialogTextview, 2);
			MythTextView.setText( "मिथक" );
			MisconceptionTextView.setText( "सत्य" );
		}else if(GetLanguage == 3){
			OkButton.setText( "হাঁ" );
			CancelButton.setText( "না" );
			DisplayView.loadUrl( "file:///android_asset/animation_hindi.gif" );
			Utility.setFontToHindi(QuestionTextView, 3);
			Utility.setFontToHindi(AnswerTextView, 3);
			Utility.setFontToHindi(DialogTextview, 3);
			MythTextView.setText( "শ্রুতি" );
			MisconceptionTextView.setText( "সত্য" );
		}else if(GetLanguage == 4){
			OkButton.setText( "ஆம்" );
			CancelButton.setText( "இல்லை" );
			DisplayView.loadUrl( "file:///android_asset/animation_tamil.gif" );
			Utility.setFontToHindi(QuestionTextView, 4);
			Utility.setFontToHindi(AnswerTextView, 4);
			Utility.setFontToHindi(DialogTextview, 4);
			MythTextView.setText( "கட்டுக்கதை" );
			MisconceptionTextView.setText( "உண்மை" );
		}else if(GetLanguage == 5){
			OkButton.setText( "ହଁ" );
			CancelButton.setText( "ନା" );
			DisplayView.loadUrl( "file:///android_asset/animation_oriya.gif" );
			Utility.setFontToHindi(QuestionTextView, 5);
			Utility.setFontToHindi(AnswerTextView, 5);
			Utility.setFontToHindi(DialogTextview, 5);
			MythTextView.setText( "ଭ୍ରାନ୍ତଧାରଣା" );
			MisconceptionTextView.setText( "ସତ୍ୟ" );
		}
		try{
			// The stored status is a string. If it is not numeric, StartDialog runs and
			// checkQuesStatus keeps its default 0, so the chain below still opens QuestionOne.
			checkQuesStatus = Integer.parseInt( dbmanager.getStatus( UserId, CheckScreen, SubModuleID ) );
		}catch(NumberFormatException n){
			n.printStackTrace();
			StartDialog();
		}

		// Resume at the question stored as progress; 6 means all questions are done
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
			ShowAnimation();
		}

	}

}
