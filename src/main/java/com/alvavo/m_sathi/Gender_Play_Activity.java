/*
 * Runs a five-statement quiz. The user marks each statement with one of two radio buttons, sees a
 * right or wrong icon, then moves on with a next button. Progress is kept through DBManager as a
 * play status keyed by the user id and module id from the intent plus a fixed sub-module id:
 * onCreate reads it to resume at the matching statement, each answer writes the next value, and
 * the next button rereads it. A status of 5 opens a closing animation dialog that records a lock
 * status and offers to reset and replay or to leave. All visible text depends on the language code
 * from Utility.GetLanguage, with English as the fallback.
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

public class Gender_Play_Activity extends Activity{
	
	RadioButton MythButton,MisconceptionButton;
	ImageView AnswerImageMyth,AnswerImageTruth;
	Button OkButton,CancelButton;
	LinearLayout DialogLinearLayout;
	TextView DialogTextview;
	TextView QuestionTextView,YesTextView,NoTextView;
	/**
	 * Cached play status: 0 to 4 pick the statement to show and 5 means all five are answered. It
	 * is refreshed from the database only in onCreate and by the next button, so answer clicks
	 * always compare against the statement currently on screen.
	 */
	int checkQuesStatus;
	WebView DisplayView;
	Dialog AnimationDialog=null;
	Dialog dialog=null;
	String UserID_Back_Screen,checkstring;
	DBManager dbmanager;
	/**
	 * UserId and CheckScreen are parsed from intent extras; together with SubModuleID they form
	 * the key of every DBManager call in this class.
	 */
	int UserId,CheckScreen,GetLanguage,SubModuleID;
	
