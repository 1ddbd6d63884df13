/*
 * Turns the dialog_add_lesson layout into a holder of typed references to its root LinearLayout,
 * one button, five CircleImageView avatars, two more LinearLayouts and eight TextViews. The
 * inflate overloads build the view tree and pass it to bind, which is the only caller of the
 * private constructor, so every holder comes from a tree in which all required views were found.
 * Twelve of the sixteen ids come from com.taltenex.atom.radstudio.R, while the layout and the
 * other four come from com.taltenex.atom.R. A view is therefore found only if its id in the layout
 * matches the constant named here.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogAddLessonBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to LinearLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields let callers reach each view directly, and none can be reassigned after
   * bind.
   */
  @NonNull
  public final Button accept;

  /**
   * First of five avatar images, each looked up and checked on its own; a layout with fewer than
   * five makes bind throw.
   */
  @NonNull
  public final CircleImageView imgAvatar1;

  @NonNull
  public final CircleImageView imgAvatar2;

  @NonNull
  public final CircleImageView imgAvatar3;

  @NonNull
  public final CircleImageView imgAvatar4;

  @NonNull
  public final CircleImageView imgAvatar5;

  @NonNull
  public final LinearLayout lyAssistan;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final TextView txtAssistans;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtInstructor;

  @NonNull
  public final TextView txtNumAssit;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private and called only from bind, after every argument has been checked for null.
   */
  private DialogAddLessonBinding(@NonNull LinearLayout rootView, @NonNull Button accept,
      @NonNull CircleImageView imgAvatar1, @NonNull CircleImageView imgAvatar2,
      @NonNull CircleImageView imgAvatar3, @NonNull CircleImageView imgAvatar4,
      @NonNull CircleImageView imgAvatar5, @NonNull LinearLayout lyAssistan,
      @NonNull LinearLayout lyContainer, @NonNull TextView txtAssistans, @NonNull TextView txtDate,
      @NonNull TextView txtDescription, @NonNull TextView txtInstructor,
      @NonNull TextView txtNumAssit, @NonNull TextView txtQuantity, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.accept = accept;
    this.imgAvatar1 = imgAvatar1;
    this.imgAvatar2 = imgAvatar2;
    this.imgAvatar3 = imgAvatar3;
    this.imgAvatar4 = imgAvatar4;
    this.imgAvatar5 = imgAvatar5;
    this.lyAssistan = lyAssistan;
    this.lyContainer = lyContainer;
    this.txtAssistans = txtAssistans;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtInstructor = txtInstructor;
    this.txtNumAssit = txtNumAssit;
    this.txtQuantity = txtQuantity;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added to it directly.
   */
  @NonNull
  public static DialogAddLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach false gives the root layout params from parent, while
    // the add below decides whether it is attached.
    View root = inflater.inflate(R.layout.dialog_add_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddLessonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block for the throw below, so falling out of it always means a lookup
    // returned null; the lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.accept;
      Button accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      // Resolved through the radstudio R class, unlike accept above and lyAssistan, lyContainer
      // and txtTime below.
      id = com.taltenex.atom.radstudio.R.id.imgAvatar1;
      CircleImageView imgAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar1 == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.imgAvatar2;
      CircleImageView imgAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar2 == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.imgAvatar3;
      CircleImageView imgAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar3 == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.imgAvatar4;
      CircleImageView imgAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar4 == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.imgAvatar5;
      CircleImageView imgAvatar5 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar5 == null) {
        break missingId;
      }

      id = R.id.lyAssistan;
      LinearLayout lyAssistan = ViewBindings.findChildViewById(rootView, id);
      if (lyAssistan == null) {
        break missingId;
      }

      id = R.id.lyContainer;
      LinearLayout lyContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyContainer == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.txtAssistans;
      TextView txtAssistans = ViewBindings.findChildViewById(rootView, id);
      if (txtAssistans == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.txtInstructor;
      TextView txtInstructor = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructor == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.txtNumAssit;
      TextView txtNumAssit = ViewBindings.findChildViewById(rootView, id);
      if (txtNumAssit == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      // Taken from com.taltenex.atom.R like the layout, while the ids around it use the radstudio
      // R class.
      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This line runs only when all sixteen lookups have succeeded.
      return new DialogAddLessonBinding((LinearLayout) rootView, accept, imgAvatar1, imgAvatar2,
          imgAvatar3, imgAvatar4, imgAvatar5, lyAssistan, lyContainer, txtAssistans, txtDate,
          txtDescription, txtInstructor, txtNumAssit, txtQuantity, txtTime, txtTitle);
    }
    // id still holds the lookup that broke out; if both imgAvatar3 and txtTime were missing, only
    // imgAvatar3 is named, since the checks stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
