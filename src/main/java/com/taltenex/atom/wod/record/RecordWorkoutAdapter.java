/*
 * Feeds an expandable list in which each group is one WorkoutsRecord, shown entirely in its header
 * row. The header shows the name, application date, time split into minutes and seconds, reps,
 * rounds, max weight, the Rx and PR flags as check boxes, and a private or public icon. A note
 * section inside the row is shown or hidden by tapping the row.
 */
package com.taltenex.atom.wod.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltenex.atom.R;
import com.taltenex.atom.model.wod.workout.WorkoutsRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecordWorkoutAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this initial list, so the list passed in must not be null;
     * RecordFragment substitutes an empty list for null.
     */
    private List<WorkoutsRecord> record = new ArrayList<>();
    private OnItemClickListener listener;

    public RecordWorkoutAdapter(Context mContext, List<WorkoutsRecord> record, OnItemClickListener listener) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.record = record;
        this.listener = listener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        return inflater.inflate(R.layout.item_child_record, parent, false);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group reports no children, so expanding a header adds no rows beneath it.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        return this.record.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final View itemView = inflater.inflate(R.layout.item_header_record_v1, parent, false);
        final TextView name = itemView.findViewById(R.id.txtName);
        final TextView date = itemView.findViewById(R.id.txtDate);
        final TextView time = itemView.findViewById(R.id.txtTime);
        final TextView reps = itemView.findViewById(R.id.txtReps);
        final TextView maxWeight = itemView.findViewById(R.id.txtMax);
        final ImageView priv = itemView.findViewById(R.id.imgPrivate);
        final TextView round = itemView.findViewById(R.id.txtRounds);
        final CheckBox rx = itemView.findViewById(R.id.chkRx);
        final CheckBox pr = itemView.findViewById(R.id.chkPr);
        final TextView comments = itemView.findViewById(R.id.txtComments);
        final LinearLayout item = itemView.findViewById(R.id.linearItem);
        final LinearLayout cmts = itemView.findViewById(R.id.linearComment);

        // The check boxes only reflect the record's flags; no change listener is attached to them
        // here.
        rx.setChecked(record.get(groupPosition).getAsPrescribed());
        pr.setChecked(record.get(groupPosition).getPersonalRecord());
        name.setText(record.get(groupPosition).getName());
        date.setText(record.get(groupPosition).getApplicationDate());

        // getTime is taken as seconds, e.g. 61 gives 61000 ms, 1 minute and 61 - 60 = 1 second,
        // shown as 1 m, 1 s.
        Long millis = record.get(groupPosition).getTime() * 1000L;

        Long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);

        Long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));

        time.setText(String.format("%d m, %d s", minutes, seconds));

        comments.setText(record.get(groupPosition).getNote());

        // Tapping the item toggles the comment section
        item.setOnClickListener(view -> {
            // The toggle reads the current visibility, so the starting state comes from the
            // layout, and a header inflated again starts from the layout again.
            if (cmts.getVisibility() == View.VISIBLE)
                cmts.setVisibility(View.GONE);
            else
                cmts.setVisibility(View.VISIBLE);
        });

        // String concatenation prints a null value as the text null, e.g. Reps: null.
        reps.setText("Reps: " + record.get(groupPosition).getRepetition());
        round.setText("Rounds: " + record.get(groupPosition).getRound());
        maxWeight.setText("Max Weight: " + record.get(groupPosition).getmMaxWeight());
        // A true private flag picks ic_private_list, and false picks ic_public_list.
        priv.setImageResource(record.get(groupPosition).ismPrivate() ? R.drawable.ic_private_list : R.drawable.ic_public_list);

        return itemView;
    }

    @Override
    public boolean hasStableIds() {
        // Every id is 0, so ids are reported as not stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Callback type taking a name; it is supplied through the constructor and stored in listener.
     */
    public interface OnItemClickListener {
        void onItem(String name);
    }

}