protected void onCreate(Bundle savedInstanceState){
	
    	super.onCreate(savedInstanceState);
    	// The activity layout must be set before the findViewById calls below that look up its
    	// views.
    	setContentView(R.layout.activity_play);
    	dbmanager=new DBManager(this);
    	
      	
//    	Layout for Game Instructions
    	
    	dialog = new Dialog(this);
        // Android requires the no-title feature to be requested before setContentView on the
        // dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_screen);
    	
//    	Assigning View's
    	DialogLinearLayout=(LinearLayout)dialog.findViewById(R.id.DialogLinearLayout);
       	DialogTextview=(TextView)dialog.findViewById(R.id.DialogTextview);
        AnswerImageMyth=(ImageView)findViewById(R.id.AnswerImageMyth);
        AnswerImageTruth=(ImageView)findViewById(R.id.AnswerImageTruth);
       
//       	load a dialog to for Animation Screen
        
       	AnimationDialog=new Dialog(this);
       	AnimationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AnimationDialog.setContentView(R.layout.animation_layout);
       	// Because it is not cancelable, back presses and outside touches don't close it; it closes
       	// only through the two buttons wired in ShowAnimation.
       	AnimationDialog.setCancelable(false);
       	
       	
       	
       	
//       	Buttons
       	
       	OkButton=(Button)AnimationDialog.findViewById(R.id.OkButton);
       	CancelButton=(Button)AnimationDialog.findViewById(R.id.CancelButton);
       	
           
//       	Webview
       	
       	DisplayView=(WebView)AnimationDialog.findViewById(R.id.animation_view);
       	// Default GIF for English and any unlisted code; the language branches further down
       	// replace it for codes 2 to 5.
       	DisplayView.loadUrl("file:///android_asset/animation.gif");
       	
   		
//   		radio button 
       	
        MythButton=(RadioButton)findViewById(R.id.check_myth);
        MisconceptionButton=(RadioButton)findViewById(R.id.check_misconception);
        
        
        
//   		Text View
        
        QuestionTextView=(TextView)findViewById(R.id.QuestionTextView);
        YesTextView=(TextView)findViewById(R.id.YesTextView);
        NoTextView=(TextView)findViewById(R.id.NoTextView);
        
        // Codes 2 to 5 get local Yes/No labels; any other code keeps the text from the layouts.
        GetLanguage= Utility.GetLanguage();
        if(GetLanguage==2){
        		OkButton.setText("हाँ");
            	CancelButton.setText("नहीं");
            	YesTextView.setText("हाँ");
            	NoTextView.setText("नहीं");
                
            }
        else if(GetLanguage==3){
        		OkButton.setText("হাঁ");
            	CancelButton.setText("না");
            	YesTextView.setText("হাঁ");
            	NoTextView.setText("না");
                
            }
        else if(GetLanguage==4){
        		OkButton.setText("ஆம்");
            	CancelButton.setText("இல்லை");
            	YesTextView.setText("ஆம்");
            	NoTextView.setText("இல்லை");
                
            }
        else if(GetLanguage==5){
        		OkButton.setText("ହଁ");
            	CancelButton.setText("ନା");
            	YesTextView.setText("ହଁ");
            	NoTextView.setText("ନା");
           
            }
        UserID_Back_Screen=getIntent().getStringExtra("UserId_Back_Screen");
    	// Integer.valueOf throws NumberFormatException if the extra is missing or not numeric, and
    	// this call is outside the try block below.
    	UserId=Integer.valueOf(UserID_Back_Screen);
   	
    	 checkstring=getIntent().getStringExtra("Module_ID");
         CheckScreen=Integer.valueOf(checkstring);
         SubModuleID=2;
         
//         For Hindi
         
         if(GetLanguage==2){
        	 DisplayView.loadUrl("file:///android_asset/animation_hindi.gif");
        	 Utility.setFontToHindi(QuestionTextView,2);
         		Utility.setFontToHindi(DialogTextview,2);
             
         }
         
//         For Bengali
         else if(GetLanguage==3){
        	 // Code 3 loads the same GIF as code 2.
        	 DisplayView.loadUrl("file:///android_asset/animation_hindi.gif");
        	 Utility.setFontToHindi(QuestionTextView, 3);
        	Utility.setFontToHindi(DialogTextview,3);
             
         }
         
//         For Tamil
         
         else if(GetLanguage==4){
        	 DisplayView.loadUrl("file:///android_asset/animation_tamil.gif");
        	 Utility.setFontToHindi(QuestionTextView, 4);
        	 Utility.setFontToHindi(DialogTextview,4);
            
         }
         
//        For Oriya
         
         else if(GetLanguage==5){
        	 DisplayView.loadUrl("file:///android_asset/animation_oriya.gif");
        	 Utility.setFontToHindi(QuestionTextView,5);
         		Utility.setFontToHindi(DialogTextview,5);
             
         }
     

   	//check whether the user has played the game before
         
      	try {
			// When the stored status can't be parsed as an integer, the user is treated as new:
			// StartDialog shows the instructions and stores status 0. checkQuesStatus keeps its
			// default of 0, so QuestionOne also runs and fills in the first statement behind the
			// dialog.
			checkQuesStatus=Integer.parseInt(dbmanager.getPlayStatus(UserId, CheckScreen, SubModuleID));
		} 
      	catch (NumberFormatException e) {
			e.printStackTrace();
			StartDialog();
		}
   	 
     	// A status outside 0 to 5 shows no statement.
     	if(checkQuesStatus==0){
 			QuestionOne();
 		}
 		else if(checkQuesStatus==1){
 			QuestionTwo();
 		}
 		else if(checkQuesStatus==2){
 			QuestionThree();
 		}
 		else if(checkQuesStatus==3){
 			QuestionFour();
 		}
 		else if(checkQuesStatus==4){
 			QuestionFive();
 		}
 		else if(checkQuesStatus==5){
 			
 			ShowAnimation();
 		}
}
        
/**
 * Dispatches on the clicked view id for the home button, the two answer buttons and the next
 * button. An answer click shows a right or wrong icon beside the chosen button, unchecks the other
 * one and stores checkQuesStatus + 1. The status is not advanced in memory until next is pressed.
 */
