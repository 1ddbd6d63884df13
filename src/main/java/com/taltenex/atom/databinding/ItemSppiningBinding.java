/*
 * Binds the item_sppining layout, a LinearLayout root holding a CircleImageView avatar and a
 * TextView, both looked up by id under the root. bind checks each required child in turn. If one
 * is absent, it leaves the labeled block and throws a NullPointerException naming that id.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSppiningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  /**
   * This is not a child lookup: bind fills it with the root LinearLayout itself, so lyBike and
   * getRoot return the same object.
   */
  @NonNull
  public final LinearLayout lyBike;

  @NonNull
  public final TextView txtNumBike;

  private ItemSppiningBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull LinearLayout lyBike,
      @NonNull TextView txtNumBike) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.lyBike = lyBike;
    this.txtNumBike = txtNumBike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSppiningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSppiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sppining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSppiningBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found. For
    // example, if txtNumBike is absent, the avatar check passes and the message names txtNumBike.
    missingId: {
      // The two child ids here are read from the radstudio R class, while the layout id in inflate
      // comes from the imported R.
      id = com.taltenex.atom.radstudio.R.id.imgAvatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      LinearLayout lyBike = (LinearLayout) rootView;

      id = com.taltenex.atom.radstudio.R.id.txtNumBike;
      TextView txtNumBike = ViewBindings.findChildViewById(rootView, id);
      if (txtNumBike == null) {
        break missingId;
      }

      return new ItemSppiningBinding((LinearLayout) rootView, imgAvatar, lyBike, txtNumBike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
