/*
 * Binds the pager_one layout, a ConstraintLayout with an intro image and two TextViews found by
 * id. bind checks imageViewIntro, textView6 and textView9 in that order and throws a
 * NullPointerException naming the first one absent. On success, the root is cast and all three
 * children are handed to the constructor. The no-parent inflate gives a detached view for the
 * caller to place.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class PagerOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewIntro;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  private PagerOneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewIntro,
      @NonNull TextView textView6, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.imageViewIntro = imageViewIntro;
    this.textView6 = textView6;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerOneBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break reports exactly that child. For
    // example, with textView6 missing, the message names textView6 and textView9 is never
    // searched.
    missingId: {
      id = R.id.imageViewIntro;
      ImageView imageViewIntro = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIntro == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The root is cast last, after all three children are confirmed. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new PagerOneBinding((ConstraintLayout) rootView, imageViewIntro, textView6, textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
