/*
 * Binds the dialog_choose_amrap layout to six typed fields: a cancel image, a choose button, a
 * search text field, an expandable list, a title text and a toolbar container. inflate inflates
 * the layout and passes the root to bind. bind checks the six ids in field order and only then
 * builds the binding. The root is kept as a plain View and never cast, so any root type is
 * accepted.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class DialogChooseAmrapBinding implements ViewBinding {
  /**
   * Declared as View rather than a layout subclass, so getRoot returns a plain View and callers
   * must cast it themselves to use layout-specific methods.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final Button btnChooseWod;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ExpandableListView expAmrap;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout toolbar;

  private DialogChooseAmrapBinding(@NonNull View rootView, @NonNull ImageView btnCancel,
      @NonNull Button btnChooseWod, @NonNull EditText edSearch,
      @NonNull ExpandableListView expAmrap, @NonNull TextView titleTextView,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChooseWod = btnChooseWod;
    this.edSearch = edSearch;
    this.expAmrap = expAmrap;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAmrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAmrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the returned view is the layout root, not the parent. Passing
    // true would make the inflater return the parent, and bind would then search the parent
    // instead.
    View root = inflater.inflate(R.layout.dialog_choose_amrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAmrapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order of the fields, and the first one that returns null decides which
      // id the exception reports.
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnChooseWod;
      Button btnChooseWod = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseWod == null) {
        break missingId;
      }

      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.expAmrap;
      ExpandableListView expAmrap = ViewBindings.findChildViewById(rootView, id);
      if (expAmrap == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // toolbar is resolved through the com.taltenex.atom.radstudio R class, while every other id
      // here uses the app's own R class.
      id = com.taltenex.atom.radstudio.R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // No cast is needed because the root field is typed as View.
      return new DialogChooseAmrapBinding(rootView, btnCancel, btnChooseWod, edSearch, expAmrap,
          titleTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
