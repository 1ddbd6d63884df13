/*
 * Binds the time duration picker dialog layout, whose root view is itself the TimeDurationPicker,
 * so the private root and the one public field are the same object. inflate builds the layout
 * detached, adds it to a parent when asked, then lets bind cast the root. No child lookup happens,
 * so bind fails only on a null view or a root of another type.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltenex.atom.R;

import mobi.upod.timedurationpicker.TimeDurationPicker;

public final class TimeDurationPickerDialogBinding implements ViewBinding {
  @NonNull
  private final TimeDurationPicker rootView;

  @NonNull
  public final TimeDurationPicker timeDurationInput;

  private TimeDurationPickerDialogBinding(@NonNull TimeDurationPicker rootView,
      @NonNull TimeDurationPicker timeDurationInput) {
    this.rootView = rootView;
    this.timeDurationInput = timeDurationInput;
  }

  @Override
  @NonNull
  public TimeDurationPicker getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDurationPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDurationPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and added by hand afterwards, so attachToParent true needs
    // a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.time_duration_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDurationPickerDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TimeDurationPicker timeDurationInput = (TimeDurationPicker) rootView;

    return new TimeDurationPickerDialogBinding((TimeDurationPicker) rootView, timeDurationInput);
  }
}
