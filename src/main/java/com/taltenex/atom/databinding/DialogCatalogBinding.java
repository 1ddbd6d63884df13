/*
 * Inflates or wraps the dialog_catalog layout and exposes its two buttons, its close image, its
 * three radio buttons and its radio group as typed final fields. Callers reach bind either through
 * inflate or directly on a view that is already inflated. bind resolves each child by id once, so
 * later code reads fields instead of searching the tree. An instance is created only when all
 * seven views are found, so none of the public fields is ever null.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class DialogCatalogBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts it to RelativeLayout, so the layout's
   * root must be that type or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RadioButton radioButtonAll;

  @NonNull
  public final RadioButton radioButtonBox;

  @NonNull
  public final RadioButton radioButtonPersonalized;

  @NonNull
  public final RadioGroup radioGroup;

  private DialogCatalogBinding(@NonNull RelativeLayout rootView, @NonNull Button accept,
      @NonNull Button cancel, @NonNull ImageView imageViewClose,
      @NonNull RadioButton radioButtonAll, @NonNull RadioButton radioButtonBox,
      @NonNull RadioButton radioButtonPersonalized, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.accept = accept;
    this.cancel = cancel;
    this.imageViewClose = imageViewClose;
    this.radioButtonAll = radioButtonAll;
    this.radioButtonBox = radioButtonBox;
    this.radioButtonPersonalized = radioButtonPersonalized;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for. The parent only
    // supplies layout params here, and the view is added by hand below, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_catalog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatalogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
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

      // This id comes from the com.taltenex.atom.radstudio R class instead of the app's own R, so
      // the layout's close image must carry that package's imageViewClose id.
      id = com.taltenex.atom.radstudio.R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.radioButtonAll;
      RadioButton radioButtonAll = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAll == null) {
        break missingId;
      }

      id = R.id.radioButtonBox;
      RadioButton radioButtonBox = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBox == null) {
        break missingId;
      }

      id = R.id.radioButtonPersonalized;
      RadioButton radioButtonPersonalized = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPersonalized == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      return new DialogCatalogBinding((RelativeLayout) rootView, accept, cancel, imageViewClose,
          radioButtonAll, radioButtonBox, radioButtonPersonalized, radioGroup);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if
    // accept and cancel are found but imageViewClose is not, it names imageViewClose.
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
