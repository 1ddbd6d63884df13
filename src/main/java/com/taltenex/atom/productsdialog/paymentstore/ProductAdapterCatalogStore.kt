/*
 * Binds a list of Memberships to store catalog rows and reports taps through
 * OnItemClickListenerStore. Each row shows the membership's description, class access, duration,
 * price and promotion text. onBindViewHolder looks views up by id on every bind and recolors them
 * for a set of application IDs. It formats the price with a currency locale built from the device
 * language and the account company's country code. getDays turns the first membership option's
 * duration string into a day count for the expiry text. The adapter keeps the context, list and
 * account it was given and never changes them.
 */
package com.taltenex.atom.productsdialog.paymentstore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.taltenex.atom.BuildConfig
import com.taltenex.atom.R
import com.taltenex.atom.model.account.Account
import com.taltenex.atom.model.productmembership.Memberships
import com.taltenex.atom.util.FormatUtil

import java.text.NumberFormat
import java.util.Locale

class ProductAdapterCatalogStore(private val context: Context, private val data: List<Memberships>,
                                 account: Account,
                                 private val listener: OnItemClickListenerStore) : RecyclerView.Adapter<ProductAdapterCatalogStore.MyViewHolder>() {
    /**
     * Stored as nullable even though the constructor takes a non-null Account; onBindViewHolder
     * asserts it non-null when it formats the price.
     */
    private var account: Account? = account

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val textViewTitle : TextView = view.findViewById(R.id.textViewTitle)
        private val textViewExpires : TextView = view.findViewById(R.id.textViewExpires)
        private val textViewPrice : TextView = view.findViewById(R.id.textViewPrice)
        private val textViewAccess : TextView = view.findViewById(R.id.textViewAccess)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.item_product_catalog_store, parent, false)
        return MyViewHolder(itemView)
    }

    /**
     * Views are found by id on every bind instead of through the holder's fields; each text is set
     * again here for whatever position the recycled row now shows.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.textViewTitle).text = data[position].description
        // For the listed application IDs, the price and plus texts turn white on a purple-bordered
        // container. The nested check then sets a subset back to black, so it must run after the
        // white colors are applied.
        if (BuildConfig.APPLICATION_ID == "com.taltenex.atom.extremefit" ||
                BuildConfig.APPLICATION_ID == "com.taltenex.atom.sevencycle" ||
                BuildConfig.APPLICATION_ID == "com.taltenex.atom.levelup" ||
                BuildConfig.APPLICATION_ID == "com.taltenex.atom.womansfit" ||
                BuildConfig.APPLICATION_ID == "com.taltenex.atom.bestronger" ||
                BuildConfig.APPLICATION_ID == "com.taltenex.atom.radstudio" ||
                BuildConfig.APPLICATION_ID == "com.taltenex.atom.trilogia" ||
                BuildConfig.APPLICATION_ID == "com.taltenex.atom.sprint" ||
                BuildConfig.APPLICATION_ID == "com.taltenex.atom.rolo") {
            holder.itemView.findViewById<TextView>(R.id.textViewPrice).setTextColor(context.resources.getColor(R.color.white, null))
            holder.itemView.findViewById<TextView>(R.id.textViewPlus).setTextColor(context.resources.getColor(R.color.white, null))
            holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayout6).setBackgroundResource(R.drawable.border_purple)
        if (BuildConfig.APPLICATION_ID == "com.taltenex.atom.levelup" ||
                BuildConfig.APPLICATION_ID == "com.taltenex.atom.womansfit" ||
                BuildConfig.APPLICATION_ID == "com.taltenex.atom.bestronger" ||
                BuildConfig.APPLICATION_ID == "com.taltenex.atom.radstudio") {
            holder.itemView.findViewById<TextView>(R.id.textViewPrice).setTextColor(context.resources.getColor(R.color.black, null))
            holder.itemView.findViewById<TextView>(R.id.textViewPlus).setTextColor(context.resources.getColor(R.color.black, null))
        }
    }
        // For per_class schedules, the "$" in access_to is replaced by totalFitnessClasses; for
        // example, 12 puts "12" where "$" was. Other schedule types clear the text so that a
        // recycled row shows nothing.
        if (data[position].scheduleTypeCd == "per_class") {
            holder.itemView.findViewById<TextView>(R.id.textViewExpires).text = context.getString(R.string.access_to).
                replace("$", data[position].totalFitnessClasses.toString())

        } else {
            holder.itemView.findViewById<TextView>(R.id.textViewExpires).text = ""
        }
            // Only the first membership option's duration is used, and it must be non-null. When
            // there are no options, the view is hidden instead.
            if (data[position].membershipOptions.size >= 1) {
                holder.itemView.findViewById<TextView>(R.id.textViewAccess).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.textViewAccess).text = context.getString(R.string.expires_in).
                replace("$", getDays(data[position].membershipOptions[0].duration!!).toString())
            } else {
                holder.itemView.findViewById<TextView>(R.id.textViewAccess).visibility = View.GONE
            }


        // Any exception while formatting, including the NullPointerException from account!!, falls
        // through to the catch.
        try {
            val currentLanguage = Locale.getDefault().language
            val currency = NumberFormat.getCurrencyInstance(Locale(currentLanguage,
                    account!!.company.config.countryCodeLocale))
            val price = currency.format(data[position].creditCardPrice)
            holder.itemView.findViewById<TextView>(R.id.textViewPrice).text = price
        } catch (e : Exception ) {
            // The fallback prints "$" plus the price with two decimals, and it asserts
            // creditCardPrice is non-null.
            holder.itemView.findViewById<TextView>(R.id.textViewPrice).
            text = "$" + FormatUtil.twoDecimals(data[position].creditCardPrice!!)
        }
        // A tap hands the listener the Memberships at the position this row had when it was bound.
        holder.itemView.setOnClickListener {
            listener.onItem(
                    data[position]
            )
        }
        // The "sn" placeholder in discount_text is replaced by the discount. Without a promotion
        // that has a discount, the plus_buy text is shown instead.
        if (data[position].promotion != null && data[position].promotion.discount != null) {
            holder.itemView.findViewById<TextView>(R.id.textViewPlus).text =
                context.getString(R.string.discount_text).replace("sn",
                data[position].promotion.discount.toString())
        } else {
            holder.itemView.findViewById<TextView>(R.id.textViewPlus).text = context.getString(R.string.plus_buy)
        }
    }

    // Converts a duration such as "3.months" into an approximate number of days
    private fun getDays(days : String) : Int {
        // For example, "3.months" splits into "3" and "months", and the when block turns that into
        // 90. A string with no dot, such as "10", is read as 10 days. Any split size other than 2
        // uses only the first part as days. A first part of "null" counts as 0, and any other
        // non-numeric part makes toInt throw.
        val newList = days.split('.')
        val dateResult: String
        var value = 0
        if (newList.size == 2) {
            value = if (newList[0] == "null") 0 else newList[0].toInt()
            dateResult = newList[1]
        } else {
            value = newList[0].toInt()
            dateResult = "days"
        }
        // Weeks count as 7 days, months as 30 and years as 360, so "2.years" gives 720. An
        // unrecognised unit falls through and returns the number unchanged.
        when(dateResult){
            "days" -> {
                return value
            }
            "day" -> {
                return value
            }
            "weeks" -> {
                return value*7

            }
            "week" -> {
                return value*7

            }
            "months" -> {
                return value*30
            }
            "month" -> {
                return value*30
            }
            "years" -> {
                return value*360
            }
            "year" -> {
                return value*360
            }
        }
        return value
    }
    /**
     * Receives the Memberships of the tapped row from the click listener set in onBindViewHolder.
     */
    interface OnItemClickListenerStore {
        fun onItem(memberships: Memberships)
    }
    /**
     * The row count is the size of the list given at construction, which the adapter never
     * changes.
     */
    override fun getItemCount(): Int {
        return data.size
    }

}
