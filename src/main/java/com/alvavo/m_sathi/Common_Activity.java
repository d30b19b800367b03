/*
 * Shows an introductory content screen for one sub-module, lets the user pick a boy or girl icon
 * to reveal that gender's topic layout, and records in the database when the user has seen the end
 * of the content. onCreate reads the user id, screen value and sub-module id from the launching
 * Intent, picks texts and fonts by the language code from Utility, and starts with every topic
 * layout hidden. Onclick shows one layout and restarts a Runnable that polls once a second on a
 * Handler created on the main thread until ScreenEndImageView is fully visible, then writes a
 * know-status row through DBManager if none exists. A touch that no view consumes reaches
 * onTouchEvent, which resets the screen to its intro state and cancels the pending poll.
 * killRunnable, called by the poll itself and by onDestroy, switches the poll off for good through
 * the EndOfContent flag.
 */
package com.alvavo.m_sathi;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.util.Utility;
import com.example.DB.DBManager;


public class Common_Activity extends Activity  {

	/**
	 * Created in onCreate with this Activity as context; the polling runnable uses it to read and
	 * write the know status keyed by UserId, CheckScreen and SubModuleID.
	 */
	DBManager dbmanager;
	/**
	 * Raw Intent extras. checkstring and submoduleid are kept as strings because the hidden-male
	 * test compares them with "1" and "3" as text, while their parsed int copies drive the other
	 * branches.
	 */
	String UserID_Back_Screen,ScreenName_Back_Screen,submoduleid,
	checkstring,check_screen;
	/**
	 * GetLanguage selects texts and fonts: codes 2 to 5 have their own strings, and for the
	 * content text any other code gets the English text. UserId, CheckScreen and SubModuleID are
	 * the int keys passed to DBManager by the poll.
	 */
	int GetLanguage,CheckScreen,UserId,SubModuleID,CheckScreen2;
	public String UserLoginName;
	/**
	 * These fields must be set before the first unconsumed touch reaches this Activity, since
	 * onTouchEvent dereferences them and a null one throws NullPointerException. SelectedBoyimage
	 * stays null on Growing Up's sub-module 3, where onTouchEvent leaves it alone.
	 */
	ImageView SelectedBoyimage,SelectedGirlImage,ScreenEndImageView;
	ScrollView ScrollCheck;
	/**
	 * Five topic layouts: puberty and anatomy for each gender, plus one female menstruation
	 * layout. Every reset hides all five, and Onclick makes at most one of them visible.
	 */
	LinearLayout Male_Layout,female_layout,DialogLinearLayout,MalePubertyLayout,
	FemalePubertyLayout,MaleAnatomyLayout,FemaleAnatomyLayout,FemaleMenstruationLayout;
	TextView  MaleTextView, FemaleTextView,ContentTextView,ScreenNameTextView;
	/**
	 * Gate for the polling runnable. While it is true, each run checks the end marker.
	 * killRunnable sets it false and nothing in this class sets it back, so the know status is
	 * written at most once per Activity instance.
	 */
	private boolean EndOfContent=true;
	
