/*
 * Binds the views of the activity_intro layout, including three included pager layouts that each
 * get their own nested binding. inflate ends in bind, which finds each child by ID. For the three
 * included roots, bind builds a PagerOneBinding, PagerThirdBinding or PagerTwoBinding from the
 * found view before it moves on. The binding is created only when all seven IDs resolve; otherwise
 * the first missing one is named in a NullPointerException.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.taltenex.atom.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding that PagerOneBinding.bind built from the view found under
   * R.id.intro_one, not that view itself.
   */
  @NonNull
  public final PagerOneBinding introOne;

  @NonNull
  public final PagerThirdBinding introThird;

  @NonNull
  public final PagerTwoBinding introTwo;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final Button skipButton;

  private ActivityIntroBinding(@NonNull LinearLayout rootView, @NonNull PagerOneBinding introOne,
      @NonNull PagerThirdBinding introThird, @NonNull PagerTwoBinding introTwo,
      @NonNull ViewPager mainViewPager, @NonNull Button nextButton,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull Button skipButton) {
    this.rootView = rootView;
    this.introOne = introOne;
    this.introThird = introThird;
    this.introTwo = introTwo;
    this.mainViewPager = mainViewPager;
    this.nextButton = nextButton;
    this.pageIndicatorView = pageIndicatorView;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    // The root is inflated with attach set to false and then added with parent.addView, so
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.intro_one;
      View introOne = ViewBindings.findChildViewById(rootView, id);
      if (introOne == null) {
        break missingId;
      }
      // The child binding is built as soon as its root is found. If PagerOneBinding.bind throws,
      // that exception propagates before intro_third and the later IDs are checked.
      PagerOneBinding binding_introOne = PagerOneBinding.bind(introOne);

      // The lookups run intro_one, intro_third, then intro_two. That order decides which ID gets
      // reported when more than one is missing.
      id = R.id.intro_third;
      View introThird = ViewBindings.findChildViewById(rootView, id);
      if (introThird == null) {
        break missingId;
      }
      PagerThirdBinding binding_introThird = PagerThirdBinding.bind(introThird);

      id = R.id.intro_two;
      View introTwo = ViewBindings.findChildViewById(rootView, id);
      if (introTwo == null) {
        break missingId;
      }
      PagerTwoBinding binding_introTwo = PagerTwoBinding.bind(introTwo);

      id = R.id.mainViewPager;
      ViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Each included layout is passed as its
      // nested binding, not as its raw view.
      return new ActivityIntroBinding((LinearLayout) rootView, binding_introOne, binding_introThird,
          binding_introTwo, mainViewPager, nextButton, pageIndicatorView, skipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
