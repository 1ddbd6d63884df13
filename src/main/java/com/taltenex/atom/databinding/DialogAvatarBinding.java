/*
 * Turns the dialog_avatar layout into typed references to its root LinearLayout, an accept button,
 * a PageIndicatorView, a RelativeLayout and a ViewPager. Both inflate overloads pass the new tree
 * to bind. bind checks the four children in field order and builds the holder only when all of
 * them are present.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.taltenex.atom.R;

public final class DialogAvatarBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one, or
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final ViewPager vpAvatar;

  private DialogAvatarBinding(@NonNull LinearLayout rootView, @NonNull Button accept,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull RelativeLayout rlLayout,
      @NonNull ViewPager vpAvatar) {
    this.rootView = rootView;
    this.accept = accept;
    this.pageIndicatorView = pageIndicatorView;
    this.rlLayout = rlLayout;
    this.vpAvatar = vpAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static DialogAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root gets fitting layout params; attaching is left to the branch
    // below.
    View root = inflater.inflate(R.layout.dialog_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the return and lands on the throw, so this block either returns a complete
    // holder or exits to report the missing id.
    missingId: {
      id = R.id.accept;
      Button accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.vpAvatar;
      ViewPager vpAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vpAvatar == null) {
        break missingId;
      }

      return new DialogAvatarBinding((LinearLayout) rootView, accept, pageIndicatorView, rlLayout,
          vpAvatar);
    }
    // If only vpAvatar is missing, the first three lookups pass and id ends up holding
    // R.id.vpAvatar, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
