/*
 * Declares the binding type for the payment-type layout: three public views (card, image and
 * title), the bindable data field, and static entry points that inflate or attach the layout. Each
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. Those twins pass R.layout.viewholder_payment_type to ViewDataBinding, which
 * builds the concrete binding. setData is abstract, so the subclass decides how a new object marks
 * views for refresh.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.ui.viewholder.PaymentTypeViewHolder;

public abstract class ViewholderPaymentTypeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected PaymentTypeViewHolder.Data mData;

    /**
     * _localFieldCount tells the base class how many observable slots to track. The three views
     * arrive already located and cast by the subclass.
     */
    protected ViewholderPaymentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           androidx.cardview.widget.CardView cardView, android.widget.ImageView image, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.image = image;
        this.title = title;
    }

    @Nullable
    public PaymentTypeViewHolder.Data getData() {
        // Returns the last object given to setData, or null before any call.
        return mData;
    }

    public abstract void setData(@Nullable PaymentTypeViewHolder.Data Data);

    @NonNull
    public static ViewholderPaymentTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Hands root and attachToRoot through unchanged to layout inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderPaymentTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ViewholderPaymentTypeBinding>inflateInternal(inflater, com.mirenix.driver.R.layout.viewholder_payment_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewholderPaymentTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderPaymentTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent view, the layout is inflated detached, with attachToRoot set to false.
        return androidx.databinding.ViewDataBinding.<ViewholderPaymentTypeBinding>inflateInternal(inflater, com.mirenix.driver.R.layout.viewholder_payment_type, null, false, bindingComponent);
    }

    public static ViewholderPaymentTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderPaymentTypeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Creates the binding for the given layout id. The cast assumes view was inflated from the
        // payment-type layout.
        return (ViewholderPaymentTypeBinding) bind(bindingComponent, view, com.mirenix.driver.R.layout.viewholder_payment_type);
    }
}