	/**
	 * The poll reposts itself on handler. Onclick removes any pending copy before posting, so at
	 * most one poll is queued at a time.
	 */
	Runnable runnable;
	Handler handler;
    /**
     * Built and filled in once in onCreate; StartDialog only shows this same instance again.
     */
    Dialog dialog=null;
    TextView DialogTextview;
    

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common);
	    
		dbmanager =new DBManager(this);
		// Read once here, so a language change made while this screen is open is not picked up
		// until the Activity is created again.
		GetLanguage=Utility.GetLanguage();
		UserID_Back_Screen=getIntent().getStringExtra("UserId_Back_Screen");
		// The user id arrives as a string extra and is parsed at once. A missing or non-numeric
		// extra makes Integer.valueOf throw NumberFormatException and the Activity fails to start.
		// The same holds for CheckScreen_Value and SubModuleID below.
		UserId=Integer.valueOf(UserID_Back_Screen);
		
	    submoduleid=getIntent().getStringExtra("SubModuleID");
		
		checkstring=getIntent().getStringExtra("CheckScreen_Value");
		System.out.println("Get checkscreen from growing to common_activity>>>> "+checkstring);
		
		System.out.println("Get SubModuleID from growing to common >>>> "+submoduleid);
		System.out.println("UserId : "+UserId);
		CheckScreen=Integer.valueOf(checkstring);
		 System.out.println("Submodule ID>>>> " + submoduleid);
		 
		 // SubModuleID comes from the same extra as submoduleid, but the hidden-male test uses the
		 // string. For example, "03" parses to 3 yet fails equals("3"), so the male option stays
		 // visible while the sub-module 3 branches below still apply.
		 SubModuleID = Integer.valueOf(submoduleid);
		 
		 check_screen=getIntent().getStringExtra("CheckScreen");
		 System.out.println("check_screen  >>>> " + check_screen);
		 
		 Male_Layout=(LinearLayout)findViewById(R.id.male_linearLayout);
		 female_layout=(LinearLayout)findViewById(R.id.female_layout);

		// On the menstruation sub-module the male option is hidden
		if(checkstring.equals("1") && submoduleid.equals("3")){
			System.out.println("Inside if when male is hide");
			Male_Layout.setVisibility(View.GONE);
			// With the male option gone, the female option's children are centred within
			// female_layout.
			female_layout.setGravity(Gravity.CENTER);

		}
		else {
			 
			// Looked up only when the male option is shown. In the hidden case MaleTextView and
			// SelectedBoyimage stay null, which is why every later use of them repeats the same
			// string test first.
			MaleTextView=(TextView)findViewById(R.id.MaleTextView);
			
			SelectedBoyimage=(ImageView)findViewById(R.id.boyisselected);
		}
		FemaleTextView=(TextView)findViewById(R.id.FemaleTextView);
		
		// Gender labels for each language code; the hidden case skips the male label because
		// MaleTextView is null there. Codes outside 2 to 5 keep the labels set in the layout.
		if(GetLanguage==2){
			if(checkstring.equals("1") && submoduleid.equals("3")){
				System.out.println("Inside if when male is hide1");
			}else{
				MaleTextView.setText("\u092a\u0941\u0938\u094d\u0930\u094d\u0937");
			}
			
			FemaleTextView.setText("\u0938\u094d\u0924\u094d\u0930\u0940");
		}else if(GetLanguage==3){
			
			if(checkstring.equals("1") && submoduleid.equals("3")){
				System.out.println("Inside if when male is hide2");
			}else{
				MaleTextView.setText("\u09aa\u09c1\u09b0\u09c1\u09b7");}
			
			FemaleTextView.setText("\u09a8\u09ac\u09ac\u09a7\u09c2");}
		else if(GetLanguage==4){
			if(checkstring.equals("1") && submoduleid.equals("3")){
				System.out.println("Inside if when male is hide2");
			}else{
				MaleTextView.setText("\u0b86\u0ba3\u0bcd");
			}
			FemaleTextView.setText("\u0baa\u0bc6\u0ba3\u0bcd");
		}
		if(GetLanguage==5){
			if(checkstring.equals("1") && submoduleid.equals("3")){
				System.out.println("Inside if when male is hide1");
			}else{
				MaleTextView.setText("\u0b2a\u0b41\u0b30\u0b41\u0b37");
			}
			FemaleTextView.setText("\u0b28\u0b3e\u0b30\u0b40");
		
		}
		
		ContentTextView=(TextView)findViewById(R.id.ContentTextView);
		ScreenNameTextView=(TextView)findViewById(R.id.ScreenName);
		ScreenName_Back_Screen=getIntent().getStringExtra("ScreenName_Back_Screen");
    	ScreenNameTextView.setText(ScreenName_Back_Screen);
		// The title starts as the extra passed in and is replaced by a built-in title for language
		// codes 2 to 5 with sub-modules 1 to 3. For example, language 2 with sub-module 2 gets its
		// own string, while language 1 or sub-module 4 keeps the extra.
		if(GetLanguage==2 && SubModuleID==1){
			ScreenNameTextView.setText("\u091c\u093e\u0928\u093f\u090f \u092a\u094d\u092f\u0942\u092c\u0930\u094d\u091f\u0940");
		}else if(GetLanguage==2 && SubModuleID==2){
			ScreenNameTextView.setText("\u0936\u093e\u0930\u0940\u0930\u093f\u0915 \u0930\u091a\u0928\u093e \u0915\u094b \u091c\u093e\u0928\u093f\u090f");
		}else if(GetLanguage==2 && SubModuleID==3){
			ScreenNameTextView.setText("\u091c\u093e\u0928\u093f\u090f \u092e\u093e\u0938\u093f\u0915\u0927\u0930\u094d\u092e \u0915\u094b");
		}else if(GetLanguage==3 && SubModuleID==1){
    		ScreenNameTextView.setText("\u099c\u09be\u09a8\u09c1\u09a8 \u09ac\u09af\u09bc: \u09b8\u09a8\u09cd\u09a7\u09bf");
    	}else if(GetLanguage==3 && SubModuleID==2){
			ScreenNameTextView.setText("\u0985\u09cd\u09af\u09be\u09a8\u09be\u099f\u09ae\u09bf \u099c\u09c7\u09a8\u09c7");
		}else if(GetLanguage==3 && SubModuleID==3){
			ScreenNameTextView.setText("\u09ae\u09be\u09b8\u09bf\u0995 \u099c\u09be\u09a8\u09bf");
		}else if(GetLanguage==4 && SubModuleID==1){
			ScreenNameTextView.setText("\u0baa\u0bbe\u0bb2\u0bbf\u0ba9 \u0bae\u0bc1\u0ba4\u0bbf\u0bb0\u0bcd\u0b9a\u0bcd\u0b9a\u0bbf\u0baf\u0bbf\u0ba9\u0bcd \u0ba4\u0bca\u0b9f\u0b95\u0bcd\u0b95 \u0b95\u0bbe\u0bb2\u0bae\u0bcd \u0baa\u0bb1\u0bcd\u0bb1\u0bbf \u0ba4\u0bc6\u0bb0\u0bbf\u0ba8\u0bcd\u0ba4\u0bc1 \u0b95\u0bca\u0bb3\u0bcd\u0bb3\u0bb5\u0bc1\u0bae\u0bcd");
		}else if(GetLanguage==4 && SubModuleID==2){
			ScreenNameTextView.setText("\u0b89\u0b9f\u0bb2\u0bcd \u0b95\u0bc2\u0bb1\u0bc1 \u0b85\u0bae\u0bc8\u0baa\u0bcd\u0baa\u0bbf\u0baf\u0bb2\u0bcd \u0baa\u0bb1\u0bcd\u0bb1\u0bbf \u0ba4\u0bc6\u0bb0\u0bbf\u0ba8\u0bcd\u0ba4\u0bc1 \u0b95\u0bca\u0bb3\u0bcd\u0bb3\u0bb5\u0bc1\u0bae\u0bcd");
		}else if(GetLanguage==4 && SubModuleID==3){
			ScreenNameTextView.setText("\u0bae\u0bbe\u0ba4\u0bb5\u0bbf\u0b9f\u0bbe\u0baf\u0bcd \u0baa\u0bb1\u0bcd\u0bb1\u0bbf \u0ba4\u0bc6\u0bb0\u0bbf\u0ba8\u0bcd\u0ba4\u0bc1 \u0b95\u0bca\u0bb3\u0bcd\u0bb3\u0bb5\u0bc1\u0bae\u0bcd");
		}else if(GetLanguage==5 && SubModuleID==1){
			ScreenNameTextView.setText("\u0b2f\u0b4c\u0b2c\u0b28 \u0b2a\u0b4d\u0b30\u0b3e\u0b2a\u0b4d\u0b24\u0b3f \u0b2c\u0b3f\u0b37\u0b5f\u0b30\u0b47 \u0b1c\u0b3e\u0b23\u0b41");
		}else if(GetLanguage==5 && SubModuleID==2){
			ScreenNameTextView.setText("\u0b36\u0b30\u0b40\u0b30 \u0b17\u0b20\u0b28\u0b24\u0b24\u0b4d\u0b71 \u0b1c\u0b3e\u0b23\u0b28\u0b4d\u0b24\u0b41");
		}else if(GetLanguage==5 && SubModuleID==3){
			ScreenNameTextView.setText("\u0b1c\u0b3e\u0b23\u0b28\u0b4d\u0b24\u0b41 \u0b0b\u0b24\u0b41\u0b38\u0b4d\u0b30\u0b3e\u0b2c");
		}else {
			ScreenNameTextView.setText(ScreenName_Back_Screen);
		}
		ScrollCheck=(ScrollView)findViewById(R.id.ScrollCheck);
		// ScreenEndImageView is the end-of-content marker the poll watches. SelectedGirlImage is
		// looked up unconditionally because the female option shows in both cases.
		ScreenEndImageView=(ImageView)findViewById(R.id.ScreenEndImageView);
		SelectedGirlImage=(ImageView)findViewById(R.id.girlisselected);
		
		MalePubertyLayout=(LinearLayout)findViewById(R.id.MalePubertyLayout);
		FemalePubertyLayout=(LinearLayout)findViewById(R.id.FemalePubertyLayout);
		FemaleMenstruationLayout=(LinearLayout)findViewById(R.id.FemaleMenstruationLayout);
		MaleAnatomyLayout=(LinearLayout)findViewById(R.id.MaleAnatomyLayout);
		FemaleAnatomyLayout=(LinearLayout)findViewById(R.id.FemaleAnatomyLayout);
        // Built once here with no title bar. Its text view scrolls by itself through
        // ScrollingMovementMethod, so long text in the dialog needs no ScrollView.
        dialog=new Dialog(Common_Activity.this);
 	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
 	    dialog.setContentView(R.layout.dialog_screen);
 	    
 	    DialogTextview = (TextView)dialog.findViewById(R.id.DialogTextview);
 	    DialogTextview.setMovementMethod(new ScrollingMovementMethod());
 	    
 	    DialogLinearLayout=(LinearLayout)dialog.findViewById(R.id.DialogLinearLayout);
 	    // Each language code from 2 to 5 passes its own code to the same Utility call for both the
 	    // content text and the dialog text; other codes keep the typeface from the layout.
 	    if(GetLanguage==2){
			Utility.setFontToHindi(ContentTextView, GetLanguage);
			Utility.setFontToHindi(DialogTextview, GetLanguage);
		}else if(GetLanguage==3){
			Utility.setFontToHindi(ContentTextView, GetLanguage);
			Utility.setFontToHindi(DialogTextview, GetLanguage);
		}else if(GetLanguage==4){
			Utility.setFontToHindi(ContentTextView, GetLanguage);
			Utility.setFontToHindi(DialogTextview, GetLanguage);
		}else if(GetLanguage==5){
			Utility.setFontToHindi(ContentTextView, GetLanguage);
			Utility.setFontToHindi(DialogTextview, GetLanguage);
		}
		
		// Initial content. In the hidden-male case the text is the intro paragraph alone;
		// otherwise a second paragraph follows the blank line, which in English is the prompt to
		// pick a gender. Every branch hides all five topic layouts, so nothing topic-specific
		// shows until Onclick.
		if(checkstring.equals("1") && submoduleid.equals("3")){
			System.out.println("Inside if when male is hide3");
			// The test loads the drawable resource itself, not the image currently set on
			// SelectedGirlImage, so it does not depend on which icon is showing.
			if( SelectedGirlImage.getResources().getDrawable(R.drawable.icon_girlnotselected) != null){
				
				if(GetLanguage==2){
					ContentTextView.setText("10 \u0938\u0947 14 \u0938\u093e\u0932 \u0915\u0947 \u0935\u092f \u0938\u092e\u0942\u0939 \u092e\u0947\u0902 \u091c\u094d\u092f\u093e\u0926\u093e\u0924\u0930 \u092f\u0941\u0935\u093e \u0932\u094b\u0917 \u0915\u0941\u091b \u0936\u093e\u0930\u0940\u0930\u093f\u0915 \u0914\u0930 \u092d\u093e\u0935\u0928\u093e\u0924\u094d\u092e\u0915 \u092a\u0930\u093f\u0935\u0930\u094d\u0924\u0928\u094b\u0902 \u0915\u094b \u092e\u0939\u0938\u0942\u0938 \u0915\u0930\u0928\u0947 \u0932\u0917\u0924\u0947 \u0939\u0948\u0902\u0964 \u0915\u0941\u091b \u0932\u094b\u0917\u094b\u0902 \u092e\u0947\u0902 \u092f\u0939 \u092a\u0939\u0932\u0947 \u0939\u0940 \u0939\u094b\u0928\u0947 \u0932\u0917\u0924\u093e \u0939\u0948\u0964\n\n");
	    		
	    			FemaleAnatomyLayout.setVisibility(View.GONE);
	    			MaleAnatomyLayout.setVisibility(View.GONE);
	    			FemalePubertyLayout.setVisibility(View.GONE);
	    			MalePubertyLayout.setVisibility(View.GONE);
	    			FemaleMenstruationLayout.setVisibility(View.GONE);
	    		}else if(GetLanguage==3){
	    			ContentTextView.setText("10 14 \u09ac\u099b\u09b0\u09c7\u09b0 \u09ac\u09af\u09bc\u09b8\u09c7\u09b0 \u09b8\u09ac\u099a\u09c7\u09af\u09bc\u09c7 \u09a4\u09b0\u09c1\u09a3\u09a6\u09c7\u09b0 \u09b6\u09be\u09b0\u09c0\u09b0\u09bf\u0995 \u098f\u09ac\u0982 \u09ae\u09be\u09a8\u09b8\u09bf\u0995 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cb\u09a7 \u09ac\u09b2\u09c7 \u09ae\u09a8\u09c7 \u09b9\u099a\u09cd\u099b\u09c7\u0964 \u0995\u09bf\u099b\u09c1 \u09ae\u09be\u09a8\u09c1\u09b7 \u09ae\u09a8\u09c7 \u09b9\u09af\u09bc \u098f\u099f\u09be \u0987\u09a4\u09bf\u09ae\u09a7\u09cd\u09af\u09c7 \u0998\u099f\u099b\u09c7\u0964\n\n");
		    		
	    			FemaleAnatomyLayout.setVisibility(View.GONE);
	    			MaleAnatomyLayout.setVisibility(View.GONE);
	    			FemalePubertyLayout.setVisibility(View.GONE);
	    			MalePubertyLayout.setVisibility(View.GONE);
	    			FemaleMenstruationLayout.setVisibility(View.GONE);
	    		}
				else if(GetLanguage==4){
	    			ContentTextView.setText("10 \u0bae\u0bc1\u0ba4\u0bb2\u0bcd 14 \u0bb5\u0baf\u0ba4\u0bc1 \u0bb5\u0bb0\u0bc8\u0baf\u0bbf\u0bb2\u0bbe\u0ba9 \u0baa\u0bc6\u0bb0\u0bc1\u0bae\u0bcd\u0baa\u0bbe\u0bb2\u0bbe\u0ba9 \u0b87\u0bb3\u0bae\u0bcd \u0baa\u0bb0\u0bc1\u0bb5\u0ba4\u0bcd\u0ba4\u0bbf\u0ba9\u0bb0\u0bcd \u0b89\u0b9f\u0bb2\u0bcd \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0b89\u0ba3\u0bb0\u0bcd\u0b9a\u0bcd\u0b9a\u0bbf \u0bae\u0bbe\u0bb1\u0bcd\u0bb1\u0b99\u0bcd\u0b95\u0bb3\u0bc8 \u0b95\u0bb5\u0ba9\u0bbf\u0b95\u0bcd\u0b95 \u0ba4\u0bca\u0b9f\u0b99\u0bcd\u0b95\u0bc1\u0b95\u0bbf\u0bb1\u0bbe\u0bb0\u0bcd\u0b95\u0bb3\u0bcd. \u0b9a\u0bbf\u0bb2\u0bb0\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b85\u0ba4\u0bc1 \u0b9a\u0bb1\u0bcd\u0bb1\u0bc1 \u0bae\u0bc1\u0ba9\u0bcd\u0ba9\u0ba4\u0bbe\u0b95\u0bb5\u0bc7 \u0b95\u0bc2\u0b9f \u0b86\u0bb0\u0bae\u0bcd\u0baa\u0bbf\u0b95\u0bcd\u0b95\u0bb2\u0bbe\u0bae\u0bcd.\n\n");
		    		
	    			FemaleAnatomyLayout.setVisibility(View.GONE);
	    			MaleAnatomyLayout.setVisibility(View.GONE);
	    			FemalePubertyLayout.setVisibility(View.GONE);
	    			MalePubertyLayout.setVisibility(View.GONE);
	    			FemaleMenstruationLayout.setVisibility(View.GONE);
	    		}else if(GetLanguage==5){
	    			ContentTextView.setText("\u0b2a\u0b3f\u0b32\u0b3e\u0b2e\u0b3e\u0b28\u0b19\u0b4d\u0b15 \u0b15\u0b4d\u0b37\u0b47\u0b24\u0b4d\u0b30\u0b30\u0b47\u0b67\u0b66\u0b30\u0b41 \u0b67\u0b6a \u0b2c\u0b30\u0b4d\u0b37 \u0b2c\u0b5f\u0b38 \u0b2e\u0b27\u0b4d\u0b5f\u0b30\u0b47 \u0b36\u0b3e\u0b30\u0b40\u0b30\u0b3f\u0b15 \u0b13 \u0b2e\u0b3e\u0b28\u0b38\u0b3f\u0b15 \u0b2a\u0b30\u0b3f\u0b2c\u0b30\u0b4d\u0b24\u0b4d\u0b24\u0b28 \u0b26\u0b47\u0b16\u0b3e\u0b2f\u0b3e\u0b07\u0b25\u0b3e\u0b0f \u0964 \u0b15\u0b47\u0b24\u0b47\u0b15\u0b19\u0b4d\u0b15 \u0b15\u0b4d\u0b37\u0b47\u0b24\u0b4d\u0b30\u0b30\u0b47 \u0b0f\u0b39\u0b3f \u0b38\u0b2e\u0b5f \u0b2a\u0b42\u0b30\u0b4d\u0b2c\u0b30\u0b41 \u0b2e\u0b27\u0b4d\u0b5f \u0b06\u0b30\u0b2e\u0b4d\u0b2d \u0b39\u0b4b\u0b07\u0b2a\u0b3e\u0b30\u0b47 \u0964\n\n");
		    		
	    			FemaleAnatomyLayout.setVisibility(View.GONE);
	    			MaleAnatomyLayout.setVisibility(View.GONE);
	    			FemalePubertyLayout.setVisibility(View.GONE);
	    			MalePubertyLayout.setVisibility(View.GONE);
	    			FemaleMenstruationLayout.setVisibility(View.GONE);
	    		}else {
					ContentTextView.setText("Most of the young people in the age group of 10 to 14 years begin to notice physical and emotional changes. For some it may begin even earlier.\n\n");
	
					FemaleAnatomyLayout.setVisibility(View.GONE);
					MaleAnatomyLayout.setVisibility(View.GONE);
					FemalePubertyLayout.setVisibility(View.GONE);
					MalePubertyLayout.setVisibility(View.GONE);
					FemaleMenstruationLayout.setVisibility(View.GONE);
				}

			}
		}
		else if( SelectedBoyimage.getResources().getDrawable(R.drawable.icon_boynotselected) != null &&  
				 SelectedGirlImage.getResources().getDrawable(R.drawable.icon_girlnotselected) != null){
			
			if(GetLanguage==2){
				ContentTextView.setText("10 \u0938\u0947 14 \u0938\u093e\u0932 \u0915\u0947 \u0935\u092f \u0938\u092e\u0942\u0939 \u092e\u0947\u0902 \u091c\u094d\u092f\u093e\u0926\u093e\u0924\u0930 \u092f\u0941\u0935\u093e \u0932\u094b\u0917 \u0915\u0941\u091b \u0936\u093e\u0930\u0940\u0930\u093f\u0915 \u0914\u0930 \u092d\u093e\u0935\u0928\u093e\u0924\u094d\u092e\u0915 \u092a\u0930\u093f\u0935\u0930\u094d\u0924\u0928\u094b\u0902 \u0915\u094b \u092e\u0939\u0938\u0942\u0938 \u0915\u0930\u0928\u0947 \u0932\u0917\u0924\u0947 \u0939\u0948\u0902\u0964 \u0915\u0941\u091b \u0932\u094b\u0917\u094b\u0902 \u092e\u0947\u0902 \u092f\u0939 \u092a\u0939\u0932\u0947 \u0939\u0940 \u0939\u094b\u0928\u0947 \u0932\u0917\u0924\u093e \u0939\u0948\u0964\n\n\u0915\u0943\u092a\u092f\u093e \u0909\u0928\u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u092a\u0924\u093e \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u090f\u0915 \u0932\u093f\u0902\u0917 \u0915\u093e \u091a\u092f\u0928 \u0915\u0930\u0947\u0902");
    		
    			FemaleAnatomyLayout.setVisibility(View.GONE);
    			MaleAnatomyLayout.setVisibility(View.GONE);
    			FemalePubertyLayout.setVisibility(View.GONE);
    			MalePubertyLayout.setVisibility(View.GONE);
    			FemaleMenstruationLayout.setVisibility(View.GONE);
    		}else if(GetLanguage==3){
				
	    		ContentTextView.setText("10 14 \u09ac\u099b\u09b0\u09c7\u09b0 \u09ac\u09af\u09bc\u09b8\u09c7\u09b0 \u09b8\u09ac\u099a\u09c7\u09af\u09bc\u09c7 \u09a4\u09b0\u09c1\u09a3\u09a6\u09c7\u09b0 \u09b6\u09be\u09b0\u09c0\u09b0\u09bf\u0995 \u098f\u09ac\u0982 \u09ae\u09be\u09a8\u09b8\u09bf\u0995 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cb\u09a7 \u09ac\u09b2\u09c7 \u09ae\u09a8\u09c7 \u09b9\u099a\u09cd\u099b\u09c7\u0964 \u0995\u09bf\u099b\u09c1 \u09ae\u09be\u09a8\u09c1\u09b7 \u09ae\u09a8\u09c7 \u09b9\u09af\u09bc \u098f\u099f\u09be \u0987\u09a4\u09bf\u09ae\u09a7\u09cd\u09af\u09c7 \u0998\u099f\u099b\u09c7\u0964\n\n\u09a6\u09af\u09bc\u09be \u0995\u09b0\u09c7 \u09a4\u09be\u09a6\u09c7\u09b0 \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 \u099c\u09be\u09a8\u09be\u09b0 \u09b2\u09bf\u0999\u09cd\u0997 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8");
	    		
    			FemaleAnatomyLayout.setVisibility(View.GONE);
    			MaleAnatomyLayout.setVisibility(View.GONE);
    			FemalePubertyLayout.setVisibility(View.GONE);
    			MalePubertyLayout.setVisibility(View.GONE);
    			FemaleMenstruationLayout.setVisibility(View.GONE);
    		}
			else if(GetLanguage==4){
				
	    		ContentTextView.setText("10 \u0bae\u0bc1\u0ba4\u0bb2\u0bcd 14 \u0bb5\u0baf\u0ba4\u0bc1 \u0bb5\u0bb0\u0bc8\u0baf\u0bbf\u0bb2\u0bbe\u0ba9 \u0baa\u0bc6\u0bb0\u0bc1\u0bae\u0bcd\u0baa\u0bbe\u0bb2\u0bbe\u0ba9 \u0b87\u0bb3\u0bae\u0bcd \u0baa\u0bb0\u0bc1\u0bb5\u0ba4\u0bcd\u0ba4\u0bbf\u0ba9\u0bb0\u0bcd \u0b89\u0b9f\u0bb2\u0bcd \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0b89\u0ba3\u0bb0\u0bcd\u0b9a\u0bcd\u0b9a\u0bbf \u0bae\u0bbe\u0bb1\u0bcd\u0bb1\u0b99\u0bcd\u0b95\u0bb3\u0bc8 \u0b95\u0bb5\u0ba9\u0bbf\u0b95\u0bcd\u0b95 \u0ba4\u0bca\u0b9f\u0b99\u0bcd\u0b95\u0bc1\u0b95\u0bbf\u0bb1\u0bbe\u0bb0\u0bcd\u0b95\u0bb3\u0bcd. \u0b9a\u0bbf\u0bb2\u0bb0\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b85\u0ba4\u0bc1 \u0b9a\u0bb1\u0bcd\u0bb1\u0bc1 \u0bae\u0bc1\u0ba9\u0bcd\u0ba9\u0ba4\u0bbe\u0b95\u0bb5\u0bc7 \u0b95\u0bc2\u0b9f \u0b86\u0bb0\u0bae\u0bcd\u0baa\u0bbf\u0b95\u0bcd\u0b95\u0bb2\u0bbe\u0bae\u0bcd.\n\n\u0ba4\u0bc6\u0bb0\u0bbf\u0ba8\u0bcd\u0ba4\u0bc1 \u0b95\u0bca\u0bb3\u0bcd\u0bb3 \u0bb5\u0bc7\u0ba3\u0bcd\u0b9f\u0bbf\u0baf \u0baa\u0bbe\u0bb2\u0bbf\u0ba9\u0ba4\u0bcd\u0ba4\u0bc8\u0ba4\u0bcd \u0ba4\u0bc7\u0bb0\u0bcd\u0bb5\u0bc1 \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bb5\u0bc1\u0bae\u0bcd.");
	    		
    			FemaleAnatomyLayout.setVisibility(View.GONE);
    			MaleAnatomyLayout.setVisibility(View.GONE);
    			FemalePubertyLayout.setVisibility(View.GONE);
    			MalePubertyLayout.setVisibility(View.GONE);
    			FemaleMenstruationLayout.setVisibility(View.GONE);
    		}else if(GetLanguage==5){
    			ContentTextView.setText("\u0b2a\u0b3f\u0b32\u0b3e\u0b2e\u0b3e\u0b28\u0b19\u0b4d\u0b15 \u0b15\u0b4d\u0b37\u0b47\u0b24\u0b4d\u0b30\u0b15\u0b4d\u0b37\u0b47\u0b67\u0b66\u0b47\u0b41 \u0b67\u0b6a \u0b2c\u0b30\u0b4d\u0b37 \u0b2c\u0b5f\u0b38 \u0b2e\u0b27\u0b4d\u0b5f\u0b15\u0b4d\u0b37\u0b47 \u0b36\u0b3e\u0b47\u0b40\u0b47\u0b3f\u0b15 \u0b13 \u0b2e\u0b3e\u0b28\u0b38\u0b3f\u0b15 \u0b2a\u0b47\u0b3f\u0b2c\u0b30\u0b4d\u0b24\u0b4d\u0b37\u0b28 \u0b15\u0b4d\u0b37\u0b47\u0b16\u0b3e\u0b2f\u0b3e\u0b07\u0b25\u0b3e\u0b0f \u0964 \u0b15\u0b4d\u0b37\u0b15\u0b15\u0b4d\u0b37\u0b47\u0b15\u0b19\u0b4d\u0b15 \u0b15\u0b4d\u0b37\u0b47\u0b24\u0b4d\u0b30\u0b15\u0b4d\u0b37\u0b47 \u0b0f\u0b39\u0b3f \u0b38\u0b2e\u0b5f \u0b2a\u0b42\u0b2c\u0b37\u0b47\u0b41 \u0b2e\u0b27\u0b4d\u0b5f \u0b06\u0b47\u0b2e\u0b4d\u0b2c \u0b15\u0b4d\u0b37\u0b39\u0b3e\u0b07\u0b2a\u0b3e\u0b15\u0b4d\u0b37\u0b47 \u0964\n\n\u0b38\u0b3e\u0b27\u0b3e\u0b30\u0b23 \u0b17\u0b24\u0b3f\u0b2c\u0b3f\u0b27\u0b3f \u0b1c\u0b3e\u0b23\u0b3f\u0b2c\u0b3e \u0b2a\u0b3e\u0b07\u0b01 \u0b32\u0b3f\u0b19\u0b4d\u0b17 \u0b1a\u0b5f\u0b28 \u0b15\u0b30\u0b28\u0b4d\u0b24\u0b41 \u0964");
	    		
    			FemaleAnatomyLayout.setVisibility(View.GONE);
    			MaleAnatomyLayout.setVisibility(View.GONE);
    			FemalePubertyLayout.setVisibility(View.GONE);
    			MalePubertyLayout.setVisibility(View.GONE);
    			FemaleMenstruationLayout.setVisibility(View.GONE);
    		}else {
				ContentTextView.setText("Most of the young people in the age group of 10 to 14 years begin to notice physical and emotional changes. For some it may begin even earlier.\n\nPlease select a gender to know about");

				FemaleAnatomyLayout.setVisibility(View.GONE);
				MaleAnatomyLayout.setVisibility(View.GONE);
				FemalePubertyLayout.setVisibility(View.GONE);
				MalePubertyLayout.setVisibility(View.GONE);
				FemaleMenstruationLayout.setVisibility(View.GONE);
			}
		}

		// Started by Onclick once a topic shows: polls until ScreenEndImageView is seen inside
		// ScrollCheck, then records the topic as read (one row per user and topic) and stops.
		handler=new Handler();
		runnable=new Runnable() {
			public void run() {
				if(EndOfContent){
					Rect seen=new Rect();
					// getLocalVisibleRect returns true when any part of the marker is on screen
					// and fills seen with the visible part. Requiring seen's height to equal the
					// view's full height means the whole marker must be visible. For example, a
					// 40-pixel-tall marker with only 25 pixels showing keeps the poll going.
					if(ScreenEndImageView.getLocalVisibleRect(seen) && seen.height()==ScreenEndImageView.getHeight()){
						// The key is user, screen value and sub-module only, not gender. So
						// reading the boy topic also counts for the girl topic of the same
						// sub-module, and the check prevents a second row for the same key.
						if(dbmanager.getKnowStatus(UserId, CheckScreen, SubModuleID)==0){
							dbmanager.addKnowStatus(UserId, CheckScreen, SubModuleID, 1);
						}
						// Ends the chain. This branch does not repost, and the flag stops any copy
						// that Onclick queues later from doing anything.
						killRunnable();
					}else{
						// Not yet fully visible, so check again in one second. If the marker is
						// already fully visible without scrolling, the first run, one second after
						// the tap, records the status.
						handler.postDelayed(runnable, 1000);
					}
				}
			}
		};
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops further database work. A poll already queued still runs once, but it sees
		// EndOfContent false and neither writes nor reposts.
		killRunnable();
	}

	/**
	 * Boy/girl choice, wired from the layout: the chosen icon is selected, the other not, and the
	 * chosen gender's layout for the sub-module (1 puberty, 2 anatomy, 3 menstruation) is shown.
	 */
	public void Onclick(View v)
	{
		//Hiding the Layouts
		FemaleAnatomyLayout.setVisibility(View.GONE);
		// Every choice starts from all five layouts hidden, so switching gender never leaves the
		// previous gender's layout visible.
		MaleAnatomyLayout.setVisibility(View.GONE);
		FemalePubertyLayout.setVisibility(View.GONE);
		MalePubertyLayout.setVisibility(View.GONE);
		FemaleMenstruationLayout.setVisibility(View.GONE);
		// Only the two option layouts are handled. Any other view wired to this method hides
		// everything and still restarts the poll below.
		switch(v.getId())
		{
		case R.id.male_linearLayout:
			SelectedBoyimage.setImageResource(R.drawable.icon_boyselected);
			SelectedGirlImage.setImageResource(R.drawable.icon_girlnotselected);
			// There is no male layout for sub-module 3, so a boy choice there shows nothing.
			// Sub-module values other than 1 to 3 show nothing for either gender.
			if(SubModuleID==1){
				MalePubertyLayout.setVisibility(View.VISIBLE);
			}else if(SubModuleID==2){
				MaleAnatomyLayout.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.female_layout:
			SelectedGirlImage.setImageResource(R.drawable.icon_girlselected);
			// Growing Up's sub-module 3 has no boy image.
			if(checkstring.equals("1") && submoduleid.equals("3"))
			{
				System.out.println("Inside if when male is hide10");
			}
			else
			{
				SelectedBoyimage.setImageResource(R.drawable.icon_boynotselected);
			}
			if(SubModuleID==1){
				FemalePubertyLayout.setVisibility(View.VISIBLE);
			}else if(SubModuleID==2){
				FemaleAnatomyLayout.setVisibility(View.VISIBLE);
			}else if(SubModuleID==3){
				FemaleMenstruationLayout.setVisibility(View.VISIBLE);
			}
			break;
		}
		// Removing before posting keeps a single queued poll even on repeated taps. After the
		// first record EndOfContent stays false, so later posts return at once and choosing the
		// other gender writes nothing more.
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, 1000);
	}
	

	/**
	 * Activity.onTouchEvent receives only touches that no view in the window consumes. Each such
	 * event resets the screen, whether it is a down, move or up. The reset text is the intro
	 * paragraph alone: the English branch drops the gender prompt that onCreate adds. Returning
	 * true marks the event handled.
	 */
	public boolean onTouchEvent(MotionEvent event)
	 {

		    // The language branches mirror onCreate. Each sets the intro text, clears both icons
		    // (the boy icon only when it exists) and hides all five layouts.
		    if (GetLanguage == 2) {
			// This text is written as literal characters rather than unicode escapes, so the
			// source must be compiled with the encoding it was saved in, or it will show garbled.
			ContentTextView.setText("10 से 14 साल के वय समूह में ज्यादातर युवा लोग कुछ शारीरिक और भावनात्मक परिवर्तनों को महसूस करने लगते हैं। कुछ लोगों में यह पहले ही होने लगता है।\n\n");
                SelectedGirlImage.setImageResource(R.drawable.icon_girlnotselected);
                if(checkstring.equals("1") && submoduleid.equals("3"))
                {
                	System.out.println("Inside if when male is hide8");
                }
                else
                {
                	SelectedBoyimage.setImageResource(R.drawable.icon_boynotselected);
                }
     //Hiding the Layouts
				FemaleAnatomyLayout.setVisibility(View.GONE);
				MaleAnatomyLayout.setVisibility(View.GONE);
				FemalePubertyLayout.setVisibility(View.GONE);
				MalePubertyLayout.setVisibility(View.GONE);
				FemaleMenstruationLayout.setVisibility(View.GONE);
		 
		}
		    else if (GetLanguage ==3) {
			
			ContentTextView.setText("10 \u09a5\u09c7\u0995\u09c7 14 \u09ac\u099b\u09b0 \u09ac\u09af\u09bc\u09b8\u09c7\u09b0 \u09a4\u09b0\u09c1\u09a3\u09a6\u09c7\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7 \u0985\u09a7\u09bf\u0995\u09be\u0982\u09b6\u0987 \u09b6\u09be\u09b0\u09c0\u09b0\u09bf\u0995 \u0993 \u09ae\u09be\u09a8\u09b8\u09bf\u0995 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09a6\u09c7\u0996\u09a4\u09c7 \u09b6\u09c1\u09b0\u09c1 \u0995\u09b0\u09c7\u0964 \u0995\u09bf\u099b\u09c1 \u099c\u09a8\u09cd\u09af \u098f\u099f\u09be \u098f\u09ae\u09a8\u0995\u09bf \u0986\u0997\u09c7 \u09b6\u09c1\u09b0\u09c1 \u09b9\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u0964\n\n");
                SelectedGirlImage.setImageResource(R.drawable.icon_girlnotselected);
                if(checkstring.equals("1") && submoduleid.equals("3"))
                {
                	System.out.println("Inside if when male is hide6");
                }
                else
                {
                	SelectedBoyimage.setImageResource(R.drawable.icon_boynotselected);
                }
   //Hiding the Layouts
				FemaleAnatomyLayout.setVisibility(View.GONE);
				MaleAnatomyLayout.setVisibility(View.GONE);
				FemalePubertyLayout.setVisibility(View.GONE);
				MalePubertyLayout.setVisibility(View.GONE);
				FemaleMenstruationLayout.setVisibility(View.GONE);
		}
		    else if (GetLanguage ==4) {
			ContentTextView.setText("10 \u0bae\u0bc1\u0ba4\u0bb2\u0bcd 14 \u0bb5\u0baf\u0ba4\u0bc1 \u0bb5\u0bb0\u0bc8\u0baf\u0bbf\u0bb2\u0bbe\u0ba9 \u0baa\u0bc6\u0bb0\u0bc1\u0bae\u0bcd\u0baa\u0bbe\u0bb2\u0bbe\u0ba9 \u0b87\u0bb3\u0bae\u0bcd \u0baa\u0bb0\u0bc1\u0bb5\u0ba4\u0bcd\u0ba4\u0bbf\u0ba9\u0bb0\u0bcd \u0b89\u0b9f\u0bb2\u0bcd \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0b89\u0ba3\u0bb0\u0bcd\u0b9a\u0bcd\u0b9a\u0bbf \u0bae\u0bbe\u0bb1\u0bcd\u0bb1\u0b99\u0bcd\u0b95\u0bb3\u0bc8 \u0b95\u0bb5\u0ba9\u0bbf\u0b95\u0bcd\u0b95 \u0ba4\u0bca\u0b9f\u0b99\u0bcd\u0b95\u0bc1\u0b95\u0bbf\u0bb1\u0bbe\u0bb0\u0bcd\u0b95\u0bb3\u0bcd. \u0b9a\u0bbf\u0bb2\u0bb0\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b85\u0ba4\u0bc1 \u0b9a\u0bb1\u0bcd\u0bb1\u0bc1 \u0bae\u0bc1\u0ba9\u0bcd\u0ba9\u0ba4\u0bbe\u0b95\u0bb5\u0bc7 \u0b95\u0bc2\u0b9f \u0b86\u0bb0\u0bae\u0bcd\u0baa\u0bbf\u0b95\u0bcd\u0b95\u0bb2\u0bbe\u0bae\u0bcd.\n\n");
			 SelectedGirlImage.setImageResource(R.drawable.icon_girlnotselected);
	            if(checkstring.equals("1") && submoduleid.equals("3"))
	            {
	            	System.out.println("Inside if when male is hide7");
	            }
	            else
	            {
	            	SelectedBoyimage.setImageResource(R.drawable.icon_boynotselected);
	            }
	   //Hiding the Layouts
					FemaleAnatomyLayout.setVisibility(View.GONE);
					MaleAnatomyLayout.setVisibility(View.GONE);
					FemalePubertyLayout.setVisibility(View.GONE);
					MalePubertyLayout.setVisibility(View.GONE);
					FemaleMenstruationLayout.setVisibility(View.GONE);
			}
		    else if (GetLanguage ==5) {
			
			ContentTextView.setText("\u0b2a\u0b3f\u0b32\u0b3e\u0b2e\u0b3e\u0b28\u0b19\u0b4d\u0b15 \u0b15\u0b4d\u0b37\u0b47\u0b24\u0b4d\u0b30\u0b30\u0b47\u0b67\u0b66\u0b30\u0b41 \u0b67\u0b6a \u0b2c\u0b30\u0b4d\u0b37 \u0b2c\u0b5f\u0b38 \u0b2e\u0b27\u0b4d\u0b5f\u0b30\u0b47 \u0b36\u0b3e\u0b30\u0b40\u0b30\u0b3f\u0b15 \u0b13 \u0b2e\u0b3e\u0b28\u0b38\u0b3f\u0b15 \u0b2a\u0b30\u0b3f\u0b2c\u0b30\u0b4d\u0b24\u0b4d\u0b24\u0b28 \u0b26\u0b47\u0b16\u0b3e\u0b2f\u0b3e\u0b07\u0b25\u0b3e\u0b0f \u0964 \u0b15\u0b47\u0b24\u0b47\u0b15\u0b19\u0b4d\u0b15 \u0b15\u0b4d\u0b37\u0b47\u0b24\u0b4d\u0b30\u0b30\u0b47 \u0b0f\u0b39\u0b3f \u0b38\u0b2e\u0b5f \u0b2a\u0b42\u0b30\u0b4d\u0b2c\u0b30\u0b41 \u0b2e\u0b27\u0b4d\u0b5f \u0b06\u0b30\u0b2e\u0b4d\u0b2d \u0b39\u0b4b\u0b07\u0b2a\u0b3e\u0b30\u0b47 \u0964 \n\n");
			 SelectedGirlImage.setImageResource(R.drawable.icon_girlnotselected);
	            if(checkstring.equals("1") && submoduleid.equals("3"))
	            {
	            	System.out.println("Inside if when male is hide9");
	            }
	            else
	            {
	            	SelectedBoyimage.setImageResource(R.drawable.icon_boynotselected);
	            }
	   //Hiding the Layouts
					FemaleAnatomyLayout.setVisibility(View.GONE);
					MaleAnatomyLayout.setVisibility(View.GONE);
					FemalePubertyLayout.setVisibility(View.GONE);
					MalePubertyLayout.setVisibility(View.GONE);
					FemaleMenstruationLayout.setVisibility(View.GONE);
		}
		else {
			ContentTextView.setText("Most of the young people in the age group of 10 to 14 years begin to notice physical and emotional changes. For some it may begin even earlier.\n\n");
			SelectedGirlImage.setImageResource(R.drawable.icon_girlnotselected);
            if(checkstring.equals("1") && submoduleid.equals("3"))
            {
            	System.out.println("Inside if when male is hide6");
            }
            else
            {
            	SelectedBoyimage.setImageResource(R.drawable.icon_boynotselected);
            }
   //Hiding the Layouts
				FemaleAnatomyLayout.setVisibility(View.GONE);
				MaleAnatomyLayout.setVisibility(View.GONE);
				FemalePubertyLayout.setVisibility(View.GONE);
				MalePubertyLayout.setVisibility(View.GONE);
				FemaleMenstruationLayout.setVisibility(View.GONE);
		}
		 
		// The topic is hidden again, so reading is no longer checked.
		handler.removeCallbacks(runnable);
		return true;
	 }

	/**
	 * Shows the single dialog built in onCreate. Nothing here sets DialogTextview's text, so it
	 * shows whatever text that view last received.
	 */
	public void StartDialog()
	{
		// dialog is built once in onCreate and reused here.
		dialog.show();
		// Applied after show on every call. Because the dialog is reused, the setting stays in
		// force, and a touch outside the dialog cancels and dismisses it.
		dialog.setCanceledOnTouchOutside(true);
	}

	/**
	 * Sets the flag that the runnable checks rather than removing queued callbacks. Any queued run
	 * then returns without touching the database or reposting. Since nothing sets the flag back,
	 * no later Onclick can restart recording in this instance.
	 */
	private void killRunnable()
	{
		EndOfContent = false;
	}
}
