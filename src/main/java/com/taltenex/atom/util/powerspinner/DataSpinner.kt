/*
 * Builds the spinner's list as a label entry followed by twenty half-step shoe sizes. It hands the
 * list to an IconSpinnerAdapterImage and installs that adapter on the spinner's recycler view, so
 * a chosen entry reaches callback.
 */
package com.taltenex.atom.util.powerspinner

import android.content.Context
import com.skydoves.powerspinner.PowerSpinnerView
import com.taltenex.atom.R

fun PowerSpinnerView.shoeSize(context: Context, callback: (IconSpinnerItemL) -> Unit){
    val listSpinner = mutableListOf<IconSpinnerItemL>()
    val adapter = IconSpinnerAdapterImage(context, this, callback = {callback(it)})
    var i = 1
    // Index 0 holds the shoe_size string instead of a number, so the sizes start at index 1.
    listSpinner.add(IconSpinnerItemL(0, null, context.getString(R.string.shoe_size), context.getString(
        R.string.shoe_size), false, ""))
    var value = 20.0
    // Sizes 20.0 to 29.5 in half steps, ids 1 to 20
    do{
        listSpinner.add(IconSpinnerItemL(i, null, value.toString(), value.toString(), false, ""))
        i++
        value += 0.5
    }while (i <= 20)
    adapter.setItems(listSpinner)
    getSpinnerRecyclerView().adapter = adapter
}
