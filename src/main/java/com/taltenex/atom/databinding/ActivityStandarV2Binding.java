/*
 * Binds the views of the activity_standar_v2 layout, whose root is a LinearLayout, into final
 * fields. inflate creates the tree and passes the root to bind. bind looks up twelve children by
 * id in sequence and constructs the binding only when all of them are found; the first null ends
 * the search and throws a NullPointerException naming that id. Except for descWodTextView, a
 * WebView, the views and lookups mirror ActivityStandarBinding, and the toolbar's id again comes
 * from com.taltenex.atom.radstudio.R.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;
import com.taltenex.atom.util.Chronometer;

/**
 * Created only via bind or inflate because the constructor is private, and each field is assigned
 * once and never changes.
 */
public final class ActivityStandarV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView configImageView;

  @NonNull
  public final LinearLayout controls;

  /**
   * Typed as WebView, so callers fill it through WebView methods rather than setText.
   */
  @NonNull
  public final WebView descWodTextView;

  @NonNull
  public final ImageView imgReset;

  @NonNull
  public final TextView labelReset;

  /**
   * This is the app's own Chronometer from com.taltenex.atom.util. The layout must use that class
   * or the assignment in bind throws ClassCastException.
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
   * Only stores the arguments, and bind guarantees none of them is null.
   */
  private ActivityStandarV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView configImageView, @NonNull LinearLayout controls,
      @NonNull WebView descWodTextView, @NonNull ImageView imgReset,
      @NonNull TextView labelReset, @NonNull Chronometer mainChronometer,
      @NonNull TextView nameWodTextView, @NonNull LinearLayout optPause,
      @NonNull LinearLayout optPlay, @NonNull LinearLayout optReset,
      @NonNull TextView titleTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.configImageView = configImageView;
    this.controls = controls;
    this.descWodTextView = descWodTextView;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandarV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and its layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params and the attachment is done manually below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_standar_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandarV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Any failed lookup breaks from this block to the throw below, so the constructor runs only
    // after all twelve lookups succeed.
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

      id = R.id.descWodTextView;
      WebView descWodTextView = ViewBindings.findChildViewById(rootView, id);
      if (descWodTextView == null) {
        break missingId;
      }

      id = R.id.imgReset;
      ImageView imgReset = ViewBindings.findChildViewById(rootView, id);
      if (imgReset == null) {
        break missingId;
      }

      // The resource id is label_reset while the field is labelReset. Both must change together on
      // a rename.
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

      // Only this lookup uses com.taltenex.atom.radstudio.R. The matching id from this package's R
      // would be a different value.
      id = com.taltenex.atom.radstudio.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, unlike ActivityStandarBinding's RelativeLayout. The
      // argument order must match the constructor, since several arguments share a type.
      return new ActivityStandarV2Binding((LinearLayout) rootView, configImageView, controls,
          descWodTextView, imgReset, labelReset, mainChronometer, nameWodTextView, optPause,
          optPlay, optReset, titleTextView, toolbar);
    }
    // id holds the value of the lookup that failed, so getResourceName reports exactly the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