public void Onclick(View v) {
	switch(v.getId()){
	case R.id.button_home:
		 finish();
		 break;
		
	case R.id.check_myth:
		
		// When Myth Button is Cliked and checkQuesStatus==0
		
		if(MythButton.isChecked() && checkQuesStatus==0){
    		MisconceptionButton.setChecked(false);
            AnswerImageTruth.setVisibility(View.INVISIBLE);
            AnswerImageMyth.setVisibility(View.VISIBLE);
            AnswerImageMyth.setBackgroundResource(R.drawable.right_icon);
    		dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 1);
    	}
		
		// When Myth Button is Cliked and checkQuesStatus==1
		else if(MythButton.isChecked() && checkQuesStatus==1){
    		MisconceptionButton.setChecked(false);
            AnswerImageTruth.setVisibility(View.INVISIBLE);
            AnswerImageMyth.setVisibility(View.VISIBLE);
            AnswerImageMyth.setBackgroundResource(R.drawable.wrong_icon);
    		dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 2);
    	}
		
		// When Myth Button is Cliked and checkQuesStatus==2
		else if(MythButton.isChecked() && checkQuesStatus==2){
    		MisconceptionButton.setChecked(false);
            AnswerImageTruth.setVisibility(View.INVISIBLE);
            AnswerImageMyth.setVisibility(View.VISIBLE);
            AnswerImageMyth.setBackgroundResource(R.drawable.wrong_icon);
    		dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 3);
    	}
		
		// When Myth Button is Cliked and checkQuesStatus==3
		else if(MythButton.isChecked() && checkQuesStatus==3){
    		MisconceptionButton.setChecked(false);
            AnswerImageTruth.setVisibility(View.INVISIBLE);
            AnswerImageMyth.setVisibility(View.VISIBLE);
            AnswerImageMyth.setBackgroundResource(R.drawable.right_icon);
    		dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 4);
    	}
		
		// When Myth Button is Cliked and checkQuesStatus==4
		else if(MythButton.isChecked() && checkQuesStatus==4){
    		MisconceptionButton.setChecked(false);
            AnswerImageTruth.setVisibility(View.INVISIBLE);
            AnswerImageMyth.setVisibility(View.VISIBLE);
            AnswerImageMyth.setBackgroundResource(R.drawable.wrong_icon);
    		dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 5);
    	}
    	
		break;
		
	case R.id.check_misconception:
			
			//When Misconception button is clicked and checkQuesStatus==0
			
    		 if(MisconceptionButton.isChecked() && checkQuesStatus==0){
    		MythButton.setChecked(false);
            AnswerImageTruth.setVisibility(View.VISIBLE);
            AnswerImageMyth.setVisibility(View.INVISIBLE);
            AnswerImageTruth.setBackgroundResource(R.drawable.wrong_icon);
    		// Switching answers before pressing next writes the same value again, because
    		// checkQuesStatus has not moved. For example, at status 0, clicking Myth and then
    		// Misconception stores 1 twice and leaves the wrong icon showing.
    		dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 1);
    	}
    	
    			//When Misconception button is clicked and checkQuesStatus==1
    	
    		else if(MisconceptionButton.isChecked() && checkQuesStatus==1){
    		MythButton.setChecked(false);
            AnswerImageTruth.setVisibility(View.VISIBLE);
            AnswerImageMyth.setVisibility(View.INVISIBLE);
            AnswerImageTruth.setBackgroundResource(R.drawable.right_icon);
    		dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 2);
    	}
    	
			//When Misconception button is clicked and checkQuesStatus==2
    	
    		else if(MisconceptionButton.isChecked() && checkQuesStatus==2){
    		MythButton.setChecked(false);
            AnswerImageTruth.setVisibility(View.VISIBLE);
            AnswerImageMyth.setVisibility(View.INVISIBLE);
            AnswerImageTruth.setBackgroundResource(R.drawable.right_icon);
    		dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 3);
    	}
    	
			//When Misconception button is clicked and checkQuesStatus==3
    	
    		else if(MisconceptionButton.isChecked() && checkQuesStatus==3){
    		MythButton.setChecked(false);
            AnswerImageTruth.setVisibility(View.VISIBLE);
            AnswerImageMyth.setVisibility(View.INVISIBLE);
            AnswerImageTruth.setBackgroundResource(R.drawable.wrong_icon);
    		dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 4);
    	}
    	
			//When Misconception button is clicked and checkQuesStatus==4
    	
    		else if(MisconceptionButton.isChecked() && checkQuesStatus==4){
    		MythButton.setChecked(false);
            AnswerImageTruth.setVisibility(View.VISIBLE);
            AnswerImageMyth.setVisibility(View.INVISIBLE);
            AnswerImageTruth.setBackgroundResource(R.drawable.right_icon);
    		dbmanager.changePlayStatus(UserId, CheckScreen, SubModuleID, 5);
    	}
  
		break;
		
	case R.id.next_ques:
		
