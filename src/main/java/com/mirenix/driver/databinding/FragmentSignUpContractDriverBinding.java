/*
 * Base type for the contract-driver sign-up screen binding. It holds a final reference to each
 * named view and the bindable view model, and provides static factories that inflate or bind the
 * fragment_sign_up_contract_driver layout. Subclasses assign the views through the constructor and
 * implement setViewModel.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.SignUpContractDriverFragmentViewModel;

/**
 * Each field is assigned once in the constructor and never reassigned.
 */
public abstract class FragmentSignUpContractDriverBinding extends ViewDataBinding {
  @NonNull
  public final Button landingSignIn;

  @NonNull
  public final TextView radioError;

  @NonNull
  public final TextInputEditText signupAccountNumber;

  @NonNull
  public final TextInputLayout signupAccountNumberLayout;

  @NonNull
  public final RadioGroup signupAreaGroup;

  @NonNull
  public final TextInputEditText signupBranchCode;

  @NonNull
  public final TextInputLayout signupBranchCodeLayout;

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

  @NonNull
  public final TextInputEditText signupSurname;

  @NonNull
  public final TextInputLayout signupSurnameLayout;

  @NonNull
  public final RadioButton vehicleCar;

  @NonNull
  public final RadioButton vehicleLargeVan;

  @NonNull
  public final RadioButton vehicleMc;

  @NonNull
  public final RadioButton vehicleSmallVan;

  /**
   * Read through getViewModel. It is assigned only by a subclass's setViewModel.
   */
  @Bindable
  protected SignUpContractDriverFragmentViewModel mViewModel;

  /**
   * The subclass finds every view and passes it in. _localFieldCount is the number of observed
   * fields that the subclass tracks.
   */
  protected FragmentSignUpContractDriverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button landingSignIn, TextView radioError,
      TextInputEditText signupAccountNumber, TextInputLayout signupAccountNumberLayout,
      RadioGroup signupAreaGroup, TextInputEditText signupBranchCode,
      TextInputLayout signupBranchCodeLayout, TextInputEditText signupEmail,
      TextInputLayout signupEmailLayout, TextInputEditText signupFirstName,
      TextInputLayout signupFirstNameLayout, ImageView signupLogo,
      TextInputEditText signupPassword, TextInputEditText signupPasswordConfirm,
      TextInputLayout signupPasswordConfirmLayout, TextInputLayout signupPasswordLayout,
      TextInputEditText signupPhoneNumber, TextInputLayout signupPhoneNumberLayout,
      TextInputEditText signupSurname, TextInputLayout signupSurnameLayout,
      RadioButton vehicleCar, RadioButton vehicleLargeVan, RadioButton vehicleMc,
      RadioButton vehicleSmallVan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.landingSignIn = landingSignIn;
    this.radioError = radioError;
    this.signupAccountNumber = signupAccountNumber;
    this.signupAccountNumberLayout = signupAccountNumberLayout;
    this.signupAreaGroup = signupAreaGroup;
    this.signupBranchCode = signupBranchCode;
    this.signupBranchCodeLayout = signupBranchCodeLayout;
    this.signupEmail = signupEmail;
    this.signupEmailLayout = signupEmailLayout;
    this.signupFirstName = signupFirstName;
    this.signupFirstNameLayout = signupFirstNameLayout;
    this.signupLogo = signupLogo;
    this.signupPassword = signupPassword;
    this.signupPasswordConfirm = signupPasswordConfirm;
    this.signupPasswordConfirmLayout = signupPasswordConfirmLayout;
    this.signupPasswordLayout = signupPasswordLayout;
    this.signupPhoneNumber = signupPhoneNumber;
    this.signupPhoneNumberLayout = signupPhoneNumberLayout;
    this.signupSurname = signupSurname;
    this.signupSurnameLayout = signupSurnameLayout;
    this.vehicleCar = vehicleCar;
    this.vehicleLargeVan = vehicleLargeVan;
    this.vehicleMc = vehicleMc;
    this.vehicleSmallVan = vehicleSmallVan;
  }

  /**
   * Each implementation decides how the new view model is observed and when the views refresh.
   */
  public abstract void setViewModel(@Nullable SignUpContractDriverFragmentViewModel viewModel);

  @Nullable
  public SignUpContractDriverFragmentViewModel getViewModel() {
    // Returns null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSignUpContractDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpContractDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it when attachToRoot is true, then returns the
    // binding created for it.
    return ViewDataBinding.<FragmentSignUpContractDriverBinding>inflateInternal(inflater, R.layout.fragment_sign_up_contract_driver, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpContractDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpContractDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is not attached anywhere.
    return ViewDataBinding.<FragmentSignUpContractDriverBinding>inflateInternal(inflater, R.layout.fragment_sign_up_contract_driver, null, false, component);
  }

  public static FragmentSignUpContractDriverBinding bind(@NonNull View view) {
    // Binds an existing view that must already use this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpContractDriverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view by its layout id, then casts it to this type.
    return (FragmentSignUpContractDriverBinding)bind(component, view, R.layout.fragment_sign_up_contract_driver);
  }
}
