/*
 * Binds the item_tabata layout, rooted in a SwipeLayout from the daimajia swipe library. It
 * exposes four required children: two LinearLayouts, the btnRemove ImageView and the name
 * TextView. Callers either inflate it, optionally attaching it to a parent, or bind an existing
 * view. bind finds each child by id under the root in a fixed order and stops at the first one
 * missing.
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

public final class ItemTabataBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final TextView nameTabataTextView;

  @NonNull
  public final LinearLayout rowTabata;

  private ItemTabataBinding(@NonNull SwipeLayout rootView, @NonNull LinearLayout bottomWrapper,
      @NonNull ImageView btnRemove, @NonNull TextView nameTabataTextView,
      @NonNull LinearLayout rowTabata) {
    this.rootView = rootView;
    this.bottomWrapper = bottomWrapper;
    this.btnRemove = btnRemove;
    this.nameTabataTextView = nameTabataTextView;
    this.rowTabata = rowTabata;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tabata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabataBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block: each failed lookup breaks out with id still naming that child, and
    // the code after the block turns it into the exception message. For example, a root lacking
    // only rowTabata passes the first three checks and reports rowTabata.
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

      id = R.id.nameTabataTextView;
      TextView nameTabataTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTabataTextView == null) {
        break missingId;
      }

      id = R.id.rowTabata;
      LinearLayout rowTabata = ViewBindings.findChildViewById(rootView, id);
      if (rowTabata == null) {
        break missingId;
      }

      // The cast runs only after every child is found. A root that is not a SwipeLayout therefore
      // fails here with ClassCastException rather than with the missing-id NullPointerException.
      return new ItemTabataBinding((SwipeLayout) rootView, bottomWrapper, btnRemove,
          nameTabataTextView, rowTabata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