//		verify radio check box before calling Next Question
		
		if(!MythButton.isChecked() && !MisconceptionButton.isChecked())
		{
			if(GetLanguage==2){
				Utility.alert(this,"कृपया एक जवाब का चयन करें");
			}
			else if(GetLanguage==3){
	    		Utility.alert(this,"দয়া করে একটি উত্তর নির্বাচন করুন");
	    	}
	    	else if(GetLanguage==4){
	    		Utility.alert(this,"போர் பதிலை தேர்ந்தெடுக்கவும்");
	    	}
	    	else if(GetLanguage==5){
	    		Utility.alert(this,"ଉତ୍ତର ଚୟନ କରନ୍ତୁ");
	    	}
	    	else
	    		Utility.alert(this,"Please select an answer");
		}
   			
   			// Both icons are hidden before the next statement is loaded.
   			AnswerImageTruth.setVisibility(View.INVISIBLE);
	        AnswerImageMyth.setVisibility(View.INVISIBLE);
	        
		  		 try {
				// Rereads the value the answer click wrote. Example: at status 2, choosing
				// Misconception stores 3, so this reads 3 and QuestionFour is shown. A parse
				// failure is only logged and keeps the previous value.
				checkQuesStatus=Integer.parseInt(dbmanager.getPlayStatus(UserId, CheckScreen, SubModuleID));
			} 
		  		 catch (NumberFormatException e) {
				e.printStackTrace();
			}
			if(checkQuesStatus==0){
	    		QuestionOne();
	    	}
   			else if(checkQuesStatus==1){
   				QuestionTwo();
	    	}
   			else if(checkQuesStatus==2){
	    		QuestionThree();
	    	}
		   	else if(checkQuesStatus==3){
		    	QuestionFour();
		    }
		   	else if(checkQuesStatus==4){
		    	QuestionFive();
		    }
		   	else if(checkQuesStatus==5){
		    	ShowAnimation();
		    }
   		
		break;

	}
}

//Game Instructions Screen 

