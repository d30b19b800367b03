/*
 * Collects a new user's profile from a form, checks the fields in a fixed order, stores the
 * profile through DBManager, and then shows a dialog whose OK button opens MenuScreen. The screen
 * texts and all messages are switched to one of several languages by the code from
 * Utility.GetLanguage. After a save, and only when a connection is reported, the stored details
 * are posted to a web service. Only when that reply's second character is "1" does a GET request
 * follow, and its numeric reply is stored as the user's web id. The fields name and UserLoginName
 * carry the login name between these steps.
 */
package com.alvavo.m_sathi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.util.String_Resources;
import com.app.util.Utility;
import com.example.DB.DBManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Silences the lint warning about the SimpleDateFormat built in getCurrentTimeStamp without an
 * explicit locale.
 */
@SuppressLint("SimpleDateFormat")
public class ActivityCreateProfile extends Activity {
	private EditText full_name, User_Login_name, user_age,
	user_state,villege,user_district,user_block;
	EditText Enter_ClubName_EditText;
	Button   SaveButton,CancelButton;
	ImageView SelectedBoyimage,SelectedGirlImage;
	
	/**
	 * Login name of the profile just saved; it is set before showAlert, whose OK button passes it
	 * to MenuScreen as loginname_Back_Screen.
	 */
	String name;
	/**
	 * Stays null until one of the two gender images is tapped; it is then "Male" or "Female" and
	 * is stored with the profile.
	 */
	String SelectedGender=null;
	/**
	 * 0 means no gender has been picked, 1 is Male and 2 is Female; saving is refused while it is
	 * 0.
	 */
	int SelectedGenderCheck=0;
	/**
	 * Device id read in onCreate; it is sent as DeviceId with the details and as the second
	 * argument of the profile request.
	 */
	private static String IMEI;
	DBManager dbmanager;
	/**
	 * Read once in onCreate only; both posting methods ask cd again at the time they run.
	 */
	Boolean isInternetPresent = false;
	ConnectionDetector cd;
	/**
	 * Codes 2 to 5 select the alternate texts below; any other code keeps the layout's own labels
	 * and the English messages.
	 */
	int GetLanguage;
	TextView CreateProfileTextView;
	TextView SelectGenterTextView;
	TextView LocationTextView;
	/**
	 * Set by postUserProfileToServer from the stored rows, so that its anonymous task can name the
	 * user in UpdateUserWebID.
	 */
	String UserLoginName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		dbmanager = new DBManager(this);
		setContentView(R.layout.activity_activity_create_profile);
		
		cd = new ConnectionDetector(getApplicationContext());
    	isInternetPresent = cd.isConnectingToInternet();
    	
		// Resizes the window when the keyboard opens, so that the lower fields of the form stay
		// reachable instead of being covered.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);	
		
		
		SaveButton=(Button)findViewById(R.id.savebutton);
		CancelButton=(Button)findViewById(R.id.cancelbutton);
		SelectedBoyimage=(ImageView)findViewById(R.id.selectedBoyimage);
		SelectedGirlImage=(ImageView)findViewById(R.id.selectedGirlimage);
		Enter_ClubName_EditText=(EditText)findViewById(R.id.Enter_ClubName_EditText);
		full_name=(EditText)findViewById(R.id.Enter_username_EditText);
		User_Login_name=(EditText) findViewById(R.id.Enter_user_username_EditText);
    	user_age=(EditText) findViewById(R.id.Enter_user_age_EditText);
    	user_state=(EditText) findViewById(R.id.Enter_state_EditText);
    	user_district=(EditText) findViewById(R.id.Enter_district_EditText);
    	user_block=(EditText) findViewById(R.id.Enter_block_EditText);
    	villege=(EditText) findViewById(R.id.Enter_villege_EditText);
    	
    	CreateProfileTextView=(TextView)findViewById(R.id.CreateProfileTextView);
    	SelectGenterTextView=(TextView)findViewById(R.id.SelectGenterTextView);
    	LocationTextView=(TextView)findViewById(R.id.LocationTextView);
    	
		IMEI = Utility.get_dev_id(this).toString();
		
