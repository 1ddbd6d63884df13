/*
 * Binds a list of Config entries to rows showing each name, colours the selected entry differently
 * and reports taps to an OnItemClickListener. The list and its isSelect flags are read as given;
 * the adapter never changes them.
 */
package com.taltenex.atom.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltenex.atom.R
import com.taltenex.atom.model.account.Config

class ChangeSchemaAdapter(
    private val data: List<Config>,
    private val listener: OnItemClickListener,
    private val contex: Context
) : RecyclerView.Adapter<ChangeSchemaAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_schema, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.name.text = data[position].name
        // Selected rows get a yellow_main background with white text, and the rest get black with
        // yellow_main text. Both branches set both colours, so a recycled row never keeps the
        // other style.
        if (data[position].isSelect) {
            holder.itemView.setBackgroundColor(contex.getColor(R.color.yellow_main))
            holder.name.setTextColor(contex.getColor(R.color.white))
        } else {
            holder.itemView.setBackgroundColor(contex.getColor(R.color.black))
            holder.name.setTextColor(contex.getColor(R.color.yellow_main))
        }
        // The click listener is replaced on every bind and captures this bind's position; the
        // row's permalink is passed along with its config.
        holder.itemView.setOnClickListener {
            // data[position] is read at tap time, so the list must keep that entry at the same
            // index until the row is rebound.
            listener.onItem(data[position], data[position].permalink)
        }
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var name: TextView

        init {
            name = view.findViewById(R.id.textViewSchema)
        }
    }

    interface OnItemClickListener {
        fun onItem(config: Config, permalink: String)
    }
}
