/*
 * Binds the product_catalog layout, a ConstraintLayout holding a nested ConstraintLayout, a close
 * ImageView, a products RecyclerView and a title TextView. bind looks up the four children in that
 * order and throws a NullPointerException naming the first missing id. Once all four exist, the
 * root is cast and everything is passed to the constructor. Callers reach each view through the
 * public fields instead of repeated lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class ProductCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * Only the view reference is bound here; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final TextView textViewTitle;

  private ProductCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView imageViewClose,
      @NonNull RecyclerView recyclerViewProduct, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.imageViewClose = imageViewClose;
    this.recyclerViewProduct = recyclerViewProduct;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCatalogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if recyclerViewProduct is absent,
    // constraintLayout4 and imageViewClose pass, the break leaves id as recyclerViewProduct's id,
    // and the message names it; textViewTitle is never searched.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      // This id and the two after it come from the radstudio R class, while constraintLayout4 and
      // the layout id use the imported R.
      id = com.taltenex.atom.radstudio.R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.recyclerViewProduct;
      RecyclerView recyclerViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProduct == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ProductCatalogBinding((ConstraintLayout) rootView, constraintLayout4,
          imageViewClose, recyclerViewProduct, textViewTitle);
    }
    // Turns the int id into its full resource name, so the exception message reads as text rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
