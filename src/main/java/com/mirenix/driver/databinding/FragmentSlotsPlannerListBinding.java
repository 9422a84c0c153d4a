/*
 * Holds typed references to the views of the slots planner list layout and to the
 * SlotsPlannerListFragmentViewModel bound to them. The static inflate and bind methods load or
 * attach R.layout.fragment_slots_planner_list, and FragmentSlotsPlannerListBindingImpl supplies
 * setViewModel, which stores the model and refreshes these views from it. The withdrawal panel is
 * kept as a nested SlotWithdrawalLayoutBinding, so its views are reached through that object.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.SlotsPlannerListFragmentViewModel;

public abstract class FragmentSlotsPlannerListBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout confirmLayout;

  /**
   * Kept only as a reference; the Impl's executeBindings sets no value on this layout.
   */
  @NonNull
  public final ConstraintLayout plannerList;

  @NonNull
  public final TextView plannerListHeader;

  @NonNull
  public final TextView plannerListInfo;

  @NonNull
  public final RecyclerView slotsRecycler;

  @NonNull
  public final SlotWithdrawalLayoutBinding withdrawalLayout;

  /**
   * Written by the Impl's setViewModel before it requests a rebind; null until then.
   */
  @Bindable
  protected SlotsPlannerListFragmentViewModel mViewModel;

  /**
   * _localFieldCount is 2 in the Impl, one slot for the withdrawal binding and one for the view
   * model.
   */
  protected FragmentSlotsPlannerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, ConstraintLayout confirmLayout,
      ConstraintLayout plannerList, TextView plannerListHeader, TextView plannerListInfo,
      RecyclerView slotsRecycler, SlotWithdrawalLayoutBinding withdrawalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.confirmLayout = confirmLayout;
    this.plannerList = plannerList;
    this.plannerListHeader = plannerListHeader;
    this.plannerListInfo = plannerListInfo;
    this.slotsRecycler = slotsRecycler;
    this.withdrawalLayout = withdrawalLayout;
  }

  public abstract void setViewModel(@Nullable SlotsPlannerListFragmentViewModel viewModel);

  @Nullable
  public SlotsPlannerListFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSlotsPlannerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlotsPlannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSlotsPlannerListBinding>inflateInternal(inflater, R.layout.fragment_slots_planner_list, null, false, component);
  }

  @NonNull
  public static FragmentSlotsPlannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlotsPlannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlotsPlannerListBinding>inflateInternal(inflater, R.layout.fragment_slots_planner_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlotsPlannerListBinding bind(@NonNull View view) {
    // The view must be the root of fragment_slots_planner_list for the lookup to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlotsPlannerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSlotsPlannerListBinding)bind(component, view, R.layout.fragment_slots_planner_list);
  }
}
