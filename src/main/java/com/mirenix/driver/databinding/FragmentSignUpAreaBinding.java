package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.SignUpAreaViewModel;

/**
 * Binding for the fragment_sign_up_area layout. Every view field is final and is set once, in the
 * constructor. signupPips is not a view but the binding of an included layout, so its views are
 * reached through it.
 */
public abstract class FragmentSignUpAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final RadioButton ghana;

  @NonNull
  public final RadioButton kenya;

  @NonNull
  public final RadioButton namibia;

  @NonNull
  public final RadioButton other;

  @NonNull
  public final TextInputEditText signupCity;

  @NonNull
  public final TextInputLayout signupCityLayout;

  @NonNull
  public final Button signupContinue;

  @NonNull
  public final RadioGroup signupCountry;

  @NonNull
  public final TextInputEditText signupCountryOther;

  @NonNull
  public final TextInputLayout signupCountryOtherLayout;

  @NonNull
  public final ImageView signupLogo;

  @NonNull
  public final SignupPipsBinding signupPips;

  @NonNull
  public final TextInputEditText signupSuburb;

  @NonNull
  public final TextInputLayout signupSuburbLayout;

  @NonNull
  public final RadioButton southAfrica;

  /**
   * This is null until setViewModel runs, so getViewModel and any subclass code must handle null.
   */
  @Bindable
  protected SignUpAreaViewModel mViewModel;

  /**
   * Each argument is stored in the field of the same name. The parameters are in alphabetical
   * order of field name, and a subclass must pass its views in exactly that order. Swapping two
   * arguments of the same type, such as two RadioButtons or two TextInputLayouts, still compiles
   * but binds the wrong view.
   */
  protected FragmentSignUpAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityLabel, Spinner citySpinner, RadioButton ghana, RadioButton kenya,
      RadioButton namibia, RadioButton other, TextInputEditText signupCity,
      TextInputLayout signupCityLayout, Button signupContinue, RadioGroup signupCountry,
      TextInputEditText signupCountryOther, TextInputLayout signupCountryOtherLayout,
      ImageView signupLogo, SignupPipsBinding signupPips, TextInputEditText signupSuburb,
      TextInputLayout signupSuburbLayout, RadioButton southAfrica) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityLabel = cityLabel;
    this.citySpinner = citySpinner;
    this.ghana = ghana;
    this.kenya = kenya;
    this.namibia = namibia;
    this.other = other;
    this.signupCity = signupCity;
    this.signupCityLayout = signupCityLayout;
    this.signupContinue = signupContinue;
    this.signupCountry = signupCountry;
    this.signupCountryOther = signupCountryOther;
    this.signupCountryOtherLayout = signupCountryOtherLayout;
    this.signupLogo = signupLogo;
    this.signupPips = signupPips;
    this.signupSuburb = signupSuburb;
    this.signupSuburbLayout = signupSuburbLayout;
    this.southAfrica = southAfrica;
  }

  /**
   * Implementations must assign mViewModel themselves. Null is accepted.
   */
  public abstract void setViewModel(@Nullable SignUpAreaViewModel viewModel);

  @Nullable
  public SignUpAreaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflate the view. This View will also be the parent.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return The instance of FragmentSignUpAreaBinding for the inflated View.
   */
  @NonNull
  public static FragmentSignUpAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Inflate the view. This View will also be the parent.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return The instance of FragmentSignUpAreaBinding for the inflated View.
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static FragmentSignUpAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root is detached. The caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentSignUpAreaBinding>inflateInternal(inflater, R.layout.fragment_sign_up_area, null, false, component);
  }

  /**
   * Inflate the view using the specified parent. <var>attachToParent</var> can be set to true or
   * false, as explained in {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The parent View to use.
   * @param attachToRoot true to attach the inflated View to the parent View, or false otherwise.
   * @return The instance of FragmentSignUpAreaBinding for the inflated View.
   */
  @NonNull
  public static FragmentSignUpAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Inflate the view using the specified parent. <var>attachToParent</var> can be set to true or
   * false, as explained in {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The parent View to use.
   * @param attachToRoot true to attach the inflated View to the parent View, or false otherwise.
   * @return The instance of FragmentSignUpAreaBinding for the inflated View.
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static FragmentSignUpAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the view is not added to it.
    return ViewDataBinding.<FragmentSignUpAreaBinding>inflateInternal(inflater, R.layout.fragment_sign_up_area, root, attachToRoot, component);
  }

  /**
   * Bind an existing view to the data-binding object of the closest layout info. It's important that
   * this approach requires the View hierarchy of the original layout remains unchanged otherwise
   * there’s a high risk for crashes. Optimizing layouts, removing views or merging them for
   * reusability cannot be done if this approach is chosen.
   *
   * @param view The root view of an XML layout file that is already inflated.
   * @return The instance of FragmentSignUpAreaBinding for the inflated View.
   */
  @NonNull
  public static FragmentSignUpAreaBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Bind an existing view to the data-binding object of the closest layout info. It's important that
   * this approach requires the View hierarchy of the original layout remains unchanged otherwise
   * there’s a high risk for crashes. Optimizing layouts, removing views or merging them for
   * reusability cannot be done if this approach is chosen.
   *
   * @param view The root view of an XML layout file that is already inflated.
   * @return The instance of FragmentSignUpAreaBinding for the inflated View.
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static FragmentSignUpAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_sign_up_area layout with
    // its view hierarchy unchanged.
    return (FragmentSignUpAreaBinding)bind(component, view, R.layout.fragment_sign_up_area);
  }
}
