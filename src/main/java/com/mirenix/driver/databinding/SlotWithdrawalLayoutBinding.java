/*
 * Abstract binding for the withdrawal slot layout. It holds the button and icon views and three
 * bindable values: a click listener, a visibility int and a count string. It also offers static
 * inflate and bind factories. SlotWithdrawalLayoutBindingImpl implements the setters and turns
 * them into view updates, while the getters here return the stored fields. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.slot_withdrawal_layout.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.view.SlotWithdrawClickedListener;

public abstract class SlotWithdrawalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button withdrawalButton;

  @NonNull
  public final ImageView withdrawalIcon;

  /**
   * These fields are protected so that the subclass setters can write them before scheduling a
   * rebind.
   */
  @Bindable
  protected SlotWithdrawClickedListener mWithdrawClickListener;

  @Bindable
  protected int mWithdrawVisibility;

  @Bindable
  protected String mWithdrawCount;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the view references
   * arrive already resolved from the layout.
   */
  protected SlotWithdrawalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button withdrawalButton, ImageView withdrawalIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.withdrawalButton = withdrawalButton;
    this.withdrawalIcon = withdrawalIcon;
  }

  public abstract void setWithdrawClickListener(
      @Nullable SlotWithdrawClickedListener WithdrawClickListener);

  @Nullable
  public SlotWithdrawClickedListener getWithdrawClickListener() {
    return mWithdrawClickListener;
  }

  public abstract void setWithdrawVisibility(int WithdrawVisibility);

  public int getWithdrawVisibility() {
    return mWithdrawVisibility;
  }

  public abstract void setWithdrawCount(@Nullable String WithdrawCount);

  @Nullable
  public String getWithdrawCount() {
    return mWithdrawCount;
  }

  @NonNull
  public static SlotWithdrawalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument fill in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlotWithdrawalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters, but the view is not added to
    // it.
    return ViewDataBinding.<SlotWithdrawalLayoutBinding>inflateInternal(inflater, R.layout.slot_withdrawal_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SlotWithdrawalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlotWithdrawalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated view gets no parent layout parameters.
    return ViewDataBinding.<SlotWithdrawalLayoutBinding>inflateInternal(inflater, R.layout.slot_withdrawal_layout, null, false, component);
  }

  public static SlotWithdrawalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlotWithdrawalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from slot_withdrawal_layout, since the binding is
    // looked up by that layout id.
    return (SlotWithdrawalLayoutBinding)bind(component, view, R.layout.slot_withdrawal_layout);
  }
}
