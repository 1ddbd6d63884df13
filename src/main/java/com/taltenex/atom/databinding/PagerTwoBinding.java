/*
 * Binds the pager_two layout, a ConstraintLayout with one required ImageView, imageViewIntro.
 * Inflating, with or without a parent, ends in bind, which looks that image up under the root and
 * throws a NullPointerException naming its id if it is not there.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class PagerTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewIntro;

  private PagerTwoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewIntro) {
    this.rootView = rootView;
    this.imageViewIntro = imageViewIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when the view is not attached. A true attachToParent with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.pager_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerTwoBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is checked, so any break leads to a message naming imageViewIntro. Once it is
    // found, the root is cast to ConstraintLayout.
    missingId: {
      id = R.id.imageViewIntro;
      ImageView imageViewIntro = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIntro == null) {
        break missingId;
      }

      return new PagerTwoBinding((ConstraintLayout) rootView, imageViewIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
