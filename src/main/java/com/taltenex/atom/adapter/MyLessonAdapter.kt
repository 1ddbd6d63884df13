/*
 * Shows a user's booked classes as list rows and passes taps to the listener. A tap on the row
 * hands over the whole Class, while the action button hands over only its id, as text, for
 * cancelling. Each row turns the start and end text into day and time labels through format. Any
 * text that format can't read becomes an empty label, and the bind goes on.
 */
package com.taltenex.atom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltenex.atom.R
import com.taltenex.atom.databinding.ItemMylessonBinding
import com.taltenex.atom.model.mylessons.Class
import java.text.SimpleDateFormat

class MyLessonAdapter(
    private val data: List<Class>,
    private val listener: OnItemClickListener,
    private val context: Context
) : RecyclerView.Adapter<MyLessonAdapter.MyViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(classItem: Class)
        fun onItem(name: String)
        fun onItemCancel(id: String)
    }

    inner class MyViewHolder(val binding: ItemMylessonBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(ItemMylessonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = data[position]
        holder.binding.apply {
            textViewName.text = item.title
            textViewDate.text = format(item.startAt, "EEE, d MMM yyyy")
            // hh is the 12-hour clock and aa the AM/PM marker, so 18:30 shows as 06:30 with the PM
            // marker of the device's locale.
            textViewStart.text = format(item.startAt, "hh:mm aa")
            textViewEnd.text = format(item.endAt, "hh:mm aa")
            textViewDirection.text = item.getmBranch()
            textViewCoach.text = item.coachName
            // Any classType other than "online" or "ondemand", null included, shows as in person.
            textViewType.text = when (item.fitnessClass.classType) {
                "online" -> context.getString(R.string.on_line)
                "ondemand" -> context.getString(R.string.on_demand)
                else -> context.getString(R.string.in_person)
            }
            // The place booked, when the class numbers them
            val site = if (item.reservationRef != null) View.VISIBLE else View.GONE
            // Both labels get one visibility, so the label never shows without its number.
            textViewSite.visibility = site
            textViewSiteNum.visibility = site
            // The resource text is used with every "$" taken out.
            textViewSite.text = context.getString(R.string.place_class).replace("$", "")
            // The leading space keeps the number apart from its label. A null reservationRef
            // writes " null" here, but the step above has already hidden both views.
            textViewSiteNum.text = " ${item.reservationRef}"
            buttonAction.text = context.getString(R.string.txt_cancel)
            // Cancel passes only the id, as a string, while a tap on the row passes the full item.
            buttonAction.setOnClickListener { listener.onItemCancel(item.id.toString()) }
            root.setOnClickListener { listener.onItemClick(item) }
        }
    }

    // Rows come as "yyyy-MM-dd HH:mm"; "" when the text can't be read
    private fun format(date: String?, pattern: String): String = try {
        // A null date throws at the !!, and text that doesn't fit the input pattern throws in
        // parse. Both cases end in the catch.
        SimpleDateFormat(pattern).format(SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date!!)!!)
    } catch (e: Exception) {
        ""
    }

    override fun getItemCount(): Int = data.size
}
