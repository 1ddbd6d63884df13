/*
 * Binds the item_header_record_v1 layout, a LinearLayout row with two CheckBoxes, an ImageView, a
 * nested comment LinearLayout, a plain separator View and seven TextViews. Each is exposed as a
 * typed final field. The inflate overloads build the tree and pass its root to bind. bind resolves
 * the children in field order and fills linearItem from the root itself. It builds the binding
 * only when every lookup succeeds; otherwise it throws naming the first missing id, so with
 * several absent views only the earliest in that order is reported.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class ItemHeaderRecordV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkPr;

  @NonNull
  public final CheckBox chkRx;

  @NonNull
  public final ImageView imgPrivate;

  /**
   * Found by id among the root's descendants, so it can sit at any depth inside the row.
   */
  @NonNull
  public final LinearLayout linearComment;

  /**
   * This is the very object getRoot returns, because bind assigns the root itself here instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout linearItem;

  /**
   * Typed as plain View, so any widget with R.id.separator satisfies bind without a cast error.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtCalories;

  @NonNull
  public final TextView txtComments;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMax;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtReps;

  @NonNull
  public final TextView txtRounds;

  @NonNull
  public final TextView txtTime;

  private ItemHeaderRecordV1Binding(@NonNull LinearLayout rootView, @NonNull CheckBox chkPr,
      @NonNull CheckBox chkRx, @NonNull ImageView imgPrivate, @NonNull LinearLayout linearComment,
      @NonNull LinearLayout linearItem, @NonNull View separator, @NonNull TextView txtCalories,
      @NonNull TextView txtComments, @NonNull TextView txtDate, @NonNull TextView txtMax,
      @NonNull TextView txtName, @NonNull TextView txtReps, @NonNull TextView txtRounds,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.chkPr = chkPr;
    this.chkRx = chkRx;
    this.imgPrivate = imgPrivate;
    this.linearComment = linearComment;
    this.linearItem = linearItem;
    this.separator = separator;
    this.txtCalories = txtCalories;
    this.txtComments = txtComments;
    this.txtDate = txtDate;
    this.txtMax = txtMax;
    this.txtName = txtName;
    this.txtReps = txtReps;
    this.txtRounds = txtRounds;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderRecordV1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout params at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderRecordV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's kind of layout params but
    // leaves adding it to the step below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_header_record_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderRecordV1Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing, keeping its id for the error.
    int id;
    missingId: {
      // Lookups run in field order. If both checkboxes are missing, the message names chkPr, and
      // chkRx is reported only after chkPr is restored.
      id = R.id.chkPr;
      CheckBox chkPr = ViewBindings.findChildViewById(rootView, id);
      if (chkPr == null) {
        break missingId;
      }

      id = R.id.chkRx;
      CheckBox chkRx = ViewBindings.findChildViewById(rootView, id);
      if (chkRx == null) {
        break missingId;
      }

      id = R.id.imgPrivate;
      ImageView imgPrivate = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivate == null) {
        break missingId;
      }

      id = R.id.linearComment;
      LinearLayout linearComment = ViewBindings.findChildViewById(rootView, id);
      if (linearComment == null) {
        break missingId;
      }

      // The root's own id is not searched because findChildViewById looks only beneath the root.
      // The root is cast directly and can never be reported missing. The cast runs after four
      // lookups, so a missing chkPr through linearComment is reported before a wrong root type
      // would raise ClassCastException.
      LinearLayout linearItem = (LinearLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtCalories;
      TextView txtCalories = ViewBindings.findChildViewById(rootView, id);
      if (txtCalories == null) {
        break missingId;
      }

      id = R.id.txtComments;
      TextView txtComments = ViewBindings.findChildViewById(rootView, id);
      if (txtComments == null) {
        break missingId;
      }

      // txtDate and txtName use ids from the radstudio package's R class; the other children use
      // the app's R.
      id = com.taltenex.atom.radstudio.R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMax;
      TextView txtMax = ViewBindings.findChildViewById(rootView, id);
      if (txtMax == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtReps;
      TextView txtReps = ViewBindings.findChildViewById(rootView, id);
      if (txtReps == null) {
        break missingId;
      }

      id = R.id.txtRounds;
      TextView txtRounds = ViewBindings.findChildViewById(rootView, id);
      if (txtRounds == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // rootView and linearItem are the same LinearLayout, passed twice. The argument order must
      // match the constructor's parameter order, because several neighbours share the TextView
      // type and a swap would still compile.
      return new ItemHeaderRecordV1Binding((LinearLayout) rootView, chkPr, chkRx, imgPrivate,
          linearComment, linearItem, separator, txtCalories, txtComments, txtDate, txtMax, txtName,
          txtReps, txtRounds, txtTime);
    }
    // Example: with txtCalories absent, id holds R.id.txtCalories at the break and the message
    // ends with that id's package:id/txtCalories resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
