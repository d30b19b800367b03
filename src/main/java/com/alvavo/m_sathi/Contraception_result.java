/*
 * Shows a fixed catalogue of contraception methods for the signed-in user and opens a detail
 * screen for the row that is tapped. onCreate sets up the views, looks up the display name from
 * the login name passed in the intent, fills DataList through bindData and attaches a click
 * listener. A tap reads the row's device label and passes it, along with the login name, to
 * Contraception_result_description, which picks its text by that exact label. The back button
 * returns to Contraception and again carries the login name, so each screen can repeat the same
 * database lookup.
 */
package com.alvavo.m_sathi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.app.util.Utility;
import com.example.DB.DBManager;

import java.util.ArrayList;

public class Contraception_result extends Activity {
	/**
	 * loginname_Back_Screen is the key received from the previous screen and is kept so it can be
	 * forwarded on both detail and back navigation; ContraceptionDeviceTextValue holds the label
	 * of the most recently tapped row.
	 */
	String loginname_Back_Screen, ContraceptionDeviceTextValue;
	ListView listview;
	ContraceptionAdapter adapter;
	DBManager db;
	TextView UserName;
	Button Start_Now;
	ConnectionDetector cd;
	private ProgressDialog progressDialog;
	int GetLanguage;
	/**
	 * Rows behind the list view; onCreate gives this same list instance to the adapter and then
	 * bindData fills it.
	 */
	ArrayList<ContraceptionGetterSetter> DataList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contraception_result);
		// DBManager
		db = new DBManager(Contraception_result.this);
		cd = new ConnectionDetector(Contraception_result.this);
		progressDialog = new ProgressDialog(Contraception_result.this);
		progressDialog.onBackPressed();
		progressDialog.setCancelable(false);
		progressDialog.setMessage("Please Wait..."); // Setting Message
		UserName = (TextView) findViewById(R.id.user_name);
		listview = (ListView) findViewById(R.id.datalist);
		// The list is created empty and handed to the adapter before bindData adds any rows, so
		// the adapter and the activity both receive one and the same list object.
		DataList = new ArrayList<ContraceptionGetterSetter>();
		adapter = new ContraceptionAdapter(Contraception_result.this,DataList);
		listview.setAdapter(adapter);

		GetLanguage = Utility.GetLanguage();

		// login name passed on from the previous screen
		loginname_Back_Screen = getIntent().getStringExtra("loginname_Back_Screen");

		// Check user name in a database
		String username = db.get_UserName(loginname_Back_Screen);
		System.out.println("UserName  " + username);

		// capitalize first Letter
		String firstCapLett = username.substring(0, 1).toUpperCase()
				+ username.substring(1);

		// substring(0, 1) needs at least one character, so get_UserName must return a non-empty,
		// non-null name for this screen to open; for "user" the label shows "User", and a
		// one-letter name gives that letter upper-cased plus an empty remainder.
		UserName.setText(firstCapLett);

		// DataList is newly created on each onCreate, so recreating the activity rebuilds the 17
		// rows once rather than appending a second copy.
		bindData();

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
									long arg3) {

				// arg2 is the tapped row's position; getItemAtPosition asks the adapter for that
				// item, and the cast below relies on the adapter returning the row's
				// ContraceptionGetterSetter.
				Object o = listview.getItemAtPosition(arg2);
				System.out.println("Object  " + o);

				ContraceptionGetterSetter fullObject = (ContraceptionGetterSetter) o;

				System.out.println("fullObject  " + fullObject);

				// This label must match a branch in
				// Contraception_result_description.getcontraception_details character for
				// character, because that screen chooses its text with case-sensitive equals; for
				// example "The-Pill" must keep its hyphen.
				ContraceptionDeviceTextValue = fullObject.getContraceptionDeviceText();

				System.out.println("ContraceptionDeviceTextValue  " + ContraceptionDeviceTextValue);

				// The detail screen reads both extras by these exact keys in its onCreate, so
				// renaming a key here requires the same change there.
				Intent i = new Intent(Contraception_result.this, Contraception_result_description.class);
				i.putExtra("loginname_Back_Screen",loginname_Back_Screen );
				i.putExtra("ContraceptionDeviceTextValue",ContraceptionDeviceTextValue);
				startActivity(i);

			}

		});

	}

	/**
	 * Builds 17 fixed rows in display order, each with a label, a group text such as "Long Acting"
	 * or "Other Methods", a drawable and a percentage. The percentage is stored twice, as an int
	 * through setProgressBar and as text through setProgress_percentage, and the two are kept
	 * equal by hand, for example 80 and "80%". Calling this a second time on the same list would
	 * append a duplicate of every row.
	 */
	public void bindData() {

		try {

			ContraceptionGetterSetter prevalence = new ContraceptionGetterSetter();
			prevalence.setContraceptionDeviceText("Intrauterine Device-IUD");
			prevalence.setContraceptionActingText("Long Acting");
			prevalence.setContraceptionImageId(R.drawable.intrauterine_device);
			prevalence.setProgressBar(80);
			prevalence.setProgress_percentage("80%");
			DataList.add(prevalence);


			ContraceptionGetterSetter prevalence1 = new ContraceptionGetterSetter();
			prevalence1.setContraceptionDeviceText("Intrauterine System-IUS");
			prevalence1.setContraceptionActingText("Long Acting");
			prevalence1.setContraceptionImageId(R.drawable.intrauterine_system);
			prevalence1.setProgressBar(80);
			prevalence1.setProgress_percentage("80%");
			DataList.add(prevalence1);


			ContraceptionGetterSetter prevalence2 = new ContraceptionGetterSetter();
			prevalence2.setContraceptionDeviceText("The-Pill");
			prevalence2.setContraceptionActingText("Short Acting");
			prevalence2.setContraceptionImageId(R.drawable.the_pill);
			prevalence2.setProgressBar(50);
			prevalence2.setProgress_percentage("50%");
			DataList.add(prevalence2);

			ContraceptionGetterSetter prevalence3= new ContraceptionGetterSetter();
			prevalence3.setContraceptionDeviceText("Female Condom");
			prevalence3.setContraceptionActingText("Short Acting");
			prevalence3.setContraceptionImageId(R.drawable.female_condom);
			prevalence3.setProgressBar(40);
			prevalence3.setProgress_percentage("40%");
			DataList.add(prevalence3);

			ContraceptionGetterSetter prevalence4= new ContraceptionGetterSetter();
			prevalence4.setContraceptionDeviceText("Contraceptive Patch");
			prevalence4.setContraceptionActingText("Short Acting");
			prevalence4.setContraceptionImageId(R.drawable.contraceptive_patch);
			prevalence4.setProgressBar(90);
			prevalence4.setProgress_percentage("90%");
			DataList.add(prevalence4);

			ContraceptionGetterSetter prevalence5= new ContraceptionGetterSetter();
			prevalence5.setContraceptionDeviceText("Contraceptive Ring");
			prevalence5.setContraceptionActingText("Short Acting");
			prevalence5.setContraceptionImageId(R.drawable.contraceptive_ring);
			prevalence5.setProgressBar(60);
			prevalence5.setProgress_percentage("60%");
			DataList.add(prevalence5);

			ContraceptionGetterSetter prevalence6= new ContraceptionGetterSetter();
			prevalence6.setContraceptionDeviceText("Contraceptive Implant");
			prevalence6.setContraceptionActingText("Long Acting");
			prevalence6.setContraceptionImageId(R.drawable.contraceptive_implant);
			prevalence6.setProgressBar(20);
			prevalence6.setProgress_percentage("20%");
			DataList.add(prevalence6);


            ContraceptionGetterSetter prevalence7= new ContraceptionGetterSetter();
			prevalence7.setContraceptionDeviceText("Contraceptive Injection");
			prevalence7.setContraceptionActingText("Short acting");
			prevalence7.setContraceptionImageId(R.drawable.contraceptive_injection);
			prevalence7.setProgressBar(10);
			prevalence7.setProgress_percentage("10%");
			DataList.add(prevalence7);

			ContraceptionGetterSetter prevalence8= new ContraceptionGetterSetter();
			prevalence8.setContraceptionDeviceText("Male Condom");
			prevalence8.setContraceptionActingText("Short acting");
			prevalence8.setContraceptionImageId(R.drawable.male_condoms);
			prevalence8.setProgressBar(30);
			prevalence8.setProgress_percentage("30%");
			DataList.add(prevalence8);

			ContraceptionGetterSetter prevalence9= new ContraceptionGetterSetter();
			prevalence9.setContraceptionDeviceText("Withdrawal Method");
			prevalence9.setContraceptionActingText("Other Methods");
			prevalence9.setContraceptionImageId(R.drawable.withdrawal_method);
			prevalence9.setProgressBar(60);
			prevalence9.setProgress_percentage("60%");
			DataList.add(prevalence9);

			ContraceptionGetterSetter prevalence10= new ContraceptionGetterSetter();
			prevalence10.setContraceptionDeviceText("Diaphragm");
			prevalence10.setContraceptionActingText("Short acting");
			prevalence10.setContraceptionImageId(R.drawable.diaphragm);
			prevalence10.setProgressBar(88);
			prevalence10.setProgress_percentage("88%");
			DataList.add(prevalence10);


			ContraceptionGetterSetter prevalence11= new ContraceptionGetterSetter();
			prevalence11.setContraceptionDeviceText("Fertility Awareness");
			prevalence11.setContraceptionActingText("Other Methods");
			prevalence11.setContraceptionImageId(R.drawable.fertility_awareness);
			prevalence11.setProgressBar(50);
			prevalence11.setProgress_percentage("50%");
			DataList.add(prevalence11);


			ContraceptionGetterSetter prevalence12= new ContraceptionGetterSetter();
			prevalence12.setContraceptionDeviceText("Cervical Cap");
			prevalence12.setContraceptionActingText("Short acting");
			prevalence12.setContraceptionImageId(R.drawable.cervical_cup);
			prevalence12.setProgressBar(55);
			prevalence12.setProgress_percentage("55%");
			DataList.add(prevalence12);

			ContraceptionGetterSetter prevalence13= new ContraceptionGetterSetter();
			prevalence13.setContraceptionDeviceText("Sponge");
			prevalence13.setContraceptionActingText("Short acting");
			prevalence13.setContraceptionImageId(R.drawable.the_sponge);
			prevalence13.setProgressBar(90);
			prevalence13.setProgress_percentage("90%");
			DataList.add(prevalence13);

			ContraceptionGetterSetter prevalence14= new ContraceptionGetterSetter();
			prevalence14.setContraceptionDeviceText("Spermicides");
			prevalence14.setContraceptionActingText("Short acting");
			prevalence14.setContraceptionImageId(R.drawable.spermicides);
			prevalence14.setProgressBar(35);
			prevalence14.setProgress_percentage("35%");
			DataList.add(prevalence14);

			ContraceptionGetterSetter prevalence15= new ContraceptionGetterSetter();
			prevalence15.setContraceptionDeviceText("Sterilization");
			prevalence15.setContraceptionActingText("Other Methods");
			prevalence15.setContraceptionImageId(R.drawable.sterlization);
			prevalence15.setProgressBar(60);
			prevalence15.setProgress_percentage("60%");
			DataList.add(prevalence15);

			ContraceptionGetterSetter prevalence16= new ContraceptionGetterSetter();
			prevalence16.setContraceptionDeviceText("Emergency Contraceptives");
			prevalence16.setContraceptionActingText("Other Methods");
			prevalence16.setContraceptionImageId(R.drawable.emergency_contraceptives);
			prevalence16.setProgressBar(77);
			prevalence16.setProgress_percentage("77%");
			DataList.add(prevalence16);

		} catch (Exception e) {
			// If an exception occurs, filling stops at the entry that threw; rows added before it
			// stay in DataList, and the error is only printed.
			e.printStackTrace();

		}

	}

	/**
	 * Dispatches on the clicked view's id; only R.id.button_back has a case, so clicks from any
	 * other view do nothing.
	 */
	public void Onclick(View v) {
		switch (v.getId()) {

			case R.id.button_back:
				Intent intent = new Intent(Contraception_result.this, Contraception.class);
				intent.putExtra("loginname_Back_Screen", loginname_Back_Screen);
				// With CLEAR_TOP, if a Contraception instance is already in the task, the
				// activities above it are removed and it comes to the front instead of a new copy
				// being stacked; finish() closes this screen in the case where no such instance
				// was below it.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
				break;
		}
	}
}
