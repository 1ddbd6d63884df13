/*
 * Binds the item_header_record layout, a LinearLayout with an icDetail ImageView and three
 * TextViews, to typed final fields. The inflate overloads create the view tree and delegate to
 * bind. bind resolves the four children in field order and builds the binding only when every one
 * is found. Otherwise it reports the first absent id through a NullPointerException, so later
 * absences stay unreported until that one is present.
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

public final class ItemHeaderRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind types this as an ImageView, so the layout element with R.id.icDetail must be an ImageView
   * or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView icDetail;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  private ItemHeaderRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView icDetail,
      @NonNull TextView txtDate, @NonNull TextView txtName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.icDetail = icDetail;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that bind always gets the layout's own root, even when
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.item_header_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderRecordBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.icDetail;
      ImageView icDetail = ViewBindings.findChildViewById(rootView, id);
      if (icDetail == null) {
        break missingId;
      }

      // txtDate and txtName are resolved through the radstudio package's R class, while icDetail
      // and txtTime use the app's R. Each view must carry the id from the class used for it.
      id = com.taltenex.atom.radstudio.R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Runs only when all four children were found. The cast then needs a LinearLayout root, or
      // it throws ClassCastException.
      return new ItemHeaderRecordBinding((LinearLayout) rootView, icDetail, txtDate, txtName,
          txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
