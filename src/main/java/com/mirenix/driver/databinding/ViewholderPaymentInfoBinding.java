/*
 * Abstract binding for a payment-info item. It holds final references to six views and the
 * bindable Data variable, and a subclass implements setData. Static inflate and bind methods
 * create the binding from the viewholder_payment_info layout, using the default binding component
 * unless one is given.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewholder.PaymentInfoViewHolder;

/**
 * The view fields are fixed in the constructor and cannot be null.
 */
public abstract class ViewholderPaymentInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView notPaid;

  @NonNull
  public final LinearLayout notPaidHolder;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toBePaid;

  @NonNull
  public final LinearLayout toBePaidHolder;

  /**
   * mData is read by getData and written by the concrete setData.
   */
  @Bindable
  protected PaymentInfoViewHolder.Data mData;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for the subclass.
   */
  protected ViewholderPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView notPaid, LinearLayout notPaidHolder, TextView title,
      TextView toBePaid, LinearLayout toBePaidHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.notPaid = notPaid;
    this.notPaidHolder = notPaidHolder;
    this.title = title;
    this.toBePaid = toBePaid;
    this.toBePaidHolder = toBePaidHolder;
  }

  public abstract void setData(@Nullable PaymentInfoViewHolder.Data data);

  @Nullable
  public PaymentInfoViewHolder.Data getData() {
    return mData;
  }

  @NonNull
  public static ViewholderPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root is used as the parent for layout parameters, and the view is attached to it only if
    // attachToRoot is true.
    return inflateInternal(inflater, R.layout.viewholder_payment_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewholderPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root view gets no parent layout parameters and is not attached.
    return inflateInternal(inflater, R.layout.viewholder_payment_info, null, false, bindingComponent);
  }

  @NonNull
  public static ViewholderPaymentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderPaymentInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from the viewholder_payment_info layout for the cast to this type to
    // succeed.
    return (ViewholderPaymentInfoBinding)bind(bindingComponent, view, R.layout.viewholder_payment_info);
  }
}
