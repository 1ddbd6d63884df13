/*
 * Binds each Classe to a lesson row, showing its title, start and end times, coach, branch and
 * remaining places, and styles the action button by the user's state in that class.
 * onBindViewHolder calls isInCLass, which gives -1 when the user is an assistant and otherwise the
 * free capacity. changeColor maps that value to reserve, waiting-list or reserved styling for
 * APPLICATION_ID. changeColor also writes the shared canReserve field, so each bind copies it
 * right after the call. Row taps and button taps both go to the listener.
 */
package com.taltenex.atom.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltenex.atom.R
import com.taltenex.atom.model.classe.Classe
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * id is matched against the ids in each class's assistants and waitingList; contex supplies the
 * strings, colors and resources.
 */
class ClassAdapterV2(
    private val data: List<Classe>,
    private val listener: OnItemClickListener,
    private val id: Int,
    private val contex: Context) : RecyclerView.Adapter<ClassAdapterV2.MyViewHolder>() {
    
    private var isBlack = false
    /**
     * changeColor sets it on each bind; each row's action button keeps the value of its own bind
     * and reads that on tap.
     */
    private var canReserve = true
    
    interface OnItemClickListener {
        fun onItem(classe: Classe?, isDescription: Boolean, inClass: Boolean)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_lesson_v2, parent, false)
        return MyViewHolder(itemView)
    }
    
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.name.text = data[position].title
        holder.start.text = getFormatDate(data[position].startAt)
        holder.end.text = getFormatDate(data[position].endAt)
        holder.coach.text = data[position].coach.name
        holder.direction.text = data[position].branch.name
        // Reset on every bind so a recycled row starts hidden; changeColor shows it again only
        // when places remain, or when a reserved class still has free capacity.
        holder.available.visibility = View.INVISIBLE
        // Every "$" in the places_available string is replaced with the capacity, so a capacity of
        // 4 puts "4" in each "$" position.
        holder.available.text = contex.getString(R.string.places_available).replace("$", data[position].availableCapacity.toString())
        changeColor(holder.action, holder.available, isInCLass(data[position]), data[position])
        // Copied right after changeColor because the next bind overwrites the shared field; the
        // button listener below closes over this copy.
        val rowCanReserve = canReserve
        // With APPLICATION_ID set to radstudio this check is false, so the frame keeps its
        // inflated background.
        if(APPLICATION_ID == "com.taltenex.atom.rolo") changeFrameColor(data[position].branchId, holder.frameLayout)
        // Row taps report isDescription as true, and the class and its reserved state are read
        // from data[position] when the tap happens.
        holder.item.setOnClickListener {  listener.onItem(data[position], true, isReserved(data[position])) }
        // Taps are dropped while the row's flag is false, which covers reserved classes and users
        // already on the waiting list.
        holder.action.setOnClickListener {
            if (rowCanReserve)
            listener.onItem(data[position], false, isReserved(data[position]))
        }
    }
    
    /**
     * Branches 1 and 2 get fixed colors; every other id falls back to gray_opacity.
     */
    private fun changeFrameColor(branchId: Int, frameLayout: FrameLayout) {
        when (branchId) {
            1 -> {
                frameLayout.setBackgroundColor(Color.parseColor("#d7e1dd"))
            }
            2 -> {
                frameLayout.setBackgroundColor(Color.parseColor("#FDD9B7"))
            }
            else -> {
                frameLayout.setBackgroundColor(contex.getColor(R.color.gray_opacity))
            }
        }
    }
    
    /**
     * True when isInCLass gives -1, which happens when the user's id is among the assistants or
     * when availableCapacity itself is -1.
     */
    private fun isReserved(classe: Classe): Boolean  {
        return  isInCLass(classe) == -1
    }
    
    /**
     * Picks one of three states from available. Above zero gives a per-app reserve style and
     * allows reserving. Zero gives the waiting-list style, which is disabled once the user is in
     * waitingList. Any negative value, such as the -1 from isInCLass, gives the reserved style and
     * disables reserving. The button background must be a GradientDrawable, or the cast throws
     * ClassCastException.
     */
    private fun changeColor(button: Button,
                            textView: TextView,
                            available: Int,
                            classe: Classe) {
        val background = button.background
        // Restores normal weight because the reserved branch sets bold and row views are recycled.
        textView.setTypeface(textView.typeface, Typeface.NORMAL)
        if (available > 0) {
            // With the constant set to radstudio, the third group applies: blueRider fill and
            // stroke, then black text from the inner check.
            when (APPLICATION_ID) {
                "com.taltenex.atom.extremefit" -> {
                    (background as GradientDrawable).setColor(ContextCompat.getColor(contex, R.color.yellow_main))
                    background.setStroke(2, ContextCompat.getColor(contex, R.color.yellow_main))
                    button.setTextColor(ContextCompat.getColor(contex, R.color.white))
                }
                "com.taltenex.atom.dcompany",
                "com.taltenex.atom.rebellion",
                "com.taltenex.atom.sprint" -> {
                    (background as GradientDrawable).setColor(ContextCompat.getColor(contex, R.color.black))
                    background.setStroke(2, ContextCompat.getColor(contex, R.color.black))
                    button.setTextColor(ContextCompat.getColor(contex, R.color.white))
                }
                "com.taltenex.atom.rider",
                "com.taltenex.atom.sevencycle",
                "com.taltenex.atom.levelup",
                "com.taltenex.atom.womansfit",
                "com.taltenex.atom.bestronger",
                "com.taltenex.atom.radstudio",
                "com.taltenex.atom.trilogia",
                "com.taltenex.atom.rolo" -> {
                    (background as GradientDrawable).setColor(ContextCompat.getColor(contex, R.color.blueRider))
                    background.setStroke(2, ContextCompat.getColor(contex, R.color.blueRider))
                    button.setTextColor(ContextCompat.getColor(contex, R.color.white))
                    if (APPLICATION_ID == "com.taltenex.atom.levelup" ||
                        APPLICATION_ID == "com.taltenex.atom.womansfit" ||
                        APPLICATION_ID == "com.taltenex.atom.bestronger" ||
                        APPLICATION_ID == "com.taltenex.atom.radstudio" ||
                        APPLICATION_ID == "com.taltenex.atom.rolo") button.setTextColor(ContextCompat.getColor(contex, R.color.black))
                }
                else -> {
                    (background as GradientDrawable).setColor(ContextCompat.getColor(contex, R.color.available_place))
                    background.setStroke(2, ContextCompat.getColor(contex, R.color.available_place))
                    button.setTextColor(ContextCompat.getColor(contex, R.color.place_color_text))
                }
            }
            button.setText(contex.getText(R.string.reserve))
            textView.visibility = View.VISIBLE
            canReserve = true
        } else if (available == 0){
            if (APPLICATION_ID == "com.taltenex.atom.trilogia") button.visibility = View.INVISIBLE
            (background as GradientDrawable).setColor(ContextCompat.getColor(contex, R.color.list_place))
            background.setStroke(2, ContextCompat.getColor(contex, R.color.list_place))
            button.setTextColor(ContextCompat.getColor(contex, R.color.place_color_text))
            button.setText(contex.getText(R.string.waiting_list))
            textView.visibility = View.INVISIBLE
            canReserve = true
            // inList gives -1 when the id is on the waiting list; the label then becomes
            // in_waiting_list and taps are ignored.
            if (inList(classe) == -1) {
                button.setText(contex.getText(R.string.in_waiting_list))
                canReserve = false
            }
        } else {
            (background as GradientDrawable).setColor(ContextCompat.getColor(contex, android.R.color.transparent))
            background.setStroke(2, ContextCompat.getColor(contex, android.R.color.transparent))
            button.setTextColor(ContextCompat.getColor(contex, R.color.place_color_text))
            button.setText(contex.getText(R.string.reserved))
            textView.visibility = View.INVISIBLE
            textView.setTypeface(textView.typeface, Typeface.BOLD)
            // A reserved user still sees the remaining-places count, in bold, while the class has
            // free capacity.
            if (classe.availableCapacity > 0) {
                textView.visibility = View.VISIBLE
            }
            canReserve = false
        }
    }
    
    /**
     * Parses the "dd-MM-yyyy HH:mm" server string and formats it as 12-hour time, so a time part
     * of 14:30 becomes "02:30 PM" in an English locale. Input that fails to parse prints its stack
     * trace and yields an empty string.
     */
    private fun getFormatDate(date: String): String {
        val oldServerDate = SimpleDateFormat("dd-MM-yyyy HH:mm")
        val formatterHour = SimpleDateFormat("hh:mm aa")
        return try {
            val parsed = oldServerDate.parse(date)
            formatterHour.format(parsed)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }
    
    /**
     * Returns -1 at the first assistant whose id matches; otherwise returns availableCapacity,
     * which changeColor reads as the row's state.
     */
    private fun isInCLass(classe: Classe): Int {
        for (i in classe.assistants) {
            if (i.id == id) return -1
        }
        return classe.availableCapacity
    }
    
    private fun inList(classe: Classe): Int {
        for (i in classe.waitingList) {
            if (i.id == id) return -1
        }
        return 0
    }
    
    override fun getItemCount(): Int {
        return data.size
    }
    
    /**
     * The first five views use com.taltenex.atom.radstudio.R ids and the rest use
     * com.taltenex.atom.R. The !! lookups throw NullPointerException if a view is missing, while
     * item and frameLayout are left unchecked.
     */
    inner class MyViewHolder (view: View) : RecyclerView.ViewHolder(view) {
        var start: TextView = view.findViewById<TextView>(com.taltenex.atom.radstudio.R.id.textViewStart)!!
        var end: TextView = view.findViewById<TextView>(com.taltenex.atom.radstudio.R.id.textViewEnd)!!
        var name: TextView = view.findViewById<TextView>(com.taltenex.atom.radstudio.R.id.textViewName)!!
        var coach: TextView = view.findViewById<TextView>(com.taltenex.atom.radstudio.R.id.textViewCoach)!!
        var direction: TextView = view.findViewById<TextView>(com.taltenex.atom.radstudio.R.id.textViewDirection)!!
        var action: Button = view.findViewById<Button>(R.id.buttonAction)!!
        var available: TextView = view.findViewById<TextView>(R.id.textViewAvailable)!!
        var item = view.findViewById<ConstraintLayout>(R.id.list_item)
        var frameLayout = view.findViewById<FrameLayout>(R.id.frameLayout)
    }

    companion object {
        // Application id of this build, used to pick the per-app styling
        private const val APPLICATION_ID = "com.taltenex.atom.radstudio"
    }
}
