/*
 * Shows a greeting screen with the user's name and offers two ways out: back to the menu, or on to
 * the start screen. The login name received from the previous screen is used to look up the name
 * in the local database. That same login name is passed on to whichever screen opens next.
 * onCreate must run before Onclick because it sets the fields Onclick reads.
 */
package com.alvavo.m_sathi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.util.Utility;
import com.example.DB.DBManager;

public class Contraception extends Activity {
    Button Start_Now;
    TextView UserName;
    DBManager db;
    int GetLanguage;
    private ProgressDialog progressDialog;
    String loginname_Back_Screen;
    ConnectionDetector cd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contraception);
        db = new DBManager(this);
        cd = new ConnectionDetector(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.onBackPressed();
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        UserName = (TextView) findViewById(R.id.user_name);
        Start_Now = (Button) findViewById(R.id.start_now);
        Intent in = getIntent();
        // This value is both the key for the name lookup and the extra forwarded by both branches
        // of Onclick.
        loginname_Back_Screen = in.getStringExtra("loginname_Back_Screen");
        GetLanguage = Utility.GetLanguage();
        String name = db.get_UserName(loginname_Back_Screen);
        System.out.println("UserName  " + name);
        // Only the first character is upper-cased, so "user" becomes "User"; the name needs at
        // least one character, since substring(0, 1) throws on an empty string.
        String cap = name.substring(0, 1).toUpperCase() + name.substring(1);
        UserName.setText(cap);
        // This is the idle style; the start_now branch switches to a white background with black
        // text just before leaving.
        Start_Now.setBackgroundResource(R.drawable.button_border_transparent);
        Start_Now.setTextColor(Color.WHITE);
    }

    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.button_home:
                Intent page_home = new Intent(Contraception.this, MenuScreen.class);
                page_home.putExtra("loginname_Back_Screen", loginname_Back_Screen);
                // With CLEAR_TOP, a MenuScreen already in the back stack is brought forward with
                // the activities above it cleared, rather than a new copy being stacked.
                page_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(page_home);
                finish();
                break;
            case R.id.start_now:
                Start_Now.setBackgroundColor(Color.parseColor("#ffffff"));
                Start_Now.setTextColor(Color.BLACK);
                Intent page_start = new Intent(Contraception.this, Contraception_Start.class);
                page_start.putExtra("loginname_Back_Screen", loginname_Back_Screen);
                startActivity(page_start);
                // Finishing here means Back from the start screen does not return to this
                // greeting.
                finish();
                break;
        }
    }
}
