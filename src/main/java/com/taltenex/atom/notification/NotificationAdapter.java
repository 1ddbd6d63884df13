/*
 * Binds notifications to rows that show the title, the time of day and the body, with at most 20
 * rows. Each row also decides whether to show the txtOld marker by comparing the dates of earlier
 * items with today. That result depends on the list's order.
 */
package com.taltenex.atom.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltenex.atom.R;
import com.taltenex.atom.model.notification.Notification;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {
    /**
     * The list is held as passed in, not copied.
     */
    private List<Notification> data;
    /**
     * This scratch flag is reset on every bind and carries no state between binds.
     */
    private boolean isVisible;

    public interface OnItemClickListener {
        void onItem();
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle, txtDate, txtBody, txtOld;

        public MyViewHolder(View view) {
            super(view);

            txtTitle = view.findViewById(com.taltenex.atom.radstudio.R.id.txtTitle);
            txtDate = view.findViewById(com.taltenex.atom.radstudio.R.id.txtDate);
            txtBody = view.findViewById(com.taltenex.atom.radstudio.R.id.txtBody);
            txtOld = view.findViewById(R.id.txtOld);
        }
    }

    public NotificationAdapter(List<Notification> data) {
        this.data = data;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Notification notification = data.get(position);
        holder.txtTitle.setText(notification.getTitle());

        // A new formatter is made for each bind. The pattern hh:mm a gives 12-hour time, so 14:05
        // shows as 02:05 PM in an English locale. The dd-MM-yyyy pattern is only used to compare
        // calendar days.
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a");
        SimpleDateFormat parseDate = new SimpleDateFormat("dd-MM-yyyy");

        holder.txtDate.setText(dateFormat.format(notification.getmDate()));
        holder.txtBody.setText(notification.getBody());

        // txtOld is shown on the first item in the list whose day is not today. isVisible notes
        // whether an earlier item is already not today, which keeps it off later items.
        String today = parseDate.format(new Date());
        isVisible = false;
        // Example: with today's item at position 0 and yesterday's items at 1 and 2, binding 1
        // finds no earlier item outside today and shows txtOld. Binding 2 finds position 1 and
        // hides it. The scan costs one pass over the earlier items per bind.
        for (int i = 0; i < position; i++) {
            if (!today.equals(parseDate.format(data.get(i).getmDate()))) {
                isVisible = true;
                break;
            }
        }
        if (!today.equals(parseDate.format(notification.getmDate())) && !isVisible) {
            holder.txtOld.setVisibility(View.VISIBLE);
        } else {
            holder.txtOld.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Rows are capped at 20, so items past index 19 are never bound even though data holds
        // them.
        if (data.size() > 20) {
            return 20;
        } else {
            return data.size();
        }
    }
}
