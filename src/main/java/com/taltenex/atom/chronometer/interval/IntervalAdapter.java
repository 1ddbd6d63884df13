/*
 * Binds a list of intervals to RecyclerView rows, showing each duration as minutes and seconds.
 * Row taps and remove-button taps are forwarded to an OnItemClickListener with the row position,
 * and the owner handles the changes. The adapter keeps the list it was given and reads it on every
 * bind.
 */
package com.taltenex.atom.chronometer.interval;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltenex.atom.R;
import com.taltenex.atom.model.interval.Interval;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class IntervalAdapter extends RecyclerView.Adapter<IntervalAdapter.MyViewHolder> {

    private List<Interval> data;
    private OnItemClickListener listener;

    public IntervalAdapter(List<Interval> data, OnItemClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_interval, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Interval interval = data.get(position);

        // Minutes come first, and the seconds are what is left after taking out whole minutes:
        // 95000 ms gives 1 minute and 95 - 60 = 35 seconds, shown as "01:35".
        holder.timeTextView.setText(String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(interval.getTime()),
                TimeUnit.MILLISECONDS.toSeconds(interval.getTime()) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(interval.getTime()))));

        // The position is captured when the row is bound, so the listener receives that value.
        holder.itemView.setOnClickListener(view -> listener.onItem(position));

        holder.btnRemove.setOnClickListener(view -> listener.onRemove(position));

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTextView;
        public TextView timeTextView;
        public ImageView btnRemove;

        public MyViewHolder(View view) {
            super(view);
            nameTextView = view.findViewById(R.id.nameTextView);
            timeTextView = view.findViewById(R.id.timeTextView);
            btnRemove = view.findViewById(R.id.btnRemove);
        }
    }


    /**
     * Callbacks for a whole-row tap and for a tap on the remove button, each given the row
     * position.
     */
    public interface OnItemClickListener {
        void onItem(int position);

        void onRemove(int position);
    }
}
