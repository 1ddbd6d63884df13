/*
 * Wraps the item_score_general layout, a LinearLayout row showing a profile image, a star image,
 * an inner circle layout and text views for position, name and points. inflate creates the tree
 * and passes it to bind, which looks up eight children by ID and throws with the first missing
 * one's resource name. mainLayout is not a separate child but the root itself, so it is always the
 * same view getRoot returns.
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

public final class ItemScoreGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout circleLayout;

  @NonNull
  public final TextView lblPoints;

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
  public final ImageView starImageView;

  @NonNull
  public final TextView txtPoints;

  private ItemScoreGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout circleLayout, @NonNull TextView lblPoints, @NonNull TextView lblPosition,
      @NonNull LinearLayout mainLayout, @NonNull TextView nameTextView,
      @NonNull TextView positionTextView, @NonNull CircleImageView profileImage,
      @NonNull ImageView starImageView, @NonNull TextView txtPoints) {
    this.rootView = rootView;
    this.circleLayout = circleLayout;
    this.lblPoints = lblPoints;
    this.lblPosition = lblPosition;
    this.mainLayout = mainLayout;
    this.nameTextView = nameTextView;
    this.positionTextView = positionTextView;
    this.profileImage = profileImage;
    this.starImageView = starImageView;
    this.txtPoints = txtPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_score_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreGeneralBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is reported below.
    int id;
    // id is updated before every lookup, so after a break it names the first missing child in the
    // order circleLayout, lblPoints, lblPosition, nameTextView, positionTextView, profile_image,
    // starImageView, txtPoints.
    missingId: {
      id = R.id.circleLayout;
      LinearLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = R.id.lblPoints;
      TextView lblPoints = ViewBindings.findChildViewById(rootView, id);
      if (lblPoints == null) {
        break missingId;
      }

      id = R.id.lblPosition;
      TextView lblPosition = ViewBindings.findChildViewById(rootView, id);
      if (lblPosition == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException before the
      // lookups from nameTextView on are run.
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
      // The assignment casts to CircleImageView, so a view of another type with this ID throws
      // ClassCastException instead of the missing-view message.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.starImageView;
      ImageView starImageView = ViewBindings.findChildViewById(rootView, id);
      if (starImageView == null) {
        break missingId;
      }

      id = R.id.txtPoints;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      return new ItemScoreGeneralBinding((LinearLayout) rootView, circleLayout, lblPoints,
          lblPosition, mainLayout, nameTextView, positionTextView, profileImage, starImageView,
          txtPoints);
    }
    // The stored ID is turned into its package:type/entry name to say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
