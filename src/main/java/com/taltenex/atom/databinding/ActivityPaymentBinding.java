/*
 * Holds direct references to the views of the activity_payment_ layout, so callers can reach them
 * without repeated lookups. The inflate methods build the view tree and pass its root to bind.
 * bind looks up each required child by id in a fixed order and either returns a fully filled
 * instance or throws, naming the first id it could not find. Fields are final and set once in the
 * private constructor, and paymentMain and the root field refer to the same LinearLayout.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braintreepayments.cardform.view.CardForm;
import com.taltenex.atom.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayment;

  @NonNull
  public final Button btnRequesPayment;

  @NonNull
  public final CardForm cardForm;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView formTaxes;

  @NonNull
  public final TextView formTotal;

  @NonNull
  public final LinearLayout lyCardForm;

  @NonNull
  public final LinearLayout lyDetail;

  @NonNull
  public final TextView name;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout paymentMain;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView txtDetail;

  /**
   * Private so instances come only from bind, after every view has been found non-null; it stores
   * the references without further checks.
   */
  private ActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnPayment,
      @NonNull Button btnRequesPayment, @NonNull CardForm cardForm, @NonNull TextView date,
      @NonNull TextView formTaxes, @NonNull TextView formTotal, @NonNull LinearLayout lyCardForm,
      @NonNull LinearLayout lyDetail, @NonNull TextView name, @NonNull LinearLayout paymentMain,
      @NonNull TextView price, @NonNull TextView quantity, @NonNull TextView total,
      @NonNull TextView txtDetail) {
    this.rootView = rootView;
    this.btnPayment = btnPayment;
    this.btnRequesPayment = btnRequesPayment;
    this.cardForm = cardForm;
    this.date = date;
    this.formTaxes = formTaxes;
    this.formTotal = formTotal;
    this.lyCardForm = lyCardForm;
    this.lyDetail = lyDetail;
    this.name = name;
    this.paymentMain = paymentMain;
    this.price = price;
    this.quantity = quantity;
    this.total = total;
    this.txtDetail = txtDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created unattached and no container supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout's own root rather than
    // parent; parent, when given, still supplies layout params, and attaching afterwards keeps
    // bind working on the right view.
    View root = inflater.inflate(R.layout.activity_payment_, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btnPayment;
      Button btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.btnRequesPayment;
      Button btnRequesPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnRequesPayment == null) {
        break missingId;
      }

      // This id, like formTotal and txtDetail below, is read from com.taltenex.atom.radstudio.R
      // rather than com.taltenex.atom.R.
      id = com.taltenex.atom.radstudio.R.id.card_form;
      CardForm cardForm = ViewBindings.findChildViewById(rootView, id);
      if (cardForm == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      id = R.id.lyCardForm;
      LinearLayout lyCardForm = ViewBindings.findChildViewById(rootView, id);
      if (lyCardForm == null) {
        break missingId;
      }

      id = R.id.lyDetail;
      LinearLayout lyDetail = ViewBindings.findChildViewById(rootView, id);
      if (lyDetail == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      LinearLayout paymentMain = (LinearLayout) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.txtDetail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups above returned a view.
      return new ActivityPaymentBinding((LinearLayout) rootView, btnPayment, btnRequesPayment,
          cardForm, date, formTaxes, formTotal, lyCardForm, lyDetail, name, paymentMain, price,
          quantity, total, txtDetail);
    }
    // id still holds the value set before the failing lookup: if price is missing, the nine
    // earlier views were found and the message names price's id in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
