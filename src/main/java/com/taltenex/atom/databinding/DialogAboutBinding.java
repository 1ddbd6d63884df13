/*
 * Turns the dialog_about layout into a holder of typed references to its root ScrollView, three
 * buttons and one TextView. Both inflate methods end in bind, which looks up each child by id and
 * either returns a filled holder or throws on the first child it cannot find.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class DialogAboutBinding implements ViewBinding {
  /**
   * bind casts the passed view to ScrollView, so a layout with any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnLikeUs;

  @NonNull
  public final TextView optOpenTerms;

  private DialogAboutBinding(@NonNull ScrollView rootView, @NonNull Button accept,
      @NonNull Button btnEmail, @NonNull Button btnLikeUs, @NonNull TextView optOpenTerms) {
    this.rootView = rootView;
    this.accept = accept;
    this.btnEmail = btnEmail;
    this.btnLikeUs = btnLikeUs;
    this.optOpenTerms = optOpenTerms;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent, and leaves attaching to the next step.
    View root = inflater.inflate(R.layout.dialog_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accept;
      Button accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      Button btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnLikeUs;
      Button btnLikeUs = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeUs == null) {
        break missingId;
      }

      id = R.id.optOpenTerms;
      TextView optOpenTerms = ViewBindings.findChildViewById(rootView, id);
      if (optOpenTerms == null) {
        break missingId;
      }

      return new DialogAboutBinding((ScrollView) rootView, accept, btnEmail, btnLikeUs,
          optOpenTerms);
    }
    // This is reached only after a break, so id holds the lookup that failed; with btnEmail
    // missing, the message ends in its resource name, such as package:id/btnEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
