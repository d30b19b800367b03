package com.alvavo.m_sathi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import com.example.DB.DBManager;

public class Tell_Activity extends Activity {

	RadioButton MythButton,MisconceptionButton;
	TextView QuestionTextView;
	Button CancelButton,OkButton;

	Dialog AnimationDialog = null;

	DBManager dbmanager;

	int UserId,CheckScreen,SubModuleID,GetLanguage;

	public void QuestionFour()
	{
		// Values 2 to 5 pick a translation; any other value falls back to English.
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
		// Clears both choices so an answer from the previous question does not carry over.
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

	public void ShowAnimation()
	{
		// AnimationDialog starts null and must be set, along with dbmanager and both buttons,
		// before this runs.
		AnimationDialog.show();

		// Only writes the status when it is not already 1, so repeated calls do not add it again
		// for the same user, screen and submodule.
		if (dbmanager.getLockStatus(UserId, CheckScreen,SubModuleID) != 1) {
			dbmanager.addLockStatus(UserId, CheckScreen,SubModuleID, 1);

		}

		// Listeners are set on every call and replace the previous ones, so calling this again
		// does not stack handlers.
		OkButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// The stored status is removed before the screen is relaunched with its own
				// intent, so the new instance gets the same extras.
				dbmanager.DeleteStatus(UserId, CheckScreen,SubModuleID);
				Intent intent = getIntent();
				finish();
				startActivity(intent);


			}
		});

		CancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Dismissing before finish keeps the dialog from outliving its activity window.
				AnimationDialog.dismiss();
				finish();
			}
		});
	}
}
