/*
 * Binds the item_history layout, a ConstraintLayout list row with nested ConstraintLayout and
 * FrameLayout containers, two ImageViews, a LinearLayout, ten TextViews and a plain View. Each
 * child is exposed as a typed final field. The inflate overloads create the tree and pass its root
 * to bind. bind resolves the children one by one in field order and takes listItem from the root
 * itself. It constructs the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException carrying the resource name of the first id it could not find. The binding
 * holds nothing but these view references.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class ItemHistoryBinding implements ViewBinding {
  /**
   * getRoot returns this with the ConstraintLayout type, so callers need no cast to use
   * ConstraintLayout methods on the row.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutActions;

  @NonNull
  public final ConstraintLayout constraintLayoutDate;

  @NonNull
  public final ConstraintLayout constraintLayoutInfo;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageViewFeedback;

  @NonNull
  public final ImageView imageViewStatus;

  @NonNull
  public final LinearLayout linearFeedback;

  /**
   * The same object as rootView: bind assigns the root itself here, so this field and getRoot
   * always refer to one view.
   */
  @NonNull
  public final ConstraintLayout listItem;

  @NonNull
  public final TextView textViewCoach;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDirection;

  @NonNull
  public final TextView textViewEnd;

  @NonNull
  public final TextView textViewFeedback;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSite;

  @NonNull
  public final TextView textViewSiteNum;

  @NonNull
  public final TextView textViewStart;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewType;

  /**
   * Declared as plain View, so the layout may use any widget type under R.id.view4.
   */
  @NonNull
  public final View view4;

  private ItemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutActions,
      @NonNull ConstraintLayout constraintLayoutDate,
      @NonNull ConstraintLayout constraintLayoutInfo, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameLayout2, @NonNull ImageView imageViewFeedback,
      @NonNull ImageView imageViewStatus, @NonNull LinearLayout linearFeedback,
      @NonNull ConstraintLayout listItem, @NonNull TextView textViewCoach,
      @NonNull TextView textViewDate, @NonNull TextView textViewDirection,
      @NonNull TextView textViewEnd, @NonNull TextView textViewFeedback,
      @NonNull TextView textViewName, @NonNull TextView textViewSite,
      @NonNull TextView textViewSiteNum, @NonNull TextView textViewStart,
      @NonNull TextView textViewStatus, @NonNull TextView textViewType, @NonNull View view4) {
    this.rootView = rootView;
    this.constraintLayoutActions = constraintLayoutActions;
    this.constraintLayoutDate = constraintLayoutDate;
    this.constraintLayoutInfo = constraintLayoutInfo;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.imageViewFeedback = imageViewFeedback;
    this.imageViewStatus = imageViewStatus;
    this.linearFeedback = linearFeedback;
    this.listItem = listItem;
    this.textViewCoach = textViewCoach;
    this.textViewDate = textViewDate;
    this.textViewDirection = textViewDirection;
    this.textViewEnd = textViewEnd;
    this.textViewFeedback = textViewFeedback;
    this.textViewName = textViewName;
    this.textViewSite = textViewSite;
    this.textViewSiteNum = textViewSiteNum;
    this.textViewStart = textViewStart;
    this.textViewStatus = textViewStatus;
    this.textViewType = textViewType;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied when inflating, so the row
    // may lose its XML width and height until a container sets params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params at this point. Adding the view is a separate step
    // below so that bind always receives the inflated root, and that step needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing, keeping its id for the error.
    int id;
    missingId: {
      // findChildViewById searches all descendants, so these containers match whether they are
      // direct children or nested deeper. Their order here sets which id the error names when
      // several are missing.
      id = R.id.constraintLayoutActions;
      ConstraintLayout constraintLayoutActions = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutActions == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDate;
      ConstraintLayout constraintLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDate == null) {
        break missingId;
      }

      id = R.id.constraintLayoutInfo;
      ConstraintLayout constraintLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInfo == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      // From here most ids are read from the radstudio package's R class. Only textViewFeedback
      // and view4 below use the app's R, so each view must carry the id from the class used for
      // it.
      id = com.taltenex.atom.radstudio.R.id.imageViewFeedback;
      ImageView imageViewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFeedback == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.imageViewStatus;
      ImageView imageViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatus == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.linearFeedback;
      LinearLayout linearFeedback = ViewBindings.findChildViewById(rootView, id);
      if (linearFeedback == null) {
        break missingId;
      }

      // The root is cast directly because findChildViewById searches only beneath it and would not
      // match the root's own id. The cast follows eight lookups, so a missing container or
      // feedback view is reported before a non-ConstraintLayout root would raise
      // ClassCastException.
      ConstraintLayout listItem = (ConstraintLayout) rootView;

      id = com.taltenex.atom.radstudio.R.id.textViewCoach;
      TextView textViewCoach = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoach == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewDirection;
      TextView textViewDirection = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirection == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewEnd;
      TextView textViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnd == null) {
        break missingId;
      }

      // Unlike its neighbours imageViewFeedback and linearFeedback, this id comes from the app's R
      // class.
      id = R.id.textViewFeedback;
      TextView textViewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedback == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewSite;
      TextView textViewSite = ViewBindings.findChildViewById(rootView, id);
      if (textViewSite == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewSiteNum;
      TextView textViewSiteNum = ViewBindings.findChildViewById(rootView, id);
      if (textViewSiteNum == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewStart;
      TextView textViewStart = ViewBindings.findChildViewById(rootView, id);
      if (textViewStart == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewType;
      TextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // rootView and listItem are the same ConstraintLayout, passed twice. The argument order must
      // follow the constructor's parameters exactly, because many neighbours share the TextView or
      // ConstraintLayout type and a swap would compile but bind the wrong views.
      return new ItemHistoryBinding((ConstraintLayout) rootView, constraintLayoutActions,
          constraintLayoutDate, constraintLayoutInfo, frameLayout, frameLayout2, imageViewFeedback,
          imageViewStatus, linearFeedback, listItem, textViewCoach, textViewDate, textViewDirection,
          textViewEnd, textViewFeedback, textViewName, textViewSite, textViewSiteNum, textViewStart,
          textViewStatus, textViewType, view4);
    }
    // Example: if every view up to textViewSite is present but textViewSiteNum is not, id holds
    // that id at the break and the message ends with its package:id/textViewSiteNum resource name.
    // Any views missing after it go unreported until it is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
