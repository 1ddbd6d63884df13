/*
 * Binds the views of the payment-store layout to typed final fields so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from
 * R.layout.activity_payment_store and hand its root to bind. bind looks up each required child by
 * id, stops at the first one not found, and otherwise passes them all to the private constructor.
 * The resulting object only holds references, with no other state, and does not change the views.
 * Callers create it once through inflate or bind, then use getRoot as the screen's view and the
 * fields to read and update it.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

/**
 * Instances come only from bind, because the constructor is private, so every field refers to a
 * view found in one inflated tree and none is null after construction.
 */
public final class ActivityPaymentStoreBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept as the ConstraintLayout that bind cast it to; it is the
   * same object as paymentMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ConstraintLayoutCardForm;

  @NonNull
  public final ConstraintLayout ConstraintLayoutDetail;

  @NonNull
  public final ConstraintLayout ConstraintLayoutWebView;

  @NonNull
  public final Button buttonPayment;

  @NonNull
  public final Button buttonRequestPayment;

  @NonNull
  public final Button buttonSubscription;

  /**
   * Card entry widget from the Braintree card form library, found under the card_form id; the
   * field name differs from the id, so search the layout for card_form, not cardForm.
   */
  @NonNull
  public final CardForm cardForm;

  /**
   * Card entry widget from the Stripe Android library, held alongside cardForm; both are always
   * present in the binding, and which one is shown is left to the caller.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final TextView formTaxes;

  @NonNull
  public final TextView formTotal;

  @NonNull
  public final ImageView imageView5;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout paymentMain;

  @NonNull
  public final TextView textDiscount;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textViewAccess;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewExpires;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewStudio;

  @NonNull
  public final TextView textViewSubDetail;

  @NonNull
  public final TextView textViewTaxes;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTotal;

  @NonNull
  public final WebView webViewBody;

  @NonNull
  public final WebView webViewPay;

  /**
   * Only stores the views bind has already found and does no lookups or checks of its own; being
   * private, it is reached only after every argument has passed a null check in bind.
   */
  private ActivityPaymentStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintLayoutCardForm,
      @NonNull ConstraintLayout ConstraintLayoutDetail,
      @NonNull ConstraintLayout ConstraintLayoutWebView, @NonNull Button buttonPayment,
      @NonNull Button buttonRequestPayment, @NonNull Button buttonSubscription,
      @NonNull CardForm cardForm, @NonNull CardInputWidget cardInputWidget,
      @NonNull TextView formTaxes, @NonNull TextView formTotal, @NonNull ImageView imageView5,
      @NonNull ConstraintLayout paymentMain, @NonNull TextView textDiscount,
      @NonNull TextView textView10, @NonNull TextView textView13, @NonNull TextView textView8,
      @NonNull TextView textViewAccess, @NonNull TextView textViewDate,
      @NonNull TextView textViewExpires, @NonNull TextView textViewName,
      @NonNull TextView textViewStudio, @NonNull TextView textViewSubDetail,
      @NonNull TextView textViewTaxes, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTotal, @NonNull WebView webViewBody, @NonNull WebView webViewPay) {
    this.rootView = rootView;
    this.ConstraintLayoutCardForm = ConstraintLayoutCardForm;
    this.ConstraintLayoutDetail = ConstraintLayoutDetail;
    this.ConstraintLayoutWebView = ConstraintLayoutWebView;
    this.buttonPayment = buttonPayment;
    this.buttonRequestPayment = buttonRequestPayment;
    this.buttonSubscription = buttonSubscription;
    this.cardForm = cardForm;
    this.cardInputWidget = cardInputWidget;
    this.formTaxes = formTaxes;
    this.formTotal = formTotal;
    this.imageView5 = imageView5;
    this.paymentMain = paymentMain;
    this.textDiscount = textDiscount;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView8 = textView8;
    this.textViewAccess = textViewAccess;
    this.textViewDate = textViewDate;
    this.textViewExpires = textViewExpires;
    this.textViewName = textViewName;
    this.textViewStudio = textViewStudio;
    this.textViewSubDetail = textViewSubDetail;
    this.textViewTaxes = textViewTaxes;
    this.textViewTitle = textViewTitle;
    this.textViewTotal = textViewTotal;
    this.webViewBody = webViewBody;
    this.webViewPay = webViewPay;
  }

  /**
   * Returns the root with its type narrowed from View to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityPaymentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise; with a parent, that parent still shapes the root's layout params during inflation.
   */
  @NonNull
  public static ActivityPaymentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_store, parent, false);
    // Attaching by hand after inflating with false makes the inflater return the layout's root
    // rather than parent, and bind needs that root as its starting point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order and builds the binding only if every one is
   * found; the first absent id ends the search and is reported by name. rootView must be a
   * ConstraintLayout, since it is cast both for paymentMain and for the root, and the cast throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static ActivityPaymentStoreBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, and only a complete
    // set of views reaches the return inside.
    missingId: {
      // Most ids come from the com.taltenex.atom.radstudio R class and a few (formTaxes,
      // textView10, textView13, textViewTaxes) from com.taltenex.atom.R; each must match an id in
      // the inflated layout or bind throws.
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

      id = com.taltenex.atom.radstudio.R.id.ConstraintLayoutWebView;
      ConstraintLayout ConstraintLayoutWebView = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayoutWebView == null) {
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

      id = com.taltenex.atom.radstudio.R.id.buttonSubscription;
      Button buttonSubscription = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscription == null) {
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

      id = com.taltenex.atom.radstudio.R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this entry cannot be the missing one; the
      // order of lookups around it is unaffected.
      ConstraintLayout paymentMain = (ConstraintLayout) rootView;

      id = com.taltenex.atom.radstudio.R.id.textDiscount;
      TextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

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

      id = com.taltenex.atom.radstudio.R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewAccess;
      TextView textViewAccess = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccess == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewExpires;
      TextView textViewExpires = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpires == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewStudio;
      TextView textViewStudio = ViewBindings.findChildViewById(rootView, id);
      if (textViewStudio == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewSubDetail;
      TextView textViewSubDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubDetail == null) {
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

      id = com.taltenex.atom.radstudio.R.id.webViewBody;
      WebView webViewBody = ViewBindings.findChildViewById(rootView, id);
      if (webViewBody == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.webViewPay;
      WebView webViewPay = ViewBindings.findChildViewById(rootView, id);
      if (webViewPay == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The argument order must match the constructor's
      // parameter order, because many parameters share a type (a run of TextViews, two WebViews)
      // and a swap would still compile.
      return new ActivityPaymentStoreBinding((ConstraintLayout) rootView,
          ConstraintLayoutCardForm, ConstraintLayoutDetail, ConstraintLayoutWebView, buttonPayment,
          buttonRequestPayment, buttonSubscription, cardForm, cardInputWidget, formTaxes, formTotal,
          imageView5, paymentMain, textDiscount, textView10, textView13, textView8, textViewAccess,
          textViewDate, textViewExpires, textViewName, textViewStudio, textViewSubDetail,
          textViewTaxes, textViewTitle, textViewTotal, webViewBody, webViewPay);
    }
    // Only reached after a break, with id holding the failed lookup. Example: if only webViewPay
    // is absent, every earlier lookup succeeds, id is the webViewPay id, and getResourceName gives
    // a name of the form package:id/webViewPay.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an error
    // that names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
