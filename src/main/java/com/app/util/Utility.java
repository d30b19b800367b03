/*
 * Shared helpers for the app: simple alert dialogs and an HTML popup, blocking HTTP GET and JSON
 * POST calls that return the whole response body as text, a language index kept in default shared
 * preferences, a typeface chosen by that index, and conversions between media positions,
 * percentages and timer strings. Request codes and search key names are public static constants
 * shared by screens. The popup keeps a single PopupWindow in a static field, so a new popUp call
 * dismisses the previous one and dismisPopOp can close it from anywhere. The HTTP helpers block
 * the calling thread, so they belong in the doInBackground of a CallInBack subclass rather than on
 * the main thread.
 */
package com.app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvavo.m_sathi.MyApplication;
import com.alvavo.m_sathi.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

@SuppressLint("NewApi")
public class Utility {

	/**
	 * Request codes tell apart which child screen returned a result; every value in this class
	 * (100 to 1000 in steps of 100) is distinct, so one result handler can switch on them.
	 */
	public static int select_contentType_ReqCode = 100;
	public static int select_theme_ReqCode = 200;
	public static int select_subTheme_ReqCode = 300;
	public static int photoResize_ReqCode = 900;

	public static int select_subsubTheme_ReqCode = 1000;
	public static String search_Content_Type_KeyName = "Content_Type";			     // key name to store Content Type value
	public static String search_Document_Title_KeyName = "Document_Title";           // key name to store Document Title value
	public static String search_Document_Type_KeyName = "Document_Type";             // key name to store Document Type value
	public static String search_Document_id_KeyName = "Document_id";                 // key name to store Document id value
	public static String search_Contributor_Name_KeyName = "Contributor_Name";       // key name to store Contributor Name value	
	public static String search_Document_MainThemeKey_KeyName = "Document_MainThemeKey";   // key name to store Document Main Theme value	  
	public static String search_Document_SubThemeKey_KeyName = "Document_SubThemeKey";   // key name to store Document Sub Theme value
	public static String search_Document_Format_KeyName = "Document_Format";         // key name to store Document Format value
	public static String search_Document_Version_KeyName = "Document_Version";       // key name to store Document Version value
	public static String search_Document_publication_Date_From_KeyName = "Document_publication_Date_From";
	public static String search_Document_publication_Date_To_KeyName = "Document_publication_Date_To";
	public static String search_Document_From_Date_KeyName = "Document_From_Date";
	public static String search_Document_To_Date_KeyName = "Document_To_Date";
	public static int select_documentType_ReqCode = 400;
	public static int select_version_ReqCode = 500;
	public static int select_format_ReqCode = 600;
	public static int back_ReqCode=700;
	/**
	 * Mutable process-wide state: any screen can read or overwrite it, and it resets to empty when
	 * the process is recreated.
	 */
	public static String loginName="";
	public static ArrayList<Bitmap> bitmaps=new  ArrayList<Bitmap>();
	public static int fullImage_ReqCode = 800;
	/**
	 * Reassigned to the default preferences on every SaveLanguage and GetLanguage call, so it is
	 * null until one of them has run.
	 */
	public static SharedPreferences SelectedLanguage;

	
	/**
	 * The neutral OK button's empty listener is enough, because an AlertDialog button dismisses
	 * the dialog after its click; the context must be able to show windows, typically an Activity.
	 */
	public static void alert(final Context context,String str_message)
	{
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
		AlertDialog alert = alertBuilder.create();
		alert.setMessage(str_message);
		alert.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		alert.show();
	}
	
	public static void alert(final Context context,String str_title,String str_message)
	{
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
		AlertDialog alert = alertBuilder.create();
		alert.setTitle(str_title);
		alert.setMessage(str_message);
		alert.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		alert.show();
	}



