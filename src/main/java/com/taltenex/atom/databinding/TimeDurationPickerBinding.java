/*
 * Wraps the time duration picker layout's views as typed, non-null fields so callers reach the
 * display row, the hour, minute and second text views with their labels, and the keypad buttons
 * without id lookups. inflate adds the layout's views straight into a caller-supplied parent and
 * then hands that parent to bind, so the parent itself becomes the binding's root. bind looks up
 * each child by id in a fixed order and either builds the binding with all twenty-four child views
 * or throws naming the first id it could not find. Fields are final and set once in the private
 * constructor.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

import java.util.Objects;

public final class TimeDurationPickerBinding implements ViewBinding {
  /**
   * The view passed to bind; when the binding comes from inflate this is the caller's parent, not
   * a view that the layout itself defines.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton backspace;

  @NonNull
  public final ImageButton clear;

  @NonNull
  public final RelativeLayout displayRow;

  @NonNull
  public final LinearLayout duration;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView hoursLabel;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView minutesLabel;

  @NonNull
  public final LinearLayout numPad;

  @NonNull
  public final Button numPad0;

  @NonNull
  public final Button numPad00;

  @NonNull
  public final Button numPad1;

  @NonNull
  public final Button numPad2;

  @NonNull
  public final Button numPad3;

  @NonNull
  public final Button numPad4;

  @NonNull
  public final Button numPad5;

  @NonNull
  public final Button numPad6;

  @NonNull
  public final Button numPad7;

  @NonNull
  public final Button numPad8;

  @NonNull
  public final Button numPad9;

  @NonNull
  public final Button numPadMeasure;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final TextView secondsLabel;

  @NonNull
  public final View separator;

  /**
   * Private so instances come only from bind, which has already confirmed every argument is
   * non-null; the constructor itself checks nothing.
   */
  private TimeDurationPickerBinding(@NonNull View rootView, @NonNull ImageButton backspace,
      @NonNull ImageButton clear, @NonNull RelativeLayout displayRow,
      @NonNull LinearLayout duration, @NonNull TextView hours, @NonNull TextView hoursLabel,
      @NonNull TextView minutes, @NonNull TextView minutesLabel, @NonNull LinearLayout numPad,
      @NonNull Button numPad0, @NonNull Button numPad00, @NonNull Button numPad1,
      @NonNull Button numPad2, @NonNull Button numPad3, @NonNull Button numPad4,
      @NonNull Button numPad5, @NonNull Button numPad6, @NonNull Button numPad7,
      @NonNull Button numPad8, @NonNull Button numPad9, @NonNull Button numPadMeasure,
      @NonNull TextView seconds, @NonNull TextView secondsLabel, @NonNull View separator) {
    this.rootView = rootView;
    this.backspace = backspace;
    this.clear = clear;
    this.displayRow = displayRow;
    this.duration = duration;
    this.hours = hours;
    this.hoursLabel = hoursLabel;
    this.minutes = minutes;
    this.minutesLabel = minutesLabel;
    this.numPad = numPad;
    this.numPad0 = numPad0;
    this.numPad00 = numPad00;
    this.numPad1 = numPad1;
    this.numPad2 = numPad2;
    this.numPad3 = numPad3;
    this.numPad4 = numPad4;
    this.numPad5 = numPad5;
    this.numPad6 = numPad6;
    this.numPad7 = numPad7;
    this.numPad8 = numPad8;
    this.numPad9 = numPad9;
    this.numPadMeasure = numPadMeasure;
    this.seconds = seconds;
    this.secondsLabel = secondsLabel;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For bindings built by inflate this returns the parent that was passed in, since that parent
    // was handed to bind as the root.
    return rootView;
  }

  @NonNull
  public static TimeDurationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the two-argument LayoutInflater.inflate attaches the new views only
    // when its root is non-null, and the lookups below rely on the views being inside parent; a
    // null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The return value is not needed: with a non-null root, inflate attaches the layout's views to
    // parent and returns parent, so all lookups go through parent.
    inflater.inflate(R.layout.time_duration_picker, parent);
    // Shares the lookup path with a binding made from an existing view, so a missing child raises
    // the same error here.
    return bind(parent);
  }

  @NonNull
  public static TimeDurationPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step stores its id in id before searching, so when a break leaves the labeled block, id
    // holds exactly the id that failed. The order of the checks decides which id is reported when
    // several are missing: if both clear and hours are absent, the message names clear, because
    // clear is checked second and hours fifth.
    missingId: {
      id = R.id.backspace;
      // A null result is the only thing that triggers a break; a view that has this id but is not
      // an ImageButton instead fails with ClassCastException when the result is assigned to the
      // typed local.
      ImageButton backspace = ViewBindings.findChildViewById(rootView, id);
      if (backspace == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.displayRow;
      RelativeLayout displayRow = ViewBindings.findChildViewById(rootView, id);
      if (displayRow == null) {
        break missingId;
      }

      id = R.id.duration;
      LinearLayout duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.hoursLabel;
      TextView hoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel == null) {
        break missingId;
      }

      id = R.id.minutes;
      TextView minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.minutesLabel;
      TextView minutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (minutesLabel == null) {
        break missingId;
      }

      id = R.id.numPad;
      LinearLayout numPad = ViewBindings.findChildViewById(rootView, id);
      if (numPad == null) {
        break missingId;
      }

      // The digit buttons are checked in the order 0, 00, then 1 through 9, followed by
      // numPadMeasure, which sets the reporting order among keypad ids.
      id = R.id.numPad0;
      Button numPad0 = ViewBindings.findChildViewById(rootView, id);
      if (numPad0 == null) {
        break missingId;
      }

      id = R.id.numPad00;
      Button numPad00 = ViewBindings.findChildViewById(rootView, id);
      if (numPad00 == null) {
        break missingId;
      }

      id = R.id.numPad1;
      Button numPad1 = ViewBindings.findChildViewById(rootView, id);
      if (numPad1 == null) {
        break missingId;
      }

      id = R.id.numPad2;
      Button numPad2 = ViewBindings.findChildViewById(rootView, id);
      if (numPad2 == null) {
        break missingId;
      }

      id = R.id.numPad3;
      Button numPad3 = ViewBindings.findChildViewById(rootView, id);
      if (numPad3 == null) {
        break missingId;
      }

      id = R.id.numPad4;
      Button numPad4 = ViewBindings.findChildViewById(rootView, id);
      if (numPad4 == null) {
        break missingId;
      }

      id = R.id.numPad5;
      Button numPad5 = ViewBindings.findChildViewById(rootView, id);
      if (numPad5 == null) {
        break missingId;
      }

      id = R.id.numPad6;
      Button numPad6 = ViewBindings.findChildViewById(rootView, id);
      if (numPad6 == null) {
        break missingId;
      }

      id = R.id.numPad7;
      Button numPad7 = ViewBindings.findChildViewById(rootView, id);
      if (numPad7 == null) {
        break missingId;
      }

      id = R.id.numPad8;
      Button numPad8 = ViewBindings.findChildViewById(rootView, id);
      if (numPad8 == null) {
        break missingId;
      }

      id = R.id.numPad9;
      Button numPad9 = ViewBindings.findChildViewById(rootView, id);
      if (numPad9 == null) {
        break missingId;
      }

      id = R.id.numPadMeasure;
      Button numPadMeasure = ViewBindings.findChildViewById(rootView, id);
      if (numPadMeasure == null) {
        break missingId;
      }

      id = R.id.seconds;
      TextView seconds = ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      id = R.id.secondsLabel;
      TextView secondsLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondsLabel == null) {
        break missingId;
      }

      // separator is typed as plain View, so a view of any class with this id passes the lookup.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null, so every field of the binding
      // holds a view, as its annotation declares.
      return new TimeDurationPickerBinding(rootView, backspace, clear, displayRow, duration, hours,
          hoursLabel, minutes, minutesLabel, numPad, numPad0, numPad00, numPad1, numPad2, numPad3,
          numPad4, numPad5, numPad6, numPad7, numPad8, numPad9, numPadMeasure, seconds, secondsLabel,
          separator);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so when the seconds view is missing, the message ends in id/seconds.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, since every public field is declared
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
