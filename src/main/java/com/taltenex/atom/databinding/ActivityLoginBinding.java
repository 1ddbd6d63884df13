/*
 * Binds the views of the activity_login layout to final fields: a logo, two text inputs, a button,
 * two text views and three containers. Callers use inflate, which inflates activity_login and then
 * calls bind, or call bind directly on a root they already have. bind resolves nine IDs in order
 * and breaks out of a labeled block at the first null, so the shared id variable names the failed
 * view in the thrown NullPointerException. The root is cast to RelativeLayout.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenex.atom.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the cast in bind, so the inflated root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout Subtitle;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView registerTextView;

  @NonNull
  public final TextView resetPasswordTextView;

  @NonNull
  public final LinearLayout singupContainer;

  @NonNull
  public final EditText userEditText;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout Subtitle,
      @NonNull LinearLayout inputContainer, @NonNull Button loginButton,
      @NonNull ImageView logo, @NonNull EditText passwordEditText,
      @NonNull TextView registerTextView, @NonNull TextView resetPasswordTextView,
      @NonNull LinearLayout singupContainer, @NonNull EditText userEditText) {
    this.rootView = rootView;
    this.Subtitle = Subtitle;
    this.inputContainer = inputContainer;
    this.loginButton = loginButton;
    this.logo = logo;
    this.passwordEditText = passwordEditText;
    this.registerTextView = registerTextView;
    this.resetPasswordTextView = resetPasswordTextView;
    this.singupContainer = singupContainer;
    this.userEditText = userEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither given parent
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater and is done below with addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Subtitle is checked first. If it and any later view are both missing, only Subtitle is
      // reported.
      id = R.id.Subtitle;
      LinearLayout Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (Subtitle == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.registerTextView;
      TextView registerTextView = ViewBindings.findChildViewById(rootView, id);
      if (registerTextView == null) {
        break missingId;
      }

      id = R.id.resetPasswordTextView;
      TextView resetPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordTextView == null) {
        break missingId;
      }

      id = R.id.singupContainer;
      LinearLayout singupContainer = ViewBindings.findChildViewById(rootView, id);
      if (singupContainer == null) {
        break missingId;
      }

      // userEditText is checked last, so a message naming it means all eight earlier views were
      // found.
      id = R.id.userEditText;
      EditText userEditText = ViewBindings.findChildViewById(rootView, id);
      if (userEditText == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameters. Several share a type, such
      // as the two EditTexts and two TextViews, so swapping them would still compile.
      return new ActivityLoginBinding((RelativeLayout) rootView, Subtitle, inputContainer,
          loginButton, logo, passwordEditText, registerTextView, resetPasswordTextView,
          singupContainer, userEditText);
    }
    // getResourceName gives the full package-qualified name of the failed ID, which becomes the
    // end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
