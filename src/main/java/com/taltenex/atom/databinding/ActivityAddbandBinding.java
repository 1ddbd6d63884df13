/*
 * Gives typed access to the five required child views of the activity_addband layout, whose root
 * is a LinearLayout. inflate builds the view tree and hands it to bind. bind resolves each child
 * by id and throws NullPointerException naming the first id it cannot find.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class ActivityAddbandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView txtTitle;

  private ActivityAddbandBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnRefresh, @NonNull RelativeLayout rlMain, @NonNull RecyclerView rvDevices,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRefresh = btnRefresh;
    this.rlMain = rlMain;
    this.rvDevices = rvDevices;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddbandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddbandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_addband, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddbandBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id holding the failing id for the error
    // message. Lookups stop at the first missing view.
    missingId: {
      // btnBack, btnRefresh, rvDevices and txtTitle take their ids from the radstudio R class,
      // while rlMain uses the app R class. The layout must contain views with exactly these ids.
      id = com.taltenex.atom.radstudio.R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.rvDevices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all lookups
      // succeed.
      return new ActivityAddbandBinding((LinearLayout) rootView, btnBack, btnRefresh, rlMain,
          rvDevices, txtTitle);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
