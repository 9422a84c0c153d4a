/*
 * Declares typed handles to the views of the fragment_sign_up_success layout and a slot for a
 * SignUpSuccessViewModel, with static factories that inflate that layout or wrap a view already
 * inflated from it. The constructor only stores the views a subclass passes in, and setViewModel
 * is left abstract for that subclass to implement. All inflate and bind overloads finish in
 * ViewDataBinding helpers keyed by R.layout.fragment_sign_up_success, and those without a
 * component use DataBindingUtil's default.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.SignUpSuccessViewModel;

public abstract class FragmentSignUpSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button signupContinue;

  @NonNull
  public final ImageView signupFb;

  @NonNull
  public final Button signupFinish;

  @NonNull
  public final ImageView signupInsta;

  @NonNull
  public final ImageView signupLinkedIn;

  @NonNull
  public final ImageView signupLogo;

  @NonNull
  public final LinearLayout signupSocial;

  @NonNull
  public final TextView signupSuccessMessage;

  @NonNull
  public final ImageView signupTwitter;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as stored.
   */
  @Bindable
  protected SignUpSuccessViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class as the number of observable slots a
   * subclass may register; the nine views are stored without checks.
   */
  protected FragmentSignUpSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button signupContinue, ImageView signupFb, Button signupFinish,
      ImageView signupInsta, ImageView signupLinkedIn, ImageView signupLogo,
      LinearLayout signupSocial, TextView signupSuccessMessage, ImageView signupTwitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signupContinue = signupContinue;
    this.signupFb = signupFb;
    this.signupFinish = signupFinish;
    this.signupInsta = signupInsta;
    this.signupLinkedIn = signupLinkedIn;
    this.signupLogo = signupLogo;
    this.signupSocial = signupSocial;
    this.signupSuccessMessage = signupSuccessMessage;
    this.signupTwitter = signupTwitter;
  }

  public abstract void setViewModel(@Nullable SignUpSuccessViewModel viewModel);

  @Nullable
  public SignUpSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload accepts an explicit binding component; the overloads without one
   * forward here with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpSuccessBinding>inflateInternal(inflater, R.layout.fragment_sign_up_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<FragmentSignUpSuccessBinding>inflateInternal(inflater, R.layout.fragment_sign_up_success, null, false, component);
  }

  @NonNull
  public static FragmentSignUpSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result, relying on the view having been inflated from
   * fragment_sign_up_success.
   */
  @NonNull
  @Deprecated
  public static FragmentSignUpSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignUpSuccessBinding)bind(component, view, R.layout.fragment_sign_up_success);
  }
}
