/*
 * Binds the item_country layout, a LinearLayout row with a dial-code TextView, a flag ImageView
 * and a name TextView, and exposes them as typed final fields. The two inflate overloads create
 * the view tree and hand it to bind. bind looks up the three children in order and builds the
 * binding only when all are present; otherwise it throws naming the first missing id.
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

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialCode;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView name;

  private ItemCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView dialCode,
      @NonNull ImageView flag, @NonNull TextView name) {
    this.rootView = rootView;
    this.dialCode = dialCode;
    this.flag = flag;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes cannot be resolved, so callers that need them
    // must use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the next step so that bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.dial_code;
      TextView dialCode = ViewBindings.findChildViewById(rootView, id);
      if (dialCode == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemCountryBinding((LinearLayout) rootView, dialCode, flag, name);
    }
    // If dial_code is found but flag is not, id still holds R.id.flag at the break. The message is
    // then "Missing required view with ID: " followed by the resource name in package:id/flag
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
