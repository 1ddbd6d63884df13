/*
 * Gives typed access to the fragment_homeclass_v2 layout, a LinearLayout root holding a
 * MaterialCalendarView, a RecyclerView and a SwipeRefreshLayout. inflate builds the tree and
 * passes it to bind, which resolves the three children by id and throws on the first missing one.
 * The layout id comes from com.taltenex.atom.R and the child ids from
 * com.taltenex.atom.radstudio.R.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.taltenex.atom.R;

public final class FragmentHomeclassV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  /**
   * Not looked up: bind fills it with the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final RecyclerView rvLessons;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentHomeclassV2Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull LinearLayout linearLayoutMain,
      @NonNull RecyclerView rvLessons, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.linearLayoutMain = linearLayoutMain;
    this.rvLessons = rvLessons;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeclassV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeclassV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_homeclass_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeclassV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is calendarView, then rvLessons, then swipe_refresh; id is set before each search so a
    // break leaves it naming the view that was not found.
    missingId: {
      id = com.taltenex.atom.radstudio.R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // Between two lookups this step does no search; id still holds the calendarView id until the
      // next assignment, and the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linearLayoutMain = (LinearLayout) rootView;

      id = com.taltenex.atom.radstudio.R.id.rvLessons;
      RecyclerView rvLessons = ViewBindings.findChildViewById(rootView, id);
      if (rvLessons == null) {
        break missingId;
      }

      id = com.taltenex.atom.radstudio.R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views.
      return new FragmentHomeclassV2Binding((LinearLayout) rootView, calendarView, linearLayoutMain,
          rvLessons, swipeRefresh);
    }
    // Converts the failing id into its full resource name, of the form package:type/entry, so the
    // error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
