/*
 * Runs a seven-question contraception questionnaire in a ViewFlipper, one page per question, then
 * saves the answers and opens the result screen. Taps on option views reach Onclick, which
 * switches each option between its plain and checked look and writes an answer string into one of
 * seven fields. Picking an option resets the other options of the same question, and for the later
 * five questions tapping a checked option clears the answer to an empty string. The next button
 * checks the field that belongs to the page on display and moves on only when it holds a non-empty
 * answer, while show_prev counts the pages passed so the previous button can hide on the first
 * page. After the last page the answers are written through DBManager and the login name travels
 * on to the result activity.
 */
package com.alvavo.m_sathi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.app.util.Utility;
import com.example.DB.DBManager;

public class Contraception_Start extends Activity{
	
	/**
	 * Each option is a pair of layouts, a plain one and a *_checked one; Onclick shows one of the
	 * pair and hides the other, so which one is visible is how the selection is drawn.
	 */
	LinearLayout button_prev,button_next,periods_shorter_less_painful,periods_shorter_less_painful_checked,periods_disappear,periods_disappear_checked,periods_not_change,periods_not_change_checked;
	LinearLayout availability_contraception_easily,availability_contraception_easily_checked,availability_contraception_healthcare,availability_contraception_healthcaree_checked;
	LinearLayout availability_contraception_dont,availability_contraception_dont_checked;
	LinearLayout priorities_dont_want,priorities_dont_want_checked,priorities_regular,priorities_regular_checked;
	LinearLayout think_when_sex,think_when_sex_checked;
	LinearLayout pregnancy_no_baby,pregnancy_no_baby_checked,pregnancy_wait_baby,pregnancy_wait_baby_cheked,pregnancy_baby,pregnancy_baby_checked;
	LinearLayout hormones_low_dose,hormones_low_dose_checked,contraception_hormones_free,contraception_hormones_free_checked,hormones_dont_care,hormones_dont_care_checked;
	/**
	 * The two bar images are swapped between left and right pictures to mirror the answer to the
	 * first two questions; the four ImageViews after them are those two questions' options.
	 */
	ImageView MySeekBar,MySeekBar1,partner_one,partner_more,organized,spontaneously;
	ImageView baby,wait_baby,no_baby,baby_checked,wait_baby_checked,no_baby_checked;
	/**
	 * show_prev counts forward moves made with the next button, so it stays equal to the flipper's
	 * displayed page index; 0 means the first page is on screen.
	 */
	int  GetLanguage,show_prev=0;
	/**
	 * Each answer is null until first chosen and becomes "" when its checked option is tapped
	 * again; the next button treats both as unanswered.
	 */
	String Sex_Life,LifeStyle,Pregnancy,Availability,Priorities,Hormones,Periods;
	ViewFlipper viewFlipper;
	DBManager db;
	ConnectionDetector cd;
	TextView UserName;
	/**
	 * Read from the launching intent, used to look up the displayed name, and handed to whichever
	 * activity is opened next so that screen can keep identifying the user.
	 */
	String loginname_Back_Screen;
	private ProgressDialog progressDialog;

