package com.alvavo.m_sathi;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.util.Utility;
import com.example.DB.DBManager;

/**
 * Know reading screen of modules 2 to 6. The title is ScreenName_Back_Screen as Growing_Up_Know
 * sends it, and the topic is recorded as read once the end of its content has been seen.
 */
public class Second_common_activity extends Activity {

	DBManager dbmanager;
	String UserID_Back_Screen,ScreenName_Back_Screen,submoduleid,checkstring;
	int GetLanguage,CheckScreen,UserId,SubModuleID;
	ImageView ScreenEndImageView;
	TextView ContentTextView,ScreenNameTextView;
	private boolean EndOfContent=true;

	Runnable runnable;
	Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_second_common);

		dbmanager =new DBManager(this);
		GetLanguage=Utility.GetLanguage();
		// The three extras must hold decimal integers, as Growing_Up_Know sends them.
		UserID_Back_Screen=getIntent().getStringExtra("UserId_Back_Screen");
		UserId=Integer.valueOf(UserID_Back_Screen);
		checkstring=getIntent().getStringExtra("CheckScreen_Value");
		CheckScreen=Integer.valueOf(checkstring);
		submoduleid=getIntent().getStringExtra("SubModuleID");
		SubModuleID=Integer.valueOf(submoduleid);
		System.out.println("Second_common_activity module "+CheckScreen+" sub-module "+SubModuleID+" UserId : "+UserId);

		ScreenNameTextView=(TextView)findViewById(R.id.ScreenName);
		ContentTextView=(TextView)findViewById(R.id.ContentTextView);
		ScreenEndImageView=(ImageView)findViewById(R.id.ScreenEndImageView);

		// The title comes already in the language; the content is a plain line naming the topic.
		ScreenName_Back_Screen=getIntent().getStringExtra("ScreenName_Back_Screen");
		ScreenNameTextView.setText(ScreenName_Back_Screen);
		ContentTextView.setText(ScreenName_Back_Screen);
		// setFontToHindi sets the font of languages 2 to 5 and keeps the default for any other.
		Utility.setFontToHindi(ScreenNameTextView, GetLanguage);
		Utility.setFontToHindi(ContentTextView, GetLanguage);

		// Polls until ScreenEndImageView is seen inside ScrollCheck, then records the topic as
		// read (one row per user and topic) and stops.
		handler=new Handler();
		runnable=new Runnable() {
			public void run() {
				if(EndOfContent){
					Rect seen=new Rect();
					if(ScreenEndImageView.getLocalVisibleRect(seen) && seen.height()==ScreenEndImageView.getHeight()){
						if(dbmanager.getKnowStatus(UserId, CheckScreen, SubModuleID)==0){
							dbmanager.addKnowStatus(UserId, CheckScreen, SubModuleID, 1);
						}
						killRunnable();
					}else{
						handler.postDelayed(runnable, 1000);
					}
				}
			}
		};
		handler.postDelayed(runnable, 1000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		killRunnable();
	}

	public void Onclick(View v)
	{
		switch(v.getId())
		{
		case R.id.button_home:
			finish();
			break;
		}
	}

	private void killRunnable()
	{
		EndOfContent = false;
	}
}
