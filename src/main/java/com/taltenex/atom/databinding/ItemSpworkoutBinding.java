/*
 * Binds the item_spworkout layout, whose root is one TextView with nothing beneath it to look up.
 * The one-argument inflate yields a detached view. Both paths reach bind, which rejects null and
 * casts the root to TextView.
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

public final class ItemSpworkoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSpworkoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpworkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpworkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for its layout params, then attached by addView.
    // A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_spworkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpworkoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSpworkoutBinding((TextView) rootView);
  }
}
