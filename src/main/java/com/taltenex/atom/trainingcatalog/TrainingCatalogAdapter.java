/*
 * Shows each Workout of the given list as a row with its description and reports a tapped row's
 * Workout to the listener. The list is held by reference, so getItemCount and binding read the
 * caller's list directly.
 */
package com.taltenex.atom.trainingcatalog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltenex.atom.R;
import com.taltenex.atom.model.wod.Workout;

import java.util.List;

public class TrainingCatalogAdapter extends RecyclerView.Adapter<TrainingCatalogAdapter.MyViewHolder> {

    private List<Workout> data;
    private itemClickListener mClickListener;

    public TrainingCatalogAdapter(List<Workout> data, itemClickListener listener) {
        this.data = data;
        this.mClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int listType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalog_wod, parent, false);
        return new MyViewHolder(root);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Workout workout = data.get(position);

        holder.name.setText(workout.getDescription());

        // The click handler is set on every bind, so a recycled holder reports the workout now at
        // its position; with a null listener, taps do nothing.
        holder.linearItem.setOnClickListener(view -> {
            if (mClickListener != null) mClickListener.onItemClick(workout);
        });
    }

    @Override
    public int getItemCount() {
        // Follows the list's current size; the list must not be null.
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        LinearLayout linearItem;

        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(com.taltenex.atom.radstudio.R.id.textViewName);
            linearItem = (LinearLayout) view.findViewById(R.id.linearItem);
        }
    }


    /**
     * Supplied by TrainingCatalogFragment as a lambda that opens a detail screen for the tapped
     * workout.
     */
    public interface itemClickListener {
        void onItemClick(Workout item);
    }
}