public void StartDialog(){
	// Shows the instructions dialog and sets its text by language. It then stores status 0 for
	// this user, module and sub-module, which onCreate and the next button read later.
	dialog.show();
	
	if(GetLanguage==2){
  		DialogTextview.setText("कुछ यौन मुद्दों के बारे में पूछे जाने वाले प्रश्नों के जवाब दे। \n\n" +"प्रारंभ करने के लिए स्क्रीन पर कहीं भी टैप करें। ");
  	}
	else if(GetLanguage==3){
  		DialogTextview.setText("সম্পর্কে কিছু যৌন বিষয়ে প্রশ্নের উত্তর জানতে চাওয়া দেয়।\n\n" + "শুরু করার জন্য স্ক্রীনের যেকোনো জায়গায় আলতো চাপুন।");
  	}
	else if(GetLanguage==4){
  		DialogTextview.setText("பாலியல் பற்றிக் கேட்கப்பட்ட சில கேள்விகளுக்கு பதில் அளிக்கவும்.\n\n" + "தொடங்குவதற்கு திரையில் தொடவும்.");
  	}
	else if(GetLanguage==5){
  		DialogTextview.setText("ଯୌନ ସମସ୍ୟା ବିଷୟରେ ପ୍ରଶ୍ନ ପଚାରନ୍ତୁ.\n\n" + "ଆରମ୍ଭ କରିବା ପାଇଁ ସ୍କ୍ରିନ ର ଯେକୌଣସି ଭାଗରେ ଟାପ କରନ୍ତୁ.");
  	}
  	else
		  DialogTextview.setText("Answer few questions asked about sexual issues. \n\n" +"Tap anywhere on the screen to start. ");
	
	dbmanager.insertPlayStatus(UserId, CheckScreen, SubModuleID, 0);
	
	dialog.setCanceledOnTouchOutside(true);
  	 // Tapping the dialog's layout shows the first statement and closes the dialog. Tapping
  	 // outside only closes it, because setCanceledOnTouchOutside is true.
  	 DialogLinearLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				QuestionOne();
				dialog.dismiss();
			}
		});
	
}
/**
 * Sets the first statement only; unlike the later statements, it does not clear the radio buttons.
 */
public void QuestionOne(){
	if(GetLanguage==2){
		QuestionTextView.setText("यौन उत्पीड़न और शोषण जेंडर आधारित हिंसा के परिणाम हैं।");
    }
	else if(GetLanguage==3){
		QuestionTextView.setText("যৌন নির্যাতন এবং শোষণ, লিঙ্গ-ভিত্তিক সহিংসতার ফলাফল।");
    }
	else if(GetLanguage==4){
		QuestionTextView.setText("பாலியல் சுரண்டல் மற்றும் துஷ்பிரயோகம் பாலின அடிப்படையிலான வன்முறைக்கான காரணங்களாகும்");
    }
	else if(GetLanguage==5){
		QuestionTextView.setText("ଯୌନ ନିର୍ଯାତନା ଏବଂ ଅତ୍ୟାଚାର ଲିଙ୍ଗଭିତ୍ତିକ ହିଂସାର କାରଣ ହୋଇଥାଏ");
    }
  	else
   	QuestionTextView.setText("Sexual exploitation and abuse are the causes of gender based violence ");
   
}

public void QuestionTwo(){
	if(GetLanguage==2){
		QuestionTextView.setText("जेंडर आधारित हिंसा के लिए कोई कानूनी प्रावधान नहीं है।");
		}
	else if(GetLanguage==3){
		QuestionTextView.setText("লিঙ্গ-ভিত্তিক সহিংসতার জন্য কোনো আইনি বিধান নেই।");
	}
	else if(GetLanguage==4){
		QuestionTextView.setText("பாலினம்_ பிளே");
	}
	else if(GetLanguage==5){
		QuestionTextView.setText("ଲିଙ୍ଗଭିତ୍ତିକ ହିଂସା ପାଇଁ କୌଣସି ଆଇନଗତ ବିଧାନ ନାହିଁ");
	}
	else
  	 QuestionTextView.setText("There is no legal provisions for gender based violence ");
    
    // Clears both answers so the new statement starts unanswered, and next shows the alert until
    // one is picked.
    MythButton.setChecked(false);
    MisconceptionButton.setChecked(false);

}

