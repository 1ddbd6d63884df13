/*
 * Binds the views of the activity_sppining_v2 layout into final fields so callers can reach them
 * without their own lookups. inflate builds the view tree through a LayoutInflater and hands the
 * root to bind. bind looks up each required child by id in a fixed order, wraps the included
 * toolbar in its own ToolbarBinding, and passes everything to a private constructor. If any lookup
 * returns null, bind throws a NullPointerException naming the first missing id, so no partially
 * filled binding is ever returned. The root must be a ConstraintLayout, because bind casts it to
 * that type.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind or inflate because the constructor is private, and every public
 * field is final and set exactly once there.
 */
public final class ActivitySppiningV2Binding implements ViewBinding {
  /**
   * The inflated root. bind passes the same object as mainSppining, so getRoot() and mainSppining
   * return one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonAcceptOk;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout containerGrid;

  @NonNull
  public final ConstraintLayout containerImage;

  @NonNull
  public final GridView gvBikes;

  @NonNull
  public final ImageView imageViewGym;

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

  /**
   * A nested binding for the included toolbar rather than a raw View. It is built from the include
   * view during bind, so its own fields are already resolved.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayoutAssistants;

  @NonNull
  public final LinearLayout lyAssistan;

  @NonNull
  public final ConstraintLayout mainSppining;

  /**
   * Typed as plain View because bind looks it up as View, so callers get only the base View API
   * here.
   */
  @NonNull
  public final View refInstructor;

  @NonNull
  public final Spinner spPlace;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewPlace;

  @NonNull
  public final TextView txtAssistans;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtInstructor;

  @NonNull
  public final TextView txtNumAssit;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final View view3;

  @NonNull
  public final WebView webViewDescription;

  /**
   * Only stores the arguments. All null checking happens in bind before this is called.
   */
  private ActivitySppiningV2Binding(@NonNull ConstraintLayout rootView, @NonNull Button buttonAccept,
      @NonNull Button buttonAcceptOk, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout containerGrid, @NonNull ConstraintLayout containerImage,
      @NonNull GridView gvBikes, @NonNull ImageView imageViewGym, @NonNull CircleImageView imgAvatar1,
      @NonNull CircleImageView imgAvatar2, @NonNull CircleImageView imgAvatar3,
      @NonNull CircleImageView imgAvatar4, @NonNull CircleImageView imgAvatar5,
      @NonNull ToolbarBinding include, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayoutAssistants,
      @NonNull LinearLayout lyAssistan, @NonNull ConstraintLayout mainSppining,
      @NonNull View refInstructor, @NonNull Spinner spPlace, @NonNull TextView textView,
      @NonNull TextView textViewPlace, @NonNull TextView txtAssistans, @NonNull TextView txtDate,
      @NonNull TextView txtHour, @NonNull TextView txtInstructor, @NonNull TextView txtNumAssit,
      @NonNull TextView txtQuantity, @NonNull View view3, @NonNull WebView webViewDescription) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonAcceptOk = buttonAcceptOk;
    this.constraintLayout = constraintLayout;
    this.containerGrid = containerGrid;
    this.containerImage = containerImage;
    this.gvBikes = gvBikes;
    this.imageViewGym = imageViewGym;
    this.imgAvatar1 = imgAvatar1;
    this.imgAvatar2 = imgAvatar2;
    this.imgAvatar3 = imgAvatar3;
    this.imgAvatar4 = imgAvatar4;
    this.imgAvatar5 = imgAvatar5;
    this.include = include;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutAssistants = linearLayoutAssistants;
    this.lyAssistan = lyAssistan;
    this.mainSppining = mainSppining;
    this.refInstructor = refInstructor;
    this.spPlace = spPlace;
    this.textView = textView;
    this.textViewPlace = textViewPlace;
    this.txtAssistans = txtAssistans;
    this.txtDate = txtDate;
    this.txtHour = txtHour;
    this.txtInstructor = txtInstructor;
    this.txtNumAssit = txtNumAssit;
    this.txtQuantity = txtQuantity;
    this.view3 = view3;
    this.webViewDescription = webViewDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySppiningV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is not attached to anything and the root's layout_
    // attributes are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySppiningV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterwards. The parent is still
    // passed so its layout params are applied. When attachToParent is true, parent must be
    // non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_sppining_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception comes after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySppiningV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Labeled block: every failed lookup breaks to the code after the block, which skips the
    // constructor. Reaching the return statement means every lookup succeeded.
    missingId: {
      // Ids here come from two R classes: com.taltenex.atom.radstudio.R and this
      // package's R. Each line must name the R class whose id the layout actually uses, or the
      // lookup finds nothing.
      id = com.taltenex.atom.radstudio.R.id.buttonAccept;
      // Lookups stop at the first null. If several views are missing, only the earliest one in
      // this order is reported.
      Button buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.buttonAcceptOk;
      Button buttonAcceptOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptOk == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.containerGrid;
      ConstraintLayout containerGrid = ViewBindings.findChildViewById(rootView, id);
      if (containerGrid == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.containerImage;
      ConstraintLayout containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.gvBikes;
      GridView gvBikes = ViewBindings.findChildViewById(rootView, id);
      if (gvBikes == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.imageViewGym;
      ImageView imageViewGym = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGym == null) {
        break missingId;
      }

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

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs its own lookups inside the included view and may throw for views
      // missing there. That exception is not caught here and propagates out of this bind.
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.linearLayoutAssistants;
      LinearLayout linearLayoutAssistants = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAssistants == null) {
        break missingId;
      }

      id = R.id.lyAssistan;
      LinearLayout lyAssistan = ViewBindings.findChildViewById(rootView, id);
      if (lyAssistan == null) {
        break missingId;
      }

      // The root is taken by a cast rather than by a lookup, so mainSppining is the same object as
      // rootView. A root of any other type makes this cast throw ClassCastException before the
      // remaining lookups run.
      ConstraintLayout mainSppining = (ConstraintLayout) rootView;

      id = R.id.refInstructor;
      View refInstructor = ViewBindings.findChildViewById(rootView, id);
      if (refInstructor == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.spPlace;
      Spinner spPlace = ViewBindings.findChildViewById(rootView, id);
      if (spPlace == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.textViewPlace;
      TextView textViewPlace = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlace == null) {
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

      id = com.taltenex.atom.radstudio.R.id.txtHour;
      TextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.webViewDescription;
      WebView webViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (webViewDescription == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type, such
      // as the eight TextViews and five CircleImageViews, so a swap would still compile and
      // silently bind the wrong view to a field.
      return new ActivitySppiningV2Binding((ConstraintLayout) rootView, buttonAccept, buttonAcceptOk,
          constraintLayout, containerGrid, containerImage, gvBikes, imageViewGym, imgAvatar1,
          imgAvatar2, imgAvatar3, imgAvatar4, imgAvatar5, binding_include, linearLayout2,
          linearLayout3, linearLayoutAssistants, lyAssistan, mainSppining, refInstructor, spPlace,
          textView, textViewPlace, txtAssistans, txtDate, txtHour, txtInstructor, txtNumAssit,
          txtQuantity, view3, webViewDescription);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // full resource name in package:id/name form. For example, if spPlace is missing, id was last
    // set to the spPlace id and the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
