/*
 * Runs a five-statement myth-or-fact quiz for one user, module and fixed sub-module, and keeps
 * progress in the database between launches. onCreate reads the user and module ids from the
 * intent, localizes the labels and reads the stored progress. It then shows the question matching
 * that progress, or the intro dialog when the stored value is not a number. Each answer tap writes
 * the next progress value straight away, and the next-question button reads it back to advance.
 * Progress 5 opens the closing animation dialog, which either restarts the quiz or closes the
 * screen.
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

/**
 * The checkQuesStatus field links the handlers: onCreate and next_ques set it from the database,
 * and the answer handlers read it to decide which progress value to store.
 */
public class Play_Activity extends Activity {
    
    /**
     * Lives inside AnimationDialog, not the activity layout; it shows a GIF asset chosen by
     * language.
     */
    WebView DisplayView;
    
    /**
     * UserId and CheckScreen come from intent extras, SubModuleID is fixed to 2, and
     * checkQuesStatus holds the last progress read, from 0 to 5.
     */
    int UserId,CheckScreen, checkQuesStatus,SubModuleID,GetLanguage;
    
    String checkstring,UserID_Back_Screen;
    
    TextView QuestionTextView,DialogTextview,YesTextView,NoTextView;
    
    RadioButton MythButton, MisconceptionButton;
    
    ImageView AnswerImageMyth, AnswerImageTruth;
    
    Button OkButton, CancelButton;
    
    LinearLayout DialogLinearLayout;
    
    /**
     * Both dialogs are built once in onCreate and reused; the methods below assume they are not
     * null.
     */
    Dialog AnimationDialog=null, dialog=null ;

    DBManager dbmanager;


    

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        
        // Every progress and lock read or write below goes through this manager, keyed by (UserId,
        // CheckScreen, SubModuleID).
        dbmanager = new DBManager(this) ;

        
        // The intro dialog is inflated before anything uses it, because StartDialog can run from
        // the status check near the end of onCreate.
        dialog = new Dialog(Play_Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_screen);
		DialogLinearLayout = (LinearLayout) dialog.findViewById(R.id.DialogLinearLayout);
		DialogTextview = (TextView) dialog.findViewById(R.id.DialogTextview);
		// Unlike the two views above, the answer icons come from the activity layout, not from the
		// dialog.
		AnswerImageMyth = (ImageView) findViewById(R.id.AnswerImageMyth);
		AnswerImageTruth = (ImageView) findViewById(R.id.AnswerImageTruth);
	   
		// The closing dialog cannot be cancelled, so it only goes away through its two buttons.
		AnimationDialog = new Dialog(Play_Activity.this);
		AnimationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		AnimationDialog.setContentView(R.layout.animation_layout);
		AnimationDialog.setCancelable(false);
		OkButton = (Button) AnimationDialog.findViewById(R.id.OkButton);
		CancelButton = (Button) AnimationDialog.findViewById(R.id.CancelButton);
		
		DisplayView = (WebView) AnimationDialog.findViewById(R.id.animation_view);
		// The default GIF; each language branch below may replace it by loading a different asset
		// into the same view.
		DisplayView.loadUrl("file:///android_asset/animation.gif");
		
		MythButton = (RadioButton)findViewById(R.id.check_myth);
		MisconceptionButton = (RadioButton)findViewById(R.id.check_misconception);

		QuestionTextView = (TextView) findViewById(R.id.QuestionTextView);
        YesTextView = (TextView) findViewById(R.id.YesTextView);
        NoTextView = (TextView) findViewById(R.id.NoTextView);

        
        
