/*
 * Binds the dialog_config_interval layout, exposing its add button, save button and RecyclerView
 * as final fields under a LinearLayout root. inflate creates the tree and defers to bind, which
 * requires all three ids to be present before it constructs the binding. A missing id ends in a
 * NullPointerException that carries the resource name.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class DialogConfigIntervalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addInterval;

  @NonNull
  public final Button btnSave;

  /**
   * bind sets no adapter or layout manager on this list; it is handed over exactly as inflated.
   */
  @NonNull
  public final RecyclerView rvInterval;

  private DialogConfigIntervalBinding(@NonNull LinearLayout rootView,
      @NonNull Button addInterval, @NonNull Button btnSave,
      @NonNull RecyclerView rvInterval) {
    this.rootView = rootView;
    this.addInterval = addInterval;
    this.btnSave = btnSave;
    this.rvInterval = rvInterval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfigIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfigIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives this layout's root; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_config_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfigIntervalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in the order addInterval, btnSave, rvInterval. If addInterval is absent, the
      // other two are never looked up, and the message names addInterval.
      id = R.id.addInterval;
      Button addInterval = ViewBindings.findChildViewById(rootView, id);
      if (addInterval == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rvInterval;
      RecyclerView rvInterval = ViewBindings.findChildViewById(rootView, id);
      if (rvInterval == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new DialogConfigIntervalBinding((LinearLayout) rootView, addInterval, btnSave,
          rvInterval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
