/*
 * Declares the abstract binding type for the viewholder_parcel layout. It exposes the reference
 * text field and its TextInputLayout by name, holds the ParcelViewHolder.Data variable, and offers
 * static factories. The inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding and cast the result to this type. Subclasses supply setData, where the views
 * actually get refreshed.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewholder.ParcelViewHolder;

public abstract class ViewholderParcelBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText picupParcelReference;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout picupParcelReferenceLayout;
    // variables
    @Bindable
    protected ParcelViewHolder.Data mData;

    protected ViewholderParcelBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.textfield.TextInputEditText picupParcelReference
        , @NonNull com.google.android.material.textfield.TextInputLayout picupParcelReferenceLayout
        ) {
        // _localFieldCount tells the base class how many observable slots the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.picupParcelReference = picupParcelReference;
        this.picupParcelReferenceLayout = picupParcelReferenceLayout;
    }
        /**
         * Implementations store the data and schedule a rebind rather than updating the views at
         * once.
         */
        public abstract void setData(@Nullable ParcelViewHolder.Data Data);
        @Nullable
        public ParcelViewHolder.Data getData() {
            return mData;
        }
    @NonNull
    public static ViewholderParcelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderParcelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewholderParcelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_parcel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewholderParcelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderParcelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attachToRoot, so the returned root is detached and
        // gets no layout params from a parent.
        return (ViewholderParcelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_parcel, null, false, bindingComponent);
    }
    @NonNull
    public static ViewholderParcelBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderParcelBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Uses the viewholder_parcel layout id to obtain the binding for an already inflated view,
        // then casts it to this type.
        return (ViewholderParcelBinding)bind(bindingComponent, view, R.layout.viewholder_parcel);
    }
}
