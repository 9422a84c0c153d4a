/*
 * Declares the abstract data binding for a slot day tab. It exposes the date, day and month
 * TextViews and holds five bindable values: a day click listener, a card color int and three
 * strings. Each value has a getter here, while its setter is abstract and left to the concrete
 * subclass. The static inflate and bind methods resolve R.layout.slot_day_info_tab through
 * ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.view.SlotDaySelectClickedListener;

public abstract class SlotDayInfoTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView monthText;

  @Bindable
  protected SlotDaySelectClickedListener mDayClickListener;

  /**
   * A primitive int, so it reads 0 until setCardColor is called, while the reference-typed values
   * start as null.
   */
  @Bindable
  protected int mCardColor;

  @Bindable
  protected String mMonth;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mDay;

  protected SlotDayInfoTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, TextView dayText, TextView monthText) {
    // _localFieldCount is the number of observable slots the subclass reserves, and it is passed
    // unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.dayText = dayText;
    this.monthText = monthText;
  }

  public abstract void setDayClickListener(@Nullable SlotDaySelectClickedListener dayClickListener);

  @Nullable
  public SlotDaySelectClickedListener getDayClickListener() {
    return mDayClickListener;
  }

  public abstract void setCardColor(int cardColor);

  public int getCardColor() {
    return mCardColor;
  }

  public abstract void setMonth(@Nullable String month);

  @Nullable
  public String getMonth() {
    return mMonth;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setDay(@Nullable String day);

  @Nullable
  public String getDay() {
    return mDay;
  }

  @NonNull
  public static SlotDayInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlotDayInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding create the matching concrete binding. The parent supplies
    // layout params and is attached to only when attachToRoot is true.
    return ViewDataBinding.<SlotDayInfoTabBinding>inflateInternal(inflater, R.layout.slot_day_info_tab, root, attachToRoot, component);
  }

  @NonNull
  public static SlotDayInfoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlotDayInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<SlotDayInfoTabBinding>inflateInternal(inflater, R.layout.slot_day_info_tab, null, false, component);
  }

  public static SlotDayInfoTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlotDayInfoTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from slot_day_info_tab and casts the result, so the view must
    // come from that layout.
    return (SlotDayInfoTabBinding)bind(component, view, R.layout.slot_day_info_tab);
  }
}
