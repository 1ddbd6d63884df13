/*
 * Binds each membership in a list to a catalog row and forwards a tapped row's membership to the
 * click listener. Only "per_class" memberships get a detail text, built from their available class
 * counts. Other memberships show the sub-details view instead. Positions index straight into the
 * list given to the constructor.
 */
package com.taltenex.atom.productsdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltenex.atom.R
import com.taltenex.atom.model.account.memberships.Memberships

/**
 * getItemCount reports the size of this same list, so the list must not change without the adapter
 * being notified.
 */
class ProductAdapterCatalog(private val context: Context, private val data:List<Memberships>, private val listener: OnItemClickListener): RecyclerView.Adapter<ProductAdapterCatalog.MyViewHolder>() {

    /**
     * Looks up the three views once per inflated row; textViewSubDetails is looked up again on
     * every bind.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        val textViewDetails: TextView = itemView.findViewById(R.id.textViewDetails)
        val textViewDate: TextView = itemView.findViewById(R.id.textViewDate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_product_catalog,parent,false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.textViewTitle.text = data[position].membership.description
        if(data[position].membership.scheduleType == "per_class")
        {
            // Starts as the membership's total available count in text form; class lines are
            // appended below.
            var available = data[position].availablefitnessClasses.toString()
            val classes: MutableList<Any?> = ArrayList()
            if(data[position].membershipClassInfo.size > 0){
                // Limited access: list the remaining classes per fitness class
                if(data[position].membership.specificClass!!){
                    // The !! calls throw if specificClass or classAccessLimited is null. For
                    // example, "5" and a class Yoga with 3 left becomes "5\n3 <from text> Yoga ".
                    if(data[position].membership.classAccessLimited!!){
                        for(currClass in data[position].membershipClassInfo){
                            available += "\n" + currClass.availableFitnessClasses + " " + context.getString(R.string.from) + " " + currClass.name + " "
                            classes.add(currClass.name)
                        }
                    }
                }
                // Add the remaining specific classes not listed above
                if(data[position].membership.specificClass!!){
                    // Names listed with counts above are skipped. So with limited access each
                    // class appears once with its count; without it, only the names are appended.
                    for(currClass in data[position].membershipClassInfo){
                        if(classes.contains(currClass.name)==false)
                        {
                            available += "\n" + currClass.name
                        }
                    }
                }
            }
            // The resource template must contain the {class} and {available} placeholders, which
            // are replaced here.
            var textDetail = context.getString(R.string.product_item_details)
            textDetail = textDetail.replace("{class}",data[position].totalClasses.toString())
            textDetail = textDetail.replace("{available}",available)
            holder.textViewDetails.text = textDetail
            holder.textViewDetails.visibility = View.VISIBLE
            // Both branches set both visibilities because rows are recycled; otherwise a row could
            // keep the visibility from its previous binding.
            holder.itemView.findViewById<TextView>(R.id.textViewSubDetails).visibility = View.GONE
        }else{
            holder.itemView.findViewById<TextView>(R.id.textViewSubDetails).visibility = View.VISIBLE
            holder.textViewDetails.visibility = View.GONE
        }
        val infoDate = "${context.getString(R.string.sevice_validy_lbl)} ${data[position].endAt}"
        holder.textViewDate.text = infoDate
        // The listener receives the item at the position captured when this row was bound.
        holder.itemView.setOnClickListener {
            listener.onItem(data[position])
        }
    }

    override fun getItemCount()= data.size

    interface OnItemClickListener {
        fun onItem(memberships: Memberships)
    }
}
