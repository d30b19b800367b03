/*
 * Runs a seven-statement myth-or-truth quiz for one user and module, with the current position
 * kept in the database rather than in memory. onCreate reads the user and module ids from the
 * intent, localises the labels for the chosen language, then reads the stored status and shows the
 * matching statement. With no numeric status it shows the intro dialog, which seeds the status at
 * 0. Onclick stores the next position whenever a choice is picked, and Next re-reads that position
 * to move forward. Status 7 opens the closing animation dialog, which can clear progress and
 * restart the screen or just leave.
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

public class Tell_Activity extends Activity {
	// ****************Variables********************///

	TextView QuestionTextView, AnswerTextView, DialogTextview, MythTextView,
			MisconceptionTextView;
	ImageView AnswerImageTruth, AnswerImageMyth;
	Button OkButton, CancelButton;
	RadioButton MythButton, MisconceptionButton;

	/**
	 * dialog is the intro screen shown only when no numeric status is stored. AnimationDialog is
	 * the closing screen shown at status 7; it is made non-cancelable, so only its two buttons
	 * close it.
	 */
	Dialog dialog = null, AnimationDialog = null;
	LinearLayout DialogLinearLayout;
	WebView DisplayView;

	DBManager dbmanager; // database helper
	/**
	 * checkstring and UserID_Back_Screen hold the raw intent extras, parsed into CheckScreen and
	 * UserId in onCreate.
	 */
	String checkstring, UserID_Back_Screen;
	/**
	 * checkQuesStatus is the 0-based index of the statement on screen (0 to 6), or 7 once all are
	 * done. It mirrors the database row keyed by (UserId, CheckScreen, SubModuleID), and
	 * SubModuleID is always 1 here.
	 */
	int CheckScreen, SubModuleID, UserId, checkQuesStatus, GetLanguage;
	// ****************Variables********************///

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or those lookups on the
		// activity would return null.
		setContentView(R.layout.activity_tell_);

		dbmanager = new DBManager(this);

		// Both dialogs are built once here and reused, so StartDialog and ShowAnimation only show
		// them and attach listeners.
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
		// Back and outside taps cannot close this dialog, so the user must answer through OkButton
		// or CancelButton.
		AnimationDialog.setCancelable(false);
		OkButton = (Button) AnimationDialog.findViewById(R.id.OkButton);
		CancelButton = (Button) AnimationDialog.findViewById(R.id.CancelButton);
		DisplayView = (WebView) AnimationDialog
				.findViewById(R.id.animation_view);

		// This is the default animation for English and any unrecognised language code; each
		// language branch below loads its own file instead.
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
		// Both extras must be decimal integer strings. Integer.valueOf throws
		// NumberFormatException on null or non-numeric text, and these calls are not inside a try.
		UserId = Integer.valueOf(UserID_Back_Screen);

		checkstring = getIntent().getStringExtra("Module_ID");
		CheckScreen = Integer.valueOf(checkstring);
		SubModuleID = 1;

		// Per the file's own comments, the codes are 2 Hindi, 3 Bengali, 4 Tamil and 5 Oriya; any
		// other value falls through to English. The value is read once and reused by every
		// text-setting method.
		GetLanguage = Utility.GetLanguage();

		// Labels and fonts are set before any Question method runs, so the first statement already
		// appears in the right script.
		if (GetLanguage == 2) {
			OkButton.setText("हाँ");
			CancelButton.setText("नहीं");
			DisplayView
					.loadUrl("file:///android_asset/animation_hindi.gif");

			Utility.setFontToHindi(QuestionTextView, 2);
			Utility.setFontToHindi(AnswerTextView, 2);
			Utility.setFontToHindi(DialogTextview, 2);
			MythTextView.setText("मिथक");
			MisconceptionTextView.setText("सत्य");
		} else if (GetLanguage == 3) {
			OkButton.setText("হাঁ");
			CancelButton.setText("না");
			// Bengali reuses the Hindi animation file, while Tamil and Oriya each have their own.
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
			// getStatus returns a string. If it cannot be parsed, as on a first visit, the catch
			// opens the intro dialog. checkQuesStatus then keeps its default of 0, so QuestionOne
			// below still fills the screen behind the dialog.
			checkQuesStatus = Integer.parseInt(dbmanager.getStatus(UserId,
					CheckScreen, SubModuleID));

		} catch (NumberFormatException e) {
			e.printStackTrace();
			StartDialog();
		}

		// Values 0 to 6 choose a statement and 7 ends the quiz. Any other value leaves the screen
		// unchanged.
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

			// The two choices are kept exclusive by hand: checking one unchecks the other before
			// the status is written.
			case R.id.check_myth:
				if(MythButton.isChecked()){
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
						Utility.alert(Tell_Activity.this, "कृपया एक जवाब का चयन करें");
					}else if(GetLanguage == 3){
						Utility.alert(Tell_Activity.this, "একটি উত্তর নির্বাচন করুন");
					}else if(GetLanguage == 4){
						Utility.alert(Tell_Activity.this, "பொர் பதிலை தேர்ந்தெடுக்கவும்");
					}else if(GetLanguage == 5){
						Utility.alert(Tell_Activity.this, "ଉତ୍ତର ଚୟନ କରନ୍ତୁ");
					}else{
						Utility.alert(Tell_Activity.this, "Please select an answer");
					}
				}

				// Reading the status back, rather than adding 1 in memory, keeps the database as
				// the only record of progress. For example, on statement three (status 2), picking
				// Myth stores 3, and Next reads 3 and shows QuestionFour. If nothing was picked,
				// it reads 2 again and redraws statement three.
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
					QuestionSeven();
				}else if(checkQuesStatus == 7){
					ShowAnimation();
				}
				break;

			default:
				break;
		}
	}

	/**
	 * Shows the intro text for the current language and seeds the progress row. A tap on the
	 * dialog body starts the first statement.
	 */
	public void StartDialog(){
		dialog.show();
		if(GetLanguage == 2){
			DialogTextview.setText("यह खंड मिथकों और गलत धारणाओ के बारे में बताता है। \n\nप्रारंभ करने के लिए स्क्रीन पर कहीं भी टैप करें। ");
		}else if(GetLanguage == 3){
			DialogTextview.setText("এই বিভাগটি মিথ ও ভুল ধারণা সম্পর্কে বলে।\n\nশুরু করতে স্ক্রীনে যেকোনো জায়গায় আলতো চাপুন");
		}else if(GetLanguage == 4){
			DialogTextview.setText("இந்த பகுதி மூடநம்பிக்கைகள் மற்றும் பழக்கவழக்கங்களை பற்றி கூறும்.\n\nதொடங்குவதற்கு திரையில் தொடவும்.");
		}else if(GetLanguage == 5){
			DialogTextview.setText("ଏହି ଅଂଶ (section)  ମିଥକ ଏବଂ ଭ୍ରାନ୍ତି ବିଷୟରେ ପ୍ରକାଶ କରେ ।\n\nଆରମ୍ଭ କରିବା ପାଇଁ ସ୍କ୍ରିନ ର ଯେକୌଣସି ଭାଗରେ ଟାପ କରନ୍ତୁ। ");
		}else{
			DialogTextview.setText("This section tells about Myths and Misconceptions. \n\nTap anywhere on the screen to start. ");
		}

		// This inserts a row with status 0, so later getStatus calls parse as a number and Next
		// can advance from it.
		dbmanager.insertStatus(UserId, CheckScreen, SubModuleID, 0);
		// An outside tap only closes the dialog without calling QuestionOne. The statement is
		// still visible because onCreate already showed QuestionOne.
		dialog.setCanceledOnTouchOutside(true);
		DialogLinearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				QuestionOne();
				dialog.dismiss();
			}
		});
	}

	/**
	 * Each Question method sets the statement text in the chosen language, with English as the
	 * fallback. The methods from QuestionTwo on also clear both choices, so a pick never carries
	 * over to the next statement.
	 */
	public void QuestionOne() {
		if(GetLanguage == 2){
			QuestionTextView.setText("वे जिन्हें कामुक विचार आते हैं उन्हें मुंहासे होते हैं ");
		}else if(GetLanguage == 3){
			QuestionTextView.setText("যারা যৌন চিন্তাধারা আছে তাদের কাছে পিম্পল আছে");
		}else if(GetLanguage == 4){
			QuestionTextView.setText("பாலியல் எண்ணங்கள் இருப்பவர்களுக்கு பருக்கள் ஏற்படும் ");
		}else if(GetLanguage == 5){
			QuestionTextView.setText("ଯେଉଁମାନେ ଯୌନଗତ ବିଷୟ ଚିନ୍ତା କରନ୍ତି ସେମାନଙ୍କର ବ୍ରଣ ହୋଇଥାଏ");
		}else {
			QuestionTextView.setText("Those who have sexual thoughts get pimples");
		}
	}

	public void QuestionTwo(){
		if(GetLanguage == 2){
			QuestionTextView.setText("कम ऊंचाई वाला लड़का कम मर्दाना होता है ");
		}else if(GetLanguage == 3){
			QuestionTextView.setText("ছোট ছোট ছেলেটি কম ম্যান্ডেল");
		}else if(GetLanguage == 4){
			QuestionTextView.setText("குள்ளமாக இருக்கும் ஆணுக்கு ஆண்மை குறைவாக இருக்கும்");
		}else if(GetLanguage == 5){
			QuestionTextView.setText("ଯେଉଁ ବାଳକର ଉଚ୍ଚତା କମ୍\u200c ହୋଇଥାଏ ତାଙ୍କର ପୌରଷତ୍ୱ କମ୍\u200c ରହିଥାଏ ");
		}else{
			QuestionTextView.setText("A boy who is short is less manly");
		}
		// Calling setChecked from code does not fire the view's click handler, so clearing the
		// buttons here writes no status.
		MythButton.setChecked(false); MisconceptionButton.setChecked(false);
	}

	public void QuestionThree(){
		if(GetLanguage == 2){
			QuestionTextView.setText("एक लड़की जिसे 16 साल की उम्र तक माहवारी न शुरू हुई हो उसे चिकित्सकीय सलाह लेनी चाहिए ");
		}else if(GetLanguage == 3){
			QuestionTextView.setText("একটি মেয়ে যিনি 16 দ্বারা তার সময় শুরু করেনি মেডিক্যাল পরামর্শ চাওয়া উচিত");
		}else if(GetLanguage == 4){
			QuestionTextView.setText("16 வயதில் அவளுடைய மாதவிடாய் ஆரம்பிக்கவில்லை என்றால் பெண் மருத்துவ ஆலோசனை பெற வேண்டும் ");
		}else if(GetLanguage == 5){
			QuestionTextView.setText("ଜଣେ ବାଳିକା ଯାହାର ୧୬ ବର୍ଷ ବୟସ ପର୍ଯ୍ୟନ୍ତ ଋତୁସ୍ରାବ ଆରମ୍ଭ ହୁଏ ନାହିଁ ସେ ଡାକ୍ତରୀ ପରାମର୍ଶ ନେବା ଉଚିତ୍\u200c ");
		}else{
			QuestionTextView.setText("A girl who hasn't started her period by 16 should seek medical advice");
		}
		MythButton.setChecked(false); MisconceptionButton.setChecked(false);
	}

	public void QuestionFour()
	{
		if(GetLanguage==2){
			QuestionTextView.setText("मासिकधर्म अस्वच्छ और अस्वास्थ्यकर होता है "); // Hindi
		} else if(GetLanguage==3){
			QuestionTextView.setText("মেনস্ট্রীজ অশুচি এবং অস্বাস্থ্যকর"); // Bengali
		} else if(GetLanguage==4){
			QuestionTextView.setText("மாதவிடாய் தூய்மையற்றது மற்றும் ஆரோக்கியமற்றது "); // Tamil
		} else if(GetLanguage==5){
			QuestionTextView.setText("ଋତୁସ୍ରାବ ଅପରିଷ୍କାର ଏବଂ ଅସ୍ୱାସ୍ଥ୍ୟକର "); // Oriya
		} else{
			QuestionTextView.setText("Menstruation is unclean and unhealthy"); // Eng
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}

	public void QuestionFive()
	{
		if(GetLanguage==2){
			QuestionTextView.setText("यदि किसी लड़के को 14 साल की उम्र में मूंछे आ जाए तो उसे चिंतित होना चाहिए "); // Hindi
		} else if(GetLanguage==3){
			QuestionTextView.setText("একজন ছেলে যখন 14 বছর ধরে মাতাল হয়ে উঠছে তখন তাকে উদ্বিগ্ন হওয়া উচিত"); // Bengali
		} else if(GetLanguage==4){
			QuestionTextView.setText("சிறுவனுக்கு 14 வயதில் மீசை வளர்ந்து வருகிறது அவன் கவலைப்பட வேண்டும் "); // Tamil
		} else if(GetLanguage==5){
			QuestionTextView.setText("ଋତୁସ୍ରାବ ଅପରିଷ୍କାର ଏବଂ ଅସ୍ୱାସ୍ଥ୍ୟକର "); // Oriya
		} else{
			QuestionTextView.setText("A boy is growing a moustache by the time he is 14 should be worried "); // Eng
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}

	public void QuestionSix()
	{
		if(GetLanguage==2){
			QuestionTextView.setText("रात्रि उत्सर्जन से पुरूष कमजोर होते हैं "); // Hindi
		} else if(GetLanguage==3){
			QuestionTextView.setText("নাইকুটারাল নির্গমন পুরুষ দুর্বল করে তোলে"); // Bengali
		} else if(GetLanguage==4){
			QuestionTextView.setText("இரவு நேர உமிழ்வுகள் ஆண்களை பலவீனப்படுத்தும் "); // Tamil
		} else if(GetLanguage==5){
			QuestionTextView.setText("ନକ୍\u200cଚରନାଲ୍\u200c ଏମିସନ (ସ୍ବପ୍ନଦୋଷ) ପୁରୁଷମାନଙ୍କୁ  ଦୁର୍ବଳ କରିଦିଏ");  // Oriya
		} else{
			QuestionTextView.setText("Nocturnal emissions make men weak "); // Eng
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}

	public void QuestionSeven()
	{
		if(GetLanguage==2){
			QuestionTextView.setText("लोगों का किसी भी उम्र में शारीरिक संबंध बनाना सही है, यहां तक कि किषोरावस्था में भी "); //Hindi
		} else if(GetLanguage==3){
			QuestionTextView.setText("এমনকি বয়ঃসন্ধিকালেও কোনও বয়সে শারীরিক ঘনিষ্ঠতা ও সম্পর্ক থাকা ব্যক্তির অধিকার");	//Bengali
		} else if(GetLanguage==4){
			QuestionTextView.setText("எந்த வயதிலும்இ இளம் பருவத்தில் கூடஇ உடல்ரீதியான நெருக்கம் மற்றும் உறவுமுறை வைத்துக்கொள்தல் தனிநபர்களின் உரிமையாகும் "); // Tamil
		} else if(GetLanguage==5){
			QuestionTextView.setText("ଯେକୌଣସି ବୟସରେ ଏପରିକି କିଶୋର ଅବସ୍ଥାରେ ଶାରୀରିକ ଅନ୍ତରଙ୍ଗତା ଏବଂ ସମ୍ପର୍କ ବ୍ୟକ୍ତିଗତ ଅଧିକାର");	 // Oriya
		} else{
			QuestionTextView.setText("It is the Right of individuals to have physical intimacy and relationship at any age, even during adolescence "); // Eng
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}

	/**
	 * Shown when status reaches 7. It marks the module's lock status and lets the user either
	 * restart the quiz or leave.
	 */
	public void ShowAnimation()
	{
		AnimationDialog.show();

		// The lock status is written only when it is not already 1, so repeat visits do not add it
		// again.
		if (dbmanager.getLockStatus(UserId, CheckScreen,SubModuleID) != 1) {
			dbmanager.addLockStatus(UserId, CheckScreen,SubModuleID, 1);

		}

		// Listeners are set each time this runs, and each call replaces the ones set before.
		OkButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// Deleting the status row means the relaunched screen finds no stored position.
				// Reusing getIntent() carries the same UserId_Back_Screen and Module_ID extras
				// into the new instance.
				dbmanager.DeleteStatus(UserId, CheckScreen,SubModuleID);
				Intent intent = getIntent();
				AnimationDialog.dismiss();
				finish();
				startActivity(intent);

			}
		});

		CancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Cancel keeps status 7 in the database, so opening this screen again goes
				// straight back to this dialog.
				AnimationDialog.dismiss();
				finish();
			}
		});
	}
}
