/*
 * Wraps the item_schema layout, a ConstraintLayout whose single required child is the
 * MaterialTextView textViewSchema. inflate creates the view and hands it to bind, which returns a
 * holder only after finding that child. Otherwise bind throws with the child's resource name.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.taltenex.atom.R;

public final class ItemSchemaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textViewSchema;

  private ItemSchemaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textViewSchema) {
    this.rootView = rootView;
    this.textViewSchema = textViewSchema;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchemaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_schema, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is reported below.
    int id;
    missingId: {
      id = R.id.textViewSchema;
      // The lookup result is cast on assignment, so a view of another type under this ID throws
      // ClassCastException here instead of reaching the missing-view message.
      MaterialTextView textViewSchema = ViewBindings.findChildViewById(rootView, id);
      if (textViewSchema == null) {
        break missingId;
      }

      return new ItemSchemaBinding((ConstraintLayout) rootView, textViewSchema);
    }
    // getResourceName turns the stored int ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
