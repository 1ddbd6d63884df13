/*
 * Holds direct references to the three views of the power spinner item, so callers need no view
 * lookups. The layout binds no variables, so every binding callback does nothing, reports nothing
 * pending and accepts no variable.
 */
package com.taltenex.atom.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltenex.atom.R;

/**
 * Binding for item_power_spinner (a data-binding layout without variables).
 */
public class ItemPowerSpinnerBinding extends ViewDataBinding {
  /**
   * These are the slot numbers for mapBindings. Slot 0 is the root, and slots 1 to 3 hold these
   * ids.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.containerSpinner, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.text, 3);
  }

  @NonNull
  public final LinearLayout containerSpinner;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  public ItemPowerSpinnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills an array of 4 slots: the root plus one slot
    // for each id above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemPowerSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable fields, because nothing here is watched for changes.
    super(bindingComponent, root, 0);
    this.containerSpinner = (LinearLayout) bindings[1];
    this.image = (ImageView) bindings[2];
    this.text = (TextView) bindings[3];
    ((View) bindings[0]).setTag(null);
    // The root's layout tag is cleared just before this. setRootTag then stores this binding on
    // the root, so DataBindingUtil can find it from the view.
    setRootTag(root);
  }

  @NonNull
  public static ItemPowerSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the view itself.
    return DataBindingUtil.inflate(inflater, R.layout.item_power_spinner, null, false);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // false tells the runtime that the id is not a variable of this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
