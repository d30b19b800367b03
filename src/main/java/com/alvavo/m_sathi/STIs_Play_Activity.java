/*
 * Runs a five-statement quiz in which the user marks each statement with one of two radio buttons,
 * and keeps progress as a play status in the database so that reopening the screen resumes at the
 * same statement. onCreate reads the user and module ids from the intent, localizes labels by
 * language code, and reads the stored status: 0 to 4 selects the statement shown, and 5 opens the
 * completion dialog. Each answer click shows a right or wrong icon and writes status plus one. The
 * next button then rereads that status and shows the following statement. If the stored status
 * cannot be parsed, an intro dialog inserts status 0, and the completion dialog either clears
 * progress and restarts the screen or closes it.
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

public class STIs_Play_Activity extends Activity {

	TextView QuestionTextView, DialogTextview;
	/**
	 * Language code from Utility; codes 2 to 5 select the localized strings, fonts and animation,
	 * and any other value keeps the English text and the layout's own labels.
	 */
	int GetLanguage;
	String checkstring, UserID_Back_Screen;
	LinearLayout DialogLinearLayout;
	/**
	 * Completion dialog used by ShowAnimation; its OK and Cancel buttons are looked up once in
	 * onCreate and given listeners only when it is shown.
	 */
	Dialog AnimationDialog = null;
	WebView DisplayView;
	/**
	 * UserId, CheckScreen and SubModuleID together key every play-status and lock-status call;
	 * checkQuesStatus is the in-memory copy of the stored status, 0 to 5, refreshed only in
	 * onCreate and by the next button.
	 */
	int UserId, CheckScreen, SubModuleID, checkQuesStatus;
	DBManager dbmanager;
	RadioButton MythButton, MisconceptionButton;
	Button CancelButton, OkButton;

	/**
	 * After an answer only one icon is visible: AnswerImageMyth for the myth button,
	 * AnswerImageTruth for the misconception button.
	 */
	ImageView AnswerImageTruth, AnswerImageMyth;
	TextView YesTextView, NoTextView;
	
	/**
	 * Intro dialog shown by StartDialog when no usable play status exists.
	 */
	Dialog dialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_play);

		dbmanager = new DBManager(this);
		// Both dialogs are built here so that StartDialog and ShowAnimation only have to fill in
		// and show them.
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		dialog.setContentView(R.layout.dialog_screen); 
		
		DialogLinearLayout = (LinearLayout) dialog.findViewById(R.id.DialogLinearLayout);		
		DialogTextview = (TextView) dialog.findViewById(R.id.DialogTextview); 
		// The answer icons come from the activity layout, unlike the two views above, which belong
		// to the intro dialog.
		AnswerImageMyth = (ImageView) findViewById(R.id.AnswerImageMyth);
		AnswerImageTruth = (ImageView) findViewById(R.id.AnswerImageTruth);
		AnimationDialog = new Dialog(this);
		AnimationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		AnimationDialog.setContentView(R.layout.animation_layout);
		// Not cancelable, so the back key does not close it; only OK or Cancel does.
		AnimationDialog.setCancelable(false);
		OkButton = (Button) AnimationDialog.findViewById(R.id.OkButton);
		CancelButton = (Button) AnimationDialog.findViewById(R.id.CancelButton);

		DisplayView = (WebView) AnimationDialog
				.findViewById(R.id.animation_view);
		// Default animation, replaced below for codes 2 to 5; codes 2 and 3 load the same file.
		DisplayView.loadUrl("file:///android_asset/animation.gif");

		MythButton = (RadioButton) findViewById(R.id.check_myth);
		MisconceptionButton = (RadioButton) findViewById(R.id.check_misconception);
		QuestionTextView = (TextView) findViewById(R.id.QuestionTextView);
		YesTextView = (TextView) findViewById(R.id.YesTextView);
		NoTextView = (TextView) findViewById(R.id.NoTextView);

		GetLanguage = Utility.GetLanguage();

		// ********* Check Language for change text ***********

		if (GetLanguage == 2) {

			// Each branch localizes the dialog buttons and the layout's yes/no labels together, so
			// both screens stay in one language.
			OkButton.setText("हाँ");
			CancelButton.setText("नहीं");
			YesTextView.setText("हाँ");
			NoTextView.setText("नहीं");

		} else if (GetLanguage == 3) {

			OkButton.setText("হাঁ");
			CancelButton.setText("না");
			YesTextView.setText("হাঁ");
			NoTextView.setText("না");

		} else if (GetLanguage == 4) {

			OkButton.setText("ஆம்");
			CancelButton.setText("இல்லை");
			YesTextView.setText("ஆம்");
			NoTextView.setText("இல்லை");

		} else if (GetLanguage == 5) {

			OkButton.setText("ହଁ");
			CancelButton.setText("ନା");
			YesTextView.setText("ହଁ");
			NoTextView.setText("ନା");

		}

		// *********** Get User Information ************

		UserID_Back_Screen = getIntent().getStringExtra("UserId_Back_Screen");
		// Both extras must be numeric strings; Integer.valueOf throws NumberFormatException if an
		// extra is missing or not a number, and onCreate does not catch it here.
		UserId = Integer.valueOf(UserID_Back_Screen);

		// ********** Current Module ID **********

		checkstring = getIntent().getStringExtra("Module_ID");
		CheckScreen = Integer.valueOf(checkstring);
		// Fixed for this screen; every database call passes it with the user and module ids.
		SubModuleID = 2;

		/*
		 * **************************** Display Animation
		 * *********************************
		 */

		if (GetLanguage == 2) {
			DisplayView.loadUrl("file:///android_asset/animation_hindi.gif");
			// The font helper receives the language code itself, so each code gets its own font
			// setting.
			Utility.setFontToHindi(QuestionTextView, 2);
			Utility.setFontToHindi(DialogTextview, 2);
		}
		if (GetLanguage == 3) {
			DisplayView.loadUrl("file:///android_asset/animation_hindi.gif");
			Utility.setFontToHindi(QuestionTextView, 3);
			Utility.setFontToHindi(DialogTextview, 3);
		}
		if (GetLanguage == 4) {
			DisplayView.loadUrl("file:///android_asset/animation_tamil.gif");
			Utility.setFontToHindi(QuestionTextView, 4);
			Utility.setFontToHindi(DialogTextview, 4);
		}
		if (GetLanguage == 5) {
			DisplayView.loadUrl("file:///android_asset/animation_oriya.gif");
			Utility.setFontToHindi(QuestionTextView, 5);
			Utility.setFontToHindi(DialogTextview, 5);
		}

		// ************* Display Question *************
		try
		{
			// The stored status comes back as a string. If it does not parse, the intro dialog
			// opens, and checkQuesStatus keeps its default 0, so the chain below also shows
			// statement one behind the dialog.
			checkQuesStatus = Integer
					.parseInt(dbmanager.getPlayStatus(UserId, CheckScreen,
							SubModuleID));
		}
		catch(NumberFormatException e)
		{
			e.printStackTrace();
			StartDialog();
		}

		// Maps status to screen: 0 to 4 show statements one to five, 5 shows the completion
		// dialog, and any other value shows no statement.
		if (checkQuesStatus == 0) {
			QuestionOne();
		}

		else if (checkQuesStatus == 1) {
			QuestionTwo();
		}

		else if (checkQuesStatus == 2) {
			QuestionThree();
		}

		else if (checkQuesStatus == 3) {
			QuestionFour();
		}

		else if (checkQuesStatus == 4) {
			QuestionFive();
		}

		else if (checkQuesStatus == 5) {
			ShowAnimation();
		}
	}

	/**
	 * Dispatches on the clicked view's id: home closes the screen, the two radio cases record an
	 * answer, and next advances.
	 */
	public void Onclick(View v) {
		switch (v.getId()) {
		case R.id.button_home:
			finish();
			break;

		// ********** Select Truth or Myth *************

		case R.id.check_misconception:
			// The two radio buttons are kept exclusive by hand. Each branch marks the answer and
			// stores checkQuesStatus + 1. For example, on statement two (status 1) misconception
			// shows the right icon and stores 2. Because checkQuesStatus itself is not changed
			// here, switching answers before pressing next rewrites the same value instead of
			// skipping a statement.
			if (MisconceptionButton.isChecked() && checkQuesStatus == 0) {
				MythButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setVisibility(View.INVISIBLE);
				AnswerImageTruth.setBackgroundResource(R.drawable.wrong_icon);
				dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 1);
			}

			else if (MisconceptionButton.isChecked() && checkQuesStatus == 1) {
				MythButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setVisibility(View.INVISIBLE);
				AnswerImageTruth.setBackgroundResource(R.drawable.right_icon);
				dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 2);
			}

			else if (MisconceptionButton.isChecked() && checkQuesStatus == 2) {
				MythButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setVisibility(View.INVISIBLE);
				AnswerImageTruth.setBackgroundResource(R.drawable.wrong_icon);
				dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 3);
			}

			else if (MisconceptionButton.isChecked() && checkQuesStatus == 3) {
				MythButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setVisibility(View.INVISIBLE);
				AnswerImageTruth.setBackgroundResource(R.drawable.wrong_icon);
				dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 4);
			}

			else if (MisconceptionButton.isChecked() && checkQuesStatus == 4) {
				MythButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setVisibility(View.INVISIBLE);
				AnswerImageTruth.setBackgroundResource(R.drawable.right_icon);
				dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 5);
			}

			break;

		case R.id.check_myth:

			// The myth key is the reverse of the misconception one: right on statements one, three
			// and four, wrong on two and five.
			if (MythButton.isChecked() && checkQuesStatus == 0) {
				MisconceptionButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.INVISIBLE);
				AnswerImageMyth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setBackgroundResource(R.drawable.right_icon);
				dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 1);
			}

			else if (MythButton.isChecked() && checkQuesStatus == 1) {
				MisconceptionButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.INVISIBLE);
				AnswerImageMyth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setBackgroundResource(R.drawable.wrong_icon);
				dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 2);
			}

			else if (MythButton.isChecked() && checkQuesStatus == 2) {
				MisconceptionButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.INVISIBLE);
				AnswerImageMyth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setBackgroundResource(R.drawable.right_icon);
				dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 3);
			}

			else if (MythButton.isChecked() && checkQuesStatus == 3) {
				MisconceptionButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.INVISIBLE);
				AnswerImageMyth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setBackgroundResource(R.drawable.right_icon);
				dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 4);
			}

			else if (MythButton.isChecked() && checkQuesStatus == 4) {
				MisconceptionButton.setChecked(false);
				AnswerImageTruth.setVisibility(View.INVISIBLE);
				AnswerImageMyth.setVisibility(View.VISIBLE);
				AnswerImageMyth.setBackgroundResource(R.drawable.wrong_icon);
				dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 5);
			}

			break;

		// ************** Application triggered when click next question *************

		case R.id.next_ques:

			// The alert does not end the handler. With no answer the stored status is unchanged,
			// so the reread below shows the same statement again.
			if (MythButton.isChecked() == false
					&& MisconceptionButton.isChecked() == false) {
				if (GetLanguage == 2)
					Utility.alert(this, "कृपया एक जवाब का चयन करें");
				else if (GetLanguage == 3)
					Utility.alert(this, "একটি উত্তর নির্বাচন করুন");
				else if (GetLanguage == 4)
					Utility.alert(this, "போர் பதிலை தேர்ந்தெடுக்கவும்");
				else if (GetLanguage == 5)
					Utility.alert(this, "ଉତ୍ତର ଚୟନ କରନ୍ତୁ");
				else
					Utility.alert(this, "Please select an answer");

			}

			// Icons are hidden before the next statement appears, so the previous mark is not
			// shown against it.
			AnswerImageTruth.setVisibility(View.INVISIBLE);
			AnswerImageMyth.setVisibility(View.INVISIBLE);

			try
			{
				// Reread from the database because the answer click changed only the stored value.
				// On a parse failure the previous in-memory value is kept, and the current
				// statement is redisplayed.
				checkQuesStatus = Integer .parseInt(dbmanager.getPlayStatus(UserId, CheckScreen,SubModuleID));
			}
			catch(NumberFormatException e)
			{
				e.printStackTrace();
			}

			// Example: after answering statement five the stored value is 5, so this chain opens
			// the completion dialog.
			if (checkQuesStatus == 0) {
				QuestionOne();
			}

			else if (checkQuesStatus == 1) {
				QuestionTwo();
			}

			else if (checkQuesStatus == 2) {
				QuestionThree();
			}

			else if (checkQuesStatus == 3) {
				QuestionFour();
			}

			else if (checkQuesStatus == 4) {
				QuestionFive();
			}

			else if (checkQuesStatus == 5) {
				ShowAnimation();

			}

			break;
		}
	}

	public void StartDialog() {

		// The dialog is shown before its text is set. Text set on the visible view still updates
		// it.
		dialog.show();
		
		
		if (GetLanguage == 2){
			DialogTextview.setText("कुछ यौन मुद्दों के बारे में पूछे जाने वाले प्रश्नों के जवाब दे। \n"
					+ "\nप्रारंभ करने के लिए स्क्रीन पर कहीं भी टैप करें। ");
			}
			else if (GetLanguage == 3){
			DialogTextview.setText("কিছু প্রশ্নের উত্তর যৌন বিষয় সম্পর্কে জিজ্ঞাসা।\n\n"
					       +"শুরু করতে স্ক্রীনে যেকোনো জায়গায় আলতো চাপুন");
			}
			else if (GetLanguage == 4){
			DialogTextview.setText("பாலியல் பற்றிக் கேட்கப்பட்ட சில கேள்விகளுக்கு பதில் அளிக்கவும்.\n\n"
			               +"தொடங்குவதற்கு திரையில் தொடவும்.");
			}
			else if (GetLanguage == 5){
			DialogTextview.setText("ଯୌନ ସମସ୍ୟା ବିଷୟରେ ପ୍ରଶ୍ନ ପଚାରନ୍ତୁ.\n\nଆରମ୍ଭ କରିବା ପାଇଁ ସ୍କ୍ରିନ ର ଯେକୌଣସି ଭାଗରେ ଟାପ କରନ୍ତୁ.");
			}
			else
			{
				DialogTextview.setText("Answer few questions asked about sexual issues. \n" + "\nTap anywhere on the screen to start. ");
			}
		
		// Creates the status row at 0, so that later reads in onCreate and the next button find a
		// value to parse.
		dbmanager.insertPlayStatus(UserId, CheckScreen, SubModuleID, 0);
		// Tapping outside the dialog only dismisses it. Tapping its layout also shows statement
		// one.
		dialog.setCanceledOnTouchOutside(true);
		
		DialogLinearLayout.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
		
					  QuestionOne();
					  dialog.dismiss();  
			  }
		});   
		}	


	// ********* Question One Answer Yes **********

	public void QuestionOne() {

		// Each question method sets the statement for the current language and falls back to
		// English for codes outside 2 to 5.
		if (GetLanguage == 2)
			QuestionTextView
					.setText("एसटीआई यौन संपर्क के माध्यम से साथ ही साथ संक्रमिक रक्त के संपर्क में आने से भी संचारित हो सकता है।");
		else if (GetLanguage == 3)
			QuestionTextView
					.setText("STI যৌন সংক্রমনের মাধ্যমে সংক্রামিত রক্তের সাথে যোগাযোগ করা যায়");
		else if (GetLanguage == 4)
			QuestionTextView
					.setText("STI பாலியல் தொடர்பு மூலமாகவும் பாதிக்கப்பட்ட இரத்தத்துடன் தொடர்வு கொள்வதன் மூலமாகவும் பரவலாம்");
		else if (GetLanguage == 5)
			QuestionTextView
					.setText("ଏସଟିଆଇ ଯୌନ ସଂସର୍ଗ ମାଧ୍ୟମରେ ତଥା ସଂକ୍ରମିତ ରକ୍ତ ସଂସ୍ପର୍ଶରେ ଆସିଲେ ବ୍ୟାପିଥାଏ");
		else
			QuestionTextView
					.setText("STI can be transmitted through sexual contact as well as contacted with infected blood ");

	}

	// ********** Question Two answer No ************

	public void QuestionTwo() {
		if (GetLanguage == 2)
			QuestionTextView.setText("एसटीआई 25 साल से कम उम्र के लोगों में आम नहीं है।");
		else if (GetLanguage == 3)
			QuestionTextView
					.setText("এসটিআই ২5 বছরের কম বয়সী মানুষের মধ্যে সাধারণ নয়");
		else if (GetLanguage == 4)
			QuestionTextView
					.setText("STI- கள் 25 வயதிற்குக் கீழானவர்களில் பொதுவானவை அல்ல");
		else if (GetLanguage == 5)
			QuestionTextView
					.setText("ଏସଟିଆ ୨୫ବର୍ଷରୁ କମ୍‌ ବୟସର ଲୋକଙ୍କ ମଧ୍ୟରେ ସାଧାରଣ ହୋଇନଥାଏ");
		else
			QuestionTextView
					.setText("STIs are not common in the people under the age of 25 years ");

		// Clearing both buttons means the next button's empty check applies to this statement, not
		// to the answer carried over from the last one.
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);

	}

	// ******** Question Three Answer Yes ********

	public void QuestionThree() {

		if (GetLanguage == 2)
			QuestionTextView
					.setText("यदि अच्छे से इलाज किया जाए तो ज्यादातर एसटीआई पूरी तरह से ठीक हो जाते हैं।");
		else if (GetLanguage == 3)
			QuestionTextView
					.setText("সঠিকভাবে চিকিত্সা করলে অধিকাংশ STI সম্পূর্ণ নিরাময়যোগ্য হতে পারে");
		else if (GetLanguage == 4)
			QuestionTextView
					.setText("முறையாக சிகிச்சையளித்தால் பெரும்பாலான ளுவுஐ-களை முற்றிலும் குணப்படத்தலாம்");
		else if (GetLanguage == 5)
			QuestionTextView
					.setText("ଅଧିକାଂଶ ଏସଟିଆଇ ଯଦି ସଠିକ୍‌ ଭାବରେ ଚିକିତ୍ସା କରାଯାଏ ସମ୍ପୂର୍ଣ ଉପଶମ ହୋଇପାରିବ");
		else
			QuestionTextView
					.setText("Most STIs can be fully cured if treated properly ");

		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);

	}

	// ********* Question Four Answer Yes **********

	public void QuestionFour() {

		if (GetLanguage == 2)
			QuestionTextView
					.setText("यदि एसटीआई का इलाज नहीं करवाया जाए तो उसके कारण बांझपन भी हो सकता है।");
		else if (GetLanguage == 3)
			QuestionTextView
					.setText("যদি চিকিত্সা না করা হয় তবে যৌন নিপীড়ন STIs এর একটি ফলাফল");
		else if (GetLanguage == 4)
			QuestionTextView
					.setText("சிகிச்சையளிக்கவில்லை என்றால் மலட்டுத்தன்மை ளுவுஐ-களின் விளைவுகளில் ஒன்றாகும்");
		else if (GetLanguage == 5)
			QuestionTextView
					.setText("ଯଦି ସଠିକ୍‌ ଭାବରେ ଏସଟିଆଇର ଚିକିତ୍ସା କରାଯାଏ ନାହିଁ ତେବେ ତାହା ବନ୍ଧ୍ୟାଦୋଷର କାରଣ ହୋଇଥାଏ");
		else
			QuestionTextView
					.setText("Infertility is one of the consequences of STIs if not treated ");

		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);

	}

	// ******** Question Five Answer No ******

	public void QuestionFive() {

		if (GetLanguage == 2)
			QuestionTextView
					.setText("किसी व्यक्ति को कोई एसटीआई हो जाए तो वह दोबारा नहीं होगा।");
		else if (GetLanguage == 3)
			QuestionTextView
					.setText("একবার STIs থাকা ব্যক্তি এটি আবার পাবেন না");
		else if (GetLanguage == 4)
			QuestionTextView
					.setText("நபருக்கு  ளுவுஐ-கள் ஒரு முறை ஏற்பட்டால் அது மீண்டும் ஏற்படாது.");
		else if (GetLanguage == 5)
			QuestionTextView
					.setText("ଯଦି କୌଣସି ବ୍ୟକ୍ତିଙ୍କର ଥରେ ଏସଟିଆଇ ହୋଇଥାଏ ତେବେ ପୁନର୍ବାର ହେବ ନାହିଁ");
		else
			QuestionTextView
					.setText("Person having STIs once will not get it again ");

		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}

	// ************** Show Animation **************

	public void ShowAnimation() {
		// Reached when the stored status is 5, either on opening the screen or after the last next
		// click.
		AnimationDialog.show();

		// The lock status is added only when it is not already 1, so repeated completions do not
		// add it twice.
		if (dbmanager.getLockStatus(UserId, CheckScreen, SubModuleID) != 1) {
			dbmanager.addLockStatus(UserId, CheckScreen, SubModuleID, 1);
		}

		OkButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Removes this quiz's stored progress, then relaunches the screen with its own
				// intent, so the user and module extras carry over to the new instance.
				dbmanager.DeletePlayStatus(UserId, CheckScreen,
						SubModuleID);
				// The intent is taken before finish so that the same extras can be passed to
				// startActivity.
				Intent intent = getIntent();
				AnimationDialog.dismiss();
				STIs_Play_Activity.this.finish();
				startActivity(intent);
			}
		});

		CancelButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Closes without clearing progress. The stored status stays 5, so reopening the
				// screen goes straight back to this dialog.
				AnimationDialog.dismiss();
				STIs_Play_Activity.this.finish();
			}
		});
	}
}
