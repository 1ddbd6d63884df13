/*
 * Lists schedule entries, each with a date line and a start-to-end time line, and hands the tapped
 * entry to the listener. The dateServer and dateStartEndTime helpers build the two lines from the
 * entry's start and end text.
 */
package com.taltenex.atom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltenex.atom.databinding.ItemSchedulerBinding
import com.taltenex.atom.model.scheduler.Scheduler
import com.taltenex.atom.util.dateServer
import com.taltenex.atom.util.dateStartEndTime

class SchedulerAdapter(
    private val data: List<Scheduler>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<SchedulerAdapter.MyViewHolder>() {

    interface OnItemClickListener {
        fun onItem(data: Scheduler?)
    }

    inner class MyViewHolder(val binding: ItemSchedulerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(ItemSchedulerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = data[position]
        // Dates come as "dd-MM-yyyy HH:mm"
        holder.binding.date.text = dateServer(item.startAt)
        /**
         * Both ends are passed so that one view shows the whole range.
         */
        holder.binding.time.text = dateStartEndTime(item.startAt, item.endAt)
        /**
         * The item passed is the list element itself, never null, though onItem also accepts null.
         */
        holder.binding.root.setOnClickListener { listener.onItem(item) }
    }

    override fun getItemCount(): Int = data.size
}
