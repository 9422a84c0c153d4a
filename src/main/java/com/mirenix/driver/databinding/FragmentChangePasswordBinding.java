/*
 * Declares the typed handle for the change-password layout: a submit button, three password edit
 * texts and the three text input layouts around them, plus the ChangePasswordViewModel that drives
 * them. Each static inflate and bind method resolves R.layout.fragment_change_password through
 * ViewDataBinding and returns a FragmentChangePasswordBinding. A concrete subclass's constructor
 * fills the final view fields, and setViewModel is left abstract so that subclass can register for
 * changes and schedule a rebind. Callers inflate or bind first, then hand in a view model.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.ChangePasswordViewModel;

/**
 * Base binding for the change password form: three password fields, their errors and the submit button.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button changePasswordSubmit;
    @NonNull
    public final TextInputEditText confirmNewPassword;
    @NonNull
    public final TextInputLayout confirmNewPasswordLayout;
    @NonNull
    public final TextInputEditText newPassword;
    @NonNull
    public final TextInputLayout newPasswordLayout;
    @NonNull
    public final TextInputEditText password;
    @NonNull
    public final TextInputLayout passwordLayout;
    /**
     * Holds the model set through setViewModel; it stays null until one is supplied, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected ChangePasswordViewModel mViewModel;

    /**
     * The views arrive already located in the inflated tree, and _localFieldCount sizes the slots
     * ViewDataBinding keeps for observed objects.
     */
    protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button changePasswordSubmit, TextInputEditText confirmNewPassword, TextInputLayout confirmNewPasswordLayout, TextInputEditText newPassword, TextInputLayout newPasswordLayout, TextInputEditText password, TextInputLayout passwordLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePasswordSubmit = changePasswordSubmit;
        this.confirmNewPassword = confirmNewPassword;
        this.confirmNewPasswordLayout = confirmNewPasswordLayout;
        this.newPassword = newPassword;
        this.newPasswordLayout = newPasswordLayout;
        this.password = password;
        this.passwordLayout = passwordLayout;
    }

    public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

    @Nullable
    public ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so this is the form to call unless a
        // custom component is needed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true the inflated layout is added to root, and
        // a null root gives no parent layout params.
        return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
    }
    public static FragmentChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by the layout id, so view is expected to be the root of
        // fragment_change_password.
        return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
    }
}
