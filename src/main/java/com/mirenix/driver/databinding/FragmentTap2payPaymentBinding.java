/*
 * Holds typed references to six views of the Tap2Pay payment layout and the bound
 * Tap2PayPaymentViewModel. The inflate and bind overloads all reach the base class with
 * R.layout.fragment_tap2pay_payment, and the subclass mapped to that layout does the view lookup
 * and implements setViewModel. A model should be set after inflating; getViewModel returns null
 * until then.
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

import com.google.android.material.textfield.TextInputLayout;
import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.Tap2PayPaymentViewModel;

/**
 * Abstract because setViewModel and the rebinding logic live in a subclass; this class only holds
 * the final view fields and the model.
 */
public abstract class FragmentTap2payPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button cashAccept;

  @NonNull
  public final TextView cashAmount;

  @NonNull
  public final TextInputLayout cashAmountCollected;

  @NonNull
  public final Button cashFail;

  @NonNull
  public final TextView cashHeader;

  @NonNull
  public final ImageView cashIcon;

  /**
   * Written by the subclass's setViewModel and exposed as a bindable property; it is null before
   * the first set.
   */
  @Bindable
  protected Tap2PayPaymentViewModel mViewModel;

  /**
   * The views are passed in already looked up, in this fixed order, and are stored without any
   * checks.
   */
  protected FragmentTap2payPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cashAccept, TextView cashAmount,
      TextInputLayout cashAmountCollected, Button cashFail, TextView cashHeader,
      ImageView cashIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashAccept = cashAccept;
    this.cashAmount = cashAmount;
    this.cashAmountCollected = cashAmountCollected;
    this.cashFail = cashFail;
    this.cashHeader = cashHeader;
    this.cashIcon = cashIcon;
  }

  /**
   * Implementations store the model and request a rebind; a null model clears the amount text on
   * the next pass.
   */
  public abstract void setViewModel(@Nullable Tap2PayPaymentViewModel viewModel);

  @Nullable
  public Tap2PayPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTap2payPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; with attachToRoot false the caller attaches the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTap2payPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTap2payPaymentBinding>inflateInternal(inflater, R.layout.fragment_tap2pay_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTap2payPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTap2payPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<FragmentTap2payPaymentBinding>inflateInternal(inflater, R.layout.fragment_tap2pay_payment, null, false, component);
  }

  public static FragmentTap2payPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTap2payPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving this layout id to this binding class.
    return (FragmentTap2payPaymentBinding)bind(component, view, R.layout.fragment_tap2pay_payment);
  }
}