   /**
    * Binds every view, loads the display name for the login name, and installs the two navigation
    * listeners; all answers start unset, so the first page needs a choice before Next can move on.
    */
   @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contraception_start);
        db = new DBManager(this);
        cd=new ConnectionDetector(this);
		progressDialog = new ProgressDialog(this);
		progressDialog.onBackPressed();
		progressDialog.setCancelable(false);
		progressDialog.setMessage("Please Wait...");
	    UserName= (TextView)findViewById(R.id.user_name);
        button_prev = (LinearLayout) findViewById(R.id.button_prev);
        button_next = (LinearLayout) findViewById(R.id.button_next);
        viewFlipper = (ViewFlipper) findViewById(R.id.ViewFlipper);
        MySeekBar = (ImageView)findViewById(R.id.mySeekingBar);
        MySeekBar1 = (ImageView)findViewById(R.id.mySeekingBar1);
        partner_one=(ImageView)findViewById(R.id.partner_one);
        partner_more=(ImageView)findViewById(R.id.partner_more);
        organized=(ImageView)findViewById(R.id.organized);
        spontaneously=(ImageView)findViewById(R.id.spontaneously);
        baby=(ImageView)findViewById(R.id.baby);
        wait_baby=(ImageView)findViewById(R.id.wait_baby);
        no_baby=(ImageView)findViewById(R.id.no_baby);
        baby_checked=(ImageView)findViewById(R.id.baby_checked);
        wait_baby_checked=(ImageView)findViewById(R.id.wait_baby_checked);
        no_baby_checked=(ImageView)findViewById(R.id.no_baby_checked);
        pregnancy_baby=(LinearLayout)findViewById(R.id.pregnancy_baby);
        pregnancy_baby_checked=(LinearLayout)findViewById(R.id.pregnancy_baby_checked);
        pregnancy_wait_baby=(LinearLayout)findViewById(R.id.pregnancy_wait_baby);
        pregnancy_wait_baby_cheked=(LinearLayout)findViewById(R.id.pregnancy_wait_baby_cheked);
        pregnancy_no_baby=(LinearLayout)findViewById(R.id.pregnancy_no_baby);
        pregnancy_no_baby_checked=(LinearLayout)findViewById(R.id.pregnancy_no_baby_checked);
        //think when sex
        think_when_sex=(LinearLayout)findViewById(R.id.think_when_sex);
        think_when_sex_checked=(LinearLayout)findViewById(R.id.think_when_sex_checked);
        priorities_dont_want=(LinearLayout)findViewById(R.id.priorities_dont_want);
        priorities_dont_want_checked=(LinearLayout)findViewById(R.id.priorities_dont_want_checked);
        priorities_regular=(LinearLayout)findViewById(R.id.priorities_regular);
        priorities_regular_checked=(LinearLayout)findViewById(R.id.priorities_regular_checked);
        //Availability of contraceptive methods
        availability_contraception_easily=(LinearLayout)findViewById(R.id.availability_contraception_easily);
        availability_contraception_easily_checked=(LinearLayout)findViewById(R.id.availability_contraception_easily_checked);
        availability_contraception_healthcare=(LinearLayout)findViewById(R.id.availability_contraception_healthcare);
        availability_contraception_healthcaree_checked=(LinearLayout)findViewById(R.id.availability_contraception_healthcaree_checked);
        availability_contraception_dont=(LinearLayout)findViewById(R.id.availability_contraception_dont);
        availability_contraception_dont_checked=(LinearLayout)findViewById(R.id.availability_contraception_dont_checked);
        hormones_low_dose=(LinearLayout)findViewById(R.id.hormones_low_dose);
        hormones_low_dose_checked=(LinearLayout)findViewById(R.id.hormones_low_dose_checked);
        contraception_hormones_free=(LinearLayout)findViewById(R.id.contraception_hormones_free);
        contraception_hormones_free_checked=(LinearLayout)findViewById(R.id.contraception_hormones_free_checked);
        hormones_dont_care=(LinearLayout)findViewById(R.id.hormones_dont_care);
        hormones_dont_care_checked=(LinearLayout)findViewById(R.id.hormones_dont_care_checked);
        //Effect Of Certain Methods On Your Periods
        periods_shorter_less_painful=(LinearLayout)findViewById(R.id.periods_shorter_less_painful);
        periods_shorter_less_painful_checked=(LinearLayout)findViewById(R.id.periods_shorter_less_painful_checked);
        periods_disappear=(LinearLayout)findViewById(R.id.periods_disappear);
        periods_disappear_checked=(LinearLayout)findViewById(R.id.periods_disappear_checked);
        periods_not_change=(LinearLayout)findViewById(R.id.periods_not_change);
        periods_not_change_checked=(LinearLayout)findViewById(R.id.periods_not_change_checked);
        GetLanguage = Utility.GetLanguage();
        Intent intent=getIntent();
		loginname_Back_Screen = intent.getStringExtra("loginname_Back_Screen");
	    String username = db.get_UserName(loginname_Back_Screen);
		System.out.println("UserName  "+username);

		 // Upper-cases only the first character, for example "user" becomes "User"; this needs a
		 // non-empty name, since substring(0, 1) throws on an empty string and a null name throws
		 // on the first call.
		 String Capitalize = username.substring(0, 1).toUpperCase() + username.substring(1);
		 UserName.setText(Capitalize);
		 // Decrements before testing, so stepping back from page 1 leaves show_prev at 0 and hides
		 // the previous button as the flipper returns to page 0; next is shown again on every step
		 // back.
		 button_prev.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					show_prev--;
					button_next.setVisibility(View.VISIBLE);
					if(show_prev==0)
					{
						button_prev.setVisibility(View.INVISIBLE);
						viewFlipper.showPrevious();
					}
					else
					{
						viewFlipper.showPrevious();
					}
				}
			});
		 // Each branch tests the answer for the page on display: 0 Sex_Life, 1 LifeStyle, 2
		 // Pregnancy, 3 Priorities, 4 Availability, 5 Hormones, 6 Periods. A missing answer shows
		 // an alert and the page stays; otherwise show_prev is raised together with showNext so
		 // the two stay in step.
		 button_next.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Shown first because any successful move forward leaves a page behind; the
					// first-page failure path hides it again since nothing lies before page 0.
					button_prev.setVisibility(View.VISIBLE);
					if(viewFlipper.getDisplayedChild() == 0)
					{
						// A null answer means never chosen and "" means chosen then cleared; both
						// stop the move.
						if(Sex_Life==null || Sex_Life.equals("")){
							button_prev.setVisibility(View.INVISIBLE);
							Utility.alert(Contraception_Start.this,"Please select one option");
						}
						else{
							System.out.println("Sex_Life "+Sex_Life);
							// Incremented only on success, so a rejected tap leaves the counter
							// matching the unchanged page.
							show_prev++;
							viewFlipper.showNext();
						}
					}
					else if(viewFlipper.getDisplayedChild() == 1)
					{
						if(LifeStyle==null || LifeStyle.equals("")){
							 Utility.alert(Contraception_Start.this,"Please select one option");
						}
						else{
							System.out.println("LifeStyle "+LifeStyle);
							show_prev++;
							 viewFlipper.showNext();
						}
						
					}
					else if(viewFlipper.getDisplayedChild() == 2)
					{
						if(Pregnancy==null || Pregnancy.equals("")){
							 Utility.alert(Contraception_Start.this,"Please select one option");
						}
						else{
							System.out.println("Pregnancy "+Pregnancy);
							show_prev++;
							 viewFlipper.showNext();
						}
						
					}
					else if(viewFlipper.getDisplayedChild() == 3)
					{
						if(Priorities==null || Priorities.equals("")){
							 Utility.alert(Contraception_Start.this,"Please select one option");
						}
						else{
							System.out.println("Priorities "+Priorities);
							show_prev++;
							 viewFlipper.showNext();
						}
						
					}
					else if(viewFlipper.getDisplayedChild() == 4)
					{
						if(Availability==null || Availability.equals("")){
							 Utility.alert(Contraception_Start.this,"Please select one option");
						}
						else{
							System.out.println("Availability "+Availability);
							show_prev++;
							 viewFlipper.showNext();
						}
						
					}
					else if(viewFlipper.getDisplayedChild() == 5)
					{
						if(Hormones==null || Hormones.equals("")){
							 Utility.alert(Contraception_Start.this,"Please select one option");
						}
						else{
							System.out.println("Hormones "+Hormones);
							show_prev++;
							 viewFlipper.showNext();
						}
						
					}
					else if(viewFlipper.getDisplayedChild() == 6)
					{
						if(Periods==null || Periods.equals("")){
							Utility.alert(Contraception_Start.this,"Please select one option");
						}
						else{
							System.out.println("Periods "+Periods);
							// The new answers replace the saved ones only once all seven are given.
							db.Delete_Contraception_Method();
							// Answers are passed in page order, with Priorities ahead of
							// Availability, because that is the order pages 3 and 4 appear in the
							// flipper.
							db.add_Contraception_Method(Sex_Life,LifeStyle,Pregnancy,Priorities,Availability,Hormones,Periods);
							Intent i = new Intent(Contraception_Start.this,Contraception_result.class);
							i.putExtra("loginname_Back_Screen", loginname_Back_Screen);
							 // Together with finish() this removes the questionnaire from the back
							 // stack, so Back from the result screen does not return to the
							 // filled-in pages.
							 i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							 startActivity(i);
							finish();
						}
						
						
					}
				}
			});
    }
   
   /**
    * Handles the back button and every option view by switching on the tapped view's id; an id
    * with no case reaches default and changes nothing, leaving all answers as they were.
    */
   @SuppressLint("NewApi")
