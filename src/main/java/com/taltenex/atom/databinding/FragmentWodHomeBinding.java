/*
 * Holds the seven required views of the fragment_wod_home layout (two images, two radio buttons, a
 * radio group and two text views) behind one object. Both inflate overloads funnel into bind,
 * which resolves every view by id and constructs the binding only when none is missing. Otherwise
 * it throws NullPointerException naming the first absent id. getRoot hands back the top
 * LinearLayout for the caller to display.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class FragmentWodHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewPersonalized;

  @NonNull
  public final ImageView imageViewTraining;

  @NonNull
  public final RadioButton radioButtonRoutines;

  @NonNull
  public final RadioButton radioButtonWod;

  @NonNull
  public final RadioGroup radioGroupOption;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewPersonalized;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentWodHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewPersonalized, @NonNull ImageView imageViewTraining,
      @NonNull RadioButton radioButtonRoutines, @NonNull RadioButton radioButtonWod,
      @NonNull RadioGroup radioGroupOption, @NonNull TextView textView2,
      @NonNull TextView textViewPersonalized) {
    this.rootView = rootView;
    this.imageViewPersonalized = imageViewPersonalized;
    this.imageViewTraining = imageViewTraining;
    this.radioButtonRoutines = radioButtonRoutines;
    this.radioButtonWod = radioButtonWod;
    this.radioGroupOption = radioGroupOption;
    this.textView2 = textView2;
    this.textViewPersonalized = textViewPersonalized;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWodHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached, and the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWodHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. attachToParent is applied by the explicit addView below, which
    // requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_wod_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWodHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, from imageViewPersonalized to textViewPersonalized, so the
    // reported id is the earliest missing one; e.g. if both radio buttons are absent, only
    // radioButtonRoutines is named.
    missingId: {
      id = R.id.imageViewPersonalized;
      ImageView imageViewPersonalized = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPersonalized == null) {
        break missingId;
      }

      id = R.id.imageViewTraining;
      ImageView imageViewTraining = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTraining == null) {
        break missingId;
      }

      id = R.id.radioButtonRoutines;
      RadioButton radioButtonRoutines = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRoutines == null) {
        break missingId;
      }

      id = R.id.radioButtonWod;
      RadioButton radioButtonWod = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWod == null) {
        break missingId;
      }

      id = R.id.radioGroupOption;
      RadioGroup radioGroupOption = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOption == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewPersonalized;
      TextView textViewPersonalized = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonalized == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast fails with ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new FragmentWodHomeBinding((LinearLayout) rootView, imageViewPersonalized,
          imageViewTraining, radioButtonRoutines, radioButtonWod, radioGroupOption, textView2,
          textViewPersonalized);
    }
    // getResourceName turns the int id into its full resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
