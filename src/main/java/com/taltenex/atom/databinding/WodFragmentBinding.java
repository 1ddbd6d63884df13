/*
 * Binds the wod_fragment layout, a LinearLayout root holding a MaterialCalendarView and a
 * RecyclerView, and exposes both as non-null fields for fragment code to wire up. inflate creates
 * the root unattached, adds it to parent only when asked, and passes it to bind. bind looks up
 * both children by id in order and throws with the name of the first one missing.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.taltenex.atom.R;

public final class WodFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final RecyclerView rvWod;

  private WodFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull RecyclerView rvWod) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.rvWod = rvWod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout parameters from parent
    // without adding the view twice; attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.wod_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WodFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = com.taltenex.atom.radstudio.R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.rvWod;
      RecyclerView rvWod = ViewBindings.findChildViewById(rootView, id);
      if (rvWod == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found. calendarView is
      // checked before rvWod, so when both are missing the message names calendarView.
      return new WodFragmentBinding((LinearLayout) rootView, calendarView, rvWod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
