/*
 * Binds the item_wod layout, a SwipeLayout row exposing two LinearLayouts, the btnRemove and
 * icClock images, and name, date and time TextViews. bind looks up seven children by id in field
 * order and throws a NullPointerException naming the first absent one. swipeLayout is not searched
 * for, because it is the root itself. Callers get one object whose public fields reach every view
 * without further lookups.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.taltenex.atom.R;

public final class ItemWodBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView icClock;

  @NonNull
  public final LinearLayout mainCell;

  @NonNull
  public final TextView nameTextView;

  /**
   * This is the same object as the private root: bind assigns the cast root here, so swipeLayout
   * and getRoot both return it.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView timeTextView;

  private ItemWodBinding(@NonNull SwipeLayout rootView, @NonNull LinearLayout bottomWrapper,
      @NonNull ImageView btnRemove, @NonNull TextView dateTextView, @NonNull ImageView icClock,
      @NonNull LinearLayout mainCell, @NonNull TextView nameTextView,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.bottomWrapper = bottomWrapper;
    this.btnRemove = btnRemove;
    this.dateTextView = dateTextView;
    this.icClock = icClock;
    this.mainCell = mainCell;
    this.nameTextView = nameTextView;
    this.swipeLayout = swipeLayout;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one so a break reports the missing
    // child. For example, with only timeTextView absent, six lookups pass and the message names
    // timeTextView.
    missingId: {
      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.icClock;
      ImageView icClock = ViewBindings.findChildViewById(rootView, id);
      if (icClock == null) {
        break missingId;
      }

      id = R.id.mainCell;
      LinearLayout mainCell = ViewBindings.findChildViewById(rootView, id);
      if (mainCell == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // There is no lookup or null check here, so this step never breaks out of the block. id
      // still holds nameTextView's id at this point.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      return new ItemWodBinding((SwipeLayout) rootView, bottomWrapper, btnRemove, dateTextView,
          icClock, mainCell, nameTextView, swipeLayout, timeTextView);
    }
    // Resolves the int id to its full resource name, so the message shows a readable id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
