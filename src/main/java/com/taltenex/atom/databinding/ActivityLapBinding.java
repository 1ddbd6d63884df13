/*
 * Binds the views of the activity_lap layout to typed final fields, for callers that inflate it
 * through inflate or hand an inflated root to bind. bind checks eleven child IDs one after another
 * and stops at the first one that does not resolve, turning its resource name into a
 * NullPointerException message. Only when all of them resolve does it call the private
 * constructor. The root must be a RelativeLayout, because bind casts to that type.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;
import com.taltenex.atom.util.Chronometer;

public final class ActivityLapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView configImageView;

  @NonNull
  public final LinearLayout containerchrono;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final Chronometer mainChronometer;

  @NonNull
  public final LinearLayout optAddLap;

  @NonNull
  public final LinearLayout optPause;

  @NonNull
  public final LinearLayout optPlay;

  @NonNull
  public final LinearLayout optReset;

  /**
   * Typed as a ListView. The result of findChildViewById is assigned straight to this type, so a
   * view of another type under R.id.rvLap fails with a ClassCastException.
   */
  @NonNull
  public final ListView rvLap;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView configImageView,
      @NonNull LinearLayout containerchrono, @NonNull LinearLayout controls,
      @NonNull Chronometer mainChronometer, @NonNull LinearLayout optAddLap,
      @NonNull LinearLayout optPause, @NonNull LinearLayout optPlay, @NonNull LinearLayout optReset,
      @NonNull ListView rvLap, @NonNull TextView titleTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.configImageView = configImageView;
    this.containerchrono = containerchrono;
    this.controls = controls;
    this.mainChronometer = mainChronometer;
    this.optAddLap = optAddLap;
    this.optPause = optPause;
    this.optPlay = optPlay;
    this.optReset = optReset;
    this.rvLap = rvLap;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The root is attached afterwards by
    // parent.addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the ID that failed.
      // Setting it after the lookup would report the previous view instead.
      id = R.id.configImageView;
      ImageView configImageView = ViewBindings.findChildViewById(rootView, id);
      if (configImageView == null) {
        break missingId;
      }

      id = R.id.containerchrono;
      LinearLayout containerchrono = ViewBindings.findChildViewById(rootView, id);
      if (containerchrono == null) {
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

      id = R.id.optAddLap;
      LinearLayout optAddLap = ViewBindings.findChildViewById(rootView, id);
      if (optAddLap == null) {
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

      id = R.id.rvLap;
      ListView rvLap = ViewBindings.findChildViewById(rootView, id);
      if (rvLap == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The toolbar ID is taken from the R class of the com.taltenex.atom.radstudio package, not
      // the app's own R.
      id = com.taltenex.atom.radstudio.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All eleven locals are non-null here, which matches the @NonNull fields the constructor
      // fills.
      return new ActivityLapBinding((RelativeLayout) rootView, configImageView, containerchrono,
          controls, mainChronometer, optAddLap, optPause, optPlay, optReset, rvLap, titleTextView,
          toolbar);
    }
    // For example, if configImageView resolves but containerchrono does not, the message ends with
    // the name getResourceName returns for R.id.containerchrono, and the later nine views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
