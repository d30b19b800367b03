package com.alvavo.m_sathi;
// SCAFFOLD: compiles only; to be written for real
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import java.util.ArrayList;
public class MyCustomBaseAdapter extends BaseAdapter {
	ArrayList<SearchResults> list;
	public MyCustomBaseAdapter(Context c, ArrayList<SearchResults> list) { this.list = list; }
	public int getCount() { return list.size(); }
	public Object getItem(int p) { return list.get(p); }
	public long getItemId(int p) { return p; }
	public View getView(int p, View c, ViewGroup g) { return null; }
}
