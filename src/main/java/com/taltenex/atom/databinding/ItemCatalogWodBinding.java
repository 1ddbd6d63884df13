/*
 * Binds the item_catalog_wod layout, a LinearLayout root with an ImageView and a TextView, and
 * exposes the root a second time as linearItem. Both inflate overloads end in bind, which resolves
 * the two children by id and throws NullPointerException naming the first missing one.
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

import com.taltenex.atom.R;

public final class ItemCatalogWodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView textViewName;

  private ItemCatalogWodBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout linearItem, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearItem = linearItem;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogWodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogWodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. Attaching is done manually below and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_catalog_wod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogWodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // linearItem is the root itself rather than a found child, so it is never null and is the
      // same object that getRoot returns.
      LinearLayout linearItem = (LinearLayout) rootView;

      // This id comes from com.taltenex.atom.radstudio.R, while imageView's id uses the imported R
      // class.
      id = com.taltenex.atom.radstudio.R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Both this cast and the one above need the root to be a LinearLayout.
      return new ItemCatalogWodBinding((LinearLayout) rootView, imageView, linearItem,
          textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
