package com.antonyt.infiniteviewpager;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps another PagerAdapter so the pager appears to have endless pages, mapping each page
 * position back onto the wrapped adapter's items.
 */
public class InfinitePagerAdapter extends android.support.v4.view.PagerAdapter {
    private PagerAdapter adapter;

    public InfinitePagerAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    public int getRealCount() {
        return adapter.getCount();
    }
    @Override
    public int getCount() {
        // Reports the largest int as the page count, or no pages while the wrapped adapter is
        // empty. Real pages repeat by position modulo getRealCount().
        return getRealCount() == 0 ? 0 : Integer.MAX_VALUE;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Example: with 3 real items, position 7 maps to 7 % 3 = 1. An empty wrapped adapter has no
        // pages, so this is not called then.
        int virtualPosition = position % getRealCount();
        return adapter.instantiateItem(container, virtualPosition);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        int virtualPosition;
        // Uses the same wrapping as instantiateItem so the wrapped adapter gets the position it
        // created the object for.
        virtualPosition = position % getRealCount();
        adapter.destroyItem(container, virtualPosition, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return adapter.isViewFromObject(arg0, arg1);
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
        adapter.restoreState(arg0, arg1);
    }

    @Override
    public Parcelable saveState() {
        return adapter.saveState();
    }
    @Override
    public void startUpdate(ViewGroup container) {
        adapter.startUpdate(container);
    }
}
