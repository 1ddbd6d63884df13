/*
 * Binds the progress screen layout, a LinearLayout with a toolbar, two text views, a page
 * indicator and two ViewPagers, to typed fields. inflate builds the tree from
 * R.layout.activity_progress and passes the root to bind. bind resolves each child by id and
 * either returns a complete binding or throws, naming the first missing view.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.taltenex.atom.R;

public final class ActivityProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Page indicator view from the com.rd library; this class only finds it and does not connect it
   * to either pager.
   */
  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final TextView tWeight;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found under the view_pager id, so the field name is not the id as written; vpButtons is a
   * second, separate pager.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager vpButtons;

  /**
   * Private, so it is reached only from bind, after every view has passed its null check.
   */
  private ActivityProgressBinding(@NonNull LinearLayout rootView,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull TextView tWeight,
      @NonNull TextView titleTextView, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager,
      @NonNull ViewPager vpButtons) {
    this.rootView = rootView;
    this.pageIndicatorView = pageIndicatorView;
    this.tWeight = tWeight;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.vpButtons = vpButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it;
   * inflating with false keeps the returned view as the layout's root.
   */
  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, cast when building the result. The toolbar id comes from the
   * com.taltenex.atom.radstudio R class and the rest from com.taltenex.atom.R; each must resolve
   * to a view under rootView.
   */
  @NonNull
  public static ActivityProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.tWeight;
      TextView tWeight = ViewBindings.findChildViewById(rootView, id);
      if (tWeight == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vpButtons;
      ViewPager vpButtons = ViewBindings.findChildViewById(rootView, id);
      if (vpButtons == null) {
        break missingId;
      }

      return new ActivityProgressBinding((LinearLayout) rootView, pageIndicatorView, tWeight,
          titleTextView, toolbar, viewPager, vpButtons);
    }
    // For example, if vpButtons is the only view absent, the five earlier lookups succeed, id ends
    // as the vpButtons id, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
