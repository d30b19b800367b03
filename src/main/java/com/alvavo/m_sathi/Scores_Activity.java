/*
 * Builds the score board shown in a list. GetSearchResults reads per-module user scores from
 * DBManager as a JSON array and turns each row into a SearchResults holding a running position,
 * the module name and "score/total" text. It then pads the list with number-only rows up to
 * position 6. onCreate needs that finished list before it builds the adapter. The home button
 * closes the screen.
 */
package com.alvavo.m_sathi;

import android.app.Activity;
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
import org.json.JSONObject;

public class Scores_Activity extends Activity{
	DBManager dbmanager;
	/**
	 * Running board position for data rows. It is reset to 0 on create and set to 1 once the query
	 * returns rows.
	 */
	int SequenceNumber;
	TextView ModuleName;
	int GetLanguage;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scores);
		dbmanager = new DBManager(this);
		SequenceNumber = 0;
		ModuleName = (TextView) findViewById(R.id.ModuleName);
		// Codes 2 to 5 each set a translated heading; any other code keeps the heading text from
		// the layout.
		GetLanguage = Utility.GetLanguage();
		if(GetLanguage == 2){
			ModuleName.setText("स्कोर बोर्ड");
		}else if(GetLanguage == 3){
			ModuleName.setText("স্কোর বোর্ড");
		}else if(GetLanguage == 4){
			ModuleName.setText("எண்ணிக்கை பலகை");
		}else if(GetLanguage == 5){
			ModuleName.setText("ସ୍କୋର ବୋର୍ଡ");
		}
		// The rows are built first because the adapter receives the finished list.
		ArrayList<SearchResults> modelItems = GetSearchResults();
		ListView lv1 = (ListView) findViewById(R.id.DataList);
		lv1.setAdapter(new MyCustomBaseAdapter(this, modelItems));
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, final View view, int position, long id) {
				SearchResults o = (SearchResults) lv1.getItemAtPosition(position);
			}
		});
		
	}
	/**
	 * Only the home button id is handled, and it closes the score board.
	 */
	public void Onclick(View actionbar)
	{
		if(actionbar.getId() == R.id.button_home)
		{
			finish();
		}
	}
	/**
	 * There are three outcomes. A NullPointerException from the query gives six placeholder rows,
	 * "1 - " to "6 - ". A null or empty array gives an empty list. Otherwise there is one row per
	 * readable JSON row, followed by placeholders up to position 6.
	 */
	private ArrayList<SearchResults> GetSearchResults()
	{
		ArrayList<SearchResults> results = new ArrayList<SearchResults>();
		JSONArray jsonArray  = null;
		try {
			jsonArray = dbmanager.get_user_score_by_modulename();
		} catch (NullPointerException e) {
			for (int i = 1; i <=6; i++) {
				SearchResults sr1 = new SearchResults();
				sr1.setSequence(""+i+" - ");
				results.add(sr1);
			}
		}
			if(jsonArray!=null && jsonArray.length()>0){
				SequenceNumber = 1;
					for(int i = 0 ; i < jsonArray.length() ; i++){
						try {
							JSONObject jsonObject = (JSONObject) jsonArray.get(i);
							// SequenceNumber rises only after a row is added, so a row skipped by
							// a JSONException leaves no gap in the numbering.
							String SequenceNo = SequenceNumber +" -";
							String ModuleName = (String) jsonObject.get("ModuleName");
							// The total is that of the row's own module, whatever its place on the board.
							int TotalQuesCount = dbmanager.getTotalQuesCount(dbmanager.getModuleId(ModuleName));
							// Example: SCORE "4" in a module with 10 questions gives "4/10".
							String Score = (String) jsonObject.get("SCORE") +"/"+ TotalQuesCount;
							SearchResults sr = new SearchResults();
							sr.setSequence(SequenceNo);
							sr.setModuleName(ModuleName);
							sr.setScore(Score);
							results.add(sr);
							SequenceNumber++;
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
			}
			
			if(jsonArray != null && jsonArray.length() > 0){
				// Example: 2 data rows add placeholders "3 - " to "6 - "; 6 or more rows add none.
				for (int i = jsonArray.length() + 1; i <= 6; i++) {
					SearchResults sr1 = new SearchResults();
					sr1.setSequence(""+i+" - ");
					results.add(sr1);
				}
			}
		return results;
	}
}
