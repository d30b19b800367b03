/*
 * Adapter for a row of weekday labels. Each label is centred, coloured with the shared textColor
 * and sized by its length, and every item reports disabled, so the row cannot be clicked or
 * selected.
 */
package com.roomorama.caldroid;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class WeekdayArrayAdapter extends ArrayAdapter<String> {

    /**
     * Public and static, so changing it recolours the labels of every instance on their next
     * getView.
     */
    public static int textColor = Color.LTGRAY;
    
    public WeekdayArrayAdapter(Context context, int resource,
            List<String> weekdays) {
        super(context, resource, weekdays);
    }
    
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView inflates or reuses the resource layout, which ArrayAdapter requires to be
        // a TextView for this cast.
        TextView textView = (TextView) super
                .getView(position, convertView, parent);
        String dayOfWeek = getItem(position);
        // Names of up to three characters, such as "Mon", get 12sp text; longer names like
        // "Monday" get 11sp.
        if (dayOfWeek.length() <= 3) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        }
        textView.setTextColor(textColor);
        textView.setGravity(Gravity.CENTER);
        
        return textView;
    }
    
}
