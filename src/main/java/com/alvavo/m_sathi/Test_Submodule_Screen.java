/*
 * Lists the submodules of the module named by the intent's Module_Name extra, using the DBManager
 * query for the current language code, and opens Test_Activity for the tapped one. ary is kept as
 * a field because onItemClick maps the list position back to the same JSON row to read
 * SubModule_ID and SubModule_Name. It sends ref_screen "submodulelist" so that Test_Activity
 * filters questions by that submodule and builds its heading from both names.
 */
package com.alvavo.m_sathi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.util.Utility;
import com.example.DB.DBManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class Test_Submodule_Screen extends Activity implements AdapterView.OnItemClickListener{
	
	TextView ScreenNameTextView;
	ListView listView;
	/**
	 * Public and static, so it outlives this screen; it starts empty and is reassigned on each
	 * load.
	 */
	public static String[] sumoduleNamesArray = {};
	ArrayList<String> sumoduleNames ;
	DBManager dbmanager;
	/**
	 * Submodule rows from the database; list positions index straight into it.
	 */
	JSONArray ary = null;
	int GetLanguage;
	
	@SuppressLint("DefaultLocale")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_submodule_screen);
		dbmanager = new DBManager(this);
		ScreenNameTextView = (TextView) findViewById(R.id.ScreenNameTextView);
		String ModuleName = (String) getIntent().getExtras().get("Module_Name");
		listView = (ListView) findViewById(R.id.DataList_test_submodule);
		sumoduleNames = new ArrayList<String>();
		// The heading shows the module name in upper case; the DefaultLocale lint warning for this
		// toUpperCase call is suppressed.
		ScreenNameTextView.setText(ModuleName.toUpperCase());
		GetLanguage = Utility.GetLanguage();
		// Codes 2 to 5 pick the Hindi, Bangla, Tamil or Oriya query; any other code picks
		// get_subModule_name.
		if(GetLanguage == 2){
			ary = dbmanager.get_subModule_name_Hindi(ModuleName);
		}else if(GetLanguage == 3){
			ary = dbmanager.get_subModule_name_Bangla(ModuleName);
			System.out.println("<<<<<<<<<Inside Test_Submodule_Screen/when lang =3>>>>and ary >>>>"+ary);
		}else if(GetLanguage ==4){
			ary = dbmanager.get_subModule_name_Tamil(ModuleName);
		}else if(GetLanguage ==5){
			ary = dbmanager.get_subModule_name_Oriya(ModuleName);
		}else{
			ary = dbmanager.get_subModule_name(ModuleName);
		}
		if (ary != null && ary.length()>0) {
			// The array and adapter are rebuilt from the growing name list on each pass. After the
			// loop the list has one entry per row whose SubModule_Name could be read.
			for (int index = 0; index < ary.length(); index++) {
				try {
					sumoduleNames.add(ary.getJSONObject(index).getString("SubModule_Name"));
					sumoduleNamesArray = sumoduleNames.toArray(new String[sumoduleNames.size()]);
					CustomAdapter adapter = new CustomAdapter(Test_Submodule_Screen.this, sumoduleNamesArray);
					listView.setAdapter(adapter);
					listView.setOnItemClickListener(this);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			Intent in = new Intent(Test_Submodule_Screen.this, Test_Activity.class);
			// SubModule_ID is read as an int but sent as a string, because Test_Activity reads it
			// with getString.
			in.putExtra("SubModule_ID", ""+ary.getJSONObject(position).getInt("SubModule_ID"));
			in.putExtra("SubModule_Name", ""+ary.getJSONObject(position).getString("SubModule_Name"));
			in.putExtra("Module_Name", getIntent().getExtras().getString("Module_Name"));
			in.putExtra("ref_screen", "submodulelist");
			startActivity(in);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Only the home button id is handled, and it closes the list.
	 */
	public void Onclick(View actionbar) {
		if(actionbar.getId() == R.id.button_home)
		{
			finish();
		}
	}
}
