/*
 * Binds the bt_card_form_fields layout, a ConstraintLayout holding card-entry fields built from
 * the cardform library's views along with icons, labels, row containers and a plain View. Both
 * inflate overloads delegate to bind, which looks up twenty-eight child ids in a fixed order and
 * constructs the binding only when each one is found. The first missing id ends the search and is
 * reported in a NullPointerException. Several fields come in pairs bound to separate ids, such as
 * btCardFormCvv and btCardFormCvv1, and paymentMain is not looked up at all but is the root
 * itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braintreepayments.cardform.view.CardEditText;
import com.braintreepayments.cardform.view.CardholderNameEditText;
import com.braintreepayments.cardform.view.CountryCodeEditText;
import com.braintreepayments.cardform.view.CvvEditText;
import com.braintreepayments.cardform.view.ExpirationDateEditText;
import com.braintreepayments.cardform.view.InitialValueCheckBox;
import com.braintreepayments.cardform.view.MobileNumberEditText;
import com.braintreepayments.cardform.view.PostalCodeEditText;
import com.taltenex.atom.R;

public final class BtCardFormFieldsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to bt_card_form_card_number; btCardFormCardNumber1 below is a separate view found under
   * the id that ends in an underscore.
   */
  @NonNull
  public final CardEditText btCardFormCardNumber;

  /**
   * Bound to R.id.bt_card_form_card_number_, the underscore-suffixed id; the same mapping from a 1
   * suffix to a trailing underscore holds for the cardholder name, CVV and expiration pairs.
   */
  @NonNull
  public final CardEditText btCardFormCardNumber1;

  @NonNull
  public final ImageView btCardFormCardNumberIcon;

  @NonNull
  public final CardholderNameEditText btCardFormCardholderName;

  @NonNull
  public final CardholderNameEditText btCardFormCardholderName1;

  @NonNull
  public final ImageView btCardFormCardholderNameIcon;

  /**
   * Country code has a single field with no suffixed twin, unlike the card number, name, CVV and
   * expiration.
   */
  @NonNull
  public final CountryCodeEditText btCardFormCountryCode;

  @NonNull
  public final CvvEditText btCardFormCvv;

  @NonNull
  public final CvvEditText btCardFormCvv1;

  @NonNull
  public final ExpirationDateEditText btCardFormExpiration;

  @NonNull
  public final ExpirationDateEditText btCardFormExpiration1;

  /**
   * Mobile number likewise has one field, with its own explanation text and icon bound alongside
   * it.
   */
  @NonNull
  public final MobileNumberEditText btCardFormMobileNumber;

  @NonNull
  public final TextView btCardFormMobileNumberExplanation;

  @NonNull
  public final ImageView btCardFormMobileNumberIcon;

  @NonNull
  public final PostalCodeEditText btCardFormPostalCode;

  @NonNull
  public final ImageView btCardFormPostalCodeIcon;

  /**
   * Bound to bt_card_form_save_card_checkbox and typed as the cardform library's
   * InitialValueCheckBox, so the layout must declare that class under this id.
   */
  @NonNull
  public final InitialValueCheckBox btCardFormSaveCardCheckbox;

  /**
   * The six LinearLayout containers are declared in the order 10, 5, 6, 7, 8, 9, and bind searches
   * them in that same order, so a missing linearLayout10 is reported before any of linearLayout5
   * to 9.
   */
  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * Holds the root view, not a child: bind assigns it from rootView by cast, so paymentMain and
   * getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout paymentMain;

  /**
   * Only textView14, 16, 17 and 18 are bound here, and bind searches them in that order.
   */
  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Private and reached only from bind; arguments arrive in field declaration order, with the root
   * passed both as rootView and as paymentMain.
   */
  private BtCardFormFieldsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardEditText btCardFormCardNumber, @NonNull CardEditText btCardFormCardNumber1,
      @NonNull ImageView btCardFormCardNumberIcon,
      @NonNull CardholderNameEditText btCardFormCardholderName,
      @NonNull CardholderNameEditText btCardFormCardholderName1,
      @NonNull ImageView btCardFormCardholderNameIcon,
      @NonNull CountryCodeEditText btCardFormCountryCode, @NonNull CvvEditText btCardFormCvv,
      @NonNull CvvEditText btCardFormCvv1, @NonNull ExpirationDateEditText btCardFormExpiration,
      @NonNull ExpirationDateEditText btCardFormExpiration1,
      @NonNull MobileNumberEditText btCardFormMobileNumber,
      @NonNull TextView btCardFormMobileNumberExplanation,
      @NonNull ImageView btCardFormMobileNumberIcon,
      @NonNull PostalCodeEditText btCardFormPostalCode,
      @NonNull ImageView btCardFormPostalCodeIcon,
      @NonNull InitialValueCheckBox btCardFormSaveCardCheckbox,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
      @NonNull ConstraintLayout paymentMain, @NonNull TextView textView14,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btCardFormCardNumber = btCardFormCardNumber;
    this.btCardFormCardNumber1 = btCardFormCardNumber1;
    this.btCardFormCardNumberIcon = btCardFormCardNumberIcon;
    this.btCardFormCardholderName = btCardFormCardholderName;
    this.btCardFormCardholderName1 = btCardFormCardholderName1;
    this.btCardFormCardholderNameIcon = btCardFormCardholderNameIcon;
    this.btCardFormCountryCode = btCardFormCountryCode;
    this.btCardFormCvv = btCardFormCvv;
    this.btCardFormCvv1 = btCardFormCvv1;
    this.btCardFormExpiration = btCardFormExpiration;
    this.btCardFormExpiration1 = btCardFormExpiration1;
    this.btCardFormMobileNumber = btCardFormMobileNumber;
    this.btCardFormMobileNumberExplanation = btCardFormMobileNumberExplanation;
    this.btCardFormMobileNumberIcon = btCardFormMobileNumberIcon;
    this.btCardFormPostalCode = btCardFormPostalCode;
    this.btCardFormPostalCodeIcon = btCardFormPostalCodeIcon;
    this.btCardFormSaveCardCheckbox = btCardFormSaveCardCheckbox;
    this.linearLayout10 = linearLayout10;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.paymentMain = paymentMain;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtCardFormFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtCardFormFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is a separate step below.
    View root = inflater.inflate(R.layout.bt_card_form_fields, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true with a null parent throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    // bind does all the view checks, so inflate fails the same way bind does when the layout lacks
    // an id.
    return bind(root);
  }

  @NonNull
  public static BtCardFormFieldsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every search so that, on a break, it names the view that failed; for
      // example, if bt_card_form_cvv_ is absent, the message names that id, and the expiration,
      // mobile, postal, checkbox and later ids are never searched.
      id = R.id.bt_card_form_card_number;
      CardEditText btCardFormCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormCardNumber == null) {
        break missingId;
      }

      // The trailing underscore makes this a separate resource from bt_card_form_card_number; the
      // view found here goes to btCardFormCardNumber1.
      id = R.id.bt_card_form_card_number_;
      CardEditText btCardFormCardNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormCardNumber1 == null) {
        break missingId;
      }

      id = R.id.bt_card_form_card_number_icon;
      ImageView btCardFormCardNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormCardNumberIcon == null) {
        break missingId;
      }

      id = R.id.bt_card_form_cardholder_name;
      CardholderNameEditText btCardFormCardholderName = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormCardholderName == null) {
        break missingId;
      }

      // Underscore-suffixed twin of the cardholder name id, held by btCardFormCardholderName1.
      id = R.id.bt_card_form_cardholder_name_;
      CardholderNameEditText btCardFormCardholderName1 = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormCardholderName1 == null) {
        break missingId;
      }

      id = R.id.bt_card_form_cardholder_name_icon;
      ImageView btCardFormCardholderNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormCardholderNameIcon == null) {
        break missingId;
      }

      id = R.id.bt_card_form_country_code;
      CountryCodeEditText btCardFormCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormCountryCode == null) {
        break missingId;
      }

      id = R.id.bt_card_form_cvv;
      CvvEditText btCardFormCvv = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormCvv == null) {
        break missingId;
      }

      // Same pattern for CVV: bt_card_form_cvv_ feeds btCardFormCvv1.
      id = R.id.bt_card_form_cvv_;
      CvvEditText btCardFormCvv1 = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormCvv1 == null) {
        break missingId;
      }

      id = R.id.bt_card_form_expiration;
      ExpirationDateEditText btCardFormExpiration = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormExpiration == null) {
        break missingId;
      }

      // Same pattern for expiration: bt_card_form_expiration_ feeds btCardFormExpiration1.
      id = R.id.bt_card_form_expiration_;
      ExpirationDateEditText btCardFormExpiration1 = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormExpiration1 == null) {
        break missingId;
      }

      id = R.id.bt_card_form_mobile_number;
      MobileNumberEditText btCardFormMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormMobileNumber == null) {
        break missingId;
      }

      id = R.id.bt_card_form_mobile_number_explanation;
      TextView btCardFormMobileNumberExplanation = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormMobileNumberExplanation == null) {
        break missingId;
      }

      id = R.id.bt_card_form_mobile_number_icon;
      ImageView btCardFormMobileNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormMobileNumberIcon == null) {
        break missingId;
      }

      id = R.id.bt_card_form_postal_code;
      PostalCodeEditText btCardFormPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormPostalCode == null) {
        break missingId;
      }

      id = R.id.bt_card_form_postal_code_icon;
      ImageView btCardFormPostalCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormPostalCodeIcon == null) {
        break missingId;
      }

      id = R.id.bt_card_form_save_card_checkbox;
      InitialValueCheckBox btCardFormSaveCardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormSaveCardCheckbox == null) {
        break missingId;
      }

      // linearLayout10 is looked up before linearLayout5 through 9, matching the field and
      // constructor order.
      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // paymentMain needs no lookup because it is the root; this cast runs before the remaining
      // searches, so a root that is not a ConstraintLayout throws ClassCastException here, before
      // textView14 is searched.
      ConstraintLayout paymentMain = (ConstraintLayout) rootView;

      // Until this line id still holds R.id.linearLayout9, but nothing between can break, so the
      // reported id always matches the view that failed.
      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // view2 is fetched as plain View, so a view of any type with this id satisfies the check.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is cast again here and paymentMain is the same object, so the binding stores the
      // root in two fields.
      return new BtCardFormFieldsBinding((ConstraintLayout) rootView, btCardFormCardNumber,
          btCardFormCardNumber1, btCardFormCardNumberIcon, btCardFormCardholderName,
          btCardFormCardholderName1, btCardFormCardholderNameIcon, btCardFormCountryCode,
          btCardFormCvv, btCardFormCvv1, btCardFormExpiration, btCardFormExpiration1,
          btCardFormMobileNumber, btCardFormMobileNumberExplanation, btCardFormMobileNumberIcon,
          btCardFormPostalCode, btCardFormPostalCodeIcon, btCardFormSaveCardCheckbox, linearLayout10,
          linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, paymentMain,
          textView14, textView16, textView17, textView18, view2);
    }
    // Only reached after a break; getResourceName turns the int id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
