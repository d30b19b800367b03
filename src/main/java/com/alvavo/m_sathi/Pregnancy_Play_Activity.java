/*
 * Runs a quiz of five statements. For each one the user picks myth or misconception, and progress
 * is saved in the database so a later launch resumes at the same statement. onCreate builds the
 * intro and completion dialogs, applies localized labels and fonts, reads the user and module ids
 * from the launching intent, then reads the stored status and shows the matching statement. Each
 * radio tap in Onclick shows a right or wrong icon and writes the next status at once, and the
 * next button rereads that status to advance. Status 5 opens the completion dialog, which sets a
 * lock flag and offers a restart that deletes the stored status.
 */
package com.alvavo.m_sathi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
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
 * Every field is filled in onCreate, so Onclick, StartDialog, the question methods and
 * ShowAnimation all rely on onCreate having run first.
 */
public class Pregnancy_Play_Activity extends Activity {
	/**
	 * UserId and CheckScreen come from the intent extras and SubModuleID is fixed, and the three
	 * together key every database call. checkQuesStatus is the in-memory copy of the stored
	 * status, 0 to 5, which the radio handlers read to decide which statement is being answered.
	 */
	int CheckScreen,SubModuleID,UserId,checkQuesStatus;
	/**
	 * Raw string extras, kept as read from the intent before they are parsed to ints.
	 */
	String UserID_Back_Screen,checkstring;
	LinearLayout DialogLinearLayout;
	DBManager dbmanager;
	ImageView AnswerImageTruth,AnswerImageMyth;
	Button OkButton, CancelButton;
	RadioButton  MythButton,MisconceptionButton;
	WebView DisplayView;
	/**
	 * Intro dialog, shown only when the stored status can't be parsed as an integer.
	 */
	Dialog dialog = null;
	/**
	 * Completion dialog holding the animation view and the OK and Cancel buttons, shown once the
	 * status reaches 5.
	 */
	Dialog AnimationDialog = null;
	TextView QuestionTextView,YesTextView,NoTextView,DialogTextview;
	/**
	 * Language code from Utility. Codes 2 to 5 select localized strings, fonts and animation
	 * assets, and any other value falls back to the English strings.
	 */
	int GetLanguage;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_play);
		// Created before any status is read, since onCreate, StartDialog, ShowAnimation and the
		// click handlers all go through it.
		dbmanager = new DBManager(this);
		//For Dialog Screen
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_screen);
		// These views are looked up on the dialog rather than the activity because they belong to
		// the dialog_screen layout.
		DialogLinearLayout = (LinearLayout)dialog.findViewById(R.id.DialogLinearLayout);
		DialogTextview = (TextView)dialog.findViewById(R.id.DialogTextview);
		// Both answer icons live in the activity layout. Each answer makes exactly one of them
		// visible, and the next button hides both again.
		AnswerImageMyth = (ImageView) findViewById(R.id.AnswerImageMyth);
		AnswerImageTruth = (ImageView) findViewById(R.id.AnswerImageTruth);
		AnimationDialog = new  Dialog(this);
		AnimationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		AnimationDialog.setContentView(R.layout.animation_layout);
		// Not cancelable, so the back key can't close it, and only OK or Cancel leaves the
		// completion screen.
		AnimationDialog.setCancelable(false);
		OkButton = (Button) AnimationDialog.findViewById(R.id.OkButton);
		CancelButton = (Button) AnimationDialog.findViewById(R.id.CancelButton);
		DisplayView = (WebView) AnimationDialog.findViewById(R.id.animation_view);
		// Default animation asset. Language codes 2 to 5 load a localized asset further down, and
		// the later loadUrl replaces this one.
		DisplayView.loadUrl("file:///android_asset/animation.gif");
		MythButton = (RadioButton) findViewById(R.id.check_myth);
		MisconceptionButton = (RadioButton) findViewById(R.id.check_misconception);
		QuestionTextView = (TextView)findViewById(R.id.QuestionTextView);
		YesTextView = (TextView)findViewById(R.id.YesTextView);
		NoTextView = (TextView)findViewById(R.id.NoTextView);
		GetLanguage = Utility.GetLanguage();
		// Localizes the OK and Cancel labels of the completion dialog and the Yes and No labels on
		// the quiz screen; any other code keeps the text from the layouts.
		if(GetLanguage ==2){
			OkButton.setText("\u0939\u093e\u0901");
			CancelButton.setText("\u0928\u0939\u0940\u0902");
			YesTextView.setText("\u0939\u093e\u0901");
			NoTextView.setText("\u0928\u0939\u0940\u0902");
		}
		else if(GetLanguage ==3){
			OkButton.setText("\u09b9\u09be\u0981");
			CancelButton.setText("\u09a8\u09be");
			YesTextView.setText("\u09b9\u09be\u0981");
			NoTextView.setText("\u09a8\u09be");
		}
		else if(GetLanguage ==4){
			OkButton.setText("\u0b86\u0bae\u0bcd");
			CancelButton.setText("\u0b87\u0bb2\u0bcd\u0bb2\u0bc8");
			YesTextView.setText("\u0b86\u0bae\u0bcd");
			NoTextView.setText("\u0b87\u0bb2\u0bcd\u0bb2\u0bc8");
		}
		else if(GetLanguage ==5){
			OkButton.setText("\u0b39\u0b01");
			CancelButton.setText("\u0b28\u0b3e");
			YesTextView.setText("\u0b39\u0b01");
			NoTextView.setText("\u0b28\u0b3e");
		}
		// Both extras must be decimal integer strings. Integer.valueOf throws
		// NumberFormatException on null or non-numeric input and nothing here catches it, so the
		// launching screen has to supply both.
		UserID_Back_Screen = getIntent().getStringExtra("UserId_Back_Screen");
		UserId = Integer.valueOf(UserID_Back_Screen);
		checkstring = getIntent().getStringExtra("Module_ID");
		CheckScreen = Integer.valueOf(checkstring);
		// Fixed sub-module id for this quiz; with UserId and CheckScreen it forms the key of every
		// play-status and lock-status call.
		SubModuleID = 2;
		// Fonts are applied to the question text and the intro text only; the intro text itself is
		// set later, in StartDialog.
		if(GetLanguage==2){
			DisplayView.loadUrl("file:///android_asset/animation_hindi.gif");
			Utility.setFontToHindi(QuestionTextView, 2);
			Utility.setFontToHindi(DialogTextview, 2);
		}
		else if(GetLanguage ==3){
			DisplayView.loadUrl("file:///android_asset/animation_hindi.gif");
			Utility.setFontToHindi(QuestionTextView, 3);
			Utility.setFontToHindi(DialogTextview, 3);
			
		}
		else if(GetLanguage ==4){
			DisplayView.loadUrl("file:///android_asset/animation_tamil.gif");
			Utility.setFontToHindi(QuestionTextView, 4);
			Utility.setFontToHindi(DialogTextview, 4);
			
		}
		else if(GetLanguage ==5){
			DisplayView.loadUrl("file:///android_asset/animation_oriya.gif");
			Utility.setFontToHindi(QuestionTextView, 5);
			Utility.setFontToHindi(DialogTextview, 5);
			
		}
		// A stored value that can't be parsed as an integer is taken as a first visit, and the
		// intro dialog is opened, which inserts status 0. checkQuesStatus then keeps its default
		// of 0, so QuestionOne is also drawn under the dialog by the branch below.
		try{
			checkQuesStatus=Integer.parseInt(dbmanager.getPlayStatus(UserId, CheckScreen, SubModuleID));
		}catch(NumberFormatException e){
			e.printStackTrace();
			StartDialog();
		}
	
		// Resume point. Status n means n statements have been answered, so 0 to 4 show statement
		// n+1 and 5 shows the completion dialog. Example: a stored 3 shows QuestionFour. Any value
		// outside 0 to 5 leaves the question text as the layout has it.
		if(checkQuesStatus == 0){
			QuestionOne();
		}else if(checkQuesStatus == 1){
			QuestionTwo();
		}
		else if(checkQuesStatus == 2){
			QuestionThree();
		}
		else if(checkQuesStatus == 3){
			QuestionFour();
		}
		else if(checkQuesStatus == 4){
			QuestionFive();
		}
		 else if(checkQuesStatus == 5){
			ShowAnimation();
		}
	
	}
	/**
	 * Dispatches on view id for the home button, the two radio buttons and the next button. The
	 * radio cases give instant feedback and advance the stored status; the next case reloads that
	 * status and redraws.
	 */
	public void Onclick(View v)
	{
		switch (v.getId()) {
		// Home only closes the screen; each answer has already been written, so there is nothing
		// to save here.
		case R.id.button_home:
			finish();
			break;
		// Answer key by status: myth shows the right icon for statements two and three (status 1
		// and 2) and the wrong icon for one, four and five. Either way the stored status becomes
		// checkQuesStatus + 1, so only progress is kept and correctness is never recorded.
		case R.id.check_myth:{
			// checkQuesStatus is not changed here, so switching between the two radios on one
			// statement keeps hitting the same branch level and rewrites the same next status
			// while only the icon flips. Example: at status 1, tapping myth writes 2 with the
			// right icon, then tapping misconception writes 2 again with the wrong icon.
			if(MythButton.isChecked() && checkQuesStatus==0)
			{
				// The other radio is unchecked by hand, keeping at most one answer selected.
				MisconceptionButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.INVISIBLE);
				AnswerImageMyth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setBackgroundResource(R.drawable.wrong_icon);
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
				AnswerImageMyth.setBackgroundResource(R.drawable.right_icon);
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
		
		}
		break;
			
		// Mirror of the myth case. Misconception shows the right icon for statements one, four and
		// five and the wrong icon for two and three, and it writes the same next status the myth
		// choice would.
		case R.id.check_misconception:{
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
				AnswerImageTruth.setBackgroundResource(R.drawable.wrong_icon);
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
			
		}
		break;
		// Advancing depends entirely on what the radio handlers already wrote; this case only
		// reads the status back and redraws.
		case R.id.next_ques:{
			// With no answer picked, an alert in the current language is shown, but the method
			// carries on. Since nothing was written, the reread status is unchanged and the same
			// statement is shown again.
			if(!MythButton.isChecked() && !MisconceptionButton.isChecked())
			{
				
				if(GetLanguage ==2){
					Utility.alert(Pregnancy_Play_Activity.this, "\u0915\u0943\u092a\u092f\u093e \u090f\u0915 \u091c\u0935\u093e\u092c \u0915\u093e \u091a\u092f\u0928 \u0915\u0930\u0947\u0902");
				}
				else if(GetLanguage ==3){
					Utility.alert(Pregnancy_Play_Activity.this, "\u098f\u0995\u099f\u09bf \u0989\u09a4\u09cd\u09a4\u09b0 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8");
				}
				else if(GetLanguage ==4){
					Utility.alert(Pregnancy_Play_Activity.this, "\u0baa\u0bcb\u0bb0\u0bcd \u0baa\u0ba4\u0bbf\u0bb2\u0bc8 \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd");
				}
				else if(GetLanguage ==5){
					Utility.alert(Pregnancy_Play_Activity.this, "\u0b09\u0b24\u0b4d\u0b24\u0b30 \u0b1a\u0b5f\u0b28 \u0b15\u0b30\u0b28\u0b4d\u0b24\u0b41");
				}
				else{
					Utility.alert(Pregnancy_Play_Activity.this, "Please select an answer");
				}
			}
			// Both icons are hidden so feedback from the previous answer doesn't carry over to the
			// next statement.
			AnswerImageTruth.setVisibility(View.INVISIBLE);
			AnswerImageMyth.setVisibility(View.INVISIBLE);
			
			
			
			// Rereads the status the radio handler wrote, and that read is what moves the quiz
			// forward. A parse failure is only logged and leaves checkQuesStatus unchanged.
			// Example: answering statement three writes 3, so this reads 3 and shows QuestionFour.
			try{
				checkQuesStatus=Integer.parseInt(dbmanager.getPlayStatus(UserId, CheckScreen, SubModuleID));
			}catch(NumberFormatException e){
				e.printStackTrace();
			}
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
				ShowAnimation();
			}
		}
		break;
		}
	}
	
	   /**
	    * Shows the intro dialog with localized instructions and stores status 0 for this user,
	    * module and sub-module. From then on the stored status parses, so the intro is not shown
	    * on later launches until the status is deleted.
	    */
	   public void StartDialog(){
		  	dialog.show();
	    	if(GetLanguage ==2){
	    		DialogTextview.setText("\u0915\u0941\u091b \u092f\u094c\u0928 \u092e\u0941\u0926\u094d\u0926\u094b\u0902 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u092a\u0942\u091b\u0947 \u091c\u093e\u0928\u0947 \u0935\u093e\u0932\u0947 \u092a\u094d\u0930\u0936\u094d\u0928\u094b\u0902 \u0915\u0947 \u091c\u0935\u093e\u092c \u0926\u0947\u0964 \n\n\u092a\u094d\u0930\u093e\u0930\u0902\u092d \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0938\u094d\u0915\u094d\u0930\u0940\u0928 \u092a\u0930 \u0915\u0939\u0940\u0902 \u092d\u0940 \u091f\u0948\u092a \u0915\u0930\u0947\u0902\u0964 ");
	    	}
	    	else if(GetLanguage ==3){
	    		DialogTextview.setText("\u0995\u09bf\u099b\u09c1 \u09aa\u09cd\u09b0\u09b6\u09cd\u09a8\u09c7\u09b0 \u0989\u09a4\u09cd\u09a4\u09b0 \u09af\u09cc\u09a8 \u09ac\u09bf\u09b7\u09af\u09bc \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 \u099c\u09bf\u099c\u09cd\u099e\u09be\u09b8\u09be\u0964\n\n\u09b6\u09c1\u09b0\u09c1 \u0995\u09b0\u09a4\u09c7 \u09b8\u09cd\u0995\u09cd\u09b0\u09c0\u09a8\u09c7 \u09af\u09c7\u0995\u09cb\u09a8\u09cb \u099c\u09be\u09af\u09bc\u0997\u09be\u09af\u09bc \u0986\u09b2\u09a4\u09cb \u099a\u09be\u09aa\u09c1\u09a8");
	    	}
	    	else if(GetLanguage ==4){
	    		DialogTextview.setText("\u0baa\u0bbe\u0bb2\u0bbf\u0baf\u0bb2\u0bcd \u0baa\u0bb1\u0bcd\u0bb1\u0bbf\u0b95\u0bcd \u0b95\u0bc7\u0b9f\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f \u0b9a\u0bbf\u0bb2 \u0b95\u0bc7\u0bb3\u0bcd\u0bb5\u0bbf\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0baa\u0ba4\u0bbf\u0bb2\u0bcd \u0b85\u0bb3\u0bbf\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd.\n\n\u0ba4\u0bca\u0b9f\u0b99\u0bcd\u0b95\u0bc1\u0bb5\u0ba4\u0bb1\u0bcd\u0b95\u0bc1 \u0ba4\u0bbf\u0bb0\u0bc8\u0baf\u0bbf\u0bb2\u0bcd \u0ba4\u0bca\u0b9f\u0bb5\u0bc1\u0bae\u0bcd.");
	    	}
	    	else if(GetLanguage ==5){
	    		DialogTextview.setText("\u0b2f\u0b4c\u0b28 \u0b38\u0b2e\u0b38\u0b4d\u0b5f\u0b3e \u0b2c\u0b3f\u0b37\u0b5f\u0b30\u0b47 \u0b2a\u0b4d\u0b30\u0b36\u0b4d\u0b28 \u0b2a\u0b1a\u0b3e\u0b30\u0b28\u0b4d\u0b24\u0b41.\n\n\u0b06\u0b30\u0b2e\u0b4d\u0b2d \u0b15\u0b30\u0b3f\u0b2c\u0b3e \u0b2a\u0b3e\u0b07\u0b01 \u0b38\u0b4d\u0b15\u0b4d\u0b30\u0b3f\u0b28 \u0b30 \u0b2f\u0b47\u0b15\u0b4c\u0b23\u0b38\u0b3f \u0b2d\u0b3e\u0b17\u0b30\u0b47 \u0b1f\u0b3e\u0b2a \u0b15\u0b30\u0b28\u0b4d\u0b24\u0b41.");
	    	}
	    	else{
	    		DialogTextview.setText("Answer few questions asked about sexual issues. \n\nTap anywhere on the screen to start. ");
	    	}
	    	// Inserted as soon as the dialog appears, before any tap, so closing the dialog by any
	    	// route still counts as started.
	    	dbmanager.insertPlayStatus(UserId, CheckScreen, SubModuleID, 0);
	    	// Touching outside dismisses the dialog without running the click listener. The screen
	    	// is already on statement one from onCreate, so the quiz is still usable.
	    	dialog.setCanceledOnTouchOutside(true);
	    	// Tapping the dialog body sets statement one and closes the dialog.
	    	DialogLinearLayout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					QuestionOne();
					dialog.dismiss();
				}
			});
	    }
	/**
	 * Sets the first statement for the current language. Unlike the other question methods it
	 * leaves the radios alone. It runs only while the status is 0, and a selection writes status 1
	 * at once, so no answer can be checked when it runs.
	 */
	public void QuestionOne()
	{

			if(GetLanguage ==2){
				QuestionTextView.setText("\u0938\u0930\u0915\u093e\u0930 \u0915\u0947 \u092a\u094d\u0930\u093e\u0925\u092e\u093f\u0915 \u0938\u094d\u0935\u093e\u0938\u094d\u0925\u094d\u092f \u0915\u0947\u0928\u094d\u0926\u094d\u0930\u094b\u0902 \u092e\u0947\u0902 \u0938\u0941\u0930\u0915\u094d\u0937\u093f\u0924 \u0917\u0930\u094d\u092d\u092a\u093e\u0924 \u0915\u0940 \u0938\u0941\u0935\u093f\u0927\u093e \u0928\u0939\u0940\u0902 \u0939\u0948\u0964");
			}
			else if(GetLanguage ==3){
				QuestionTextView.setText("\u09a8\u09bf\u09b0\u09be\u09aa\u09a6 \u0997\u09b0\u09cd\u09ad\u09aa\u09be\u09a4\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u09b8\u09b0\u0995\u09be\u09b0\u09bf \u09aa\u09cd\u09b0\u09be\u09a5\u09ae\u09bf\u0995 \u09b8\u09cd\u09ac\u09be\u09b8\u09cd\u09a5\u09cd\u09af \u0995\u09c7\u09a8\u09cd\u09a6\u09cd\u09b0\u0997\u09c1\u09b2\u09bf\u09a4\u09c7 \u0995\u09cb\u09a8 \u09b8\u09c1\u09ac\u09bf\u09a7\u09be \u09a8\u09c7\u0987");
			}
			else if(GetLanguage ==4){
				QuestionTextView.setText("\u0b85\u0bb0\u0b9a\u0bbe\u0b99\u0bcd\u0b95\u0ba4\u0bcd\u0ba4\u0bbf\u0ba9\u0bcd \u0b86\u0bb0\u0bae\u0bcd\u0baa \u0b9a\u0bc1\u0b95\u0bbe\u0ba4\u0bbe\u0bb0 \u0bae\u0bc8\u0baf\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0bb2\u0bcd \u0baa\u0bbe\u0ba4\u0bc1\u0b95\u0bbe\u0baa\u0bcd\u0baa\u0bbe\u0ba9 \u0b95\u0bb0\u0bc1\u0b95\u0bcd\u0b95\u0bb2\u0bc8\u0baa\u0bc1\u0b95\u0bcd;\u0b95\u0bbe\u0ba9 \u0bb5\u0b9a\u0ba4\u0bbf \u0b87\u0bb2\u0bcd\u0bb2\u0bc8");
			}
			else if(GetLanguage ==5){
				QuestionTextView.setText("\u0b0f\u0b1a\u0b06\u0b07\u0b2d\u0b3f \u0b38\u0b02\u0b15\u0b4d\u0b30\u0b2e\u0b3f\u0b24 \u0b2e\u0b3e\u0b20\u0b3e\u0b30\u0b41 \u0b28\u0b2c\u0b1c\u0b3e\u0b24 \u0b36\u0b3f\u0b36\u0b41\u0b15\u0b41 \u0b2c\u0b4d\u0b5f\u0b3e\u0b2a\u0b3f\u0b2a\u0b3e\u0b30\u0b47");
			}
			else{
				QuestionTextView.setText("Government primary health centers have no facility for safe abortion ");
			}

	
	}
	
	/**
	 * Second statement. Both radios are cleared so the check left from the previous answer doesn't
	 * appear as an answer to this one.
	 */
	public void QuestionTwo()
	{
			if(GetLanguage ==2){
				QuestionTextView.setText("\u090f\u0915 \u092a\u0930\u093f\u0935\u093e\u0930 \u0928\u093f\u092f\u094b\u091c\u0928 \u0935\u093f\u0927\u093f \u0915\u0947 \u0930\u0942\u092a \u092e\u0947\u0902 \u092e\u094c\u0916\u093f\u0915 \u0917\u0930\u094d\u092d\u0928\u093f\u0930\u094b\u0927\u0915 \u0917\u094b\u0932\u0940 \u0916\u093e\u0928\u093e \u0938\u0941\u0930\u0915\u094d\u0937\u093f\u0924 \u0939\u0948\u0964");
			}
			else if(GetLanguage ==3){
				QuestionTextView.setText("\u09ae\u09cc\u0996\u09bf\u0995 \u0997\u09b0\u09cd\u09ad\u09a8\u09bf\u09b0\u09cb\u09a7\u0995 \u0994\u09b7\u09a7\u0997\u09c1\u09b2\u09bf \u09aa\u09be\u09b0\u09bf\u09ac\u09be\u09b0\u09bf\u0995 \u09aa\u09b0\u09bf\u0995\u09b2\u09cd\u09aa\u09a8\u09be \u09aa\u09a6\u09cd\u09a7\u09a4\u09bf \u09b9\u09bf\u09b8\u09be\u09ac\u09c7 \u0997\u09cd\u09b0\u09b9\u09a3 \u0995\u09b0\u09be \u09a8\u09bf\u09b0\u09be\u09aa\u09a6");
			}
			else if(GetLanguage ==4){
				QuestionTextView.setText("\u0b95\u0bc1\u0b9f\u0bc1\u0bae\u0bcd\u0baa \u0b95\u0b9f\u0bcd\u0b9f\u0bc1\u0baa\u0bcd\u0baa\u0bbe\u0b9f\u0bc1 \u0bae\u0bc1\u0bb1\u0bc8\u0b95\u0bb3\u0bbf\u0bb2\u0bcd \u0b92\u0ba9\u0bcd\u0bb1\u0bbe\u0b95 \u0bb5\u0bbe\u0baf\u0bcd\u0bb5\u0bb4\u0bbf\u0baf\u0bbe\u0b95 \u0b95\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0b9f\u0bc8 \u0bae\u0bbe\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0\u0bc8\u0b95\u0bb3\u0bcd \u0b8e\u0b9f\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1\u0b95\u0bcd\u0b95\u0bca\u0bb3\u0bcd\u0bb5\u0ba4\u0bc1 \u0baa\u0bbe\u0ba4\u0bc1\u0b95\u0bbe\u0baa\u0bcd\u0baa\u0bbe\u0ba9\u0ba4\u0bc1");
			}
			else if(GetLanguage ==5){
				QuestionTextView.setText("\u0b0f\u0b1a\u0b06\u0b07\u0b2d\u0b3f \u0b38\u0b02\u0b15\u0b4d\u0b30\u0b2e\u0b3f\u0b24 \u0b1c\u0b23\u0b47 \u0b2c\u0b4d\u0b5f\u0b15\u0b4d\u0b24\u0b3f\u0b19\u0b4d\u0b15 \u0b15\u0b3e\u0b28\u0b4d\u0b27\u0b30\u0b47 \u0b15\u0b3e\u0b28\u0b4d\u0b27 \u0b2e\u0b3f\u0b36\u0b3e\u0b07\u0b32\u0b47 \u0b0f\u0b1a\u0b4d\u200c\u0b06\u0b07\u0b2d\u0b3f \u0b2c\u0b4d\u0b5f\u0b3e\u0b2a\u0b3f\u0b2a\u0b3e\u0b30\u0b47");
			}
			else{
				QuestionTextView.setText("It is safe to take oral contraceptive pills as one of the family planning method ");
			}
		
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}
	
	/**
	 * Third statement; the radios are cleared the same way as in the other question methods.
	 */
	public void QuestionThree()
	{
			if(GetLanguage ==2){
				QuestionTextView.setText("\u0905\u0917\u0930 \u0920\u0940\u0915 \u0938\u0947 \u0909\u092a\u092f\u094b\u0917 \u0915\u093f\u092f\u093e \u091c\u093e\u090f \u0924\u094b \u0915\u0902\u0921\u094b\u092e \u0917\u0930\u094d\u092d\u0928\u093f\u0930\u094b\u0927 \u0915\u093e \u090f\u0915 \u092a\u094d\u0930\u092d\u093e\u0935\u0940 \u0924\u0930\u0940\u0915\u093e \u0939\u0948\u0964");
			}
			else if(GetLanguage ==3){
				QuestionTextView.setText("\u0985\u09a8\u09c1\u09b6\u09c0\u09b2\u09a8 \u09b8\u0999\u09cd\u0997\u09c7 \u09b8\u09a0\u09bf\u0995\u09ad\u09be\u09ac\u09c7 \u09ac\u09cd\u09af\u09ac\u09b9\u09c3\u09a4 \u09af\u09a6\u09bf \u0995\u09a8\u09a1\u09ae \u0997\u09b0\u09cd\u09ad\u09a8\u09bf\u09b0\u09cb\u09a7\u0995 \u098f\u0995\u099f\u09bf \u0995\u09be\u09b0\u09cd\u09af\u0995\u09b0 \u0989\u09aa\u09be\u09af\u09bc");
			}
			else if(GetLanguage ==4){
				QuestionTextView.setText("\u0b86\u0ba3\u0bc1\u0bb1\u0bc8 \u0b8e\u0ba9\u0bcd\u0baa\u0ba4\u0bc1 \u0baa\u0bb4\u0b95\u0bcd\u0b95\u0ba4\u0bcd\u0ba4\u0bc1\u0b9f\u0ba9\u0bcd \u0b9a\u0bb0\u0bbf\u0baf\u0bbe\u0b95 \u0baa\u0baf\u0ba9\u0bcd\u0baa\u0b9f\u0bc1\u0ba4\u0bcd\u0ba4\u0bbf\u0ba9\u0bbe\u0bb2\u0bcd \u0baa\u0baf\u0ba9\u0bc1\u0bb3\u0bcd\u0bb3 \u0b95\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0b9f\u0bc8 \u0bb5\u0bb4\u0bbf\u0baf\u0bbe\u0b95\u0bc1\u0bae\u0bcd.");
			}
			else if(GetLanguage ==5){
				QuestionTextView.setText("\u0b2f\u0b26\u0b3f \u0b38\u0b20\u0b3f\u0b15\u0b4d\u200c \u0b2d\u0b3e\u0b2c\u0b30\u0b47 \u0b2c\u0b4d\u0b5f\u0b2c\u0b39\u0b3e\u0b30 \u0b15\u0b30\u0b3e\u0b2f\u0b3e\u0b0f \u0b15\u0b23\u0b4d\u0b21\u0b2e \u0b0f\u0b15 \u0b2a\u0b4d\u0b30\u0b2d\u0b3e\u0b2c\u0b36\u0b3e\u0b33\u0b40 \u0b1c\u0b28\u0b4d\u0b2e \u0b28\u0b3f\u0b30\u0b4b\u0b27\u0b15 \u0b39\u0b4b\u0b07\u0b25\u0b3e\u0b0f \u0b15\u0b3f");
			}
			else{
				QuestionTextView.setText("Condom is an effective way of contraception if used correctly with practice ");
			}
		
			MythButton.setChecked(false);
			MisconceptionButton.setChecked(false);

	}
	
	/**
	 * Fourth statement; answering it writes status 4, which leads to the fifth.
	 */
	public void QuestionFour()
	{

			if(GetLanguage ==2){
				QuestionTextView.setText("\u0928\u0938\u092c\u0902\u0926\u0940 \u0938\u0947\u0915\u094d\u0938\u0941\u0905\u0932 \u0906\u0928\u0902\u0926 \u0915\u094b \u092a\u094d\u0930\u092d\u093e\u0935\u093f\u0924 \u0915\u0930\u0924\u0940 \u0939\u0948\u0964");
			}
			else if(GetLanguage ==3){
				QuestionTextView.setText("\u09aa\u09cd\u09b0\u09b8\u09cd\u09b0\u09be\u09ac \u09af\u09cc\u09a8 \u09aa\u09b0\u09bf\u09a4\u09cb\u09b7 \u09aa\u09cd\u09b0\u09ad\u09be\u09ac\u09bf\u09a4 \u0995\u09b0\u09c7");
			}
			else if(GetLanguage ==4){
				QuestionTextView.setText("\u0bb5\u0bbf\u0ba8\u0bcd\u0ba4\u0ba3\u0bc1\u0b95\u0bcd\u0b95\u0bc1\u0bb4\u0bbe\u0baf\u0bcd \u0b85\u0bb1\u0bc1\u0bb5\u0bc8 \u0baa\u0bbe\u0bb2\u0bbf\u0baf\u0bb2\u0bcd \u0b87\u0ba9\u0bcd\u0baa\u0ba4\u0bcd\u0ba4\u0bc8\u0baa\u0bcd \u0baa\u0bbe\u0ba4\u0bbf\u0b95\u0bcd\u0b95\u0bbf\u0bb1\u0ba4\u0bc1");
			}
			else if(GetLanguage ==5){
				QuestionTextView.setText("\u0b2d\u0b3e\u0b38\u0b47\u0b15\u0b47\u0b2b\u0b3e\u0b2e\u0b3f \u0b2f\u0b4c\u0b28 \u0b24\u0b43\u0b2a\u0b4d\u0b24\u0b3f\u0b15\u0b41 \u0b2a\u0b4d\u0b30\u0b2d\u0b3e\u0b2c\u0b3f\u0b24 \u0b15\u0b30\u0b47");
			}
			else{
				QuestionTextView.setText("Vasectomy affects the sexual pleasure ");
			}
		
			MythButton.setChecked(false);
			MisconceptionButton.setChecked(false);

	}
	
	/**
	 * Fifth and last statement. Answering it writes status 5, so the next button opens the
	 * completion dialog instead of a statement.
	 */
	public void QuestionFive()
	{

			if(GetLanguage ==2){
				QuestionTextView.setText("\u0915\u094b\u0908 \u092e\u0939\u093f\u0932\u093e \u0938\u093f\u0930\u094d\u092b \u090f\u0915 \u092c\u093e\u0930 \u0938\u0947\u0915\u094d\u0938 \u0915\u0930\u0928\u0947 \u092a\u0930 \u092f\u093e \u092a\u0939\u0932\u0940 \u092c\u093e\u0930 \u0938\u0947\u0915\u094d\u0938 \u0915\u0930\u0928\u0947 \u092a\u0930 \u0939\u0940 \u0917\u0930\u094d\u092d\u0935\u0924\u0940 \u0928\u0939\u0940\u0902 \u0939\u094b \u091c\u093e\u090f\u0917\u0940\u0948\u0964");
			}
			else if(GetLanguage ==3){
				QuestionTextView.setText("\u09aa\u09cd\u09b0\u09a5\u09ae \u09af\u09cc\u09a8 \u09aa\u09b0\u09bf\u09a3\u09a4\u09bf\u09b0 \u09b8\u09ae\u09af\u09bc \u0995\u09c7\u09ac\u09b2 \u098f\u0995\u09ac\u09be\u09b0 \u09ac\u09be \u098f\u0995\u09ac\u09be\u09b0 \u09af\u09cc\u09a8 \u09b9\u09af\u09bc \u09a4\u09be\u09b9\u09b2\u09c7 \u098f\u0995\u099c\u09a8 \u0997\u09b0\u09cd\u09ad\u09ac\u09a4\u09c0 \u09b9\u09ac\u09c7 \u09a8\u09be");
			}
			else if(GetLanguage ==4){
				QuestionTextView.setText("\u0b85\u0bb5\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0b92\u0bb0\u0bc7 \u0b92\u0bb0\u0bc1 \u0bae\u0bc1\u0bb1\u0bc8 \u0bae\u0b9f\u0bcd\u0b9f\u0bc1\u0bae\u0bc7 \u0baa\u0bbe\u0bb2\u0bbf\u0baf\u0bb2\u0bcd \u0b89\u0bb1\u0bb5\u0bc1 \u0bb5\u0bc8\u0ba4\u0bcd\u0ba4\u0bc1\u0b95\u0bcd\u0b95\u0bca\u0ba3\u0bcd\u0b9f\u0bbe\u0bb2\u0bcd \u0b85\u0bb2\u0bcd\u0bb2\u0ba4\u0bc1 \u0bae\u0bc1\u0ba4\u0bb2\u0bcd \u0baa\u0bbe\u0bb2\u0bbf\u0baf\u0bb2\u0bcd \u0b9a\u0ba8\u0bcd\u0ba4\u0bbf\u0baa\u0bcd\u0baa\u0bbf\u0bb2\u0bcd \u0b92\u0bb0\u0bc1\u0bb5\u0bb0\u0bcd \u0b95\u0bb0\u0bcd\u0baa\u0bcd\u0baa\u0bae\u0bbe\u0b95 \u0bae\u0bc1\u0b9f\u0bbf\u0baf\u0bbe\u0ba4\u0bc1.");
			}
			else if(GetLanguage ==5){
				QuestionTextView.setText(" \u0b2f\u0b26\u0b3f \u0b1c\u0b23\u0b47 \u0b15\u0b47\u0b2c\u0b33 \u0b25\u0b30\u0b47 \u0b2c\u0b3e \u0b26\u0b41\u0b07\u0b25\u0b30 \u0b2a\u0b4d\u0b30\u0b25\u0b2e \u0b25\u0b30 \u0b2a\u0b3e\u0b07\u0b01 \u0b38\u0b39\u0b2c\u0b3e\u0b38 \u0b15\u0b30\u0b28\u0b4d\u0b24\u0b3f \u0b24\u0b47\u0b2c\u0b47 \u0b17\u0b30\u0b4d\u0b2d\u0b2c\u0b24\u0b40 \u0b39\u0b47\u0b2c\u0b47 \u0b28\u0b3e\u0b39\u0b3f\u0b01");
			}
			else{
				QuestionTextView.setText("One will not become pregnant if they have sex only once or during the first sexual encounter ");
			}
		
			MythButton.setChecked(false);
			MisconceptionButton.setChecked(false);
		
	}
	
	/**
	 * Shows the completion dialog and sets the lock status to 1 for this key unless it is already
	 * 1, so repeated completions don't add it again. The button listeners are attached on every
	 * call, and each call replaces the previous ones.
	 */
	public void ShowAnimation()
	{
		
		AnimationDialog.show();
		if(dbmanager.getLockStatus(UserId, CheckScreen, SubModuleID) !=1)
		dbmanager.addLockStatus(UserId, CheckScreen, SubModuleID, 1);
		OkButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Reset progress and restart the quiz
				dbmanager.DeletePlayStatus(UserId, CheckScreen, SubModuleID);
				// The same intent is reused, so the restarted activity gets the same
				// UserId_Back_Screen and Module_ID extras. With the status row deleted, its
				// onCreate reads the status afresh and, if that can't be parsed, starts from the
				// intro dialog.
				Intent i = getIntent();
				// Dismissed before finish so the dialog window isn't left attached to an activity
				// that is finishing.
				AnimationDialog.dismiss();
				finish();
				startActivity(i);
				
			}
		});
		
		CancelButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Progress and lock status stay as they are, so a later launch reads status 5 and
				// goes straight back to this dialog.
				AnimationDialog.dismiss();
				finish();
				
			}
		});
	}

}
