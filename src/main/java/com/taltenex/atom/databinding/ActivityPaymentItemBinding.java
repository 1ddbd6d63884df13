/*
 * Holds direct references to the views of the activity_payment_item layout, which carries both a
 * CardForm and a CardInputWidget next to several text, image and button views. Either inflate
 * method creates the tree and passes its root to bind, which runs sixteen id lookups in a fixed
 * order. It stops at the first one that returns null and throws with that id's resource name;
 * otherwise it builds the instance. Every field is final, set once in the private constructor, and
 * paymentMain is the root view itself rather than a looked-up child.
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

import com.braintreepayments.cardform.view.CardForm;
import com.stripe.android.view.CardInputWidget;
import com.taltenex.atom.R;

public final class ActivityPaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ConstraintLayoutCardForm;

  @NonNull
  public final ConstraintLayout ConstraintLayoutDetail;

  @NonNull
  public final Button buttonPayment;

  @NonNull
  public final Button buttonRequestPayment;

  @NonNull
  public final CardForm cardForm;

  /**
   * Required like every other view: bind throws if this widget is absent, even though cardForm is
   * also present.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final TextView formTaxes;

  @NonNull
  public final TextView formTotal;

  @NonNull
  public final ImageView imageViewItem;

  /**
   * Same object as rootView and getRoot, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout paymentMain;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewStock;

  @NonNull
  public final TextView textViewTaxes;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTotal;

  private ActivityPaymentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintLayoutCardForm,
      @NonNull ConstraintLayout ConstraintLayoutDetail, @NonNull Button buttonPayment,
      @NonNull Button buttonRequestPayment, @NonNull CardForm cardForm,
      @NonNull CardInputWidget cardInputWidget, @NonNull TextView formTaxes,
      @NonNull TextView formTotal, @NonNull ImageView imageViewItem,
      @NonNull ConstraintLayout paymentMain, @NonNull TextView textView10,
      @NonNull TextView textView13, @NonNull TextView textViewName, @NonNull TextView textViewStock,
      @NonNull TextView textViewTaxes, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTotal) {
    this.rootView = rootView;
    this.ConstraintLayoutCardForm = ConstraintLayoutCardForm;
    this.ConstraintLayoutDetail = ConstraintLayoutDetail;
    this.buttonPayment = buttonPayment;
    this.buttonRequestPayment = buttonRequestPayment;
    this.cardForm = cardForm;
    this.cardInputWidget = cardInputWidget;
    this.formTaxes = formTaxes;
    this.formTotal = formTotal;
    this.imageViewItem = imageViewItem;
    this.paymentMain = paymentMain;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textViewName = textViewName;
    this.textViewStock = textViewStock;
    this.textViewTaxes = textViewTaxes;
    this.textViewTitle = textViewTitle;
    this.textViewTotal = textViewTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so no container supplies its layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than parent; that root
    // is what bind must receive.
    View root = inflater.inflate(R.layout.activity_payment_item, parent, false);
    // A true attachToParent with a null parent fails on this call, because addView is invoked on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Most ids here come from com.taltenex.atom.radstudio.R; formTaxes, textView10, textView13
      // and textViewTaxes are read from com.taltenex.atom.R instead.
      id = com.taltenex.atom.radstudio.R.id.ConstraintLayoutCardForm;
      ConstraintLayout ConstraintLayoutCardForm = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayoutCardForm == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.ConstraintLayoutDetail;
      ConstraintLayout ConstraintLayoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayoutDetail == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.buttonPayment;
      Button buttonPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayment == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.buttonRequestPayment;
      Button buttonRequestPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestPayment == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.card_form;
      CardForm cardForm = ViewBindings.findChildViewById(rootView, id);
      if (cardForm == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.cardInputWidget;
      CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.formTaxes;
      TextView formTaxes = ViewBindings.findChildViewById(rootView, id);
      if (formTaxes == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.formTotal;
      TextView formTotal = ViewBindings.findChildViewById(rootView, id);
      if (formTotal == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.imageViewItem;
      ImageView imageViewItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItem == null) {
        break missingId;
      }

      // Placed in the middle of the lookups, but it cannot fail by being missing, only by the
      // cast, since it uses the root passed in.
      ConstraintLayout paymentMain = (ConstraintLayout) rootView;

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewStock;
      TextView textViewStock = ViewBindings.findChildViewById(rootView, id);
      if (textViewStock == null) {
        break missingId;
      }

      id = R.id.textViewTaxes;
      TextView textViewTaxes = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaxes == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewTotal;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; rootView and paymentMain are passed
      // the same object.
      return new ActivityPaymentItemBinding((ConstraintLayout) rootView,
          ConstraintLayoutCardForm, ConstraintLayoutDetail, buttonPayment, buttonRequestPayment,
          cardForm, cardInputWidget, formTaxes, formTotal, imageViewItem, paymentMain, textView10,
          textView13, textViewName, textViewStock, textViewTaxes, textViewTitle, textViewTotal);
    }
    // id holds the id of the first view not found: if textViewStock is missing, the twelve lookups
    // before it succeeded, and the message carries textViewStock's resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
