/*
 * Shows one of six topic menus, each with three localized labels, and on a button tap opens the
 * detail screen for the chosen subtopic. onCreate parses two numeric string extras: the topic
 * number (1 to 6), kept as both text and int, and a user id. It reads the language code once, and
 * together they pick the three label texts. Onclick reuses the same topic number and language
 * code. Topic 1 opens Common_Activity and every other topic opens Second_common_activity. The
 * button pressed decides the SubModuleID, "1", "2" or "3". The user id and the original topic
 * string are forwarded so the next screen can rebuild the same context.
 */
package com.alvavo.m_sathi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.util.Utility;

/**
 * The lint suppression turns off newer-API warnings for the whole class. The class keeps all of
 * its state in plain fields filled in onCreate, and Onclick reads those fields later.
 */
@SuppressLint("NewApi") public class Growing_Up_Know extends Activity {

	/**
	 * checkstring keeps the raw topic extra exactly as received, so it can be forwarded unchanged.
	 * UserID_Back_Screen keeps the raw user id text before parsing.
	 */
	String checkstring,UserID_Back_Screen;
	/**
	 * These are the parsed forms of the two extras. CheckScreen selects the topic branch in
	 * onCreate and in Onclick, and UserId is turned back into text for each outgoing intent.
	 */
	int CheckScreen,UserId;
	/**
	 * These are the three label views whose text depends on both the topic and the language. They
	 * are bound after setContentView and are never rebound.
	 */
	TextView FirstTextView,SecondTextView,ThirdTextView;
	/**
	 * The language code is cached once per creation. A language change made while this screen
	 * exists takes effect only after the activity is created again.
	 */
	int GetLanguage;

