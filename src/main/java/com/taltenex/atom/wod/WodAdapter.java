/*
 * Shows a list of Wod rows, one card each, with the date, title and duration. Taps on a card and
 * on its trash icon go back to the listener. Rows are striped black and white by position, and
 * each holder keeps its views' original colors so a recycled view can be put back to its default
 * look.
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
import com.taltenex.atom.model.wod.Wod;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WodAdapter extends RecyclerView.Adapter<WodAdapter.MyViewHolder> {

    /**
     * Callbacks the adapter sends for a card tap and a trash tap; each runs on the click, using
     * the Wod captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItem(String idOrTitle);
        void deleteItem(String title);
    }

    private List<Wod> data;
    private OnItemClickListener listener;

    public WodAdapter(List<Wod> data, OnItemClickListener listener) {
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
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Wod wod = data.get(position);
        // The pattern gives the short day name, the day and the full month name with a trailing
        // space, in the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("E, dd MMMM ");
        holder.dateTextView.setText(sdf.format(wod.getDate()));
        holder.nameTextView.setText(wod.getTitle());

        // Splits the millisecond duration into whole minutes and the seconds left over; for 125000
        // ms that is 2 minutes and 125 − 120 = 5 seconds, shown as "2 m, 5 s".
        holder.timeTextView.setText(String.format("%d m, %d s",
                TimeUnit.MILLISECONDS.toMinutes(wod.getDuration()),
                TimeUnit.MILLISECONDS.toSeconds(wod.getDuration()) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(wod.getDuration()))));

        holder.mainCell.setOnClickListener(v1 -> {
            // Rows with a positive id are identified by id and the others by title, so the detail
            // screen gets whichever key the row has.
            if(wod.getId() > 0){
                listener.onItem(String.valueOf(wod.getId()));
            } else{
                listener.onItem(wod.getTitle());
            }
        });

        // Only rows with an id of 0 or below can be swiped open to reach the trash icon; rows with
        // a positive id stay closed.
        if(wod.getId() > 0){
            holder.swipe.setSwipeEnabled(false);
        } else{
            holder.swipe.setSwipeEnabled(true);
        }

        holder.icTrash.setOnClickListener(v -> listener.deleteItem(wod.getTitle()));

        // Both branches set every color and background, because recycled holders keep whatever the
        // last bind gave them; even positions get white text on black, and odd ones get back the
        // defaults stored in the holder.
        if(position % 2 == 0){
            holder.dateTextView.setTextColor(Color.WHITE);
            holder.nameTextView.setTextColor(Color.WHITE);
            holder.timeTextView.setTextColor(Color.WHITE);
            holder.mainCell.setBackgroundColor(Color.BLACK);
            holder.icClock.setBackgroundResource(R.drawable.ic_clock_w);
        } else{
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

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView dateTextView;
        TextView nameTextView;
        ImageView icClock;
        TextView timeTextView;
        LinearLayout mainCell;
        SwipeLayout swipe;
        ImageView icTrash;
        ColorStateList defaultDateColor, defaultNameColor, defaultTimeColor;
        Drawable defaultClockBackground;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.dateTextView = (TextView) itemView.findViewById(R.id.dateTextView);
            this.nameTextView = (TextView) itemView.findViewById(R.id.nameTextView);
            this.icClock = (ImageView) itemView.findViewById(R.id.icClock);
            this.timeTextView = (TextView) itemView.findViewById(R.id.timeTextView);
            this.mainCell = (LinearLayout) itemView.findViewById(R.id.mainCell);
            this.swipe = (SwipeLayout) itemView.findViewById(R.id.swipeLayout);
            this.icTrash = (ImageView) itemView.findViewById(R.id.btnRemove);
            // The defaults are read here, before any bind has changed them, so odd rows can
            // restore them later.
            this.defaultDateColor = dateTextView.getTextColors();
            this.defaultNameColor = nameTextView.getTextColors();
            this.defaultTimeColor = timeTextView.getTextColors();
            this.defaultClockBackground = icClock.getBackground();
        }
    }
}
