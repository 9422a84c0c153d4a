/*
 * Declares the typed handle for the fragment_payment_complete layout, exposing its acknowledge and
 * retry buttons, result image and message as fields plus a slot for a PaymentCompleteViewModel.
 * The static inflate and bind methods hand the layout id to the base ViewDataBinding helpers,
 * which build the concrete subclass, fill the fields and return it as this type.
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

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.PaymentCompleteViewModel;

public abstract class FragmentPaymentCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button acknowledge;

  @NonNull
  public final ImageView completeImage;

  @NonNull
  public final TextView completeMessage;

  @NonNull
  public final Button retry;

  /**
   * Current view model, null until setViewModel stores one; getViewModel returns it directly.
   */
  @Bindable
  protected PaymentCompleteViewModel mViewModel;

  /**
   * The view arguments come from the subclass's mapped view array; the shown subclass passes 1 as
   * _localFieldCount, for the view model.
   */
  protected FragmentPaymentCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button acknowledge, ImageView completeImage, TextView completeMessage,
      Button retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acknowledge = acknowledge;
    this.completeImage = completeImage;
    this.completeMessage = completeMessage;
    this.retry = retry;
  }

  public abstract void setViewModel(@Nullable PaymentCompleteViewModel viewModel);

  @Nullable
  public PaymentCompleteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentCompleteBinding>inflateInternal(inflater, R.layout.fragment_payment_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a container.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentCompleteBinding>inflateInternal(inflater, R.layout.fragment_payment_complete, null, false, component);
  }

  public static FragmentPaymentCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_payment_complete layout; the cast narrows the base
   * result to this type.
   */
  @Deprecated
  public static FragmentPaymentCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentCompleteBinding)bind(component, view, R.layout.fragment_payment_complete);
  }
}
