/*
 * Binds the dialog_config_chrono layout, which has a close image, three LinearLayout containers
 * and two SwitchCompat toggles under a LinearLayout root. Callers get a binding from inflate or
 * bind. bind looks up all six ids in declaration order and constructs the object only after every
 * lookup succeeds, so the public fields are non-null for the binding's lifetime. The fields hold
 * the same view objects that sit in the tree, so changing them acts on the displayed layout.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class DialogConfigChronoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView optClose;

  @NonNull
  public final LinearLayout optSaveResult;

  @NonNull
  public final LinearLayout optTime;

  @NonNull
  public final LinearLayout reverseContainer;

  /**
   * Typed as the AppCompat SwitchCompat, so the layout must use that widget class for this id. A
   * plain platform Switch would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SwitchCompat swAutoSave;

  @NonNull
  public final SwitchCompat swReverse;

  private DialogConfigChronoBinding(@NonNull LinearLayout rootView, @NonNull ImageView optClose,
      @NonNull LinearLayout optSaveResult, @NonNull LinearLayout optTime,
      @NonNull LinearLayout reverseContainer, @NonNull SwitchCompat swAutoSave,
      @NonNull SwitchCompat swReverse) {
    this.rootView = rootView;
    this.optClose = optClose;
    this.optSaveResult = optSaveResult;
    this.optTime = optTime;
    this.reverseContainer = reverseContainer;
    this.swAutoSave = swAutoSave;
    this.swReverse = swReverse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfigChronoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfigChronoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_config_chrono, parent, false);
    if (attachToParent) {
      // Because the view is added after inflation, parent must be non-null when attachToParent is
      // true; with a null parent this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfigChronoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.optClose;
      ImageView optClose = ViewBindings.findChildViewById(rootView, id);
      if (optClose == null) {
        break missingId;
      }

      id = R.id.optSaveResult;
      LinearLayout optSaveResult = ViewBindings.findChildViewById(rootView, id);
      if (optSaveResult == null) {
        break missingId;
      }

      id = R.id.optTime;
      LinearLayout optTime = ViewBindings.findChildViewById(rootView, id);
      if (optTime == null) {
        break missingId;
      }

      id = R.id.reverseContainer;
      LinearLayout reverseContainer = ViewBindings.findChildViewById(rootView, id);
      if (reverseContainer == null) {
        break missingId;
      }

      id = R.id.swAutoSave;
      SwitchCompat swAutoSave = ViewBindings.findChildViewById(rootView, id);
      if (swAutoSave == null) {
        break missingId;
      }

      id = R.id.swReverse;
      SwitchCompat swReverse = ViewBindings.findChildViewById(rootView, id);
      if (swReverse == null) {
        break missingId;
      }

      return new DialogConfigChronoBinding((LinearLayout) rootView, optClose, optSaveResult,
          optTime, reverseContainer, swAutoSave, swReverse);
    }
    // id holds whichever of the six ids failed first. Later ids are never checked once a lookup
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
