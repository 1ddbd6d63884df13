/*
 * Binds the item_bike layout, whose LinearLayout root holds a CircleImageView and a TextView.
 * Inflation goes through bind, which resolves the two children by id and reuses the root itself as
 * lyBike. If a child is missing, bind throws NullPointerException with the id's name.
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

public final class ItemBikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final LinearLayout lyBike;

  @NonNull
  public final TextView txtNumBike;

  private ItemBikeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgAvatar,
      @NonNull LinearLayout lyBike, @NonNull TextView txtNumBike) {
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
  public static ItemBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBikeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids here are read from com.taltenex.atom.radstudio.R rather than the imported R class.
      id = com.taltenex.atom.radstudio.R.id.imgAvatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // lyBike is the root view itself, not a looked-up child, so it needs no null check and can
      // never be reported missing. It is the same object that getRoot returns.
      LinearLayout lyBike = (LinearLayout) rootView;

      id = com.taltenex.atom.radstudio.R.id.txtNumBike;
      TextView txtNumBike = ViewBindings.findChildViewById(rootView, id);
      if (txtNumBike == null) {
        break missingId;
      }

      // The root is cast twice, once for lyBike and once here, and both casts need the root to be
      // a LinearLayout.
      return new ItemBikeBinding((LinearLayout) rootView, imgAvatar, lyBike, txtNumBike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
