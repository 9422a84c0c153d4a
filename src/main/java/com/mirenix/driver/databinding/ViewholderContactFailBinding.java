/*
 * Declares the binding for the viewholder_contact_fail layout: typed references to its card, the
 * included completion overlay, the cannot-deliver button and the root row, plus a bindable
 * listener whose setter the concrete binding supplies. Every static inflate and bind method ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.viewholder_contact_fail. The
 * overloads that take no component pass DataBindingUtil's default component.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewholder.ContactFailViewHolder;

public abstract class ViewholderContactFailBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    /**
     * contactOverlay is the binding of an included layout, not a view; callers reach the overlay's
     * own views through it.
     */
    @NonNull
    public final ContactCompleteOverlayBinding contactOverlay;
    @NonNull
    public final AppCompatButton contactsCannotDeliver;
    @NonNull
    public final LinearLayout inProgressCardMain;
    /**
     * mListener holds the current listener; the subclass's setListener writes it and getListener
     * reads it back.
     */
    @Bindable
    protected ContactFailViewHolder.Listener mListener;

    protected ViewholderContactFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, ContactCompleteOverlayBinding contactOverlay,
        AppCompatButton contactsCannotDeliver, LinearLayout inProgressCardMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contactOverlay = contactOverlay;
        this.contactsCannotDeliver = contactsCannotDeliver;
        this.inProgressCardMain = inProgressCardMain;
    }

    public abstract void setListener(@Nullable ContactFailViewHolder.Listener listener);
    @Nullable
    public ContactFailViewHolder.Listener getListener() {
        return mListener;
    }

    @NonNull
    public static ViewholderContactFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderContactFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewholderContactFailBinding>inflateInternal(inflater, R.layout.viewholder_contact_fail, root, attachToRoot, component);
    }
    @NonNull
    public static ViewholderContactFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderContactFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the inflated layout is returned on its own.
        return ViewDataBinding.<ViewholderContactFailBinding>inflateInternal(inflater, R.layout.viewholder_contact_fail, null, false, component);
    }
    @NonNull
    public static ViewholderContactFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderContactFailBinding bind(@NonNull View view, @Nullable Object component) {
        // bind wraps an already inflated view of this layout instead of inflating a new one.
        return (ViewholderContactFailBinding)bind(component, view, R.layout.viewholder_contact_fail);
    }
}
