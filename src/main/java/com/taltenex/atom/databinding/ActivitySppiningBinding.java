/*
 * Wraps the activity_sppining layout: a grid view, five TextViews and the LinearLayout root, which
 * is exposed twice, through getRoot and as mainSppining. Inflate builds the tree and hands it to
 * bind. Bind resolves each child by id in order and throws, naming the first one absent. All child
 * ids come from com.taltenex.atom.radstudio.R, while the layout itself comes from the app's R.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class ActivitySppiningBinding implements ViewBinding {
  /**
   * The view given to bind; both casts in bind require it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvBikes;

  /**
   * Refers to the same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout mainSppining;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtInstructor;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtQuantity;

  /**
   * Called only from bind after every lookup has succeeded.
   */
  private ActivitySppiningBinding(@NonNull LinearLayout rootView, @NonNull GridView gvBikes,
      @NonNull LinearLayout mainSppining, @NonNull TextView txtDate,
      @NonNull TextView txtDescription, @NonNull TextView txtInstructor, @NonNull TextView txtName,
      @NonNull TextView txtQuantity) {
    this.rootView = rootView;
    this.gvBikes = gvBikes;
    this.mainSppining = mainSppining;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtInstructor = txtInstructor;
    this.txtName = txtName;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySppiningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivitySppiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sppining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up gvBikes, then the five TextViews in order. For example, if txtInstructor is missing,
   * id still holds its value when the block breaks, so the message names txtInstructor and txtName
   * and txtQuantity are not searched.
   */
  @NonNull
  public static ActivitySppiningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // These ids come from com.taltenex.atom.radstudio.R and must match the ids in
      // activity_sppining, or the lookup returns null.
      id = com.taltenex.atom.radstudio.R.id.gvBikes;
      GridView gvBikes = ViewBindings.findChildViewById(rootView, id);
      if (gvBikes == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, because findChildViewById searches
      // only the root's descendants and would never return the root itself.
      LinearLayout mainSppining = (LinearLayout) rootView;

      id = com.taltenex.atom.radstudio.R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.txtInstructor;
      TextView txtInstructor = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructor == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      // MainSppining and rootView are passed as the same view, so getRoot() and mainSppining
      // return one object.
      return new ActivitySppiningBinding((LinearLayout) rootView, gvBikes, mainSppining, txtDate,
          txtDescription, txtInstructor, txtName, txtQuantity);
    }
    // Resolves the id of the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
