/*
 * Supplies a grid of numbered bike cells, one per space. A cell whose number matches an
 * assistant's ref shows that assistant's avatar, loaded with Picasso, instead of the number, and
 * the cell's tag is set to 0.
 */
package com.taltenex.atom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.taltenex.atom.R
import com.taltenex.atom.model.scheduler.Assistant

import de.hdodenhof.circleimageview.CircleImageView

class SppiningAdapter(
    context: Context,
    var lstBike: List<Assistant>,
    var spaces: Long
) : BaseAdapter() {
    var context: Context? = context

    /**
     * The Long count is truncated to Int for the adapter.
     */
    override fun getCount(): Int = spaces.toInt()

    override fun getItem(position: Int): Any = lstBike[position]

    override fun getItemId(position: Int): Long = position.toLong()


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val vi = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val grid = vi.inflate(R.layout.item_sppining, null)
        val number = (position + 1).toString()
        grid.findViewById<TextView>(R.id.txtNumBike).text = number

        // ref is compared as text with the 1-based number, so position 4 matches ref "5". Every
        // assistant is checked, so several matches each load into the same avatar view.
        lstBike.forEach { it ->
            if (it.ref != null && it.ref == number) {
                grid.findViewById<TextView>(R.id.txtNumBike).visibility = TextView.GONE
                grid.findViewById<CircleImageView>(R.id.imgAvatar).visibility = CircleImageView.VISIBLE
                Picasso.get().load(it.avatarUri).into(grid.findViewById<ImageView>(R.id.imgAvatar))
                // Only cells with a matching assistant get tag 0, and all other cells keep a null
                // tag.
                grid.tag = 0
            }
        }

        return grid
    }
}
