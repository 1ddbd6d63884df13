/*
 * Binds the pager_third layout, a ConstraintLayout whose only required child is the imageViewIntro
 * ImageView. Both inflate overloads route through bind, which finds that image under the root or
 * throws a NullPointerException naming its id.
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

public final class PagerThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewIntro;

  private PagerThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewIntro) {
    this.rootView = rootView;
    this.imageViewIntro = imageViewIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The layout is inflated against parent
    // only for its layout params, then attached by addView.
    View root = inflater.inflate(R.layout.pager_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerThirdBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean imageViewIntro is absent, so the message after
    // the block always names that id.
    missingId: {
      id = R.id.imageViewIntro;
      ImageView imageViewIntro = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIntro == null) {
        break missingId;
      }

      return new PagerThirdBinding((ConstraintLayout) rootView, imageViewIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
