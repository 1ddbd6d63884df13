package com.taltenex.atom.util.powerspinner

import android.widget.ImageView
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerView

/**
 * The item type T is shared by setItems and the selection listener, so the listener receives the
 * same item type that setItems takes, alongside a PowerSpinnerView.
 */
interface PowerSpinnerInterfaceImage<T> {

    /**
     * @return the spinner view.
     */
    val spinnerView: PowerSpinnerView

    /**
     * @return count of spinner items.
     */
    fun getItemCount(): Int

    /**
     * set spinner items.
     * @param itemList the list of items.
     */
    fun setItems(itemList: List<T>)

    /**
     * update the selected spinner item.
     * @param index an item index.
     * @param image an image view.
     */
    fun notifyItemSelected(index: Int, image: ImageView)
    /**
     * an item selected listener for items pane on spinner popup pane.
     */
    fun getOnSpinnerItemSelectedListener(): OnSpinnerItemSelectedListener<T>?

    fun setOnSpinnerItemSelectedListener(onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<*>?)
}
