/*
 * Binds the item_mylesson layout, a ConstraintLayout row, to a holder of sixteen public view
 * fields. inflate builds the tree and passes the root to bind. bind resolves fifteen children by
 * ID and uses the root itself for listItem. The six container, frame and button IDs come from the
 * app's R, and all nine text view IDs come from com.taltenex.atom.radstudio.R. The first child not
 * found ends binding with a NullPointerException carrying that ID's resource name, so a
 * constructed holder has every field set.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class ItemMylessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAction;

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

  /**
   * Holds the root view again under a public name, so it is the same object getRoot() returns.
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
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSite;

  @NonNull
  public final TextView textViewSiteNum;

  @NonNull
  public final TextView textViewStart;

  @NonNull
  public final TextView textViewType;

  /**
   * Parameter order must match the call in bind. Many parameters are TextViews, so a reordering
   * would compile yet attach fields such as textViewSite and textViewSiteNum to each other's
   * views.
   */
  private ItemMylessonBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonAction,
      @NonNull ConstraintLayout constraintLayoutActions,
      @NonNull ConstraintLayout constraintLayoutDate,
      @NonNull ConstraintLayout constraintLayoutInfo, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameLayout2, @NonNull ConstraintLayout listItem,
      @NonNull TextView textViewCoach, @NonNull TextView textViewDate,
      @NonNull TextView textViewDirection, @NonNull TextView textViewEnd,
      @NonNull TextView textViewName, @NonNull TextView textViewSite,
      @NonNull TextView textViewSiteNum, @NonNull TextView textViewStart,
      @NonNull TextView textViewType) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.constraintLayoutActions = constraintLayoutActions;
    this.constraintLayoutDate = constraintLayoutDate;
    this.constraintLayoutInfo = constraintLayoutInfo;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.listItem = listItem;
    this.textViewCoach = textViewCoach;
    this.textViewDate = textViewDate;
    this.textViewDirection = textViewDirection;
    this.textViewEnd = textViewEnd;
    this.textViewName = textViewName;
    this.textViewSite = textViewSite;
    this.textViewSiteNum = textViewSiteNum;
    this.textViewStart = textViewStart;
    this.textViewType = textViewType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMylessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMylessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row; the parent only supplies layout params
    // until it is added by hand.
    View root = inflater.inflate(R.layout.item_mylesson, parent, false);
    // Requires a non-null parent when the flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMylessonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Lookups follow field order, and the first null ends the search. For example, if textViewDate
    // and textViewType are both absent, only textViewDate is reported, because textViewType is
    // never reached.
    missingId: {
      id = R.id.buttonAction;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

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

      // No lookup is needed because listItem is the root itself. id keeps R.id.frameLayout2, but
      // no break follows before the next assignment. The cast throws ClassCastException for a
      // non-ConstraintLayout root.
      ConstraintLayout listItem = (ConstraintLayout) rootView;

      // Every text view ID from here on is read from com.taltenex.atom.radstudio.R. A view is
      // found only if the layout assigns it that same integer ID.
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

      // textViewSiteNum is resolved separately from textViewSite, and each must exist on its own.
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

      id = com.taltenex.atom.radstudio.R.id.textViewType;
      TextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      // rootView fills both the root argument and, through listItem, the eighth argument.
      return new ItemMylessonBinding((ConstraintLayout) rootView, buttonAction,
          constraintLayoutActions, constraintLayoutDate, constraintLayoutInfo, frameLayout,
          frameLayout2, listItem, textViewCoach, textViewDate, textViewDirection, textViewEnd,
          textViewName, textViewSite, textViewSiteNum, textViewStart, textViewType);
    }
    // getResourceName resolves the ID against the root's Resources; an ID absent there raises
    // Resources.NotFoundException in place of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
