/*
 * Gives typed access to the fragment_myclass layout: a ConstraintLayout root holding two
 * LinearLayouts, three TextViews, a RecyclerView and a SwipeRefreshLayout. inflate builds the tree
 * and passes it to bind, which resolves the children by id in a fixed order and throws at the
 * first missing one. The ids container_available, myclass_capacity_ and myclass_capacity come from
 * com.taltenex.atom.R, and the other child ids from com.taltenex.atom.radstudio.R.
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

public final class FragmentMyclassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerAvailable;

  @NonNull
  public final TextView lblEmpty;

  /**
   * Bound to the id myclass_capacity_, with the trailing underscore; the id myclass_capacity
   * without it goes to myclassCapacity1.
   */
  @NonNull
  public final TextView myclassCapacity;

  /**
   * Holds the view with id myclass_capacity, so the numbered field and the unnumbered id belong
   * together.
   */
  @NonNull
  public final TextView myclassCapacity1;

  @NonNull
  public final LinearLayout myclassMain;

  @NonNull
  public final RecyclerView rvMyClass;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * bind fills this with the root itself, so it is the same object getRoot returns rather than a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout workforceListContainer;

  private FragmentMyclassBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerAvailable, @NonNull TextView lblEmpty,
      @NonNull TextView myclassCapacity, @NonNull TextView myclassCapacity1,
      @NonNull LinearLayout myclassMain, @NonNull RecyclerView rvMyClass,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ConstraintLayout workforceListContainer) {
    this.rootView = rootView;
    this.containerAvailable = containerAvailable;
    this.lblEmpty = lblEmpty;
    this.myclassCapacity = myclassCapacity;
    this.myclassCapacity1 = myclassCapacity1;
    this.myclassMain = myclassMain;
    this.rvMyClass = rvMyClass;
    this.swipeRefresh = swipeRefresh;
    this.workforceListContainer = workforceListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps its layout params; the root is added
    // below only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_myclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyclassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is container_available, lbl_empty, myclass_capacity_, myclass_capacity, myclass_main,
    // rvMyClass, swipe_refresh. Because id is set before each search, a missing myclass_capacity_
    // with everything else present stops at the third step and the message names
    // myclass_capacity_.
    missingId: {
      id = R.id.container_available;
      LinearLayout containerAvailable = ViewBindings.findChildViewById(rootView, id);
      if (containerAvailable == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.lbl_empty;
      TextView lblEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lblEmpty == null) {
        break missingId;
      }

      // The two capacity ids differ only by the trailing underscore, so swapping them here would
      // swap which TextView each field holds without any error.
      id = R.id.myclass_capacity_;
      TextView myclassCapacity = ViewBindings.findChildViewById(rootView, id);
      if (myclassCapacity == null) {
        break missingId;
      }

      id = R.id.myclass_capacity;
      TextView myclassCapacity1 = ViewBindings.findChildViewById(rootView, id);
      if (myclassCapacity1 == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.myclass_main;
      LinearLayout myclassMain = ViewBindings.findChildViewById(rootView, id);
      if (myclassMain == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.rvMyClass;
      RecyclerView rvMyClass = ViewBindings.findChildViewById(rootView, id);
      if (rvMyClass == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Uses the root rather than a lookup; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout workforceListContainer = (ConstraintLayout) rootView;

      return new FragmentMyclassBinding((ConstraintLayout) rootView, containerAvailable, lblEmpty,
          myclassCapacity, myclassCapacity1, myclassMain, rvMyClass, swipeRefresh,
          workforceListContainer);
    }
    // Turns the int id left by the failed step into its full resource name, of the form
    // package:type/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
