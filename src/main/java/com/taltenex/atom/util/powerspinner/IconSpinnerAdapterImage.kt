/*
 * Shows IconSpinnerItemL rows, each with an image and text, in a PowerSpinnerView's dropdown, and
 * applies a clicked row to the spinner. setItems fills the list. Each row is styled from the
 * spinner and reports its position and ImageView to notifyItemSelected. That method updates the
 * spinner's drawables and text, then calls the stored listener and finally the constructor
 * callback.
 */
package com.taltenex.atom.util.powerspinner

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerView
import com.taltenex.atom.R
import com.taltenex.atom.databinding.ItemPowerSpinnerBinding

@SuppressLint("UseCompatLoadingForDrawables")
@Suppress("DEPRECATION")
class IconSpinnerAdapterImage(
  private val context: Context,
  powerSpinnerView: PowerSpinnerView,
  val callback: (IconSpinnerItemL) -> Unit
) :
  RecyclerView.Adapter<IconSpinnerAdapterImage.IconSpinnerViewHolder>(),
  PowerSpinnerInterfaceImage<IconSpinnerItemL> {

  private var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<IconSpinnerItemL>? =
    null

  override val spinnerView = powerSpinnerView

  private val compoundPadding = 12
  private val spinnerItems: MutableList<IconSpinnerItemL> = mutableListOf()

  /**
   * Sets 12 px between the spinner's text and its left icon and arrow.
   */
  init {
    spinnerView.compoundDrawablePadding = compoundPadding
  }

  override fun getOnSpinnerItemSelectedListener(): OnSpinnerItemSelectedListener<IconSpinnerItemL>? {
    return onSpinnerItemSelectedListener
  }

  override fun setOnSpinnerItemSelectedListener(onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<*>?) {
    // The cast is unchecked, so the listener's item type is not verified here.
    this.onSpinnerItemSelectedListener =
      onSpinnerItemSelectedListener as OnSpinnerItemSelectedListener<IconSpinnerItemL>?
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconSpinnerViewHolder {
    val binding: ItemPowerSpinnerBinding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context),
      R.layout.item_power_spinner,
      parent,
      false
    )
    // Rows get the adapter's own context, and their clicks go straight to notifyItemSelected.
    return IconSpinnerViewHolder(binding, context, callbackItem = { pos, view ->
      notifyItemSelected(pos, view)
    })
  }

  override fun onBindViewHolder(holder: IconSpinnerViewHolder, position: Int) {
    holder.bind(position, item = spinnerItems[position], spinnerView)
  }

  /**
   * Replaces the whole list. notifyDataSetChanged rebinds every row, so the positions held by
   * click listeners match the new items.
   */
  override fun setItems(itemList: List<IconSpinnerItemL>) {
    this.spinnerItems.clear()
    this.spinnerItems.addAll(itemList)
    notifyDataSetChanged()
  }

  /**
   * Precondition: image must be a BitmapDrawable or the cast throws. The bitmap is scaled to
   * exactly 60 by 60 px without filtering, so a 120 by 80 image loses its aspect ratio.
   */
  private fun resize(
    image: Drawable,
  ): Drawable? {
    var d = image
    val b: Bitmap = (d as BitmapDrawable).bitmap
    val bitmapResized = Bitmap.createScaledBitmap(b, 60, 60, false)
    d = BitmapDrawable(context.resources, bitmapResized)
    return d
  }

  override fun notifyItemSelected(index: Int, image: ImageView) {
    // setTint changes the spinner's own arrow drawable, so both branches below show that same
    // tinted object.
    val drawable =
      spinnerView.arrowDrawable!!.also { drawable -> drawable.setTint(spinnerView.arrowTint) }

    // showIcon and text must be non-null or the !! throws.
    if (spinnerItems[index].showIcon!!)
      spinnerView.setCompoundDrawablesWithIntrinsicBounds(
        resize(image.drawable),
        null,
        spinnerView.arrowDrawable,
        null
      )
    else spinnerView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    // This is read before the next call changes the selection, so the listener gets the previous
    // index. getOrNull yields null when that index is outside the list, such as a negative one.
    val oldIndex = spinnerView.selectedIndex
    spinnerView.notifyItemSelected(index, spinnerItems[index].text!!)
    onSpinnerItemSelectedListener?.onItemSelected(oldIndex, spinnerItems.getOrNull(oldIndex), index, spinnerItems[index])
    callback(spinnerItems[index])
  }

  override fun getItemCount(): Int {
    return spinnerItems.size
  }

  class IconSpinnerViewHolder(
    private val binding: ItemPowerSpinnerBinding,
    private val context: Context,
    val callbackItem: (Int, ImageView) -> Unit
  ) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("UseCompatLoadingForDrawables", "ClickableViewAccessibility")
    fun bind(position: Int, item: IconSpinnerItemL, spinnerView: PowerSpinnerView) {
      val drawable = context.resources.getDrawable(R.drawable.arrow, null)!!
      drawable.setTint(Color.TRANSPARENT)

      // The row copies the spinner's typeface, gravity, pixel text size and current colour.
      binding.image.setImageDrawable(item.icon)
      binding.text.run {
        text = item.text
        typeface = spinnerView.typeface
        gravity = spinnerView.gravity
        setTextSize(TypedValue.COMPLEX_UNIT_PX, spinnerView.textSize)
        setTextColor(spinnerView.currentTextColor)
      }
      binding.containerSpinner.run {
        // The position is the one captured at this bind. Whatever drawable the ImageView holds at
        // click time is resized into the spinner.
        setOnClickListener {
          callbackItem(position, binding.image)
        }
      }
    }
  }
}
