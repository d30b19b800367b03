package com.dralafen;
// SCAFFOLD: compiles only; to be written for real
import android.content.Context;
import android.support.v4.view.ViewPager;
public class InfiniteViewPager extends ViewPager {
	public InfiniteViewPager(Context context) { super(context); }
}
