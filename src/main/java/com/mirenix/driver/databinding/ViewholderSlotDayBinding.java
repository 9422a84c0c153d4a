/*
 * Binding type for the viewholder_slot_day layout. It exposes the day row's views, including the
 * slots RecyclerView and the parcelRoot ConstraintLayout, and keeps one bindable
 * SlotDayViewHolder.Data. Callers obtain it from inflate or bind, then use setData, implemented by
 * a subclass, to supply the data that drives the texts, visibilities and slot list.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewholder.SlotDayViewHolder;

public abstract class ViewholderSlotDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView noSlots;

  /**
   * The layout's root view; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout parcelRoot;

  @NonNull
  public final RecyclerView slots;

  @NonNull
  public final TextView spacer1;

  @NonNull
  public final TextView spacer2;

  @NonNull
  public final TextView today;

  /**
   * Stores what setData last received; getData returns it, and it is null before any call.
   */
  @Bindable
  protected SlotDayViewHolder.Data mData;

  /**
   * The views arrive already located and are only stored; _localFieldCount sizes the base class's
   * table of observed objects.
   */
  protected ViewholderSlotDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView date, TextView day, TextView noSlots, ConstraintLayout parcelRoot,
      RecyclerView slots, TextView spacer1, TextView spacer2, TextView today) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.date = date;
    this.day = day;
    this.noSlots = noSlots;
    this.parcelRoot = parcelRoot;
    this.slots = slots;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.today = today;
  }

  public abstract void setData(@Nullable SlotDayViewHolder.Data data);

  @Nullable
  public SlotDayViewHolder.Data getData() {
    return mData;
  }

  /**
   * When root is non-null it provides layout parameters; the new view is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ViewholderSlotDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSlotDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderSlotDayBinding>inflateInternal(inflater, R.layout.viewholder_slot_day, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is never attached and the root element's layout attributes
   * have nothing to resolve against.
   */
  @NonNull
  public static ViewholderSlotDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSlotDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderSlotDayBinding>inflateInternal(inflater, R.layout.viewholder_slot_day, null, false, component);
  }

  /**
   * Expects the root view of an already-inflated viewholder_slot_day layout and casts the result
   * to this type.
   */
  public static ViewholderSlotDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSlotDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderSlotDayBinding)bind(component, view, R.layout.viewholder_slot_day);
  }
}
