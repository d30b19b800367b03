package com.ralrazo;
// SCAFFOLD: compiles only; to be written for real
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import hirondelle.date4j.DateTime;
import java.util.ArrayList;
import java.util.HashMap;
public class CaldroidGridAdapter extends BaseAdapter {
	protected Context context;
	protected ArrayList<DateTime> datetimeList = new ArrayList<DateTime>();
	protected int month;
	protected DateTime minDateTime, maxDateTime;
	protected ArrayList<DateTime> disableDates, selectedDates;
	public CaldroidGridAdapter(Context context, int month, int year, HashMap<String, Object> caldroidData, HashMap<String, Object> extraData) { this.context = context; this.month = month; }
	protected DateTime getToday() { return null; }
	protected void setCustomResources(DateTime d, View v, TextView t) {}
	public int getCount() { return 0; }
	public Object getItem(int p) { return null; }
	public long getItemId(int p) { return p; }
	public View getView(int p, View c, ViewGroup g) { return null; }
}
