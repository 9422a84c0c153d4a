/*
 * Holds the views of the payment layout that callers reach directly, together with the bound
 * SnapScanPaymentViewModel, and provides static inflate and bind factories for that layout.
 * FragmentSnapScanPaymentBindingImpl supplies setViewModel and does the actual binding. This class
 * only stores the view references passed to its constructor and returns the model from
 * getViewModel.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.SnapScanPaymentViewModel;

public abstract class FragmentSnapScanPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button cashAccept;

  @NonNull
  public final TextView cashAmount;

  /**
   * A TextInputLayout wrapper rather than the text field itself, so the entered text is read
   * through its inner edit text.
   */
  @NonNull
  public final TextInputLayout cashAmountCollected;

  @NonNull
  public final Button cashFail;

  @NonNull
  public final TextView cashHeader;

  @NonNull
  public final WebView snapCode;

  /**
   * Written by the subclass's setViewModel. It is null before any model is set, or after null is
   * passed.
   */
  @Bindable
  protected SnapScanPaymentViewModel mViewModel;

  /**
   * Stores each view argument as given. _localFieldCount tells the base class how many observable
   * slots to keep.
   */
  protected FragmentSnapScanPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cashAccept, TextView cashAmount,
      TextInputLayout cashAmountCollected, Button cashFail, TextView cashHeader,
      WebView snapCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashAccept = cashAccept;
    this.cashAmount = cashAmount;
    this.cashAmountCollected = cashAmountCollected;
    this.cashFail = cashFail;
    this.cashHeader = cashHeader;
    this.snapCode = snapCode;
  }

  public abstract void setViewModel(@Nullable SnapScanPaymentViewModel viewModel);

  @Nullable
  public SnapScanPaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentSnapScanPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_snap_scan_payment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSnapScanPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSnapScanPaymentBinding>inflateInternal(inflater, R.layout.fragment_snap_scan_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentSnapScanPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_snap_scan_payment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSnapScanPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSnapScanPaymentBinding>inflateInternal(inflater, R.layout.fragment_snap_scan_payment, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_snap_scan_payment, using the default component.
   */
  public static FragmentSnapScanPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSnapScanPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind call is cast, so the view must come from this layout.
    return (FragmentSnapScanPaymentBinding)bind(component, view, R.layout.fragment_snap_scan_payment);
  }
}
