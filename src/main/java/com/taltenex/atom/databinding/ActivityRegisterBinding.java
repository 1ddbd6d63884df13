/*
 * Wraps the activity_register layout so callers get typed, non-null references to its seventeen
 * views instead of looking each one up by id. Either inflate overload builds the view tree and
 * hands it to bind. Bind finds every required view in a fixed order and passes them all to the
 * private constructor. If any view is absent, bind stops at the first gap and throws with that
 * view's resource name, so a binding object exists only when the whole layout matched. The fields
 * are final and set once, so the binding needs no further setup after bind returns.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lamudi.phonefield.PhoneEditText;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.taltenex.atom.R;
import com.taltenex.atom.util.card.CardholderNameEditText;
import com.taltenex.atom.util.card.EmailEditText;
import com.taltenex.atom.util.card.PasswordEditText;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. A root of any other type makes bind throw
   * ClassCastException at the return, after every child lookup has already passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final MaterialCheckBox checkboxTerms;

  /**
   * Found by id among the root's descendants, so this field and container are views inside the
   * root, never the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final TextInputLayout inputPass;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final PhoneEditText phoneInputLayout;

  @NonNull
  public final RadioButton radioMan;

  @NonNull
  public final RadioButton radioWoman;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final PowerSpinnerView spinnerViewSize;

  @NonNull
  public final EmailEditText textViewEmail;

  @NonNull
  public final CardholderNameEditText textViewName;

  @NonNull
  public final PasswordEditText textViewPassword;

  @NonNull
  public final MaterialTextView titleGender;

  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRegister, @NonNull MaterialCheckBox checkboxTerms,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout container,
      @NonNull TextInputLayout inputEmail, @NonNull TextInputLayout inputName,
      @NonNull TextInputLayout inputPass, @NonNull ImageView logo,
      @NonNull PhoneEditText phoneInputLayout, @NonNull RadioButton radioMan,
      @NonNull RadioButton radioWoman, @NonNull NestedScrollView scrollView2,
      @NonNull PowerSpinnerView spinnerViewSize, @NonNull EmailEditText textViewEmail,
      @NonNull CardholderNameEditText textViewName, @NonNull PasswordEditText textViewPassword,
      @NonNull MaterialTextView titleGender) {
    this.rootView = rootView;
    this.buttonRegister = buttonRegister;
    this.checkboxTerms = checkboxTerms;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.inputEmail = inputEmail;
    this.inputName = inputName;
    this.inputPass = inputPass;
    this.logo = logo;
    this.phoneInputLayout = phoneInputLayout;
    this.radioMan = radioMan;
    this.radioWoman = radioWoman;
    this.scrollView2 = scrollView2;
    this.spinnerViewSize = spinnerViewSize;
    this.textViewEmail = textViewEmail;
    this.textViewName = textViewName;
    this.textViewPassword = textViewPassword;
    this.titleGender = titleGender;
  }

  /**
   * Returns the same view bind received, so an activity can hand it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached; the caller attaches it, for example through setContentView.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while a non-null parent can still
    // supply layout params. Attaching is then done once, explicitly, below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view in declaration order and builds the binding only if all seventeen
   * are found. For example, if buttonRegister is found but checkboxTerms is absent, id still holds
   * the checkboxTerms id when the block is left. The message then names that view, and no later
   * lookup runs.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Some ids come from com.taltenex.atom.radstudio.R and others from the app's own
      // R. Each must match the id used in activity_register, or the lookup returns null and bind
      // fails.
      id = com.taltenex.atom.radstudio.R.id.buttonRegister;
      // findChildViewById searches the root's descendants, so a view with this id set on the root
      // itself would not be found.
      Button buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.checkboxTerms;
      MaterialCheckBox checkboxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputName;
      TextInputLayout inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputPass;
      TextInputLayout inputPass = ViewBindings.findChildViewById(rootView, id);
      if (inputPass == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.phoneInputLayout;
      PhoneEditText phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.radioMan;
      RadioButton radioMan = ViewBindings.findChildViewById(rootView, id);
      if (radioMan == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.radioWoman;
      RadioButton radioWoman = ViewBindings.findChildViewById(rootView, id);
      if (radioWoman == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.spinnerViewSize;
      PowerSpinnerView spinnerViewSize = ViewBindings.findChildViewById(rootView, id);
      if (spinnerViewSize == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewEmail;
      EmailEditText textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewName;
      CardholderNameEditText textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewPassword;
      PasswordEditText textViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewPassword == null) {
        break missingId;
      }

      id = R.id.titleGender;
      MaterialTextView titleGender = ViewBindings.findChildViewById(rootView, id);
      if (titleGender == null) {
        break missingId;
      }

      // Every local here is non-null by the checks above; the cast of rootView is the last point
      // that can fail.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, buttonRegister,
          checkboxTerms, constraintLayout, container, inputEmail, inputName, inputPass, logo,
          phoneInputLayout, radioMan, radioWoman, scrollView2, spinnerViewSize, textViewEmail,
          textViewName, textViewPassword, titleGender);
    }
    // Id holds the value of the lookup that broke out, and getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
