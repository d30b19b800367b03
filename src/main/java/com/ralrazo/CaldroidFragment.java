package com.ralrazo;
// SCAFFOLD: compiles only; to be written for real
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.Button;
import java.util.Date;
import java.util.HashMap;
public class CaldroidFragment extends DialogFragment {
	public static int TUESDAY = java.util.Calendar.TUESDAY;
	public static int disabledTextColor, disabledBackgroundDrawable = -1, selectedBackgroundDrawable = -1, selectedTextColor;
	public String swipeValue = "0";
	protected HashMap<String, Object> extraData = new HashMap<String, Object>();
	public void setCaldroidListener(CaldroidListener l) {}
	public void setBackgroundResourceForDate(int r, Date d) {}
	public void refreshView() {}
	public Button getLeftArrowButton() { return null; }
	public void saveStatesToKey(Bundle b, String k) {}
	public void restoreStatesFromKey(Bundle b, String k) {}
	public HashMap<String, Object> getCaldroidData() { return new HashMap<String, Object>(); }
	public CaldroidGridAdapter getNewDatesGridAdapter(int month, int year) { return null; }
}
