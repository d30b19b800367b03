/*
 * Presents six fixed statements about STIs one at a time, in the language picked by
 * Utility.GetLanguage, and asks the user to mark each with one of two choices. Progress is one
 * integer stored per user, module and submodule: onCreate reads it and shows the matching
 * statement, picking a choice writes the next index, and Next re-reads it to move on. A stored
 * status that cannot be parsed as a number opens an intro dialog, which seeds status 0. Once the
 * index reaches 6, a completion dialog sets the lock status and offers to restart the module or
 * leave.
 */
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

public class STIS_Tell_Activity extends Activity{

	Button OkButton, CancelButton;
	RadioButton MythButton, MisconceptionButton;
	LinearLayout DialogLinearLayout;
	/**
	 * Completion dialog shown at status 6; it holds the Yes/No buttons and the WebView that plays
	 * a GIF from the app assets.
	 */
	Dialog AnimationDialog = null;
	/**
	 * Intro dialog, shown only when the stored status fails to parse; tapping its layout starts
	 * the first statement.
	 */
	Dialog dialog= null;
	WebView DisplayView;
	TextView QuestionTextView, AnswerTextView, DialogTextview, MythTextView, MisconceptionTextView;
	String UserID_Back_Screen,checkstring;
	/**
	 * UserId, CheckScreen and SubModuleID together key every DBManager call here; checkQuesStatus
	 * mirrors the stored index of the statement on screen, 0 to 5, with 6 meaning finished.
	 */
	int UserId, CheckScreen, SubModuleID, checkQuesStatus;
	DBManager dbmanager;
	ImageView AnswerImageMyth,AnswerImageTruth;
	/**
	 * Language code read once in onCreate; every text switch compares against it, and a value
	 * outside 2 to 5 falls to the English text or, in onCreate, to the layout defaults.
	 */
	int GetLanguage;

	@Override
	protected void onCreate( Bundle savedInstanceState ) {

		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_tell_ );
		dbmanager = new DBManager( STIS_Tell_Activity.this );
		dialog = new Dialog( STIS_Tell_Activity.this );
		// FEATURE_NO_TITLE must be requested before setContentView, or Android throws.
		dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
		dialog.setContentView( R.layout.dialog_screen );
		DialogLinearLayout = (LinearLayout) dialog.findViewById( R.id.DialogLinearLayout );
		AnswerImageMyth = (ImageView) findViewById( R.id.AnswerImageMyth );
		AnswerImageTruth = (ImageView) findViewById( R.id.AnswerImageTruth );
		AnimationDialog = new Dialog( STIS_Tell_Activity.this );
		AnimationDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
		AnimationDialog.setContentView( R.layout.animation_layout );
		// With setCancelable(false), Back does not close the completion dialog, so the user has to
		// pick Yes or No.
		AnimationDialog.setCancelable( false );
		OkButton = (Button) AnimationDialog.findViewById( R.id.OkButton );
		CancelButton = (Button) AnimationDialog.findViewById( R.id.CancelButton );
		DisplayView = (WebView) AnimationDialog.findViewById( R.id.animation_view );
		// Default animation; the language branches below load a different asset, and Bengali uses
		// the same one as Hindi.
		DisplayView.loadUrl( "file:///android_asset/animation.gif" );
		MythButton = (RadioButton) findViewById( R.id.check_myth );
		MisconceptionButton = (RadioButton) findViewById( R.id.check_misconception );
		QuestionTextView = (TextView) findViewById( R.id.QuestionTextView );
		AnswerTextView = (TextView) findViewById( R.id.AnswerTextView );
		DialogTextview = (TextView) dialog.findViewById( R.id.DialogTextview );
		MythTextView = (TextView) findViewById( R.id.MythTextView );
		MisconceptionTextView = (TextView) findViewById( R.id.MisconceptionTextView );
		// Both extras must be decimal strings; Integer.valueOf throws NumberFormatException for
		// null or non-numeric text, and nothing here catches it.
		UserID_Back_Screen = getIntent().getStringExtra( "UserId_Back_Screen" );
		UserId = Integer.valueOf( UserID_Back_Screen );
		checkstring = getIntent().getStringExtra( "Module_ID" );
		CheckScreen = Integer.valueOf( checkstring );
		// Fixed submodule index for this screen, part of every status and lock key.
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
		// parseInt also throws on null, so a null or non-numeric status opens the intro;
		// checkQuesStatus then keeps its default 0, so the first statement is drawn behind the
		// dialog.
		try{
			checkQuesStatus = Integer.parseInt( dbmanager.getStatus( UserId, CheckScreen, SubModuleID ) );
		}catch(NumberFormatException n){
			n.printStackTrace();
			StartDialog();
		}

