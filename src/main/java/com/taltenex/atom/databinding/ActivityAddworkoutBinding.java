/*
 * Provides typed access to the thirteen required views of the activity_addworkout layout, whose
 * root is a ScrollView. inflate builds the tree unattached, optionally adds it to a parent, and
 * passes it to bind. bind looks up each view by id in declaration order. It either returns a fully
 * populated binding or throws NullPointerException naming the first missing id. The class only
 * collects references and never reads or changes the state of a view.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class ActivityAddworkoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the ScrollView type without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText calEditText;

  @NonNull
  public final Button cancel;

  @NonNull
  public final CheckBox chkPr;

  @NonNull
  public final CheckBox chkRx;

  @NonNull
  public final EditText descrEditText;

  @NonNull
  public final EditText maxwEditText;

  @NonNull
  public final RadioButton rbPrivate;

  @NonNull
  public final RadioButton rbPublic;

  @NonNull
  public final EditText repsEditText;

  @NonNull
  public final EditText roundsEditText;

  @NonNull
  public final Spinner spWorkouts;

  @NonNull
  public final EditText timeEditText;

  private ActivityAddworkoutBinding(@NonNull ScrollView rootView, @NonNull Button btnSave,
      @NonNull EditText calEditText, @NonNull Button cancel, @NonNull CheckBox chkPr,
      @NonNull CheckBox chkRx, @NonNull EditText descrEditText, @NonNull EditText maxwEditText,
      @NonNull RadioButton rbPrivate, @NonNull RadioButton rbPublic,
      @NonNull EditText repsEditText, @NonNull EditText roundsEditText,
      @NonNull Spinner spWorkouts, @NonNull EditText timeEditText) {
    // Several parameters share a type (six EditTexts, two Buttons, two CheckBoxes, two
    // RadioButtons). Swapping two arguments of the same type in bind would compile and bind the
    // wrong view, so the order here must match that call.
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.calEditText = calEditText;
    this.cancel = cancel;
    this.chkPr = chkPr;
    this.chkRx = chkRx;
    this.descrEditText = descrEditText;
    this.maxwEditText = maxwEditText;
    this.rbPrivate = rbPrivate;
    this.rbPublic = rbPublic;
    this.repsEditText = repsEditText;
    this.roundsEditText = roundsEditText;
    this.spWorkouts = spWorkouts;
    this.timeEditText = timeEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddworkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddworkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ScrollView itself instead of the parent, which
    // keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.activity_addworkout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddworkoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so a break out of this block leaves the id that was
    // not found ready for the exception message.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.calEditText;
      EditText calEditText = ViewBindings.findChildViewById(rootView, id);
      if (calEditText == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.chkPr;
      CheckBox chkPr = ViewBindings.findChildViewById(rootView, id);
      if (chkPr == null) {
        break missingId;
      }

      id = R.id.chkRx;
      CheckBox chkRx = ViewBindings.findChildViewById(rootView, id);
      if (chkRx == null) {
        break missingId;
      }

      id = R.id.descrEditText;
      EditText descrEditText = ViewBindings.findChildViewById(rootView, id);
      if (descrEditText == null) {
        break missingId;
      }

      id = R.id.maxwEditText;
      EditText maxwEditText = ViewBindings.findChildViewById(rootView, id);
      if (maxwEditText == null) {
        break missingId;
      }

      id = R.id.rbPrivate;
      RadioButton rbPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rbPrivate == null) {
        break missingId;
      }

      id = R.id.rbPublic;
      RadioButton rbPublic = ViewBindings.findChildViewById(rootView, id);
      if (rbPublic == null) {
        break missingId;
      }

      id = R.id.repsEditText;
      EditText repsEditText = ViewBindings.findChildViewById(rootView, id);
      if (repsEditText == null) {
        break missingId;
      }

      id = R.id.roundsEditText;
      EditText roundsEditText = ViewBindings.findChildViewById(rootView, id);
      if (roundsEditText == null) {
        break missingId;
      }

      id = R.id.spWorkouts;
      // Found like any other view; its adapter and items are not set by this class.
      Spinner spWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (spWorkouts == null) {
        break missingId;
      }

      id = R.id.timeEditText;
      EditText timeEditText = ViewBindings.findChildViewById(rootView, id);
      if (timeEditText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. A root that is not a ScrollView throws
      // ClassCastException here.
      return new ActivityAddworkoutBinding((ScrollView) rootView, btnSave, calEditText, cancel,
          chkPr, chkRx, descrEditText, maxwEditText, rbPrivate, rbPublic, repsEditText,
          roundsEditText, spWorkouts, timeEditText);
    }
    // Reached only through a break, where id names the view that was missing, for example
    // package:id/timeEditText when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