		//get language
        GetLanguage = Utility.GetLanguage();
        // Codes 2 to 5 relabel the dialog buttons and the yes/no labels and swap the GIF; any
        // other code keeps the layout text and the default GIF.
        if (GetLanguage == 2) {
        	OkButton.setText("हाँ");
        	CancelButton.setText("नहीं");
        	DisplayView.loadUrl("file:///android_asset/animation_hindi.gif");
        	YesTextView.setText("हाँ");
            NoTextView.setText("नहीं");
        }else if(GetLanguage == 3){
        	OkButton.setText("হাঁ");
        	CancelButton.setText("কোন");
        	DisplayView.loadUrl("file:///android_asset/animation_hindi.gif");
        	YesTextView.setText("হাঁ");
            NoTextView.setText("কোন");
        }else if(GetLanguage == 4){
        	OkButton.setText("ஆம்");
        	CancelButton.setText("இல்லை");
        	DisplayView.loadUrl("file:///android_asset/animation_tamil.gif");
        	YesTextView.setText("ஆம்");
            NoTextView.setText("இல்லை");
        }else if(GetLanguage == 5){
        	OkButton.setText("ହଁ");
        	CancelButton.setText("ନା");
        	DisplayView.loadUrl("file:///android_asset/animation_oriya.gif");
        	YesTextView.setText("ହଁ");
            NoTextView.setText("ନା");
        }	
        
        // Both extras must be decimal integer strings; a missing or non-numeric extra makes
        // valueOf throw and onCreate fails.
        UserID_Back_Screen = getIntent().getStringExtra("UserId_Back_Screen");
        UserId = Integer.valueOf(UserID_Back_Screen);  //get userid
        
        checkstring = getIntent().getStringExtra("Module_ID");			//from last screen
        CheckScreen = Integer.valueOf(checkstring);
        
        // The fixed sub-module key; the progress and lock rows this screen touches are scoped by
        // it.
        SubModuleID = 2;		
        
        // The same codes 2 to 5 also pick the typeface helper for the question and intro text,
        // with the code passed through unchanged.
        if(GetLanguage == 2){
  		  Utility.setFontToHindi(QuestionTextView, 2);
  		  Utility.setFontToHindi(DialogTextview, 2);
  		}else if(GetLanguage == 3){
  		  Utility.setFontToHindi(QuestionTextView, 3);
  		  Utility.setFontToHindi(DialogTextview, 3);
  		}else if(GetLanguage == 4){
  		  Utility.setFontToHindi(QuestionTextView, 4);
  		  Utility.setFontToHindi(DialogTextview, 4);
  		}else if(GetLanguage == 5){
  		  Utility.setFontToHindi(QuestionTextView, 5);
  		  Utility.setFontToHindi(DialogTextview, 5);
  		}

		//get question status
      try{
      // The stored progress comes back as a string; if it cannot be parsed, the intro dialog runs,
      // which also stores progress 0.
      checkQuesStatus = Integer.parseInt(dbmanager.getPlayStatus(UserId, CheckScreen,SubModuleID));
      }catch(NumberFormatException e)
      {
      	e.printStackTrace();
      	// After this catch checkQuesStatus keeps its default 0, so the chain below still calls
      	// QuestionOne behind the dialog.
      	StartDialog();
      }
      
