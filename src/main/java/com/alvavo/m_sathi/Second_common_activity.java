package com.alvavo.m_sathi;
// SCAFFOLD: compiles only; to be written for real
import android.app.Activity;
public class Second_common_activity extends Activity {
}
