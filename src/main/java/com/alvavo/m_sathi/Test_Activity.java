/*
 * Runs a multiple-choice test for one module or submodule. onCreate reads the intent extras, picks
 * the language-specific DBManager question query from the Utility.GetLanguage() code, sets the
 * heading and shows the first question through setData. quesAry and current_index are the shared
 * state, and quesAry must be loaded before setData or Onclick read it. Onclick keeps the four
 * option buttons to a single choice through deselectRadioButton. On next it has putTestResultInDB
 * record the chosen option text and whether it matches the stored answer, then advances
 * current_index and redraws.
 */
package com.alvavo.m_sathi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.util.Utility;
import com.example.DB.DBManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("DefaultLocale")
public class Test_Activity extends Activity{

	TextView heading_TV ,QuesText_TV,option1_TV ,ScreenNameTextView,option2_TV ,option3_TV ,option4_TV ;
	RelativeLayout option3_ll , option4_ll;
	RadioButton option1_RB ,option2_RB ,option3_RB ,option4_RB ;
	/**
	 * The module name from the intent, passed with every stored answer so scores are kept per
	 * module name.
	 */
	String ModuleName;
	int GetLanguage;
	DBManager dbManager;
	/**
	 * Questions for this run. Each JSON object is read by the keys Question, Option1 to Option4,
	 * Answer, Question_ID and SubModule_Name. It stays null until onCreate queries the database.
	 */
	JSONArray quesAry = null;
	/**
	 * Index in quesAry of the question on screen. It starts at 0 to match setData(0), and only
	 * Onclick moves it, always forward by one.
	 */
	int current_index = 0;
	
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.activity_test);
		findControls();
		dbManager = new DBManager(this);
		GetLanguage = Utility.GetLanguage();
		// Every branch below needs the Module_Name and ref_screen extras; SubModule_ID and
		// SubModule_Name are used only when ref_screen is "submodulelist".
		ModuleName = getIntent().getExtras().getString("Module_Name");
		String subModuleId =getIntent().getExtras().getString("SubModule_ID");
		String moduleName = getIntent().getExtras().getString("Module_Name");
		String subModule_Name =  getIntent().getExtras().getString("SubModule_Name");
		String refScreen = getIntent().getExtras().getString("ref_screen");
		System.out.println("subModuleId"+subModuleId);
		System.out.println("moduleName"+moduleName);
		System.out.println("subModule_Name"+subModule_Name);
		System.out.println("ref"+refScreen);
		// Language code 2 to 5 picks the Hindi, Bangla, Tamil or Oriya query, and any other code
		// picks get_Questions. Every branch handles the same two cases the same way.
		if(GetLanguage == 2){
			// When coming from the submodule list, questions are filtered by submodule id. The
			// heading joins the two names, for example "Module A - Part 1".
			if(getIntent().getExtras().getString("ref_screen").equals("submodulelist")){
				quesAry = dbManager.get_Questions_Hindi(getIntent().getExtras().getString("SubModule_ID"), getIntent().getExtras().getString("Module_Name"));
				heading_TV.setText(getIntent().getExtras().getString("Module_Name") + " - " + getIntent().getExtras().getString("SubModule_Name"));
			}else{
				// Otherwise the submodule id is passed as an empty string. The heading falls back
				// to the module name unless the first returned question carries a SubModule_Name.
				quesAry = dbManager.get_Questions_Hindi("", getIntent().getExtras().getString("Module_Name"));
				String txt = getIntent().getExtras().getString("Module_Name");
				if(quesAry != null && quesAry.length()>0){
					
					// If the key is missing, the JSONException is logged and the module name stays
					// as the heading.
					try {
						txt = quesAry.getJSONObject(0).getString("SubModule_Name");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				heading_TV.setText(txt);
				System.out.println("txt"+txt);
			}
		}else if(GetLanguage == 3){
			if(getIntent().getExtras().getString("ref_screen").equals("submodulelist")){
				quesAry = dbManager.get_Questions_Bangla(getIntent().getExtras().getString("SubModule_ID"), getIntent().getExtras().getString("Module_Name"));
				heading_TV.setText(getIntent().getExtras().getString("Module_Name") + " - " + getIntent().getExtras().getString("SubModule_Name"));
			}else{
				quesAry = dbManager.get_Questions_Bangla("", getIntent().getExtras().getString("Module_Name"));
				String txt = getIntent().getExtras().getString("Module_Name");
				if(quesAry != null && quesAry.length()>0){
					try {
						txt = quesAry.getJSONObject(0).getString("SubModule_Name");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				heading_TV.setText(txt);
			}
		}else if(GetLanguage == 4){
			if(getIntent().getExtras().getString("ref_screen").equals("submodulelist")){
				quesAry = dbManager.get_Questions_Tamil(getIntent().getExtras().getString("SubModule_ID"), getIntent().getExtras().getString("Module_Name"));
				heading_TV.setText(getIntent().getExtras().getString("Module_Name") + " - " + getIntent().getExtras().getString("SubModule_Name"));
			}else{
				quesAry = dbManager.get_Questions_Tamil("", getIntent().getExtras().getString("Module_Name"));
				System.out.println("quesAry"+quesAry);
				String txt = getIntent().getExtras().getString("Module_Name");
				if(quesAry != null && quesAry.length()>0){
					try {
						txt = quesAry.getJSONObject(0).getString("SubModule_Name");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				heading_TV.setText(txt);
			}
		}else if(GetLanguage == 5){
			if(getIntent().getExtras().getString("ref_screen").equals("submodulelist")){
				quesAry = dbManager.get_Questions_Oriya(getIntent().getExtras().getString("SubModule_ID"), getIntent().getExtras().getString("Module_Name"));
				heading_TV.setText(getIntent().getExtras().getString("Module_Name") + " - " + getIntent().getExtras().getString("SubModule_Name"));
				System.out.println("********get question of oriya****inside If*******"+quesAry);
				
			}else{
				quesAry = dbManager.get_Questions_Oriya("", getIntent().getExtras().getString("Module_Name"));
				String txt = getIntent().getExtras().getString("Module_Name");
				if(quesAry != null && quesAry.length()>0){
					
					try {
						txt = quesAry.getJSONObject(0).getString("SubModule_Name");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				heading_TV.setText(txt);
				System.out.println("********get question of oriya****inside else*******"+quesAry);
			}
		}else{

			if(getIntent().getExtras().getString("ref_screen").equals("submodulelist")){
				quesAry = dbManager.get_Questions(getIntent().getExtras().getString("SubModule_ID"), getIntent().getExtras().getString("Module_Name"));
				heading_TV.setText(getIntent().getExtras().getString("Module_Name") + " - " + getIntent().getExtras().getString("SubModule_Name"));
			}else{
				quesAry = dbManager.get_Questions("", getIntent().getExtras().getString("Module_Name"));
				String text = getIntent().getExtras().getString("Module_Name");
				if(quesAry != null && quesAry.length()>0){
					
					try {
						text = quesAry.getJSONObject(0).getString("SubModule_Name");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				heading_TV.setText(text);
			}
		}
		// Shows the first question. With a null or empty quesAry, the question and option views
		// keep their layout text.
		setData(0);
	}
	/**
	 * Must run after setContentView so the ids resolve. It ends by unchecking all four options, so
	 * the screen opens with no answer chosen.
	 */
	public void findControls()
	{
		heading_TV = (TextView) findViewById(R.id.ScreenNameTextView);
		QuesText_TV = (TextView) findViewById(R.id.QuestionTextView);
		option1_TV = (TextView) findViewById(R.id.OptionOneTextView);
		option2_TV = (TextView) findViewById(R.id.OptionTwoTextView);
		option3_TV = (TextView) findViewById(R.id.OptionThreeTextView);
		option4_TV = (TextView) findViewById(R.id.OptionFourTextView);
		option3_ll = (RelativeLayout) findViewById(R.id.option3_LL);
		option4_ll = (RelativeLayout) findViewById(R.id.option4_LL);
		option1_RB = (RadioButton) findViewById(R.id.Option_First);
		option2_RB = (RadioButton) findViewById(R.id.Option_Second);
		option3_RB = (RadioButton) findViewById(R.id.Option_Third);
		option4_RB = (RadioButton) findViewById(R.id.Option_Fourth);
		deselectRadioButton(0);
	}
	/**
	 * Fills the question and option views from quesAry at pos; a pos past the end or an empty
	 * array leaves the views unchanged. All keys are read before any view is touched, so a missing
	 * key throws before anything changes and the previous question stays shown.
	 */
	public void setData(int pos)
	{
		System.out.println("********Question in DB******** "+quesAry);
		if(quesAry != null && quesAry.length()>0)
		{
			if(pos < quesAry.length()){
			
				try {
					JSONObject quesObj = quesAry.getJSONObject(pos);
					String Question        = quesObj.getString("Question");
					String Option1     = quesObj.getString("Option1");
					String Option2     = quesObj.getString("Option2");
					String Option3     = quesObj.getString("Option3");
					String Option4     = quesObj.getString("Option4");
					
					QuesText_TV.setText(Question);
					option1_TV.setText(Option1);
					option2_TV.setText(Option2);
					// Options 3 and 4 are optional. An empty or null value hides that option's
					// whole row, so a two-option item shows only two rows.
					if(Option3 != null && !Option3.equals("")){
						option3_ll.setVisibility(View.VISIBLE);
						option3_TV.setText(Option3);
					}else{
						option3_ll.setVisibility(View.GONE);
					}
					if(Option4 != null && !Option4.equals("")){
						option4_ll.setVisibility(View.VISIBLE);
						option4_TV.setText(Option4);
					}else{
						option4_ll.setVisibility(View.GONE);
					}
				} catch (JSONException e) {
					System.out.println("******ERROR in SET DATA*******");
					e.printStackTrace();
				}
			
			}
		}
	}
	
	/**
	 * Checks the button numbered 1 to 4 and unchecks the other three; any other value, such as 0,
	 * unchecks all four. Each option click is routed here, which is what keeps at most one option
	 * checked.
	 */
	public void deselectRadioButton(int rbSelected){
		if(rbSelected == 1){
			option1_RB.setChecked(true);
			option2_RB.setChecked(false);
			option3_RB.setChecked(false);
			option4_RB.setChecked(false);
		}else if(rbSelected == 2){
			option1_RB.setChecked(false);
			option2_RB.setChecked(true);
			option3_RB.setChecked(false);
			option4_RB.setChecked(false);
		}else if(rbSelected == 3){
			option1_RB.setChecked(false);
			option2_RB.setChecked(false);
			option3_RB.setChecked(true);
			option4_RB.setChecked(false);
		}else if(rbSelected == 4){
			option1_RB.setChecked(false);
			option2_RB.setChecked(false);
			option3_RB.setChecked(false);
			option4_RB.setChecked(true);
		}else{
			option1_RB.setChecked(false);
			option2_RB.setChecked(false);
			option3_RB.setChecked(false);
			option4_RB.setChecked(false);
		}
	}
	
	/**
	 * Returns the number of the first checked option in the order 1 to 4, or 0 when none is
	 * checked. Callers treat 0 as "no answer yet".
	 */
	public int checkRadioButtonSelected(){
		if(option1_RB.isChecked()){
			return 1;
		}else if(option2_RB.isChecked()){
			return 2;
		}else if(option3_RB.isChecked()){
			return 3;
		}else if(option4_RB.isChecked()){
			return 4;
		}else{
			return 0;
		}
	}
	
	/**
	 * One click handler for the whole screen, dispatching on the view id: the next button, the
	 * home button and the four option buttons.
	 */
	public void Onclick(View btnlisiner)
	{
		if(btnlisiner.getId() == R.id.next_ques) {
			if(checkRadioButtonSelected()>0){						// check if one need to be selected			
				putTestResultInDB(current_index);					// Put the option for current question in DB
				
				if((quesAry.length()-1) == current_index){			// check if last question
					// Example: with 5 questions, index 4 is the last, since 5 - 1 == 4. The answer
					// is stored and a completion alert is shown, but current_index does not move
					// and the screen stays open.
					if(GetLanguage == 2){
						Utility.alert(this, "टेस्ट पूर्ण");
					}else if(GetLanguage == 3){
						Utility.alert(this, "টেস্ট সম্পূর্ণ");
					}else if(GetLanguage == 4){
						Utility.alert(this, "தேர்வு முடிந்தது");
					}else if(GetLanguage == 5){
						Utility.alert(this, "ପରୀକ୍ଷା ସମାପ୍ତି");
					}else{
						Utility.alert(this, "Test Complete");
					}
				}else{												// if not then continue[increment the index]
					current_index = (current_index + 1);
					setData(current_index);						// get next question
					deselectRadioButton(0);						// all the radiobuttons are set to deselect
				}
			}else{      											// if radiobutton is not selected, then pop up a msg
				if(GetLanguage == 2){
					Utility.alert(this, "कृपया एक विकल्प चुनें।");
				}else if(GetLanguage == 3){
					Utility.alert(this, "একটি বিকল্প নির্বাচন করুন.");
				}else if(GetLanguage == 4){
					Utility.alert(this, "ஏதேனும் ஒன்று தேர்வு செய்க");
				}else if(GetLanguage == 5){
					Utility.alert(this, "ବିକଳ୍ପ ଚୟନ କରନ୍ତୁ");
				}else{
					Utility.alert(this, "Please select an option.");
				}
				
			}
		}else if(btnlisiner.getId() == R.id.button_home) {
			
			// Home closes the test. Each answered question was already written on its own next
			// click.
			finish();
			
		}else if (btnlisiner.getId() == R.id.Option_First) {
			
			// Each option click rechecks all four buttons, so only the tapped one stays checked.
			deselectRadioButton(1);
			
		}else if (btnlisiner.getId() == R.id.Option_Second) {
			
			deselectRadioButton(2);
			
		}else if (btnlisiner.getId() == R.id.Option_Third) {
			
			deselectRadioButton(3);
			
		}else if (btnlisiner.getId() == R.id.Option_Fourth) {
			
			deselectRadioButton(4);
			
		}
		
	}
	/**
	 * Stores the answer to quesAry[index]. The user's answer is the text of the chosen option, not
	 * its number. It counts as correct only when it equals the Answer field exactly, so a
	 * difference in case or spacing makes it wrong. Example: choosing Option2 "Delhi" against
	 * Answer "Delhi" gives true; against "delhi" it gives false.
	 */
	public void putTestResultInDB(int index){
		String User_ans = "";
		String question_id = "";
		String Ques_Ans = "";
		// A JSONException leaves any value not yet read at its empty default, and the write below
		// still runs with those values.
		try {
			question_id = ""+(quesAry.getJSONObject(index).getInt("Question_ID"));
			Ques_Ans = quesAry.getJSONObject(index).getString("Answer");
			if(checkRadioButtonSelected() == 1){
				User_ans = quesAry.getJSONObject(index).getString("Option1");
			}else if(checkRadioButtonSelected() == 2){
				User_ans = quesAry.getJSONObject(index).getString("Option2");
			}else if(checkRadioButtonSelected() == 3){
				User_ans = quesAry.getJSONObject(index).getString("Option3");
			}else if(checkRadioButtonSelected() == 4){
				User_ans = quesAry.getJSONObject(index).getString("Option4");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// With no option checked, User_ans stays empty.
		boolean check_ans = (Ques_Ans.equals(User_ans));
			dbManager.add_updateUserTestScore_by_modulename(question_id,User_ans,check_ans,ModuleName);
	}
}
