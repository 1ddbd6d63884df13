/*
 * Binds the views of the activity_interval layout to typed final fields, so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * methods, which end in bind, or passes an already inflated root straight to bind. bind looks up
 * nine child views by ID in a fixed order and builds the binding only when every one of them is
 * present. The first absent view stops the search, and its resource name goes into a
 * NullPointerException.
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

public final class ActivityIntervalBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to RelativeLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView configImageView;

  @NonNull
  public final LinearLayout controls;

  /**
   * Typed as the app's own Chronometer from the util package, as imported above, not the platform
   * widget.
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

  private ActivityIntervalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView configImageView, @NonNull LinearLayout controls,
      @NonNull Chronometer mainChronometer, @NonNull TextView nameWodTextView,
      @NonNull LinearLayout optPause, @NonNull LinearLayout optPlay,
      @NonNull LinearLayout optReset, @NonNull TextView titleTextView, @NonNull Toolbar toolbar) {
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
  public static ActivityIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are built and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done below with addView, so attachToParent true needs a
    // non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntervalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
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

      // Unlike the other IDs, the toolbar ID comes from the R class of the
      // com.taltenex.atom.radstudio package.
      id = com.taltenex.atom.radstudio.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityIntervalBinding((RelativeLayout) rootView, configImageView, controls,
          mainChronometer, nameWodTextView, optPause, optPlay, optReset, titleTextView, toolbar);
    }
    // This is reached only through a break, with id still holding the failed ID. For example, if
    // optPause resolves but optPlay does not, the name of R.id.optPlay is reported and the later
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