		/**
		 * Returns the identifier reported by TelephonyManager.getDeviceId; that call needs
		 * READ_PHONE_STATE granted at run time, otherwise the platform throws SecurityException.
		 */
		public static String get_dev_id(Context context)
	{


		List<String> list = new ArrayList<String>();
	 TelephonyManager telephonyManager=(TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		if (ContextCompat.checkSelfPermission(context,
				Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
			list.add(Manifest.permission.READ_PHONE_STATE);
		}
		return telephonyManager.getDeviceId();
	}
	/**
	 * Stores the language index under the key "Value" in the default preferences; commit writes
	 * synchronously, so GetLanguage sees the value immediately afterwards.
	 */
	public static void SaveLanguage(int indesx) {
		SelectedLanguage = PreferenceManager
				.getDefaultSharedPreferences(MyApplication.getAppContext());

		SharedPreferences.Editor editor = SelectedLanguage.edit();
		editor.putInt("Value", indesx);

		editor.commit();
	}
	public static int GetLanguage() {
		SelectedLanguage = PreferenceManager
				.getDefaultSharedPreferences(MyApplication.getAppContext());
		// Falls back to 0 when no language was ever saved; setFontToHindi treats 0 like any index
		// outside 2 to 5 and keeps the current font.
		return SelectedLanguage.getInt("Value", 0);
	}

	/**
	 * Subclasses supply doInBackground, which runs off the main thread and is where
	 * callGetWebService or callPostWebService can be called; override onPostExecute to use the
	 * returned body on the main thread.
	 */
	public static abstract class CallInBack extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected abstract String doInBackground(String... aurl);

		protected void onProgressUpdate(String progress) {
		}

		@Override
		protected void onPostExecute(String unused) {
		}
	}

	/**
	 * Executes a GET and reads the whole body line by line; readLine strips line endings and each
	 * line is re-appended with "\n", so a body "a\r\nb" comes back as "a\nb\n".
	 */
	public static String callGetWebService(String aurl)throws ClientProtocolException, IOException{
		String url_Select = aurl;
		System.out.println("myurl  : " + url_Select);
		HttpClient httpClient = new DefaultHttpClient(); // Create HTTP Client
		HttpGet httpget = new HttpGet(url_Select); // Set the action you want
														// to do
		HttpResponse responseGet = httpClient.execute(httpget); // Execute it
		HttpEntity resEntityGet = responseGet.getEntity(); // Get the
															// response
															// entity

		InputStream in = resEntityGet.getContent();
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		StringBuilder str1 = new StringBuilder();
		String line1 = null;

		while ((line1 = reader.readLine()) != null) {
			str1.append(line1 + "\n");
		}
		// Closing the content stream releases the connection once the body has been fully read.
		in.close();
		return str1.toString();
	}
	
	/**
	 * Serializes the map to pretty-printed JSON and posts it. Map keys are written as given, while
	 * UPPER_CAMEL_CASE renames fields only inside object values. serializeNulls keeps null
	 * entries, so {"name": null} is sent with "name" present. Date values go through
	 * DateSerializer. The response body is read the same way as in callGetWebService.
	 */
	public static String callPostWebService(String aurl, HashMap<String, Object> parameters) throws ClientProtocolException, IOException
	{
		HttpClient httpClient= new DefaultHttpClient();
		Gson gson = new GsonBuilder().registerTypeAdapter(Date.class,new DateSerializer()).serializeNulls().setDateFormat(DateFormat.LONG).setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).setPrettyPrinting().create();
		String jsonstring = gson.toJson(parameters);
		System.out.println(aurl);
		HttpPost httppost = new HttpPost(aurl);
		httppost.setHeader("Accept", "application/json");
		httppost.setHeader("Content-type", "application/json");
		String jobj = gson.toJson(parameters);
		System.out.println("json string paramatere: "+ jobj);
		// The body is encoded as UTF-8 bytes to match the JSON content type set above.
		StringEntity sEntity = new StringEntity(jobj, "UTF-8");
		httppost.setEntity(sEntity);
		HttpResponse response = httpClient.execute(httppost);
		HttpEntity resEntityGet = response.getEntity();
		InputStream in = resEntityGet.getContent();
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		StringBuilder str1 = new StringBuilder();
		String line1 = null;

		while ((line1 = reader.readLine()) != null) {
			str1.append(line1 + "\n");
		}
		in.close();
		return str1.toString();

	}
	/**
	 * Indices 2 to 5 select one of four bundled asset fonts, matching the language index from
	 * GetLanguage; each call loads the typeface from assets again.
	 */
	public static void setFontToHindi(TextView tv,int index)
	{
		if(index==2) {
			tv.setTypeface(Typeface.createFromAsset(tv.getContext().getAssets(), "fonts/finalfont.ttf"));
		}else if(index==3){
			tv.setTypeface(Typeface.createFromAsset(tv.getContext().getAssets(), "fonts/SolaimanLipi-8-Jan-2011.ttf"));
		}else if(index==4){
			tv.setTypeface(Typeface.createFromAsset(tv.getContext().getAssets(), "fonts/TSCu_SaiIndira.ttf"));
		}else if(index==5){
			tv.setTypeface(Typeface.createFromAsset(tv.getContext().getAssets(), "fonts/NIRMALA.TTF"));
		}else{
			// otherwise the default font is kept
		}
	}


