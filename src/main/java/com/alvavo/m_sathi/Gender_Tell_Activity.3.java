package com.alvavo.m_sathi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import com.example.DB.DBManager;

/**
 * Quiz screen that shows one statement at a time in the chosen language and lets the user mark it
 * as a myth or a misconception.
 */
public class Gender_Tell_Activity extends Activity {
	DBManager dbmanager;
	TextView QuestionTextView;
	RadioButton MisconceptionButton;
	RadioButton MythButton;
	Button OkButton;
	Button CancelButton;
	Dialog AnimationDialog = null;
	/**
	 * UserId, CheckScreen and SubModuleID together key the lock and status rows in dbmanager.
	 */
	int GetLanguage, CheckScreen, SubModuleID, UserId;


	/*** Method for get 6th question and option for Gender tale ***/
	public void QuestionSix() {
		// Only codes 2 to 5 select a translation; any other value, including an unset 0, falls
		// back to English.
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

		// Both options are cleared so the answer to the previous statement does not carry over to
		// this one.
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

		// AnimationDialog starts as null and must be built before this runs, or show() throws. The
		// unlock row below is added only while the stored status is not 1, so finishing again adds
		// no duplicate.
		AnimationDialog.show();


		//check lock status
		if (dbmanager.getLockStatus(UserId, CheckScreen, SubModuleID) != 1) {

			// add lock status for next module
			dbmanager.addLockStatus(UserId, CheckScreen, SubModuleID, 1);

		}


		// Each call replaces any listeners set by an earlier call, so only the latest handlers
		// run.
		OkButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Delete Status
				dbmanager.DeleteStatus(UserId, CheckScreen, SubModuleID);
				// The intent is read before finish() so this screen relaunches with the same
				// extras, after its status rows are deleted so the new run does not see the old
				// status.
				Intent intent = getIntent();
				finish();
				startActivity(intent);

			}
		});
		CancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dismissing before finish() keeps the dialog window from outliving its activity.
				AnimationDialog.dismiss();
				finish();

			}
		});

	}
}
