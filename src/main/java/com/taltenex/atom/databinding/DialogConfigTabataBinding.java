/*
 * Binds the dialog_config_tabata layout to ten typed fields: two buttons, three LinearLayout
 * containers, three TextViews, an EditText and a RecyclerView. inflate builds the view tree and
 * passes its root to bind. bind walks the ten ids in field order and returns a binding only if
 * every one resolves; the first id not found becomes a NullPointerException message. The binding
 * holds no state beyond these references and the root, so a second binding for the same tree
 * points at the same views.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class DialogConfigTabataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addTabata;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout lyRestRound;

  @NonNull
  public final LinearLayout lyRestTabata;

  @NonNull
  public final LinearLayout lyTime;

  @NonNull
  public final TextView restRoundTextView;

  @NonNull
  public final TextView restTabataTextView;

  /**
   * The binding neither reads nor checks this field's text; whatever it holds is left to the
   * caller to parse.
   */
  @NonNull
  public final EditText roundEditText;

  @NonNull
  public final RecyclerView rvTabata;

  @NonNull
  public final TextView timeTextView;

  private DialogConfigTabataBinding(@NonNull LinearLayout rootView, @NonNull Button addTabata,
      @NonNull Button btnSave, @NonNull LinearLayout lyRestRound,
      @NonNull LinearLayout lyRestTabata, @NonNull LinearLayout lyTime,
      @NonNull TextView restRoundTextView, @NonNull TextView restTabataTextView,
      @NonNull EditText roundEditText, @NonNull RecyclerView rvTabata,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.addTabata = addTabata;
    this.btnSave = btnSave;
    this.lyRestRound = lyRestRound;
    this.lyRestTabata = lyRestTabata;
    this.lyTime = lyTime;
    this.restRoundTextView = restRoundTextView;
    this.restTabataTextView = restTabataTextView;
    this.roundEditText = roundEditText;
    this.rvTabata = rvTabata;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfigTabataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfigTabataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because attaching here would make the inflater return the parent.
    // bind would then look for the ten ids under the parent instead of the dialog root.
    View root = inflater.inflate(R.layout.dialog_config_tabata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfigTabataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addTabata;
      Button addTabata = ViewBindings.findChildViewById(rootView, id);
      if (addTabata == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The three containers are checked right after the buttons. If lyRestRound is absent,
      // lyRestTabata and every later id are never looked up.
      id = R.id.lyRestRound;
      LinearLayout lyRestRound = ViewBindings.findChildViewById(rootView, id);
      if (lyRestRound == null) {
        break missingId;
      }

      id = R.id.lyRestTabata;
      LinearLayout lyRestTabata = ViewBindings.findChildViewById(rootView, id);
      if (lyRestTabata == null) {
        break missingId;
      }

      id = R.id.lyTime;
      LinearLayout lyTime = ViewBindings.findChildViewById(rootView, id);
      if (lyTime == null) {
        break missingId;
      }

      id = R.id.restRoundTextView;
      TextView restRoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (restRoundTextView == null) {
        break missingId;
      }

      id = R.id.restTabataTextView;
      TextView restTabataTextView = ViewBindings.findChildViewById(rootView, id);
      if (restTabataTextView == null) {
        break missingId;
      }

      id = R.id.roundEditText;
      EditText roundEditText = ViewBindings.findChildViewById(rootView, id);
      if (roundEditText == null) {
        break missingId;
      }

      id = R.id.rvTabata;
      RecyclerView rvTabata = ViewBindings.findChildViewById(rootView, id);
      if (rvTabata == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all ten views were found.
      return new DialogConfigTabataBinding((LinearLayout) rootView, addTabata, btnSave, lyRestRound,
          lyRestTabata, lyTime, restRoundTextView, restTabataTextView, roundEditText, rvTabata,
          timeTextView);
    }
    // For example, if every view but timeTextView is present, the last check breaks out with id
    // equal to R.id.timeTextView, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
