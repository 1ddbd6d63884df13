/*
 * Gives typed access to the image view and two text views of the item_lesson layout, whose root is
 * a CardView. Both inflate overloads end in bind, which resolves each child by ID in a fixed
 * order. The holder is built only when all three exist; otherwise a NullPointerException names the
 * first one missing.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class ItemLessonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgClass;

  @NonNull
  public final TextView itemLessonDate;

  @NonNull
  public final TextView nameLesson;

  private ItemLessonBinding(@NonNull CardView rootView, @NonNull ImageView imgClass,
      @NonNull TextView itemLessonDate, @NonNull TextView nameLesson) {
    this.rootView = rootView;
    this.imgClass = imgClass;
    this.itemLessonDate = itemLessonDate;
    this.nameLesson = nameLesson;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself, which bind needs as its root; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_lesson, parent, false);
    // Requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.imgClass;
      ImageView imgClass = ViewBindings.findChildViewById(rootView, id);
      if (imgClass == null) {
        break missingId;
      }

      // The layout ID item_lesson_date is held in the field itemLessonDate.
      id = R.id.item_lesson_date;
      TextView itemLessonDate = ViewBindings.findChildViewById(rootView, id);
      if (itemLessonDate == null) {
        break missingId;
      }

      id = R.id.nameLesson;
      TextView nameLesson = ViewBindings.findChildViewById(rootView, id);
      if (nameLesson == null) {
        break missingId;
      }

      // The cast requires the card root to be a CardView; a different root type throws
      // ClassCastException.
      return new ItemLessonBinding((CardView) rootView, imgClass, itemLessonDate, nameLesson);
    }
    // id still holds the last ID tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
