/*
 * Runs the login screen: it localizes the hint, button images and messages from
 * Utility.GetLanguage(), checks a typed login name against the local UserDetails table, and opens
 * the menu, the profile-creation screen or an About dialog. On creation it also starts a
 * background upload chain for profiles stored on the device. postUserDetailsToServer posts one
 * record's fields. On a success status it calls postUserProfileToServer, which fetches a web ID,
 * stores it through DBManager and calls postUserDetailsToServer again. The chain keeps going while
 * both requests succeed and getOfflineUserDetails still returns records. The upload steps share
 * the IMEI and UserLoginName fields, and IMEI must be set before the first upload starts.
 */
package com.alvavo.m_sathi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.util.String_Resources;
import com.app.util.Utility;
import com.example.DB.DBManager;

import java.io.IOException;
import java.util.HashMap;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class MainActivity extends Activity {
	
	private EditText Login;
	/**
	 * Language code read once in onCreate and compared in every branch below. The values 2 to 5
	 * choose localized text and images; any other value falls through to the English text and the
	 * layout's default images.
	 */
	int GetLanguage;
	ImageView createProfile_click ;
	ImageView GO_imageclick;
	/**
	 * Set only when a typed name is submitted; it holds the untrimmed text that was looked up.
	 */
	String loginName = null;
	DBManager dbmanager;
	/**
	 * IMEI is sent with both upload requests. UserLoginName is written by postUserProfileToServer
	 * before its request starts and read when the web ID comes back.
	 */
	String IMEI,UserLoginName;
	/**
	 * Built once in onCreate and reused by every About click, so its text view and close button
	 * are looked up only once.
	 */
	Dialog dialog = null;
	ConnectionDetector cd;
	Button CloseButton;
	/**
	 * True only during the two-second window after a first back press.
	 */
	boolean doubleBackToExitPressedOnce = false;
	Boolean isInternetPresent = false;
	
	TextView AbouttextView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The content view must be set before any findViewById call below, or those lookups return
		// null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		cd = new ConnectionDetector(getApplicationContext());
		isInternetPresent = cd.isConnectingToInternet();
		dbmanager = new DBManager(this);
		// Must be read before the branches below that pick hints and button backgrounds for values
		// 2 to 5.
		GetLanguage = Utility.GetLanguage();
		Login = (EditText) findViewById(R.id.Enter_Loginname);

		GO_imageclick = (ImageView)findViewById(R.id.GO_imageclick);
		createProfile_click = (ImageView)findViewById(R.id.createProfile_click);		
		
		if(GetLanguage==2){
			Login.setHint(R.string.login_hint_in_hindi);
			GO_imageclick.setBackgroundResource(R.drawable.button_login_hindi);
			createProfile_click.setBackgroundResource(R.drawable.button_createprofile_hindi);
		
		}
		else if(GetLanguage==3){
			Login.setHint(R.string.login_hint_in_BANGLA );
			GO_imageclick.setBackgroundResource(R.drawable.button_login_hindi);
			createProfile_click.setBackgroundResource(R.drawable.button_createprofile_hindi);
		}
		else if(GetLanguage==4){
			Login.setHint(R.string.login_hint_in_TAMIL );
			GO_imageclick.setBackgroundResource(R.drawable.button_login_tamil);
			createProfile_click.setBackgroundResource(R.drawable.button_createprofile_tamil);	
		}
		else if(GetLanguage==5){
			Login.setHint(R.string.login_hint_in_oriya );
			GO_imageclick.setBackgroundResource(R.drawable.button_login_oriya);
			createProfile_click.setBackgroundResource(R.drawable.button_createprofile_oriya);
		}
		
		// The About dialog is inflated here without a title bar; AbouttextView and CloseButton are
		// found inside the dialog's own layout, not the activity's.
		dialog  = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.about);
	
		AbouttextView = (TextView) dialog.findViewById(R.id.aboutText);
		
		CloseButton = (Button) dialog.findViewById(R.id.OkButton);
		
		// IMEI has to be set before postUserDetailsToServer runs, because that value is passed as
		// the DeviceId argument of the upload request.
		IMEI = Utility.get_dev_id(this).toString();
		
		// Starts the offline upload chain on each creation of this screen; it does nothing when
		// the device reports no connection.
		postUserDetailsToServer();
		
	}
	
	/**
	 * Handles clicks on the login, create-profile and About views by switching on the clicked
	 * view's id. Views with any other id are ignored.
	 */
	public void sign_myclick(View v) {

		switch (v.getId()) {
		
			case R.id.GO_imageclick:
				// Only an exactly empty field is rejected, so a name of spaces alone still goes on
				// to the database lookup.
				if (Login.getText().toString().equals("") || Login.getText().toString().equals(null)) {
					if(GetLanguage==2){
						Utility.alert(this,"कृपया लॉगिन नाम दर्ज करें");
					}
					else if(GetLanguage==3){
						Utility.alert(this,"একটি লগইন নাম লিখুন");
					}
					else if(GetLanguage==4){
						Utility.alert(this,"தயவுசெய்து உங்கள்,  உள்- நுழைவு பெயரை இடவும்");
					}
					else if(GetLanguage==5){
						Utility.alert(this,"ଆପଣଂକର ଲୋଗ ଇନ  (login) ନାମ  ");
					}
					else{
						Utility.alert(this, "Please Enter Login Name");
					}
				} 
				else {
					loginName = Login.getText().toString();
					// The lookup uses the name exactly as typed, with no trimming, in the
					// UserLoginName column of UserDetails.
					boolean Exist = dbmanager.check_existence("UserDetails", "UserLoginName",loginName);
					if (Exist) {
						Intent intent = new Intent(MainActivity.this,MenuScreen.class);
						intent.putExtra("loginname_Back_Screen", loginName);
						// CLEAR_TOP finishes any activities above an existing MenuScreen instance
						// instead of stacking a second one.
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						// The static name is stored trimmed, unlike the value used for the lookup.
						// It is assigned after startActivity returns; the new activity is created
						// later on the main thread, so it reads the value set here.
						Utility.loginName = loginName.trim();
					} else {
						// For an unknown name, a dialog shows a localized message and a single
						// neutral button whose click empties the input field.
						AlertDialog alertbox = new AlertDialog.Builder(this).create();
						
						String msg;
						if(GetLanguage==2){
							msg="यूज़र मौजूद नहीं है";
						}
						else if(GetLanguage==3){
							msg="ব্যবহারকারী কোন অস্তিত্ব নেই";
						}
						else if(GetLanguage==4){
							msg="பெயர் கிடப்பில் இல்லை";
						}
						else if(GetLanguage==5){
							msg="ଯଦି ଆପଣ ଉପଭକ୍ତା  ନୁହନ୍ତି";
						}
						else{
							msg="User does not exist";
						}
						alertbox.setMessage(msg);
						String Ok;
						if(GetLanguage==2){
							Ok =  "ठीक";
						}
						else if(GetLanguage==3){
							Ok =  "ঠিক আছে";
						}
						else if(GetLanguage==4){
							Ok =  "சரி";
						}
						else if(GetLanguage==5){
							Ok =  "ଠିକ ଅଛି";
						}
						else{
							Ok =  "OK";
						}
						
						alertbox.setButton(DialogInterface.BUTTON_NEUTRAL,
								Ok,
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface arg0,
											int arg1) {
										Login.setText("");

									}
								});
						alertbox.show();
					}
				}
			break;
			
		case R.id.createProfile_click: 
			// Re-launches this activity with its own intent. With CLEAR_TOP and SINGLE_TOP, an
			// existing instance on top receives the intent through onNewIntent rather than being
			// recreated.
			Intent intent = getIntent();
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);

			String UserID ;
			// A NullPointerException from the count query is treated as an unknown count.
			try{
				UserID = dbmanager.get_NumberOfUsers();
			}catch (NullPointerException e) {
				
				UserID=null;
			}
			
			int UserID1 = 0;
			// Integer.valueOf throws NumberFormatException for null or non-numeric text, so an
			// unknown count stays 0 and profile creation is allowed.
			try {
				UserID1 = Integer.valueOf(UserID);
			} catch (NumberFormatException e) {
				}
				
			// At most ten local profiles. For example, a count of "9" opens ActivityCreateProfile,
			// while "10" shows the localized limit message instead.
			if(UserID1<10){
				startActivity(new Intent(MainActivity.this,ActivityCreateProfile.class));
			}
			else{
				String msg;
				if(GetLanguage==2){
					msg="10 से अधिक यूज़र पंजीकृत नहीं कर सकते";
				}
				else if(GetLanguage==3){
					msg="চেয়ে বেশি 10 জন ব্যবহারকারী নিবন্ধন না পারি";
				}
				else if(GetLanguage==4){
					msg="10 பெயர்களுக்கு மேல் இணைக்க முடியாது.";
				}
				else if(GetLanguage==5){
					msg="୧୦ ରୁ ଅଧିକ ଉପଭକ୍ତା ପଞ୍ଜିକରଣ କରି ପାରିବେ ନାହିଁ";
				}
				else{
					msg="Cannot Register more than 10 users";
				}
				Utility.alert(this, msg);
			}
			break;
			
		case R.id.AboutImageView:
			
            // The dialog is shown first and its text is filled in just after, within the same
            // click.
            dialog.show();
            if (GetLanguage == 2) {
                SpannableString s = new SpannableString("इस एप्लिकेशन को नॉर्थविंड फाउंडेशन के समर्थन के साथ उभरते सितारे मंच परियोजना के हिस्से के "
                + "रूप में RSF बंदे जॉर्डन ब्लेक रिवर्स द्वारा डिजाइन किया गया है।" 
                + " एप्लिकेशन कोडहाउस द्वारा विकसित किया गया है। "
                + "नॉर्थविंड फाउंडेशन के बारे में अधिक जानकारी के लिए यहां क्लिक करें।"
                + " उभरते सितारे मंच के बारे में अधिक जानकारी के लिए यहां क्लिक करें । ");
                // Each localized branch loads a script-specific typeface from the app's assets on
                // every About click. The English branch sets no typeface and keeps the text view's
                // default.
                AbouttextView.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/finalfont.ttf"));
                // Each branch builds two ClickableSpan objects. Each one fires an ACTION_VIEW
                // intent with the browsable category, so the system opens the web address with
                // whichever app handles it.
                ClickableSpan clickableSpan0 = new ClickableSpan() {
                    public void onClick(View textView) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setAction(Intent.ACTION_VIEW);
                        i.addCategory(Intent.CATEGORY_BROWSABLE);
                        i.setData(Uri.parse("http://northwind.example/"));
                        startActivity(i);
                    }
                };
                ClickableSpan clickableSpan = new ClickableSpan() {
                    public void onClick(View textView) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setAction(Intent.ACTION_VIEW);
                        i.addCategory(Intent.CATEGORY_BROWSABLE);
                        i.setData(Uri.parse("http://www.risingstars.example/"));
                        startActivity(i);
                    }
                };
                // Span offsets are fixed character indexes into this exact string. Changing the
                // text means recomputing them, and an end index past the string length makes
                // setSpan throw IndexOutOfBoundsException.
                s.setSpan(clickableSpan0, 256, 266,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(clickableSpan, 322, 332,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AbouttextView.setText(s);
                // Without LinkMovementMethod the text view does not forward taps to the
                // ClickableSpan objects, so the links would not respond.
                AbouttextView.setMovementMethod(LinkMovementMethod.getInstance());

            }
            else if (GetLanguage == 3) {
                SpannableString s = new SpannableString(
                        "\u098f\u0987 \u0985\u09cd\u09af\u09be\u09aa\u09cd\u09b2\u09bf\u0995\u09c7\u09b6\u09a8\u099f\u09bf Rising Stars Leaders Forum RSF \u09ab\u09c7\u09b2\u09cb Jordan Blake \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u09a1\u09bf\u099c\u09be\u0987\u09a8 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7 Northwind Foundation \u09b8\u09ae\u09b0\u09cd\u09a5\u09a8 \u09aa\u09cd\u09b0\u0995\u09b2\u09cd\u09aa\u09c7\u09b0 \u0985\u0982\u09b6 \u09b9\u09bf\u09b8\u09c7\u09ac\u09c7 \u09ad\u09cb\u0997 \u0995\u09b0\u09c7\u09a8\u0964 \u0985\u09cd\u09af\u09be\u09aa\u09cd\u09b2\u09bf\u0995\u09c7\u09b6\u09a8 Codehouse \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0989\u09a8\u09cd\u09a8\u09a4 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7\u0964 \u098f\u0996\u09be\u09a8\u09c7 Northwind Foundation \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 \u0986\u09b0\u0993 \u09a4\u09a5\u09cd\u09af\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c1\u09a8\u0964 \u098f\u0996\u09be\u09a8\u09c7 Rising Stars Leaders Forum \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 \u0986\u09b0\u0993 \u09a4\u09a5\u09cd\u09af\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c1\u09a8\u0964");
                AbouttextView.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/SolaimanLipi-8-Jan-2011.ttf"));
                ClickableSpan clickableSpan0 = new ClickableSpan() {
                    public void onClick(View textView) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setAction(Intent.ACTION_VIEW);
                        i.addCategory(Intent.CATEGORY_BROWSABLE);
                        i.setData(Uri.parse("http://northwind.example/"));
                        startActivity(i);
                    }
                };
                ClickableSpan clickableSpan = new ClickableSpan() {
                    public void onClick(View textView) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setAction(Intent.ACTION_VIEW);
                        i.addCategory(Intent.CATEGORY_BROWSABLE);
                        i.setData(Uri.parse("http://www.risingstars.example/"));
                        startActivity(i);
                    }
                };
                s.setSpan(clickableSpan0, 251, 261,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(clickableSpan, 321, 331,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AbouttextView.setText(s);
                AbouttextView.setMovementMethod(LinkMovementMethod.getInstance());

            }
            else if (GetLanguage == 4) {
                SpannableString s = new SpannableString(
                "இந்த செயலியானது Jordan Blake Rivers என்பவரால் Rising Stars Leaders Forum திட்டத்தின் கீழ் மற்றும் "+
                "northwind foundation உதவியுட வடிவமைக்கப்பட்டது.  இந்த செயலி Codehouse என்பவரால் உருவாக்கப்பட்டது."+
                "Northwind Foundation பற்றி மேலும் அறிய இங்கே அழுத்தவும்."+
                "Rising Stars Leaders Forum பற்றி மேலும் அறிந்துகொள்ள இங்கே அழுத்தவும்.");
                AbouttextView.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/TSCu_SaiIndira.ttf"));
                ClickableSpan clickableSpan0 = new ClickableSpan() {
                    public void onClick(View textView) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setAction(Intent.ACTION_VIEW);
                        i.addCategory(Intent.CATEGORY_BROWSABLE);
                        i.setData(Uri.parse("http://northwind.example/"));
                        startActivity(i);
                    }
                };
                ClickableSpan clickableSpan = new ClickableSpan() {
                    public void onClick(View textView) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setAction(Intent.ACTION_VIEW);
                        i.addCategory(Intent.CATEGORY_BROWSABLE);
                        i.setData(Uri.parse("http://www.risingstars.example/"));
                        startActivity(i);
                    }
                };
                s.setSpan(clickableSpan0, 234, 250,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(clickableSpan, 304, 320,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AbouttextView.setText(s);
                AbouttextView.setMovementMethod(LinkMovementMethod.getInstance());

            }
            else if (GetLanguage == 5) {
                SpannableString s = new SpannableString("Rising Stars Leaders Forum    (RSF)  \u0b26\u0b4d\u0b71\u0b3e\u0b30\u0b3e  Northwind Foundation  \u0b38\u0b39\u0b2f\u0b4b\u0b17\u0b30\u0b47  \u0b0f\u0b39\u0b3f \u0b06\u0b2a RSF \u0b38\u0b3e\u0b25\u0b3f, Jordan \u0b19\u0b4d\u0b15 \u0b26\u0b4d\u0b71\u0b3e\u0b30\u0b3e \u0b21\u0b3f\u0b1c\u0b3e\u0b07\u0b28 \u0b15\u0b30\u0b3e\u0b2f\u0b3e\u0b07\u0b1b\u0b3f  \u0964 \u0b0f\u0b2c\u0b02 Codehouse \u0b38\u0b02\u0b38\u0b4d\u0b25\u0b3e \u0b26\u0b4d\u0b71\u0b3e\u0b30\u0b3e \u0b0f\u0b39\u0b3f \u0b06\u0b2a \u0b2c\u0b3f\u0b15\u0b3e\u0b36 \u0b15\u0b30\u0b3e \u0b2f\u0b3e\u0b07\u0b1b\u0b3f  \u0964Northwind Foundation \u0b2c\u0b3f\u0b37\u0b5f\u0b30\u0b47 \u0b05\u0b27\u0b3f\u0b15 \u0b1c\u0b3e\u0b23\u0b3f\u0b2c\u0b3e \u0b28\u0b3f\u0b2e\u0b28\u0b4d\u0b24\u0b47 \u0b0f\u0b20\u0b3e\u0b30\u0b47 click \u0b15\u0b30\u0b28\u0b4d\u0b24\u0b41 \u0964Rising Stars Leaders Forum    (RSF)  \u0b2c\u0b3f\u0b37\u0b5f\u0b30\u0b47 \u0b05\u0b27\u0b3f\u0b15 \u0b1c\u0b3e\u0b23\u0b3f\u0b2c\u0b3e \u0b28\u0b3f\u0b2e\u0b28\u0b4d\u0b24\u0b47 \u0b0f\u0b20\u0b3e\u0b30\u0b47 click \u0b15\u0b30\u0b28\u0b4d\u0b24\u0b41 \u0964 ");
               
                AbouttextView.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/Lohit-Odia.ttf"));
                ClickableSpan clickableSpan0 = new ClickableSpan() {
                    public void onClick(View textView) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setAction(Intent.ACTION_VIEW);
                        i.addCategory(Intent.CATEGORY_BROWSABLE);
                        i.setData(Uri.parse("http://northwind.example/"));
                        startActivity(i);
                    }
                };
                ClickableSpan clickableSpan = new ClickableSpan() {
                    public void onClick(View textView) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setAction(Intent.ACTION_VIEW);
                        i.addCategory(Intent.CATEGORY_BROWSABLE);
                        i.setData(Uri.parse("http://www.risingstars.example/"));
                        startActivity(i);
                    }
                };
                s.setSpan(clickableSpan0, 231, 249,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(clickableSpan, 315, 333,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AbouttextView.setText(s);
                AbouttextView.setMovementMethod(LinkMovementMethod.getInstance());

            }
             else {
                 
            // English fallback used for any language code other than 2 to 5.
            SpannableString s = new SpannableString("This App has been designed by RSF Fellow Jordan Blake Rivers, as part of the Rising Stars Leaders Forum project with support of Northwind Foundation. The App has been developed by Codehouse.  \nClick here to know more about Northwind Foundation.  \nClick here to know more about Rising Stars Leaders Forum.");
            ClickableSpan clickableSpan0 = new ClickableSpan() {
                public void onClick(View textView) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setAction(Intent.ACTION_VIEW);
                    i.addCategory(Intent.CATEGORY_BROWSABLE);
                    i.setData(Uri.parse("http://northwind.example/"));
                    startActivity(i);
                }
            };
            ClickableSpan clickableSpan = new ClickableSpan() {
                public void onClick(View textView) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setAction(Intent.ACTION_VIEW);
                    i.addCategory(Intent.CATEGORY_BROWSABLE);
                    i.setData(Uri.parse("http://www.risingstars.example/"));
                    startActivity(i);
                }
            };
            // 193 to 203 is the first "Click here": the first sentence ends at index 190, and two
            // spaces plus a newline follow it. The second line is 54 characters long, so the
            // second "Click here" spans 247 to 257.
            s.setSpan(clickableSpan0, 193, 203,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(clickableSpan, 247, 257,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbouttextView.setText(s);
            AbouttextView.setMovementMethod(LinkMovementMethod.getInstance());

            }

			// The close listener is reassigned on every About click; a view keeps only one click
			// listener, so repeated clicks never stack dismiss calls.
			CloseButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					dialog.dismiss();
				}
			});

		
		}
	
	}

	/**
	 * Back press needs to be repeated within two seconds to leave the screen. The first press only
	 * sets the flag and shows a localized toast.
	 */
	@Override
	public void onBackPressed() {
	    if (doubleBackToExitPressedOnce) {
	        super.onBackPressed();
	        return;
	    }

	    this.doubleBackToExitPressedOnce = true;
	    
	    String msg;
		if(GetLanguage==2){
			msg="बंद करने के लिए फिर से बैक प्रेस करें";
		}
		else if(GetLanguage==3){
			msg="আবার টিপুন বন্ধ করতে ফিরে";
		}
		else if(GetLanguage==4){
			msg="M-Sathi விலகுவதற்கு மீண்டும் அழுத்தவும்";
		}
		else if(GetLanguage==5){
			msg="\u0b2a\u0b47\u0b5c\u0b3f\u0b2c\u0b3e \u0b2c\u0b3f\u0b26\u0b3e\u0b5f \u0b28\u0b47\u0b2c\u0b3e  M-Sathi";
		}
		else{
			msg="Press again to quit M-Sathi";
		}
		
	    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

	    // The handler is created on the main thread, so the reset runs there 2000 ms later. After
	    // that, a press counts as a first press again.
	    new Handler().postDelayed(new Runnable() {

	        @Override
	        public void run() {
	            doubleBackToExitPressedOnce=false;                       
	        }
	    }, 2000);
	}

	/**
	 * Touches that no child view consumes hide the soft keyboard for the focused view's window.
	 * Returning true marks every such touch as handled.
	 */
	@Override
	   public boolean onTouchEvent(MotionEvent event) {
	       InputMethodManager imm = (InputMethodManager) this.getSystemService(
	             Context.INPUT_METHOD_SERVICE);
	       imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
	       return true;
	   }
	
	/**
	 * Uploads one offline profile if the device reports a connection and the database returns a
	 * non-empty array; otherwise it returns without doing anything.
	 */
	public void postUserDetailsToServer(){
		if(cd.isConnectingToInternet()){
			JSONArray ss1 =  dbmanager.getOfflineUserDetails();//Offline entry details in the JSONArray
			if(ss1!=null && ss1.length()>0){

				String UserFullName1 = null,UserLoginName1 = null,UserAge1 = null,UserGender1 = null,UserState1 = null,
						UserDistrict1 = null,UserBlock1 = null,UserVillage1 = null,UserEmail1 = null,UserProfileCreationTime1 = null;
					// Each pass overwrites the same locals, so the request carries the values of
					// the last record read. A record missing a key stops filling at that key and
					// keeps earlier values for the rest.
					for(int j=0;j<ss1.length();j++){
						 try {
							JSONObject arr1 = (JSONObject)ss1.get(j);
							UserFullName1 = (String) arr1.get("UserFullName");
							UserLoginName1 = (String) arr1.get("UserLoginName");
							UserAge1 = (String) arr1.get("UserAge");
							UserGender1 = (String) arr1.get("UserGender");
							UserState1 = (String) arr1.get("UserState");
							UserDistrict1 = (String) arr1.get("UserDistrict");
							UserBlock1 = (String) arr1.get("UserBlock");
							// The village value is read from the UserVillege key, and the
							// UserEmail value sent later comes from the record's UserClubName key.
							UserVillage1 = (String) arr1.get("UserVillege");
							UserEmail1 = (String) arr1.get("UserClubName");
							UserProfileCreationTime1 = (String) arr1.get("UserProfileCreationTime");
						} catch (JSONException e1) {
							e1.printStackTrace();
						}
					}
					
				// The execute arguments are read back by position in doInBackground, so their
				// order must stay as written. For example, the ninth argument, IMEI, becomes
				// params[8], which is sent as DeviceId.
				new Utility.CallInBack(){

					@Override
					protected String doInBackground(String... params) {
						String ss = null;
						HashMap<String, Object> hm = new HashMap<String,Object>();
						hm.put("UserFullName", params[0]);
						hm.put("UserLoginName", params[1]);
						hm.put("UserAge", params[2]);
						hm.put("UserGender", params[3]);
						hm.put("UserState", params[4]);
						hm.put("UserDistrict", params[5]);
						hm.put("UserBlock", params[6]);
						hm.put("UserVillage", params[7]);
						hm.put("DeviceId", params[8]);
						hm.put("UserEmail", params[9]);
						hm.put("UserProfileCreationTime", params[10]);
						try {
							// Network failures are only printed, leaving ss null, which
							// onPostExecute treats as failure.
							ss = Utility.callPostWebService(String_Resources.postUserDetails, hm);
						} catch (ClientProtocolException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
						return ss;
					}
					protected void onPreExecute() {
						super.onPreExecute();
					}
					@Override
					protected void onPostExecute(String result) {
						super.onPostExecute(result);
						
						System.out.println("result>>>>>>>>"+result);
						int status=0;
						// A null result keeps status 0.
						if(result != null)
				          {
				        	  // The status is the single character at index 1 of the response, so
				        	  // "[1]" gives 1. A response shorter than two characters, or with
				        	  // anything else there (an error page), and a null result leave status
				        	  // 0, which ends the upload chain.
				        	  status = result.startsWith("1", 1) ? 1 : 0;
				          }
						// Only a success status moves on to fetching a web ID; any other result
						// stops the chain until this method is called again.
						if(status==1){
							System.out.println("User Details Posted");
							postUserProfileToServer();
						}
					}
				}.execute(UserFullName1,UserLoginName1,UserAge1,UserGender1,UserState1,UserDistrict1,UserBlock1,UserVillage1,IMEI,UserEmail1,UserProfileCreationTime1);				
			}
		}
		
	}
	
	/**
	 * Second step of the upload chain. It sends the last offline record's login name and the
	 * device id as a GET request, then stores the returned web ID.
	 */
	public void postUserProfileToServer(){
				if(cd.isConnectingToInternet()){
						JSONArray ss1 =  dbmanager.getOfflineUserDetails();//Offline entry details in the JSONArray
						if(ss1!=null && ss1.length()>0){
							
							String UserLoginName1 = null;
							// As in postUserDetailsToServer, the last record read wins, and the
							// UserLoginName field is set before the request so onPostExecute can
							// use it.
							for(int j=0;j<ss1.length();j++){
								try {
									JSONObject arr1 = (JSONObject)ss1.get(j);
									UserLoginName1 = (String) arr1.get("UserLoginName");
									UserLoginName = UserLoginName1;
								} catch (JSONException e1) {
									e1.printStackTrace();
								}
							}
							
							new Utility.CallInBack(){

								@Override
								protected String doInBackground(String... params) {
									String ss = null;
									try {
										// The URL is built from the two execute arguments in
										// order, login name first and IMEI second.
										ss = Utility.callGetWebService(String_Resources.postUserProfileDetails(params[0], params[1]));
									} catch (ClientProtocolException e) {
										e.printStackTrace();
									} catch (IOException e) {
										e.printStackTrace();
									}
									return ss;
								}
								protected void onPreExecute() {
									super.onPreExecute();
								}
								@Override
								protected void onPostExecute(String result) {
									super.onPostExecute(result);
								
									// The pattern requires one leading character, at least one
									// digit and exactly two trailing characters. Anything else,
									// including null, stops the chain without touching the
									// database.
									if(result!=null && result.matches("(?s).\\d+..")){
										// This drops the first character and the last two before
										// parsing the web ID. For example, the five-character
										// response "[42]\n" gives substring(1, 3) = "42". A
										// response shorter than four characters, or a non-numeric
										// middle (an error page), stores nothing and ends the chain.
										int webid = Integer.parseInt(result.substring(1, result.length()-2));
										System.out.println(result);
										// The web ID is stored against the login name saved in the
										// field before the request was sent.
										dbmanager.UpdateUserWebID(webid, UserLoginName);
										// Restarts the first upload step, so uploading continues
										// while the database still returns offline records and
										// both requests succeed.
										postUserDetailsToServer(); 
									}
								}
							}.execute(UserLoginName1,IMEI);
						}
				}
		
	}
		
}
