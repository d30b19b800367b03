/*
 * Shows the main menu after login. onCreate greets the user by the name DBManager returns for the
 * login name passed in, then picks tile backgrounds by the language code from Utility. Onclick
 * maps the tapped view's id to the next screen: the six topic tiles share one Intent to
 * Second_Menu_Screen carrying a localized title, a fixed module name, a numeric screen code and
 * the login name, while the other tiles start their own activities and return early. GetLanguage
 * is set once in onCreate and also picks the click titles and the sign-out dialog text, so
 * onCreate must run before any click or Back press.
 */
package com.alvavo.m_sathi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.util.Utility;
import com.example.DB.DBManager;

@SuppressLint("DefaultLocale")
public class MenuScreen extends Activity 
{   
	/**
	 * Tiles whose backgrounds are swapped per language in onCreate; each also carries a view id
	 * that Onclick switches on.
	 */
	LinearLayout GrowingUPLinearLayout,SNSLinearLayout,PregnancyLinearLayout,StisUPLinearLayout,HivUPLinearLayout,GenderUPLinearLayout,ScoresUPLinearLayout,top_questionsLinearLayout,contraceptionLinearLayout;
	/**
	 * CheckScreen holds the code (1 to 6) of the last topic tile tapped, and is forwarded as a
	 * string extra. GetLanguage is the language code read once in onCreate and compared against 2
	 * to 5 everywhere else.
	 */
	int CheckScreen=0,GetLanguage;
	LinearLayout play_v,play_audio,track_p;
	DBManager dbmanager;
	/**
	 * Login name received from the previous screen; it is used to look up the display name and is
	 * passed on to the topic, contraception and sign-out flows.
	 */
	String loginname_Back_Screen;
	Boolean isInternetPresent = false;
	ConnectionDetector cd;
	ImageView bubble;	
	TextView DisplayUsername;


	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu_screen);			

		// Created before the name lookup below, and reused later by Onclick for the period-date
		// check.
		dbmanager=new DBManager(MenuScreen.this);

		DisplayUsername=(TextView)findViewById(R.id.displayUserName);
		// The extra is read as given and passed straight to get_UserName, so the displayed name
		// depends on the caller supplying this key.
		loginname_Back_Screen=getIntent().getStringExtra("loginname_Back_Screen");
		String str=dbmanager.get_UserName(loginname_Back_Screen);			
		// Upper-cases only the first character and keeps the rest as stored, so "user" becomes
		// "User".
		String cap = str.substring(0, 1).toUpperCase() + str.substring(1);
		DisplayUsername.setText(cap);	
		
		// Connectivity is sampled once at creation; the result is not refreshed if the network
		// changes while the menu is open.
		cd = new ConnectionDetector(getApplicationContext());
		isInternetPresent = cd.isConnectingToInternet();
		
		GrowingUPLinearLayout=(LinearLayout)findViewById(R.id.button_growingup);
		SNSLinearLayout=(LinearLayout)findViewById(R.id.button_sexandsextuality);

		play_v=(LinearLayout)findViewById(R.id.play_v);
		play_audio=(LinearLayout)findViewById(R.id.play_audio);
		track_p=(LinearLayout)findViewById(R.id.track_p);
		PregnancyLinearLayout=(LinearLayout)findViewById(R.id.button_pregnancy);
		StisUPLinearLayout=(LinearLayout)findViewById(R.id.button_stis);
		HivUPLinearLayout=(LinearLayout)findViewById(R.id.button_hivaids);
		GenderUPLinearLayout=(LinearLayout)findViewById(R.id.button_gender);
		ScoresUPLinearLayout=(LinearLayout)findViewById(R.id.button_scores);
		top_questionsLinearLayout=(LinearLayout)findViewById(R.id.top_questions);
		contraceptionLinearLayout=(LinearLayout)findViewById(R.id.contraception);

		

		/*----------------------------Language change code------------------------------*/
		 GetLanguage = Utility.GetLanguage();
		// Codes 2 to 5 select drawables with a language suffix. Any other value, including 0 or 1,
		// falls to the final branch with the unsuffixed drawables.
		if(GetLanguage==2)
		 {
			GrowingUPLinearLayout.setBackgroundResource(R.drawable.button_growingup_hindi);
			SNSLinearLayout.setBackgroundResource(R.drawable.button_sexandsextuality_hindi);
			PregnancyLinearLayout.setBackgroundResource(R.drawable.button_pregnancy_hindi);
			StisUPLinearLayout.setBackgroundResource(R.drawable.button_stis_hindi);
			HivUPLinearLayout.setBackgroundResource(R.drawable.button_hivaids_hindi);
			GenderUPLinearLayout.setBackgroundResource(R.drawable.button_gender_hindi);
			ScoresUPLinearLayout.setBackgroundResource(R.drawable.buttons_scores_hindi);
			play_audio.setBackgroundResource(R.drawable.play_audio_hindi);
			play_v.setBackgroundResource(R.drawable.play_video_hindi);
			track_p.setBackgroundResource(R.drawable.period_calculator_icon_hindi);
			top_questionsLinearLayout.setBackgroundResource(R.drawable.top_questions_icon_hindi);			   
		 }	
		else if(GetLanguage==3)
		 {
			// Code 3 reuses the _hindi drawables, and only for the seven topic and score tiles.
			// The other views keep whatever background the layout gives them.
			GrowingUPLinearLayout.setBackgroundResource(R.drawable.button_growingup_hindi);
			SNSLinearLayout.setBackgroundResource(R.drawable.button_sexandsextuality_hindi);
			PregnancyLinearLayout.setBackgroundResource(R.drawable.button_pregnancy_hindi);
			StisUPLinearLayout.setBackgroundResource(R.drawable.button_stis_hindi);
			HivUPLinearLayout.setBackgroundResource(R.drawable.button_hivaids_hindi);
			GenderUPLinearLayout.setBackgroundResource(R.drawable.button_gender_hindi);
			ScoresUPLinearLayout.setBackgroundResource(R.drawable.buttons_scores_hindi);
			
		 }	
		 else if(GetLanguage==4)
		 {
			GrowingUPLinearLayout.setBackgroundResource(R.drawable.button_growingup_tamil);
			SNSLinearLayout.setBackgroundResource(R.drawable.button_sexandsextuality_tamil);
			PregnancyLinearLayout.setBackgroundResource(R.drawable.button_pregnancy_tamil);
			StisUPLinearLayout.setBackgroundResource(R.drawable.button_stis_tamil);
			HivUPLinearLayout.setBackgroundResource(R.drawable.button_hivaids_tamil);
			GenderUPLinearLayout.setBackgroundResource(R.drawable.button_gender_tamil);
			ScoresUPLinearLayout.setBackgroundResource(R.drawable.buttons_scores_tamil);
			play_audio.setBackgroundResource(R.drawable.play_audio_tamil);
			play_v.setBackgroundResource(R.drawable.play_video_tamil);
			track_p.setBackgroundResource(R.drawable.period_calculator_tamil);
			top_questionsLinearLayout.setBackgroundResource(R.drawable.top_questions_icon_tamil);	
			
		 }
		 else if(GetLanguage==5)
		 {
			GrowingUPLinearLayout.setBackgroundResource(R.drawable.button_growingup_oriya);
			SNSLinearLayout.setBackgroundResource(R.drawable.button_sexandsextuality_oriya);
			PregnancyLinearLayout.setBackgroundResource(R.drawable.button_pregnancy_oriya);
			StisUPLinearLayout.setBackgroundResource(R.drawable.button_stis_oriya);
			HivUPLinearLayout.setBackgroundResource(R.drawable.button_hivaids_oriya);
			GenderUPLinearLayout.setBackgroundResource(R.drawable.button_gender_oriya);
			ScoresUPLinearLayout.setBackgroundResource(R.drawable.buttons_scores_oriya);
			play_audio.setBackgroundResource(R.drawable.play_audio_oriya);
			play_v.setBackgroundResource(R.drawable.play_video_oriya);
			track_p.setBackgroundResource(R.drawable.period_calculator_oriya);
			top_questionsLinearLayout.setBackgroundResource(R.drawable.top_questions_icon_oriya);	
		 }
		else
		{
			// This is the only branch that also sets the contraception tile background.
			GrowingUPLinearLayout.setBackgroundResource(R.drawable.button_growingup);
			SNSLinearLayout.setBackgroundResource(R.drawable.button_sexandsextuality);
			PregnancyLinearLayout.setBackgroundResource(R.drawable.button_pregnancy);
			StisUPLinearLayout.setBackgroundResource(R.drawable.button_stis);
			HivUPLinearLayout.setBackgroundResource(R.drawable.button_hivaids);
			GenderUPLinearLayout.setBackgroundResource(R.drawable.button_gender);
			play_v.setBackgroundResource(R.drawable.play_video);
			play_audio.setBackgroundResource(R.drawable.play_audio_eng);
	    	ScoresUPLinearLayout.setBackgroundResource(R.drawable.buttons_scores);
	    	top_questionsLinearLayout.setBackgroundResource(R.drawable.top_questions_icon);
	    	contraceptionLinearLayout.setBackgroundResource(R.drawable.button_contraception);
	    	track_p.setBackgroundResource(R.drawable.period_calculator);
		}
			
	}

	/**
	 * Each topic case sets CheckScreen, creates the Intent and adds the title extras, then breaks
	 * to the shared tail after the switch. The non-topic cases start their activity themselves and
	 * return, so the tail only ever sees a non-null Intent.
	 */
	public void Onclick(View v) 
	{       
		Intent in=null;

		// The case labels are R.id constants, so adding a tile means adding its id here with
		// either a break (to use the shared tail) or a return.
		switch (v.getId()) 
		{
		// Gender is code 6. The title extra is localized by GetLanguage, while moduleName stays
		// the same English key for every language.
		case R.id.button_gender:
				CheckScreen=6;
				 in=new Intent(MenuScreen.this, Second_Menu_Screen.class);
				  if(GetLanguage==2)
					{
						 in.putExtra("ScreenName_Back_Screen", "जेंडर");
	    	        }
					else if(GetLanguage==3)
					{
						 in.putExtra("ScreenName_Back_Screen", "লিঙ্গ");
	    	        }
					else if(GetLanguage==4)
					{
						 in.putExtra("ScreenName_Back_Screen", "பாலினம்");
	    	        }
					else if(GetLanguage==5)
					{
						 in.putExtra("ScreenName_Back_Screen", "ଲିଙ୍ଗ");
	    	        }
					else
					{
						 in.putExtra("ScreenName_Back_Screen", "GENDER");
	    	        }
				  	 // moduleName is constant per topic no matter which language is set, unlike
				  	 // ScreenName_Back_Screen, which is only for display.
				  	 in.putExtra("moduleName", "GENDER");

			break;

		case R.id.button_hivaids:
				CheckScreen=5;
				in=new Intent(MenuScreen.this, Second_Menu_Screen.class);
				 if(GetLanguage==2)
				 {
					 in.putExtra("ScreenName_Back_Screen", "एचआईवी और एड्स");
				 }
				 else if(GetLanguage==3)
				 {
					 in.putExtra("ScreenName_Back_Screen", "এইচআইভি এইডস");
				 }
				 else if(GetLanguage==4)
				 {
					 in.putExtra("ScreenName_Back_Screen", "ஹெச்ஐவி மற்றும் எய்ட்ஸ்");
				 }
				 else if(GetLanguage==5)
				 {
					 in.putExtra("ScreenName_Back_Screen", "ଏଚଆଇଭି/ଏଡ୍ସ");
				 }
				 else
				 {
					 in.putExtra("ScreenName_Back_Screen", "HIV AIDS");
				 }
				 // The module key here contains spaces and a slash and differs from the English
				 // display title "HIV AIDS". Both strings must stay as they are for whatever reads
				 // them.
				 in.putExtra("moduleName", "HIV / AIDS");
			break;
		case R.id.button_stis:
				CheckScreen=4;
				in=new Intent(MenuScreen.this, Second_Menu_Screen.class);
				if(GetLanguage==2)
				 {
					 in.putExtra("ScreenName_Back_Screen", "एसटीआई");
				 }
				 else if(GetLanguage==3)
				 {
					 in.putExtra("ScreenName_Back_Screen", "STIs");
				 }
				 else if(GetLanguage==4)
				 {
					 in.putExtra("ScreenName_Back_Screen", "ளுவுஐ’ள (எஸ்டிஐஸ்)");
				 }
				 else if(GetLanguage==5)
				 {
					 in.putExtra("ScreenName_Back_Screen", "\u0b0f\u0b38\u0b1f\u0b3f\u0b06\u0b07\u0b17\u0b41\u0b5c\u0b3f\u0b15");
				 }
				 else
				 {
					 in.putExtra("ScreenName_Back_Screen", "STIs");
				 }
			  in.putExtra("moduleName", "STIs");
			break;
		case R.id.button_pregnancy:
				CheckScreen=3;
				 in=new Intent(MenuScreen.this, Second_Menu_Screen.class);
				 if(GetLanguage==2)
					{
						 in.putExtra("ScreenName_Back_Screen", "गर्भावस्था");
	    	        }
					else if(GetLanguage==3)
					{
						 in.putExtra("ScreenName_Back_Screen", "গর্ভাবস্থা");
	    	        }
					else if(GetLanguage==4)
					{
						 in.putExtra("ScreenName_Back_Screen", "கர்ப்பம்");
	    	        }
					else if(GetLanguage==5)
					{
						 in.putExtra("ScreenName_Back_Screen", "ଗର୍ଭଧାରଣ");
	    	        }
					else
					{
						 in.putExtra("ScreenName_Back_Screen", "PREGNANCY");
	    	        }
				 	 in.putExtra("moduleName", "PREGNANCY");
			break;

		case R.id.button_sexandsextuality:
				CheckScreen=2;
			    in=new Intent(MenuScreen.this, Second_Menu_Screen.class);
			     if(GetLanguage==2)
					{
						 in.putExtra("ScreenName_Back_Screen", "सेक्स और कामुकता");
	    	        }
					else if(GetLanguage==3)
					{
						 in.putExtra("ScreenName_Back_Screen", "সেক্স এবং SEXTUALITY");
	    	        }
					else if(GetLanguage==4)
					{
						 in.putExtra("ScreenName_Back_Screen", "பாலியல் மற்றும் பாலுணர்வு");
	    	        }
					else if(GetLanguage==5)
					{
						 in.putExtra("ScreenName_Back_Screen", "ଲିଙ୍ଗ ଏବଂ ଯୌନପ୍ରବୃତ୍ତି");
	    	        }
					else
					{
						 in.putExtra("ScreenName_Back_Screen", "SEX AND SEXTUALITY");
	    	        }
			       // The module key uses "&" while the English title uses "AND", so the two extras
			       // are not interchangeable.
			       in.putExtra("moduleName", "SEX & SEXTUALITY");
				break;

		case R.id.button_growingup:
			    CheckScreen=1;
			    in=new Intent(MenuScreen.this, Second_Menu_Screen.class);
			    if(GetLanguage==2)
					{
						 in.putExtra("ScreenName_Back_Screen", "वयस्क होना");
	    	        }
					else if(GetLanguage==3)
					{
						 in.putExtra("ScreenName_Back_Screen", "ক্রমবর্ধমান");
	    	        }
					else if(GetLanguage==4)
					{
						 in.putExtra("ScreenName_Back_Screen", "வளர்ச்சி அடைதல்");
	    	        }
					else if(GetLanguage==5)
					{
						 in.putExtra("ScreenName_Back_Screen", "\u0b2c\u0b5c \u0b39\u0b47\u0b2c\u0b3e");
	    	        }
					else
					{
						 in.putExtra("ScreenName_Back_Screen", "GROWING UP");
	    	        }
			        in.putExtra("moduleName", "Growing Up");
				break;
				
		// Contraception gets only the login name, not CheckScreen_Value or a title, because it
		// returns before the shared tail.
		case R.id.contraception:
				Intent intent=new Intent(MenuScreen.this, Contraception.class);
				intent.putExtra("loginname_Back_Screen", loginname_Back_Screen);
				startActivity(intent);
				
			return;
				
		case R.id.button_scores:
			startActivity(new Intent(MenuScreen.this,Scores_Activity.class));
			return;	
				
		case R.id.track_p:
			// If a period date is already stored, the user goes straight to LandingPage. Otherwise
			// GetPDate opens first to collect one.
			if(dbmanager.checkPDateExistance()){
				startActivity(new Intent(MenuScreen.this,LandingPage.class));
			}else{
				startActivity(new Intent(MenuScreen.this, GetPDate.class));
			}
			return;
		case R.id.top_questions:
			startActivity(new Intent(this,TopQuestions.class));
			return;
		case R.id.play_v:
			Utility.alert(MenuScreen.this, "Under Development");
			return;
			
		
		case R.id.play_audio:
			Utility.alert(MenuScreen.this, "Under Development");
			return;

		// Ids not listed here return without starting anything, which also keeps the null Intent
		// away from the tail.
		default:
			return;
			
		}

		// The screen code is sent as a String, not an int, so the topic code 5 arrives as "5" and
		// receivers must read it with getStringExtra.
		in.putExtra("CheckScreen_Value", ""+CheckScreen);
		in.putExtra("loginname_Back_Screen", loginname_Back_Screen);

		startActivity(in);

	}

	@Override
	public void onBackPressed() {
		// Replaces the default Back behaviour. super.onBackPressed is never called, so Back on
		// this screen only ever shows this sign-out prompt.
		AlertDialog alert = new AlertDialog.Builder(MenuScreen.this).create();

				// The nested conditionals test the same codes 2 to 5 as onCreate, with English as
				// the fallback for any other code; the two buttons below follow the same pattern.
				alert.setMessage((GetLanguage==2)?"आप साइन आउट करना चाहते हैं ?":(GetLanguage==3)?"আপনি কি সাইন আউট করতে চান?":(GetLanguage==4)?"நீங்கள் வெளியேற விரும்புகிறீர்களா?":(GetLanguage==5)?"ଆପଣ ସାଇନ  ଆଉଟ କରିବାକୁ ଚାହାନ୍ତି ?":"Do you want to Signout ?");
				alert.setButton(AlertDialog.BUTTON_NEUTRAL, (GetLanguage==2)?"हाँ":(GetLanguage==3)?"হ্যাঁ":(GetLanguage==4)?"ஆம்":(GetLanguage==5)?"ହଁ":"YES", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Clears the shared login name before leaving, so other screens reading
						// Utility.loginName see no signed-in user.
						Utility.loginName="";
						Intent intent = new Intent(MenuScreen.this,MainActivity.class);
						// NEW_TASK together with CLEAR_TASK removes every activity in the task, so
						// Back from MainActivity cannot return to this menu or the screens opened
						// from it.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(intent);
						finish();
					}
				});

				// The NO handler is empty; the dialog simply closes and the menu stays as it was.
				alert.setButton(AlertDialog.BUTTON_NEGATIVE, (GetLanguage==2)?"नहीं":(GetLanguage==3)?"কোন":(GetLanguage==4)?"இல்லை":(GetLanguage==5)?"ନା":"NO", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
					}
				});

				alert.show();
		}
		
}
