/*
 * Wraps the activity_addwod layout, a LinearLayout holding two buttons and four text inputs, in an
 * object with one final field per view. Both inflate overloads end in bind. bind resolves every
 * child by id in a fixed order and throws NullPointerException naming the first one that is
 * absent.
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

public final class ActivityAddwodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText dateEditText;

  @NonNull
  public final EditText descrEditText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText timeEditText;

  /**
   * Private, so only bind creates instances, and only after every view has been found; no field
   * can be null.
   */
  private ActivityAddwodBinding(@NonNull LinearLayout rootView, @NonNull Button accept,
      @NonNull Button cancel, @NonNull EditText dateEditText, @NonNull EditText descrEditText,
      @NonNull EditText nameEditText, @NonNull EditText timeEditText) {
    this.rootView = rootView;
    this.accept = accept;
    this.cancel = cancel;
    this.dateEditText = dateEditText;
    this.descrEditText = descrEditText;
    this.nameEditText = nameEditText;
    this.timeEditText = timeEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddwodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddwodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.activity_addwod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddwodBinding bind(@NonNull View rootView) {
    int id;
    // A successful run leaves through the return at the end of the block. Falling out of the block
    // means the id assigned last was not found.
    missingId: {
      id = R.id.accept;
      Button accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dateEditText;
      EditText dateEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateEditText == null) {
        break missingId;
      }

      id = R.id.descrEditText;
      EditText descrEditText = ViewBindings.findChildViewById(rootView, id);
      if (descrEditText == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      // Example: if this view is missing, the five earlier lookups succeed, id is left as
      // R.id.timeEditText, and the exception names that id.
      id = R.id.timeEditText;
      EditText timeEditText = ViewBindings.findChildViewById(rootView, id);
      if (timeEditText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityAddwodBinding((LinearLayout) rootView, accept, cancel, dateEditText,
          descrEditText, nameEditText, timeEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
