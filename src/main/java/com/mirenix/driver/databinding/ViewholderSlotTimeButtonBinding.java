/*
 * Binding type for the viewholder_slot_time_button layout. It exposes a tick ImageView and a time
 * TextView and holds one bindable SlotTimeButtonViewHolder.Data. Instances come from inflate or
 * bind and receive data through setData, which a subclass implements.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewholder.SlotTimeButtonViewHolder;

public abstract class ViewholderSlotTimeButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView slotTick;

  @NonNull
  public final TextView slotTime;

  /**
   * Stores the value last passed to setData; getData returns null before any call.
   */
  @Bindable
  protected SlotTimeButtonViewHolder.Data mData;

  /**
   * Stores the views handed in by the subclass; _localFieldCount is the number of observable
   * objects the base class tracks.
   */
  protected ViewholderSlotTimeButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView slotTick, TextView slotTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slotTick = slotTick;
    this.slotTime = slotTime;
  }

  public abstract void setData(@Nullable SlotTimeButtonViewHolder.Data data);

  @Nullable
  public SlotTimeButtonViewHolder.Data getData() {
    return mData;
  }

  /**
   * When root is non-null it supplies layout parameters; attachToRoot decides whether the new view
   * is also added to it.
   */
  @NonNull
  public static ViewholderSlotTimeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSlotTimeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderSlotTimeButtonBinding>inflateInternal(inflater, R.layout.viewholder_slot_time_button, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is unattached and its root layout attributes have no
   * parent to apply to.
   */
  @NonNull
  public static ViewholderSlotTimeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSlotTimeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderSlotTimeButtonBinding>inflateInternal(inflater, R.layout.viewholder_slot_time_button, null, false, component);
  }

  /**
   * The view must be the root of an inflated viewholder_slot_time_button layout; the result is
   * cast to this type.
   */
  public static ViewholderSlotTimeButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSlotTimeButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderSlotTimeButtonBinding)bind(component, view, R.layout.viewholder_slot_time_button);
  }
}
