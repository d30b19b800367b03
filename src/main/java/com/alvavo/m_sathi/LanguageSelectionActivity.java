/*
 * A start-up screen for choosing a language. On creation it requests whichever of five runtime
 * permissions are still missing: storage write and read, fine and coarse location, and phone
 * state. Tapping one of five language buttons stores a numeric language code through
 * Utility.SaveLanguage, opens MainActivity and closes this screen. Permission answers arrive in
 * onRequestPermissionsResult. If the first result was granted, it checks all five again and asks
 * again for any still missing. If the first was denied but a rationale may still be shown, it runs
 * the whole request again.
 */
package com.alvavo.m_sathi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.app.util.Utility;
import com.example.DB.DBManager;

import java.util.ArrayList;
import java.util.List;

public class LanguageSelectionActivity extends Activity {

	DBManager  dbmanager ;
	/**
	 * The same request code is passed to requestPermissions and matched in
	 * onRequestPermissionsResult; results under any other code are ignored.
	 */
	public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_language_selection);
		 dbmanager = new DBManager(this);
		 
		 checkAndRequestPermissions();
	}
	
	/**
	 * Returns true only when all five permissions are already granted. Otherwise it starts the
	 * system request and returns false at once, and the user's answer comes later through
	 * onRequestPermissionsResult.
	 */
	private  boolean checkAndRequestPermissions() {
	    int WRPermission = ContextCompat.checkSelfPermission(this,
	            "android.permission.WRITE_EXTERNAL_STORAGE");
	    int RDPermission = ContextCompat.checkSelfPermission(this,
	            "android.permission.READ_EXTERNAL_STORAGE");
	    int GpsPermissionLocation = ContextCompat.checkSelfPermission(this,
	            "android.permission.ACCESS_FINE_LOCATION");
	    int NetPermissionLocation = ContextCompat.checkSelfPermission(this,
	            "android.permission.ACCESS_COARSE_LOCATION");
	    int ListPermissionPhone = ContextCompat.checkSelfPermission(this,
	            "android.permission.READ_PHONE_STATE");

	    // Only permissions not yet granted are collected, in a fixed order, so the dialog asks
	    // just for those.
	    List<String> listPermissionsNeeded = new ArrayList<>();

	    if (WRPermission != PackageManager.PERMISSION_GRANTED) {
	        listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
	    }
	    if (RDPermission != PackageManager.PERMISSION_GRANTED) {
	        listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
	    }
	    if (GpsPermissionLocation != PackageManager.PERMISSION_GRANTED) {
	        listPermissionsNeeded.add("android.permission.ACCESS_FINE_LOCATION");
	    }
	    if (NetPermissionLocation != PackageManager.PERMISSION_GRANTED) {
	        listPermissionsNeeded.add("android.permission.ACCESS_COARSE_LOCATION");
	    }
	    if (ListPermissionPhone != PackageManager.PERMISSION_GRANTED) {
	        listPermissionsNeeded.add("android.permission.READ_PHONE_STATE");
	    }


	    if (!listPermissionsNeeded.isEmpty()) {
	        ActivityCompat.requestPermissions(this,
	                listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
	                REQUEST_ID_MULTIPLE_PERMISSIONS);
	        return false;
	    }
	    return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
	                                       String permissions[], int[] grantResults) {
	    switch (requestCode) {
	        case REQUEST_ID_MULTIPLE_PERMISSIONS: {
	            // Only the first entry is checked, and it belongs to the first missing permission
	            // in the request's order. For example, if only location and phone state were
	            // missing, index 0 is fine location.
	            if (grantResults.length > 0
	                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
	                // The status is queried again instead of read from grantResults, so any
	                // permission denied in this round, not only at index 0, is requested again
	                // right away.
	                int WRPermission = ContextCompat.checkSelfPermission(this,
	                        "android.permission.WRITE_EXTERNAL_STORAGE");
	                int RDPermission = ContextCompat.checkSelfPermission(this,
	                        "android.permission.READ_EXTERNAL_STORAGE");
	                int GpsPermissionLocation = ContextCompat.checkSelfPermission(this,
	                        "android.permission.ACCESS_FINE_LOCATION");
	                int NetPermissionLocation = ContextCompat.checkSelfPermission(this,
	                        "android.permission.ACCESS_COARSE_LOCATION");
	                int ListPermissionPhone = ContextCompat.checkSelfPermission(this,
	                        "android.permission.READ_PHONE_STATE");

	                List<String> listPermissionsNeeded = new ArrayList<>();

	                if (WRPermission != PackageManager.PERMISSION_GRANTED) {
	                    listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
	                }
	                if (RDPermission != PackageManager.PERMISSION_GRANTED) {
	                    listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
	                }
	                if (GpsPermissionLocation != PackageManager.PERMISSION_GRANTED) {
	                    listPermissionsNeeded.add("android.permission.ACCESS_FINE_LOCATION");
	                }
	                if (NetPermissionLocation != PackageManager.PERMISSION_GRANTED) {
	                    listPermissionsNeeded.add("android.permission.ACCESS_COARSE_LOCATION");
	                }
	                if (ListPermissionPhone != PackageManager.PERMISSION_GRANTED) {
	                    listPermissionsNeeded.add("android.permission.READ_PHONE_STATE");
	                }

	                if (!listPermissionsNeeded.isEmpty()) {
	                    ActivityCompat.requestPermissions(this,
	                            listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
	                            REQUEST_ID_MULTIPLE_PERMISSIONS);
	                }
	            } else if (grantResults.length > 0
	                    && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
	                //code for deny: asked again only while the phone still shows the request;
	                //not after a denial for good, nor a cancelled request (empty results)
	                checkAndRequestPermissions();
	            }
	            break;
	        }
	    }
	}


	public void Onclick (View v)
	{
		
		// The stored codes do not follow the order of the cases: English is 1, Hindi 2, Bangla 3,
		// Tamil 4 and Oriya 5.
		switch (v.getId())
		{
			case R.id.EnglishButton:
			{
				
				Utility.SaveLanguage(1);
				
				Intent intent = new Intent(LanguageSelectionActivity.this,MainActivity.class);
				startActivity(intent);
				// The screen is finished after starting MainActivity, so pressing back there does
				// not return to language selection.
				finish();
				
				break;
			}
			case R.id.HindiButton:
			{
				Utility.SaveLanguage(2);
				
				Intent intent = new Intent(LanguageSelectionActivity.this,MainActivity.class);
				startActivity(intent);
				finish();
				
				break;
			}
			case R.id.ORIYA_Button:
			{
				Utility.SaveLanguage(5);
				
				Intent intent = new Intent(LanguageSelectionActivity.this,MainActivity.class);
				startActivity(intent);
				finish();
				
				break;
			}
			case R.id.BANGLA_Button:
			{
				
				Utility.SaveLanguage(3);
				
				Intent intent = new Intent(LanguageSelectionActivity.this,MainActivity.class);
				startActivity(intent);
				finish();
				
				break;
			}
			case R.id.TAMIL_Button:
			{
				Utility.SaveLanguage(4);
				
				Intent intent = new Intent(LanguageSelectionActivity.this,MainActivity.class);
				startActivity(intent);
				finish();
				
				break;
			}
		}
	}
}
