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
import android.view.View;
import android.content.Intent;

/**
 * Myth-or-truth statements about sex and sexuality for one user and module; it resumes at the
 * progress stored in DBManager. The statements have no translations, so the English text serves
 * every language. Pregnancy_tell_Activity and HIV_Tell_Activity are this screen with their own
 * five statements.
 */
public class SNS_Tell_Activity extends Activity{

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
	String[] Statements = {
			"Masturbation makes a person weak or blind",
			"A girl cannot get pregnant the first time she has sex",
			"The size of the penis shows how manly a boy is",
			"Only boys have sexual feelings",
			"Sexual feelings and attraction during adolescence are normal",
	};

	@Override
	protected void onCreate( Bundle savedInstanceState ) {

		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_tell_ );
		dbmanager = new DBManager( SNS_Tell_Activity.this );
		dialog = new Dialog( SNS_Tell_Activity.this );
		dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
		dialog.setContentView( R.layout.dialog_screen );
		DialogLinearLayout = (LinearLayout) dialog.findViewById( R.id.DialogLinearLayout );
		AnswerImageMyth = (ImageView) findViewById( R.id.AnswerImageMyth );
		AnswerImageTruth = (ImageView) findViewById( R.id.AnswerImageTruth );
		AnimationDialog = new Dialog( SNS_Tell_Activity.this );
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

		// Resume at the statement stored as progress; 5 means all statements are done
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

	/**
	 * Handles home, the two choices and Next, dispatched on the clicked view's id. The code holds
	 * no answer key for these statements, so no right or wrong mark is shown.
	 */
	public void Onclick(View view)
	{
		switch (view.getId())
		{
			case R.id.button_home:
				// Progress is already saved when a choice is picked.
				finish();
				break;

			case R.id.check_myth:
				if(MythButton.isChecked()){
					// The two choices are kept exclusive by clearing the other one by hand.
					MisconceptionButton.setChecked(false);
					// Picking saves the next statement's number; switching choices writes the same value.
					dbmanager.changeStatus(UserId, CheckScreen, SubModuleID, checkQuesStatus + 1);
				}
				break;

			case R.id.check_misconception:
				if(MisconceptionButton.isChecked()){
					MythButton.setChecked(false);
					dbmanager.changeStatus(UserId, CheckScreen, SubModuleID, checkQuesStatus + 1);
				}
				break;

			case R.id.next_ques:
				// With nothing picked the stored status has not moved, so the same statement stays.
				if(!MythButton.isChecked() && !MisconceptionButton.isChecked()){
					if(GetLanguage == 2){
						Utility.alert(SNS_Tell_Activity.this, "कृपया एक जवाब का चयन करें");
					}else if(GetLanguage == 3){
						Utility.alert(SNS_Tell_Activity.this, "একটি উত্তর নির্বাচন করুন");
					}else if(GetLanguage == 4){
						Utility.alert(SNS_Tell_Activity.this, "பொர் பதிலை தேர்ந்தெடுக்கவும்");
					}else if(GetLanguage == 5){
						Utility.alert(SNS_Tell_Activity.this, "ଉତ୍ତର ଚୟନ କରନ୍ତୁ");
					}else{
						Utility.alert(SNS_Tell_Activity.this, "Please select an answer");
					}
				}

				try{
					checkQuesStatus = Integer.parseInt(dbmanager.getStatus(UserId, CheckScreen, SubModuleID));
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
				break;

			default:
				break;
		}
	}

	/**
	 * dialog starts null, so it, DialogTextview, DialogLinearLayout and dbmanager must be assigned
	 * before this is called.
	 */
	public void StartDialog() {
		dialog.show();

		// Only 2 to 5 select a translation; any other value, including 0, shows English.
		if (GetLanguage == 2)
		{
			DialogTextview.setText("यह खंड मिथकों और गलत धारणाओ के बारे में बताता है। \n\nप्रारंभ करने के लिए स्क्रीन पर कहीं भी टैप करें। ");
		}
		else if (GetLanguage == 3)
		{
			DialogTextview.setText("এই বিভাগটি মিথ ও ভুল ধারণা সম্পর্কে বলে।\n\nশুরু করতে স্ক্রীনে যেকোনো জায়গায় আলতো চাপুন");
		}
		else if (GetLanguage == 4)
		{
			DialogTextview.setText("இந்த பகுதி மூடநம்பிக்கைகள் மற்றும் பழக்கவழக்கங்களை பற்றி கூறும்.\n\nதொடங்குவதற்கு திரையில் தொடவும்.");
		}
		else if (GetLanguage == 5)
		{
			DialogTextview.setText("ଏହି ଅଂଶ (section)  ମିଥକ ଏବଂ ଭ୍ରାନ୍ତି ବିଷୟରେ ପ୍ରକାଶ କରେ। \n\nଆରମ୍ଭ କରିବା ପାଇଁ ସ୍କ୍ରିନ ର ଯେକୌଣସି ଭାଗରେ ଟାପ କରନ୍ତୁ।");
		}
		else
		{
			DialogTextview.setText("This section tells about Myths and Misconceptions. \n\nTap anywhere on the screen to start. ");
		}

		// A status row is written each time the dialog is shown, before the user taps anything.
		dbmanager.insertStatus(UserId, CheckScreen, SubModuleID, 0);

		// An outside touch closes the dialog without running the click listener, so QuestionOne is
		// never called and the question text stays as it was.
		dialog.setCanceledOnTouchOutside(true);

		// Tapping the dialog shows the first question and closes the dialog
		DialogLinearLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				QuestionOne();
				dialog.dismiss();
			}
		});
	}

	public void QuestionOne(){
		QuestionTextView.setText(Statements[0]);
	}

	public void QuestionTwo(){
		QuestionTextView.setText(Statements[1]);
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}

	public void QuestionThree(){
		QuestionTextView.setText(Statements[2]);
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}

	public void QuestionFour(){
		QuestionTextView.setText(Statements[3]);
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}

	public void QuestionFive(){
		QuestionTextView.setText(Statements[4]);
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}

	/**
	 * Shows the dialog and marks this user/screen/submodule as status 1, adding the record only
	 * when it is not already 1 so repeat calls don't add it again. AnimationDialog starts null and
	 * must be set before this runs. Each call replaces both button listeners.
	 */
	public void ShowAnimation(){
		AnimationDialog.show();
		if(dbmanager.getLockStatus(UserId, CheckScreen, SubModuleID) != 1){
			dbmanager.addLockStatus(UserId, CheckScreen, SubModuleID, 1);
		}
		OkButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Clears the stored status before the screen reloads, so the reloaded screen
				// starts from no record.
				dbmanager.DeleteStatus(UserId, CheckScreen, SubModuleID);
				// Restart this activity with its original intent
				Intent intent = getIntent();
				// The intent is read before finishing, so the new instance gets the same extras.
				finish();
				startActivity(intent);		
			}
		});
		CancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Dismissing before finish keeps the dialog's window from outliving the activity.
				AnimationDialog.dismiss();
				finish();
			}
		});
	}
}
