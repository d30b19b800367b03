/*
 * Runs a ten-statement myth-or-fact quiz for one user and module, and keeps the user's place in
 * the database so that returning to the screen resumes where they left off. onCreate wires the
 * views and two dialogs, localizes the labels, then reads the stored status. A value that fails to
 * parse starts the intro dialog; 0 through 9 pick which statement method fills the question text;
 * 10 opens the completion dialog. Picking a choice in Onclick writes status plus one, and Next
 * re-reads that stored value and renders the matching statement, so the database rather than the
 * field drives progress. The completion dialog either clears the status and relaunches the screen
 * or simply closes it.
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

public class Gender_Tell_Activity extends Activity  {

	/**
	 * Zero-based index of the statement on screen, copied from the stored status, where 10 means
	 * all ten are done. It keeps its default 0 whenever the stored value fails to parse.
	 */
	int checkQuesStatus;
	
	/**
	 * Every status and lock read or write goes through this, keyed by UserId, CheckScreen and
	 * SubModuleID together.
	 */
	DBManager dbmanager;	
	ImageView AnswerImageTruth,AnswerImageMyth;
	/**
	 * Intro dialog shown by StartDialog; AnimationDialog is the completion dialog that
	 * ShowAnimation opens.
	 */
	Dialog dialog = null;
	Dialog AnimationDialog = null;

	TextView QuestionTextView,AnswerTextView,DialogTextview,MythTextView,MisconceptionTextView;
	
	/**
	 * SubModuleID is fixed at 1 in onCreate, so this screen always uses that one sub-module slot
	 * for its user and module.
	 */
	int UserId,SubModuleID;
	String UserID_Back_Screen,checkstring;
	int CheckScreen;
	
	LinearLayout DialogLinearLayout;

	Button CancelButton,OkButton;
	WebView DisplayView;
	
	RadioButton MisconceptionButton,MythButton;
	/**
	 * Language code read once in onCreate; 2 through 5 select localized text, and any other value
	 * keeps the English strings and the layout's defaults.
	 */
	int GetLanguage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tell_);		
		
		dbmanager = new DBManager(Gender_Tell_Activity.this);		
		
		// Both dialogs are built once here and reused, so later shows only change their text and
		// listeners.
		dialog = new Dialog(Gender_Tell_Activity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);				
		dialog.setContentView(R.layout.dialog_screen);
		
		AnimationDialog = new Dialog(Gender_Tell_Activity.this);
		AnimationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		AnimationDialog.setContentView(R.layout.animation_layout);
		// Not cancelable, so back presses and outside taps cannot close it; only OkButton or
		// CancelButton dismiss it.
		AnimationDialog.setCancelable(false);
				
		// These three views live in the completion dialog's layout, so they are looked up on that
		// dialog rather than on the activity.
		OkButton = (Button) AnimationDialog.findViewById(R.id.OkButton);
		CancelButton = (Button) AnimationDialog.findViewById(R.id.CancelButton);
		DisplayView = (WebView) AnimationDialog.findViewById(R.id.animation_view);
		
		// Default asset; for codes 2 to 5 the branches below load another gif over it.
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
		
		// Both extras must be decimal integer strings, because Integer.valueOf throws on a missing
		// or non-numeric one and onCreate then fails.
		UserID_Back_Screen=getIntent().getStringExtra("UserId_Back_Screen");
		UserId=Integer.valueOf(UserID_Back_Screen);
		checkstring=getIntent().getStringExtra("Module_ID");
		CheckScreen=Integer.valueOf(checkstring);
		SubModuleID = 1;
		//For view in locale
		GetLanguage = Utility.GetLanguage();
		// Each branch relabels the completion dialog's buttons and the two choice labels and
		// applies the script font to the question, answer and intro text views.
		if(GetLanguage == 2){
			
			OkButton.setText("हाँ");
			CancelButton.setText("नहीं");
			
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
		
		// If the status does not parse, the intro runs and stores 0; checkQuesStatus is not
		// assigned in that case, so it stays 0 and statement one is shown below as well. Values
		// outside 0 to 10 match no branch and leave the question text unchanged.
		try {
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
			// Status 10 comes from a pick on the tenth statement (9 + 1).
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

			// Picking a choice is what advances progress; Next only shows what was stored.
			case R.id.check_myth:
				// Unchecking the other button here keeps only one choice selected at a time.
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
						Utility.alert(Gender_Tell_Activity.this, "कृपया एक जवाब का चयन करें");
					}else if(GetLanguage == 3){
						Utility.alert(Gender_Tell_Activity.this, "একটি উত্তর নির্বাচন করুন");
					}else if(GetLanguage == 4){
						Utility.alert(Gender_Tell_Activity.this, "பொர் பதிலை தேர்ந்தெடுக்கவும்");
					}else if(GetLanguage == 5){
						Utility.alert(Gender_Tell_Activity.this, "ଉତ୍ତର ଚୟନ କରନ୍ତୁ");
					}else{
						Utility.alert(Gender_Tell_Activity.this, "Please select an answer");
					}
				}

				// Reading from the database picks up the value the last pick stored, so on
				// statement three (status 2) a pick stores 3 and this branch then calls
				// QuestionFour. A parse failure here leaves the previous value in place.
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
					QuestionEight();
				}else if(checkQuesStatus == 8){
					QuestionNine();
				}else if(checkQuesStatus == 9){
					QuestionTen();
				}else if(checkQuesStatus == 10){
					// Reached after a pick on the tenth statement; no statement method runs, only
					// the completion dialog.
					ShowAnimation();
				}
				break;

			default:
				break;
		}
	}

	/**
	 * Shows the intro dialog with localized text and stores a starting status of 0 for this user,
	 * module and sub-module, so later reads parse. Tapping its layout shows statement one and
	 * closes it; a tap outside closes it without that call and leaves the statement onCreate
	 * already displayed.
	 */
	public void StartDialog()
	{
		dialog.show();
		if(GetLanguage == 2)
		{
			DialogTextview.setText("यह खंड मिथकों और गलत धारणाओ के बारे में बताता है। \n\nप्रारंभ करने के लिए स्क्रीन पर कहीं भी टैप करें। ");
		}
		else if(GetLanguage == 3)
		{
			DialogTextview.setText("এটা তোলে ভলিউম কাল্পনিক এবং ভুল ধারণা ব্যাপারে বলে।\n\nশুরু করার জন্য স্ক্রীনের যেকোনো জায়গায় আলতো চাপুন।");
		}
		else if(GetLanguage == 4)
		{
			DialogTextview.setText("இந்த பகுதி மூடநம்பிக்கைகள் மற்றும் பழக்கவழக்கங்களை பற்றி கூறும்.\n\nதொடங்குவதற்கு திரையில் தொடவும்.");
		}
		else if(GetLanguage == 5)
		{
			DialogTextview.setText("ଏହି ଅଂଶ (section)  ମିଥକ ଏବଂ ଭ୍ରାନ୍ତି ବିଷୟରେ ପ୍ରକାଶ କରେ .\n\nଆରମ୍ଭ କରିବା ପାଇଁ ସ୍କ୍ରିନ ର ଯେକୌଣସି ଭାଗରେ ଟାପ କରନ୍ତୁ.");
		}
		else {
			DialogTextview.setText("This section tells abouts Myths and Misconceptions. \n\nTap anywhere on the screen to start. ");
		}
		dbmanager.insertStatus(UserId, CheckScreen, SubModuleID,0);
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
	 * Each QuestionN method sets statement N for GetLanguage and falls back to English for codes
	 * outside 2 to 5; N is one more than the status that selects it.
	 */
	public void QuestionOne()
	{
		if(GetLanguage == 2)
		{
			QuestionTextView.setText("हम जानते हैं कि ट्रांसजेंडरिज्म या ट्रांससेक्सुअलिज्म किस कारण से होता है ");
		}
		else if(GetLanguage == 3)
		{
			QuestionTextView.setText("আমরা জানি Tronsjenderijm বা Tronsseksualizm কি ঘটায় যে");
		}
		else if(GetLanguage == 4)
		{
			QuestionTextView.setText("மாற்று பாலினம்(டிரான்ஸ்ஜென்டரிசம்) அல்லது மாற்று பாலியலலுக்கான (டிரான்ஸ்செக்சூவலிசம்) காரணங்கள் என்ன என்று எங்களுக்கு தெரியும் ");
		}
		else if(GetLanguage == 5)
		{
			QuestionTextView.setText("ଆମେ ଜାଣୁ ଯେ କେଉଁ କାରଣରୁ ଟ୍ରାନ୍ସଜେଣ୍ଡରିଜିମ୍ ବା ଟ୍ରାନ୍ସସେକ୍ସìଆଲିଜିମ୍ ହୋଇଥାଏ");
		}
		else{
			QuestionTextView.setText("We know what causes transgenderism or transsexualism ");
		}
	}
	public void QuestionTwo()
	{
		if(GetLanguage == 2)
		{
			QuestionTextView.setText("लोगट्रांसजेंडर या ट्रांससेक्सुअल होना चुनते हैं ");
		}
		else if(GetLanguage == 3)
		{
			QuestionTextView.setText("মানুষ হিজড়াদের বা মেয়ে হিজড়া হতে পছন্দ করে নিন");
		}
		else if(GetLanguage == 4)
		{
			QuestionTextView.setText("மக்கள் மாற்று பாலினம்(டிரான்ஸ்ஜென்டெர்டு) அல்லது மாற்று பாலியலாக (டிரான்ஸ்செக்சூவல்;) இருப்பதை தேர்ந்தெடுக்கிறார்கள் ");
		}
		else if(GetLanguage == 5)
		{
			QuestionTextView.setText("ଲୋକେ ଟ୍ରାନ୍ସଜେଣ୍ଡରିଜିମ୍\u200c ବା ଟ୍ରାନ୍ସସେକ୍ସìଆଲିଜିମ୍\u200c ହେବାକୁ ବାଛିଥାନ୍ତି");
		}
		else{
			QuestionTextView.setText("People choose to be transgendered or transsexual ");
		}

		// Clearing both choices hides the previous pick, so the status advances again only when a
		// new choice is clicked on this statement.
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}
	public void QuestionThree()
	{
		if(GetLanguage == 2)
		{
			QuestionTextView.setText("पुरूष गणित में अच्छे होते हैं ");
		}
		else if(GetLanguage == 3)
		{
			QuestionTextView.setText("পুরুষদের গণিত পারদর্শী");
		}
		else if(GetLanguage == 4)
		{
			QuestionTextView.setText("ஆண்கள் கணிதத்தில் சிறந்தவர்களாக இருப்பார்கள் ");
		}
		else if(GetLanguage == 5)
		{
			QuestionTextView.setText("ପୁଅ ପିଲାମାନେ ଅଙ୍କରେ ଅଧିକ ଦକ୍ଷ ହୋଇଥାନ୍ତି");
		}
		else{
			QuestionTextView.setText("Men Are Better at Math ");
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}
	public void QuestionFour()
	{
		if(GetLanguage == 2)
		{
			QuestionTextView.setText("महिलाएं ज्यादा भावनात्मक होती हैं ");
		}
		else if(GetLanguage == 3)
		{
			QuestionTextView.setText("মহিলাদের আরো আবেগময় হয়");
		}
		else if(GetLanguage == 4)
		{
			QuestionTextView.setText("பெண்கள் மிகவும் உணர்ச்சிபூர்வமானவர்களாக இருக்கிறார்கள் ");
		}
		else if(GetLanguage == 5)
		{
			QuestionTextView.setText("ମହିଳାମାନେ ଅଧିକ ଭାବପ୍ରବଣ ହୋଇଥାନ୍ତି");
		}
		else{
			QuestionTextView.setText("Women Are More Emotional ");
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}
	public void QuestionFive()
	{
		if(GetLanguage == 2)
		{
			QuestionTextView.setText("महिलाओं के विरूद्ध हिंसा एक ऐसा मुद्दा है जो सिर्फ महिलाओं से जुड़ा हुआ है ");
		}
		else if(GetLanguage == 3)
		{
			QuestionTextView.setText("নারীর প্রতি সহিংসতা একটি বিষয় যে শুধুমাত্র নারীদের সাথে যুক্ত করা হয়");
		}
		else if(GetLanguage == 4)
		{
			QuestionTextView.setText("பெண்களுக்கு எதிரான வன்முறை என்பது பெண்கள் சம்மந்தப்பட்ட பிரச்சனை மட்டுமே ");
		}
		else if(GetLanguage == 5)
		{
			QuestionTextView.setText("ମହିଳାଙ୍କ ବିରୋଧରେ ହିଂସା ଏକ ସମସ୍ୟା ଯାହାର କାରଣ କେବଳ ମହିଳାମାନେ ହୋଇଥାନ୍ତି ");
		}
		else{
			QuestionTextView.setText("Violence against women is an issue that only concerns women ");
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}

	/*** Method for get 6th question and option for Gender tale ***/
	public void QuestionSix() {
		if (GetLanguage == 2) {
			QuestionTextView
			.setText("महिलाओं के विरूद्ध हिंसा को रोकने के लिए हम कुछ नहीं कर सकते हैं ");

		} else if (GetLanguage == 3) {
			QuestionTextView.setText("আমরা কিছুই করতে পারছি না নারীর প্রতি সহিংসতার থামাতে");

		} else if(GetLanguage == 4) {
			QuestionTextView
			.setText("பெண்களுக்கு எதிரான வன்முறையை நிறுத்த நம்மால் எதுவும் செய்ய முடியாது ");

		} else if(GetLanguage == 5) {
			QuestionTextView
			.setText("ମହିଳାମାନଙ୍କ ବିରୋଧରେ ହିଂସା ବନ୍ଦ କରିବା ପାଇଁ ଆମେ କିଛି କରିପାରିବୁ ନାହିଁ");

		}else {
			QuestionTextView
			.setText("There is nothing we can do to stop violence against women ");

		}

		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);

	}

	/*** Method for get 7th question and option for Gender tale ***/
	public void QuestionSeven() {
		if (GetLanguage == 2) {
			QuestionTextView
			.setText("कुछ लोग हिंसा दिखाकर पिटने के लायक ही होते हैं ");
		} else if (GetLanguage == 3) {
			QuestionTextView
			.setText("কিছু মানুষ সহিংসতার দেখাচ্ছে মারা মূল্য");
		} else if(GetLanguage == 4) {
			QuestionTextView
			.setText("வன்முறையை தூண்டுவதன் மூலம் சிலர் தாக்கப்படுவதற்கு தகுதியுடையவர்களாக இருக்கிறார்கள் ");
		} else if(GetLanguage == 5) {
			QuestionTextView
			.setText("ହିଂସା ସୃଷ୍ଟି କରୁଥିବା ବ୍ୟକ୍ତିଙ୍କୁ ମା\u0b5c ଦିଆଯିବା ଦରକାର");
		}else {
			QuestionTextView
			.setText("Some people deserve to be beaten by provoking the violence ");
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}

	/*** Method for get 8th question and option for Gender tale ***/
	public void QuestionEight() {
		if (GetLanguage == 2) {
			QuestionTextView
			.setText("महिलाओं के विरूद्ध हिंसा कुछ विषेष समूहो में ही घटित होती हैं ");
		} else if (GetLanguage == 3) {
			QuestionTextView
			.setText("নারীর প্রতি সহিংসতা নির্দিষ্ট গ্রুপ ঘটে");
		} else if(GetLanguage == 4) {
			QuestionTextView
			.setText("பெண்களுக்கு எதிரான வன்முறை குறிப்பிட்ட குழுக்களில் மட்டுமே ஏற்படுகிறது ");
		} else if(GetLanguage == 5) {
			QuestionTextView
			.setText("ହକବଳ ମେିଳାମାନଙ୍କ ବିହରାଧହର ନିର୍ଦ୍ଦିଷ୍ଟ ହଗାଷ୍ଠୀହର େିଂସା ଘଟିଥାଏ ");
		}else {
			QuestionTextView
			.setText("Violence against women only occurs in specific groups ");
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}

	/*** Method for get 9th question and option for Gender tale ***/
	public void QuestionNine() {
		if (GetLanguage == 2) {
			QuestionTextView
			.setText("हिंसक लोग मानसिक रूप से कमजोर करते हैं या उनमें मनोरोगी व्यक्तित्व होता है ");
		} else if (GetLanguage == 3) {
			QuestionTextView
			.setText("হিংসাত্মক মানুষ মানসিকভাবে চ্যালেঞ্জ বা তাদের মনোবিকারগ্রস্ত ব্যক্তিত্ব থাকে");
		} else if(GetLanguage == 4) {
			QuestionTextView
			.setText("வன்முறையாளர்கள் மனநலத்தில் பாதிக்கப்பட்டவர்களாக அல்லது உளநோயாளி மனோபாவத்தில் இருக்கிறார்கள் ");
		} else if(GetLanguage == 5) {
			QuestionTextView.setText("ହିଂସ୍ର ବ୍ୟକ୍ତିମାନେ ମାନସିକ ଅସୁସ୍ଥ ହୋଇଥାନ୍ତି କିମ୍ବା ସେମାନଙ୍କର ସାଇକୋପାଥିକ୍\u200c ବ୍ୟକ୍ତିତ୍ୱ ରହିଥାଏ");
		}else {
			QuestionTextView
			.setText("Violent people are mentally ill or have psychopathic personalities ");
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}

	/*** Method for get 10th question and option for Gender tale ***/
	public void QuestionTen() {
		if (GetLanguage == 2) {
			QuestionTextView
			.setText("हिंसा सिर्फ कुछ ही प्रकार की महिलाओं के साथ होती हैं");
		} else if (GetLanguage == 3) {
			QuestionTextView
			.setText("সহিংসতা শুধু নির্দিষ্ট প্রকারের নারী");
		} else if(GetLanguage == 4) {
			QuestionTextView
			.setText("வன்முறை குறிப்பிட்ட வகையிலான பெண்களுக்கு மட்டுமே நடைபெறுகிறது ");
		} else if(GetLanguage == 5) {
			QuestionTextView
			.setText("ହିଂସା କେବଳ କେତେକ ନିର୍ଦ୍ଦିଷ୍ଟ ପ୍ରକାରର ମହିଳାଙ୍କ କ୍ଷେତ୍ରରେ ଘଟିଥାଏ");
		}else {
			QuestionTextView
			.setText("Violence only happens to a certain sort of woman ");
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}

	/*
	 * Method for show congrates Popup Window on Finish the Quiz and 
	 * update status in Database for Next module
	 */
	public void ShowAnimation() {

		// The dialog opens on every call, but the lock update below writes only when the stored
		// lock status is not already 1, so repeated completions do not add it again.
		AnimationDialog.show();

		//check lock status
		if (dbmanager.getLockStatus(UserId, CheckScreen, SubModuleID) != 1) {

			// add lock status for next module
			dbmanager.addLockStatus(UserId, CheckScreen, SubModuleID, 1);

		}

		// Listeners are set again each time ShowAnimation runs; setOnClickListener replaces the
		// earlier one, so handlers do not pile up.
		OkButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Delete Status
				dbmanager.DeleteStatus(UserId, CheckScreen, SubModuleID);
				// The intent is taken before finish so the relaunch carries the same
				// UserId_Back_Screen and Module_ID extras, while finish removes this instance from
				// the back stack.
				Intent intent = getIntent();
				AnimationDialog.dismiss();
				finish();
				startActivity(intent);

			}
		});
		// Cancel leaves status 10 stored, so opening the screen again goes straight back to this
		// dialog.
		CancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AnimationDialog.dismiss();
				finish();

			}
		});

	}
}
