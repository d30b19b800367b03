package com.alvavo.m_sathi;
// SCAFFOLD: compiles only; to be written for real
import android.app.Activity;
public class SNS_Tell_Activity extends Activity {
}
