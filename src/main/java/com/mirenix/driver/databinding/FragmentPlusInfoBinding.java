/*
 * Gives the Plus info screen typed access to its list view and its view model, and builds that
 * binding either by inflating the fragment_plus_info layout or by wrapping a view already inflated
 * from it. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component, then call the overload that takes one. Those end in ViewDataBinding.inflateInternal
 * or bind with the same layout id. setViewModel is abstract, while getViewModel only returns the
 * stored field.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.PlusInfoViewModel;

/**
 * Base binding for the Plus businesses list.
 */
public abstract class FragmentPlusInfoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView lotteryCardsRecyclerView;
    /**
     * Stored by the subclass's setViewModel; getViewModel returns it as is, so it is null until a
     * model is set.
     */
    @Bindable
    protected PlusInfoViewModel mViewModel;

    protected FragmentPlusInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView lotteryCardsRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lotteryCardsRecyclerView = lotteryCardsRecyclerView;
    }

    public abstract void setViewModel(@Nullable PlusInfoViewModel viewModel);

    @Nullable
    public PlusInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPlusInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlusInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlusInfoBinding>inflateInternal(inflater, R.layout.fragment_plus_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPlusInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlusInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FragmentPlusInfoBinding>inflateInternal(inflater, R.layout.fragment_plus_info, null, false, component);
    }
    public static FragmentPlusInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlusInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPlusInfoBinding)bind(component, view, R.layout.fragment_plus_info);
    }
}
