/*
 * Binds a list of Workout records to RecyclerView rows, one item_wod row per entry. Each bind
 * turns the stored date and the time in seconds into display text. It reports a tap on the row to
 * the OnItemClickListener by position, and paints rows in alternating colours. Holders are reused,
 * so each holder keeps its own default colours; an odd row uses them to undo the black styling an
 * earlier even bind may have left on it.
 */
package com.taltenex.atom.wod;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.taltenex.atom.R;
import com.taltenex.atom.model.wod.Workout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WorkoutAdapter extends RecyclerView.Adapter<WorkoutAdapter.MyViewHolder> {

    /**
     * Looks up the row views once and saves their text colours and clock background as inflated,
     * before any bind changes them. Odd rows restore these saved values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameTextView, timeTextView, dateTextView;
        ImageView icTrash, icClock;
        LinearLayout mainCell;
        SwipeLayout swipe;
        ColorStateList defaultDateColor, defaultNameColor, defaultTimeColor;
        Drawable defaultClockBackground;

        public MyViewHolder(View view) {
            super(view);
            dateTextView = (TextView) view.findViewById(R.id.dateTextView);
            nameTextView = (TextView) view.findViewById(R.id.nameTextView);
            icClock = (ImageView) view.findViewById(R.id.icClock);
            timeTextView = (TextView) view.findViewById(R.id.timeTextView);
            mainCell = (LinearLayout) view.findViewById(R.id.mainCell);
            swipe = (SwipeLayout) view.findViewById(R.id.swipeLayout);
            icTrash = (ImageView) view.findViewById(R.id.btnRemove);
            defaultDateColor = dateTextView.getTextColors();
            defaultNameColor = nameTextView.getTextColors();
            defaultTimeColor = timeTextView.getTextColors();
            defaultClockBackground = icClock.getBackground();
        }
    }

    public interface OnItemClickListener {
        void onItem(int pos);
    }

    /**
     * Positions passed to the listener and the item count both index straight into this list.
     */
    private List<Workout> data;
    private OnItemClickListener listener;

    public WorkoutAdapter(List<Workout> data, OnItemClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wod, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Workout item = data.get(position);
        // The stored date is parsed with the yyyy-MM-dd pattern and rendered as short weekday,
        // two-digit day and full month name. Text that does not match the pattern throws
        // ParseException, which is caught and only logged.
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatForToday = new SimpleDateFormat("E, dd MMMM ");
        try {
            Date date = formatDate.parse(item.getApplicationDate());
            holder.dateTextView.setText(formatForToday.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.nameTextView.setText(item.getDescription());
        // The workout time is stored in seconds
        Long timeMls = item.getTime() * 1000L;
        // Splits the milliseconds into whole minutes and the seconds left over. For example, 125 s
        // becomes 125000 ms, which is 2 whole minutes and 125 - 120 = 5 seconds, shown as "2 m, 5
        // s".
        String time = String.format("%d m, %d s",
                TimeUnit.MILLISECONDS.toMinutes(timeMls),
                TimeUnit.MILLISECONDS.toSeconds(timeMls) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeMls)));
        holder.timeTextView.setText(time);
        // The click reports the position captured when this row was bound.
        holder.mainCell.setOnClickListener(v -> listener.onItem(position));
        // Swiping the row open to its trash button is allowed only for items whose id is zero or
        // negative.
        holder.swipe.setSwipeEnabled(item.getId() <= 0);
        // Even positions get white text, a black background and the white clock icon. Odd
        // positions get the defaults saved in the holder. Both branches set every styled view, so
        // a recycled holder never keeps the other parity's look.
        if (position % 2 == 0) {
            holder.dateTextView.setTextColor(Color.WHITE);
            holder.nameTextView.setTextColor(Color.WHITE);
            holder.timeTextView.setTextColor(Color.WHITE);
            holder.mainCell.setBackgroundColor(Color.BLACK);
            holder.icClock.setBackgroundResource(R.drawable.ic_clock_w);
        } else {
            holder.dateTextView.setTextColor(holder.defaultDateColor);
            holder.nameTextView.setTextColor(holder.defaultNameColor);
            holder.timeTextView.setTextColor(holder.defaultTimeColor);
            holder.mainCell.setBackgroundResource(R.color.white);
            holder.icClock.setBackground(holder.defaultClockBackground);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
