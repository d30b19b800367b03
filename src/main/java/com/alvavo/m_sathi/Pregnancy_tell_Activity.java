package com.alvavo.m_sathi;
// SCAFFOLD: compiles only; to be written for real
import android.app.Activity;
public class Pregnancy_tell_Activity extends Activity {
}
