/*
 * Gives typed, non-null access to nine child views of the activity_tabata layout and to its
 * RelativeLayout root. Both inflate overloads inflate the layout and pass the result to bind, the
 * only path that builds an instance. bind returns a binding only when every required view is
 * found, so no public field is ever null. Callers install getRoot as the screen's content and
 * reach controls such as optPlay or mainChronometer through the fields.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;
import com.taltenex.atom.util.Chronometer;

public final class ActivityTabataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView configImageView;

  @NonNull
  public final LinearLayout controls;

  /**
   * Typed as the project's own util Chronometer, so bind expects the layout to declare that class
   * under this id.
   */
  @NonNull
  public final Chronometer mainChronometer;

  @NonNull
  public final TextView nameWodTextView;

  @NonNull
  public final LinearLayout optPause;

  @NonNull
  public final LinearLayout optPlay;

  @NonNull
  public final LinearLayout optReset;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTabataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView configImageView,
      @NonNull LinearLayout controls, @NonNull Chronometer mainChronometer,
      @NonNull TextView nameWodTextView, @NonNull LinearLayout optPause,
      @NonNull LinearLayout optPlay, @NonNull LinearLayout optReset,
      @NonNull TextView titleTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.configImageView = configImageView;
    this.controls = controls;
    this.mainChronometer = mainChronometer;
    this.nameWodTextView = nameWodTextView;
    this.optPause = optPause;
    this.optPlay = optPlay;
    this.optReset = optReset;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params
    // here, and adding is done by hand below.
    View root = inflater.inflate(R.layout.activity_tabata, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; passing null with true makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores id before searching, so a break leaves id naming the view that failed;
      // for example, if optPlay is absent, id holds R.id.optPlay and optReset, titleTextView and
      // toolbar are never searched.
      id = R.id.configImageView;
      ImageView configImageView = ViewBindings.findChildViewById(rootView, id);
      if (configImageView == null) {
        break missingId;
      }

      id = R.id.controls;
      LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.mainChronometer;
      Chronometer mainChronometer = ViewBindings.findChildViewById(rootView, id);
      if (mainChronometer == null) {
        break missingId;
      }

      id = R.id.nameWodTextView;
      TextView nameWodTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameWodTextView == null) {
        break missingId;
      }

      id = R.id.optPause;
      LinearLayout optPause = ViewBindings.findChildViewById(rootView, id);
      if (optPause == null) {
        break missingId;
      }

      id = R.id.optPlay;
      LinearLayout optPlay = ViewBindings.findChildViewById(rootView, id);
      if (optPlay == null) {
        break missingId;
      }

      id = R.id.optReset;
      LinearLayout optReset = ViewBindings.findChildViewById(rootView, id);
      if (optReset == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Unlike the ids above, this one is taken from the radstudio R class, not this module's R.
      id = com.taltenex.atom.radstudio.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout, even when every child lookup succeeded.
      return new ActivityTabataBinding((RelativeLayout) rootView, configImageView, controls,
          mainChronometer, nameWodTextView, optPause, optPlay, optReset, titleTextView, toolbar);
    }
    // Reached only through a break; the resource name turns the numeric id into readable text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
