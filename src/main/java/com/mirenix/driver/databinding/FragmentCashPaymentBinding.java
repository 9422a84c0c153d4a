/*
 * Holds the views of the cash payment layout and its view model, and creates a binding either by
 * inflating the layout or by binding a view that already exists. The static inflate and bind
 * methods all pass R.layout.fragment_cash_payment to the data binding library, which creates the
 * concrete subclass. That subclass implements setViewModel and fills the view fields through the
 * protected constructor.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.CashPaymentViewModel;

/**
 * Base binding for the cash payment layout: the amount due, the amount collected (two-way), the change and the accept button.
 */
public abstract class FragmentCashPaymentBinding extends ViewDataBinding {
    /**
     * The view fields are final and are set once by the constructor for the lifetime of the
     * binding.
     */
    @NonNull
    public final Button cashAccept;
    @NonNull
    public final TextView cashAmount;
    @NonNull
    public final TextInputLayout cashAmountCollected;
    @NonNull
    public final TextInputEditText cashAmountCollectedText;
    @NonNull
    public final TextView cashChange;
    @NonNull
    public final TextView cashHeader;
    @NonNull
    public final ImageView cashIcon;
    @Bindable
    protected CashPaymentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks, and it is passed
     * on to ViewDataBinding.
     */
    protected FragmentCashPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cashAccept, TextView cashAmount, TextInputLayout cashAmountCollected, TextInputEditText cashAmountCollectedText, TextView cashChange, TextView cashHeader, ImageView cashIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashAccept = cashAccept;
        this.cashAmount = cashAmount;
        this.cashAmountCollected = cashAmountCollected;
        this.cashAmountCollectedText = cashAmountCollectedText;
        this.cashChange = cashChange;
        this.cashHeader = cashHeader;
        this.cashIcon = cashIcon;
    }

    public abstract void setViewModel(@Nullable CashPaymentViewModel viewModel);

    /**
     * Null until a view model has been set.
     */
    @Nullable
    public CashPaymentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; root supplies the layout parameters and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static FragmentCashPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCashPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCashPaymentBinding>inflateInternal(inflater, R.layout.fragment_cash_payment, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root view is not attached to anything.
     */
    @NonNull
    public static FragmentCashPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCashPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCashPaymentBinding>inflateInternal(inflater, R.layout.fragment_cash_payment, null, false, component);
    }
    /**
     * Binds a view that is already inflated; the cast assumes the view comes from
     * fragment_cash_payment.
     */
    public static FragmentCashPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCashPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCashPaymentBinding)bind(component, view, R.layout.fragment_cash_payment);
    }
}
