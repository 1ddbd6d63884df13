/*
 * Binds the content_layout layout: a LinearLayout root holding a Toolbar, a TextView for its title
 * and a FrameLayout named contentFrame. Both inflate overloads delegate to bind, which looks up
 * the three children in order and returns a binding only when all exist, otherwise throwing with
 * the first missing id's name.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class ContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appbar;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final FrameLayout contentFrame;

  private ContentLayoutBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appbar,
      @NonNull TextView appbarTitle, @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarTitle = appbarTitle;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The appbar and appbarTitle ids come from the radstudio R class, while content_frame comes
      // from this module's R.
      id = com.taltenex.atom.radstudio.R.id.appbar;
      Toolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // If appbar was found but this view is missing, id now names appbarTitle and content_frame
      // is never searched.
      id = com.taltenex.atom.radstudio.R.id.appbarTitle;
      TextView appbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ContentLayoutBinding((LinearLayout) rootView, appbar, appbarTitle, contentFrame);
    }
    // Reached only through a break, with id set to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
