/*
 * Binds the product_store layout. The inflate overloads create the view tree and pass its root to
 * bind, which finds four child views in a fixed order and stores them in final fields through the
 * private constructor. A missing child aborts binding with an exception carrying the id's resource
 * name, so any instance returned has every field set.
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

public final class ProductStoreBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind requires the root view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final TextView textViewTitle;

  private ProductStoreBinding(@NonNull ConstraintLayout rootView,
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
  public static ProductStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater size the root for that container without attaching it.
   * Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static ProductStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three of the four ids are read from com.taltenex.atom.radstudio.R, and only constraintLayout4
   * comes from com.taltenex.atom.R. A miss at any step reports that step's id, even if later views
   * are missing too.
   */
  @NonNull
  public static ProductStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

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

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ProductStoreBinding((ConstraintLayout) rootView, constraintLayout4, imageViewClose,
          recyclerViewProduct, textViewTitle);
    }
    // id still holds the value from the lookup that broke out of the block, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
