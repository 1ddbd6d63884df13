/*
 * Wraps the item_score_v2 layout, a LinearLayout row with a profile image, a star image, an inner
 * circle layout, position and name text, and label and value text views for max, reps, round and
 * time. inflate creates the tree and hands it to bind. bind looks up fourteen children by ID in a
 * fixed order and throws at the first missing one with its resource name. mainLayout is the root
 * itself, so it and getRoot return the same view.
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

public final class ItemScoreV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout circleLayout;

  @NonNull
  public final TextView lblMax;

  @NonNull
  public final TextView lblPosition;

  @NonNull
  public final TextView lblReps;

  @NonNull
  public final TextView lblRound;

  @NonNull
  public final TextView lblTime;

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
  public final TextView txtMax;

  @NonNull
  public final TextView txtReps;

  @NonNull
  public final TextView txtRound;

  @NonNull
  public final TextView txtTime;

  private ItemScoreV2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout circleLayout,
      @NonNull TextView lblMax, @NonNull TextView lblPosition, @NonNull TextView lblReps,
      @NonNull TextView lblRound, @NonNull TextView lblTime, @NonNull LinearLayout mainLayout,
      @NonNull TextView nameTextView, @NonNull TextView positionTextView,
      @NonNull CircleImageView profileImage, @NonNull ImageView starImageView,
      @NonNull TextView txtMax, @NonNull TextView txtReps, @NonNull TextView txtRound,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.circleLayout = circleLayout;
    this.lblMax = lblMax;
    this.lblPosition = lblPosition;
    this.lblReps = lblReps;
    this.lblRound = lblRound;
    this.lblTime = lblTime;
    this.mainLayout = mainLayout;
    this.nameTextView = nameTextView;
    this.positionTextView = positionTextView;
    this.profileImage = profileImage;
    this.starImageView = starImageView;
    this.txtMax = txtMax;
    this.txtReps = txtReps;
    this.txtRound = txtRound;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below, and attachToParent
    // set to true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_score_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is reported below.
    int id;
    // Each step writes its ID to id before searching, so a break reports the earliest missing
    // child; for example, with lblReps and txtReps both absent the message names lblReps, which is
    // checked sixth while txtReps is checked thirteenth.
    missingId: {
      id = R.id.circleLayout;
      LinearLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = R.id.lblMax;
      TextView lblMax = ViewBindings.findChildViewById(rootView, id);
      if (lblMax == null) {
        break missingId;
      }

      id = R.id.lblPosition;
      TextView lblPosition = ViewBindings.findChildViewById(rootView, id);
      if (lblPosition == null) {
        break missingId;
      }

      id = R.id.lblReps;
      TextView lblReps = ViewBindings.findChildViewById(rootView, id);
      if (lblReps == null) {
        break missingId;
      }

      id = R.id.lblRound;
      TextView lblRound = ViewBindings.findChildViewById(rootView, id);
      if (lblRound == null) {
        break missingId;
      }

      id = R.id.lblTime;
      TextView lblTime = ViewBindings.findChildViewById(rootView, id);
      if (lblTime == null) {
        break missingId;
      }

      // The cast is in the middle of the lookups, so a root that is not a LinearLayout throws
      // ClassCastException before nameTextView and the remaining children are checked.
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
      // ID throws ClassCastException and never reaches the missing-view message.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.starImageView;
      ImageView starImageView = ViewBindings.findChildViewById(rootView, id);
      if (starImageView == null) {
        break missingId;
      }

      id = R.id.txtMax;
      TextView txtMax = ViewBindings.findChildViewById(rootView, id);
      if (txtMax == null) {
        break missingId;
      }

      id = R.id.txtReps;
      TextView txtReps = ViewBindings.findChildViewById(rootView, id);
      if (txtReps == null) {
        break missingId;
      }

      id = R.id.txtRound;
      TextView txtRound = ViewBindings.findChildViewById(rootView, id);
      if (txtRound == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The holder gets every label and value pair, so code that fills a row can set each lblX and
      // txtX together.
      return new ItemScoreV2Binding((LinearLayout) rootView, circleLayout, lblMax, lblPosition,
          lblReps, lblRound, lblTime, mainLayout, nameTextView, positionTextView, profileImage,
          starImageView, txtMax, txtReps, txtRound, txtTime);
    }
    // getResourceName turns the ID left by the last break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
