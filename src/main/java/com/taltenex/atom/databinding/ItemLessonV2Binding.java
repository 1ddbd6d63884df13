/*
 * Binds the item_lesson_v2 layout, a ConstraintLayout row, to a holder with one public field per
 * view the row exposes. inflate creates the tree and hands its root to bind. bind resolves twelve
 * children by ID in a fixed order and reuses the root for listItem. The IDs come from two resource
 * classes: the app's R for the containers, the button and textViewAvailable, and
 * com.taltenex.atom.radstudio.R for the other text views. Any absent child stops binding with a
 * NullPointerException naming that ID.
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

public final class ItemLessonV2Binding implements ViewBinding {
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
   * Refers to the same object as rootView, so listItem and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout listItem;

  @NonNull
  public final TextView textViewAvailable;

  @NonNull
  public final TextView textViewCoach;

  @NonNull
  public final TextView textViewDirection;

  @NonNull
  public final TextView textViewEnd;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewStart;

  /**
   * Arguments must come in the order bind supplies them. Several share a type, such as textViewEnd
   * and textViewStart, so swapping two would still compile but wire fields to the wrong views.
   */
  private ItemLessonV2Binding(@NonNull ConstraintLayout rootView, @NonNull Button buttonAction,
      @NonNull ConstraintLayout constraintLayoutActions,
      @NonNull ConstraintLayout constraintLayoutDate,
      @NonNull ConstraintLayout constraintLayoutInfo, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameLayout2, @NonNull ConstraintLayout listItem,
      @NonNull TextView textViewAvailable, @NonNull TextView textViewCoach,
      @NonNull TextView textViewDirection, @NonNull TextView textViewEnd,
      @NonNull TextView textViewName, @NonNull TextView textViewStart) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.constraintLayoutActions = constraintLayoutActions;
    this.constraintLayoutDate = constraintLayoutDate;
    this.constraintLayoutInfo = constraintLayoutInfo;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.listItem = listItem;
    this.textViewAvailable = textViewAvailable;
    this.textViewCoach = textViewCoach;
    this.textViewDirection = textViewDirection;
    this.textViewEnd = textViewEnd;
    this.textViewName = textViewName;
    this.textViewStart = textViewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row itself, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_lesson_v2, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Checks run top to bottom, and the first absent view wins. With frameLayout missing, for
    // instance, the later text views are never looked up and the message names frameLayout.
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

      // listItem needs no lookup because it is the root itself, so it cannot be missing and id is
      // left unchanged. A root of another type makes the cast throw ClassCastException.
      ConstraintLayout listItem = (ConstraintLayout) rootView;

      // This is the only text view here resolved through the app's own R class.
      id = R.id.textViewAvailable;
      TextView textViewAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailable == null) {
        break missingId;
      }

      // From here on, IDs come from com.taltenex.atom.radstudio.R. Each lookup succeeds only if
      // that class's ID value equals the ID carried by the view in the layout.
      id = com.taltenex.atom.radstudio.R.id.textViewCoach;
      TextView textViewCoach = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoach == null) {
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

      id = com.taltenex.atom.radstudio.R.id.textViewStart;
      TextView textViewStart = ViewBindings.findChildViewById(rootView, id);
      if (textViewStart == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once, already cast, as listItem.
      return new ItemLessonV2Binding((ConstraintLayout) rootView, buttonAction,
          constraintLayoutActions, constraintLayoutDate, constraintLayoutInfo, frameLayout,
          frameLayout2, listItem, textViewAvailable, textViewCoach, textViewDirection, textViewEnd,
          textViewName, textViewStart);
    }
    // If the missing ID is unknown to the root's Resources, getResourceName throws
    // Resources.NotFoundException before this message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
