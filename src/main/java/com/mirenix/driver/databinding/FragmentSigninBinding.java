/*
 * Holds the view references and factory methods for the fragment_signin layout, bound to a
 * SignInViewModel. The constructor only stores the views it receives; a subclass implements
 * setViewModel and keeps mViewModel, which getViewModel returns. The inflate overloads build a
 * binding by inflating the layout, and bind attaches one to an existing view. The overloads
 * without a component argument pass DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.SignInViewModel;

public abstract class FragmentSigninBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText authEmail;
    @NonNull
    public final TextInputLayout authEmailLayout;
    @NonNull
    public final Button authForgot;
    @NonNull
    public final TextInputEditText authPassword;
    @NonNull
    public final TextInputLayout authPasswordLayout;
    @NonNull
    public final Button authSubmit;
    @NonNull
    public final ConstraintLayout contentMain;
    @NonNull
    public final ImageView logoLayout;
    @NonNull
    public final TextView signUp;
    /**
     * A nested ToolbarBinding rather than a view, so the toolbar's views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbarHolder;
    @Bindable
    protected SignInViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass will register.
     */
    protected FragmentSigninBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText authEmail, TextInputLayout authEmailLayout, Button authForgot
        , TextInputEditText authPassword, TextInputLayout authPasswordLayout, Button authSubmit
        , ConstraintLayout contentMain, ImageView logoLayout, TextView signUp, ToolbarBinding toolbarHolder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authEmail = authEmail;
        this.authEmailLayout = authEmailLayout;
        this.authForgot = authForgot;
        this.authPassword = authPassword;
        this.authPasswordLayout = authPasswordLayout;
        this.authSubmit = authSubmit;
        this.contentMain = contentMain;
        this.logoLayout = logoLayout;
        this.signUp = signUp;
        this.toolbarHolder = toolbarHolder;
    }

    /**
     * The subclass must store the view model and request a rebind.
     */
    public abstract void setViewModel(@Nullable SignInViewModel viewModel);

    @Nullable
    public SignInViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_signin, adding it to root only when attachToRoot is true, and
        // returns the binding typed as this class.
        return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, R.layout.fragment_signin, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, R.layout.fragment_signin, null, false, component);
    }
    public static FragmentSigninBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSigninBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over a view expected to come from fragment_signin, and casts the
        // result to this class.
        return (FragmentSigninBinding)bind(component, view, R.layout.fragment_signin);
    }
}
