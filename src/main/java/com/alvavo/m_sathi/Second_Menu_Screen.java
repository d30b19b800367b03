/*
 * Shows one module's menu of five buttons (know, tell, play, test, ask) for one of six module
 * families, chosen by the CheckScreen_Value extra, and draws each button in the user's language as
 * locked or unlocked. onCreate reads the intent extras and the cached language, resolves the user
 * id from the login name through DBManager, then paints the tell, play and test buttons from
 * stored progress. onResume and onPause repaint those buttons and post redraws. The button
 * backgrounds are shared state: Onclick decides whether tell, play or test is locked by comparing
 * each current background with the locked drawables, so the paint methods and the click checks
 * must stay in step. An unlocked click starts the family's activity and passes the user id and
 * module id as strings.
 */
package com.alvavo.m_sathi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.util.Utility;
import com.example.DB.DBManager;

/**
 * NewApi is suppressed for the whole activity, so lint reports no API-level warnings for any call
 * in this class.
 */
@SuppressLint("NewApi")
public class Second_Menu_Screen extends Activity{
	/**
	 * Title view at the top of the menu, filled with the title text the caller passed in.
	 */
	TextView ScreenName;
	/**
	 * ScreenName_Back_Screen is the caller's title. checkstring is the raw CheckScreen_Value text,
	 * which is forwarded unchanged as Module_ID. loginname_Back_Screen is the key for the user id
	 * lookup and is also forwarded to Ask_Activity.
	 */
	String ScreenName_Back_Screen,checkstring,loginname_Back_Screen;
	/**
	 * CheckScreen picks the module family (1 to 6). UserId comes from the database in onCreate.
	 * GetLanguage is read once in onCreate, so a language change only takes effect when the
	 * activity is created again.
	 */
	int CheckScreen,UserId,GetLanguage;
	/**
	 * Root container whose own view and direct children are redrawn by invalidateAll after each
	 * repaint.
	 */
	LinearLayout ParentLinearLayout;
	public String UserLoginName;
	/**
	 * The five button containers. For tell, play and test the background is more than decoration:
	 * Onclick reads it back to learn the lock state.
	 */
	LinearLayout KnowImageView,TellImageView,PlayImageView,TestImageView,AskImageView;
	/**
	 * Built in onCreate with this activity as context. It serves the user id lookup, the tell,
	 * play and test status queries, and the submodule checks for the test button.
	 */
	DBManager dbmanager;
	/**
	 * The order of steps matters. The layout must be set before findViewById, and the language,
	 * extras, views and UserId must all be in place before the three paint methods run. Those
	 * methods read every one of these fields and would hit null views or a zero user id if called
	 * earlier.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every family uses the same layout. What differs between families comes only from
		// CheckScreen and the database.
		setContentView(R.layout.activity_growing_up_screen);
		dbmanager=new DBManager(this);
		// Every drawable choice and every Ask title below branches on this cached code: 2, 3, 4
		// and 5 select specific variants, and any other value falls to the default drawables and
		// titles.
		GetLanguage=Utility.GetLanguage();
		ParentLinearLayout=(LinearLayout)findViewById(R.id.ParentLinearLayout);
		ScreenName = (TextView) findViewById(R.id.ScreenName);
		ScreenName_Back_Screen = getIntent().getStringExtra("ScreenName_Back_Screen");
		// The title shows the caller's text exactly as passed, with no lookup or translation.
		ScreenName.setText(ScreenName_Back_Screen);
		checkstring = getIntent().getStringExtra("CheckScreen_Value");
		// Precondition: CheckScreen_Value must be present and be a decimal integer string, or
		// Integer.valueOf throws and onCreate stops. For example, "4" gives 4. A value outside 1
		// to 6 matches no case in the switches below, so the buttons keep their layout backgrounds
		// and the family-specific branches in Onclick start nothing.
		CheckScreen = Integer.valueOf(checkstring);
		// The same login name is used twice: once for getCurrentUserId and once as an extra for
		// Ask_Activity.
		loginname_Back_Screen=getIntent().getStringExtra("loginname_Back_Screen");
		// The know button is found first because its background is set right away. The tell, play
		// and test buttons are left to the paint methods.
		KnowImageView=(LinearLayout)findViewById(R.id.button_know);
		///===========For Know Home Screen========
		
		Bundle extras= getIntent().getExtras();
		String str= extras.getString("ScreenName_Back_Screen");
		System.out.println("str"+str);
		// Know is never drawn locked. It always gets an unlocked drawable picked by language. For
		// example, GetLanguage 4 gives actionbutton_knowunlocked_tamil, and 0 or any other
		// unlisted code gives actionbutton_knowunlocked.
		if(GetLanguage==2)
		{
			KnowImageView.setBackgroundResource(R.drawable.actionbutton_knowunlocked_hindi);
		}
		else if(GetLanguage==3)
		{
			KnowImageView.setBackgroundResource(R.drawable.actionbutton_knowunlocked_hindi);//bangla lang converted to hindi
		}
		else if(GetLanguage==4)
		{
			KnowImageView.setBackgroundResource(R.drawable.actionbutton_knowunlocked_tamil);
		}
		else if(GetLanguage==5)
		{
			KnowImageView.setBackgroundResource(R.drawable.actionbutton_knowunlocked_oriya);
		}
		else
		{
			KnowImageView.setBackgroundResource(R.drawable.actionbutton_knowunlocked);
		}
		// These three backgrounds are not set here. SetTellModuleImages, setPlayModuleLockImages
		// and setTestModuleLockImages paint them from the database at the end of onCreate.
		TellImageView=(LinearLayout)findViewById(R.id.button_tell);
		PlayImageView=(LinearLayout)findViewById(R.id.button_play);
		TestImageView=(LinearLayout)findViewById(R.id.button_test);
		///==================For Ask Button ===========
		AskImageView=(LinearLayout)findViewById(R.id.button_ask);
		// Like know, ask only ever gets an unlocked drawable, and Onclick opens it without any
		// lock check.
		if(GetLanguage==2)
		{
			AskImageView.setBackgroundResource(R.drawable.actionbutton_askunlocked_hindi);
		}
		else if(GetLanguage==3)
		{
			AskImageView.setBackgroundResource(R.drawable.actionbutton_askunlocked_hindi);//bangla lang converted to hindi
		}
		else if(GetLanguage==4)
		{
			AskImageView.setBackgroundResource(R.drawable.actionbutton_askunlocked_tamil);
		}
		else if(GetLanguage==5)
		{
			AskImageView.setBackgroundResource(R.drawable.actionbutton_askunlocked_oriya);
		}
		else
		{
			AskImageView.setBackgroundResource(R.drawable.actionbutton_askunlocked);
		}
		// Resolves the numeric user id from the login name. Every status query and every forwarded
		// UserId_Back_Screen extra uses this value, which is why it is fetched before the paint
		// calls below.
		UserId=dbmanager.getCurrentUserId(loginname_Back_Screen);
		System.out.println("******user id******* "+UserId);
		// Each paint method writes only its own button, so the three calls are independent of each
		// other's order.
		SetTellModuleImages();
		setPlayModuleLockImages();
		setTestModuleLockImages();
	}
	/**
	 * Repaints from the database and posts redraws while the activity is leaving the foreground.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		SetTellModuleImages();
		setPlayModuleLockImages();
		setTestModuleLockImages();
		// The redraw is posted after all three backgrounds are set, so one pass covers every
		// change.
		invalidateAll();
	}
	/**
	 * onResume runs after onCreate and again on return from any child activity. Progress saved by
	 * those activities is read here, so a button can switch from locked to unlocked without
	 * recreating this screen.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		SetTellModuleImages();
		setPlayModuleLockImages();
		setTestModuleLockImages();
		invalidateAll();
	}
	
	/**
	 * Click dispatcher keyed on the clicked view's id. Home closes the screen. Know and ask open
	 * without any check. Tell, play and test first inspect their button background for a locked
	 * drawable. Ids not listed do nothing.
	 */
	public void Onclick(View v)
	{
		// One Intent variable is shared by the branches. Each branch that starts an activity
		// creates a fresh Intent first.
		Intent a;
		switch(v.getId())
		{	case R.id.button_home:
				finish();
				
				// finish() removes this screen, and the previous activity in the back stack shows
				// again.
				break;
				
			// Every family starts Growing_Up_Know. Only CheckScreen_Value changes, and it always
			// equals the current CheckScreen as text: for example, CheckScreen 3 sends "3". Values
			// outside 1 to 6 start nothing.
			case R.id.button_know:
				if(CheckScreen==1)
				{
			    	a=new Intent(Second_Menu_Screen.this,Growing_Up_Know.class);
			    	// The user id travels as a string, for example 17 becomes "17", so the
			    	// receiver reads it with a string getter.
			    	a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
			    	a.putExtra("CheckScreen_Value", "1");
			    	startActivity(a);
				}
				else if(CheckScreen==2)
				{
			    	a=new Intent(Second_Menu_Screen.this,Growing_Up_Know.class);
			    	a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
			    	a.putExtra("CheckScreen_Value", "2");
			    	startActivity(a);
				}
				
				else if(CheckScreen==3)
				{
			    	a=new Intent(Second_Menu_Screen.this,Growing_Up_Know.class);
			    	a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
			    	a.putExtra("CheckScreen_Value", "3");
			    	startActivity(a);
				}
				else if(CheckScreen==4)
				{
			    	a=new Intent(Second_Menu_Screen.this,Growing_Up_Know.class);
			    	a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
			    	a.putExtra("CheckScreen_Value", "4");
			    	startActivity(a);
				}
				
				else if(CheckScreen==5)
				{
			    	a=new Intent(Second_Menu_Screen.this,Growing_Up_Know.class);
			    	a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
			    	a.putExtra("CheckScreen_Value", "5");
			    	startActivity(a);
				}
				else if(CheckScreen==6)
				{
			    	a=new Intent(Second_Menu_Screen.this,Growing_Up_Know.class);
			    	a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
			    	a.putExtra("CheckScreen_Value", "6");
			    	startActivity(a);
				}
				break;
				
			// The lock check uses no database query. It compares the background's ConstantState
			// with that of each locked tell drawable; drawables loaded from the same resource
			// normally share one ConstantState, so a match means SetTellModuleImages painted this
			// button locked. A match shows an alert and starts nothing.
			case R.id.button_tell:
				if(TellImageView.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.actionbutton_telllocked).getConstantState())){
					Utility.alert(Second_Menu_Screen.this, "Module Locked", "Please Complete Previous module to Unlock");
				}
				else if(TellImageView.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.actionbutton_telllocked_hindi).getConstantState())){
					Utility.alert(Second_Menu_Screen.this,"मॉड्यूल बंद है" ,"अनलॉक करने के लिए पिछले मॉड्यूल को पूरा करें");
				}
				else if(TellImageView.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.actionbutton_telllocked_tamil).getConstantState())){
					// The Tamil message uses the two-argument form of Utility.alert, with the
					// context and one text.
					Utility.alert(Second_Menu_Screen.this, "இப்பகுதி கூட்டப்பட்டுள்ளது தயவுசெய்து முந்திய பகுதியை பூர்த்தி செய்யவும்");
				 } 
				else if(TellImageView.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.actionbutton_telllocked_oriya).getConstantState())){
						// The Oriya message is written as Unicode escapes, so its text is only
						// visible once rendered.
						Utility.alert(Second_Menu_Screen.this, "\u0b2d\u0b3e\u0b17 \u0b2c\u0b28\u0b4d\u0b26 \u0b05\u0b1b\u0b3f   \u0b26\u0b5f\u0b3e\u0b15\u0b30\u0b3f  \u0b2a\u0b42\u0b30\u0b4d\u0b2c\u0b2c\u0b30\u0b4d\u0b24\u0b4d\u0b24\u0b40 \u0b2d\u0b3e\u0b17 \u0b15\u0b41 \u0b38\u0b2e\u0b3e\u0b2a\u0b4d\u0b24 \u0b15\u0b30\u0b28\u0b4d\u0b24\u0b41 ");
				}else{
					
					// If no locked drawable matches, the tell button counts as unlocked. Each
					// family has its own tell activity, and Module_ID is the raw checkstring: for
					// example, CheckScreen 4 starts STIS_Tell_Activity with Module_ID "4".
					if(CheckScreen==1)
					{
						a =new Intent(Second_Menu_Screen.this,Tell_Activity.class);
						a.putExtra("Module_ID", checkstring);
						a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
						startActivity(a);
					}
					else if(CheckScreen==2)
					{
						a =new Intent(Second_Menu_Screen.this,SNS_Tell_Activity.class);
						a.putExtra("Module_ID", checkstring);
						a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
						startActivity(a);
					}
					
					else if(CheckScreen==3)
					{
						a =new Intent(Second_Menu_Screen.this,Pregnancy_tell_Activity.class);
						a.putExtra("Module_ID", checkstring);
						a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
						startActivity(a);
					}
					else if(CheckScreen==4)
					{
						a =new Intent(Second_Menu_Screen.this,STIS_Tell_Activity.class);
						a.putExtra("Module_ID", checkstring);
						a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
						startActivity(a);
					}
					
					else if(CheckScreen==5)
					{
						a =new Intent(Second_Menu_Screen.this,HIV_Tell_Activity.class);
						a.putExtra("Module_ID", checkstring);
						a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
						startActivity(a);
					}
					
					
					else if(CheckScreen==6)
					{
						a =new Intent(Second_Menu_Screen.this,Gender_Tell_Activity.class);
						a.putExtra("Module_ID", checkstring);
						a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
						startActivity(a);
					}
					
					
				}
				
				break;
				
			case R.id.button_play:
				// Same gate as tell, checked against the locked play drawables painted by
				// setPlayModuleLockImages. The four comparisons must list exactly the locked
				// drawables that method can set.
				if(PlayImageView.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.actionbutton_playlocked).getConstantState())){
					Utility.alert(Second_Menu_Screen.this, "Module Locked", "Please Complete Previous module to Unlock");
				}
				else if(PlayImageView.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.actionbutton_playlocked_hindi).getConstantState())){
					Utility.alert(Second_Menu_Screen.this,"मॉड्यूल बंद है" ,"अनलॉक करने के लिए पिछले मॉड्यूल को पूरा करें");
				}
				else if(PlayImageView.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.actionbutton_playlocked_tamil).getConstantState())){
					// As with tell, the Tamil and Oriya play alerts use the two-argument alert
					// form, and Bangla falls to the Hindi alert through the shared drawable.
					Utility.alert(Second_Menu_Screen.this, "இப்பகுதி கூட்டப்பட்டுள்ளது தயவுசெய்து முந்திய பகுதியை பூர்த்தி செய்யவும்");
				 } 
				else if(PlayImageView.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.actionbutton_playlocked_oriya).getConstantState())){
						Utility.alert(Second_Menu_Screen.this, "\u0b2d\u0b3e\u0b17 \u0b2c\u0b28\u0b4d\u0b26 \u0b05\u0b1b\u0b3f   \u0b26\u0b5f\u0b3e\u0b15\u0b30\u0b3f  \u0b2a\u0b42\u0b30\u0b4d\u0b2c\u0b2c\u0b30\u0b4d\u0b24\u0b4d\u0b24\u0b40 \u0b2d\u0b3e\u0b17 \u0b15\u0b41 \u0b38\u0b2e\u0b3e\u0b2a\u0b4d\u0b24 \u0b15\u0b30\u0b28\u0b4d\u0b24\u0b41 ");
				}
				else
				{
					// Unlocked play starts the family's play activity. For example, CheckScreen 6
					// starts Gender_Play_Activity, with Module_ID "6" and the user id as text.
					if(CheckScreen==1)
					{
						a =new Intent(Second_Menu_Screen.this,Play_Activity.class);
						a.putExtra("Module_ID", checkstring);
						a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
						startActivity(a);
					}
					else if(CheckScreen==2)
					{
						a =new Intent(Second_Menu_Screen.this,SNS_Play_Activity.class);
						a.putExtra("Module_ID", checkstring);
						a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
						startActivity(a);
					}
					
					else if(CheckScreen==3)
					{
						a =new Intent(Second_Menu_Screen.this,Pregnancy_Play_Activity.class);
						a.putExtra("Module_ID", checkstring);
						a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
						startActivity(a);
					}
					
					else if(CheckScreen==4)
					{
						a =new Intent(Second_Menu_Screen.this,STIs_Play_Activity.class);
						a.putExtra("Module_ID", checkstring);
						a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
						startActivity(a);
					}
					
					else if(CheckScreen==5)
					{
						a =new Intent(Second_Menu_Screen.this,HIV_Play_Activity.class);
						a.putExtra("Module_ID", checkstring);
						a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
						startActivity(a);
					}
					
					else if(CheckScreen==6)
					{
						a =new Intent(Second_Menu_Screen.this,Gender_Play_Activity.class);
						a.putExtra("Module_ID", checkstring);
						a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
						startActivity(a);
					}
				}
				
				break;
				
			// Ask has no lock check and always opens Ask_Activity. The family decides only the
			// ScreenName title, chosen per language, and the same three extras are sent in every
			// case. For example, CheckScreen 5 with GetLanguage 0 sends the title "HIV / AIDS".
			case R.id.button_ask:
				if(CheckScreen==1)
				{
					a =new Intent(Second_Menu_Screen.this,Ask_Activity.class);
					
					// In this family, languages 2 and 3 get the same title text. Family 3 is the
					// one family where language 3 gets a title different from language 2.
					if(GetLanguage==2)
					{
						a.putExtra("ScreenName","वयस्क होना");
					}
					else if(GetLanguage==3)
					{
						a.putExtra("ScreenName","वयस्क होना");
					}
					else if(GetLanguage==4)
					{
						a.putExtra("ScreenName","வளர்ச்சி அடைதல்");
					}
					else if(GetLanguage==5)
					{
						a.putExtra("ScreenName","\u0b2c\u0b5c \u0b39\u0b47\u0b2c\u0b3e ");
					}
					else
					{
						a.putExtra("ScreenName","GROWING UP");
					}

					// Unlike tell and play, ask also receives the login name, so Ask_Activity can
					// identify the user by name as well as by id.
					a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
					a.putExtra("Module_ID", checkstring);
					a.putExtra("loginname_Back_Screen", loginname_Back_Screen);
					startActivity(a);
				}
				else if(CheckScreen==2)
				{
					a =new Intent(Second_Menu_Screen.this,Ask_Activity.class);
					// Module_ID is set here and again below with the same checkstring, so the
					// later put leaves the value unchanged.
					a.putExtra("Module_ID", checkstring);      
					if(GetLanguage==2)
					{
						a.putExtra("ScreenName","सेक्स और कामुकता");
					}
					else if(GetLanguage==3)
					{
						a.putExtra("ScreenName","सेक्स और कामुकता");
					}
					else if(GetLanguage==4)
					{
						a.putExtra("ScreenName","பாலியல் மற்றும் பாலுணர்வு");
					}
					else if(GetLanguage==5)
					{
						a.putExtra("ScreenName","ଲିଙ୍ଗ ଏବଂ ଯୌନପ୍ରବୃତ୍ତି");
					}
					else
					{
						a.putExtra("ScreenName","SEX & SEXTUALITY");
					}

					a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
					a.putExtra("Module_ID", checkstring);
					a.putExtra("loginname_Back_Screen", loginname_Back_Screen);
					startActivity(a);
				}
				else if(CheckScreen==3)
				{
					a =new Intent(Second_Menu_Screen.this,Ask_Activity.class);
					a.putExtra("Module_ID", checkstring);
					if(GetLanguage==2)
					{
						// This family's titles differ for languages 2 and 3, unlike the other five
						// families.
						a.putExtra("ScreenName","गर्भावस्था");
					}
					else if(GetLanguage==3)
					{
						a.putExtra("ScreenName","গর্ভাবস্থা");
					}
					else if(GetLanguage==4)
					{
						a.putExtra("ScreenName","கர்ப்பம்");
					}
					else if(GetLanguage==5)
					{
						a.putExtra("ScreenName","ଗର୍ଭଧାରଣ");
					}
					else
					{
						a.putExtra("ScreenName","PREGNANCY");
					}
					a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
					a.putExtra("Module_ID", checkstring);
					a.putExtra("loginname_Back_Screen", loginname_Back_Screen);
					startActivity(a);
				}
				
				else if(CheckScreen==4)
				{
					a =new Intent(Second_Menu_Screen.this,Ask_Activity.class);
					a.putExtra("Module_ID", checkstring);
					if(GetLanguage==2)
					{
						a.putExtra("ScreenName","एसटीआई");
					}
					else if(GetLanguage==3)
					{
						a.putExtra("ScreenName","एसटीआई");
					}
					else if(GetLanguage==4)
					{
						a.putExtra("ScreenName","ளுவுஐ’ள (எஸ்டிஐஸ்)");
					}
					else if(GetLanguage==5)
					{
						// The Oriya title is written as Unicode escapes and is sent as written.
						a.putExtra("ScreenName","\u0b0f\u0b38\u0b1f\u0b3f\u0b06\u0b07\u0b17\u0b41\u0b5c\u0b3f\u0b15");
					}
					else
					{
						a.putExtra("ScreenName","STIs");
					}
					a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
					a.putExtra("Module_ID", checkstring);
					a.putExtra("loginname_Back_Screen", loginname_Back_Screen);
					startActivity(a);
					
				}
				
				else if(CheckScreen==5)
				{
					a =new Intent(Second_Menu_Screen.this,Ask_Activity.class);
					a.putExtra("Module_ID", checkstring);
					if(GetLanguage==2)
					{
						a.putExtra("ScreenName","एचआईवी और एड्स");
					}
					else if(GetLanguage==3)
					{
						a.putExtra("ScreenName","एचआईवी और एड्स");
					}
					else if(GetLanguage==4)
					{
						a.putExtra("ScreenName","ஹெச்ஐவி மற்றும் எய்ட்ஸ்");
					}
					else if(GetLanguage==5)
					{
						a.putExtra("ScreenName","ଏଚଆଇଭି/ଏଡ୍ସ");
					}
					else
					{
						a.putExtra("ScreenName","HIV / AIDS");
					}
					a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
					a.putExtra("Module_ID", checkstring);
					a.putExtra("loginname_Back_Screen", loginname_Back_Screen);
					startActivity(a);
					
				}
				
				else if(CheckScreen==6)
				{
					a =new Intent(Second_Menu_Screen.this,Ask_Activity.class);
					a.putExtra("Module_ID", checkstring);
					// Same title pattern as the other families. Only the indentation differs, not
					// the branch structure.
					if(GetLanguage==2)
					{
						a.putExtra("ScreenName","जेंडर");
						}
						else if(GetLanguage==3)
						{
							a.putExtra("ScreenName","जेंडर");
						}
						else if(GetLanguage==4)
						{
							a.putExtra("ScreenName","பாலினம்");
						}
						else if(GetLanguage==5)
						{
							a.putExtra("ScreenName","ଲିଙ୍ଗ");
						}
						else
						{
							a.putExtra("ScreenName","GENDER");
						}
					a.putExtra("UserId_Back_Screen", String.valueOf(UserId));
					a.putExtra("Module_ID", checkstring);
					a.putExtra("loginname_Back_Screen", loginname_Back_Screen);
					startActivity(a);
				}
				
				break;
				
			case R.id.button_test:
				// Same gate as tell and play, checked against the locked test drawables painted by
				// setTestModuleLockImages. Note that test and play use separate database flags, so
				// either can be locked while the other is open.
				if(TestImageView.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.actionbutton_testlocked).getConstantState())){
					Utility.alert(Second_Menu_Screen.this, "Module Locked", "Please Complete Previous module to Unlock");
				}
				else if(TestImageView.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.actionbutton_testlocked_hindi).getConstantState())){
					Utility.alert(Second_Menu_Screen.this,"मॉड्यूल बंद है" ,"अनलॉक करने के लिए पिछले मॉड्यूल को पूरा करें");
				}
				else if(TestImageView.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.actionbutton_testlocked_tamil).getConstantState())){
					Utility.alert(Second_Menu_Screen.this, "இப்பகுதி கூட்டப்பட்டுள்ளது தயவுசெய்து முந்திய பகுதியை பூர்த்தி செய்யவும்.");
				 } 
				 else if(TestImageView.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.actionbutton_testlocked_oriya).getConstantState())){
						Utility.alert(Second_Menu_Screen.this, "\u0b2d\u0b3e\u0b17 \u0b2c\u0b28\u0b4d\u0b26 \u0b05\u0b1b\u0b3f   \u0b26\u0b5f\u0b3e\u0b15\u0b30\u0b3f  \u0b2a\u0b42\u0b30\u0b4d\u0b2c\u0b2c\u0b30\u0b4d\u0b24\u0b4d\u0b24\u0b40 \u0b2d\u0b3e\u0b17 \u0b15\u0b41 \u0b38\u0b2e\u0b3e\u0b2a\u0b4d\u0b24 \u0b15\u0b30\u0b28\u0b4d\u0b24\u0b41 ");
				}
				 else{
					 
					 // Unlocked test branches by language to a per-language submodule check. If
					 // the module has submodules, Test_Submodule_Screen opens; otherwise
					 // Test_Activity opens with ref_screen "mainscreen". Both carry only
					 // Module_Name; neither the user id nor Module_ID is passed on.
					 if(GetLanguage==2)
						{
							Intent intent;
							
							System.out.println("<<<<<<<<<when click on test up and  langeg is HIndi>>>>>>>>");
							// The lookup key is the title text the caller passed, so it succeeds
							// only when that text matches what DBManager stores for this
							// language's module name.
							if(dbmanager.checkSubmoules_Hindi(getIntent().getExtras().getString("ScreenName_Back_Screen")))
							{
								intent=new Intent(Second_Menu_Screen.this,Test_Submodule_Screen.class);
								intent.putExtra("Module_Name", getIntent().getExtras().getString("ScreenName_Back_Screen"));
								System.out.println("<<<<<<<<<when sub module exit >>>>>>>>");  
								
								
							}
							else
							{
								intent=new Intent(Second_Menu_Screen.this,Test_Activity.class);
								intent.putExtra("Module_Name", getIntent().getExtras().getString("ScreenName_Back_Screen"));
								intent.putExtra("ref_screen", "mainscreen");
								System.out.println("<<<<<<<<<when sub module not exit>>>>>>>>");
							}
							startActivity(intent);
						}
						
						else if(GetLanguage==3)
						{
							System.out.println("<<<<<<<<<when click on Test and  langeg is bnagla>>>>>>>>");
							Intent intent;
							// Bangla has its own check method, even though its button drawables
							// reuse the Hindi images.
							if(dbmanager.checkSubmoules_Bangla(getIntent().getExtras().getString("ScreenName_Back_Screen")))
							{
								System.out.println("<<<<<<<<<when sub module exit >>>>>>>>");
								intent=new Intent(Second_Menu_Screen.this,Test_Submodule_Screen.class);
								intent.putExtra("Module_Name", getIntent().getExtras().getString("ScreenName_Back_Screen"));
							}
							else
							{
								System.out.println("<<<<<<<<<when sub module not exit>>>>>>>>");
								intent=new Intent(Second_Menu_Screen.this,Test_Activity.class);
								intent.putExtra("Module_Name", getIntent().getExtras().getString("ScreenName_Back_Screen"));
								intent.putExtra("ref_screen", "mainscreen");
							}
							startActivity(intent);
						}
						
						else if(GetLanguage==4)
						{
							System.out.println("<<<<<<<<<when click on  Test and  langeg is tamil>>>>>>>>");
							Intent intent;
							if(dbmanager.checkSubmoules_Tamil(getIntent().getExtras().getString("ScreenName_Back_Screen")))
							{
								intent=new Intent(Second_Menu_Screen.this,Test_Submodule_Screen.class);
								intent.putExtra("Module_Name", getIntent().getExtras().getString("ScreenName_Back_Screen"));
							}
							else
							{
								intent=new Intent(Second_Menu_Screen.this,Test_Activity.class);
								intent.putExtra("Module_Name", getIntent().getExtras().getString("ScreenName_Back_Screen"));
								intent.putExtra("ref_screen", "mainscreen");
							}
							startActivity(intent);
						}
						
						else if(GetLanguage==5)
						{
							// The print statement calls checkSubmoules_Oriya once for logging, and
							// the if calls it again with the same argument just below.
							System.out.println("ScreenName_Back_Screen_5"+dbmanager.checkSubmoules_Oriya(getIntent().getExtras().getString("ScreenName_Back_Screen")));
							Intent intent;
							if(dbmanager.checkSubmoules_Oriya(getIntent().getExtras().getString("ScreenName_Back_Screen")))
							{
								intent=new Intent(Second_Menu_Screen.this,Test_Submodule_Screen.class);
								intent.putExtra("Module_Name", getIntent().getExtras().getString("ScreenName_Back_Screen"));
							}
							else
							{
								intent=new Intent(Second_Menu_Screen.this,Test_Activity.class);
								intent.putExtra("Module_Name", getIntent().getExtras().getString("ScreenName_Back_Screen"));
								intent.putExtra("ref_screen", "mainscreen");
							}
							startActivity(intent);
						}
						else
						{
							System.out.println("<<<<<<<<<when click on Test   and  lang is English>>>>>>>>");
							Intent intent;
							// For languages outside 2 to 5, the key comes from the moduleName
							// extra instead of the title. The caller must supply that extra, or
							// the check and Module_Name both receive the null that getString
							// returns for a missing key.
							if(dbmanager.checkSubmoules(getIntent().getExtras().getString("moduleName")))
							{
								intent=new Intent(Second_Menu_Screen.this,Test_Submodule_Screen.class);
								intent.putExtra("Module_Name", getIntent().getExtras().getString("moduleName"));
							}
							else
							{
								intent=new Intent(Second_Menu_Screen.this,Test_Activity.class);
								intent.putExtra("Module_Name", getIntent().getExtras().getString("moduleName"));
								intent.putExtra("ref_screen", "mainscreen");
							}
							startActivity(intent);
							
						}
				}
				break;
		}
	}
	
	
	/**
	 * Paints the tell button from getKnowStatus(UserId, family, 3). Only the result 1 unlocks it,
	 * and any other value, including 0, draws it locked. The six cases differ only in the family
	 * number passed. For example, family 2 with status 1 and GetLanguage 5 gives
	 * actionbutton_tellunlocked_oriya. A CheckScreen outside 1 to 6 leaves the background
	 * untouched.
	 */
	public void SetTellModuleImages(){
		switch(CheckScreen){
		case 1:
			// Each case passes the family number as a literal, and the last argument is 3 in every
			// case.
			int statusgrowingup3=dbmanager.getKnowStatus(UserId, 1,3);
			System.out.println("********statusgrowingup3*****case 1*** "+statusgrowingup3);
			// Exactly 1 is required: for example, a status of 2 still takes the locked branch.
			if(statusgrowingup3==1){
				if(GetLanguage==2)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_oriya);
				}
				else
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked);
				}
			}else{
				// The locked drawables chosen here (default, _hindi, _tamil, _oriya) are the four
				// that Onclick compares against. Adding a new variant here without listing it in
				// Onclick would let a locked button open.
				if(GetLanguage==2)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_oriya);
				}
				else
				{
					// Diagnostic print only; it does not change which drawable is set.
					System.out.println("********* mad5 **********");
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked);
				}
			}
			break;
		// Family 2: same logic, status queried for family 2.
		case 2:
			int statusSNS3=dbmanager.getKnowStatus(UserId, 2,3);
			System.out.println("********statusSNS3*****case 2*** "+statusSNS3);
			if(statusSNS3==1){
				if(GetLanguage==2)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_oriya);
				}
				else
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked);
				}
			}else{
				if(GetLanguage==2)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_oriya);
				}
				else
				{
					System.out.println("********* mad3 **********");
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked);
				}
			}
			break;
		
		// Family 3: same logic. The log label repeats the family 2 text, but the query passes 3.
		case 3:
			int statusSNS3p=dbmanager.getKnowStatus(UserId, 3,3);
			System.out.println("********statusSNS3*****case 2*** "+statusSNS3p);
			if(statusSNS3p==1){
				if(GetLanguage==2)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_oriya);
				}
				else
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked);
				}
			}else{
				if(GetLanguage==2)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_oriya);
				}
				else
				{
					System.out.println("********* mad2 **********");
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked);
				}
			}
			break;
		// Family 4: same logic, status queried for family 4.
		case 4:
			int statusSTIs3=dbmanager.getKnowStatus(UserId, 4,3);
			System.out.println("********statusSTIs3*****case 4*** "+statusSTIs3);
			if(statusSTIs3==1){
				if(GetLanguage==2)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_oriya);
				}
				else
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked);
				}
			}else{
				if(GetLanguage==2)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_oriya);
				}
				else
				{
					System.out.println("********* mad1 **********");
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked);
				}
			}
			break;
		// Family 5: same logic, status queried for family 5.
		case 5:
			int statusHIV3p=dbmanager.getKnowStatus(UserId, 5,3);
			System.out.println("********statusHIV3*****case 5*** "+statusHIV3p);
			if(statusHIV3p==1){
				if(GetLanguage==2)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_oriya);
				}
				else
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked);
				}
			}else{
				if(GetLanguage==2)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_oriya);
				}
				else
				{
					System.out.println("********* 1 **********");
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked);
				}
			}
			break;
			
		case 6:////case for the GENDER Module
			
			// Family 6: same logic, status queried for family 6.
			int statusGENDER3=dbmanager.getKnowStatus(UserId, 6,3);
			System.out.println("********statusGENDER3*****case 6*** "+statusGENDER3);
			if(statusGENDER3==1){
				if(GetLanguage==2)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked_oriya);
				}
				else
				{
					System.out.println("mad6");
					TellImageView.setBackgroundResource(R.drawable.actionbutton_tellunlocked);
				}
			}else{
				if(GetLanguage==2)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked_oriya);
				}
				else
				{
					System.out.println("********* mad4 **********");
					TellImageView.setBackgroundResource(R.drawable.actionbutton_telllocked);
				}
			}
			break;
		}
	}
	
	/**
	 * Paints the play button from getLockStatus(UserId, CheckScreen, 1). A result of 1 unlocks it;
	 * anything else locks it. Every case passes CheckScreen itself, so all six cases behave the
	 * same, and a CheckScreen outside 1 to 6 leaves the background as it was.
	 */
	public void setPlayModuleLockImages(){
		switch(CheckScreen){
		case 1:
			// With flag 1, the play state comes from getLockStatus, not the getKnowStatus query
			// that tell uses. For example, a returned 0 draws actionbutton_playlocked for the
			// default language.
			if(dbmanager.getLockStatus(UserId, CheckScreen, 1)==1){
				if(GetLanguage==2)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_oriya);
				}
				else
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked);
				}
			}
			else{
				// These are the locked play drawables that Onclick's play case tests for. Keep the
				// two lists identical.
				if(GetLanguage==2)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_oriya);
				}
				else
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked);
				}	
			}
			break;
		// Case 2 repeats case 1 exactly; the family reaches the query through CheckScreen.
		case 2:
			if(dbmanager.getLockStatus(UserId, CheckScreen, 1)==1){
				if(GetLanguage==2)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_oriya);
				}
				else
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked);
				}
			
			}
			else{
				if(GetLanguage==2)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_oriya);
				}
				else
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked);
				}
			}
			break;
		// Case 3: identical logic, with CheckScreen equal to 3.
		case 3:
			if(dbmanager.getLockStatus(UserId, CheckScreen, 1)==1){
				if(GetLanguage==2)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_oriya);
				}
				else
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked);
				}
			
			}
			else{
				if(GetLanguage==2)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_oriya);
				}
				else
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked);
				}
				
			}
			
			break;
		// Case 4: identical logic, with CheckScreen equal to 4.
		case 4:
			if(dbmanager.getLockStatus(UserId, CheckScreen, 1)==1){
				if(GetLanguage==2)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_oriya);
				}
				else
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked);
				}
			
			}
			else{
				if(GetLanguage==2)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_oriya);
				}
				else
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked);
				}
				
			}
			break;
		// Case 5: identical logic, with CheckScreen equal to 5.
		case 5:
			if(dbmanager.getLockStatus(UserId, CheckScreen, 1)==1){
				if(GetLanguage==2)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_oriya);
				}
				else
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked);
				}
			
			}
			else{
				if(GetLanguage==2)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_oriya);
				}
				else
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked);
				}
				
			}
			break;
		// Case 6: identical logic, with CheckScreen equal to 6.
		case 6:
			if(dbmanager.getLockStatus(UserId, CheckScreen, 1)==1){
				if(GetLanguage==2)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked_oriya);
				}
				else
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playunlocked);
				}
			
			}
			else{
				if(GetLanguage==2)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked_oriya);
				}
				else
				{
					PlayImageView.setBackgroundResource(R.drawable.actionbutton_playlocked);
				}
				
			}
			break;
		}
	}
	
	/**
	 * Paints the test button from getLockStatus(UserId, CheckScreen, 2). It has the same structure
	 * as the play method, differing only in the flag value 2 and the test drawables. A result of 1
	 * unlocks the button; any other value locks it.
	 */
	public void setTestModuleLockImages(){
		switch(CheckScreen){
		case 1:
			// Flag 2 is queried here, compared with flag 1 for play. For example, if flag 1
			// returns 1 and flag 2 returns 0, play is open but test stays locked.
			if(dbmanager.getLockStatus(UserId, CheckScreen, 2)==1){
				if(GetLanguage==2)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_oriya);
				}
				else
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked);
				}
			}
			else{
				// These are the locked test drawables that Onclick's test case tests for. Keep the
				// two lists identical.
				if(GetLanguage==2)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_oriya);
				}
				else
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked);
				}	
			}
			break;
		// Case 2 repeats case 1, with the family reaching the query through CheckScreen.
		case 2:
			if(dbmanager.getLockStatus(UserId, CheckScreen, 2)==1){
				if(GetLanguage==2)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_oriya);
				}
				else
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked);
				}
			
			}
			else{
				if(GetLanguage==2)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_oriya);
				}
				else
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked);
				}
			}
			break;
		// Case 3: identical logic, with CheckScreen equal to 3.
		case 3:
			if(dbmanager.getLockStatus(UserId, CheckScreen, 2)==1){
				if(GetLanguage==2)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_oriya);
				}
				else
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked);
				}
			
			}
			else{
				if(GetLanguage==2)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_oriya);
				}
				else
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked);
				}	
				
			}
			break;
		// Case 4: identical logic, with CheckScreen equal to 4.
		case 4:
			if(dbmanager.getLockStatus(UserId, CheckScreen, 2)==1){
				if(GetLanguage==2)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_oriya);
				}
				else
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked);
				}	
			}
			else{
				if(GetLanguage==2)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_oriya);
				}
				else
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked);
				}	
				
			}
			break;
		// Case 5: identical logic, with CheckScreen equal to 5.
		case 5:
			if(dbmanager.getLockStatus(UserId, CheckScreen, 2)==1){
				if(GetLanguage==2)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_oriya);
				}
				else
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked);
				}
			
			}
			else{
				if(GetLanguage==2)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_oriya);
				}
				else
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked);
				}	
				
			}
			break;
		// Case 6: identical logic, with CheckScreen equal to 6.
		case 6:
			if(dbmanager.getLockStatus(UserId, CheckScreen, 2)==1){
				if(GetLanguage==2)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked_oriya);
				}
				else
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testunlocked);
				}
			
			}
			else{
				if(GetLanguage==2)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_hindi);
				}
				else if(GetLanguage==3)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_hindi);//bangla lang converted to hindi
				}
				else if(GetLanguage==4)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_tamil);
				}
				else if(GetLanguage==5)
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked_oriya);	
				}
				else
				{
					TestImageView.setBackgroundResource(R.drawable.actionbutton_testlocked);	
				}

			}
			break;
		}
	}
	/**
	 * Requests a redraw of the root container and each of its direct children. postInvalidate
	 * queues the request on the UI thread rather than drawing right away. Views nested deeper than
	 * one level are not invalidated by this loop.
	 */
	private void invalidateAll() {
		
		ParentLinearLayout.postInvalidate();
		// getChildCount() is read again on every pass. With no children, the loop does nothing and
		// only the parent is invalidated.
		for (int i=0; i<ParentLinearLayout.getChildCount(); i++)
			ParentLinearLayout.getChildAt(i).postInvalidate();
	}
}
