/*
 * Adapts a list of WorkoutsRecord to an expandable list, with one header row per record.
 * getGroupView inflates a new header each time and fills it with the record's name, date, time,
 * reps, rounds, max weight, calories, note, RX and PR checks, and a privacy icon. The group count
 * follows the list size. Tapping a row shows or hides its comment section.
 */
package com.taltenex.atom.pr;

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

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PrAdapter extends BaseExpandableListAdapter {

  /**
   * The list is stored by reference, so getGroupCount and getGroupView read its current contents.
   */
  private List<WorkoutsRecord> record;
  private Context mContext;
  private LayoutInflater inflater;

  public
  PrAdapter(Context context,
      List<WorkoutsRecord> workoutsRecordList) {

    super();
    mContext = context;
    inflater = LayoutInflater.from(mContext);
    record = workoutsRecordList;
  }

  @Override
  public View getChildView(final int groupPosition, final int childPosition,
      final boolean isLastChild, View convertView, final ViewGroup parent) {

    convertView = inflater.inflate(R.layout.item_child_record, parent, false);

    return convertView;
  }

  @Override
  public int getGroupCount() {
    // One group per record, and an empty list gives an empty view.
    return record.size();
  }

  @Override
  public int getChildrenCount(final int groupPosition) {
    return 0;
  }

  @Override
  public Object getGroup(final int groupPosition) {
    return null;
  }

  @Override
  public Object getChild(final int groupPosition, final int childPosition) {
    return null;
  }

  @Override
  public long getGroupId(final int groupPosition) {
    return 0;
  }

  @Override
  public long getChildId(final int groupPosition, final int childPosition) {
    return 0;
  }

  @Override
  public boolean hasStableIds() {
    // False fits the ids, since every group and child id here is 0.
    return false;
  }

  @Override
  public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView,
      final ViewGroup parent) {

    // A new header is inflated on each call instead of reusing convertView, so each row begins
    // with its layout defaults.
    convertView = inflater.inflate(R.layout.item_header_record_v1, parent, false);

    TextView mName = convertView.findViewById(com.taltenex.atom.radstudio.R.id.txtName);
    TextView mDate = convertView.findViewById(com.taltenex.atom.radstudio.R.id.txtDate);
    TextView mTim = convertView.findViewById(R.id.txtTime);
    TextView mReps = convertView.findViewById(R.id.txtReps);
    TextView mMax = convertView.findViewById(R.id.txtMax);
    ImageView mPrivate = convertView.findViewById(R.id.imgPrivate);
    TextView mRound = convertView.findViewById(R.id.txtRounds);
    TextView mCalories = convertView.findViewById(R.id.txtCalories);
    CheckBox mRx = convertView.findViewById(R.id.chkRx);
    CheckBox mPr = convertView.findViewById(R.id.chkPr);
    TextView mComments = convertView.findViewById(R.id.txtComments);
    LinearLayout mLinearItem = convertView.findViewById(R.id.linearItem);
    LinearLayout mLinearComment = convertView.findViewById(R.id.linearComment);

    mRx.setChecked(record.get(groupPosition).getAsPrescribed());
    mPr.setChecked(record.get(groupPosition).getPersonalRecord());

    mName.setText(record.get(groupPosition).getName());
    mDate.setText(record.get(groupPosition).getApplicationDate());

    // getTime holds seconds, and multiplying by 1000 gives milliseconds for TimeUnit. Whole
    // minutes come first, then the leftover seconds: 125 s becomes 125000 ms, 2 minutes, and 125 −
    // 120 = 5, shown as "2 m, 5 s".
    Long mMilliSeconds = record.get(groupPosition).getTime() * 1000L;
    mTim.setText(String.format("%d m, %d s",
        TimeUnit.MILLISECONDS.toMinutes(mMilliSeconds),
        TimeUnit.MILLISECONDS.toSeconds(mMilliSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mMilliSeconds))));
    mReps.setText("Reps: " + record.get(groupPosition).getRepetition());
    mRound.setText("Rounds: " + record.get(groupPosition).getRound());
    mComments.setText(record.get(groupPosition).getNote());

    mLinearItem.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The comment section flips between shown and gone. Because rows are re-inflated, it
        // returns to the layout default whenever the row is rebuilt.
        if (mLinearComment.getVisibility() == View.VISIBLE){
          mLinearComment.setVisibility(View.GONE);
        }else {
          mLinearComment.setVisibility(View.VISIBLE);
        }

      }
    });

    mMax.setText("Max Weight: " + record.get(groupPosition).getmMaxWeight());

    // Any exception here, such as a null calories value, is ignored and the calories text keeps
    // its layout value.
    try {
      mCalories.setText(mContext.getString(R.string.label_calor_as) + ": " + Float.toString(
          record.get(groupPosition).getCalories().floatValue()));
    } catch (Exception e) {
    }

    // The private flag chooses the private icon, and every other record gets the public one.
    if (record.get(groupPosition).ismPrivate()){
      mPrivate.setImageResource(R.drawable.ic_private_list);
    }else{
      mPrivate.setImageResource(R.drawable.ic_public_list);
    }

    return convertView;
  }

  @Override
  public boolean isChildSelectable(final int groupPosition, final int childPosition) {
    return false;
  }

  public interface OnItemClickListener {
    void onItem(String desc);
  }
}
