/*
 * Binds the item_new layout, a ConstraintLayout row, to a holder with an image view and two text
 * views. inflate builds the tree and passes the root to bind. bind resolves all three IDs from
 * com.taltenex.atom.radstudio.R rather than the app's R. Binding either returns a holder with
 * every field set or throws a NullPointerException naming the first missing ID.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class ItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewNew;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewTitle;

  private ItemNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewNew,
      @NonNull TextView textViewBody, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewNew = imageViewNew;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the row, which bind then casts; attaching happens only below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Each ID here is read from the radstudio R class. A lookup succeeds only if the view in the
      // layout carries that exact integer ID.
      id = com.taltenex.atom.radstudio.R.id.imageViewNew;
      ImageView imageViewNew = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNew == null) {
        break missingId;
      }

      // Reached only after imageViewNew was found, so a failure from here on never reports the
      // image view.
      id = com.taltenex.atom.radstudio.R.id.textViewBody;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new ItemNewBinding((ConstraintLayout) rootView, imageViewNew, textViewBody,
          textViewTitle);
    }
    // id holds whichever of the three IDs was checked last, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
