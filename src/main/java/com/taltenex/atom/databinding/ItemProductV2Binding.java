/*
 * Wraps the item_product_v2 layout, a ConstraintLayout root holding a pay button, an icon and
 * three text views, and hands out typed references to those children. Either inflate overload
 * builds the view tree and passes it to bind, which finds each child by ID and constructs the
 * holder. bind can also be called on a view that was inflated elsewhere. A holder is only created
 * once every child has been found, so none of its fields is null.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class ItemProductV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPay;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDetails;

  @NonNull
  public final TextView textViewTitle;

  private ItemProductV2Binding(@NonNull ConstraintLayout rootView, @NonNull Button buttonPay,
      @NonNull ImageView imageViewIcon, @NonNull TextView textViewDate,
      @NonNull TextView textViewDetails, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.imageViewIcon = imageViewIcon;
    this.textViewDate = textViewDate;
    this.textViewDetails = textViewDetails;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params that suit it; attaching is
    // done by hand below, so when attachToParent is true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_product_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is reported below.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the first child that
    // is missing, checked in the order buttonPay, imageViewIcon, textViewDate, textViewDetails,
    // textViewTitle.
    missingId: {
      id = R.id.buttonPay;
      Button buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // The three text views take their IDs from the R class of com.taltenex.atom.radstudio rather
      // than com.taltenex.atom.R, so these lookups only succeed if those ID values match the ones
      // in the inflated layout.
      id = com.taltenex.atom.radstudio.R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewDetails;
      TextView textViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetails == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // five children were found.
      return new ItemProductV2Binding((ConstraintLayout) rootView, buttonPay, imageViewIcon,
          textViewDate, textViewDetails, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
