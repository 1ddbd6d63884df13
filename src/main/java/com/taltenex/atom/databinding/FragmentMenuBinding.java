/*
 * Gives typed access to the fragment_menu layout, a LinearLayout root holding fourteen child
 * views: nine LinearLayout frames, a check-in Button, three TableRows and a TextView. inflate
 * builds the tree and passes it to bind, which resolves every child by id in declaration order and
 * throws on the first one it cannot find. The layout and the optCheckIn id come from
 * com.taltenex.atom.R; the other thirteen child ids come from com.taltenex.atom.radstudio.R.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the nine LinearLayout frames; every frame is required, so a layout lacking any of
   * them makes bind throw.
   */
  @NonNull
  public final LinearLayout frameBuy;

  @NonNull
  public final LinearLayout frameClass;

  @NonNull
  public final LinearLayout frameNews;

  @NonNull
  public final LinearLayout frameNutrition;

  @NonNull
  public final LinearLayout frameOnline;

  @NonNull
  public final LinearLayout frameScore;

  @NonNull
  public final LinearLayout frameTimer;

  @NonNull
  public final LinearLayout frameWorkout;

  /**
   * The field name follows its id, frametAccount, as spelled; renaming one without the other
   * breaks the lookup.
   */
  @NonNull
  public final LinearLayout frametAccount;

  /**
   * The only child whose id is read from com.taltenex.atom.R rather than the radstudio resource
   * class.
   */
  @NonNull
  public final Button optCheckIn;

  @NonNull
  public final TableRow rowCrossfit;

  @NonNull
  public final TableRow rowGym;

  @NonNull
  public final TableRow rowOnLine;

  @NonNull
  public final TextView txtRoutineWods;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as the
   * parameters listed here.
   */
  private FragmentMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout frameBuy,
      @NonNull LinearLayout frameClass, @NonNull LinearLayout frameNews,
      @NonNull LinearLayout frameNutrition, @NonNull LinearLayout frameOnline,
      @NonNull LinearLayout frameScore, @NonNull LinearLayout frameTimer,
      @NonNull LinearLayout frameWorkout, @NonNull LinearLayout frametAccount,
      @NonNull Button optCheckIn, @NonNull TableRow rowCrossfit, @NonNull TableRow rowGym,
      @NonNull TableRow rowOnLine, @NonNull TextView txtRoutineWods) {
    this.rootView = rootView;
    this.frameBuy = frameBuy;
    this.frameClass = frameClass;
    this.frameNews = frameNews;
    this.frameNutrition = frameNutrition;
    this.frameOnline = frameOnline;
    this.frameScore = frameScore;
    this.frameTimer = frameTimer;
    this.frameWorkout = frameWorkout;
    this.frametAccount = frametAccount;
    this.optCheckIn = optCheckIn;
    this.rowCrossfit = rowCrossfit;
    this.rowGym = rowGym;
    this.rowOnLine = rowOnLine;
    this.txtRoutineWods = txtRoutineWods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order from frameBuy to txtRoutineWods, and id is overwritten before
    // each search. The first null stops the scan, so if both frameNews and rowGym are missing,
    // only frameNews is reported because rowGym is never searched.
    missingId: {
      id = com.taltenex.atom.radstudio.R.id.frameBuy;
      LinearLayout frameBuy = ViewBindings.findChildViewById(rootView, id);
      if (frameBuy == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.frameClass;
      LinearLayout frameClass = ViewBindings.findChildViewById(rootView, id);
      if (frameClass == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.frameNews;
      LinearLayout frameNews = ViewBindings.findChildViewById(rootView, id);
      if (frameNews == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.frameNutrition;
      LinearLayout frameNutrition = ViewBindings.findChildViewById(rootView, id);
      if (frameNutrition == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.frameOnline;
      LinearLayout frameOnline = ViewBindings.findChildViewById(rootView, id);
      if (frameOnline == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.frameScore;
      LinearLayout frameScore = ViewBindings.findChildViewById(rootView, id);
      if (frameScore == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.frameTimer;
      LinearLayout frameTimer = ViewBindings.findChildViewById(rootView, id);
      if (frameTimer == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.frameWorkout;
      LinearLayout frameWorkout = ViewBindings.findChildViewById(rootView, id);
      if (frameWorkout == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.frametAccount;
      LinearLayout frametAccount = ViewBindings.findChildViewById(rootView, id);
      if (frametAccount == null) {
        break missingId;
      }

      // Switches to the com.taltenex.atom.R class for this single id, then the lookups return to
      // the radstudio class.
      id = R.id.optCheckIn;
      Button optCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (optCheckIn == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.rowCrossfit;
      TableRow rowCrossfit = ViewBindings.findChildViewById(rootView, id);
      if (rowCrossfit == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.rowGym;
      TableRow rowGym = ViewBindings.findChildViewById(rootView, id);
      if (rowGym == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.rowOnLine;
      TableRow rowOnLine = ViewBindings.findChildViewById(rootView, id);
      if (rowOnLine == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.txtRoutineWods;
      TextView txtRoutineWods = ViewBindings.findChildViewById(rootView, id);
      if (txtRoutineWods == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentMenuBinding((LinearLayout) rootView, frameBuy, frameClass, frameNews,
          frameNutrition, frameOnline, frameScore, frameTimer, frameWorkout, frametAccount,
          optCheckIn, rowCrossfit, rowGym, rowOnLine, txtRoutineWods);
    }
    // getResourceName gives the readable name of the id that failed, of the form
    // package:type/entry, and throws Resources.NotFoundException if that id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
