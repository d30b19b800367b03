package com.alvavo.m_sathi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import com.example.DB.DBManager;

public class STIS_Tell_Activity extends Activity {
	Dialog AnimationDialog = null;
	Button OkButton, CancelButton;
	TextView QuestionTextView;
	int GetLanguage, UserId, SubModuleID, CheckScreen;
	
	DBManager dbmanager;
	RadioButton MythButton, MisconceptionButton;

	/**
	 * Any GetLanguage other than 2 to 5, including an unset 0, falls back to the English text.
	 * Both choices are unchecked so the previous answer doesn't carry over.
	 */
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
