/*
 * Fills ListView rows for laps. Each row shows a numbered label built from its position and the
 * lap's own text. It uses the view-holder pattern: the first inflation of a row stores its text
 * views in the tag, and recycled rows read them back.
 */
package com.taltenex.atom.chronometer.lap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.taltenex.atom.R;
import com.taltenex.atom.model.lap.Lap;

import java.util.List;

public class LapAdapter extends ArrayAdapter<Lap> {

    List<Lap> dataSet;
    Context mContext;

    public LapAdapter(List<Lap> data, Context context) {
        super(context, R.layout.item_lap, data);
        this.dataSet = data;
        this.mContext = context;
    }

    private static class ViewHolder {
        TextView nameTextView;
        TextView timeTextView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Lap dataModel = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        final View result;

        // A null convertView means there is no recycled row, so a new one is inflated and its
        // views are cached in the tag.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.item_lap, parent, false);
            viewHolder.nameTextView = convertView.findViewById(R.id.name);
            viewHolder.timeTextView = convertView.findViewById(R.id.time);

            result = convertView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            result = convertView;
        }

        // The label number is position + 1, so the first lap is shown as 1, with the
        // txt_interval_d format string.
        viewHolder.nameTextView.setText(String.format(mContext.getString(R.string.txt_interval_d), position + 1));
        viewHolder.timeTextView.setText(dataModel.getString());

        return result;
    }
}
