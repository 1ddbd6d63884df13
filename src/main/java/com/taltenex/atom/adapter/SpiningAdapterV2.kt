/*
 * Supplies a grid of numbered seat cells, one per space, labeled from 1 upward. Each cell's number
 * color depends on the build's application ID. The cell count comes from spaces, not from lstBike,
 * and getView never reads lstBike.
 */
package com.taltenex.atom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.taltenex.atom.BuildConfig
import com.taltenex.atom.R
import com.taltenex.atom.model.classe.Assistant

class SpiningAdapterV2(
    context: Context,
    var lstBike: List<Assistant>,
    var spaces: Int
) : BaseAdapter() {
    var context: Context? = context

    /**
     * The count is the spaces value passed in, independent of how many assistants are in lstBike.
     */
    override fun getCount(): Int = spaces

    override fun getItem(position: Int): Any = lstBike[position]

    override fun getItemId(position: Int): Long = position.toLong()


    /**
     * A fresh view is inflated on every call and convertView is ignored. Position 0 shows "1".
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val vi = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val grid = vi.inflate(R.layout.item_spining_v2, null)

        val number = (position + 1).toString()

        // Listed IDs get white numbers and the second list gets black. Because the black check
        // runs second, an ID in both lists ends up black, and any other ID keeps the layout's
        // color.
        if (BuildConfig.APPLICATION_ID == "com.taltenex.atom.rider" ||
            BuildConfig.APPLICATION_ID == "com.taltenex.atom.sevencycle" ||
            BuildConfig.APPLICATION_ID == "com.taltenex.atom.levelup" ||
            BuildConfig.APPLICATION_ID == "com.taltenex.atom.trilogia" ||
            BuildConfig.APPLICATION_ID == "com.taltenex.atom.sprint" ||
            BuildConfig.APPLICATION_ID == "com.taltenex.atom.rolo"
        ) {
            grid.findViewById<TextView>(R.id.txtNumBike).setTextColor(context!!.getColor(R.color.white))
        }
        if (BuildConfig.APPLICATION_ID == "com.taltenex.atom.levelup" ||
            BuildConfig.APPLICATION_ID == "com.taltenex.atom.womansfit" ||
            BuildConfig.APPLICATION_ID == "com.taltenex.atom.bestronger" ||
            BuildConfig.APPLICATION_ID == "com.taltenex.atom.radstudio"
        ) {
            grid.findViewById<TextView>(R.id.txtNumBike).setTextColor(context!!.getColor(R.color.black))
        }

        grid.findViewById<TextView>(R.id.txtNumBike).text = number


        return grid
    }
}
