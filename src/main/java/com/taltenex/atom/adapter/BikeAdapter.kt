/*
 * Supplies eight bike slots, labelled 8 down to 1, to an AdapterView. Each slot's label string is
 * compared with the ref of every Assistant in lstBike. When they match, the number is hidden, the
 * assistant's avatar is loaded into the circular image with Picasso, and the view is tagged 0.
 */
package com.taltenex.atom.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.taltenex.atom.R
import com.taltenex.atom.model.scheduler.Assistant
import com.taltenex.atom.util.Settings
import de.hdodenhof.circleimageview.CircleImageView

class BikeAdapter(
    context: Context,
    var lstBike: List<Assistant>,
    var spaces: Long
) : BaseAdapter() {

    var s: String = ""

    var context: Context? = context

    override fun getCount(): Int {
        // There are always eight slots, whatever the size of lstBike.
        return 8
    }

    override fun getItem(p0: Int): Any {
        return lstBike[p0]
    }

    override fun getItemId(p0: Int): Long {
        return p0.toLong()
    }

    override fun getView(p0: Int, p1: View?, p2: ViewGroup?): View {
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Every call inflates a new view, and the recycled view p1 is not reused.
        val v = inflater.inflate(R.layout.item_bike, null)

        // Bikes on this side are numbered from 8 down to 1
        v.findViewById<TextView>(R.id.txtNumBike).text =
            (8 - p0).toString()
        // Numbering runs in reverse: position 0 gives "8" and position 7 gives "1".
        var position = (8 - p0).toString()

        for (assistant in lstBike) {
            // The match is an exact string comparison, so a ref of "08" would not match slot 8.
            if (assistant?.ref != null && assistant?.ref == position) {

                v.findViewById<TextView>(R.id.txtNumBike).visibility = View.GONE

                v.findViewById<CircleImageView>(R.id.imgAvatar).visibility = View.VISIBLE

                Picasso.get().load(assistant.avatarUri)
                    .into(v.findViewById<CircleImageView>(R.id.imgAvatar))

                // Tag 0 marks an occupied slot, while free slots keep the default null tag.
                v.tag = 0
                Log.d("test ", "${assistant.id} ${Settings.userId()}")
        }
        }
        return v
    }
}