		// Resume at the question stored as progress; 6 means all questions are done
		if(checkQuesStatus == 0){
			// Example: a stored "3" parses to 3 and shows QuestionFour; a value outside 0 to 6
			// matches no branch and leaves the question text as it was.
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
				// Clearing the other button by hand means at most one choice is set when Next
				// tests them.
				if(MythButton.isChecked()){
					MisconceptionButton.setChecked(false);
					// Picking saves the next statement's number; switching choices writes the same value.
					dbmanager.changeStatus(UserId, CheckScreen, SubModuleID, checkQuesStatus + 1);
				}
				break;

			case R.id.check_misconception:
				if(MisconceptionButton.isChecked()){
					MythButton.setChecked(false);
					// Same write as for the first choice: with QuestionThree on screen (status 2),
					// either pick stores 3.
					dbmanager.changeStatus(UserId, CheckScreen, SubModuleID, checkQuesStatus + 1);
				}
				break;

			case R.id.next_ques:
				// With nothing picked the stored status has not moved, so the same statement stays.
				if(!MythButton.isChecked() && !MisconceptionButton.isChecked()){
					if(GetLanguage == 2){
						Utility.alert(STIS_Tell_Activity.this, "कृपया एक जवाब का चयन करें");
					}else if(GetLanguage == 3){
						Utility.alert(STIS_Tell_Activity.this, "একটি উত্তর নির্বাচন করুন");
					}else if(GetLanguage == 4){
						Utility.alert(STIS_Tell_Activity.this, "பொர் பதிலை தேர்ந்தெடுக்கவும்");
					}else if(GetLanguage == 5){
						Utility.alert(STIS_Tell_Activity.this, "ଉତ୍ତର ଚୟନ କରନ୍ତୁ");
					}else{
						Utility.alert(STIS_Tell_Activity.this, "Please select an answer");
					}
				}

				// Re-reading the stored value, instead of adding one in memory, makes Next advance
				// only after a pick. Example: on the fifth statement (status 4) a pick stores 5,
				// so Next shows QuestionSix; a pick there stores 6, and Next opens the completion
				// dialog.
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
					QuestionSix();
				}else if(checkQuesStatus == 6){
					ShowAnimation();
				}
				break;