		// The language is read once; the labels are set here, and every later message picks its
		// text by this same value.
		GetLanguage=Utility.GetLanguage();
        // Each language branch replaces the same set of hints, labels and button texts.
        if (GetLanguage==2) {
        	CreateProfileTextView.setText("प्रोफ़ाइल बनाएँ");
        	Enter_ClubName_EditText.setHint(" ईमेल आईडी दर्ज करें");
        	full_name.setHint("आपका नाम");	
        	User_Login_name.setHint("कृपया लॉगिन नाम दर्ज करें");	
        	// Only the age field gets Utility.setFontToHindi, with the current language code as
        	// its second argument; each branch below does the same.
        	Utility.setFontToHindi(user_age, 2);
        	user_age.setHint("आपकी आयु");
        	user_state.setHint("आपका राज्य");
        	user_district.setHint("आपका जिला");
        	user_block.setHint("आपका भवन-समूह");
        	villege.setHint("आपका गाँव");
        	SelectGenterTextView.setText("लिंग");
        	LocationTextView.setText("स्थान");
        	SaveButton.setText("बनाएं");
        	CancelButton.setText("रद्द करें");
        	}else if (GetLanguage==3) {
        		CreateProfileTextView.setText("প্রোফাইল তৈরি করুনएँ");
        		Enter_ClubName_EditText.setHint("প্রোফাইলের/ক্লাব নাম");
        		full_name.setHint("আপনার");	
        		User_Login_name.setHint("একটি লগইন নাম লিখুন");	
        		Utility.setFontToHindi(user_age, 3);
        		user_age.setHint("আপনার বয়স");
        		user_state.setHint("আপনার রাষ্ট্র");
        		user_district.setHint("তোমার জেলা");
        		user_block.setHint("তোমার জেলা");
        		villege.setHint("তোমার গ্রাম");
        		SelectGenterTextView.setText("লিঙ্গ");
        		LocationTextView.setText("অবস্থান");
        		SaveButton.setText("তৈরি করুন");
        		CancelButton.setText("বাতিল");
        		
        	}else if (GetLanguage==4) {
        		CreateProfileTextView.setText("சுயவிவரத்தை உருவாக்குக");
        		Enter_ClubName_EditText.setHint("மின்னஞ்சல் முகவரி");
        		full_name.setHint("உங்கள் பெயர்");	
        		User_Login_name.setHint("Login பெயரை Type செய்யவும்");	
        		Utility.setFontToHindi(user_age, 4);
        		user_age.setHint("வயது");
        		user_state.setHint("மாநிலம்");
        		user_district.setHint("மாவட்டம்");
        		user_block.setHint("\u0ba4\u0bc6\u0bbe\u0b95\u0bc1\u0ba4\u0bbf");
        		villege.setHint("கிராமம்");
        		SelectGenterTextView.setText("பாலினம்");
        		LocationTextView.setText("இடம்");
        		SaveButton.setText("ஸவெ");
        		CancelButton.setText("கன்கெல்");
        		
        	}else if (GetLanguage==5) {
        		CreateProfileTextView.setText("ପ୍ରୋଫାଇଲ  ବନାନ୍ତୁ");
        		Enter_ClubName_EditText.setHint("ଇ- ମେଲ ଆଇ ଡି");
        		full_name.setHint("ଆପଣଙ୍କ ନାମ");	
        		User_Login_name.setHint("ଲଗିଂ ନାମ ପ୍ରଦାନ କରନ୍ତୁ ");	
        		Utility.setFontToHindi(user_age, 5);
        		user_age.setHint("ଆପଣଙ୍କ ବୟସ");
        		user_state.setHint("ରାଜ୍ୟ ");
        		user_district.setHint("ଜିଲ୍ଲା");
        		user_block.setHint("ବ୍ଲକ ");
        		villege.setHint("ଗାଁ");
        		SelectGenterTextView.setText("ଲିଙ୍ଗ");
        		LocationTextView.setText("ସ୍ଥାନ");
        		SaveButton.setText("କୁହନ୍ତୁ");
        		CancelButton.setText("ରଦ୍ଧ କରନ୍ତୁ");
        		
        	}
	}
	/**
	 * Handles clicks for the four controls by their view ids. Cancel closes the screen, Save runs
	 * validation and saving, and the two images act as a pair of exclusive gender choices.
	 */
	public void Onclick(View view){
		switch(view.getId()){
		case R.id.cancelbutton:
			finish();
			break;
		case R.id.savebutton:
			save_data_for_create_profile();
			break;
		case R.id.selectedBoyimage:
			if(SelectedBoyimage.getResources().getDrawable(R.drawable.icon_boynotselected)!=null) {
				// Tapping one image turns the other back to its unselected icon, so only one
				// gender ever shows as chosen; tapping the same image again keeps that choice.
				SelectedGirlImage.setImageResource(R.drawable.icon_girlnotselected);
				SelectedBoyimage.setImageResource(R.drawable.icon_boyselected);
				SelectedGenderCheck=1;
				SelectedGender="Male";
			}
			break;
		case R.id.selectedGirlimage:
			if(SelectedGirlImage.getResources().getDrawable(R.drawable.icon_girlnotselected)!=null){
				SelectedBoyimage.setImageResource(R.drawable.icon_boynotselected);
				SelectedGirlImage.setImageResource(R.drawable.icon_girlselected);
				SelectedGenderCheck=2;
				SelectedGender="Female";
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Reads every field, then tests them in this order: full name, login name, age, age below 100,
	 * gender, state, district, block. The first test that fails shows its message and stops the
	 * save. After that it checks that the login name is not already stored, and checks the email
	 * only when one was entered.
	 */
	public void save_data_for_create_profile(){
		String fullname;
		String Name;
		String LoginName;
		String age;
		String  State;
		String Dist;
		String Block;
		String Villege;
		
		// The Enter_ClubName field holds the email; it is stored as the first argument of
		// addUserProfile and later sent as UserEmail, read from the UserClubName column.
		Name = Enter_ClubName_EditText.getText().toString();
		fullname = full_name.getText().toString();
		System.out.println("Name is this   "+fullname);
		LoginName = User_Login_name.getText().toString();
		age = user_age.getText().toString();
		State=user_state.getText().toString();
		Dist=user_district.getText().toString();
		Block=user_block.getText().toString();
		Villege=villege.getText().toString();
		// State_ carries the state value into the checks and the insert below.
		String State_;
		
		if(State==null){
			State_="";
		}else{
			State_=State;
		}
		if(Dist==null){
			Dist="";
		}
		if(Block==null){
			Block="";
		}
		if(Villege==null){
			Villege="";
		}
		
		if(fullname.equals("")||fullname.equals(null)){
			Utility.alert(this,(GetLanguage==2)?"अपना नाम दर्ज करें"
					:(GetLanguage==3)?"আপনার নামটি লিখুন":
						(GetLanguage==4)?"உங்கள் பெயரை குறிப்பிடவும்":(GetLanguage==5)?"ଏଣ୍ଟର୍ କରନ୍ତୁ ତୁମର ନାମ":"Please enter your name");
			}else if(LoginName.equals("")||LoginName.equals(null)){
				Utility.alert(this,(GetLanguage==2)?"लॉगिन नाम दर्ज करें"
						:(GetLanguage==3)?"লগইন নাম লিখুন":
							(GetLanguage==4)?"உங்கள் உள்நுழைவு பெயரை குறிப்பிடவும்":(GetLanguage==5)?"ଏଣ୍ଟର୍   ଲଗଇନ୍   ନାମ":"Please enter Login name");
				}else if(age.equals("")||age.equals(null)){
					Utility.alert(this,(GetLanguage==2)?"कृपया अपनी उम्र दर्ज करें"
							:(GetLanguage==3)?"আপনার বয়স লিখুন দয়া করে":
								(GetLanguage==4)?"உங்கள் வயதைக் குறிப்பிடவும்":(GetLanguage==5)?"ଏଣ୍ଟର୍  କରନ୍ତୁ ବୟସ":"Please enter your age");
					}else if(Integer.parseInt(age)>=100){
						AlertDialog alertDialog = new AlertDialog.Builder(this).create();
						alertDialog.setMessage((GetLanguage==2)?"कृपया अपनी उम्र 1-99 के बीच दर्ज करें"
								:(GetLanguage==3)?"বয়সের 1-99 মধ্যে লিখুন দয়া করে":
									(GetLanguage==4)?"வயது 1-99 இடையே உள்ளிடவும்":(GetLanguage==5)?"ପ୍ଲେଆସେ ଏଣ୍ଟେର ୟୌର ଆଗେ ବେତବୀନ ୧-୯୯ ":"Please enter your age Between 1-99 ");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, (GetLanguage==2)?"ओके"
								:(GetLanguage==3)?"ঠিক আছে":
									(GetLanguage==4)?"சரி":(GetLanguage==5)?"ଠିକ ଅଛି" :"OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						user_age.setText("");
						}

						});

						alertDialog.show();


					}else if(SelectedGenderCheck==0){
						Utility.alert(this,(GetLanguage==2)?"कृपया लिंग चुनें"
								:(GetLanguage==3)?"দয়া করে লিঙ্গ নির্বাচন করুন":
									(GetLanguage==4)?"உங்கள் பாலினத்தை குறிப்பிடவும்":(GetLanguage==5)?"ବାଛିବା ତୁମର ଜେଣ୍ଡର (ଲିଙ୍ଗ)":"Please Select your Gender");
						}else if(State_.equals("")||State_.equals(null)){
							Utility.alert(this,(GetLanguage==2)?"कृपया अपना राज्य दर्ज करें"
									:(GetLanguage==3)?"আপনার রাষ্ট্র লিখুন দয়া করে":
										(GetLanguage==4)?"உங்கள் மாநிலத்தை குறிப்பிடவும்":(GetLanguage==5)?"ଏଣ୍ଟର୍ ତୁମର ସ୍ଥିତି":"Please enter your State");		
							}else if(Dist.equals("")||Dist.equals(null)){
								Utility.alert(this,(GetLanguage==2)?"कृपया अपना जिला दर्ज करें"
										:(GetLanguage==3)?"আপনার জেলা লিখুন দয়া করে":
											(GetLanguage==4)?"நீங்கள் எந்த மாவட்டத்தை சேர்ந்தவர்":(GetLanguage==5)?"ଏଣ୍ଟର୍ ଆପଣଙ୍କ ଜିଲ୍ଲା":"Please enter your District");		
								}else if(Block.equals("")||Block.equals(null)){
									Utility.alert(this,(GetLanguage==2)?"कृपया अपना ब्लॉक दर्ज करें"
											:(GetLanguage==3)?"স্রেফ আপনার ব্লকের লিখুন দয়া করে":
												(GetLanguage==4)?"நீங்கள் எந்த வட்டத்தை சேர்ந்தவர்":(GetLanguage==5)?"ଆପଣଙ୍କ ବ୍ଲକ":"Please enter your Block");		
									}else{

										boolean Registerflag;
										// The login-name field's value is what is checked for
										// duplicates in UserLoginName.
										Registerflag=dbmanager.check_existence("UserDetails", "UserLoginName", LoginName);	
										// A login name already in the UserLoginName column blocks
										// the save, with a title and a message asking for a
										// different name.
										if(Registerflag==true)	{
											Utility.alert(this,(GetLanguage==2)?"यूज़र पहले से मौजूद है"
													:(GetLanguage==3)?"একজন ব্যবহারকারী ইতিমধ্যে রয়েছে":
														(GetLanguage==4)?"இந்தப் பெயர் ஏற்கனவே பயன்பாட்டில் இருக்கின்றது":(GetLanguage==5)?"ଉପଭୋକ୍ତା ପୂର୍ବରୁ ରହିଛି":"User Already Exists",(GetLanguage==2)?"कृपया दूसरा लॉगिन नाम दर्ज करें"
																:(GetLanguage==3)?"এক লগইন নাম লিখুন দয়া করে":
																	(GetLanguage==4)?"வேறொரு உள்நுழைவு பெயரை இடவும்":(GetLanguage==5)?"ଏଣ୍ଟର୍ କରନ୍ତୁ":"Please Enter a different Login name");
										}else if(Name.equals("")){
												// The order matters here. The row must be stored
												// before postUserDetailsToServer reads it back, and
												// name must be set before the OK button in showAlert
												// uses it.
												String edates=getCurrentTimeStamp();
												dbmanager.addUserProfile(Name, fullname, LoginName, age, SelectedGender, State_, Dist,Block,Villege,edates);
												name=LoginName;
												postUserDetailsToServer();
												showAlert();
										}else if(!Name.matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")){
											Utility.alert(this,(GetLanguage==2)?"कृपया सही ईमेल आईडी दर्ज करें"
													:(GetLanguage==3)?"আপনার জেলা লিখুন দয়া করে":
														(GetLanguage==4)?"சரியான மின்னஞ்சலை குறிப்பிடவும்":(GetLanguage==5)?"ସଠିକ ପ୍ରଦାନ କରନ୍ତୁ":"Please enter Correct Email id");
											
										}else{
											// Same save sequence as for an empty email, now with
											// an email that passed the format test.
											String edates=getCurrentTimeStamp();
											dbmanager.addUserProfile(Name, fullname, LoginName, age, SelectedGender, State_, Dist,Block,Villege,edates);
											name=LoginName;
											postUserDetailsToServer();
											showAlert();
										}
									}
	}
	/**
	 * Formats the current moment in the device's default time zone as year-month-day
	 * hour:minute:second on a 24-hour clock; this is stored as the profile's creation time.
	 */
	public static String getCurrentTimeStamp(){
		SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date now = new Date();
		return sdfDate.format(now);
	}
	/**
	 * The dialog cannot be cancelled, so its OK button is the only way from here to MenuScreen.
	 */
	public void showAlert(){
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setCancelable(false);
		String	 UpAlert=(GetLanguage==2)?"प्रोफाइल बन गई है":
			(GetLanguage==3)?"এটা তোলে একটি প্রোফাইল গিয়েছিলাম":
				(GetLanguage==4)?"சுயவிவரங்கள் பதிவேற்றப்பட்டது":(GetLanguage==5)?"ପ୍ରୋଫାଇଲ":"PROFILE CREATED";
				String Ok=(GetLanguage==2)?"ओके"
						:(GetLanguage==3)?"ঠিক আছে":
							(GetLanguage==4)?"சரி":(GetLanguage==5)?"ଠିକ ଅଛି" :"OK";
		alertDialog.setMessage(	UpAlert);

		alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL,Ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {


				Intent intent =new Intent(ActivityCreateProfile.this,MenuScreen.class);
				intent.putExtra("loginname_Back_Screen",name);
				// If a MenuScreen is already in the back stack, the activities above it are
				// cleared; finish then removes this screen as well.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();			


			}

		});

		alertDialog.show();
	}
	@Override
	public void onBackPressed(){
		super.onBackPressed();
		finish();
	}
	/**
	 * Any touch while a view has focus hides the soft keyboard; the event is still passed on, so
	 * the touched view receives it as usual.
	 */
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if(getCurrentFocus()!=null)
			((InputMethodManager)getSystemService( INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		return super.dispatchTouchEvent(ev);
	}
	
	/**
	 * Sends the stored profile to the server; it does nothing when there is no connection or no
	 * stored row, and it never retries later.
	 */
	public void postUserDetailsToServer() {
		if (cd.isConnectingToInternet())
		{
			JSONArray ja = dbmanager.getUserDetails();
			if (ja != null && ja.length() > 0)
			{
				String UserFullName = null;
				String UserLoginName = null;
				String UserAge = null;
				String Gender = null;
				String UserState = null;
				String UserDistrict = null;
				String UserBlock = null;
				String UserVillege = null;
				String UserEmail = null;
				String CreationTimeStamp = null;

				// Each pass overwrites the same variables, so after the loop they hold the last
				// row's values. A row that throws JSONException keeps the values from earlier
				// rows.
				for (int i = 0; i < ja.length(); i++)
				{					
					JSONObject resno = null;
					try 
					{
						resno = (JSONObject) ja.get(i);
						UserFullName = (String) resno.get("UserFullName");
						UserLoginName = (String) resno.get("UserLoginName");
						UserAge = (String) resno.get("UserAge");
						Gender = (String) resno.get("UserGender");
						UserState = (String) resno.get("UserState");
						UserDistrict = (String) resno.get("UserDistrict");
						UserBlock = (String) resno.get("UserBlock");
						UserVillege = (String) resno.get("UserVillege");
						// The UserClubName column supplies the value sent as UserEmail.
						UserEmail = (String) resno.get("UserClubName");	
						CreationTimeStamp = (String) resno.get("UserProfileCreationTime");						
					} 
					catch (JSONException e)
					{
						e.printStackTrace();
					}				
				}
				// The eleven values passed to execute arrive as params 0 to 10 in the same order.
				// The keys below and the execute list must change together.
				new Utility.CallInBack()
				{
					protected String doInBackground(String... params) 
					{
						HashMap<String, Object> data = new HashMap<String, Object>();
						data.put("UserFullName", params[0]);
						data.put("UserLoginName", params[1]);
						data.put("UserAge", params[2]);
						data.put("UserGender", params[3]);
						data.put("UserState", params[4]);
						data.put("UserDistrict", params[5]);
						data.put("UserBlock", params[6]);
						// The server key is spelled UserVillage, while the stored column read
						// above is UserVillege.
						data.put("UserVillage", params[7]);
						data.put("DeviceId", params[8]);
						data.put("UserEmail", params[9]);
						data.put("UserProfileCreationTime", params[10]);

						String result = null;
						try 
						{
							System.out.println(" result of postuserDetails1 >>>>>"+ result);
							// A ClientProtocolException or IOException is printed and leaves
							// result null, and onPostExecute treats a null result as a failure.
							result = Utility.callPostWebService(String_Resources.postUserDetails, data);							
							System.out.println(" result of postuserDetails2 >>>>>"+ result);
						}
						catch (ClientProtocolException e) 
						{
							e.printStackTrace();
						}
						catch (IOException e) 
						{
							e.printStackTrace();
						}
						return result;
					}

					@Override
					protected void onPreExecute() {
						super.onPreExecute();
					}

					@Override
					protected void onPostExecute(String result) 
					{		
						super.onPostExecute(result);
						// Only the second character of the response is inspected. For a response
						// of "[1]", res is "1", and the profile request follows; no response, or
						// any other reply (an error page), ends here.
						String res = result != null && result.length() > 1 ? result.substring(1, 2) : "";
						System.out.println("ressss>>" + res);
						
						if (res.equals("1"))
						{
							System.out.println("User Details Posted");
							// The profile request runs only after the details post has succeeded,
							// so a web id is requested only for a server that accepted the
							// details.
							postUserProfileToServer();
						}
					}
				}.execute(UserFullName,UserLoginName,UserAge,Gender,UserState,
						UserDistrict,UserBlock,UserVillege,IMEI,UserEmail,CreationTimeStamp);
			}
		}
	}// end postUserDetailsToServer()
	
	
	/**
	 * Asks the server for the user's web id with a GET built from the login name and the device
	 * id, then stores the numeric reply against that login name.
	 */
	public void postUserProfileToServer() {
		if (cd.isConnectingToInternet())
			{
			JSONArray ja = dbmanager.getUserDetails();
			if (ja != null && ja.length() > 0)
			{
				String UserLoginName = null;
				for (int i = 0; i < ja.length(); i++)
				{
					JSONObject resno = null;
					try 
					{
						resno = (JSONObject) ja.get(i);
						UserLoginName = (String) resno.get("UserLoginName");
						// The value is copied to the field because the anonymous task's
						// onPostExecute reads the login name from the activity, not from this
						// local.
						this.UserLoginName=UserLoginName;
					} 
					catch (JSONException e) 
					{
						e.printStackTrace();
					}
				}
				new Utility.CallInBack()
				{
					protected String doInBackground(String... params) 
					{
						String result = null;						
						try {
							// The request URL is built by String_Resources from the login name
							// (params[0]) and the device id (params[1]).
							String serviceUrl = String_Resources.postUserProfileDetails(params[0], params[1]);
							result = Utility.callGetWebService(serviceUrl);
						
						} catch (ClientProtocolException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
						System.out.println("alex result postUserProfileDetails >>>> "+result);
						return result;
					}

					@Override
					protected void onPreExecute() {
						super.onPreExecute();
						
					}

					@Override
					protected void onPostExecute(String result) {
						super.onPostExecute(result);
						// With (?s) the dots also match line breaks. The pattern needs exactly one
						// character, then one or more digits, then exactly two characters, so the
						// substring parsed below holds only digits.
						if (result != null && result.matches("(?s).\\d+..")) {
							// The first character and the last two are dropped before parsing. For
							// a 6-character response "x123yz", the id parsed is 123; a reply of any
							// other form (an error page) stores nothing.
							int webid=Integer.parseInt(result.substring(1, result.length()-2));
							System.out.println(result);
							
							// The web id is written to the row whose login name was read from the
							// stored details.
							dbmanager.UpdateUserWebID(webid,ActivityCreateProfile.this.UserLoginName);
						}
						
					}
				}.execute(UserLoginName,IMEI);
			}
		}
	}//end postUserProfileToServer()	
}
