/*
 * Wraps the four required views of the training catalog layout in one object. A caller inflates
 * the layout through either inflate overload or hands an existing tree to bind. Both routes end in
 * bind, which looks each view up by id and builds the object only when all are found, so every
 * public field is non-null afterwards.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class FragmentTrainingCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvTraining;

  private FragmentTrainingCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull EditText editTextSearch,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView rvTraining) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.editTextSearch = editTextSearch;
    this.linearLayout = linearLayout;
    this.rvTraining = rvTraining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters. Attaching is done just below, so
    // a true flag needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_training_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingCatalogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in field order, so when several views are missing the error names only the first,
    // e.g. buttonCancel before rvTraining.
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rvTraining;
      RecyclerView rvTraining = ViewBindings.findChildViewById(rootView, id);
      if (rvTraining == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new FragmentTrainingCatalogBinding((LinearLayout) rootView, buttonCancel,
          editTextSearch, linearLayout, rvTraining);
    }
    // Maps the numeric id back to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
