/*
 * Gives typed access to the fragment_homeclass layout, whose root is a SwipeRefreshLayout holding
 * two LinearLayouts, an ImageView, a RecyclerView and a TextView. inflate builds the tree and
 * passes it to bind, which resolves each child by id in order and throws as soon as one is
 * missing. The rvLessons id is read from com.taltenex.atom.radstudio.R, while the layout and the
 * other child ids come from com.taltenex.atom.R.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class FragmentHomeclassBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout homeclassMain;

  @NonNull
  public final ImageView imgClass;

  @NonNull
  public final LinearLayout lyLastClass;

  @NonNull
  public final RecyclerView rvLessons;

  /**
   * Filled by bind with the root view itself, so it and getRoot refer to the same
   * SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtNameLastClass;

  private FragmentHomeclassBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout homeclassMain, @NonNull ImageView imgClass,
      @NonNull LinearLayout lyLastClass, @NonNull RecyclerView rvLessons,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView txtNameLastClass) {
    this.rootView = rootView;
    this.homeclassMain = homeclassMain;
    this.imgClass = imgClass;
    this.lyLastClass = lyLastClass;
    this.rvLessons = rvLessons;
    this.swipeRefresh = swipeRefresh;
    this.txtNameLastClass = txtNameLastClass;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's layout params; the explicit addView
    // below runs only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_homeclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeclassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order homeclass_main, imgClass, lyLastClass, rvLessons, txtNameLastClass,
    // and the first null breaks out with id still holding that view's id.
    missingId: {
      id = R.id.homeclass_main;
      LinearLayout homeclassMain = ViewBindings.findChildViewById(rootView, id);
      if (homeclassMain == null) {
        break missingId;
      }

      id = R.id.imgClass;
      ImageView imgClass = ViewBindings.findChildViewById(rootView, id);
      if (imgClass == null) {
        break missingId;
      }

      id = R.id.lyLastClass;
      LinearLayout lyLastClass = ViewBindings.findChildViewById(rootView, id);
      if (lyLastClass == null) {
        break missingId;
      }

      // Unlike the lookups around it, this id is taken from the radstudio resource class.
      id = com.taltenex.atom.radstudio.R.id.rvLessons;
      RecyclerView rvLessons = ViewBindings.findChildViewById(rootView, id);
      if (rvLessons == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged; the cast throws ClassCastException if
      // the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Still checked after the root cast, so a layout missing only this view fails here with
      // txtNameLastClass named in the message.
      id = R.id.txtNameLastClass;
      TextView txtNameLastClass = ViewBindings.findChildViewById(rootView, id);
      if (txtNameLastClass == null) {
        break missingId;
      }

      return new FragmentHomeclassBinding((SwipeRefreshLayout) rootView, homeclassMain, imgClass,
          lyLastClass, rvLessons, swipeRefresh, txtNameLastClass);
    }
    // The resource name turns the int id into a readable name of the form package:type/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
