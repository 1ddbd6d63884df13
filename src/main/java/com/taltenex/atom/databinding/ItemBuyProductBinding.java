/*
 * Binds the item_buy_product layout, whose ConstraintLayout root holds a pay button, two images
 * and four text views. Either inflate overload builds the tree and calls bind, which looks up all
 * seven children by id and returns a binding only when each one exists. A missing child stops the
 * lookup at once and raises NullPointerException with that child's resource name, so every field
 * of a returned binding is usable without checks.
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

public final class ItemBuyProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPay;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewNext;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDetails;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Reached only from bind, after all seven arguments were confirmed non-null.
   */
  private ItemBuyProductBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonPay,
      @NonNull ImageView imageViewIcon, @NonNull ImageView imageViewNext,
      @NonNull TextView textViewDate, @NonNull TextView textViewDetails,
      @NonNull TextView textViewPrice, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.imageViewIcon = imageViewIcon;
    this.imageViewNext = imageViewNext;
    this.textViewDate = textViewDate;
    this.textViewDetails = textViewDetails;
    this.textViewPrice = textViewPrice;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than View, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static ItemBuyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent supplies layout parameters only. The
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_buy_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow field order, so e.g. a layout missing imageViewNext and textViewPrice reports
    // imageViewNext.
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

      id = R.id.imageViewNext;
      ImageView imageViewNext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNext == null) {
        break missingId;
      }

      // The four text-view ids are read from com.taltenex.atom.radstudio.R, while the button and
      // image ids use the imported R class.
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

      id = com.taltenex.atom.radstudio.R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ItemBuyProductBinding((ConstraintLayout) rootView, buttonPay, imageViewIcon,
          imageViewNext, textViewDate, textViewDetails, textViewPrice, textViewTitle);
    }
    // Resolves the failing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
