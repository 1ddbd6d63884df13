/*
 * Binds the item_band layout: a LinearLayout root with one image and two text views. The inflate
 * overloads create the view tree and pass it to bind. bind looks up the three children by id in
 * declaration order and builds the binding only if all exist, so callers can use every field
 * without null checks.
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

public final class ItemBandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBand;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtMacAddress;

  /**
   * Private constructor. bind is its only caller, and it passes only views it has confirmed
   * non-null.
   */
  private ItemBandBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBand,
      @NonNull TextView txtDeviceName, @NonNull TextView txtMacAddress) {
    this.rootView = rootView;
    this.imgBand = imgBand;
    this.txtDeviceName = txtDeviceName;
    this.txtMacAddress = txtMacAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes layout parameters. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_band, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only the first missing id is reported: if txtDeviceName and txtMacAddress are both absent,
    // the message names txtDeviceName.
    missingId: {
      id = R.id.imgBand;
      ImageView imgBand = ViewBindings.findChildViewById(rootView, id);
      if (imgBand == null) {
        break missingId;
      }

      id = R.id.txtDeviceName;
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      id = R.id.txtMacAddress;
      TextView txtMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtMacAddress == null) {
        break missingId;
      }

      return new ItemBandBinding((LinearLayout) rootView, imgBand, txtDeviceName, txtMacAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