public void QuestionThree(){
	if(GetLanguage==2){
		QuestionTextView.setText("पुरुष महिलाओं की तुलना में गणित में ज्यादा अच्छे होते हैं।");
    }
	else if(GetLanguage==3){
		QuestionTextView.setText("পুরুষদের অনেক মহিলাদের তুলনায় গণিত ভাল হয়।");
    }
	else if(GetLanguage==4){
		QuestionTextView.setText("கணிதத்தில் பெண்களை விட ஆண்கள் சிறப்பாக இருக்கிறார்கள்");
    }
	else if(GetLanguage==5){
		QuestionTextView.setText("ମହିଳାମାନଙ୍କ ତୁଳନାରେ ପୁରୁଷମାନେ ଅଙ୍କରେ ଅଧିକ ଦକ୍ଷ ହୋଇଥାନ୍ତି");
    }
  	else
  	QuestionTextView.setText("Men are better in maths than the women ");
   
    
    MythButton.setChecked(false);
    MisconceptionButton.setChecked(false);
}

public void QuestionFour(){
	if(GetLanguage==2){
		QuestionTextView.setText("यौन उत्पीड़न किसी भी परिवार में हो सकता है।");
    }
	else if(GetLanguage==3){
		QuestionTextView.setText("যৌন হয়রানি কোনো পরিবারে ঘটতে পারে।");
    }
	else if(GetLanguage==4){
		QuestionTextView.setText("பாலியல் துன்புறுத்தல் குடும்பத்தில் ஏற்படலாம்");
    }
	else if(GetLanguage==5){
		QuestionTextView.setText("ଯୌନ ନିର୍ଯାତନା ପରିବାର ମଧ୍ୟରେ ଘଟିପାରେ");
    }
  	else    
  	   QuestionTextView.setText("Sexual harassment can happen in the family ");
   
  
    MythButton.setChecked(false);
    MisconceptionButton.setChecked(false);
}

public void QuestionFive(){
	if(GetLanguage==2){
		QuestionTextView.setText("महिलाओं के विरुद्ध हिंसा सिर्फ कुछ विशेष समूहों में ही घटित होती है।");
    }
	else if(GetLanguage==3){
		QuestionTextView.setText("নারীর প্রতি সহিংসতা কিছু বিশেষ দলের মধ্যে শুধুমাত্র জায়গা।");
    }
	else if(GetLanguage==4){
		QuestionTextView.setText("பெண்களுக்கு எதிரான வன்முறை குறிப்பிட்ட பிரிவுகளில் மட்டுமே ஏற்படுகிறது");
    }
	else if(GetLanguage==5){
		QuestionTextView.setText("କେବଳ ମହିଳାମାନଙ୍କ ବିରୋଧରେ ନିର୍ଦ୍ଦିଷ୍ଟ ଗୋଷ୍ଠୀରେ ହିଂସା ଘଟିଥାଏ");
    }
  	else    
  	   QuestionTextView.setText("Violence against women only occurs in specific groups ");
   
  
    MythButton.setChecked(false);
    MisconceptionButton.setChecked(false);
}
/**
 * Reached when the status is 5, after the fifth answer; shows the closing animation dialog.
 */
public void ShowAnimation(){
	AnimationDialog.show();
	// The lock status is written only if it is not already 1, so repeated visits don't add it
	// again.
	if(dbmanager.getLockStatus(UserId, CheckScreen, SubModuleID)!=1){
		 dbmanager.addLockStatus(UserId, CheckScreen, SubModuleID, 1);
	}
    OkButton.setOnClickListener(new View.OnClickListener() {
  	 	   
        @Override
        public void onClick(View v) {
        	 // Deletes the stored progress and restarts this screen with its own intent. The same
        	 // user and module extras come back, so onCreate reads the status afresh.
        	 dbmanager.DeletePlayStatus(UserId, CheckScreen, SubModuleID);
        	 Intent intent = getIntent();
        	 AnimationDialog.dismiss();
             finish();
             startActivity(intent);
        }

    });
    
       CancelButton.setOnClickListener(new View.OnClickListener() 
       {
           
	        @Override
	        public void onClick(View v) 
	        {
	  	 		   // Leaves with the stored status still at 5, so opening the screen again goes
	  	 		   // straight back to this animation.
	  	 		   AnimationDialog.dismiss();
	  	 			finish();
	        	  
	        }
	 
	    });

}

}
