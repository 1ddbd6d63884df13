/*
 * Wraps the activity_save_result layout, a LinearLayout root holding a save button and eight other
 * views, and gives typed, non-null access to each. Inflate builds the tree and calls bind, which
 * resolves the nine views in order. Bind fails at the first one absent, naming it in a
 * NullPointerException. A successful bind leaves every public field set and non-null for the life
 * of the object.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class ActivitySaveResultBinding implements ViewBinding {
  /**
   * The view given to bind; it must be a LinearLayout or the cast at the end of bind throws.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView currentlevel;

  @NonNull
  public final TextView newLevel;

  @NonNull
  public final TextView tAverageHeart;

  @NonNull
  public final TextView tCalories;

  @NonNull
  public final TextView tHighHeart;

  @NonNull
  public final TextView tTime;

  /**
   * Held as TableRow, so the view under this id must be a TableRow or a subclass; another type
   * fails with ClassCastException when the lookup result is assigned in bind.
   */
  @NonNull
  public final TableRow tblRowLevel;

  @NonNull
  public final TableRow tblRowRutine;

  /**
   * Reached only through bind after all nine lookups succeed, so no field is left null.
   */
  private ActivitySaveResultBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull TextView currentlevel, @NonNull TextView newLevel, @NonNull TextView tAverageHeart,
      @NonNull TextView tCalories, @NonNull TextView tHighHeart, @NonNull TextView tTime,
      @NonNull TableRow tblRowLevel, @NonNull TableRow tblRowRutine) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.currentlevel = currentlevel;
    this.newLevel = newLevel;
    this.tAverageHeart = tAverageHeart;
    this.tCalories = tCalories;
    this.tHighHeart = tHighHeart;
    this.tTime = tTime;
    this.tblRowLevel = tblRowLevel;
    this.tblRowRutine = tblRowRutine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ActivitySaveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here leaves attaching to the explicit addView below, so the view is added to parent at
    // most once.
    View root = inflater.inflate(R.layout.activity_save_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine views in declaration order. For example, if tCalories is missing, id still
   * holds R.id.tCalories when the block breaks, so the message reports that name, and tHighHeart
   * and the later views are never searched.
   */
  @NonNull
  public static ActivitySaveResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.currentlevel;
      TextView currentlevel = ViewBindings.findChildViewById(rootView, id);
      if (currentlevel == null) {
        break missingId;
      }

      id = R.id.newLevel;
      TextView newLevel = ViewBindings.findChildViewById(rootView, id);
      if (newLevel == null) {
        break missingId;
      }

      id = R.id.tAverageHeart;
      TextView tAverageHeart = ViewBindings.findChildViewById(rootView, id);
      if (tAverageHeart == null) {
        break missingId;
      }

      id = R.id.tCalories;
      TextView tCalories = ViewBindings.findChildViewById(rootView, id);
      if (tCalories == null) {
        break missingId;
      }

      id = R.id.tHighHeart;
      TextView tHighHeart = ViewBindings.findChildViewById(rootView, id);
      if (tHighHeart == null) {
        break missingId;
      }

      id = R.id.tTime;
      TextView tTime = ViewBindings.findChildViewById(rootView, id);
      if (tTime == null) {
        break missingId;
      }

      id = R.id.tblRowLevel;
      TableRow tblRowLevel = ViewBindings.findChildViewById(rootView, id);
      if (tblRowLevel == null) {
        break missingId;
      }

      id = R.id.tblRowRutine;
      TableRow tblRowRutine = ViewBindings.findChildViewById(rootView, id);
      if (tblRowRutine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; every other argument is already known to be
      // non-null.
      return new ActivitySaveResultBinding((LinearLayout) rootView, btnSave, currentlevel, newLevel,
          tAverageHeart, tCalories, tHighHeart, tTime, tblRowLevel, tblRowRutine);
    }
    // Resolves the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
