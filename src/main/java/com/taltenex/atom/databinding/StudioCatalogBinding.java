/*
 * Binds the studio_catalog layout, rooted at a RelativeLayout, to two buttons, a Spinner, a text
 * view and a plain View. inflate creates the tree and calls bind, which resolves these five
 * children in order and constructs the binding only if every lookup succeeds. The first missing
 * child aborts binding with an exception naming its resource.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class StudioCatalogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Spinner spPlace;

  @NonNull
  public final TextView textViewClass;

  /**
   * Held as a plain View, so no type-specific methods are available without a cast.
   */
  @NonNull
  public final View view;

  private StudioCatalogBinding(@NonNull RelativeLayout rootView, @NonNull Button accept,
      @NonNull Button cancel, @NonNull Spinner spPlace, @NonNull TextView textViewClass,
      @NonNull View view) {
    this.rootView = rootView;
    this.accept = accept;
    this.cancel = cancel;
    this.spPlace = spPlace;
    this.textViewClass = textViewClass;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudioCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout params but attaches only through addView, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static StudioCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.studio_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudioCatalogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.accept;
      Button accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // spPlace is the only id here read from com.taltenex.atom.radstudio.R, and the others come
      // from com.taltenex.atom.R, so this one must exist in that class.
      id = com.taltenex.atom.radstudio.R.id.spPlace;
      Spinner spPlace = ViewBindings.findChildViewById(rootView, id);
      if (spPlace == null) {
        break missingId;
      }

      id = R.id.textViewClass;
      TextView textViewClass = ViewBindings.findChildViewById(rootView, id);
      if (textViewClass == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new StudioCatalogBinding((RelativeLayout) rootView, accept, cancel, spPlace,
          textViewClass, view);
    }
    // id holds the value set just before the failed lookup. For example, if cancel is missing, the
    // message names cancel's id even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
