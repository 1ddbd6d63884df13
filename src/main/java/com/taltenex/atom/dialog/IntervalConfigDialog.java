/*
 * Edits a list of intervals in a RecyclerView. It starts with one default entry; the add button
 * appends more, tapping an entry opens a time picker for it, and the adapter's remove callback
 * deletes it. The adapter holds the same list object, so each change is followed by
 * notifyDataSetChanged to redraw. Save closes the dialog and passes that list to the listener.
 */
package com.taltenex.atom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltenex.atom.R;
import com.taltenex.atom.chronometer.interval.IntervalAdapter;
import com.taltenex.atom.model.interval.Interval;

import java.util.ArrayList;
import java.util.List;

public class IntervalConfigDialog extends Dialog implements IntervalAdapter.OnItemClickListener {

    public interface OnIntervalConfigListener {
        void onSaveInterval(List<Interval> lstInterval);
    }

    private OnIntervalConfigListener listener;
    private AppCompatActivity activity;
    /**
     * Shared with the adapter and handed to the listener on save; it is only mutated, never
     * replaced.
     */
    private List<Interval> lstInterval = new ArrayList<>();

    private IntervalAdapter adapter;
    private RecyclerView rvInterval;

    public IntervalConfigDialog(Context context, OnIntervalConfigListener listener, AppCompatActivity activity) {
        super(context, R.style.dialog);
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_config_interval);
        rvInterval = findViewById(R.id.rvInterval);
        rvInterval.setLayoutManager(new LinearLayoutManager(getContext()));

        // The first entry is added before the adapter is built, so the list appears with one row
        // from the start.
        initList();
        adapter = new IntervalAdapter(lstInterval, this);
        rvInterval.setAdapter(adapter);

        findViewById(R.id.addInterval).setOnClickListener(view -> {
            initList();
            adapter.notifyDataSetChanged();
        });

        findViewById(R.id.btnSave).setOnClickListener(view -> {
            dismiss();
            listener.onSaveInterval(lstInterval);
        });
    }

    /**
     * Appends one default interval on each call rather than resetting the list: named from
     * R.string.txt_interval, with time 5000L and loop and reverse off. Two calls leave two
     * identical entries.
     */
    private void initList() {
        Interval interval = new Interval();
        interval.setName(activity.getString(R.string.txt_interval));
        interval.setTime(5000L);
        interval.setLoop(false);
        interval.setReverse(false);
        lstInterval.add(interval);
    }


    @Override
    public void onItem(int position) {
        // position is used as a list index and is captured when tapped. A removal before the
        // picker returns shifts which entry it hits.
        TimePickerDialog timePickerDialog = new TimePickerDialog(time -> {
            // The new time replaces the entry's value, and the full refresh redraws the row.
            lstInterval.get(position).setTime(time);
            adapter.notifyDataSetChanged();
        });

        timePickerDialog.show(activity.getFragmentManager(), "dialog");
    }

    @Override
    public void onRemove(int position) {
        // Removing shifts later entries down one index, and the full refresh keeps the adapter's
        // positions in step.
        lstInterval.remove(position);
        adapter.notifyDataSetChanged();
    }
}