public void Onclick(View v){
	   
	   switch (v.getId()) {
	
		// Returns to the Contraception screen with the login name; nothing is written to the
		// database on this path, so answers given so far are dropped when this activity finishes.
		case R.id.button_back:
			Intent i = new Intent(Contraception_Start.this,Contraception.class);
			i.putExtra("loginname_Back_Screen", loginname_Back_Screen);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			 finish();
		break;
		// Selects one partner: partner_more goes back to its plain image, partner_one gets its
		// checked image, and the first bar shows its left picture. There is no way to clear this
		// answer, so tapping again keeps "one".
		case R.id.partner_one:
			if(partner_one.getResources().getDrawable(R.drawable.partner_one)!=null){
				partner_more.setBackgroundResource(R.drawable.partner_more);
				partner_one.setBackgroundResource(R.drawable.partner_one_checked);
				 Sex_Life="one";
				 MySeekBar.setBackgroundResource(R.drawable.image_barleft);
			System.out.println("in partner one"+partner_one.getResources().getDrawable(R.drawable.partner_one));
			}
			break;
		// Mirror of the partner_one case: stores "more", checks this image, resets partner_one and
		// moves the first bar to its right picture.
		case R.id.partner_more:
			if(partner_more.getResources().getDrawable(R.drawable.partner_more)!=null){
				partner_more.setBackgroundResource(R.drawable.partner_more_checked);
				partner_one.setBackgroundResource(R.drawable.partner_one);
				 Sex_Life="more";
				 MySeekBar.setBackgroundResource(R.drawable.image_barright);
				}
			break;
		// Same pattern for the second question on page 1: stores "organized", resets the other
		// option and sets the second bar to its left picture.
		case R.id.organized:
			if(organized.getResources().getDrawable(R.drawable.organized)!=null){
				spontaneously.setBackgroundResource(R.drawable.spontaneously);
				organized.setBackgroundResource(R.drawable.organized_checked);
				 LifeStyle="organized";
				 MySeekBar1.setBackgroundResource(R.drawable.image_barleft);
				}
			break;
		// Stores "spontaneously", checks this image, resets organized and moves the second bar to
		// its right picture; like the first question it has no clear action.
		case R.id.spontaneously:
			if(spontaneously.getResources().getDrawable(R.drawable.organized)!=null){
				spontaneously.setBackgroundResource(R.drawable.spontaneously_checked);
				organized.setBackgroundResource(R.drawable.organized);
				LifeStyle="spontaneously";
				 MySeekBar1.setBackgroundResource(R.drawable.image_barright);
				}
			break;
		// Pregnancy page: hides the plain baby layout, shows its checked one, and puts the other
		// two options back to plain, so at most one of the three shows as checked after this tap.
		case R.id.baby:
			pregnancy_baby.setVisibility(View.GONE);
			pregnancy_baby_checked.setVisibility(View.VISIBLE);
			pregnancy_wait_baby.setVisibility(View.VISIBLE);
			pregnancy_wait_baby_cheked.setVisibility(View.GONE);
			pregnancy_no_baby.setVisibility(View.VISIBLE);
			pregnancy_no_baby_checked.setVisibility(View.GONE);
			Pregnancy="baby";
			break;
		// Clearing only restores this option's plain layout; the other two were already reset when
		// this one was chosen, and the "" answer blocks Next on page 2.
		case R.id.baby_checked:
			pregnancy_baby.setVisibility(View.VISIBLE);
			pregnancy_baby_checked.setVisibility(View.GONE);
			Pregnancy = "";
			break;
		// Stores "wait_baby" and resets the baby and no_baby pairs, the same three-way swap as the
		// case above.
		case R.id.wait_baby:
			pregnancy_wait_baby.setVisibility(View.GONE);
			pregnancy_wait_baby_cheked.setVisibility(View.VISIBLE);
			pregnancy_no_baby.setVisibility(View.VISIBLE);
			pregnancy_no_baby_checked.setVisibility(View.GONE);
			pregnancy_baby.setVisibility(View.VISIBLE);
			pregnancy_baby_checked.setVisibility(View.GONE);
			Pregnancy="wait_baby";
			break;
		case R.id.wait_baby_checked:
			pregnancy_wait_baby.setVisibility(View.VISIBLE);
			pregnancy_wait_baby_cheked.setVisibility(View.GONE);
			Pregnancy = "";
			break;
		// Stores "no_baby"; after it, for example, a tap on wait_baby would hide no_baby_checked
		// again and overwrite the answer with "wait_baby".
		case R.id.no_baby:
			pregnancy_no_baby.setVisibility(View.GONE);
			pregnancy_no_baby_checked.setVisibility(View.VISIBLE);
			pregnancy_wait_baby.setVisibility(View.VISIBLE);
			pregnancy_wait_baby_cheked.setVisibility(View.GONE);
			pregnancy_baby.setVisibility(View.VISIBLE);
			pregnancy_baby_checked.setVisibility(View.GONE);
			Pregnancy="no_baby";
			break;
		case R.id.no_baby_checked:
			pregnancy_no_baby.setVisibility(View.VISIBLE);
			pregnancy_no_baby_checked.setVisibility(View.GONE);
			Pregnancy = "";
			break;
		// The priorities page uses three pairs, priorities_dont_want, priorities_regular and
		// think_when_sex; choosing any one resets the other two. The stored strings differ in
		// prefix ("priorities_dont_want", "priorities_regular", "when_sex"), so anything reading
		// the saved row must match them exactly.
		case R.id.dont_want:
			priorities_dont_want_checked.setVisibility(View.VISIBLE);
			priorities_dont_want.setVisibility(View.GONE);
			think_when_sex_checked.setVisibility(View.GONE);
			think_when_sex.setVisibility(View.VISIBLE);
			priorities_regular.setVisibility(View.VISIBLE);
			priorities_regular_checked.setVisibility(View.GONE);
			Priorities="priorities_dont_want";
			break;
		// Clears the priorities answer to "", which the next button rejects on page 3 until
		// another option is picked.
		case R.id.dont_want_checked:
			priorities_dont_want.setVisibility(View.VISIBLE);
			priorities_dont_want_checked.setVisibility(View.GONE);
			Priorities = "";
			break;
		// Stores "priorities_regular" and resets the dont_want and think_when_sex pairs.
		case R.id.regular:
			priorities_regular_checked.setVisibility(View.VISIBLE);
			priorities_regular.setVisibility(View.GONE);
			priorities_dont_want_checked.setVisibility(View.GONE);
			priorities_dont_want.setVisibility(View.VISIBLE);
			think_when_sex_checked.setVisibility(View.GONE);
			think_when_sex.setVisibility(View.VISIBLE);
			Priorities="priorities_regular";
			break;
		case R.id.regular_checked:
			priorities_regular.setVisibility(View.VISIBLE);
			priorities_regular_checked.setVisibility(View.GONE);
			Priorities = "";
			break;
		// Third priorities option, tied to the think_when_sex layouts; stores "when_sex" and
		// resets the other two pairs.
		case R.id.when_sex:
			think_when_sex_checked.setVisibility(View.VISIBLE);
			think_when_sex.setVisibility(View.GONE);
			priorities_dont_want.setVisibility(View.VISIBLE);
			priorities_dont_want_checked.setVisibility(View.GONE);
			priorities_regular.setVisibility(View.VISIBLE);
			priorities_regular_checked.setVisibility(View.GONE);
			Priorities="when_sex";
			break;
		case R.id.when_sex_checked:
			think_when_sex.setVisibility(View.VISIBLE);
			think_when_sex_checked.setVisibility(View.GONE);
			Priorities = "";
			break;
		// Availability page, shown fourth in the flipper (index 4): stores "contraception_easily"
		// and puts the healthcare and dont options back to plain. Tracing a change of mind,
		// picking healthcare first and then this one leaves only this option checked and the
		// answer "contraception_easily".
		case R.id.contraception_easily:
			availability_contraception_easily_checked.setVisibility(View.VISIBLE);
			availability_contraception_easily.setVisibility(View.GONE);
			availability_contraception_healthcare.setVisibility(View.VISIBLE);
			availability_contraception_healthcaree_checked.setVisibility(View.GONE);
			availability_contraception_dont.setVisibility(View.VISIBLE);
			availability_contraception_dont_checked.setVisibility(View.GONE);
			Availability="contraception_easily";
			break;
		// Clearing sets Availability to "" so page 4 cannot be passed until one of the three is
		// chosen again.
		case R.id.contraception_easily_checked:
			availability_contraception_easily.setVisibility(View.VISIBLE);
			availability_contraception_easily_checked.setVisibility(View.GONE);
			Availability = "";
			break;
		// Stores "contraception_healthcare"; its checked layout is the field spelled
		// availability_contraception_healthcaree_checked, which is the one to edit when changing
		// this option's checked look.
		case R.id.contraception_healthcare:
			availability_contraception_healthcare.setVisibility(View.GONE);
			availability_contraception_healthcaree_checked.setVisibility(View.VISIBLE);
			availability_contraception_easily.setVisibility(View.VISIBLE);
			availability_contraception_easily_checked.setVisibility(View.GONE);
			availability_contraception_dont.setVisibility(View.VISIBLE);
			availability_contraception_dont_checked.setVisibility(View.GONE);
			Availability="contraception_healthcare";
			break;
		case R.id.contraception_healthcare_checked:
			availability_contraception_healthcare.setVisibility(View.VISIBLE);
			availability_contraception_healthcaree_checked.setVisibility(View.GONE);
			Availability = "";
			break;
		// Stores "contraception_dont" and resets the easily and healthcare pairs.
		case R.id.contraception_dont:
			availability_contraception_dont_checked.setVisibility(View.VISIBLE);
			availability_contraception_dont.setVisibility(View.GONE);
			availability_contraception_healthcare.setVisibility(View.VISIBLE);
			availability_contraception_healthcaree_checked.setVisibility(View.GONE);
			availability_contraception_easily.setVisibility(View.VISIBLE);
			availability_contraception_easily_checked.setVisibility(View.GONE);
			Availability="contraception_dont";
			break;
		case R.id.contraception_dont_checked:
			availability_contraception_dont.setVisibility(View.VISIBLE);
			availability_contraception_dont_checked.setVisibility(View.GONE);
			Availability = "";
			break;
		// Hormones page (index 5): stores "low_dose" and resets the hormones-free and dont_care
		// pairs, keeping one checked option per question.
		case R.id.low_dose:
			hormones_low_dose_checked.setVisibility(View.VISIBLE);
			hormones_low_dose.setVisibility(View.GONE);
			contraception_hormones_free.setVisibility(View.VISIBLE);
			contraception_hormones_free_checked.setVisibility(View.GONE);
			hormones_dont_care.setVisibility(View.VISIBLE);
			hormones_dont_care_checked.setVisibility(View.GONE);
			Hormones="low_dose";
			break;
		// Clearing leaves Hormones as "", which the next button on page 5 rejects.
		case R.id.low_dose_checked:
			hormones_low_dose.setVisibility(View.VISIBLE);
			hormones_low_dose_checked.setVisibility(View.GONE);
			Hormones = "";
			break;
		// Stores "hormones_free"; its pair is named contraception_hormones_free while the other
		// two hormone options use a hormones_ prefix.
		case R.id.hormones_free:
			contraception_hormones_free.setVisibility(View.GONE);
			contraception_hormones_free_checked.setVisibility(View.VISIBLE);
			hormones_dont_care.setVisibility(View.VISIBLE);
			hormones_dont_care_checked.setVisibility(View.GONE);
			hormones_low_dose.setVisibility(View.VISIBLE);
			hormones_low_dose_checked.setVisibility(View.GONE);
			Hormones="hormones_free";
			break;
		case R.id.hormones_free_checked:
			contraception_hormones_free.setVisibility(View.VISIBLE);
			contraception_hormones_free_checked.setVisibility(View.GONE);
			Hormones = "";
			break;
		// Stores "dont_care" and resets the low_dose and hormones-free pairs.
		case R.id.dont_care:
			hormones_dont_care_checked.setVisibility(View.VISIBLE);
			hormones_dont_care.setVisibility(View.GONE);
			contraception_hormones_free.setVisibility(View.VISIBLE);
			contraception_hormones_free_checked.setVisibility(View.GONE);
			hormones_low_dose.setVisibility(View.VISIBLE);
			hormones_low_dose_checked.setVisibility(View.GONE);
			Hormones="dont_care";
			break;
		case R.id.dont_care_checked:
			hormones_dont_care.setVisibility(View.VISIBLE);
			hormones_dont_care_checked.setVisibility(View.GONE);
			Hormones = "";
			break;
		// Last page (index 6): its answer is the final one Next checks before the seven answers
		// are saved and the result screen opens.
		case R.id.shorter_less_painful:
			periods_shorter_less_painful_checked.setVisibility(View.VISIBLE);
			periods_shorter_less_painful.setVisibility(View.GONE);
			periods_disappear.setVisibility(View.VISIBLE);
			periods_disappear_checked.setVisibility(View.GONE);
			periods_not_change.setVisibility(View.VISIBLE);
			periods_not_change_checked.setVisibility(View.GONE);
			Periods="shorter_less_painful";
			break;
		// Clearing sets Periods to "", so Next on the last page shows the alert instead of saving.
		case R.id.shorter_less_painful_checked:
			periods_shorter_less_painful.setVisibility(View.VISIBLE);
			periods_shorter_less_painful_checked.setVisibility(View.GONE);
			Periods = "";
			break;
		// Stores "disappear" and resets the shorter_less_painful and not_change pairs.
		case R.id.disappear:
			periods_disappear.setVisibility(View.GONE);
			periods_disappear_checked.setVisibility(View.VISIBLE);
			periods_shorter_less_painful.setVisibility(View.VISIBLE);
			periods_shorter_less_painful_checked.setVisibility(View.GONE);
			periods_not_change.setVisibility(View.VISIBLE);
			periods_not_change_checked.setVisibility(View.GONE);
			Periods="disappear";
			break;
		case R.id.disappear_checked:
			periods_disappear.setVisibility(View.VISIBLE);
			periods_disappear_checked.setVisibility(View.GONE);
			Periods = "";
			break;
		// Stores "not_change" and resets the other two period options.
		case R.id.not_change:
			periods_not_change_checked.setVisibility(View.VISIBLE);
			periods_not_change.setVisibility(View.GONE);
			periods_shorter_less_painful.setVisibility(View.VISIBLE);
			periods_shorter_less_painful_checked.setVisibility(View.GONE);
			periods_disappear.setVisibility(View.VISIBLE);
			periods_disappear_checked.setVisibility(View.GONE);
			Periods="not_change";
			break;
		case R.id.not_change_checked:
			periods_not_change.setVisibility(View.VISIBLE);
			periods_not_change_checked.setVisibility(View.GONE);
			Periods = "";
			break;

		// Taps on views with no listed id leave every answer and layout untouched.
		default:
			break;
		}
   }

}
