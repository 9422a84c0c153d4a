/*
 * Declares the data-binding shape of a zone list row: a zoneText TextView, a zoneGo ImageView and
 * the ZoneItemViewHolder.Data they show. Subclasses implement setData and the binding. The static
 * inflate and bind methods produce a binding for R.layout.viewholder_zone_list_item, and the
 * overloads without a component use DataBindingUtil's default.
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
import com.mirenix.driver.ui.viewholder.ZoneItemViewHolder;

public abstract class ViewholderZoneListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView zoneGo;

  @NonNull
  public final TextView zoneText;

  /**
   * The last value passed to setData; getData returns it and subclasses bind from it.
   */
  @Bindable
  protected ZoneItemViewHolder.Data mData;

  protected ViewholderZoneListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView zoneGo, TextView zoneText) {
    // _localFieldCount is how many observable fields subclasses may register with the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.zoneGo = zoneGo;
    this.zoneText = zoneText;
  }

  public abstract void setData(@Nullable ZoneItemViewHolder.Data data);

  @Nullable
  public ZoneItemViewHolder.Data getData() {
    return mData;
  }

  @NonNull
  public static ViewholderZoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then follows the same path as the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderZoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderZoneListItemBinding>inflateInternal(inflater, R.layout.viewholder_zone_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderZoneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderZoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with no parent and no attachment.
    return ViewDataBinding.<ViewholderZoneListItemBinding>inflateInternal(inflater, R.layout.viewholder_zone_list_item, null, false, component);
  }

  @NonNull
  public static ViewholderZoneListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderZoneListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view belonging to the zone list item layout named in the call.
    return (ViewholderZoneListItemBinding)bind(component, view, R.layout.viewholder_zone_list_item);
  }
}
