/*
 * Tells the data-binding runtime which binding class to build for a layout. getDataBinder turns an
 * inflated root into a binding, getLayoutId maps a root tag back to its layout, and
 * convertBrIdToString gives the runtime a name for each variable id.
 */
package com.taltenex.atom;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltenex.atom.databinding.ActivityAccountV2BindingImpl;
import com.taltenex.atom.databinding.ItemPowerSpinnerBinding;

/**
 * Maps the app's data-binding layouts (root tag "layout/NAME_0") to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A binding is made only when the layout id and the root's tag both match. A known id with any
    // other tag, or any other layout, gives null.
    Object tag = view.getTag();
    if (layoutId == R.layout.activity_account_v2 && "layout/activity_account_v2_0".equals(tag)) {
      return new ActivityAccountV2BindingImpl(component, view);
    }
    if (layoutId == R.layout.item_power_spinner && "layout/item_power_spinner_0".equals(tag)) {
      return new ItemPowerSpinnerBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is mapped for several roots, so this always gives null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_account_v2_0".equals(tag)) {
      return R.layout.activity_account_v2;
    }
    if ("layout/item_power_spinner_0".equals(tag)) {
      return R.layout.item_power_spinner;
    }
    // Unknown tags give 0, which no generated layout id takes.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 1 gives "account", id 0 gives "_all" and any other id gives null.
    return localId == BR.account ? "account" : localId == BR._all ? "_all" : null;
  }
}
