/*
 * Binds a list of New items to item_new rows of a RecyclerView, each showing title, body and an
 * optional image, and passes row taps to the callback given by the caller. Image addresses are a
 * fixed host prefix plus the item's imageUrl; SVG files are loaded with GlideToVectorYou and all
 * others with Glide.
 */
package com.taltenex.atom.news

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.taltenex.atom.R
import com.taltenex.atom.model.news.New

// Views of the layout, looked up by the names the synthetic import gave them.
private val android.view.View.textViewTitle get() = findViewById<android.widget.TextView>(R.id.textViewTitle)
private val android.view.View.textViewBody get() = findViewById<android.widget.TextView>(R.id.textViewBody)
private val android.view.View.imageViewNew get() = findViewById<android.widget.ImageView>(R.id.imageViewNew)

/**
 * context must be an Activity whenever an item has an SVG image, because of the cast in setData.
 */
class NewsAdapter(private val data:List<New>, private val context: Context, val callback: (n: New) -> Unit):
    RecyclerView.Adapter<NewsAdapter.MyViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsAdapter.MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_new,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: NewsAdapter.MyViewHolder, position: Int) {
        holder.setData(data[position])
    }
    inner class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        fun setData(r:New){
            // The listener is set again on each bind, so a recycled row reports the item it
            // currently shows.
            itemView.setOnClickListener {
                callback(r)
            }
            itemView.textViewTitle.text = r.title
            itemView.textViewBody.text = r.body

            // When imageUrl is null, no image load is started for this row.
            if(r.imageUrl != null){
                val uri = "https://s3.amazonaws.com/atomboxcrm-images/"+r.imageUrl
                // The check ignores case and matches "svg" anywhere in the name, so "Logo.SVG"
                // takes the vector path.
                if(r.imageUrl!!.toLowerCase().contains("svg")){
                    GlideToVectorYou.justLoadImage(context as Activity, Uri.parse(uri), itemView.imageViewNew)
                }else{
                    Glide.with(context)
                        .load(Uri.parse(uri))
                        .fitCenter()
                        .into(itemView.imageViewNew)
                }

            }
        }
    }
}
