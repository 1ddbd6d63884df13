/*
 * Inflates phone_edit_text straight into a required parent and binds that parent as the root.
 * getRoot therefore returns the caller's container, not a new view. There is no detached inflate
 * and no child lookup.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.taltenex.atom.R;

public final class PhoneEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PhoneEditTextBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its return value is not used, because bind
    // takes parent directly.
    inflater.inflate(R.layout.phone_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static PhoneEditTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PhoneEditTextBinding(rootView);
  }
}
