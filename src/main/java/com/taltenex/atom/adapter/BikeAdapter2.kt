/*
 * Supplies the second group of eight bike slots, labelled 9 to 16, using the same ref matching as
 * BikeAdapter. A slot whose label equals an Assistant's ref shows that assistant's avatar, loaded
 * with Picasso, instead of the number, and the view is tagged 0.
 */
package com.taltenex.atom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.taltenex.atom.R
import com.taltenex.atom.model.scheduler.Assistant
import de.hdodenhof.circleimageview.CircleImageView

class BikeAdapter2(
    context: Context,
    var lstBike: List<Assistant>,
    var spaces: Long
) : BaseAdapter() {

    var context: Context? = context

    override fun getCount(): Int {
        // The slot count is fixed at eight, whatever the size of lstBike.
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
        val v = inflater.inflate(R.layout.item_bike, null)

        // Bikes on this side are numbered from 9 upwards
        v.findViewById<TextView>(R.id.txtNumBike).text = (p0 + 9).toString()

        // Position 0 gives "9" and position 7 gives "16", and this string is compared with each
        // ref.
        val position = (p0 + 9).toString()
        for (assistant in lstBike) {
            if (assistant?.ref != null && assistant?.ref == position) {

                // If several assistants share a ref, each one starts a load into the same image
                // view.
                v.findViewById<TextView>(R.id.txtNumBike).visibility = View.GONE

                v.findViewById<CircleImageView>(R.id.imgAvatar).visibility = View.VISIBLE

                Picasso.get().load(assistant.avatarUri)
                    .into(v.findViewById<CircleImageView>(R.id.imgAvatar))

                // Tag 0 marks the slot as taken, while unmatched views keep a null tag.
                v.tag = 0


            }
        }
        return v
    }
}
