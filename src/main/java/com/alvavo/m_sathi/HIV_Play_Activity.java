/*
 * Runs a five-question quiz in which the user answers each statement with one of two radio
 * buttons, keeps progress in DBManager under a key of user, module and a fixed sub-module number,
 * and ends with an animation dialog. onCreate reads the stored progress number and shows the
 * matching question (0 to 4) or the end dialog (5); a value that fails to parse opens an intro
 * dialog that stores 0. Onclick grades a choice with a right or wrong icon and writes the next
 * progress number at once, and the next button re-reads that number to move on. Text follows the
 * language code from Utility, with English in the questions and prompts for any code other than 2
 * to 5.
 */
package com.alvavo.m_sathi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.app.util.Utility;
import com.example.DB.DBManager;

public class HIV_Play_Activity extends Activity {
	RadioButton MisconceptionButton,MythButton;
	ImageView AnswerImageMyth,AnswerImageTruth;
	TextView QuestionTextView;
	/**
	 * dialog is the intro shown only by StartDialog; AnimationDialog is the closing screen shown
	 * only by ShowAnimation.
	 */
	Dialog dialog = null,AnimationDialog=null;
	LinearLayout DialogLinearLayout;
	TextView DialogTextview,YesTextView,NoTextView;
	String UserID_Back_Screen,checkstring;
	/**
	 * checkQuesStatus is the cached progress number, 0 to 4 for the current question and 5 for
	 * finished; after an answer it lags the stored value until the next button re-reads it.
	 */
	int CheckScreen,UserId,SubModuleID,GetLanguage,checkQuesStatus;
	DBManager dbmanager;
	Button OkButton,CancelButton;
	WebView  DisplayView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_play);
		dbmanager = new DBManager(this);
		dialog = new Dialog(HIV_Play_Activity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_screen);
		DialogLinearLayout = (LinearLayout) dialog.findViewById(R.id.DialogLinearLayout);
		DialogTextview = (TextView) dialog.findViewById(R.id.DialogTextview);
		AnswerImageMyth = (ImageView)findViewById(R.id.AnswerImageMyth);
		AnswerImageTruth = (ImageView)findViewById(R.id.AnswerImageTruth);
		AnimationDialog = new Dialog(HIV_Play_Activity.this);
		AnimationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		AnimationDialog.setContentView(R.layout.animation_layout);
		// Not cancelable, so the back key cannot close it and only its two buttons end the screen.
		AnimationDialog.setCancelable(false);
		OkButton = (Button) AnimationDialog.findViewById(R.id.OkButton);
		CancelButton = (Button) AnimationDialog.findViewById(R.id.CancelButton);
		DisplayView = (WebView) AnimationDialog.findViewById(R.id.animation_view);
		// Default animation; language codes 2 to 5 replace it below, and codes 2 and 3 share the
		// same asset.
		DisplayView.loadUrl("file:///android_asset/animation.gif");
		MythButton = (RadioButton)findViewById(R.id.check_myth);
		MisconceptionButton = (RadioButton)findViewById(R.id.check_misconception);
		QuestionTextView = (TextView)findViewById(R.id.QuestionTextView);
		YesTextView = (TextView)findViewById(R.id.YesTextView);
		NoTextView = (TextView)findViewById(R.id.NoTextView);
		
		GetLanguage = Utility.GetLanguage();
		// Only codes 2 to 5 relabel these; any other code keeps the layout's own button and label
		// text.
		if (GetLanguage == 2)
		{
			OkButton.setText("हाँ");
			CancelButton.setText("नहीं");
			YesTextView.setText("हाँ");
			NoTextView.setText("नहीं");
		}
		else if (GetLanguage == 3){
			OkButton.setText("হাঁ");
			CancelButton.setText("না");
			YesTextView.setText("হাঁ");
			NoTextView.setText("না");
		}
		else if (GetLanguage == 4){
			OkButton.setText("ஆம்");
			CancelButton.setText("இல்லை");
			YesTextView.setText("ஆம்");
			NoTextView.setText("இல்லை");
		}
		else if (GetLanguage == 5)
		{
			OkButton.setText("ହଁ");
			CancelButton.setText("ନା");
			YesTextView.setText("ହଁ");
			NoTextView.setText("ନା");
		}
		UserID_Back_Screen = getIntent().getStringExtra("UserId_Back_Screen");
		// Both extras must hold decimal integer strings; a missing or non-numeric value makes
		// Integer.valueOf throw here and onCreate ends.
		UserId = Integer.valueOf(UserID_Back_Screen);
		checkstring = getIntent().getStringExtra("Module_ID");
		CheckScreen = Integer.valueOf(checkstring);
		// Fixed sub-module key; with UserId and CheckScreen it addresses every play-status and
		// lock-status call below.
		SubModuleID = 2; 
		if (GetLanguage == 2)
		{
			DisplayView.loadUrl("file:///android_asset/animation_hindi.gif");
			Utility.setFontToHindi(QuestionTextView,2);
			Utility.setFontToHindi(DialogTextview,2);
		}
		else if (GetLanguage == 3){
			DisplayView.loadUrl("file:///android_asset/animation_hindi.gif");
			Utility.setFontToHindi(QuestionTextView,3);
			Utility.setFontToHindi(DialogTextview,3);
		}
		else if (GetLanguage == 4){
			DisplayView.loadUrl("file:///android_asset/animation_tamil.gif");
			Utility.setFontToHindi(QuestionTextView,4);
			Utility.setFontToHindi(DialogTextview,4);
		}
		else if (GetLanguage == 5){
			DisplayView.loadUrl("file:///android_asset/animation_oriya.gif");
			Utility.setFontToHindi(QuestionTextView,5);
			Utility.setFontToHindi(DialogTextview,5);
		}
		// Integer.parseInt throws NumberFormatException for null or non-numeric text, which is
		// taken as no saved progress and opens the intro. checkQuesStatus then keeps its default
		// 0, so the branch below also puts question one behind the dialog.
		try {
			checkQuesStatus = Integer.parseInt(dbmanager.getPlayStatus(UserId,CheckScreen,SubModuleID));
		} catch (NumberFormatException e) {			
			e.printStackTrace();
			StartDialog();
		}
		// Values 0 to 4 pick the question and 5 the end dialog; any other number leaves the
		// question text unchanged.
		if (checkQuesStatus == 0)
		{
			QuestionOne();							
		}
		else if (checkQuesStatus == 1)		
		{
			QuestionTwo();									
		}
		else if (checkQuesStatus == 2)
		{
			QuestionThree();
		}
		else if (checkQuesStatus == 3)
		{
			QuestionFour();
		}
		else if (checkQuesStatus == 4)
		{
			QuestionFive();
		}
		else if (checkQuesStatus == 5)
		{
			ShowAnimation();	
		}
	}

	/**
	 * Dispatches on the clicked view's id: home closes the screen, the two radio buttons grade the
	 * current question, and next_ques advances.
	 */
	public void Onclick(View v){
		switch (v.getId()) {
		case R.id.button_home:
			finish();
			break;
			
		case R.id.check_myth:
			// Answer key: Myth earns the right icon at progress 0, 2 and 3 and the wrong icon at 1
			// and 4. For example, at progress 0 tapping Myth shows right_icon and stores 1.
			if ((MythButton.isChecked()) && (checkQuesStatus == 0))
			{				
				// The other choice is cleared by hand so only one of the two stays checked.
				MisconceptionButton.setChecked(false);				
				AnswerImageTruth.setVisibility(View.INVISIBLE);
				AnswerImageMyth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setBackgroundResource(R.drawable.right_icon);
				// Progress is written as soon as a choice is made, before Next. Because
				// checkQuesStatus is not updated here, switching to the other button on the same
				// question writes the same number again and only swaps the icon.
				dbmanager.changePlayStatus(UserId,CheckScreen,SubModuleID,1);
			}
			else if ((MythButton.isChecked()) && (checkQuesStatus == 1))
			{
				MisconceptionButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.INVISIBLE);
				AnswerImageMyth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setBackgroundResource(R.drawable.wrong_icon);
				dbmanager.changePlayStatus(UserId,CheckScreen,SubModuleID,2);
			}
			else if ((MythButton.isChecked()) && (checkQuesStatus == 2))
			{
				MisconceptionButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.INVISIBLE);
				AnswerImageMyth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setBackgroundResource(R.drawable.right_icon);
				dbmanager.changePlayStatus(UserId,CheckScreen,SubModuleID,3);
			}
			else if ((MythButton.isChecked()) && (checkQuesStatus == 3))
			{
				MisconceptionButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.INVISIBLE);
				AnswerImageMyth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setBackgroundResource(R.drawable.right_icon);
				dbmanager.changePlayStatus(UserId,CheckScreen,SubModuleID,4);
			}
			else if ((MythButton.isChecked()) && (checkQuesStatus == 4))
			{
				MisconceptionButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.INVISIBLE);
				AnswerImageMyth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setBackgroundResource(R.drawable.wrong_icon);
				dbmanager.changePlayStatus(UserId,CheckScreen,SubModuleID,5);
			}
			break;
			
		case R.id.check_misconception:
			// Mirror of the Myth branch: Misconception earns the right icon at progress 1 and 4
			// and the wrong icon at 0, 2 and 3, and each branch stores progress plus one.
			if ((MisconceptionButton.isChecked()) && (checkQuesStatus == 0))
			{
				MythButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setVisibility(View.INVISIBLE);
				AnswerImageTruth.setBackgroundResource(R.drawable.wrong_icon);
				dbmanager.changePlayStatus(UserId,CheckScreen,SubModuleID,1);
			}
			else if ((MisconceptionButton.isChecked()) && (checkQuesStatus==1))
			{
				MythButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setVisibility(View.INVISIBLE);
				AnswerImageTruth.setBackgroundResource(R.drawable.right_icon);
				dbmanager.changePlayStatus(UserId,CheckScreen,SubModuleID,2);
			}
			else if ((MisconceptionButton.isChecked()) && (checkQuesStatus==2))
			{
				MythButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setVisibility(View.INVISIBLE);
				AnswerImageTruth.setBackgroundResource(R.drawable.wrong_icon);
				dbmanager.changePlayStatus(UserId,CheckScreen,SubModuleID,3);
			}
			else if ((MisconceptionButton.isChecked()) && (checkQuesStatus==3))
			{
				MythButton.setChecked(false);				
				AnswerImageTruth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setVisibility(View.INVISIBLE);
				AnswerImageTruth.setBackgroundResource(R.drawable.wrong_icon);
				dbmanager.changePlayStatus(UserId,CheckScreen,SubModuleID,4);
			} 
			else if ((MisconceptionButton.isChecked()) && (checkQuesStatus==4))
			{
				MythButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setVisibility(View.INVISIBLE);
				AnswerImageTruth.setBackgroundResource(R.drawable.right_icon);
				dbmanager.changePlayStatus(UserId,CheckScreen,SubModuleID,5);
				
			}
			break;
			
		case R.id.next_ques:
			// When neither choice is checked the alert appears but the code still continues; with
			// no choice made since the question appeared, nothing wrote a new number, so the same
			// question comes back.
			if ((MythButton.isChecked() == false) && (MisconceptionButton.isChecked() == false))
			{
				if (GetLanguage == 2)
				{
					Utility.alert(HIV_Play_Activity.this,"कृपया एक जवाब का चयन करें");
				}
				else if (GetLanguage == 3){
					Utility.alert(HIV_Play_Activity.this,"দয়া করে একটি উত্তর নির্বাচন করুন");
				}
				else if (GetLanguage == 4){
					Utility.alert(HIV_Play_Activity.this,"போர் பதிலை தேர்ந்தெடுக்கவும்");
				}
				else if (GetLanguage == 5)
				{
					Utility.alert(HIV_Play_Activity.this,"ଉତ୍ତର ଚୟନ କରନ୍ତୁ");
				}
				else{
					Utility.alert(HIV_Play_Activity.this,"Please select an answer");
				}				
			}
			// Icons are hidden so the next question opens without the previous grade.
			AnswerImageTruth.setVisibility(View.INVISIBLE);
			AnswerImageMyth.setVisibility(View.INVISIBLE);
			try {
				// Here a parse failure only logs, leaving checkQuesStatus at its previous value
				// instead of opening the intro.
				checkQuesStatus = Integer.parseInt(dbmanager.getPlayStatus(UserId,CheckScreen,SubModuleID));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			if (checkQuesStatus == 0)
			{
				QuestionOne();							
			}
			else if (checkQuesStatus == 1)		
			{
				QuestionTwo();									
			}
			else if (checkQuesStatus == 2)
			{
				QuestionThree();
			}
			else if (checkQuesStatus == 3)
			{
				QuestionFour();
			}
			else if (checkQuesStatus == 4)
			{
				QuestionFive();
			}
			else if (checkQuesStatus == 5)
			{
				ShowAnimation();	
			}
			break;
		}
	}
	
	/**
	 * Shows the intro in the current language, stores progress 0 as the starting point, and waits
	 * for a tap on the dialog body to close it.
	 */
	public void StartDialog(){
		dialog.show();
		if (GetLanguage == 2)
		{
			DialogTextview.setText("कुछ यौन मुद्दों के बारे में पूछे जाने वाले प्रश्नों के जवाब दे। \n\nप्रारंभ करने के लिए स्क्रीन पर कहीं भी टैप करें। ");
		}
		else if (GetLanguage == 3){
			DialogTextview.setText("সম্পর্কে কিছু যৌন বিষয়ে প্রশ্নের উত্তর জানতে চাওয়া দেয়।\n\nশুরু করার জন্য স্ক্রীনের যেকোনো জায়গায় আলতো চাপুন।");
		}
		else if (GetLanguage == 4){			
			DialogTextview.setText("பாலியல் பற்றிக் கேட்கப்பட்ட சில கேள்விகளுக்கு பதில் அளிக்கவும்.\n\nதொடங்குவதற்கு திரையில் தொடவும்.");
		}
		else if (GetLanguage == 5)
		{
			DialogTextview.setText("ଯୌନ ସମସ୍ୟା ବିଷୟରେ ପ୍ରଶ୍ନ ପଚାରନ୍ତୁ.\n\nଆରମ୍ଭ କରିବା ପାଇଁ ସ୍କ୍ରିନ ର ଯେକୌଣସି ଭାଗରେ ଟାପ କରନ୍ତୁ.");
		}
		else{
			DialogTextview.setText("Answer few questions asked about sexual issues. \n\nTap anywhere on the screen to start. ");
		}		
		// Creates the row that later changePlayStatus calls advance from 0 to 5.
		dbmanager.insertPlayStatus(UserId,CheckScreen,SubModuleID,0);
		// A touch outside also closes the dialog without calling QuestionOne; question one is
		// already on screen from onCreate, so the quiz still starts there.
		dialog.setCanceledOnTouchOutside(true);
		DialogLinearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shows question one again before closing, so the tap also works when progress was
				// reset outside onCreate.
				QuestionOne();
				dialog.dismiss();
			}
		});
	}
	
	/**
	 * Shows the statement for progress 0; it does not touch the radio buttons.
	 */
	public void QuestionOne(){
		if (GetLanguage == 2)
		{
			QuestionTextView.setText("एचआईवी संक्रमित मां से अजन्में बच्चे में संचारित हो सकता है।");
		}
		else if (GetLanguage == 3){
			QuestionTextView.setText("এইচ আই ভি আক্রান্ত মা অনাগত সন্তানের প্রেরণ করতে পারেন।");
		}
		else if (GetLanguage == 4){			
			QuestionTextView.setText("ஹெச்ஐவி பாதிக்கப்பட்ட தாயிடமிருந்து அவளுடைய பிறக்காத குழந்தைக்குப் பரவலாம்");
		}
		else if (GetLanguage == 5)
		{
			QuestionTextView.setText(" ଏଚଆଇଭି ସଂକ୍ରମିତ ମାଠାରୁ ନବଜାତ ଶିଶୁକୁ ବ୍ୟାପିପାରେ");
		}
		else{
			QuestionTextView.setText("HIV can be transmitted from an infected mother to her inborn child ");
		}		
	}
	
	/**
	 * Shows the statement for progress 1; like the later question methods, it then unchecks both
	 * buttons so the previous answer is not carried over.
	 */
	public void QuestionTwo(){
		if (GetLanguage == 2)
		{
			QuestionTextView.setText("एचआईवी से संक्रमित व्यक्ति को गले लगाने से एचआईवी संचारित हो सकता है।");
		}
		else if (GetLanguage == 3){
			QuestionTextView.setText("এইচ আই ভি সংক্রমন ব্যক্তি আলিঙ্গন থেকে এইচআইভি প্রেরণ করতে পারেন।");
		}
		else if (GetLanguage == 4){			
			QuestionTextView.setText("ஹெச்;ஐவி இருக்கும் நபரை கட்டித்தழுவுதல் ஹெச்;ஐவி-யைப் பரப்பலாம்");
		}
		else if (GetLanguage == 5)
		{
			QuestionTextView.setText("ଏଚଆଇଭି ସଂକ୍ରମିତ ଜଣେ ବ୍ୟକ୍ତିଙ୍କ କାନ୍ଧରେ କାନ୍ଧ ମିଶାଇଲେ ଏଚ୍\u200cଆଇଭି ବ୍ୟାପିପାରେ");
		}
		else{
			QuestionTextView.setText("Hugging a person with HIV can transmit HIV ");
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}
	
	/**
	 * Shows the statement for progress 2 and clears both choices.
	 */
	public void QuestionThree(){
		if (GetLanguage == 2)
		{
			QuestionTextView.setText("एचआई सबसे सामान्य तौर पर योनि और मुख संभोग के द्वारा फैलता है।");
		}
		else if (GetLanguage == 3){
			QuestionTextView.setText("হাই হিসেবে সবচেয়ে বেশি যে যোনি এবং মৌখিক গতিবিধি মাধ্যমে প্রেরণ করা হয়।");
		}
		else if (GetLanguage == 4){			
			QuestionTextView.setText("ஹெச்வி பரவலின் மிகவும் பொதுவான பரவல் யோனி மற்றும் குத வழி மூலமான பாலியல் உறவு.");
		}
		else if (GetLanguage == 5)
		{
			QuestionTextView.setText("ଏଚଆଇଭି ବ୍ୟାପିବାର ଅତ୍ୟନ୍ତ ସାଧାରଣ ମାଧ୍ୟମ ହେଉଛି ଯୌନ ସହବାସ");
		}
		else{
			QuestionTextView.setText("Most common transmission of HIV transmission is through vaginal and anal sex ");
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}
	
	/**
	 * Shows the statement for progress 3 and clears both choices.
	 */
	public void QuestionFour(){
		if (GetLanguage == 2)
		{
			QuestionTextView.setText("एचआईवी संक्रमण का सुनिष्चित परिणाम पाने में 8 से 14 सप्ताह लगते हैं।");
		}
		else if (GetLanguage == 3){
			QuestionTextView.setText("এইচ আই ভি নিশ্চিত রয়ে সংক্রমণের ফলাফলের 8 14 সপ্তাহ সময় লাগে।");
		}
		else if (GetLanguage == 4){			
			QuestionTextView.setText("ஹெச்ஐவி தொற்று நோயின் முடிவை உறுதிப்படுத்த 8 முதல் 14 வாரங்களாகும்.");
		}
		else if (GetLanguage == 5)
		{
			QuestionTextView.setText("ଏଚଆଇଭି ସଂକ୍ରମଣର ଫଳାଫଳ ସୁନିଶ୍ଚିତ କରିବା ପାଇଁ ୮ରୁ ୧୪ ସପ୍ତାହ ଲାଗିଥାଏ");
		}
		else{
			QuestionTextView.setText("It take 8 to 14 weeks to get confirm result of HIV infection ");
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}
	
	/**
	 * Shows the statement for progress 4, the last question, and clears both choices; answering it
	 * stores 5, which leads to ShowAnimation.
	 */
	public void QuestionFive(){
		if (GetLanguage == 2)
		{
			QuestionTextView.setText("केवल बुरे लोगों को ही एचआईवी का संक्रमण होता है।");
		}
		else if (GetLanguage == 3){
			QuestionTextView.setText("এইচ আই ভি নেতিবাচক জনের মধ্যে সংক্রমণ।");
		}
		else if (GetLanguage == 4){			
			QuestionTextView.setText("கெட்டவர்களுக்கு மட்டுமே ஹெச்ஐவி தொற்றுநோய் ஏற்படும்");
		}
		else if (GetLanguage == 5)
		{
			QuestionTextView.setText("କେବଳ ଖରାପ ଲୋକେ ଏଚଆଇଭିରେ ସଂକ୍ରମିତ ହୋଇଥାନ୍ତି");
		}
		else{
			QuestionTextView.setText("Only bad people get HIV infection ");
		}
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}
	
	/**
	 * Reached at progress 5. Marks the sub-module with lock status 1 and offers to replay or
	 * leave.
	 */
	public void ShowAnimation(){
		AnimationDialog.show();
		// The lock value is written only when it is not already 1, so reopening a finished quiz
		// adds no duplicate record.
		if (dbmanager.getLockStatus(UserId,CheckScreen,SubModuleID) != 1)
		{
			dbmanager.addLockStatus(UserId,CheckScreen,SubModuleID,1);
		}
		OkButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Replay removes the stored progress so the relaunched screen starts from the
				// beginning.
				dbmanager.DeletePlayStatus(UserId, CheckScreen, SubModuleID);
				// The intent is taken before finish so the new instance gets the same
				// UserId_Back_Screen and Module_ID extras that onCreate parses.
				Intent intent = getIntent();
				AnimationDialog.dismiss();
				finish();
				startActivity(intent);			
			}
		});
		CancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Leaving keeps the stored progress at 5, so reopening this screen goes straight
				// back to the end dialog.
				AnimationDialog.dismiss();
				finish();
			}
		});
	}
}
