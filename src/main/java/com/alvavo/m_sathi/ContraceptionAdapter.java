/*
 * Turns a list of ContraceptionGetterSetter records into list rows, one row per record. Each row
 * is inflated from listview_contracption, and its image, two texts, progress bar and percentage
 * text are filled from the record at that position. Child views are looked up once, when a row is
 * first inflated. They are kept in a ViewHolder stored as the row's tag and reused when the list
 * recycles the row.
 */
package com.alvavo.m_sathi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

public class ContraceptionAdapter extends BaseAdapter {


    private LayoutInflater lInflater;
    /**
     * The list passed in is stored by reference and never copied, so count and items always
     * reflect its current contents.
     */
    private List<ContraceptionGetterSetter> listStorage;

    public ContraceptionAdapter(Context context, List<ContraceptionGetterSetter> customizedListView) {
        lInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listStorage = customizedListView;
    }

    @Override
    public int getCount() {
        return listStorage.size();
    }

    @Override
    public Object getItem(int position) {
        return listStorage.get(position);
    }


    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes if items before it are added or
        // removed.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // views cached.
        if (convertView == null) {
            holder = new ViewHolder();
            // Passing parent with attachToRoot false gives the row layout params from the parent,
            // while leaving the list to attach the view itself.
            convertView = lInflater.inflate(R.layout.listview_contracption,
                    parent, false);
            holder.contra_image = (ImageView) convertView.findViewById(R.id.contra_image);
            holder.contra_device = (TextView) convertView.findViewById(R.id.contra_device);
            holder.contra_acting = (TextView) convertView.findViewById(R.id.contra_acting);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
            holder.tv_progress_horizontal = (TextView) convertView.findViewById(R.id.tv_progress_horizontal);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is set on every call, recycled rows included, so no value from an earlier
        // position is left showing.
        holder.contra_image.setImageResource(listStorage.get(position).getContraceptionImageId());
        holder.contra_device.setText(listStorage.get(position).getContraceptionDeviceText());
        holder.contra_acting.setText(listStorage.get(position).getContraceptionActingText());
        // ProgressBar clamps this value to its own range, from zero to its max.
        holder.progressBar.setProgress(listStorage.get(position).getProgressBar());
        // The percentage is shown as stored text, separate from the bar's int; nothing here keeps
        // the two in step.
        holder.tv_progress_horizontal.setText(listStorage.get(position).getProgress_percentage());
        return convertView;
    }

    /**
     * Static, so each holder keeps only its row's views and no reference to the adapter.
     */
    static class ViewHolder {
        ImageView contra_image;
        TextView contra_device, contra_acting, tv_progress_horizontal;
        ProgressBar progressBar;
    }
}
