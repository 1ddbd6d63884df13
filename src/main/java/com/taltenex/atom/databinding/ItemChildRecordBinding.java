/*
 * Wraps one inflated item_child_record layout, a LinearLayout holding a BarChart and three
 * TextViews, so callers reach each child through a typed final field instead of repeated lookups.
 * Both inflate overloads end in bind, which resolves every child once in a fixed order and then
 * builds the binding. If any child is absent, bind throws and names the first one it could not
 * find. The binding keeps no state beyond these view references.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.taltenex.atom.R;

public final class ItemChildRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the result of findChildViewById straight to this BarChart, so a view with
   * R.id.chart of any other type fails with a ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final TextView txtTime;

  private ItemChildRecordBinding(@NonNull LinearLayout rootView, @NonNull BarChart chart,
      @NonNull TextView txtDate, @NonNull TextView txtPosition, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.chart = chart;
    this.txtDate = txtDate;
    this.txtPosition = txtPosition;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // its layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params without adding it. The add happens below only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_child_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildRecordBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // This id comes from the radstudio package's R class while the other three come from the
      // app's R, so the layout must carry that exact id resource.
      id = com.taltenex.atom.radstudio.R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtPosition;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed and needs the layout's top view to be a
      // LinearLayout. Any other root type throws ClassCastException here.
      return new ItemChildRecordBinding((LinearLayout) rootView, chart, txtDate, txtPosition,
          txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
