/*
 * Binds Tabata rows in a RecyclerView, forwarding row taps and remove-button taps to the listener
 * with the row position. The row at selected_position is painted yellow.
 */
package com.taltenex.atom.chronometer.tabata;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltenex.atom.R;
import com.taltenex.atom.model.tabata.Tabata;

import java.util.List;

public class TabataAdapter extends RecyclerView.Adapter<TabataAdapter.MyViewHolder> {

    /**
     * Held by reference, and getItemCount reads its size live, so the owner must notify the
     * adapter after changing the list.
     */
    private List<Tabata> data;
    /**
     * Defaults to 0, so the first row starts highlighted.
     */
    public int selected_position = 0;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItem(int position);
        void onRemove(int position);
    }

    public TabataAdapter(List<Tabata> data, OnItemClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tabata, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final Tabata mItem = data.get(position);

        // The position is captured when the row is bound. After removals, rows must be rebound for
        // the listener to get current positions.
        holder.itemView.setOnClickListener(v -> listener.onItem(position));

        holder.btnRemove.setOnClickListener(v -> listener.onRemove(position));
        // Transparent clears the highlight on recycled rows.
        holder.rowTabata.setBackgroundColor(selected_position == position ? Color.YELLOW : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView nameTabataTextView;
        LinearLayout rowTabata;
        public ImageView btnRemove;

        public MyViewHolder(View v) {
            super(v);
            nameTabataTextView = v.findViewById(R.id.nameTabataTextView);
            btnRemove = v.findViewById(R.id.btnRemove);
            rowTabata = v.findViewById(R.id.rowTabata);

        }
    }

    /**
     * Only stores the index. A notify call is needed for the highlight to repaint.
     */
    public void setSelected_position(int position){
        selected_position = position;
    }

}
