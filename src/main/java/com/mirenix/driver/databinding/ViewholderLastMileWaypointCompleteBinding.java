/*
 * Declares the views and bound data of a completed last-mile waypoint row, plus the static ways to
 * obtain a binding for it. The inflate overloads build the viewholder_last_mile_waypoint_complete
 * layout, and the bind overloads attach to a view that already exists.
 * ViewholderLastMileWaypointCompleteBindingImpl supplies setData and the rebinding logic.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewholder.LastMileWaypointCompleteViewHolder;

public abstract class ViewholderLastMileWaypointCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final RelativeLayout lineCompleteRoot;

  /**
   * Starts null and is set only by setData in the subclass. getData returns it as stored.
   */
  @Bindable
  protected LastMileWaypointCompleteViewHolder.Data mData;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the subclass
   * passes 1, for data.
   */
  protected ViewholderLastMileWaypointCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deliveryText, RelativeLayout lineCompleteRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryText = deliveryText;
    this.lineCompleteRoot = lineCompleteRoot;
  }

  public abstract void setData(@Nullable LastMileWaypointCompleteViewHolder.Data data);

  @Nullable
  public LastMileWaypointCompleteViewHolder.Data getData() {
    return mData;
  }

  @NonNull
  public static ViewholderLastMileWaypointCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderLastMileWaypointCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow the usual LayoutInflater rules. The returned type is chosen by
    // the layout id.
    return ViewDataBinding.<ViewholderLastMileWaypointCompleteBinding>inflateInternal(inflater, R.layout.viewholder_last_mile_waypoint_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderLastMileWaypointCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderLastMileWaypointCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ViewholderLastMileWaypointCompleteBinding>inflateInternal(inflater, R.layout.viewholder_last_mile_waypoint_complete, null, false, component);
  }

  public static ViewholderLastMileWaypointCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderLastMileWaypointCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class builds the binding for this layout id over the given view, and the result is
    // cast to this type.
    return (ViewholderLastMileWaypointCompleteBinding)bind(component, view, R.layout.viewholder_last_mile_waypoint_complete);
  }
}