	/**
	 * Loads the layout, parses the incoming extras and fills the three labels. Both extras are
	 * required: if either is missing or is not a valid int, parsing throws and the screen fails to
	 * open.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they find no views to
		// bind.
		setContentView(R.layout.activity_growing_up__know);

		// getStringExtra returns null when the sender did not supply this key.
		checkstring =getIntent().getStringExtra("CheckScreen_Value");
		// Integer.valueOf throws NumberFormatException for null, for non-digits, for surrounding
		// spaces and for values beyond the int range. For example, "3" gives 3, but " 3" or
		// "2147483648" fails.
		CheckScreen=Integer.valueOf(checkstring);

		// A cast here fails if the id is bound to a view that is not a TextView. findViewById
		// returns null if the id is absent from the layout, and setText would then fail.
		FirstTextView =(TextView)findViewById(R.id.FirstTextView);
		SecondTextView =(TextView)findViewById(R.id.SecondTextView);
		ThirdTextView =(TextView)findViewById(R.id.ThirdTextView);

		// The same code drives both the label texts here and the screen names sent from Onclick,
		// so the two always match for a given creation.
		GetLanguage=Utility.GetLanguage();

		//Get UserId from previous screen
		UserID_Back_Screen=getIntent().getStringExtra("UserId_Back_Screen");
		// Parsing normalizes the id. For example, "007" becomes 7, and it is later forwarded as
		// "7", not as the original text.
		UserId=Integer.valueOf(UserID_Back_Screen);
		// This is debug output to standard out only. It has no effect on behaviour.
		System.out.println("UserId : "+UserId);

		// Each topic number 1 to 6 writes its own three labels. Any other number matches no branch
		// and leaves the labels with whatever text the layout defines.
		if(CheckScreen==1){
			// This language cascade is repeated for every label. Codes 2, 3, 4 and 5 each pick
			// their own text and enlarge the view to 28 scaled pixels. Every other code, including
			// unknown ones, falls to the English text in the final else.
			if (GetLanguage == 2) {
				FirstTextView.setText("प्यूबर्टी");
				FirstTextView.setTextSize(28);
			} else if (GetLanguage == 3) {
				FirstTextView.setText("বয়: সন্ধি");
				FirstTextView.setTextSize(28);
			} else if (GetLanguage == 4) {
				FirstTextView.setText("பருவமடைதல்");
				FirstTextView.setTextSize(28);
			} else if (GetLanguage == 5) {
				FirstTextView.setText("ବୟଃପ୍ରାପ୍ତ");
				FirstTextView.setTextSize(28);
			} else {
				// The English branches never call setTextSize, so English labels keep the size set
				// in the layout rather than 28.
				FirstTextView.setText("PUBERTY");
			}
			
			// The second label of each topic names the subtopic that button_anatomy opens. Its
			// English text matches the screen name sent there, minus the "KNOW" prefix.
			if (GetLanguage == 2) {
				SecondTextView.setText("शारीरिक रचना");
				SecondTextView.setTextSize(28);
			} else if (GetLanguage == 3) {
				SecondTextView.setText("শারীরস্থান");
				SecondTextView.setTextSize(28);
			} else if (GetLanguage == 4) {
				SecondTextView.setText("உடல் உட்கூறு அமைப்பியல்");
				SecondTextView.setTextSize(28);
			} else if (GetLanguage == 5) {
				SecondTextView.setText("ଶରୀର ଗଠନତତ୍ୱ");
				SecondTextView.setTextSize(28);
			} else {
				SecondTextView.setText("ANATOMY");
			}
			
			// The third label pairs with button_mensuration in the same way. When renaming a
			// subtopic, change both this text and the matching screen name in Onclick.
			if (GetLanguage == 2) {
				ThirdTextView.setText("मासिकधर्म");
				ThirdTextView.setTextSize(28);
			} else if (GetLanguage == 3) {
				ThirdTextView.setText("মাসিক");
				ThirdTextView.setTextSize(28);
			} else if (GetLanguage == 4) {
				ThirdTextView.setText("மாதவிடாய்");
				ThirdTextView.setTextSize(28);
			} else if (GetLanguage == 5) {
				ThirdTextView.setText("ଋତୁସ୍ରାବ");
				ThirdTextView.setTextSize(28);
			} else {
				ThirdTextView.setText("MENSTRUATION");
			}
		}else if(CheckScreen==2){
			if (GetLanguage == 2) {
				FirstTextView.setText("कामुकता");
				FirstTextView.setTextSize(28);
			} else if (GetLanguage == 3) {
				FirstTextView.setText("যৌনক্ষুধা চরিতার্থ-করণ");
				FirstTextView.setTextSize(28);
			} else if (GetLanguage == 4) {
				FirstTextView.setText("பாலுணர்வு ");
				FirstTextView.setTextSize(28);
			} else if (GetLanguage == 5) {
				FirstTextView.setText("ଯୌନ ପ୍ରବୃତ୍ତି");
				FirstTextView.setTextSize(28);
			} else {
				// The default-language text must stay in step with the English screen names in
				// Onclick, which repeat these words after "KNOW".
				FirstTextView.setText("SEXUALITY");
			}
			
			if (GetLanguage == 2) {
				SecondTextView.setText("यौन गतिविधि");
				SecondTextView.setTextSize(28);
			} else if (GetLanguage == 3) {
				SecondTextView.setText("যৌন কার্যকলাপ");
				SecondTextView.setTextSize(28);
			} else if (GetLanguage == 4) {
				SecondTextView.setText("பாலியல் செயல்பாடு");
				SecondTextView.setTextSize(28);
			} else if (GetLanguage == 5) {
				SecondTextView.setText("ଯୌନ ଗତିବିଧି");
				SecondTextView.setTextSize(28);
			} else {
				SecondTextView.setText("SEXUAL ACTIVITY");
			}			
			
			if (GetLanguage == 2) {
				ThirdTextView.setText("सेक्सुअल अधिकार और महत्वपूर्ण ज़िम्मेदारियां");
				ThirdTextView.setTextSize(28);
			} else if (GetLanguage == 3) {
				ThirdTextView.setText("যৌন অধিকার ও দায়িত্ব");
				ThirdTextView.setTextSize(28);
			} else if (GetLanguage == 4) {
				ThirdTextView.setText("பாலியல் உரிமைகள் மற்றும் பொறுப்புகள்");
				ThirdTextView.setTextSize(28);
			} else if (GetLanguage == 5) {
				ThirdTextView.setText("ଯୌନ ଅଧିକାର ଏବଂ ଦାୟିତ୍ୱ");
				ThirdTextView.setTextSize(28);
			} else {
				ThirdTextView.setText("SEXUAL RIGHTS AND RESPONSIBILITIES");
			}
		}else if(CheckScreen==3){
			if (GetLanguage == 2) {
				FirstTextView.setText("गर्भाधान");
				FirstTextView.setTextSize(28);
			} else if (GetLanguage == 3) {
				FirstTextView.setText("ধারণা");
				FirstTextView.setTextSize(28);
			} else if (GetLanguage == 4) {
				FirstTextView.setText("கருத்தரித்தல்");
				FirstTextView.setTextSize(28);
			} else if (GetLanguage == 5) {
				FirstTextView.setText("ଗର୍ଭଧାରଣ");
				FirstTextView.setTextSize(28);
			} else {
				FirstTextView.setText("CONCEPTIONS");
			}
			
			if (GetLanguage == 2) {
				SecondTextView.setText("सुरक्षित अबाॅर्षन");
				SecondTextView.setTextSize(28);
			} else if (GetLanguage == 3) {
				SecondTextView.setText("সেফ গর্ভপাত");
				SecondTextView.setTextSize(28);
			} else if (GetLanguage == 4) {
				SecondTextView.setText("பாதுகாப்பான கருக்கலைப்பு");
				SecondTextView.setTextSize(28);
			} else if (GetLanguage == 5) {
				SecondTextView.setText("ସୁରକ୍ଷିତ ଗର୍ଭପାତ");
				SecondTextView.setTextSize(28);
			} else {
				SecondTextView.setText("SAFE ABORTION");
			}
			
			if (GetLanguage == 2) {
				ThirdTextView.setText("गर्भनिरोध");
				ThirdTextView.setTextSize(28);
			} else if (GetLanguage == 3) {
				ThirdTextView.setText("গর্ভনিরোধ");
				ThirdTextView.setTextSize(28);
			} else if (GetLanguage == 4) {
				ThirdTextView.setText("கருத்தடை");
				ThirdTextView.setTextSize(28);
			} else if (GetLanguage == 5) {
				ThirdTextView.setText("ଜନ୍ମ ନିୟୋଜନ");
				ThirdTextView.setTextSize(28);
			} else {
				ThirdTextView.setText("CONTRACEPTION");
			}
		}else if(CheckScreen==4){
			if (GetLanguage == 2) {
				FirstTextView.setText("यौन संचारित संक्रमण");
				FirstTextView.setTextSize(28);
			} else if (GetLanguage == 3) {
				FirstTextView.setText("যৌন সংক্রমণ");
				FirstTextView.setTextSize(28);
			} else if (GetLanguage == 4) {
				FirstTextView.setText("பால் வழி பரவும் நோய்கள்");
				FirstTextView.setTextSize(28);
			} else if (GetLanguage == 5) {
				FirstTextView.setText("ଯୌନ ସଂଚାରିତ  ସଂକ୍ରମଣ");
				FirstTextView.setTextSize(28);
			} else {
				FirstTextView.setText("SEXUALLY TRANSMITTED INFECTIONS");
			}
			
			if (GetLanguage == 2) {
				SecondTextView.setText("लक्षण");
				SecondTextView.setTextSize(28);
			} else if (GetLanguage == 3) {
				SecondTextView.setText("উপসর্গ");
				SecondTextView.setTextSize(28);
			} else if (GetLanguage == 4) {
				SecondTextView.setText("அறிகுறிகள்");
				SecondTextView.setTextSize(28);
			} else if (GetLanguage == 5) {
				SecondTextView.setText("ଲକ୍ଷଣ");
				SecondTextView.setTextSize(28);
			} else {
				SecondTextView.setText("SYMPTOMS");
			}
			
			if (GetLanguage == 2) {
				ThirdTextView.setText("एसटीआई और गर्भावस्था के बीच संबंध");
				ThirdTextView.setTextSize(28);
			} else if (GetLanguage == 3) {
				ThirdTextView.setText("STI এবং গর্ভাবস্থা মধ্যে সম্পর্ক");
				ThirdTextView.setTextSize(28);
			} else if (GetLanguage == 4) {
				ThirdTextView.setText("எஸ் டீ ஐ மற்றும் கர்ப்பம் இரண்டுக்கும் உள்ள தொடர்பு");
				ThirdTextView.setTextSize(28);
			} else if (GetLanguage == 5) {
				ThirdTextView.setText("ଏସ. ଟି .ଆଇ  (STI) , ଏବଂ ଗର୍ଭଧାରଣ ମଧ୍ୟରେ ସମ୍ୱନ୍ଧ");
				ThirdTextView.setTextSize(28);
			} else {
				ThirdTextView.setText("RELATIONSHIP B/W STIs AND PREGNANCY");
			}
		}else if(CheckScreen==5){
			if (GetLanguage == 2) {
				FirstTextView.setText("एचआईवी और एड्स के संचारण");
				FirstTextView.setTextSize(28);
			} else if (GetLanguage == 3) {
				FirstTextView.setText("এইচআইভি ও এইডস সংক্রমণ");
				FirstTextView.setTextSize(28);
			} else if (GetLanguage == 4) {
				FirstTextView.setText("எச் ஐ வி மற்றும் எய்ட்ஸ் அதன் பரவும் முறைகள்");
				FirstTextView.setTextSize(28);
			} else if (GetLanguage == 5) {
				FirstTextView.setText("HIV / AIDS ଏବଂ ସଂକ୍ରମଣ");
				FirstTextView.setTextSize(28);
			} else {
				FirstTextView.setText("HIV / AIDS AND TRANSMISSION");
			}
			
			if (GetLanguage == 2) {
				SecondTextView.setText("रोकथाम");
				SecondTextView.setTextSize(28);
			} else if (GetLanguage == 3) {
				SecondTextView.setText("নিবারণ");
				SecondTextView.setTextSize(28);
			} else if (GetLanguage == 4) {
				SecondTextView.setText("தடுக்கும் முறைகள்");
				SecondTextView.setTextSize(28);
			} else if (GetLanguage == 5) {
				SecondTextView.setText("ନିବାରଣ");
				SecondTextView.setTextSize(28);
			} else {
				SecondTextView.setText("PREVENTION");
			}
			
			if (GetLanguage == 2) {
				ThirdTextView.setText("परिणाम");				
				ThirdTextView.setTextSize(28);
			} else if (GetLanguage == 3) {
				ThirdTextView.setText("ফল");				
				ThirdTextView.setTextSize(28);
			} else if (GetLanguage == 4) {
				ThirdTextView.setText("விளைவுகள்");				
				ThirdTextView.setTextSize(28);
			} else if (GetLanguage == 5) {
				ThirdTextView.setText("ପରିଣାମ");				
				ThirdTextView.setTextSize(28);
			} else {
				ThirdTextView.setText("CONSEQUENCES");
			}
		}else if(CheckScreen==6){
			if (GetLanguage == 2) {
				FirstTextView.setText("जेंडर की परिभाषा");				
				FirstTextView.setTextSize(28);
			} else if (GetLanguage == 3) {
				FirstTextView.setText("জেন্ডার সংজ্ঞা");				
				FirstTextView.setTextSize(28);
			} else if (GetLanguage == 4) {
				FirstTextView.setText("பாலின வரையறை");				
				FirstTextView.setTextSize(28);
			} else if (GetLanguage == 5) {
				FirstTextView.setText("ଜେଣ୍ଡର ପରିଭାଷା");				
				FirstTextView.setTextSize(28);
			} else {
				FirstTextView.setText("GENDER DEFINITION");
			}
			
			if (GetLanguage == 2) {
				SecondTextView.setText("लैंगिक शोषण");				
				SecondTextView.setTextSize(28);
			} else if (GetLanguage == 3) {
				SecondTextView.setText("যৌন শোষণের");				
				SecondTextView.setTextSize(28);
			} else if (GetLanguage == 4) {
				SecondTextView.setText("பாலின துஷ்பிரயோகம்");				
				SecondTextView.setTextSize(28);
			} else if (GetLanguage == 5) {
				SecondTextView.setText("ଜେଣ୍ଡର ସମ୍ଵନ୍ଧିତ ହିଂସା");				
				SecondTextView.setTextSize(28);
			} else {
				SecondTextView.setText("GENDER ABUSE");
			}
			
			if (GetLanguage == 2) {
				ThirdTextView.setText("लैंगिक हिंसा के लिए कानूनी प्रावधान");				
				ThirdTextView.setTextSize(28);
			} else if (GetLanguage == 3) {
				ThirdTextView.setText("যৌন সহিংসতার জন্য আইনগত বিধান");				
				ThirdTextView.setTextSize(28);
			} else if (GetLanguage == 4) {
				ThirdTextView.setText("சட்ட விதிமுறைகள்");				
				ThirdTextView.setTextSize(28);
			} else if (GetLanguage == 5) {
				ThirdTextView.setText("ଆଇନତଃ ବ୍ୟବସ୍ଥା");				
				ThirdTextView.setTextSize(28);
			} else {
				ThirdTextView.setText("LEGAL PROVISIONS");
			}
		}
	}

	/**
	 * This is a click handler shared by all buttons on the screen, dispatched by view id. If it is
	 * bound through a layout onClick attribute, it must stay public, return void and take a single
	 * View.
	 */
	public void Onclick(View v) {
		// The button decides the SubModuleID: button_puberty sends "1", button_anatomy sends "2"
		// and button_mensuration sends "3". The topic number then decides the target activity and
		// the screen name.
		switch (v.getId()) {
		// This is the first subtopic of the current topic. Each branch below builds a fresh
		// intent, and the branches differ only in target and screen name.
		case R.id.button_puberty:
			// Topic 1 is the only topic routed to Common_Activity. Topics 2 to 6 go to
			// Second_common_activity.
			if(CheckScreen==1){				
			//Click on button then call Commom activity
			Intent intent_anatomy = new Intent(Growing_Up_Know.this,Common_Activity.class);
			//Send UserId to next Activity
			intent_anatomy.putExtra("UserId_Back_Screen",String.valueOf(UserId));	
			// For topic 1 the screen name is fixed English and ignores the language code, unlike
			// the localized names in the other topics.
			intent_anatomy.putExtra("ScreenName_Back_Screen","KNOW PUBERTY");
			// These are diagnostic prints only. Removing them changes nothing the next screen
			// receives.
			System.out.println("Sending checkscreen from growing to common_activity>>>> "+checkstring);
			System.out.println("Sending SubModuleID from growing to common >>>> "+1);
			//Send data to Common_Activity class
			intent_anatomy.putExtra("CheckScreen_Value", checkstring);
			// SubModuleID is sent as a string, not an int, so the receiver has to read it with a
			// string getter.
			intent_anatomy.putExtra("SubModuleID", "1");
			// This screen is not finished, so returning from the next screen comes back here with
			// its state unchanged.
			startActivity(intent_anatomy);
			}else if(CheckScreen==2){
				//Click on button then call second common activity
				Intent intent_anatomy = new Intent(Growing_Up_Know.this,Second_common_activity.class);
				//Send UserId to next Activity
				intent_anatomy.putExtra("UserId_Back_Screen",String.valueOf(UserId));	
				// The screen name sent for topics 2 to 6 follows the same language cascade as the
				// labels. Unknown codes get the English "KNOW …" form.
				if(GetLanguage == 2) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","कामुकता को जानिए");
				}else if (GetLanguage == 3) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","জানি শোষণ");
				}else if (GetLanguage == 4) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","பாலியல் பற்றி அறிந்து கொள்ளுதல்");
				}else if (GetLanguage == 5) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","ଯୌନ ସମ୍ୱନ୍ଧ  ବିଷୟରେ ଜାଣନ୍ତୁ");
				}else {
					intent_anatomy.putExtra("ScreenName_Back_Screen","KNOW SEXUALITY");
				}
				//Send data to second common activity
				intent_anatomy.putExtra("CheckScreen_Value", checkstring);
				// The same SubModuleID "1" is sent for every topic. The receiver tells topics
				// apart only through CheckScreen_Value.
				intent_anatomy.putExtra("SubModuleID", "1");
				startActivity(intent_anatomy);
			}else if(CheckScreen==3){
				//Click on button then call second common activity
				Intent intent_anatomy = new Intent(Growing_Up_Know.this,Second_common_activity.class);
				//Send UserId to next Activity
				intent_anatomy.putExtra("UserId_Back_Screen",String.valueOf(UserId));	
				// For topic 3, code 2 sends a name identical to the label text rather than a
				// "know" phrase. The English default still carries the "KNOW" prefix.
				if(GetLanguage == 2) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","गर्भाधान");
				}else if(GetLanguage == 3) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","ধারণা");
				}else if(GetLanguage == 4) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","கருத்தரிப்பு பற்றி தெரிந்து கொள்ளவும்");
				}else if(GetLanguage == 5) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","ଗର୍ଭଧାନ ବିଷୟରେ ଜାଣନ୍ତୁ");
				}else {
					intent_anatomy.putExtra("ScreenName_Back_Screen","KNOW CONCEPTIONS");
				}
				//Send data to second common activity
				intent_anatomy.putExtra("CheckScreen_Value", checkstring);
				// Here checkstring is forwarded rather than CheckScreen, so the receiver gets the
				// exact text this screen was given.
				intent_anatomy.putExtra("SubModuleID", "1");
				startActivity(intent_anatomy);
			}else if(CheckScreen==4){
				//Click on button then call second common activity
				Intent intent_anatomy = new Intent(Growing_Up_Know.this,Second_common_activity.class);
				//Send UserId to next Activity
				intent_anatomy.putExtra("UserId_Back_Screen",String.valueOf(UserId));	
				// Topic 4, first subtopic. The English screen name repeats the first label for
				// this topic.
				if(GetLanguage == 2) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","यौन संचारित संक्रमण को जानिए");
				}else if (GetLanguage == 3) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","যৌনবাহিত জানা সংক্রমণ");
				}else if (GetLanguage == 4) {
					intent_anatomy.putExtra("ScreenName_Back_Screen"," பாலியல் ரீதியாக பரவும் தொற்று நோய்கள் பற்றி தெரிந்து கொள்ளவும்");
				}else if (GetLanguage == 5) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","ଯୌନ ସଂଚାରିତ  ସଂକ୍ରମଣ ବିଷୟରେ ଜାଣନ୍ତୁ");
				}else {
					intent_anatomy.putExtra("ScreenName_Back_Screen","KNOW SEXUALLY TRANSMITTED INFECTIONS");
				}
				//Send data to second common activity
				intent_anatomy.putExtra("CheckScreen_Value", checkstring);
				intent_anatomy.putExtra("SubModuleID", "1");
				startActivity(intent_anatomy);
			}else if(CheckScreen==5){
				//Click on button then call second common activity
				Intent intent_anatomy = new Intent(Growing_Up_Know.this,Second_common_activity.class);
				//Send UserId to next Activity
				intent_anatomy.putExtra("UserId_Back_Screen",String.valueOf(UserId));	
				// Topic 5, first subtopic. Only the screen name text differs from the topic 4
				// branch above.
				if(GetLanguage == 2) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","एचआईवी एंड एड्स - संचारण को जानिए");
				}else if (GetLanguage == 3) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","এইচআইভি ও এইডস সম্পর্কে জানুন - প্রেরণ");
				}else if (GetLanguage == 4) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","ஹெச்ஐவி(ர்ஐஏ) மற்றும் எய்ட்ஸ்.");
				}else if (GetLanguage == 5) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","HIV / AIDS ଏବଂ ସଂକ୍ରମଣ  ଜାଣନ୍ତୁ");
				}else {
					intent_anatomy.putExtra("ScreenName_Back_Screen","KNOW HIV / AIDS AND TRANSMISSION");
				}
				//Send data to second common activity
				intent_anatomy.putExtra("CheckScreen_Value", checkstring);
				intent_anatomy.putExtra("SubModuleID", "1");
				startActivity(intent_anatomy);
			}else if(CheckScreen==6){
				//Click on button then call second common activity
				Intent intent_anatomy = new Intent(Growing_Up_Know.this,Second_common_activity.class);
				//Send UserId to next Activity
				intent_anatomy.putExtra("UserId_Back_Screen",String.valueOf(UserId));	
				// Topic 6, first subtopic. This is the last branch, and any other topic number
				// falls through to the break without starting anything.
				if(GetLanguage == 2) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","जेंडर की परिभाषा जानिए");
				}else if (GetLanguage == 3) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","জেন্ডার জানা সংজ্ঞায়িত করা হয়");
				}else if (GetLanguage == 4) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","பாலின வரையறைகள் பற்றி தெரிந்து கொள்ளவும்");
				}else if (GetLanguage == 5) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","ଜାଣନ୍ତୁ ଲିଙ୍ଗର ସଂଜ୍ଞା");
				}else {
					intent_anatomy.putExtra("ScreenName_Back_Screen","KNOW GENDER DEFINITION");
				}
				//Send data to second common activity
				intent_anatomy.putExtra("CheckScreen_Value", checkstring);
				intent_anatomy.putExtra("SubModuleID", "1");
				startActivity(intent_anatomy);
			}
			// If CheckScreen is outside 1 to 6, a tap on this button does nothing.
			break;

		// This is the second subtopic. Each branch sends SubModuleID "2" and otherwise mirrors the
		// button_puberty case.
		case R.id.button_anatomy:
			// Topic 1 again goes to Common_Activity with a fixed English name.
			if(CheckScreen==1){								
				//Click on button then call Commom activity
				Intent intent_anatomy = new Intent(Growing_Up_Know.this,Common_Activity.class);
				//Send UserId to next Activity
				intent_anatomy.putExtra("UserId_Back_Screen",String.valueOf(UserId));	
				// This fixed name matches the English second label for topic 1, "ANATOMY", and is
				// not localized.
				intent_anatomy.putExtra("ScreenName_Back_Screen","KNOW ANATOMY");
				//Send data to Commom activity
				intent_anatomy.putExtra("CheckScreen_Value", checkstring);
				// The prints below run after the extras are set and before the activity starts.
				// They only echo the values already sent.
				intent_anatomy.putExtra("SubModuleID", "2");
				System.out.println("Sending CheckScreen_Value from growing to common_activity>>>> "+checkstring);
				System.out.println("Sending SubModuleID from growing to common >>>> "+2);
				// startActivity hands the intent to the system. The extras are already complete at
				// this point, so their order above does not matter.
				startActivity(intent_anatomy);
			}else if(CheckScreen==2){
				//Click on button then call second common activity
				Intent intent_anatomy = new Intent(Growing_Up_Know.this,Second_common_activity.class);
				//Send UserId to next Activity
				intent_anatomy.putExtra("UserId_Back_Screen",String.valueOf(UserId));	
				// Topic 2, second subtopic. The names pair with the SecondTextView texts set for
				// topic 2 in onCreate.
				if(GetLanguage == 2) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","यौन गतिविधि को जानिए");
				}else if (GetLanguage == 3) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","যৌন কার্যকলাপ পড়ুন");
				}else if (GetLanguage == 4) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","பாலியல் நடவடிக்கை பற்றி தெரிந்து கொள்ளவும்");
				}else if (GetLanguage == 5) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","ଜାଣନ୍ତୁ ଯୌନକ୍ରିୟା");
				}else {
					intent_anatomy.putExtra("ScreenName_Back_Screen","KNOW SEXUAL ACTIVITY");
				}
				//Send data to second common activity
				intent_anatomy.putExtra("CheckScreen_Value", checkstring);
				intent_anatomy.putExtra("SubModuleID", "2");
				startActivity(intent_anatomy);
			}else if(CheckScreen==3){
				//Click on button then call second common activity
				Intent intent_anatomy = new Intent(Growing_Up_Know.this,Second_common_activity.class);
				//Send UserId to next Activity
				intent_anatomy.putExtra("UserId_Back_Screen",String.valueOf(UserId));	
				// Topic 3, second subtopic. The English default "KNOW SAFE ABORTION" mirrors the
				// second label "SAFE ABORTION".
				if(GetLanguage == 2) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","सुरक्षित अबाॅर्षन को जानिए");
				}else if (GetLanguage == 3) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","নিরাপদ গর্ভপাত জেনে");
				}else if (GetLanguage == 4) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","பாதுகாப்பான கருக்கலைப்பு பற்றி தெரிந்து கொள்ளவும்");
				}else if (GetLanguage == 5) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","ସୁରକ୍ଷିତ ଗର୍ଭପାତ ବିଷୟରେ ଜାଣନ୍ତୁ");
				}else {
					intent_anatomy.putExtra("ScreenName_Back_Screen","KNOW SAFE ABORTION");
				}
				//Send data to second common activity
				intent_anatomy.putExtra("CheckScreen_Value", checkstring);
				intent_anatomy.putExtra("SubModuleID", "2");
				startActivity(intent_anatomy);
			}else if(CheckScreen==4){
				//Click on button then call second common activity
				Intent intent_anatomy = new Intent(Growing_Up_Know.this,Second_common_activity.class);
				
				//Send UserId to next Activity
				intent_anatomy.putExtra("UserId_Back_Screen",String.valueOf(UserId));	
				// Topic 4, second subtopic. The names pair with the "SYMPTOMS" label.
				if(GetLanguage == 2) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","लक्षण को जानिए");
				}else if (GetLanguage == 3) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","লক্ষণ জেনে");
				}else if (GetLanguage == 4) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","அறிகுறிகளைப் பற்றி அறிய");
				}else if (GetLanguage == 5) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","ଲକ୍ଷଣ ଜାଣନ୍ତୁ");
				}else {
					intent_anatomy.putExtra("ScreenName_Back_Screen","KNOW SYMPTOMS");
				}
				//Send data to second common activity
				intent_anatomy.putExtra("CheckScreen_Value", checkstring);
				intent_anatomy.putExtra("SubModuleID", "2");
				startActivity(intent_anatomy);
			}else if(CheckScreen==5){
				//Click on button then call second common activity
				Intent intent_anatomy = new Intent(Growing_Up_Know.this,Second_common_activity.class);
				//Send UserId to next Activity
				intent_anatomy.putExtra("UserId_Back_Screen",String.valueOf(UserId));	
				// Topic 5, second subtopic. The names pair with the "PREVENTION" label.
				if(GetLanguage == 2) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","रोकथाम को जानिए");
				}else if (GetLanguage == 3) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","প্রতিরোধ জেনে");
				}else if (GetLanguage == 4) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","தடுப்பு பற்றி தெரிந்து கொள்ளவும்");
				}else if (GetLanguage == 5) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","ଜାଣନ୍ତୁ ନିରାକରଣ");
				}else {
					intent_anatomy.putExtra("ScreenName_Back_Screen","KNOW PREVENTION");
				}
				//Send data to second common activity
				intent_anatomy.putExtra("CheckScreen_Value", checkstring);
				intent_anatomy.putExtra("SubModuleID", "2");
				startActivity(intent_anatomy);
			}else if(CheckScreen==6){
				//Click on button then call second common activity
				Intent intent_anatomy = new Intent(Growing_Up_Know.this,Second_common_activity.class);
				//Send UserId to next Activity
				intent_anatomy.putExtra("UserId_Back_Screen",String.valueOf(UserId));	
				// Topic 6, second subtopic. The names pair with the "GENDER ABUSE" label.
				if(GetLanguage == 2) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","लैंगिक शोषण को जानिए");
				}else if (GetLanguage == 3) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","যৌন নির্যাতন জেনে");
				}else if (GetLanguage == 4) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","பாலின கொடுமைப் பற்றி தெரிந்து கொள்ளவும்");
				}else if (GetLanguage == 5) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","ଜାଣନ୍ତୁ ଲିଙ୍ଗଭେଦ");
				}else {
					intent_anatomy.putExtra("ScreenName_Back_Screen","KNOW GENDER ABUSE");
				}
				//Send data to second common activity
				intent_anatomy.putExtra("CheckScreen_Value", checkstring);
				intent_anatomy.putExtra("SubModuleID", "2");
				startActivity(intent_anatomy);
			}
			// Unmatched topic numbers reach this break with no navigation.
			break;

		// This is the third subtopic. Each branch sends SubModuleID "3".
		case R.id.button_mensuration:
			// Topic 1, third subtopic. This is the only branch that adds an extra beyond the
			// common four.
			if(CheckScreen==1){			
			//Click on button then call Commom activity
			Intent intent_anatomy = new Intent(Growing_Up_Know.this,Common_Activity.class);
			//Send UserId to next Activity
			intent_anatomy.putExtra("UserId_Back_Screen",String.valueOf(UserId));	
			// This fixed English name matches the topic 1 third label, "MENSTRUATION".
			intent_anatomy.putExtra("ScreenName_Back_Screen","KNOW MENSTRUATION");
			//Send data to Commom activity
			intent_anatomy.putExtra("CheckScreen_Value", checkstring);
			intent_anatomy.putExtra("SubModuleID", "3");
			// The extra key "CheckScreen" is separate from "CheckScreen_Value". No other branch in
			// this handler sends it, so a receiver reading it must allow for its absence.
			intent_anatomy.putExtra("CheckScreen", "1");
			startActivity(intent_anatomy);
			}else if(CheckScreen==2){
				//Click on button then call second common activity
				Intent intent_anatomy = new Intent(Growing_Up_Know.this,Second_common_activity.class);
				//Send UserId to next Activity
				intent_anatomy.putExtra("UserId_Back_Screen",String.valueOf(UserId));	
				// Topic 2, third subtopic. The names pair with the ThirdTextView texts for topic
				// 2.
				if(GetLanguage == 2) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","सेक्सुअल अधिकारों और जिम्मेदारियों को जानिए");
				}else if (GetLanguage == 3) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","যৌন অধিকার ও দায়িত্ব পড়ুন");
				}else if (GetLanguage == 4) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","பாலியல் உரிமைகள் மற்றும் பொறுப்புகள் பற்றி தெரிந்து கொள்ளவும்");
				}else if (GetLanguage == 5) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","ଜାଣନ୍ତୁ ଯୌନ ଅଧିକାର ଓ ଦାୟିତ୍ୱଗୁଡ଼ିକ");
				}else {
					intent_anatomy.putExtra("ScreenName_Back_Screen","KNOW SEXUAL RIGHTS AND RESPONSIBILITIES");
				}
				//Send data to second common activity
				intent_anatomy.putExtra("CheckScreen_Value", checkstring);
				intent_anatomy.putExtra("SubModuleID", "3");
				startActivity(intent_anatomy);
			}else if(CheckScreen==3){
				//Click on button then call second common activity
				Intent intent_anatomy = new Intent(Growing_Up_Know.this,Second_common_activity.class);
				//Send UserId to next Activity
				intent_anatomy.putExtra("UserId_Back_Screen",String.valueOf(UserId));	
				// Topic 3, third subtopic. The names pair with the "CONTRACEPTION" label.
				if(GetLanguage == 2) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","गर्भनिरोध को जानिए");
				}else if (GetLanguage == 3) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","গর্ভনিরোধ জেনে");
				}else if (GetLanguage == 4) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","கான்ட்ரசெப்ஷன் அறிய");
				}else if (GetLanguage == 5) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","ଜନ୍ମ ନିରୋଧକ ବିଷୟରେ ଜାଣନ୍ତୁ");
				}else {
					intent_anatomy.putExtra("ScreenName_Back_Screen","KNOW CONTRACEPTION");
				}
				//Send data to second common activity
				intent_anatomy.putExtra("CheckScreen_Value", checkstring);
				intent_anatomy.putExtra("SubModuleID", "3");
				startActivity(intent_anatomy);
			}else if(CheckScreen==4){
				//Click on button then call second common activity
				Intent intent_anatomy = new Intent(Growing_Up_Know.this,Second_common_activity.class);
				//Send UserId to next Activity
				intent_anatomy.putExtra("UserId_Back_Screen",String.valueOf(UserId));	
				// Topic 4, third subtopic. The English name keeps the "B/W" abbreviation used in
				// the label.
				if(GetLanguage == 2) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","एसटीआई और गर्भावस्था के बीच संबंध को जानिए");
				}else if (GetLanguage == 3) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","STI এবং গর্ভাবস্থা মধ্যে সম্পর্ক পড়ুন");
				}else if (GetLanguage == 4) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","எஸ் டி ஐ மற்றும் கர்ப்பம் இரண்டுக்கும் உள்ள தொடர்பினை பற்றி அறிய");
				}else if (GetLanguage == 5) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","ଏସ. ଟି .ଆଇ  (STI) , ଏବଂ ଗର୍ଭଧାରଣ  ମଧ୍ୟରେ ଥିବା ସମ୍ପର୍କ ବିଷୟରେ ଜାଣନ୍ତୁ ");
				}else {
					intent_anatomy.putExtra("ScreenName_Back_Screen","KNOW RELATIONSHIP B/W STIs AND PREGNANCY");
				}
				//Send data to second common activity
				intent_anatomy.putExtra("CheckScreen_Value", checkstring);
				intent_anatomy.putExtra("SubModuleID", "3");
				startActivity(intent_anatomy);
			}else if(CheckScreen==5){
				//Click on button then call second common activity
				Intent intent_anatomy = new Intent(Growing_Up_Know.this,Second_common_activity.class);
				//Send UserId to next Activity
				intent_anatomy.putExtra("UserId_Back_Screen",String.valueOf(UserId));	
				// Topic 5, third subtopic. The names pair with the "CONSEQUENCES" label.
				if(GetLanguage == 2) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","परिणाम जानिए");
				}else if (GetLanguage == 3) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","ফলাফল এখানে");
				}else if (GetLanguage == 4) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","விளைவுகள் பற்றி தெரிந்து கொள்ளவும்");
				}else if (GetLanguage == 5) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","ଜାଣନ୍ତୁ ଫଳାଫଳ");
				}else {
					intent_anatomy.putExtra("ScreenName_Back_Screen","KNOW CONSEQUENCES");
				}
				//Send data to second common activity
				intent_anatomy.putExtra("CheckScreen_Value", checkstring);
				intent_anatomy.putExtra("SubModuleID", "3");
				startActivity(intent_anatomy);
			}else if(CheckScreen==6){
				//Click on button then call second common activity
				Intent intent_anatomy = new Intent(Growing_Up_Know.this,Second_common_activity.class);
				//Send UserId to next Activity
				intent_anatomy.putExtra("UserId_Back_Screen",String.valueOf(UserId));	
				// Topic 6, third subtopic. The names pair with the "LEGAL PROVISIONS" label.
				if(GetLanguage == 2) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","कानूनी प्रावधान जानिए");
				}else if (GetLanguage == 3) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","আইনগত বিধান জানা");
				}else if (GetLanguage == 4) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","சட்ட விதி முறைகளை பற்றி அறிய");
				}else if (GetLanguage == 5) {
					intent_anatomy.putExtra("ScreenName_Back_Screen","ଆଇନତଃ ବ୍ୟବସ୍ଥା ବିଷୟରେ ଜାଣନ୍ତୁ");
				}else {
					intent_anatomy.putExtra("ScreenName_Back_Screen","KNOW LEGAL PROVISIONS");
				}
				//Send data to second common activity
				intent_anatomy.putExtra("CheckScreen_Value", checkstring);
				intent_anatomy.putExtra("SubModuleID", "3");
				startActivity(intent_anatomy);
			}
			// As with the other buttons, topic numbers outside 1 to 6 start nothing here.
			break;
			
		//Click on button then call previous activity
		case R.id.button_home_know:
			// finish closes only this activity. Control returns to whatever activity is below it
			// in the task.
			finish();
			break;

		// Clicks from any other view routed to this handler are ignored.
		default:
			break;
		}
	}

	//On Backpress is called
	@Override
	public void onBackPressed() {
		// Back closes this screen through finish, the same as button_home_know, so both exits
		// behave the same way.
		finish();
	}

}