	/**
	 * Both durations are truncated to whole seconds before dividing. For example 90500 of 181000
	 * ms gives 90/181*100 = 49.7, returned as 49. A total under 1000 ms makes the divisor 0:
	 * progress of 0 then gives NaN, which intValue turns into 0, and any other progress gives
	 * Integer.MAX_VALUE.
	 */
	public int getProgressPercentage(long currentDuration, long totalDuration) {
		Double percentage = (double) 0;
 
		long currentSeconds = (int) (currentDuration / 1000);
		long totalSeconds = (int) (totalDuration / 1000);
 
		// calculating percentage
		percentage =(((double)currentSeconds)/totalSeconds)*100;
 
		// return percentage
		return percentage.intValue();
	}
 
	/**
	 * Function to change progress to timer
	 * @param progress -
	 * @param totalDuration
	 * returns current duration in milliseconds
	 * */
	public int progressToTimer(int progress, int totalDuration) {
		// Works in whole seconds. For example progress 50 of 181000 ms gives 0.5*181 = 90.5,
		// truncated to 90, so the result is 90000 ms.
		int currentDuration = 0;
		totalDuration = totalDuration / 1000;
		currentDuration = (int) ((((double)progress) / 100) * totalDuration);
 
		// return current duration in milliseconds
		return currentDuration * 1000;
	}
 
	/**
	 * Function to convert milliseconds time to Timer Format
	 * Hours:Minutes:Seconds
	 * */
	public String milliSecondsToTimer(long milliseconds){
		// Hours are shown only when nonzero, and minutes are padded only after hours. For example
		// 3725000 ms gives "1:02:05" and 65000 ms gives "1:05".
		String finalTimerString = "";
		String secondsString = "";
 
		// Convert total duration into time
		   int hours = (int)( milliseconds / (1000*60*60));
		   int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
		   int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
		// Add hours if there
		if(hours > 0){
			finalTimerString = hours + ":";
		}
 
		// Prepending 0 to seconds if it is one digit
		if(seconds < 10){
			secondsString = "0" + seconds;
		}else{
			secondsString = "" + seconds;}
 
		finalTimerString = finalTimerString + (hours > 0 && minutes < 10 ? "0" : "") + minutes + ":" + secondsString;
 
		// return timer string
		return finalTimerString;
	}

    /**
     * Holds at most the latest popup, so a later call or dismisPopOp can find and close it.
     */
    private static PopupWindow mPopupWindow;
    /**
     * Html.fromHtml(...).toString() turns the message into plain text with entities decoded, and
     * that text is loaded into the WebView; ll supplies the window the popup is centred in and
     * must be attached.
     */
    public static void popUp(Context context, String message, LinearLayout ll, String s) {
        LayoutInflater mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = mLayoutInflater.inflate(R.layout.popup, null);

        WebView mProfileImage = (WebView) popupView
                .findViewById(R.id.instructionsPopUp);
        Button push = (Button) popupView
                .findViewById(R.id.insbtn_close);
        push.setText("OK");
        push.setTextColor(Color.BLACK);

        mProfileImage.loadData(Html.fromHtml(message).toString(), "text/html", "UTF-8");

        // Dismissing the previous popup first keeps only one on screen, because the field is about
        // to be overwritten.
        if (mPopupWindow != null) {
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }
        mPopupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        mPopupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);

        push.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Reads the static field at click time, so it dismisses whichever popup is
                    // current then.
                    mPopupWindow.dismiss();
            }
        });
    }

    public static void dismisPopOp()
    {
        if (mPopupWindow != null) {
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }
    }

	}
