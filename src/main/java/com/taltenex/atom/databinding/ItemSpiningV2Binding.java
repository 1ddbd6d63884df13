/*
 * Wraps the item_spining_v2 layout, a LinearLayout with one required TextView, txtNumBike. inflate
 * creates the tree and passes it to bind, which finds that child by ID. If the child is missing,
 * bind throws with its resource name; otherwise it builds the holder.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class ItemSpiningV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNumBike;

  private ItemSpiningV2Binding(@NonNull LinearLayout rootView, @NonNull TextView txtNumBike) {
    this.rootView = rootView;
    this.txtNumBike = txtNumBike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpiningV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpiningV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spining_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpiningV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is reported below.
    int id;
    missingId: {
      // This ID comes from the R class of com.taltenex.atom.radstudio, not com.taltenex.atom.R, so
      // the lookup only succeeds if this value matches the ID in the inflated layout.
      id = com.taltenex.atom.radstudio.R.id.txtNumBike;
      TextView txtNumBike = ViewBindings.findChildViewById(rootView, id);
      if (txtNumBike == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException
      // after the child was found.
      return new ItemSpiningV2Binding((LinearLayout) rootView, txtNumBike);
    }
    // id can only hold txtNumBike's ID here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
