/*
 * Lets a user send a question for a module and see the reply from a web service. onCreate reads
 * the user and module from the launching intent, sets translated labels, looks up the web ID in
 * the local database and re-posts any stored question. Then, when modules 1 to 6 have a stored
 * question, it shows that question in place of the input and fetches its answer. Submitting stores
 * the text through DBManager, posts it and closes the screen, while asking a new question deletes
 * the stored one and restarts the activity. The webID, ModuleID and GetLanguage fields set in
 * onCreate feed both request methods, so onCreate must set them before either request runs.
 */
package com.alvavo.m_sathi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.util.String_Resources;
import com.app.util.Utility;
import com.example.DB.DBManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Ask_Activity extends Activity {
	TextView ModuleNameTextView,AnswerTextView;
	/**
	 * Only one of these rows is shown at a time. twoButtonLayout holds Ask and Cancel while no
	 * answer text is present, and FinalLayout holds AskNewQues once an answer is shown.
	 */
	LinearLayout twoButtonLayout,FinalLayout;
	Button Ask,Cancel,AskNewQues;
	EditText QuestionEditText;
	TextView QuestionTextView;
	ConnectionDetector cd;
	/**
	 * String copies of the intent extras. ModuleID is the text form sent to the server, while
	 * UserId and Moduleid below are the parsed ints used for database calls.
	 */
	String loginname_Back_Screen, UserID_Back_Screen, IMEI, ScreenName, ModuleID, AnswerString, AnswerFromWeb;
	int UserId;
	int Moduleid;
	DBManager dbmanager ;
	/**
	 * Set once in onCreate and not read again, since both request methods query the
	 * ConnectionDetector afresh.
	 */
	Boolean isInternetPresent = false;
	/**
	 * Text of the input box captured on submit and stored through DBManager.addQuestion.
	 */
	String QuestionString = null;
	int GetLanguage;
	/**
	 * Server-side identity looked up by login name. It is sent as the UserId parameter of the post
	 * and as the first argument of the answer query, so a null here reaches both requests.
	 */
	String webID = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ask);
		dbmanager = new DBManager(this);
		cd = new ConnectionDetector(getApplicationContext());
		isInternetPresent = cd.isConnectingToInternet();// Check for internet
		GetLanguage = Utility.GetLanguage();
		ScreenName = getIntent().getStringExtra("ScreenName");
		loginname_Back_Screen = getIntent().getStringExtra("loginname_Back_Screen");
		UserID_Back_Screen = getIntent().getStringExtra("UserId_Back_Screen");
		// Integer.valueOf throws NumberFormatException if the extra is missing or not numeric, so
		// callers must pass both IDs as decimal strings such as "6".
		UserId = Integer.valueOf(UserID_Back_Screen);
		ModuleID = getIntent().getStringExtra("Module_ID");
		Moduleid = Integer.valueOf(ModuleID);

		Ask = (Button) findViewById(R.id.submitbutton);
		Cancel = (Button) findViewById(R.id.cancelbutton);
		AnswerTextView = (TextView) findViewById(R.id.AnsTextView);
		ModuleNameTextView = (TextView) findViewById(R.id.ModuleName);
		twoButtonLayout = (LinearLayout) findViewById(R.id.twoButtonLayout);
		FinalLayout=(LinearLayout) findViewById(R.id.FinalLayout);
		AskNewQues=(Button) findViewById(R.id.AskNewQues);
		System.out.println("AnswerTextView data : "+AnswerTextView.getText().toString());
		// Picks the visible button row before any answer arrives; getAnswerFromServer repeats the
		// same test after it writes the reply.
		if((AnswerTextView.getText().toString().equals(""))||(AnswerTextView.getText().toString().equals(null))){
			System.out.println("Entered in 1");
			FinalLayout.setVisibility(LinearLayout.GONE);
			twoButtonLayout.setVisibility(LinearLayout.VISIBLE);
		}
		else{
			System.out.println("Entered in 2");
			FinalLayout.setVisibility(LinearLayout.VISIBLE);
			twoButtonLayout.setVisibility(LinearLayout.GONE);
		}



		QuestionTextView = (TextView) findViewById(R.id.AskQuestionTextView);
		QuestionEditText = (EditText) findViewById(R.id.AskQuestion);

		// Each language code from Utility selects translated labels. Any other value keeps the
		// layout's button texts and only sets an English hint.
		if (GetLanguage == 2) {
			QuestionEditText.setHint("यहाँ अपना प्रश्न पूछें");
			Ask.setText("पूछें");
			Cancel.setText("रद्द करें");
			AskNewQues.setText("नया प्रश्न पूछें");

		} else if (GetLanguage == 3) {
			QuestionEditText.setHint("এখানে আপনার প্রশ্ন জিজ্ঞাসা করুন");
			Ask.setText("জিজ্ঞাসা করা");
			Cancel.setText("বাতিল");
			AskNewQues.setText("একটি নতুন প্রশ্ন জিজ্ঞাসা করুন");

		} else if (GetLanguage == 4) {
			QuestionEditText.setHint("உங்கள் கேள்விகளை இங்கே கேட்கவும்");
			Ask.setText("கேட்கவும்");
			Cancel.setText("கன்கெல்");
			AskNewQues.setText("புதிய கேள்வியை கேட்கவும்");

		} else if (GetLanguage == 5) {
			QuestionEditText.setHint("ଏଠାରେ ପ୍ରଶ୍ନ ପଚାରନ୍ତୁ");
			Ask.setText("ପଚାରନ୍ତୁ");
			Cancel.setText("ରଦ୍ଦ କରନ୍ତୁ");
			AskNewQues.setText("ନୂତନ ପ୍ରଶ୍ନ ପଚାରନ୍ତୁ");

		} else {
			QuestionEditText.setHint("Ask your question here");
		}

		IMEI = Utility.get_dev_id(Ask_Activity.this);
		ModuleNameTextView.setText(ScreenName);

		// Built up front but shown only when the web ID lookup fails. It cannot be cancelled, so
		// its button, which finishes the activity, is the only way out.
		final AlertDialog my = (new AlertDialog.Builder(Ask_Activity.this))
				.create();
		String title, message, ok_button;
		if (GetLanguage == 2) {
			title = "कोई प्रोफ़ाइल सर्वर पर नहीं मिला";
			message = "प्लीज एप्लीकेशन रीस्टार्ट करें";
			ok_button = "ओके";
		} else if (GetLanguage == 3) {
			title = "একটি প্রোফাইল সার্ভারে খুঁজে পাওয়া যায়";
			message = "খুশি না অ্যাপ্লিকেশনটি পুনরারম্ভ করুন";
			ok_button = "ঠিক আছে";
		} else if (GetLanguage == 4) {
			title = "சுய விவரங்களை பற்றிய தகவல்கள் சர்வரில் இல்லை";
			message = "தயவுசெய்து செயலை மீண்டும் இயக்கவும்";
			ok_button = "சரி";
		} else if (GetLanguage == 5) {
			title = "ପ୍ରୋଫାଇଲ (profile) ସରଭର server  ରେ ନାହିଁ";
			message = "ପୁନର୍ବାର ଆବେଦନ କରନ୍ତୁ";
			ok_button = "ଠିକ ଅଛି";
		} else {
			title = "No profile found on Server";
			message = "Please restart the application.";
			ok_button = "OK";
		}

		my.setTitle(title);
		my.setMessage(message);
		my.setCancelable(false);

		my.setButton(DialogInterface.BUTTON_NEUTRAL, ok_button,
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						finish(); 
					}
				});

		// A null web ID makes the equals call throw NullPointerException, and the catch turns that
		// into showing the dialog. Execution still continues to the post below.
		try {
			webID = dbmanager.get_WebID(loginname_Back_Screen);
			System.out.println("Web Id is : "+webID);
			if (webID.equals(null)) {
				my.show();
			}
		} catch (NullPointerException e) {
			my.show();
		}
		// Re-sends any stored question on every launch. With nothing stored for this user and
		// module it sends nothing.
		postUserGrowingUPQuestionToServer();

		// Modules 1 to 6 share the same steps: the last stored row wins, the input box is
		// collapsed to zero height and hidden, the question is shown as text and its answer is
		// requested. Other module IDs and an empty result leave the input box in place.
		if (Moduleid == 1) {
			String question = null;
			JSONArray jArray = dbmanager.getQuestion(UserId, Moduleid);
			if (jArray != null) {
				if (jArray.length() > 0) {
					// Rows that fail to parse are skipped, and if every row fails, question stays
					// null.
					for (int i = 0; i < jArray.length(); i++) {
						JSONObject json_data;
						try {
							json_data = (JSONObject) jArray.get(i);
							String QuestionID = (String) json_data.get("AskQuestionID");
							String QuestionAsked = (String) json_data.get("AskQues");

							question = QuestionAsked;

						} catch (JSONException e) {

							e.printStackTrace();
						}
					}
					QuestionEditText.setHeight(0);
					QuestionEditText.setVisibility(View.INVISIBLE);
					QuestionTextView.setText(question);
					getAnswerFromServer();
					
					

				}
			}
		} else if (Moduleid == 2) {
			String question = null;
			JSONArray jArray = dbmanager.getQuestion(UserId, Moduleid);
			if (jArray != null) {
				if (jArray.length() > 0) {
					for (int i = 0; i < jArray.length(); i++) {
						JSONObject json_data;
						try {
							json_data = (JSONObject) jArray.get(i);
							String QuestionID = (String) json_data.get("AskQuestionID");
							String QuestionAsked = (String) json_data.get("AskQues");

							question = QuestionAsked;

						} catch (JSONException e) {

							e.printStackTrace();
						}
					}
					QuestionEditText.setHeight(0);
					QuestionEditText.setVisibility(View.INVISIBLE);
					QuestionTextView.setText(question);
					getAnswerFromServer();
				}
			}
		}

		else if (Moduleid == 3) {
			String question = null;

			JSONArray jArray = dbmanager.getQuestion(UserId, Moduleid);
			if (jArray != null) {
				if (jArray.length() > 0) {
					for (int i = 0; i < jArray.length(); i++) {
						JSONObject json_data;

						try {
							json_data = (JSONObject) jArray.get(i);
							String QuestionID = (String) json_data.get("AskQuestionID");
							String QuestionAsked = (String) json_data.get("AskQues");

							question = QuestionAsked;

						} catch (JSONException e) {

							e.printStackTrace();
						}
					}
					QuestionEditText.setHeight(0);
					QuestionEditText.setVisibility(View.INVISIBLE);
					QuestionTextView.setText(question);
					getAnswerFromServer();
				}
			}
		} else if (Moduleid == 4) {
			String question = null;

			JSONArray jArray = dbmanager.getQuestion(UserId, Moduleid);
			if (jArray != null) {
				if (jArray.length() > 0) {
					for (int i = 0; i < jArray.length(); i++) {
						JSONObject json_data;

						try {
							json_data = (JSONObject) jArray.get(i);
							String QuestionID = (String) json_data.get("AskQuestionID");
							String QuestionAsked = (String) json_data.get("AskQues");

							question = QuestionAsked;

						} catch (JSONException e) {

							e.printStackTrace();
						}
					}
					QuestionEditText.setHeight(0);
					QuestionEditText.setVisibility(View.INVISIBLE);
					QuestionTextView.setText(question);
					getAnswerFromServer();
				}
			}
		} else if (Moduleid == 5) {
			String question = null;

			JSONArray jArray = dbmanager.getQuestion(UserId, Moduleid);
			if (jArray != null) {
				if (jArray.length() > 0) {
					for (int i = 0; i < jArray.length(); i++) {
						JSONObject json_data;

						try {
							json_data = (JSONObject) jArray.get(i);
							String QuestionID = (String) json_data.get("AskQuestionID");
							String QuestionAsked = (String) json_data.get("AskQues");

							question = QuestionAsked;

						} catch (JSONException e) {

							e.printStackTrace();
						}
					}
					QuestionEditText.setHeight(0);
					QuestionEditText.setVisibility(View.INVISIBLE);
					QuestionTextView.setText(question);
					getAnswerFromServer();
				}
			}
		} else if (Moduleid == 6) {
			String question = null;

			JSONArray jArray = dbmanager.getQuestion(UserId, Moduleid);
			if (jArray != null) {
				if (jArray.length() > 0) {
					for (int i = 0; i < jArray.length(); i++) {
						JSONObject json_data;

						try {
							json_data = (JSONObject) jArray.get(i);
							String QuestionID = (String) json_data.get("AskQuestionID");
							String QuestionAsked = (String) json_data.get("AskQues");

							question = QuestionAsked;

						} catch (JSONException e) {

							e.printStackTrace();
						}
					}
					QuestionEditText.setHeight(0);
					QuestionEditText.setVisibility(View.INVISIBLE);
					QuestionTextView.setText(question);
					System.out.println(QuestionTextView.getText().toString());
					getAnswerFromServer();
				}
			}
		}
	}

	public void Onclick(View v) {
		// Routes clicks by view id; cancel and home both just close the screen.
		switch (v.getId()) {
		case R.id.cancelbutton:
			finish();
			break;
		case R.id.button_home:
			finish();
			break;
		case R.id.submitbutton:
			QuestionString = QuestionEditText.getText().toString();
			// A non-empty question label means a question is already pending for this module, so a
			// second one is refused with a wait message.
			if(QuestionTextView.getText().toString().equals("")){
				// Only empty input reaches the alert branch, so text made only of spaces is stored
				// as a question.
				if (!QuestionEditText.getText().toString().equals(null) && !QuestionEditText.getText().toString().equals("")) {
					// Stores first and then posts, because postUserGrowingUPQuestionToServer reads
					// the question back from the database rather than taking it as an argument.
					// finish runs right after, while the post carries on in the background.
					if (Moduleid == 1) {
						dbmanager.addQuestion(UserId, Moduleid, QuestionString);
						postUserGrowingUPQuestionToServer();
						finish();
					} else if (Moduleid == 2) {
						dbmanager.addQuestion(UserId, Moduleid, QuestionString);
						postUserGrowingUPQuestionToServer();
						finish();
					} else if (Moduleid == 3) {
						dbmanager.addQuestion(UserId, Moduleid, QuestionString);
						postUserGrowingUPQuestionToServer();
						finish();
					} else if (Moduleid == 4) {

						dbmanager.addQuestion(UserId, Moduleid, QuestionString);
						postUserGrowingUPQuestionToServer();
						finish();
					} else if (Moduleid == 5) {

						dbmanager.addQuestion(UserId, Moduleid, QuestionString);
						postUserGrowingUPQuestionToServer();
						finish();
					} else if (Moduleid == 6) {
						dbmanager.addQuestion(UserId, Moduleid, QuestionString);
						postUserGrowingUPQuestionToServer();
						finish();
					}
				} else {
					Utility.alert(Ask_Activity.this, GetLanguage == 2 ? "एक प्रश्न दर्ज करें" : GetLanguage == 3 ? "একটি প্রশ্ন লিখুন"
							: GetLanguage == 4 ? "உங்கள் கேள்வியை இங்கு இடவும்" : GetLanguage == 5 ? "ଦୟାକରି ପ୍ରଶ୍ନ ଦାଖିଲ କରନ୍ତୁ" : "Please enter a Question");
				}
			}else{
				Utility.alert(
						Ask_Activity.this,
						GetLanguage == 2 ? "जवाब के लिए कृपया प्रतीक्षा करें"
								: GetLanguage == 3 ? "উত্তরের জন্য অনুগ্রহ করে অপেক্ষা করুন"
										: GetLanguage == 4 ? "பதிலுக்காக காத்திருக்கவும்"
												: GetLanguage == 5 ? "ଉତ୍ତର ପାଇଁ ଅପେକ୍ଷା କରନ୍ତୁ"
														: "Please,wait for answer.");
				
			}
			

			break;
		case R.id.AskNewQues:
			// Deleting the stored question before reload makes onCreate find no rows, so the input
			// box comes back.
			dbmanager.deleteQuestion(UserId, Moduleid);
			reload();
			
			break;

		}

	}

	/**
	 * Restarts this screen with its original intent extras. overridePendingTransition(0, 0) around
	 * finish and startActivity, plus FLAG_ACTIVITY_NO_ANIMATION, suppresses the transition so the
	 * restart looks like an in-place refresh.
	 */
	public void reload() {
		   Intent intent = getIntent();
		   overridePendingTransition(0, 0);
		   intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		   finish();

		   overridePendingTransition(0, 0);
		   startActivity(intent);
		}
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		View view = getCurrentFocus();

		if (view != null) 
		{
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}

		return super.dispatchTouchEvent(ev);

	}

	/**
	 * Reads all stored rows for this user and module and keeps the AskQues of the last one,
	 * Base64-encoding it if it contains Devanagari. It then posts that text with the module ID,
	 * web ID and language code. Without a connection it only shows a toast.
	 */
	public void postUserGrowingUPQuestionToServer() {
		if (cd.isConnectingToInternet()) {// Check for internet connection
			JSONArray jArray = dbmanager.getQuestion(UserId, Moduleid);
			if (jArray != null) {
				if (jArray.length() > 0) {

					String question = null;

					for (int i = 0; i < jArray.length(); i++) {

						JSONObject json_data;
						try {
							json_data = (JSONObject) jArray.get(i);
							String QuestionAsked = (String) json_data.get("AskQues");
							question = QuestionAsked;
							// Example: "क" contains U+0915, so it is detected and its three UTF-8
							// bytes become "4KSV" followed by a newline. Latin text is sent
							// unchanged.
							if (isProbablyHindi(question)) {
								try {
									question = convertToBase64(question);
									System.out.println("Converted String is : " + question);
								} catch (Exception e) {
									e.printStackTrace();
								}

							}

						} catch (JSONException e) {

							e.printStackTrace();
						}

					}

					// doInBackground receives the four execute arguments in order, so params[2] is
					// webID even though it is stored under the UserId key.
					new Utility.CallInBack() {
						protected void onPreExecute() {
							super.onPreExecute();
						}

						@Override
						protected String doInBackground(String... params) {
							String result = null;

							HashMap<String, Object> map = new HashMap<String, Object>();
							map.put("ModuleId", params[0]);
							map.put("QuestionText", params[1]);
							map.put("UserId", params[2]);
							map.put("LanguageFlag", params[3]);
							try {
								// Network errors are printed and leave result null, so no toast
								// appears.
								result = Utility.callPostWebService(
										String_Resources.postQuestionDetails, map);
								System.out.println("Result Get from postQuestionDetails jordan>>>>"
										+ result);
							} catch (ClientProtocolException e) {
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
							}

							return result;

						}

						protected void onPostExecute(String result) {
							super.onPostExecute(result);
							System.out.println(result);

							// Reads only the second character of the reply, so "[1]" or "\"1\""
							// gives 1 and shows the toast; any other reply shows nothing.
							if (result != null && result.startsWith("1", 1)) {
								Toast.makeText(getApplicationContext(),
										"We'll respond to your question very soon",
										Toast.LENGTH_SHORT).show();
							}
						}
					}.execute(ModuleID, question, webID, String.valueOf(GetLanguage));

				}
			}

		} else {
			Toast.makeText(getApplicationContext(),
					"You are not connected to Internet. please try again later",
					Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Percent-encodes as UTF-8, then rewrites each %XX as \xXX and each space (encoded as +) as
	 * \x20, so "a é" becomes a\x20\xC3\xA9. A literal plus in the input is encoded as %2B first,
	 * so it ends up as \x2B, not \x20.
	 */
	public String encodeUTF(String input) {

		try {
			input = URLEncoder.encode(input, "UTF-8");
			input = input.replaceAll("%", "\\\\x");
			input = input.replaceAll("\\+", "\\\\x20");
			System.out.println(input);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return input;
	}

	/**
	 * Encodes the UTF-8 bytes with Android's Base64.DEFAULT flags, which wrap long output into
	 * lines and end it with a newline.
	 */
	public String convertToBase64(String Question) {

		byte[] data = null;
		try {
			data = Question.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return Base64.encodeToString(data, Base64.DEFAULT);

	}

	/**
	 * Scans by code point, so a surrogate pair advances two chars, and returns true at the first
	 * character from U+0900 to U+0960 inclusive. An empty string returns false without looping.
	 * For "Hi नम" the check fails for H, i and the space, then succeeds at U+0928.
	 */
	public static boolean isProbablyHindi(String s) {
		final int len = s.length();

		for (int offset = 0; offset < len;) {
			final int codePoint = s.codePointAt(offset);

			if (codePoint >= '\u0900' && codePoint <= '\u0960') {
				return true;

			}
			offset += Character.charCount(codePoint);
		}
		return false;
	}

	/**
	 * Sends webID and ModuleID to the answer endpoint from doInBackground, then in onPostExecute
	 * writes the reply into AnswerTextView and swaps the button rows. Without a connection or a
	 * stored question it does nothing, so the Ask and Cancel row stays visible.
	 */
	public void getAnswerFromServer() {

		if (cd.isConnectingToInternet()) {// Check for internet connection
			JSONArray jArray = dbmanager.getQuestion(UserId, Moduleid);
			if (jArray != null) {
				if (jArray.length() > 0) {

					for (int i = 0; i < jArray.length(); i++) {

						JSONObject json_data;
						try {
							json_data = (JSONObject) jArray.get(i);
							String QuestionAsked = (String) json_data.get("AskQues");
						} catch (JSONException e) {

							e.printStackTrace();
						}

					}

					new Utility.CallInBack() {
						protected void onPreExecute() {
							super.onPreExecute();
						}

						@Override
						protected String doInBackground(String... params) {
							String result = null;
							try {
								// A failed request leaves result null, which onPostExecute
								// ignores, so the screen keeps its current layout.
								result = Utility.callGetWebService(String_Resources.getAnswer(params[0],
										params[1]));
								System.out.println("getAnswer>>>>>>>>>>>" + result);
							} catch (ClientProtocolException e) {
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
							}
							return result;
						}

						protected void onPostExecute(String result) {
							super.onPostExecute(result);
							if (result != null) {
								try {
									JSONObject json = new JSONObject(result);
									// Assumes a JSON object with a string ResponseText, null while
									// there is no answer; a parse failure leaves the layout as it was.
									String answer = JSONObject.NULL.equals(json.get("ResponseText")) ? "" : (String) json.get("ResponseText");
									
									System.out.println(result);
									AnswerFromWeb = String.valueOf(answer);
									
									AnswerTextView.setText(answer);
									// An empty ResponseText, including a JSON null mapped to ""
									// above, keeps Ask and Cancel visible, while any text switches
									// to the AskNewQues row.
									if((AnswerTextView.getText().toString().equals(""))||(AnswerTextView.getText().toString().equals(null))){
										System.out.println("Entered in 1");
										FinalLayout.setVisibility(LinearLayout.GONE);
										twoButtonLayout.setVisibility(LinearLayout.VISIBLE);
									}
									else{
										System.out.println("Entered in 2");
										FinalLayout.setVisibility(LinearLayout.VISIBLE);
										twoButtonLayout.setVisibility(LinearLayout.GONE);
									}	
									
					
								} catch (JSONException e) {

								}
							}
						}
					}.execute(webID, ModuleID);

				}

			}

		}
	}
	
}
