/*
 * Inflates phone_text_input_layout directly into a required parent and binds that same parent as
 * the root. getRoot hands back the caller's container, and no child views are looked up.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.taltenex.atom.R;

public final class PhoneTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PhoneTextInputLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call adds the inflated content to parent. bind then wraps parent itself, so a null
    // parent is rejected first.
    inflater.inflate(R.layout.phone_text_input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PhoneTextInputLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PhoneTextInputLayoutBinding(rootView);
  }
}
