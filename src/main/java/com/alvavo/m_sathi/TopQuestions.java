/*
 * Shows a list of top questions and opens the answer screen for a tapped row. When online,
 * onCreate calls GetTopQuestions, which fetches a JSON array from the server, replaces the
 * database cache with it and then calls GetLocalTopQuestions; when offline, onCreate calls
 * GetLocalTopQuestions directly. GetLocalTopQuestions is the only place the list is filled: it
 * reads the cache, turns each row into a TopQuestionsGetterSetter in results and binds the
 * adapter. The shared progressDialog is shown at the start of a load and dismissed once the
 * adapter is set or a step fails.
 */
package com.alvavo.m_sathi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.util.String_Resources;
import com.app.util.Utility;
import com.example.DB.DBManager;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopQuestions extends Activity {

	DBManager db;
	ConnectionDetector cd;
	private ProgressDialog progressDialog;
	
	TextView ModuleName;
	ListView listview;
	MyTopQuestionsListBaseAdapter adapter;
	ArrayList<TopQuestionsGetterSetter> results;
	
	int GetLanguage;
	
	String question;
	String answer;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activitytop_questions);
		
		db = new DBManager(TopQuestions.this);
		cd = new ConnectionDetector(TopQuestions.this);
		progressDialog = new ProgressDialog(TopQuestions.this);
		
		progressDialog.onBackPressed();
		progressDialog.setCancelable(false);
		progressDialog.setMessage("Please Wait...");
		
	
		ModuleName = (TextView) findViewById(R.id.Top_questions);
		listview = (ListView) findViewById(R.id.DataListView);
	
		
		results = new ArrayList<TopQuestionsGetterSetter>();

		GetLanguage = Utility.GetLanguage();
		// Values 2 to 5 each set a translated title; any other value keeps the text given by the
		// layout.
		if (GetLanguage == 2) {
			ModuleName.setText("शीर्ष प्रश्न");
		} else if (GetLanguage == 3) {
			ModuleName.setText("শীর্ষ প্রশ্নসমূহ");
		} else if (GetLanguage == 4) {
			ModuleName.setText("முதன்மையான கேள்வி");
		} else if (GetLanguage == 5) {
			ModuleName.setText("ଶୀର୍ଷ ପ୍ରଶ୍ନ");
		}
		
		// Both branches end by showing the cached rows; the online branch refreshes the cache
		// first.
		if (cd.isConnectingToInternet()) {
			GetTopQuestions();
		} else {
			GetLocalTopQuestions();
		}
	
	listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View view, int index, long arg3) {
			// The cast relies on the adapter handing back the TopQuestionsGetterSetter objects
			// from results.
			TopQuestionsGetterSetter itemObject = (TopQuestionsGetterSetter) listview
					.getItemAtPosition(index);
			question = itemObject.getTop_Questions();
			answer = itemObject.getTop_Answers();	
			
			System.out.println("position  " + index);
			
			// Question and answer text travel as extras, so the answer screen shows them without
			// reading the database; the row index is sent as position.
			Intent second = new Intent(TopQuestions.this, TopQuestionsAnswer.class);
			second.putExtra("position", index);
			second.putExtra("Question", question);
			second.putExtra("Answer", answer);
			startActivity(second);

		}
	});

}
	/**
	 * Only the home button is handled, and it closes this screen.
	 */
	public void Onclick(View v) {

		if (v.getId() == R.id.button_home) {
			finish();
		}

	}
	/**
	 * Connectivity is checked again here, so a call while offline shows an alert instead of
	 * starting the fetch.
	 */
	public void GetTopQuestions() {

		if (cd.isConnectingToInternet()) {
			progressDialog.show();
			new Utility.CallInBack() {

				@Override
				protected String doInBackground(String... params) {
					try {
						String getTopQuestionsAPIUrl = String_Resources.GetTopQuestions;
						return Utility.callGetWebService(getTopQuestionsAPIUrl);
					} catch (ClientProtocolException e) {
						if(progressDialog.isShowing()){
							progressDialog.dismiss();
						}
					} catch (IOException e) {
						e.printStackTrace();
						if(progressDialog.isShowing()){
							progressDialog.dismiss();
						}
					}
					return null;
				}

				@Override
				protected void onPreExecute() {
					super.onPreExecute();

				}

				@Override
				protected void onPostExecute(String result) {
					super.onPostExecute(result);
					JSONArray jsonArray = null;
					// A null or unparseable result leaves jsonArray null, which skips the cache
					// update below.
					if (result != null) {
						try {
							jsonArray = new JSONArray(result);
							System.out.println(" Top Questions jsonArray"
									+ jsonArray);
						} catch (JSONException e) {
							if(progressDialog.isShowing()){
								progressDialog.dismiss();
							}
							e.printStackTrace();

						}
					}
					if (jsonArray != null) {
						try {

							// Replace the cached questions with the fresh server copy
							db.DeleteTopQuestions();

							// Each row needs "Question" and "Answer" keys. A missing key throws
							// and ends the loop, and only the rows stored before it remain; a
							// null value is kept as empty text.
							for (int i = 0; i < jsonArray.length(); i++) {
								System.out.println("Top Questions Array length"
										+ jsonArray.length());

								JSONObject object = (JSONObject) jsonArray
										.get(i);
								String QuestionList = JSONObject.NULL.equals(object.get("Question")) ? "" : (String) object
										.get("Question");
								String AnswerList = JSONObject.NULL.equals(object.get("Answer")) ? "" : (String) object
										.get("Answer");
								

								System.out.println("Question " + QuestionList);
								System.out.println("Answer " + AnswerList);
								
								db.setTopQuestions(QuestionList, AnswerList);

							}
						} catch (JSONException e) {
							if(progressDialog.isShowing()){
								progressDialog.dismiss();
							}
							e.printStackTrace();

						}

					}
					// Runs on every path, even after a failed fetch or parse, and is what finally
					// dismisses the dialog.
					GetLocalTopQuestions();

				}

			}.execute(new String[] {});
		} else {
			if(progressDialog.isShowing()){
				progressDialog.dismiss();
			}
			Utility.alert(TopQuestions.this,
					"Please check your internet connection.");
		}
	}

	/**
	 * Appends each cached row to results, then binds a new adapter over that list; a null cache
	 * adds no rows.
	 */
	public void GetLocalTopQuestions() {
		progressDialog.show();
		JSONArray getLocalTopQuestions = db.getTopQuestions();
		
		System.out.println("top questions local  " + getLocalTopQuestions);
		
		if (getLocalTopQuestions != null) {
			try {
				for (int i = 0; i < getLocalTopQuestions.length(); i++) {
					TopQuestionsGetterSetter topQuestionsGetterSetter = new TopQuestionsGetterSetter();					
					System.out.println("Top Questions Array length from local length  " + getLocalTopQuestions.length());

					JSONObject jsonOBJ = (JSONObject) getLocalTopQuestions.get(i);

					// A missing key throws JSONException, which ends the loop with only the
					// earlier rows added.
					String questions = (String) jsonOBJ.get("Question");
					String answers = (String) jsonOBJ.get("Answer");

					System.out.println("Question from local  " + questions);
					System.out.println("Answer from local  " + answers);

					topQuestionsGetterSetter.setTop_Questions(questions);
					topQuestionsGetterSetter.setTop_Answers(answers);
					
					results.add(topQuestionsGetterSetter);
				}
			} catch (JSONException e) {
				if(progressDialog.isShowing()){
					progressDialog.dismiss();
				}
				e.printStackTrace();
			}

		}

		// The list view gets an adapter even when nothing was read from the cache.
		adapter = new MyTopQuestionsListBaseAdapter(TopQuestions.this, results);
		listview.setAdapter(adapter);
		if(progressDialog.isShowing()){
			progressDialog.dismiss();
		}
	}

}