      // Progress 0 to 4 picks the question with that index plus one, and 5 means all five are
      // answered. For example, a stored "3" shows QuestionFour.
      if(checkQuesStatus == 0)
      {
    	  QuestionOne();
      }else if(checkQuesStatus == 1){ 
    	  QuestionTwo();
      }else if(checkQuesStatus == 2){ 
    	  QuestionThree();
      }else if(checkQuesStatus == 3){ 
    	  QuestionFour();
      }else if(checkQuesStatus == 4){ 
    	  QuestionFive();
      }else if(checkQuesStatus == 5){
    	  ShowAnimation();
      }
     

      
      
    }

    
    
    /**
     * Dispatches on the id of the clicked view: home closes the screen, the two answer buttons
     * grade and record, and next_ques advances.
     */
    public void Onclick(View view)
	{
		switch (view.getId()) 
		{	
		   case R.id.button_home:{		    	
			 finish();
		   }
		   break;
		   // Choosing the misconception answer hides the myth icon, shows the truth icon and
		   // stores checkQuesStatus + 1. Because checkQuesStatus only changes in next_ques,
		   // changing the answer on one question rewrites the same value.
		   case R.id.check_misconception:{		    	
			   if(MisconceptionButton.isChecked() && checkQuesStatus == 0)
			   {	   
				   MythButton.setChecked(false);
				   AnswerImageTruth.setVisibility(View.VISIBLE);
				   AnswerImageMyth.setVisibility(View.INVISIBLE);
				   AnswerImageTruth.setBackgroundResource(R.drawable.wrong_icon);
				   dbmanager.changePlayStatus(UserId, CheckScreen,SubModuleID,1);
			   }else if(MisconceptionButton.isChecked() && checkQuesStatus == 1)
			   {	   
				   MythButton.setChecked(false);
				   AnswerImageTruth.setVisibility(View.VISIBLE);
				   AnswerImageMyth.setVisibility(View.INVISIBLE);
				   AnswerImageTruth.setBackgroundResource(R.drawable.wrong_icon);
				   dbmanager.changePlayStatus(UserId, CheckScreen,SubModuleID,2);
			   }else if(MisconceptionButton.isChecked() && checkQuesStatus == 2)
			   {	   
				   MythButton.setChecked(false);
				   AnswerImageTruth.setVisibility(View.VISIBLE);
				   AnswerImageMyth.setVisibility(View.INVISIBLE);
				   AnswerImageTruth.setBackgroundResource(R.drawable.wrong_icon);
				   dbmanager.changePlayStatus(UserId, CheckScreen,SubModuleID,3);
			   }else if(MisconceptionButton.isChecked() && checkQuesStatus == 3)
			   {	   
				   MythButton.setChecked(false);
				   AnswerImageTruth.setVisibility(View.VISIBLE);
				   AnswerImageMyth.setVisibility(View.INVISIBLE);
				   // The misconception answer is marked right only at progress 3, on the fourth
				   // statement; at progress 0, 1, 2 and 4 it shows the wrong icon.
				   AnswerImageTruth.setBackgroundResource(R.drawable.right_icon);
				   dbmanager.changePlayStatus(UserId, CheckScreen,SubModuleID,4);
			   }if(MisconceptionButton.isChecked() && checkQuesStatus == 4)
			   {	   
				   MythButton.setChecked(false);
				   AnswerImageTruth.setVisibility(View.VISIBLE);
				   AnswerImageMyth.setVisibility(View.INVISIBLE);
				   AnswerImageTruth.setBackgroundResource(R.drawable.wrong_icon);
				   dbmanager.changePlayStatus(UserId, CheckScreen,SubModuleID,5);
			   }
		   }
		   break;
   
   case R.id.check_myth:{		    	
		   // It mirrors the branch above: at progress 0, 1, 2 and 4 the myth answer gets the right
		   // icon, and at progress 3 it gets the wrong icon.
		   if(MythButton.isChecked() && checkQuesStatus == 0)
		   {	   
			   MisconceptionButton.setChecked(false);
			   AnswerImageTruth.setVisibility(View.INVISIBLE);
			   AnswerImageMyth.setVisibility(View.VISIBLE);
			   AnswerImageMyth.setBackgroundResource(R.drawable.right_icon);
			   dbmanager.changePlayStatus(UserId, CheckScreen,SubModuleID,1);
		   }else if(MythButton.isChecked() && checkQuesStatus == 1)
		   {	   
			   MisconceptionButton.setChecked(false);
			   AnswerImageTruth.setVisibility(View.INVISIBLE);
			   AnswerImageMyth.setVisibility(View.VISIBLE);
			   AnswerImageMyth.setBackgroundResource(R.drawable.right_icon);
			   dbmanager.changePlayStatus(UserId, CheckScreen,SubModuleID,2);
		   }else if(MythButton.isChecked() && checkQuesStatus == 2)
		   {	   
			   MisconceptionButton.setChecked(false);
			   AnswerImageTruth.setVisibility(View.INVISIBLE);
			   AnswerImageMyth.setVisibility(View.VISIBLE);
			   AnswerImageMyth.setBackgroundResource(R.drawable.right_icon);
			   dbmanager.changePlayStatus(UserId, CheckScreen,SubModuleID,3);
		   }else if(MythButton.isChecked() && checkQuesStatus == 3)
		   {	   
			   MisconceptionButton.setChecked(false);
			   AnswerImageTruth.setVisibility(View.INVISIBLE);
			   AnswerImageMyth.setVisibility(View.VISIBLE);
			   AnswerImageMyth.setBackgroundResource(R.drawable.wrong_icon);
			   dbmanager.changePlayStatus(UserId, CheckScreen,SubModuleID,4);
		   }if(MythButton.isChecked() && checkQuesStatus == 4)
		   {	   
			   MisconceptionButton.setChecked(false);
			   AnswerImageTruth.setVisibility(View.INVISIBLE);
			   AnswerImageMyth.setVisibility(View.VISIBLE);
			   AnswerImageMyth.setBackgroundResource(R.drawable.right_icon);
			   dbmanager.changePlayStatus(UserId, CheckScreen,SubModuleID,5);
		   }
		}
		break;
   
   case R.id.next_ques:{		    	
		   // Shows a localized prompt when neither answer is checked, with codes 2 to 5 localized
		   // and the English text for other codes.
		   if(!MythButton.isChecked() && !MisconceptionButton.isChecked())
		   {
			   if(GetLanguage == 2){
	    		   Utility.alert(Play_Activity.this, "कृपया एक जवाब का चयन करें");
	    		 }else if(GetLanguage == 3){
	    			 Utility.alert(Play_Activity.this, "একটি উত্তর নির্বাচন করুন");
	    		 }else if(GetLanguage == 4){
	    			 Utility.alert(Play_Activity.this, "பொர் பதிலை தேர்ந்தெடுக்கவும்");
	    		 }else if(GetLanguage == 5){
	    			 Utility.alert(Play_Activity.this, "ଉତ୍ତର ଚୟନ କରନ୍ତୁ");
	    		 }else{
	    			 Utility.alert(Play_Activity.this, "Please select an answer");
	    		 }	
			   
		   }
		   
		   // Both icons are hidden before the next statement appears, so the last answer's mark
		   // does not stay on screen.
		   AnswerImageTruth.setVisibility(View.INVISIBLE);
		   AnswerImageMyth.setVisibility(View.INVISIBLE);
		   
			try{
			      // Reads back the value the answer handler stored. If parsing fails,
			      // checkQuesStatus keeps its previous value and the same question is shown again.
			      checkQuesStatus = Integer.parseInt(dbmanager.getPlayStatus(UserId, CheckScreen,SubModuleID));
			      }catch(NumberFormatException e)
			      {
			      	e.printStackTrace();
			      }
			      
			      // The same status-to-question mapping as in onCreate. For example, answering the
			      // fifth statement stores 5, and this branch then opens ShowAnimation.
			      if(checkQuesStatus == 0)
			      {
			    	  QuestionOne();
			      }else if(checkQuesStatus == 1){ 
			    	  QuestionTwo();
			      }else if(checkQuesStatus == 2){ 
			    	  QuestionThree();
			      }else if(checkQuesStatus == 3){ 
			    	  QuestionFour();
			      }else if(checkQuesStatus == 4){ 
			    	  QuestionFive();
			      }else if(checkQuesStatus == 5){
			    	  ShowAnimation();
			      }
		}
		break;
		
			default:
				break;
			}
	}
	
	
	//Dialog method
	 
	public void StartDialog(){
   
	 // The dialog is shown before its text is set; the text is chosen by the same language codes
	 // as elsewhere.
	 dialog.show();

	 if (GetLanguage == 2) {
		 DialogTextview.setText("कुछ यौन मुद्दों के बारे में पूछे जाने वाले प्रश्नों के जवाब दे। \n\n" +
					"प्रारंभ करने के लिए स्क्रीन पर कहीं भी टैप करें। ");
	 }else if(GetLanguage == 3){
		 DialogTextview.setText("\u0995\u09bf\u099b\u09c1 \u09aa\u09cd\u09b0\u09b6\u09cd\u09a8\u09c7\u09b0 \u0989\u09a4\u09cd\u09a4\u09b0 \u09af\u09cc\u09a8 \u09ac\u09bf\u09b7\u09af\u09bc \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 \u099c\u09bf\u099c\u09cd\u099e\u09be\u09b8\u09be\u0964\n\n" +
					"\u09b6\u09c1\u09b0\u09c1 \u0995\u09b0\u09a4\u09c7 \u09b8\u09cd\u0995\u09cd\u09b0\u09c0\u09a8\u09c7 \u09af\u09c7\u0995\u09cb\u09a8\u09cb \u099c\u09be\u09af\u09bc\u0997\u09be\u09af\u09bc \u0986\u09b2\u09a4\u09cb \u099a\u09be\u09aa\u09c1\u09a8");
	 }else if(GetLanguage == 4){
		 DialogTextview.setText("பாலியல் பற்றிக் கேட்கப்பட்ட சில கேள்விகளுக்கு பதில் அளிக்கவும்.\n\n" +
			 		"தொடங்குவதற்கு திரையில் தொடவும்.");
	 }else if(GetLanguage == 5){
		 DialogTextview.setText("\u0b2f\u0b4c\u0b28 \u0b38\u0b2e\u0b38\u0b4d\u0b5f\u0b3e \u0b2c\u0b3f\u0b37\u0b5f\u0b30\u0b47 \u0b2a\u0b4d\u0b30\u0b36\u0b4d\u0b28 \u0b2a\u0b1a\u0b3e\u0b30\u0b28\u0b4d\u0b24\u0b41.\n\n" +
			 		"\u0b06\u0b30\u0b2e\u0b4d\u0b2d \u0b15\u0b30\u0b3f\u0b2c\u0b3e \u0b2a\u0b3e\u0b07\u0b01 \u0b38\u0b4d\u0b15\u0b4d\u0b30\u0b3f\u0b28 \u0b30 \u0b2f\u0b47\u0b15\u0b4c\u0b23\u0b38\u0b3f \u0b2d\u0b3e\u0b17\u0b30\u0b47 \u0b1f\u0b3e\u0b2a \u0b15\u0b30\u0b28\u0b4d\u0b24\u0b41.");
	 }else{
		 DialogTextview.setText("Answer few questions asked about sexual issues. \n\n" +
					"Tap anywhere on the screen to start. "); 
	 }
	 
	 // Creates the progress row with 0, which the answer handlers then change and next_ques reads
	 // back.
	 dbmanager.insertPlayStatus(UserId, CheckScreen,SubModuleID,0);
   
     // Touching outside dismisses the dialog without the listener below running; the question is
     // already shown from onCreate's status check.
     dialog.setCanceledOnTouchOutside(true);
     // Tapping the dialog body sets question one again and closes the intro.
     DialogLinearLayout.setOnClickListener(new View.OnClickListener() {

         @Override
         public void onClick(View v) {
        	 QuestionOne();
         	 dialog.dismiss();
         }
         });
   }
   
	/**
	 * Unlike the other question methods, this one sets only the text and does not clear the answer
	 * buttons.
	 */
	public void QuestionOne()
	 {
		if (GetLanguage == 2) {
	   		   QuestionTextView.setText("पेनिस से जबरदस्ती वीर्य द्रव को निकाल देना स्खलन कहलाता है ");	   		    		
	        }else if(GetLanguage == 3){
	        	QuestionTextView.setText("লিঙ্গ থেকে চূড়ান্ত তরল জোরপূর্বক মুক্তি উল্লাসধ্বনি হিসাবে বলা হয়");	           		    		
			}else if(GetLanguage == 4){
				QuestionTextView.setText("\u0b86\u0ba3\u0bcd\u0b95\u0bc1\u0bb1\u0bbf\u0baf\u0bbf\u0bb2\u0bbf\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1 \u0bb5\u0bbf\u0ba8\u0bcd\u0ba4\u0ba3\u0bc1 \u0ba4\u0bbf\u0bb0\u0bb5\u0ba4\u0bcd\u0ba4\u0bc8 \u0b86\u0bb1\u0bcd\u0bb1\u0bb2\u0bc1\u0b9f\u0ba9\u0bcd \u0bb5\u0bc6\u0bb3\u0bbf\u0baf\u0bbf\u0b9f\u0bc1\u0ba4\u0bb2\u0bcd \u0bb5\u0bbf\u0ba8\u0bcd\u0ba4\u0bc1\u0ba4\u0bb3\u0bcd\u0bb3\u0bb2\u0bcd \u0b8e\u0ba9 \u0b85\u0bb4\u0bc8\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bc1\u0b95\u0bbf\u0bb1\u0ba4\u0bc1");	           		    		
			}else if(GetLanguage == 5){
				QuestionTextView.setText("ପୁରୁଷ ଗୁପ୍ତାଙ୍ଗରୁ ଶୁକ୍ର ରସ ଚାପ ସହିତ କ୍ଷରିତ ହେବାକୁ Õଳନ ବା ଇଜାକୁଲେସନ୍‌ କୁହାଯାଏ");	
			}else{
				QuestionTextView.setText("Forceful release of seminal fluids from the penis is called as ejaculation ");
	   	    }
	 }
	
	/**
	 * Each question method shows its statement for the current language code, falling back to
	 * English. It then unchecks both answers so that the guard in next_ques needs a fresh choice.
	 */
	public void QuestionTwo()
	 {
		if (GetLanguage == 2) {
	   		   QuestionTextView.setText("मासिकचक्र भिन्न-भिन्न महिलाओं में 21 से 35 दिन तक का हो सकता है ");	   		    		
	        }else if(GetLanguage == 3){
	           QuestionTextView.setText("মাসিক চক্র মহিলার থেকে নারী থেকে ২4 দিন পর্যন্ত পরিবর্তিত হয়");	           		    		
			}else if(GetLanguage == 4){
				QuestionTextView.setText("\u0bae\u0bbe\u0ba4\u0bb5\u0bbf\u0b9f\u0bbe\u0baf\u0bcd \u0b9a\u0bc1\u0bb4\u0bb1\u0bcd\u0b9a\u0bbf \u0baa\u0bc6\u0ba3\u0bcd\u0ba3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0baa\u0bc6\u0ba3\u0bcd 21-35 \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1\u0bb3\u0bcd \u0bae\u0bbe\u0bb1\u0bc1\u0baa\u0b9f\u0bc1\u0b95\u0bbf\u0bb1\u0ba4\u0bc1");	           		    		
			}else if(GetLanguage == 5){
				QuestionTextView.setText("\u0b0b\u0b24\u0b41\u0b1a\u0b15\u0b4d\u0b30 \u0b2d\u0b3f\u0b28\u0b4d\u0b28 \u0b2d\u0b3f\u0b28\u0b4d\u0b28\u0b4d\u200c \u0b2e\u0b39\u0b3f\u0b33\u0b3e\u0b19\u0b4d\u0b15 \u0b2a\u0b3e\u0b07\u0b01 \u0b68\u0b67-\u0b69\u0b6b \u0b26\u0b3f\u0b28 \u0b2e\u0b27\u0b4d\u0b5f\u0b30\u0b47 \u0b39\u0b4b\u0b07\u0b25\u0b3e\u0b0f");	
			}else{
				QuestionTextView.setText("Menstrual cycle varies from 21-35 days from woman to woman ");
	   	    }
			
			MythButton.setChecked(false);
			MisconceptionButton.setChecked(false);
	 }
	
	public void QuestionThree()
	 {
		if (GetLanguage == 2) {
	   		   QuestionTextView.setText("ऋतुस्राव के दौरान प्रत्येक 3-4 घंटे में सैनिटरी नैपकिन बदलने से संक्रमण से बचा जा सकता है");	   		    		
	        }else if(GetLanguage == 3){
	           QuestionTextView.setText("স্যানিটারি ন্যাপকিনস প্রতি 3-4 ঘন্টা সময় পরিবর্তিত হলে সংক্রমণ হতে পারে");	           		    		
			}else if(GetLanguage == 4){
				QuestionTextView.setText("\u0bae\u0bbe\u0ba4\u0bb5\u0bbf\u0b9f\u0bbe\u0baf\u0bcd \u0b95\u0bbe\u0bb2\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0bb2\u0bcd \u0b92\u0bb5\u0bcd\u0bb5\u0bca\u0bb0\u0bc1 3-4 \u0bae\u0ba3\u0bbf\u0ba8\u0bc7\u0bb0\u0ba4\u0bcd\u0ba4\u0bbf\u0bb1\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0b9a\u0bc1\u0b95\u0bbe\u0ba4\u0bbe\u0bb0 \u0ba8\u0bbe\u0baa\u0bcd\u0b95\u0bbf\u0ba9\u0bcd\u0b95\u0bb3\u0bc8 \u0bae\u0bbe\u0bb1\u0bcd\u0bb1\u0bc1\u0ba4\u0bb2\u0bcd \u0ba4\u0bca\u0bb1\u0bcd\u0bb1\u0bc1\u0ba8\u0bcb\u0baf\u0bcd\u0b95\u0bb3\u0bc8\u0ba4\u0bcd \u0ba4\u0b9f\u0bc1\u0b95\u0bcd\u0b95\u0bb2\u0bbe\u0bae\u0bcd");	           		    		
			}else if(GetLanguage == 5){
				QuestionTextView.setText("\u0b0b\u0b24\u0b41\u0b38\u0b4d\u0b30\u0b3e\u0b2c \u0b38\u0b2e\u0b5f\u0b30\u0b47 \u0b2a\u0b4d\u0b30\u0b24\u0b3f \u0b69-\u0b6a \u0b18\u0b23\u0b4d\u0b1f\u0b3e\u0b30\u0b47 \u0b38\u0b3e\u0b28\u0b3f\u0b1f\u0b3e\u0b30\u0b40 \u0b28\u0b3e\u0b2a\u0b15\u0b3f\u0b28\u0b4d\u200c \u0b2c\u0b26\u0b33\u0b3e\u0b07\u0b2c\u0b3e \u0b2b\u0b33\u0b30\u0b47 \u0b38\u0b02\u0b15\u0b4d\u0b30\u0b2e\u0b23 \u0b2a\u0b4d\u0b30\u0b24\u0b3f\u0b39\u0b24 \u0b15\u0b30\u0b3e\u0b2f\u0b3e\u0b07\u0b2a\u0b3e\u0b30\u0b3f\u0b2c");	
			}else{		
				QuestionTextView.setText("Changing sanitary napkins every 3-4 hours during periods can prevent from infection ");
	   	    }
			
			MythButton.setChecked(false);
			MisconceptionButton.setChecked(false);
	 }
	
	
	/**
	 * Sets the fourth statement, the only one where the misconception answer is graded right.
	 */
	public void QuestionFour()
	 {
		if (GetLanguage == 2) {
	   		   QuestionTextView.setText("रात्रि उत्सर्ज की प्रक्रिया से वीर्य की क्षति होने के कारण कमजोरी आती है");	   		    		
	        }else if(GetLanguage == 3){
	           QuestionTextView.setText("\u09a8\u09bf\u0983\u09b6\u09cd\u09ac\u09be\u09b8\u09c7\u09b0 \u09a8\u09bf\u09b0\u09cd\u0997\u09ae\u09a8 \u09aa\u09cd\u09b0\u0995\u09cd\u09b0\u09bf\u09af\u09bc\u09be\u09b0 \u09ae\u09a7\u09cd\u09af \u09a6\u09bf\u09af\u09bc\u09c7 \u09b6\u09c1\u0995\u09cd\u09b0\u09c7\u09b0 \u0995\u09cd\u09b7\u09a4\u09bf \u09a6\u09c1\u09b0\u09cd\u09ac\u09b2\u09a4\u09be\u09b0 \u09a6\u09bf\u0995\u09c7 \u09aa\u09b0\u09bf\u099a\u09be\u09b2\u09bf\u09a4 \u09b9\u09af\u09bc");	           		    		
			}else if(GetLanguage == 4){
				QuestionTextView.setText("இரவு நேர உமிழ்வின் போது ஏற்படும் விந்து இழப்பு பலவீனத்திற்கு வழிவகுக்கிறது");	           		    		
			}else if(GetLanguage == 5){
				QuestionTextView.setText("\u0b30\u0b3e\u0b24\u0b3f\u0b4d\u0b30\u0b30\u0b47 \u0b28\u0b15\u0b1a\u0b30\u0b28\u0b3e\u0b32\u0b4d\u200c \u0b0f\u0b2e\u0b3f\u0b38\u0b28\u0b4d\u200c \u0b2c\u0b3e \u0b39\u0b20\u0b3e\u0b24\u0b4d\u200c \u0b2c\u0b40\u0b30\u0b4d\u0b2f\u0b4d\u0b5f\u00d5\u0b33\u0b28 \u0b2a\u0b4d\u0b30\u0b15\u0b3f\u0b4d\u0b30\u0b5f\u0b3e \u0b2e\u0b3e\u0b27\u0b4d\u0b5f\u0b2e\u0b30\u0b47 \u0b36\u0b41\u0b15\u0b4d\u0b30 \u0b30\u0b38 \u0b39\u0b3e\u0b28\u0b3f \u0b26\u0b41\u0b30\u0b4d\u0b2c\u0b33\u0b24\u0b3e \u0b06\u0b23\u0b3f \u0b26\u0b47\u0b07\u0b25\u0b3e\u0b0f");	
			}else{	   		
				QuestionTextView.setText("The loss of semen through the process of nocturnal emission is leads to weakness ");
	   	    }
			MythButton.setChecked(false);
			MisconceptionButton.setChecked(false);
	 }
	
	
	/**
	 * Sets the fifth and last statement; answering it stores progress 5, and next_ques then opens
	 * the closing animation.
	 */
	public void QuestionFive()
	 {
		if (GetLanguage == 2) {
	   		   QuestionTextView.setText("हमारे विचारों और कल्पनाओं के कारण मुंहासे नहीं आती हैं");	   		    		
	        }else if(GetLanguage == 3){
	           QuestionTextView.setText("\u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u099a\u09bf\u09a8\u09cd\u09a4\u09be\u09a7\u09be\u09b0\u09be \u098f\u09ac\u0982 \u0995\u09b2\u09cd\u09aa\u09a8\u09be\u0997\u09c1\u09b2\u09bf   \u09ac\u09cd\u09b0\u09a3 \u09a6\u09c1\u09b0 \u09aa\u09be\u099a\u09cd\u099b\u09c7 \u09a8\u09be");	           		    		
			}else if(GetLanguage == 4){
				QuestionTextView.setText("நம்முடைய எண்ணங்களும் கற்பனைகளும் பருக்கள் ஏற்படுவதற்கு வழிவகுக்காது");	           		    		
			}else if(GetLanguage == 5){
				QuestionTextView.setText("\u0b06\u0b2e\u0b30 \u0b2d\u0b3e\u0b2c\u0b28\u0b3e \u0b13 \u0b15\u0b33\u0b4d\u0b2a\u0b28\u0b3e \u0b15\u0b3e\u0b30\u0b23\u0b30\u0b41 \u0b2c\u0b4d\u0b30\u0b23 \u0b39\u0b41\u0b0f \u0b28\u0b3e\u0b39\u0b3f\u0b01");	
			}else{		   		
				QuestionTextView.setText("Our thoughts and fantasies do not lead to getting pimples ");
	   	    }
			MythButton.setChecked(false);
			MisconceptionButton.setChecked(false);
	 }
	
	
	/**
	 * Reached when the stored progress is 5. It shows the closing dialog, records the lock value 1
	 * for this user, module and sub-module, and attaches the handlers for replay and exit.
	 */
	public void ShowAnimation()
	{
		AnimationDialog.show();
		
		 // Writes the lock value only when the stored one differs from 1, so reaching this dialog
		 // again does not add it again.
		 if(dbmanager.getLockStatus(UserId, CheckScreen, SubModuleID)!=1){
	    		dbmanager.addLockStatus(UserId, CheckScreen, SubModuleID, 1); 
	      }
		
		 // The handlers are set on each call; setOnClickListener replaces any listener set before,
		 // so a button never holds two.
		 OkButton.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View view) {
			   
				 // Removes the stored progress for this key, then relaunches the activity with the
				 // intent it was started with, so the same user and module extras are reused.
				 dbmanager.DeletePlayStatus(UserId, CheckScreen, SubModuleID);
				 // restart this screen to play again
				 Intent intent = getIntent();
				 AnimationDialog.dismiss();
				 finish();
				 // This starts the new instance after finish() was called on the current one, so
				 // the old screen is removed from the back stack.
				 startActivity(intent);
			   }
	        });
		 
		 
		 // Closes the dialog and the screen without touching the stored progress, so the next
		 // launch shows the closing dialog again.
		 CancelButton.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View view) {
				 AnimationDialog.dismiss();
				 finish();
			   }
	      });
	}
	
	
}
