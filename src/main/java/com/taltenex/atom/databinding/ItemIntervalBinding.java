/*
 * Holds typed references to the views of the item_interval layout, whose root is a SwipeLayout.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child by ID and either builds the holder or throws an exception naming the first absent
 * ID. Callers then read the public fields instead of searching the tree again.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.taltenex.atom.R;

public final class ItemIntervalBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView timeTextView;

  private ItemIntervalBinding(@NonNull SwipeLayout rootView, @NonNull LinearLayout bottomWrapper,
      @NonNull ImageView btnRemove, @NonNull TextView nameTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.bottomWrapper = bottomWrapper;
    this.btnRemove = btnRemove;
    this.nameTextView = nameTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached, and the layout params of its XML root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the row itself rather than the parent.
    // The parent is still passed so the row gets layout params from it, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_interval, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntervalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Lookups run in field order, so when several views are absent only the first one checked is
    // reported. For example, if bottom_wrapper is present but btnRemove is absent, id ends as
    // R.id.btnRemove.
    missingId: {
      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The root itself must be a SwipeLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ItemIntervalBinding((SwipeLayout) rootView, bottomWrapper, btnRemove, nameTextView,
          timeTextView);
    }
    // getResourceName turns the absent ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
