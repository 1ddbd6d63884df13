/*
 * Shows IconSpinnerItemL rows in a PowerSpinnerView's dropdown using the library's default item
 * layout, with the icon drawn as a compound drawable of the row text. setItems fills the list, and
 * each bind attaches a click listener that calls notifyItemSelected with the row's position. That
 * method puts the item's icon at the spinner's left, unscaled, when showIcon is true. It then
 * updates the spinner text, calls the stored listener and finally the constructor callback.
 */
package com.taltenex.atom.util.powerspinner

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface
import com.skydoves.powerspinner.PowerSpinnerView
import com.skydoves.powerspinner.databinding.ItemDefaultBinding
import com.taltenex.atom.R

@SuppressLint("UseCompatLoadingForDrawables")
@Suppress("DEPRECATION")
class IconSpinnerAdapterL(powerSpinnerView: PowerSpinnerView, val callback: (IconSpinnerItemL) -> Unit) :
  RecyclerView.Adapter<IconSpinnerAdapterL.IconSpinnerViewHolder>(),
  PowerSpinnerInterface {

  /**
   * The listener is null until setOnSpinnerItemSelectedListener is called; while it is null,
   * selections skip that step.
   */
  private var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<IconSpinnerItemL>? =
    null

  override val spinnerView = powerSpinnerView

  private val compoundPadding = 12
  private val spinnerItems: MutableList<IconSpinnerItemL> = mutableListOf()

  init {
    // This runs before any bind, so rows copy the same 12 px spacing from the spinner.
    spinnerView.compoundDrawablePadding = compoundPadding
  }

  override fun getOnSpinnerItemSelectedListener(): OnSpinnerItemSelectedListener<IconSpinnerItemL>? {
    return onSpinnerItemSelectedListener
  }

  override fun setOnSpinnerItemSelectedListener(onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<*>?) {
    // The cast is unchecked, so only the interface is checked here, not the item type.
    this.onSpinnerItemSelectedListener =
      onSpinnerItemSelectedListener as OnSpinnerItemSelectedListener<IconSpinnerItemL>?
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconSpinnerViewHolder {
    val binding: ItemDefaultBinding = ItemDefaultBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return IconSpinnerViewHolder(binding)
  }

  override fun onBindViewHolder(holder: IconSpinnerViewHolder, position: Int) {
    holder.bind(item = spinnerItems[position], spinnerView)
    // The listener is replaced on every bind and keeps the position given at that bind.
    holder.itemView.setOnClickListener {
      notifyItemSelected(position)
    }
  }

  /**
   * Replaces all items. A full rebind refreshes every row's captured position.
   */
  override fun setItems(itemList: List<IconSpinnerItemL>) {
    this.spinnerItems.clear()
    this.spinnerItems.addAll(itemList)
    notifyDataSetChanged()
  }

  override fun notifyItemSelected(index: Int) {
    val drawable =
      spinnerView.arrowDrawable!!.also { drawable -> drawable.setTint(spinnerView.arrowTint) }
    // showIcon and text must be non-null or the !! throws. The icon is set at its intrinsic size.
    if(spinnerItems[index].showIcon!!){
      spinnerView.setCompoundDrawablesWithIntrinsicBounds(
        spinnerItems[index].icon,
        null,
        spinnerView.arrowDrawable,
        null
      )
    }else spinnerView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    // This is read before the spinner records the new index, so the listener receives old and new
    // positions. The old item is null when the old index falls outside the list.
    val oldIndex = spinnerView.selectedIndex
    spinnerView.notifyItemSelected(index, spinnerItems[index].text!!)
    onSpinnerItemSelectedListener?.onItemSelected(oldIndex, spinnerItems.getOrNull(oldIndex), index, spinnerItems[index])
    // The callback runs last, after the spinner and listener are updated.
    callback(spinnerItems[index])
  }

  override fun getItemCount(): Int {
    return spinnerItems.size
  }

  class IconSpinnerViewHolder(private val binding: ItemDefaultBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("UseCompatLoadingForDrawables", "ClickableViewAccessibility")
    fun bind(item: IconSpinnerItemL, spinnerView: PowerSpinnerView) {
      with(itemView) {
        binding.itemDefaultText.run {
          text = item.text
          typeface = spinnerView.typeface
          gravity = spinnerView.gravity
          setTextSize(TypedValue.COMPLEX_UNIT_PX, spinnerView.textSize)
          setTextColor(spinnerView.currentTextColor)
          // The row takes the spinner's spacing between text and drawables.
          compoundDrawablePadding = spinnerView.compoundDrawablePadding

          // The row gets an arrow tinted transparent on its right. It takes the arrow's intrinsic
          // width without showing.
          val drawable = this.context.resources.getDrawable(R.drawable.arrow, null)!!
          drawable.setTint(Color.TRANSPARENT)

          if(item.showIcon!!){
            setCompoundDrawablesWithIntrinsicBounds(item.icon, null, drawable, null)
          }else setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

          // The row copies the spinner's background and padding.
          background = spinnerView.background
        }
        setPadding(
          spinnerView.paddingLeft,
          spinnerView.paddingTop,
          spinnerView.paddingRight,
          spinnerView.paddingBottom
        )
      }
    }
  }
}
