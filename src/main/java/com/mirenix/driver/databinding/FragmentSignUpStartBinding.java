/*
 * Declares typed handles to the views of the fragment_sign_up_start layout and a slot for a
 * SignUpStartViewModel, plus static factories that either inflate that layout or wrap a view
 * already inflated from it. The constructor only stores the views a subclass passes in, and
 * setViewModel is left abstract for that subclass, which holds the binding logic. All inflate and
 * bind overloads end in ViewDataBinding helpers keyed by R.layout.fragment_sign_up_start. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.SignUpStartViewModel;

/**
 * A subclass supplies setViewModel and the update logic, while this class owns only the view
 * references, each final and set once in the constructor.
 */
public abstract class FragmentSignUpStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView logIn;

  @NonNull
  public final Button signupContinue;

  @NonNull
  public final TextInputEditText signupEmail;

  @NonNull
  public final TextInputLayout signupEmailLayout;

  @NonNull
  public final TextInputEditText signupFirstName;

  @NonNull
  public final TextInputLayout signupFirstNameLayout;

  @NonNull
  public final ImageView signupLogo;

  @NonNull
  public final TextInputEditText signupName;

  @NonNull
  public final TextInputEditText signupPassword;

  @NonNull
  public final TextInputEditText signupPasswordConfirm;

  @NonNull
  public final TextInputLayout signupPasswordConfirmLayout;

  @NonNull
  public final TextInputLayout signupPasswordLayout;

  @NonNull
  public final TextInputEditText signupPhoneNumber;

  @NonNull
  public final TextInputLayout signupPhoneNumberLayout;

  /**
   * Holds the binding of the included signup_pips layout rather than a plain view, so that layout
   * keeps its own bindings, which the subclass must invalidate and execute along with its own.
   */
  @NonNull
  public final SignupPipsBinding signupPips;

  @NonNull
  public final TextInputLayout signupSurnameLayout;

  @Bindable
  protected SignUpStartViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the sign-up
   * start implementation passes 2, one for the pips binding and one for the view model.
   */
  protected FragmentSignUpStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logIn, Button signupContinue, TextInputEditText signupEmail,
      TextInputLayout signupEmailLayout, TextInputEditText signupFirstName,
      TextInputLayout signupFirstNameLayout, ImageView signupLogo, TextInputEditText signupName,
      TextInputEditText signupPassword, TextInputEditText signupPasswordConfirm,
      TextInputLayout signupPasswordConfirmLayout, TextInputLayout signupPasswordLayout,
      TextInputEditText signupPhoneNumber, TextInputLayout signupPhoneNumberLayout,
      SignupPipsBinding signupPips, TextInputLayout signupSurnameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logIn = logIn;
    this.signupContinue = signupContinue;
    this.signupEmail = signupEmail;
    this.signupEmailLayout = signupEmailLayout;
    this.signupFirstName = signupFirstName;
    this.signupFirstNameLayout = signupFirstNameLayout;
    this.signupLogo = signupLogo;
    this.signupName = signupName;
    this.signupPassword = signupPassword;
    this.signupPasswordConfirm = signupPasswordConfirm;
    this.signupPasswordConfirmLayout = signupPasswordConfirmLayout;
    this.signupPasswordLayout = signupPasswordLayout;
    this.signupPhoneNumber = signupPhoneNumber;
    this.signupPhoneNumberLayout = signupPhoneNumberLayout;
    this.signupPips = signupPips;
    this.signupSurnameLayout = signupSurnameLayout;
  }

  public abstract void setViewModel(@Nullable SignUpStartViewModel viewModel);

  @Nullable
  public SignUpStartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentSignUpStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpStartBinding>inflateInternal(inflater, R.layout.fragment_sign_up_start, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which the component overload below passes on as null and false.
   */
  @NonNull
  public static FragmentSignUpStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpStartBinding>inflateInternal(inflater, R.layout.fragment_sign_up_start, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_sign_up_start instead of inflating a new
   * one; the cast in the component overload relies on that layout match.
   */
  @NonNull
  public static FragmentSignUpStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignUpStartBinding)bind(component, view, R.layout.fragment_sign_up_start);
  }
}
