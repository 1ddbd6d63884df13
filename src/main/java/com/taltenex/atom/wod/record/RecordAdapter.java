/*
 * Feeds an expandable list in which each group is one WodRecord and each child is one of its
 * Detail entries. A header shows the quoted name, the creation date reprinted in a short
 * day/month/year form, and the first detail's time. A child shows a 1-based position, the raw
 * creation text and its time, and the group's last child also carries a bar chart of every
 * detail's time. Tapping a header's detail icon passes the record name to the listener given to
 * the constructor.
 */
package com.taltenex.atom.wod.record;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.taltenex.atom.R;
import com.taltenex.atom.model.record.Detail;
import com.taltenex.atom.model.record.WodRecord;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecordAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private List<WodRecord> record;
    private OnItemClickListener listener;
    /**
     * Pattern the header expects createdAt to follow, e.g. 05-03-2021 14:30; text that does not
     * parse is shown as received.
     */
    private SimpleDateFormat frmApi = new SimpleDateFormat("dd-MM-yyyy HH:mm");
    /**
     * Header date output: the single M leaves the month unpadded, so 05-03-2021 14:30 becomes
     * 05/3/2021.
     */
    private SimpleDateFormat frmUI = new SimpleDateFormat("dd/M/yyyy");

    public RecordAdapter(Context mContext, List<WodRecord> record, OnItemClickListener listener) {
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

        final View itemView = inflater.inflate(R.layout.item_child_record, parent, false);
        // childPosition indexes this list and stays below its size, because getChildrenCount
        // reports that same size.
        final List<Detail> details = this.record.get(groupPosition).getDetails();
        final TextView position = (TextView) itemView.findViewById(R.id.txtPosition);
        final TextView date = (TextView) itemView.findViewById(R.id.txtDate);
        final TextView time = (TextView) itemView.findViewById(R.id.txtTime);

        position.setText(String.valueOf(childPosition + 1));
        date.setText(details.get(childPosition).getCreatedAt());

        // getTime is taken as seconds and split into whole minutes plus leftover seconds, e.g. 125
        // gives 125000 ms, 2 minutes, and 125 - 120 = 5 seconds, shown as 2 m, 5 s.
        Long millis = details.get(childPosition).getTime() * 1000L;
        Long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        Long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));
        time.setText(String.format("%d m, %d s", minutes, seconds));

        // The chart with all times is shown under the last child of the group
        if (childPosition == this.record.get(groupPosition).getDetails().size() - 1) {
            // Only this branch makes the chart visible and fills it with data.
            BarChart barChart = (BarChart) itemView.findViewById(R.id.chart);
            barChart.setVisibility(View.VISIBLE);

            ArrayList<BarEntry> entries = new ArrayList<>();

            String dates[] = new String[details.size()];
            int i = 0;
            // Each bar's x value is its index in details, which is also its index in dates, so the
            // axis formatter can map a bar back to its createdAt text.
            for (Detail d : details) {
                entries.add(new BarEntry(i, d.getTime()));
                dates[i] = d.getCreatedAt();
                i++;
            }

            // The label is not drawn, since the legend is disabled below.
            BarDataSet set = new BarDataSet(entries, "Customized values");

            set.setValueTextColor(Color.WHITE);

            set.setColor(mContext.getColor(R.color.barStar));

            // Grid lines, the description and both value axes are switched off, leaving the x axis
            // as the only axis drawn.
            barChart.getAxisLeft().setDrawGridLines(false);
            barChart.getXAxis().setDrawGridLines(false);
            barChart.getAxisRight().setDrawGridLines(false);
            barChart.getDescription().setEnabled(false);
            barChart.getAxisRight().setEnabled(false);
            barChart.getAxisLeft().setEnabled(false);

            barChart.getLegend().setEnabled(false);
            barChart.getLegend().setTextColor(Color.WHITE);

            XAxis xAxis = barChart.getXAxis();
            // The float x value is cast to an int index into dates; granularity 1 keeps labels on
            // whole steps, so the casts land on bar positions 0 to n-1.
            IAxisValueFormatter domain = (value, axis) -> dates[(int) value];

            xAxis.setGranularity(1.0f);
            xAxis.setValueFormatter(domain);
            xAxis.setTextColor(Color.WHITE);
            xAxis.setTextSize(10f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            barChart.getAxisLeft().setGranularity(1.0f);

            BarData barData = new BarData(set);

            // Bar width is in x-axis units, so 0.2 leaves wide gaps between bars placed 1 apart.
            barData.setBarWidth(0.2f);
            barChart.setData(barData);
            barChart.invalidate();
        }


        return itemView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.record.get(groupPosition).getDetails().size();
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
        final View itemView = inflater.inflate(R.layout.item_header_record, parent, false);
        final TextView name = (TextView) itemView.findViewById(R.id.txtName);
        final TextView date = (TextView) itemView.findViewById(R.id.txtDate);
        final TextView time = (TextView) itemView.findViewById(R.id.txtTime);

        name.setText(String.format("\"%s\"", this.record.get(groupPosition).getName()));
        try {
            // Parses with frmApi and reprints with frmUI; on a ParseException the raw createdAt
            // text is shown instead.
            date.setText(frmUI.format(frmApi.parse(this.record.get(groupPosition).getCreatedAt())));
        } catch (ParseException e) {
            e.printStackTrace();
            date.setText(this.record.get(groupPosition).getCreatedAt());
        }

        // The header shows the time of the first detail; a record with no details shows no time.
        if (!this.record.get(groupPosition).getDetails().isEmpty()) {
            // Detail index 0 supplies the header time, split into minutes and seconds in the same
            // way as the child rows.
            Long millis = this.record.get(groupPosition).getDetails().get(0).getTime() * 1000L;

            Long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);

            Long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));

            time.setText(String.format("%d m, %d s", minutes, seconds));
        }

        // The lambda captures groupPosition, so a tap reports the name of the record this header
        // was built for.
        itemView.findViewById(R.id.icDetail).setOnClickListener(view -> {
            this.listener.onItem(String.valueOf(this.record.get(groupPosition).getName()));
        });
        return itemView;
    }

    @Override
    public boolean hasStableIds() {
        // Every id is 0, so ids are reported as not stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows take no selection; the header icon is where interaction happens.
        return false;
    }

    /**
     * Callback for the header detail icon, receiving the record name.
     */
    public interface OnItemClickListener {
        void onItem(String name);
    }

}
