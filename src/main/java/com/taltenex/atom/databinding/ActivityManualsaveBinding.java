/*
 * Binds the twelve child views of the activity_manualsave layout under a ScrollView root: six text
 * fields, two check boxes, two radio buttons and two buttons. inflate inflates the layout without
 * attaching it, adds it to the parent if asked, and hands it to bind. bind looks up each ID in a
 * fixed order inside a labeled block. A null result breaks out, and the ID left in id becomes the
 * NullPointerException message, so the constructor runs only when all twelve views are present.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class ActivityManualsaveBinding implements ViewBinding {
  /**
   * Kept as a ScrollView so that getRoot can return that type. The cast in bind enforces it at
   * bind time with a ClassCastException.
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

  /**
   * rbPrivate and rbPublic are held as two separate fields; nothing in this binding links their
   * checked states.
   */
  @NonNull
  public final RadioButton rbPrivate;

  @NonNull
  public final RadioButton rbPublic;

  @NonNull
  public final EditText repsEditText;

  @NonNull
  public final EditText roundsEditText;

  @NonNull
  public final EditText timeEditText;

  private ActivityManualsaveBinding(@NonNull ScrollView rootView, @NonNull Button btnSave,
      @NonNull EditText calEditText, @NonNull Button cancel, @NonNull CheckBox chkPr,
      @NonNull CheckBox chkRx, @NonNull EditText descrEditText, @NonNull EditText maxwEditText,
      @NonNull RadioButton rbPrivate, @NonNull RadioButton rbPublic, @NonNull EditText repsEditText,
      @NonNull EditText roundsEditText, @NonNull EditText timeEditText) {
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
    this.timeEditText = timeEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualsaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualsaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater. With attachToParent true, addView below runs on
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_manualsave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualsaveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // btnSave is checked first and timeEditText last. When several views are missing, only the
      // earliest one in this order appears in the message.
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

      id = R.id.timeEditText;
      EditText timeEditText = ViewBindings.findChildViewById(rootView, id);
      if (timeEditText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The six EditText parameters
      // could be swapped and it would still compile, so a mix-up would only show at runtime.
      return new ActivityManualsaveBinding((ScrollView) rootView, btnSave, calEditText, cancel,
          chkPr, chkRx, descrEditText, maxwEditText, rbPrivate, rbPublic, repsEditText,
          roundsEditText, timeEditText);
    }
    // This runs only on the failure path, after a break. The views already found are discarded and
    // only the failed ID's resource name is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
