/*
 * Binds a fixed list of product items to rows that show a name, a price formatted as currency, and
 * an image. A click on a row sends that item to the listener. The price and border colours depend
 * on the application id the app was built with. The currency locale comes from the device language
 * and the account's company country code.
 */
package com.taltenex.atom.productsdialog.paymentstore

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.taltenex.atom.BuildConfig
import com.taltenex.atom.R
import com.taltenex.atom.model.account.Account
import com.taltenex.atom.model.productsitem.ProductItem
import com.taltenex.atom.util.FormatUtil

import java.text.NumberFormat
import java.util.Locale

/**
 * The list and account are fixed when the adapter is built; the dialog builds a new adapter to
 * show new data.
 */
class ProductItemAdapterCatalogStore(
    private val context: Context,
    private val data: List<ProductItem>,
    private var account: Account,
    private val listener: OnItemClickListenerItemStore
) :
    RecyclerView.Adapter<ProductItemAdapterCatalogStore.MyViewHolder>() {

    interface OnItemClickListenerItemStore {
        fun onItem(productItem: ProductItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product_catalog_item_store, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Every view is looked up with findViewById on each bind, so the holder's own fields are not
     * used here.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.textViewTitle).text = data[position].name

        // Per-app colour scheme for the price and item border
        when (BuildConfig.APPLICATION_ID) {
            "com.taltenex.atom.extremefit", "com.taltenex.atom.sevencycle",
            "com.taltenex.atom.levelup", "com.taltenex.atom.womansfit",
            "com.taltenex.atom.bestronger", "com.taltenex.atom.radstudio",
            "com.taltenex.atom.trilogia", "com.taltenex.atom.sprint",
            "com.taltenex.atom.rolo" -> {
                holder.itemView.findViewById<TextView>(R.id.textViewPrice).setTextColor(context.resources.getColor(R.color.white, null))
                holder.itemView.findViewById<TextView>(R.id.textViewPlus).setTextColor(context.resources.getColor(R.color.white, null))
                holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayout6).setBackgroundResource(R.drawable.border_purple)

                // This inner check runs after the white colours are set above, so apps in this
                // smaller group end up with black price text on the purple border.
                when (BuildConfig.APPLICATION_ID) {
                    "com.taltenex.atom.levelup", "com.taltenex.atom.womansfit",
                    "com.taltenex.atom.bestronger", "com.taltenex.atom.radstudio" -> {
                        holder.itemView.findViewById<TextView>(R.id.textViewPrice).setTextColor(context.resources.getColor(R.color.black, null))
                        holder.itemView.findViewById<TextView>(R.id.textViewPlus).setTextColor(context.resources.getColor(R.color.black, null))
                    }

                    else -> {}
                }
            }

            else -> {

            }
        }

        // The currency locale pairs the device's language code with the company's country
        // code. If building or applying the format throws, the price falls back to a "$" prefix
        // with two decimals.
        try {
            val language = Locale.getDefault().language
            val countryCodeLocale = account.company.config.countryCodeLocale
            // For example, device language "es" and country code "MX" give Locale("es", "MX"), and
            // the price is converted to Float before formatting.
            val format =
                NumberFormat.getCurrencyInstance(Locale(language, countryCodeLocale))
            holder.itemView.findViewById<TextView>(R.id.textViewPrice).text =
                format.format(data[position].price.toFloat())
        } catch (e: Exception) {
            holder.itemView.findViewById<TextView>(R.id.textViewPrice).text = "$" + FormatUtil.twoDecimals(data[position].price)
        }


        // A non-null, non-empty image name is loaded from remote storage with Picasso. Otherwise
        // the placeholder is set explicitly, so a recycled row never keeps an earlier item's
        // picture.
        if (data[position].image != null && data[position].image!!.isNotEmpty()){
            val uri = Uri.parse("https://s3.amazonaws.com/example-images/${data[position].image}")
            Picasso.get().load(uri).into(holder.itemView.findViewById<ImageView>(R.id.imageViewItem))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.imageViewItem).setImageResource(R.drawable.empty_item)
        }

        holder.itemView.setOnClickListener {
            // Uses the position captured when this row was bound, not the holder's current adapter
            // position.
            listener.onItem(data[position])
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val textViewTitle: TextView = view.findViewById(R.id.textViewTitle)
        private val imageViewItem: ImageView = view.findViewById(R.id.imageViewItem)
        private val textViewPrice: TextView = view.findViewById(R.id.textViewPrice)
    }
}
