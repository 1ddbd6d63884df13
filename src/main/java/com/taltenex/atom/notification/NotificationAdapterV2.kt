/*
 * Shows each entry of a NotificationV2's notifications list as a row with its title, formatted
 * creation time, message and a seen/unseen marker. Rows are bound by position. Tapping a row marks
 * its first member notification as seen locally, hides the marker and passes the item to the
 * fragment's callback.
 */
package com.taltenex.atom.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltenex.atom.R
import com.taltenex.atom.model.notificationv2.NotificationV2
import com.taltenex.atom.model.notificationv2.Notifications
import java.text.SimpleDateFormat

class NotificationAdapterV2(
    private val data: NotificationV2, val callback:(Notifications)-> Unit
): RecyclerView.Adapter<NotificationAdapterV2.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_notification_v2, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.setData(data.notifications[position])
    }

    override fun getItemCount(): Int {
        return data.notifications.size
    }

    inner class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        /**
         * Reads only memberNotification[0], so each item needs at least one member notification.
         */
        fun setData(data: Notifications) {

            // The listener is set again on every bind, so a recycled row always reports the item
            // it now shows.
            itemView.setOnClickListener {
                data.memberNotification[0].status = "seen"
                itemView.findViewById<ImageView>(R.id.imageViewStatus).visibility = View.INVISIBLE
                callback(data)
            }

            itemView.findViewById<TextView>(R.id.txtTitle).text = data.title
            // The pattern gives day-month-year and a 12-hour clock with a marker, so 14:05 shows
            // as 02:05 PM after the date.
            val dateTimeFormatter = SimpleDateFormat("dd-MM-yyyy hh:mm a")
            itemView.findViewById<TextView>(R.id.txtDate).text = dateTimeFormatter.format(data.createdAt)
            itemView.findViewById<TextView>(R.id.txtBody).text = data.message
            // Both branches are needed because rows are recycled and can still carry the previous
            // item's marker visibility.
            if(data.memberNotification[0].status=="seen")
                itemView.findViewById<ImageView>(R.id.imageViewStatus).visibility = View.INVISIBLE
            else
                itemView.findViewById<ImageView>(R.id.imageViewStatus).visibility = View.VISIBLE
        }
    }
}
