/*
 * Feeds an ExpandableListView with workouts: each group row shows a description and a time, and
 * its single child shows the workout body as HTML. The list is held by reference, so the caller
 * changes it in place and then calls notifyDataSetChanged. Views are inflated fresh on every call
 * without reusing convertView.
 */
package com.taltenex.atom.chronometer.amrap;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.taltenex.atom.R;
import com.taltenex.atom.model.wod.Workout;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AmrapAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Shared with the owning activity, which clears and refills this same list when it filters.
     */
    private List<Workout> record;

    public AmrapAdapter(Context context, List<Workout> record) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.record = record;
    }

    @Override
    public int getGroupCount() {
        return record.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every workout has exactly one child, the detail view with its body.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        view = inflater.inflate(R.layout.item_header_amrap, parent, false);
        TextView txtName = (TextView) view.findViewById(com.taltenex.atom.radstudio.R.id.txtName);
        TextView txtTime = (TextView) view.findViewById(R.id.txtTime);
        txtName.setText(record.get(groupPosition).getDescription());
        // Workout time is in seconds; 125 becomes 125000 ms and displays as "2 m, 5 s", with the
        // seconds taken as the remainder after whole minutes.
        Long time = record.get(groupPosition).getTime() * 1000;
        txtTime.setText(String.format("%d m, %d s",
                TimeUnit.MILLISECONDS.toMinutes(time),
                TimeUnit.MILLISECONDS.toSeconds(time) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time))));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view;
        view = inflater.inflate(R.layout.item_child_amrap, parent, false);
        WebView webView = (WebView) view.findViewById(com.taltenex.atom.radstudio.R.id.txtDescription);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setMinimumFontSize(16);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultFontSize(16);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Renders the body string as HTML with UTF-8 encoding and an empty base URL.
        webView.loadDataWithBaseURL("", record.get(groupPosition).getBody(), "text/html; charset=utf-8", "UTF-8", "");
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are only expanded detail views; selection is tracked through group expansion in
        // the activity.
        return false;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }
}
