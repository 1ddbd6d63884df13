/*
 * Declares typed handles to the views of the activity_account_v2 layout and a bindable Account
 * variable. How an Account reaches the views is left to a subclass through setAccount. Callers get
 * an instance in one of two ways: an inflate overload builds the layout, or bind wraps a view that
 * is already inflated. The overloads without a component argument fill it in with
 * DataBindingUtil's default component. Every view field is final and set once in the constructor,
 * so only mAccount changes over the binding's life.
 */
package com.taltenex.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltenex.atom.R;
import com.taltenex.atom.model.account.Account;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAccountV2Binding extends ViewDataBinding {
  @NonNull
  public final Button buttonExpire;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final RelativeLayout containerAccount;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RadioButton rbAccount;

  @NonNull
  public final RadioButton rbAdeudos;

  @NonNull
  public final RadioButton rbComp;

  @NonNull
  public final RadioButton rbCredential;

  @NonNull
  public final RadioGroup rgInfoAccount;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewBranch;

  @NonNull
  public final TextView textViewMembership;

  @Bindable
  protected Account mAccount;

  protected ActivityAccountV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonExpire, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
      RelativeLayout containerAccount, ImageView imageView2, ImageView imageView3,
      TextView nameTextView, CircleImageView profileImage, RadioButton rbAccount,
      RadioButton rbAdeudos, RadioButton rbComp, RadioButton rbCredential, RadioGroup rgInfoAccount,
      TextView textView3, TextView textView5, TextView textViewBranch, TextView textViewMembership) {
    // _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The remaining
    // arguments are stored unchanged, so a subclass must pass its views in exactly this parameter
    // order or handles end up pointing at the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExpire = buttonExpire;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.containerAccount = containerAccount;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.nameTextView = nameTextView;
    this.profileImage = profileImage;
    this.rbAccount = rbAccount;
    this.rbAdeudos = rbAdeudos;
    this.rbComp = rbComp;
    this.rbCredential = rbCredential;
    this.rgInfoAccount = rgInfoAccount;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textViewBranch = textViewBranch;
    this.textViewMembership = textViewMembership;
  }

  /**
   * Accepts null; each subclass decides how the given account is turned into view content and when
   * the views are refreshed.
   */
  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  @NonNull
  public static ActivityAccountV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_account_v2 into root, attaching it only when attachToRoot
    // is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityAccountV2Binding>inflateInternal(inflater, R.layout.activity_account_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, going through the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view detached, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityAccountV2Binding>inflateInternal(inflater, R.layout.activity_account_v2, null, false, component);
  }

  public static ActivityAccountV2Binding bind(@NonNull View view) {
    // For a view that was already inflated from this layout; the default component is supplied
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for the view, and the
    // result is cast to this type.
    return (ActivityAccountV2Binding)bind(component, view, R.layout.activity_account_v2);
  }
}
