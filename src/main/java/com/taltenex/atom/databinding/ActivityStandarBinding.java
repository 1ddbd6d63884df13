/*
 * Binds the views of the activity_standar layout, whose root is a RelativeLayout, into final
 * fields. inflate creates the tree and passes the root to bind. bind looks up eleven children by
 * id in sequence and builds the binding only when all of them are found; otherwise it throws a
 * NullPointerException naming the first missing id. All ids come from this package's R except the
 * toolbar's, which comes from com.taltenex.atom.radstudio.R.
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

/**
 * Built only through bind or inflate because the constructor is private, and each field is final
 * once constructed.
 */
public final class ActivityStandarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView configImageView;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final ImageView imgReset;

  @NonNull
  public final TextView labelReset;

  /**
   * This is com.taltenex.atom.util.Chronometer, not the platform widget. The view in the layout
   * must be that class, or the assignment in bind throws ClassCastException.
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

  /**
   * Only stores the arguments. bind has already rejected null for each of them.
   */
  private ActivityStandarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView configImageView, @NonNull LinearLayout controls,
      @NonNull ImageView imgReset, @NonNull TextView labelReset,
      @NonNull Chronometer mainChronometer, @NonNull TextView nameWodTextView,
      @NonNull LinearLayout optPause, @NonNull LinearLayout optPlay,
      @NonNull LinearLayout optReset, @NonNull TextView titleTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.configImageView = configImageView;
    this.controls = controls;
    this.imgReset = imgReset;
    this.labelReset = labelReset;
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
  public static ActivityStandarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and its layout_ attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is done manually below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_standar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // A failed lookup breaks out of this block to the error path, and a successful pass returns
    // from inside it.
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

      id = R.id.imgReset;
      ImageView imgReset = ViewBindings.findChildViewById(rootView, id);
      if (imgReset == null) {
        break missingId;
      }

      // The resource id keeps its underscore (label_reset) while the field is named labelReset. A
      // rename must update both sides.
      id = R.id.label_reset;
      TextView labelReset = ViewBindings.findChildViewById(rootView, id);
      if (labelReset == null) {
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

      // The toolbar id is the one taken from com.taltenex.atom.radstudio.R. Using this package's R
      // here would look up a different id.
      id = com.taltenex.atom.radstudio.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. The argument order must match the constructor,
      // where several TextViews and LinearLayouts share types.
      return new ActivityStandarBinding((RelativeLayout) rootView, configImageView, controls,
          imgReset, labelReset, mainChronometer, nameWodTextView, optPause, optPlay, optReset,
          titleTextView, toolbar);
    }
    // id is the last id assigned, which is the one whose lookup failed, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
