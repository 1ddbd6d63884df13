/*
 * Wraps the item_menu_qr layout, a LinearLayout, in a holder with no child references. bind only
 * checks and casts the root, so any view tree with a LinearLayout root binds successfully.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltenex.atom.R;

public final class ItemMenuQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMenuQrBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout itself rather than the parent.
    View root = inflater.inflate(R.layout.item_menu_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuQrBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a null root fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemMenuQrBinding((LinearLayout) rootView);
  }
}
