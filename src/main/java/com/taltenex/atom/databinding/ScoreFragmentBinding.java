/*
 * Binds the score_fragment layout, rooted at a LinearLayout, to five final fields: a date label, a
 * layout named lySpinner, a RecyclerView, a Spinner and a second text view. The inflate overloads
 * create the tree and defer to bind. bind resolves the five children in order and builds the
 * binding only if all are found; otherwise it throws with the resource name of the first missing
 * one.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class ScoreFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot as its concrete LinearLayout type; bind casts the supplied root to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final RelativeLayout lySpinner;

  @NonNull
  public final RecyclerView rvScores;

  @NonNull
  public final Spinner spWorkouts;

  @NonNull
  public final TextView txtScoreNotFound;

  private ScoreFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTextView,
      @NonNull RelativeLayout lySpinner, @NonNull RecyclerView rvScores,
      @NonNull Spinner spWorkouts, @NonNull TextView txtScoreNotFound) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.lySpinner = lySpinner;
    this.rvScores = rvScores;
    this.spWorkouts = spWorkouts;
    this.txtScoreNotFound = txtScoreNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, leaving the root free to be added
   * anywhere later.
   */
  @NonNull
  public static ScoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.score_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All five ids come from com.taltenex.atom.R. The check order is dateTextView, lySpinner,
   * rvScores, spWorkouts, txtScoreNotFound, and the first null in that order is the one reported.
   */
  @NonNull
  public static ScoreFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.lySpinner;
      RelativeLayout lySpinner = ViewBindings.findChildViewById(rootView, id);
      if (lySpinner == null) {
        break missingId;
      }

      id = R.id.rvScores;
      RecyclerView rvScores = ViewBindings.findChildViewById(rootView, id);
      if (rvScores == null) {
        break missingId;
      }

      id = R.id.spWorkouts;
      Spinner spWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (spWorkouts == null) {
        break missingId;
      }

      id = R.id.txtScoreNotFound;
      TextView txtScoreNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreNotFound == null) {
        break missingId;
      }

      return new ScoreFragmentBinding((LinearLayout) rootView, dateTextView, lySpinner, rvScores,
          spWorkouts, txtScoreNotFound);
    }
    // Reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
