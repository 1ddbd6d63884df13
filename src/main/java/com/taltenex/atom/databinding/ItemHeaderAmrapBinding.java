/*
 * Binds the item_header_amrap layout, a LinearLayout holding two TextViews, to typed final fields.
 * Either inflate overload builds the tree and passes its root to bind. bind finds txtName and then
 * txtTime, and builds the binding only if both exist; otherwise it throws with the resource name
 * of the first missing one.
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

public final class ItemHeaderAmrapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  private ItemHeaderAmrapBinding(@NonNull LinearLayout rootView, @NonNull TextView txtName,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderAmrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderAmrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here. Attachment is done separately
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_header_amrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderAmrapBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing, keeping its id for the error.
    int id;
    missingId: {
      // txtName resolves through the radstudio package's R class, but txtTime uses the app's R.
      // The layout needs both of those exact id resources.
      id = com.taltenex.atom.radstudio.R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ItemHeaderAmrapBinding((LinearLayout) rootView, txtName, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
