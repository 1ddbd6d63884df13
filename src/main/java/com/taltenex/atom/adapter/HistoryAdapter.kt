/*
 * Binds a list of past class bookings to rows of item_history, each row showing the date, the
 * start and end times, the title, the class type, the branch, the coach, an optional place
 * reference and a status badge. onCreateViewHolder inflates a row, and onBindViewHolder hands the
 * item at that position to MyViewHolder.setData, which fills every view and wires two click
 * targets. Both targets pass the same Class object to callback after writing its type field: an
 * empty string for a row tap and "class" for a feedback tap. The receiver tells the two taps apart
 * by reading that field.
 */
package com.taltenex.atom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltenex.atom.BuildConfig
import com.taltenex.atom.R
import com.taltenex.atom.model.mylessons.Class

import java.text.SimpleDateFormat
import java.util.Date

class HistoryAdapter(
    private val data: List<Class>,
    private val context: Context,
    val callback: (Class) -> Unit
): RecyclerView.Adapter<HistoryAdapter.MyViewHolder>(){
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(data: Class) {
            // Rows are recycled, so feedback is hidden again on every bind and only the
            // "confirmed" branch below shows it. INVISIBLE keeps its space in the layout.
            itemView.findViewById<LinearLayout>(R.id.linearFeedback).visibility = LinearLayout.INVISIBLE

            itemView.setOnClickListener {
                data.type = ""
                callback(data)
            }

            // The feedback tap and the row tap call the same callback, so the type value written
            // here is the only thing that separates them.
            itemView.findViewById<LinearLayout>(R.id.linearFeedback).setOnClickListener {
                data.type = "class"
                callback(data)
            }

            // A build whose application ID equals the base ID gets the black icon, and every other
            // build gets the white one.
            if(BuildConfig.APPLICATION_ID.equals("com.taltenex.atom")){
                itemView.findViewById<ImageView>(R.id.imageViewFeedback).setBackgroundResource(R.drawable.ic_feedback_black)
            }else{
                itemView.findViewById<ImageView>(R.id.imageViewFeedback).setBackgroundResource(R.drawable.ic_feedback_white)
            }


            // The first pattern is for display and the second for parsing, so a stored 24-hour
            // "yyyy-MM-dd HH:mm" value becomes weekday, day, short month and year in the default
            // locale.
            val sdf = SimpleDateFormat("EEE, d MMM yyyy")
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            // If parsing fails, the error is swallowed and the date text is cleared.
            try {
                val date: Date = simpleDateFormat.parse(data.startAt)
                itemView.findViewById<TextView>(R.id.textViewDate).text = sdf.format(date)

            } catch (e: Exception) {
                itemView.findViewById<TextView>(R.id.textViewDate).text = ""
            }

            // The place line is shown only when a reference exists. Otherwise it is set to GONE so
            // the row collapses, and it is set on every bind because rows are recycled.
            if (data.reservationRef != null) {
                itemView.findViewById<TextView>(R.id.textViewSite).visibility = TextView.VISIBLE
                itemView.findViewById<TextView>(R.id.textViewSiteNum).visibility = TextView.VISIBLE
                // Every "$" is removed from the label, and the number in the next line gets a
                // leading space to separate it from the label.
                itemView.findViewById<TextView>(R.id.textViewSite).text = "${context.getString(R.string.place_class).replace("$","")}"
                itemView.findViewById<TextView>(R.id.textViewSiteNum).text = " ${data.reservationRef}"
            } else {
                itemView.findViewById<TextView>(R.id.textViewSite).visibility = TextView.GONE
                itemView.findViewById<TextView>(R.id.textViewSiteNum).visibility = TextView.GONE
            }


            itemView.findViewById<TextView>(R.id.textViewStart).text = getFormatDate(data.startAt)


            itemView.findViewById<TextView>(R.id.textViewEnd).text = getFormatDate(data.endAt)


            itemView.findViewById<TextView>(R.id.textViewName).text = data.title


            // The stored class type is mapped to a localized label by typeClass.
            itemView.findViewById<TextView>(R.id.textViewType).text = typeClass(data.fitnessClass.classType)


            itemView.findViewById<TextView>(R.id.textViewDirection).text = data.getmBranch()


            itemView.findViewById<TextView>(R.id.textViewCoach).text = data.coachName

            // "reserved" shows the fault badge, and only "confirmed" reveals feedback. Any other
            // status, including an unknown one, gets the same assist badge as confirmed but keeps
            // feedback hidden.
            when(data.status){

                "reserved" -> {
                    itemView.findViewById<ImageView>(R.id.imageViewStatus).setImageResource(R.drawable.ic_fault)
                    itemView.findViewById<TextView>(R.id.textViewStatus).text = context.getString(R.string.history_lbl_fault)
                    itemView.findViewById<TextView>(R.id.textViewStatus).setTextColor(context.getColor(R.color.faultBackground))
                }

                "confirmed" -> {
                    itemView.findViewById<LinearLayout>(R.id.linearFeedback).visibility = LinearLayout.VISIBLE
                    itemView.findViewById<ImageView>(R.id.imageViewStatus).setImageResource(R.drawable.ic_assist)
                    itemView.findViewById<TextView>(R.id.textViewStatus).text = context.getString(R.string.history_lbl_assist)
                    itemView.findViewById<TextView>(R.id.textViewStatus).setTextColor(context.getColor(R.color.assistBackground))
                }

                "canceled" -> {
                    itemView.findViewById<ImageView>(R.id.imageViewStatus).setImageResource(R.drawable.ic_canceled)
                    itemView.findViewById<TextView>(R.id.textViewStatus).text = context.getString(R.string.history_lbl_canceled)
                    itemView.findViewById<TextView>(R.id.textViewStatus).setTextColor(context.getColor(R.color.canceledBackground))
                }

                else -> {
                    itemView.findViewById<ImageView>(R.id.imageViewStatus).setImageResource(R.drawable.ic_assist)
                    itemView.findViewById<TextView>(R.id.textViewStatus).text = context.getString(R.string.history_lbl_assist)
                    itemView.findViewById<TextView>(R.id.textViewStatus).setTextColor(context.getColor(R.color.assistBackground))
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.setData(data[position])
    }

    /**
     * The match is exact and case-sensitive. "online" and "ondemand" get their own labels, and any
     * other value, including an empty one, reads as in person.
     */
    private fun typeClass(type: String): String {
        return if (type == "online") {
            context.getString(R.string.on_line)
        } else if (type == "ondemand") {
            context.getString(R.string.on_demand)
        } else {
            context.getString(R.string.in_person)
        }
    }

    /**
     * Parses a 24-hour "yyyy-MM-dd HH:mm" string and reformats it as a 12-hour time, so "… 18:30"
     * gives "06:30 PM" with the default locale's marker. Any exception leaves the result as an
     * empty string.
     */
    private fun getFormatDate(date: String): String{
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val sdf = SimpleDateFormat("hh:mm aa")
        var formatted = ""
        try {
            val d: Date = simpleDateFormat.parse(date)
            formatted = sdf.format(d)
        } catch (e: Exception) {

        }
        return formatted
    }


    override fun getItemCount(): Int = data.size
}
