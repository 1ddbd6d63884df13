/*
 * Wraps the item_score layout, a LinearLayout row with a profile image, a star image, an inner
 * circle layout and text views for position, name, calories, routine and time. inflate creates the
 * tree and hands it to bind. bind looks up twelve children by ID in a fixed order and stops at the
 * first one missing, throwing with its resource name. The root is exposed twice, through getRoot
 * and through mainLayout, and both refer to the same LinearLayout.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calorieTextView;

  @NonNull
  public final LinearLayout circleLayout;

  @NonNull
  public final TextView lblPosition;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView rutinaTextView;

  @NonNull
  public final ImageView starImageView;

  @NonNull
  public final TextView tCal;

  @NonNull
  public final TextView tRoutine;

  @NonNull
  public final TextView tTime;

  @NonNull
  public final TextView timeTextView;

  private ItemScoreBinding(@NonNull LinearLayout rootView, @NonNull TextView calorieTextView,
      @NonNull LinearLayout circleLayout, @NonNull TextView lblPosition,
      @NonNull LinearLayout mainLayout, @NonNull TextView nameTextView,
      @NonNull TextView positionTextView, @NonNull CircleImageView profileImage,
      @NonNull TextView rutinaTextView, @NonNull ImageView starImageView, @NonNull TextView tCal,
      @NonNull TextView tRoutine, @NonNull TextView tTime, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.calorieTextView = calorieTextView;
    this.circleLayout = circleLayout;
    this.lblPosition = lblPosition;
    this.mainLayout = mainLayout;
    this.nameTextView = nameTextView;
    this.positionTextView = positionTextView;
    this.profileImage = profileImage;
    this.rutinaTextView = rutinaTextView;
    this.starImageView = starImageView;
    this.tCal = tCal;
    this.tRoutine = tRoutine;
    this.tTime = tTime;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens by hand below, so attachToParent
    // set to true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is reported below.
    int id;
    // Each step stores its ID in id before searching, so a break reports the first child missing
    // in lookup order; for example, if both tCal and tTime are absent, the message names tCal
    // because it is checked first.
    missingId: {
      id = R.id.calorieTextView;
      TextView calorieTextView = ViewBindings.findChildViewById(rootView, id);
      if (calorieTextView == null) {
        break missingId;
      }

      id = R.id.circleLayout;
      LinearLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = R.id.lblPosition;
      TextView lblPosition = ViewBindings.findChildViewById(rootView, id);
      if (lblPosition == null) {
        break missingId;
      }

      // This cast runs partway through the block, so a root that is not a LinearLayout throws
      // ClassCastException before nameTextView and the later children are even checked.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.positionTextView;
      TextView positionTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // The result is cast to CircleImageView on assignment, so a view of another type under this
      // ID throws ClassCastException rather than taking the missing-view path.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rutinaTextView;
      TextView rutinaTextView = ViewBindings.findChildViewById(rootView, id);
      if (rutinaTextView == null) {
        break missingId;
      }

      id = R.id.starImageView;
      ImageView starImageView = ViewBindings.findChildViewById(rootView, id);
      if (starImageView == null) {
        break missingId;
      }

      id = R.id.tCal;
      TextView tCal = ViewBindings.findChildViewById(rootView, id);
      if (tCal == null) {
        break missingId;
      }

      id = R.id.tRoutine;
      TextView tRoutine = ViewBindings.findChildViewById(rootView, id);
      if (tRoutine == null) {
        break missingId;
      }

      id = R.id.tTime;
      TextView tTime = ViewBindings.findChildViewById(rootView, id);
      if (tTime == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The root is cast again here; by this point the earlier cast has already confirmed it is a
      // LinearLayout, so this cannot fail.
      return new ItemScoreBinding((LinearLayout) rootView, calorieTextView, circleLayout,
          lblPosition, mainLayout, nameTextView, positionTextView, profileImage, rutinaTextView,
          starImageView, tCal, tRoutine, tTime, timeTextView);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName turns it into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
