/*
 * Wraps the activity_signup layout, exposing its seven EditText fields and one button as typed,
 * non-null references on a LinearLayout root. Inflate creates the tree and passes it to bind. Bind
 * checks each view in turn and builds the object only when all eight exist; otherwise it throws,
 * naming the first absent id. The binding keeps only these final references and holds no other
 * state.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText birthDateEditText;

  @NonNull
  public final Button createButton;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText genderEditText;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final EditText phoneEditText;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivitySignupBinding(@NonNull LinearLayout rootView,
      @NonNull EditText birthDateEditText, @NonNull Button createButton,
      @NonNull EditText emailEditText, @NonNull EditText genderEditText,
      @NonNull EditText lastNameEditText, @NonNull EditText nameEditText,
      @NonNull EditText passwordEditText, @NonNull EditText phoneEditText) {
    this.rootView = rootView;
    this.birthDateEditText = birthDateEditText;
    this.createButton = createButton;
    this.emailEditText = emailEditText;
    this.genderEditText = genderEditText;
    this.lastNameEditText = lastNameEditText;
    this.nameEditText = nameEditText;
    this.passwordEditText = passwordEditText;
    this.phoneEditText = phoneEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the root, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps attaching to one explicit
    // step.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight views in declaration order. If emailEditText were absent, birthDateEditText
   * and createButton would be found first, and id would still hold R.id.emailEditText when the
   * block breaks, so that name appears in the exception.
   */
  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.birthDateEditText;
      // The declared type is EditText, so a view of another type under this id fails with
      // ClassCastException here rather than yielding null.
      EditText birthDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthDateEditText == null) {
        break missingId;
      }

      id = R.id.createButton;
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.genderEditText;
      EditText genderEditText = ViewBindings.findChildViewById(rootView, id);
      if (genderEditText == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      EditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views, so every argument is non-null.
      return new ActivitySignupBinding((LinearLayout) rootView, birthDateEditText, createButton,
          emailEditText, genderEditText, lastNameEditText, nameEditText, passwordEditText,
          phoneEditText);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