			default:
				break;
		}
	}

	/**
	 * Called only from onCreate, when the stored status does not parse; shows the intro text in
	 * the current language and seeds progress at 0.
	 */
	public void StartDialog() {
		dialog.show();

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
			DialogTextview.setText("This section tells abouts Myths and Misconceptions. \n\nTap anywhere on the screen to start. ");
		}

		// Status 0 is the base that the choice handlers later raise one step at a time.
		dbmanager.insertStatus(UserId, CheckScreen, SubModuleID, 0);

		// A touch outside only dismisses the dialog, since the listener below is on the layout;
		// onCreate has already drawn the first statement in either case.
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

	/**
	 * Sets only the first statement's text; unlike the methods for the later statements, it does
	 * not touch the radio buttons.
	 */
	public void QuestionOne()
	{
		if (GetLanguage == 2)
		{
			QuestionTextView.setText("आपयोनि या गुदा संभोग के स्थान पर मुख संभोग करके एसटीआई से बच सकते हैं ");

		}
		else if (GetLanguage == 3)
		{
			QuestionTextView.setText("আপনি যোনি বা যোনি যৌন সম্পর্কের পরিবর্তে মৌখিক যৌনতা দ্বারা STIs এড়াতে পারেন");
		}
		else if (GetLanguage == 4)
		{
			QuestionTextView.setText("யோனி அல்லது ஆசனவாய் உடலுறவுக்குப் பதிலாக வாய்வழி பாலியல் உறவில் ஈடுபடுவதன் மூலம் ளுவுஐளுள நீங்கள் களைத் தவிர்க்கலாம் ");

		}
		else if (GetLanguage == 5)
		{
			QuestionTextView.setText("ଆପଣ ଯୌନ ସହବାସ ବା ମଳଦ୍ୱାର ମାଧ୍ୟମରେ ସହବାସ ପରିବର୍ତ୍ତେ ମୁଖ ରତି ମାଧ୍ୟମରେ ଏସଟିଆଇ ଏଡ଼ାଇପାରିବେ");
		}
		else
		{
			QuestionTextView.setText("You can avoid STIs by having oral sex instead of vaginal or anal intercourse ");
		}
	}

	/**
	 * Statement at index 1; like each later statement method, it also clears both choices, so Next
	 * needs a fresh pick.
	 */
	public void QuestionTwo()
	{
		if (GetLanguage == 2)
		{
			QuestionTextView.setText("आप किसी व्यक्ति की ओर देखकर और/या उनके यौन अंगों को देखकर बता सकते हैं कि उस व्यक्ति को एसटीआई है ");

		}
		else if (GetLanguage == 3)
		{
			QuestionTextView.setText("আপনি যদি এগুলি দেখতে পারেন এবং / অথবা তাদের যৌনাঙ্গগুলি পরিদর্শন করে কেউ যদি STI থাকে তবে আপনি বলতে পারেন");
		}
		else if (GetLanguage == 4)
		{
			QuestionTextView.setText("யாருக்காவது ளுவுஐளு இருப்பதை நீங்கள் அவர்களை பார்ப்பதன் மூலம் மற்றும் ஃ அல்லது அவர்களின் பிறப்புறுப்புகளை ஆய்வு செய்வதன் மூலம் நீங்கள் சொல்லலாம் ");

		}
		else if (GetLanguage == 5)
		{
			QuestionTextView.setText("ଆପଣ ଜଣେ ବ୍ୟକ୍ତିଙ୍କୁ ଦେଖି ଏବଂ/କିମ୍ବା ଯୌନାଙ୍ଗକୁ ପରୀକ୍ଷା କରି କହିପାରିବେ ଯେ ସେ ଏସଟିଆଇରେ ଆକ୍ରାନ୍ତ କି ନା ");
		}
		else
		{
			QuestionTextView.setText("You can tell if someone has an STI by looking at them and/or inspecting their genitals ");
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}

	public void QuestionThree(){
		if(GetLanguage == 2){
			QuestionTextView.setText("आपको एक ही एसटीआई दो बार नहीं हो सकता है ");
		}else if(GetLanguage == 3){
			QuestionTextView.setText("আপনি একই এসটিআই দুইবার পেতে পারেন না");
		}else if(GetLanguage == 4){
			QuestionTextView.setText("அதே ளுவுஐளு உங்களுக்கு இரண்டு முறைகள் ஏற்படாது ");
		}else if(GetLanguage == 5){
			QuestionTextView.setText("ଆପଣଙ୍କୁ ସମାନ ପ୍ରକାରର ଏସଟିଆଇ ଦୁଇ ଥର ହୋଇପାରିବ ନାହିଁ");
		}else{
			QuestionTextView.setText("You cannot get the same STI twice ");
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}

	public void QuestionFour(){
		if(GetLanguage == 2){
			QuestionTextView.setText("वे लोग जो काॅन्डम का प्रयोग करते हैं उन्हें एसटीआई नहीं हो सकता है ");
		}else if(GetLanguage == 3){
			QuestionTextView.setText("যারা কনডম ব্যবহার করে তারা STI গুলো খুঁজে পাচ্ছে না");
		}else if(GetLanguage == 4){
			QuestionTextView.setText("ஆணுறைகளைப் பயன்படுத்தும் மக்களுக்கு ளுவுஐளுள ஏற்படாது ");
		}else if(GetLanguage == 5){
			QuestionTextView.setText("ଯେଉଁ ବ୍ୟକ୍ତିମାନେ କଣ୍ଡୋମ୍‌ ବ୍ୟବହାର କରନ୍ତି ସେମାନେ ଏସଟିଆଇରେ ଆକ୍ରାନ୍ତ ହେବେ ନାହିିଁ ");
		}else{
			QuestionTextView.setText("People who use condoms cannot get STIs ");
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}

	public void QuestionFive(){
		if(GetLanguage == 2){
			QuestionTextView.setText("एसटीआई पब्लिक टाॅयलेट शीट्स से भी संचारित हो सकता है ");
		}else if(GetLanguage == 3){
			QuestionTextView.setText("পাবলিক টয়লেট আসনগুলির মাধ্যমে STI প্রেরণ করা যায়");
		}else if(GetLanguage == 4){
			QuestionTextView.setText("ளுவுஐளுள-கள் பொது கழிப்பறையின் இருக்கைகள் மூலம் பரவலாம் ");
		}else if(GetLanguage == 5){
			QuestionTextView.setText("ଏସଟିଆଇ ସାର୍ବଜନୀନ ଶୌଚାଳୟ ସିଟ୍‌ ମାଧ୍ୟମରେ ବ୍ୟାପିପାରେ");
		}else{
			QuestionTextView.setText("STIs can be transmitted through public toilet seats ");
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}

	public void QuestionSix(){
		if(GetLanguage == 2){
			QuestionTextView.setText("केवल वे ही जो कई लोगों के साथ सेक्स करते हैं उन्हें ही एसटीआई होता है ");
		}else if(GetLanguage == 3){
			QuestionTextView.setText("শুধুমাত্র যাদের একাধিক যৌন সঙ্গী আছে তারা কেবল STI এর সাথে মিলিত হয়");
		}else if(GetLanguage == 4){
			QuestionTextView.setText("பல பாலியல் உறவு துணைவர்களைக் கொண்டிருப்பவர்களுக்கு மட்டுமே ளுவுஐளு-கள் ஏற்படும்");
		}else if(GetLanguage == 5){
			QuestionTextView.setText("କେବଳ ଯାହାର ଏକାଧିକ ଯୌନସଂଗୀ ରହିଥାନ୍ତି କେବଳ ସେମାନେ ଏସଟିଆଇରେ ଆକ୍ରାନ୍ତ ହୋଇଥାନ୍ତି ");
		}else{
			QuestionTextView.setText("Only those who have multiple sexual partners get STI's ");
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}
	/**
	 * Reached when the stored index is 6. It shows the completion dialog, records lock status 1
	 * for this key, and sets the button listeners again on each call, replacing any set before.
	 */
	public void ShowAnimation(){
		AnimationDialog.show();
		// Writing only when the lock is not already 1 keeps a second addLockStatus call from
		// running when the finished screen is opened again.
		if(dbmanager.getLockStatus(UserId, CheckScreen, SubModuleID) != 1){
			dbmanager.addLockStatus(UserId, CheckScreen, SubModuleID, 1);
		}
		OkButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// DeleteStatus is called for this same key before the relaunch; the lock status
				// set above is left in place.
				dbmanager.DeleteStatus(UserId, CheckScreen, SubModuleID);
				// Restart this activity with its original intent
				Intent intent = getIntent();
				AnimationDialog.dismiss();
				// getIntent was read first, so the relaunch carries the same UserId_Back_Screen
				// and Module_ID extras; finish then startActivity replaces this instance with a
				// new one that runs onCreate again.
				finish();
				startActivity(intent);		
			}
		});
		CancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// No leaves the stored status at 6 and the lock in place, so when onCreate next
				// reads that status it opens this dialog again.
				AnimationDialog.dismiss();
				finish();
			}
		});
	}
}
