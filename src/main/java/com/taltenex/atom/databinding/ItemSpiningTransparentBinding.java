/*
 * Wraps the item_spining_transparent layout, whose root is a single TextView and which has no
 * children to look up. bind only checks the view for null and casts it, so getRoot on the result
 * returns that TextView.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltenex.atom.R;

public final class ItemSpiningTransparentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSpiningTransparentBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpiningTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpiningTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spining_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpiningTransparentBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check bind makes; a null root throws here, naming
    // the parameter, instead of being stored in the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException here.
    return new ItemSpiningTransparentBinding((TextView) rootView);
  }
}
