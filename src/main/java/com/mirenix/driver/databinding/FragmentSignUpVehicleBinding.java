/*
 * Declares the typed view references and the view model slot for the vehicle-selection sign-up
 * layout. It also provides static factories that inflate or bind that layout and return its
 * binding, while the concrete subclass supplies setViewModel and the update logic.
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

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.SignUpVehicleViewModel;

public abstract class FragmentSignUpVehicleBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkError;

  @NonNull
  public final Button signupContinue;

  @NonNull
  public final ImageView signupLogo;

  /**
   * signupPips is the included layout's own binding, not a view, so its contents update through
   * that nested binding.
   */
  @NonNull
  public final SignupPipsBinding signupPips;

  @NonNull
  public final RadioButton signupVehicleCar;

  @NonNull
  public final RadioButton signupVehicleLargeVan;

  @NonNull
  public final RadioButton signupVehicleMc;

  @NonNull
  public final RadioButton signupVehicleSmallVan;

  @NonNull
  public final RadioGroup signupVehicleType;

  /**
   * Written by the subclass's setViewModel; it stays null until a model is set.
   */
  @Bindable
  protected SignUpVehicleViewModel mViewModel;

  protected FragmentSignUpVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkError, Button signupContinue, ImageView signupLogo, SignupPipsBinding signupPips,
      RadioButton signupVehicleCar, RadioButton signupVehicleLargeVan, RadioButton signupVehicleMc,
      RadioButton signupVehicleSmallVan, RadioGroup signupVehicleType) {
    // _localFieldCount tells the base class how many observable objects the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkError = checkError;
    this.signupContinue = signupContinue;
    this.signupLogo = signupLogo;
    this.signupPips = signupPips;
    this.signupVehicleCar = signupVehicleCar;
    this.signupVehicleLargeVan = signupVehicleLargeVan;
    this.signupVehicleMc = signupVehicleMc;
    this.signupVehicleSmallVan = signupVehicleSmallVan;
    this.signupVehicleType = signupVehicleType;
  }

  public abstract void setViewModel(@Nullable SignUpVehicleViewModel viewModel);

  @Nullable
  public SignUpVehicleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignUpVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; attachToRoot decides whether the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_sign_up_vehicle under the given parent and returns the
    // binding cast to this type.
    return ViewDataBinding.<FragmentSignUpVehicleBinding>inflateInternal(inflater, R.layout.fragment_sign_up_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached, and its root layout
    // params from the XML are not applied.
    return ViewDataBinding.<FragmentSignUpVehicleBinding>inflateInternal(inflater, R.layout.fragment_sign_up_vehicle, null, false, component);
  }

  public static FragmentSignUpVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of fragment_sign_up_vehicle; the binding found for it is cast to
    // this type.
    return (FragmentSignUpVehicleBinding)bind(component, view, R.layout.fragment_sign_up_vehicle);
  }
}
