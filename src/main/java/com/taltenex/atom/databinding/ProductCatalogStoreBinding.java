/*
 * Wraps the product_catalog_store layout so callers reach its views through typed final fields
 * instead of repeated id lookups. The inflate overloads build the view tree and hand its root to
 * bind, which resolves every child view once, in a fixed order, and builds the object through the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. Any child
 * that cannot be found stops construction with an exception naming its id, so a returned object
 * never holds a null view.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class ProductCatalogStoreBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts the given view to
   * ConstraintLayout, so the root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RadioButton radioButtonMemberships;

  @NonNull
  public final RadioButton radioButtonProducts;

  @NonNull
  public final RadioGroup radioGroupOption;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final RecyclerView recyclerViewProductItem;

  @NonNull
  public final TextView textViewTitle;

  private ProductCatalogStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView imageViewClose,
      @NonNull RadioButton radioButtonMemberships, @NonNull RadioButton radioButtonProducts,
      @NonNull RadioGroup radioGroupOption, @NonNull RecyclerView recyclerViewProduct,
      @NonNull RecyclerView recyclerViewProductItem, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.imageViewClose = imageViewClose;
    this.radioButtonMemberships = radioButtonMemberships;
    this.radioButtonProducts = radioButtonProducts;
    this.radioGroupOption = radioGroupOption;
    this.recyclerViewProduct = recyclerViewProduct;
    this.recyclerViewProductItem = recyclerViewProductItem;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, narrowing the View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ProductCatalogStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are built for it, and
   * attachment is done separately below. When attachToParent is true the parent must be non-null,
   * since addView is called on it.
   */
  @NonNull
  public static ProductCatalogStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_catalog_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first miss, so if both radioButtonMemberships
   * and textViewTitle are absent only radioButtonMemberships is reported. Six of the eight ids are
   * read from com.taltenex.atom.radstudio.R and two from com.taltenex.atom.R, so each id must
   * exist in the class it is read from.
   */
  @NonNull
  public static ProductCatalogStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the error
    // path, with id still holding the id that failed.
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

      id = com.taltenex.atom.radstudio.R.id.radioButtonMemberships;
      RadioButton radioButtonMemberships = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMemberships == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.radioButtonProducts;
      RadioButton radioButtonProducts = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonProducts == null) {
        break missingId;
      }

      id = R.id.radioGroupOption;
      RadioGroup radioGroupOption = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOption == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.recyclerViewProduct;
      RecyclerView recyclerViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProduct == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.recyclerViewProductItem;
      RecyclerView recyclerViewProductItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductItem == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ProductCatalogStoreBinding((ConstraintLayout) rootView, constraintLayout4,
          imageViewClose, radioButtonMemberships, radioButtonProducts, radioGroupOption,
          recyclerViewProduct, recyclerViewProductItem, textViewTitle);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
