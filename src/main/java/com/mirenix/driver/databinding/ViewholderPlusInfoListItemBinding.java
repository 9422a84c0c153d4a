/*
 * Declares the binding type for the plus-info list item layout: public name, title-row and card
 * views, the bindable data field, and static inflate and bind helpers. Overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated variants. Those
 * variants hand R.layout.viewholder_plus_info_list_item to ViewDataBinding to create the concrete
 * binding. Subclasses supply setData.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.ui.viewholder.PlusInfoItemViewHolder;

public abstract class ViewholderPlusInfoListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView plusInfoCardName;
    @NonNull
    public final android.widget.LinearLayout plusInfoCardTitleLayout;
    @NonNull
    public final androidx.cardview.widget.CardView plusInfoCardview;
    @Bindable
    protected PlusInfoItemViewHolder.Data mData;

    /**
     * The subclass passes the views already cast. _localFieldCount sets how many observable
     * objects the base class can track.
     */
    protected ViewholderPlusInfoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                android.widget.TextView plusInfoCardName, android.widget.LinearLayout plusInfoCardTitleLayout, androidx.cardview.widget.CardView plusInfoCardview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.plusInfoCardName = plusInfoCardName;
        this.plusInfoCardTitleLayout = plusInfoCardTitleLayout;
        this.plusInfoCardview = plusInfoCardview;
    }

    @Nullable
    public PlusInfoItemViewHolder.Data getData() {
        // Returns null until setData has been called.
        return mData;
    }

    public abstract void setData(@Nullable PlusInfoItemViewHolder.Data Data);

    @NonNull
    public static ViewholderPlusInfoListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderPlusInfoListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed unchanged to layout inflation.
        return androidx.databinding.ViewDataBinding.<ViewholderPlusInfoListItemBinding>inflateInternal(inflater, com.mirenix.driver.R.layout.viewholder_plus_info_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewholderPlusInfoListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderPlusInfoListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching.
        return androidx.databinding.ViewDataBinding.<ViewholderPlusInfoListItemBinding>inflateInternal(inflater, com.mirenix.driver.R.layout.viewholder_plus_info_list_item, null, false, bindingComponent);
    }

    public static ViewholderPlusInfoListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderPlusInfoListItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view comes from the plus-info list item layout; the binding is created
        // for that layout id.
        return (ViewholderPlusInfoListItemBinding) bind(bindingComponent, view, com.mirenix.driver.R.layout.viewholder_plus_info_list_item);
    }
}
