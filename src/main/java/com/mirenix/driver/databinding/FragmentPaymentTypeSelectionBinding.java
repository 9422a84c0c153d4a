/*
 * Declares the typed handle for the payment-type screen: a RecyclerView for payment types, a
 * confirm button and the PaymentTypeSelectionViewModel that feeds them. Each static inflate and
 * bind method resolves R.layout.fragment_payment_type_selection through ViewDataBinding and
 * returns a FragmentPaymentTypeSelectionBinding. A concrete subclass's constructor fills the two
 * final view fields, and setViewModel stays abstract so that subclass can register for changes and
 * rebind.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.PaymentTypeSelectionViewModel;

/**
 * Base binding for the payment type list and its confirm button.
 */
public abstract class FragmentPaymentTypeSelectionBinding extends ViewDataBinding {
    @NonNull
    public final Button paymentTypeConfirm;
    @NonNull
    public final RecyclerView paymentTypesRecyclerView;
    /**
     * Holds the model set through setViewModel; it stays null until one is supplied, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected PaymentTypeSelectionViewModel mViewModel;

    /**
     * Both views arrive already located in the inflated tree; _localFieldCount sizes the
     * observed-object slots.
     */
    protected FragmentPaymentTypeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button paymentTypeConfirm, RecyclerView paymentTypesRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentTypeConfirm = paymentTypeConfirm;
        this.paymentTypesRecyclerView = paymentTypesRecyclerView;
    }

    public abstract void setViewModel(@Nullable PaymentTypeSelectionViewModel viewModel);

    @Nullable
    public PaymentTypeSelectionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPaymentTypeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, the usual entry point when no custom component is
        // needed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentTypeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true the layout is added to root, and a null
        // root gives no parent layout params.
        return ViewDataBinding.<FragmentPaymentTypeSelectionBinding>inflateInternal(inflater, R.layout.fragment_payment_type_selection, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaymentTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentTypeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller must add the root view itself.
        return ViewDataBinding.<FragmentPaymentTypeSelectionBinding>inflateInternal(inflater, R.layout.fragment_payment_type_selection, null, false, component);
    }
    public static FragmentPaymentTypeSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPaymentTypeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by the layout id, so view is expected to be the root of
        // fragment_payment_type_selection.
        return (FragmentPaymentTypeSelectionBinding)bind(component, view, R.layout.fragment_payment_type_selection);
    }
}
