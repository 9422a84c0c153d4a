/*
 * Declares the abstract data binding for the signup pips layout. It holds the root LinearLayout
 * and the bindable BaseSignUpViewModel, and leaves setViewModel to a concrete subclass that
 * observes the view model and redraws. The static inflate and bind entry points go through
 * ViewDataBinding using R.layout.signup_pips. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.BaseSignUpViewModel;

public abstract class SignupPipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout signupPips;

  @Bindable
  protected BaseSignUpViewModel mViewModel;

  protected SignupPipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout signupPips) {
    // _localFieldCount is the number of observable slots the subclass reserves, and it is passed
    // unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.signupPips = signupPips;
  }

  public abstract void setViewModel(@Nullable BaseSignUpViewModel viewModel);

  @Nullable
  public BaseSignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignupPipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component configured through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupPipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignupPipsBinding>inflateInternal(inflater, R.layout.signup_pips, root, attachToRoot, component);
  }

  @NonNull
  public static SignupPipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupPipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignupPipsBinding>inflateInternal(inflater, R.layout.signup_pips, null, false, component);
  }

  public static SignupPipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignupPipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by the signup_pips layout id and casts the result, so the
    // view must come from that layout.
    return (SignupPipsBinding)bind(component, view, R.layout.signup_pips);
  }
}
