/*
 * Binds the dialog_change_eschema layout, a ConstraintLayout root that holds a nested
 * ConstraintLayout and a RecyclerView. inflate builds the view tree and hands it to bind, which
 * looks up both children by id. bind returns a binding only if both exist, so the two public
 * fields are never null afterwards.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class DialogChangeEschemaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final RecyclerView recyclerViewSchema;

  private DialogChangeEschemaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout7, @NonNull RecyclerView recyclerViewSchema) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.recyclerViewSchema = recyclerViewSchema;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeEschemaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeEschemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only shapes the layout params. Attaching is done separately, so the
    // returned binding wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_change_eschema, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeEschemaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // Unlike constraintLayout7, this id is read from the com.taltenex.atom.radstudio R class, so
      // it must match the id declared for the list in that package's resources.
      id = com.taltenex.atom.radstudio.R.id.recyclerViewSchema;
      RecyclerView recyclerViewSchema = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSchema == null) {
        break missingId;
      }

      return new DialogChangeEschemaBinding((ConstraintLayout) rootView, constraintLayout7,
          recyclerViewSchema);
    }
    // If constraintLayout7 is absent, the block exits at the first check and the message names
    // constraintLayout7; recyclerViewSchema is then not looked up at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
