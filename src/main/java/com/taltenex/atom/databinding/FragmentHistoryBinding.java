/*
 * Gives typed access to the fragment_history layout: a ConstraintLayout root holding a
 * LinearLayout, a RecyclerView, an empty-state TextView and a SwipeRefreshLayout. inflate builds
 * the view tree and hands it to bind, which looks up each child by id in a fixed order and stops
 * at the first one that is missing. The layout id is read from com.taltenex.atom.R, while every
 * child id is read from com.taltenex.atom.radstudio.R.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout historyMain;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final TextView lblEmpty;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Not a separate child: bind fills it with the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout workforceListContainer;

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout historyMain, @NonNull RecyclerView historyRecycler,
      @NonNull TextView lblEmpty, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ConstraintLayout workforceListContainer) {
    this.rootView = rootView;
    this.historyMain = historyMain;
    this.historyRecycler = historyRecycler;
    this.lblEmpty = lblEmpty;
    this.swipeRefresh = swipeRefresh;
    this.workforceListContainer = workforceListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it by hand below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id it is about to look up into id before searching, so a null result
    // that breaks out leaves id naming that exact view. For example, if swipe_refresh is absent,
    // the first three lookups succeed and the thrown message carries the swipe_refresh resource
    // name.
    missingId: {
      id = com.taltenex.atom.radstudio.R.id.history_main;
      LinearLayout historyMain = ViewBindings.findChildViewById(rootView, id);
      if (historyMain == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.history_recycler;
      RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycler == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.lbl_empty;
      TextView lblEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lblEmpty == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // No lookup is needed here because the root fills this field; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout workforceListContainer = (ConstraintLayout) rootView;

      return new FragmentHistoryBinding((ConstraintLayout) rootView, historyMain, historyRecycler,
          lblEmpty, swipeRefresh, workforceListContainer);
    }
    // getResourceName returns the full name in the form package:type/entry and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
