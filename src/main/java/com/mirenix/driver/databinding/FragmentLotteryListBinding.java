/*
 * Declares the binding for the fragment_lottery_list layout: a RecyclerView field and a bindable
 * LotteryListViewModel. Its static factories either inflate that layout or bind a view that is
 * already inflated. setViewModel is abstract; mViewModel is protected and @Bindable so a subclass
 * can store and announce it, and getViewModel returns it unchanged.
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
import com.mirenix.driver.ui.viewModel.LotteryListViewModel;

public abstract class FragmentLotteryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lotteryCardsRecyclerView;

  @Bindable
  protected LotteryListViewModel mViewModel;

  protected FragmentLotteryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lotteryCardsRecyclerView) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.lotteryCardsRecyclerView = lotteryCardsRecyclerView;
  }

  public abstract void setViewModel(@Nullable LotteryListViewModel viewModel);

  @Nullable
  public LotteryListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLotteryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLotteryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_lottery_list and returns its binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<FragmentLotteryListBinding>inflateInternal(inflater, R.layout.fragment_lottery_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLotteryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLotteryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentLotteryListBinding>inflateInternal(inflater, R.layout.fragment_lottery_list, null, false, component);
  }

  @NonNull
  public static FragmentLotteryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLotteryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_lottery_list instead of inflating a new one.
    return (FragmentLotteryListBinding)bind(component, view, R.layout.fragment_lottery_list);
  }
}
