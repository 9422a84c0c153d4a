/*
 * Holds typed references to the views of the slots planner days layout, together with the view
 * model bound to them, so a screen reaches each view without searching for it. The static inflate
 * and bind methods load or attach R.layout.fragment_slots_planner_days and return an instance of a
 * concrete subclass. That subclass must implement setViewModel to store the model in mViewModel
 * and carry its values into these views. The seven day tabs and the withdrawal panel are held as
 * their own binding objects rather than plain views, so their inner views and variables are
 * reached through them. Every reference is assigned once in the constructor and is final
 * afterwards.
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
import com.mirenix.driver.ui.viewModel.SlotsPlannerDaysFragmentViewModel;

public abstract class FragmentSlotsPlannerDaysBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmCount;

  @NonNull
  public final ConstraintLayout confirmCountLayout;

  @NonNull
  public final TextView confirmInfo;

  @NonNull
  public final ConstraintLayout confirmLayout;

  @NonNull
  public final ConstraintLayout daysLayout;

  /**
   * One binding per weekday tab; all seven share the SlotDayInfoTabBinding type, so a change to
   * that layout's fields affects every day at once.
   */
  @NonNull
  public final SlotDayInfoTabBinding fridayLayout;

  @NonNull
  public final TextView fullyBooked;

  @NonNull
  public final TextView info;

  @NonNull
  public final SlotDayInfoTabBinding mondayLayout;

  @NonNull
  public final TextView noSlots;

  @NonNull
  public final SlotDayInfoTabBinding saturdayLayout;

  @NonNull
  public final RecyclerView slotsRecycler;

  @NonNull
  public final SlotDayInfoTabBinding sundayLayout;

  @NonNull
  public final SlotDayInfoTabBinding thursdayLayout;

  @NonNull
  public final SlotDayInfoTabBinding tuesdayLayout;

  @NonNull
  public final SlotDayInfoTabBinding wednesdayLayout;

  @NonNull
  public final Button withdrawalButton;

  /**
   * Nested binding for the withdrawal panel; its own views and variables are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final SlotWithdrawalLayoutBinding withdrawalLayout;

  @NonNull
  public final TextView zoneText;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel returns it as is, so
   * callers must handle null.
   */
  @Bindable
  protected SlotsPlannerDaysFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks; the
   * view arguments arrive already located in the inflated layout and are only stored here.
   */
  protected FragmentSlotsPlannerDaysBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmCount, ConstraintLayout confirmCountLayout,
      TextView confirmInfo, ConstraintLayout confirmLayout, ConstraintLayout daysLayout,
      SlotDayInfoTabBinding fridayLayout, TextView fullyBooked, TextView info,
      SlotDayInfoTabBinding mondayLayout, TextView noSlots, SlotDayInfoTabBinding saturdayLayout,
      RecyclerView slotsRecycler, SlotDayInfoTabBinding sundayLayout,
      SlotDayInfoTabBinding thursdayLayout, SlotDayInfoTabBinding tuesdayLayout,
      SlotDayInfoTabBinding wednesdayLayout, Button withdrawalButton,
      SlotWithdrawalLayoutBinding withdrawalLayout, TextView zoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmCount = confirmCount;
    this.confirmCountLayout = confirmCountLayout;
    this.confirmInfo = confirmInfo;
    this.confirmLayout = confirmLayout;
    this.daysLayout = daysLayout;
    this.fridayLayout = fridayLayout;
    this.fullyBooked = fullyBooked;
    this.info = info;
    this.mondayLayout = mondayLayout;
    this.noSlots = noSlots;
    this.saturdayLayout = saturdayLayout;
    this.slotsRecycler = slotsRecycler;
    this.sundayLayout = sundayLayout;
    this.thursdayLayout = thursdayLayout;
    this.tuesdayLayout = tuesdayLayout;
    this.wednesdayLayout = wednesdayLayout;
    this.withdrawalButton = withdrawalButton;
    this.withdrawalLayout = withdrawalLayout;
    this.zoneText = zoneText;
  }

  /**
   * Abstract, so the concrete binding decides how the model reaches the views; the annotation
   * allows null, which leaves the binding without a model.
   */
  public abstract void setViewModel(@Nullable SlotsPlannerDaysFragmentViewModel viewModel);

  @Nullable
  public SlotsPlannerDaysFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSlotsPlannerDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil and inflates with no parent, so the
    // caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlotsPlannerDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the root
    // view at inflation time.
    return ViewDataBinding.<FragmentSlotsPlannerDaysBinding>inflateInternal(inflater, R.layout.fragment_slots_planner_days, null, false, component);
  }

  @NonNull
  public static FragmentSlotsPlannerDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; the binding returned still
    // wraps that same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlotsPlannerDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlotsPlannerDaysBinding>inflateInternal(inflater, R.layout.fragment_slots_planner_days, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlotsPlannerDaysBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one; the view must be the root of
    // fragment_slots_planner_days.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlotsPlannerDaysBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentSlotsPlannerDaysBinding)bind(component, view, R.layout.fragment_slots_planner_days);
  }
}
