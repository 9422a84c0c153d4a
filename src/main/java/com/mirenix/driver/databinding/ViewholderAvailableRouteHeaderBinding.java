/*
 * Declares the binding for the route header row layout. It holds the layout's single TextView and
 * a bindable Data value, and leaves setData abstract so a subclass decides how a new value reaches
 * the view. The static inflate and bind factories all resolve
 * R.layout.viewholder_available_route_header through ViewDataBinding. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
import com.mirenix.driver.ui.viewholder.AvailableRouteHeaderViewHolder;

public abstract class ViewholderAvailableRouteHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  /**
   * Stored by the subclass's setData and returned as-is by getData, so it stays null until setData
   * is first called.
   */
  @Bindable
  protected AvailableRouteHeaderViewHolder.Data mData;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observed-field slots the
   * binding keeps for change tracking.
   */
  protected ViewholderAvailableRouteHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  /**
   * An implementation is expected to store the value in mData and schedule a rebind so the header
   * text follows it.
   */
  public abstract void setData(@Nullable AvailableRouteHeaderViewHolder.Data Data);

  @Nullable
  public AvailableRouteHeaderViewHolder.Data getData() {
    return mData;
  }

  @NonNull
  public static ViewholderAvailableRouteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form only adds the default component, so both inflate paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderAvailableRouteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderAvailableRouteHeaderBinding>inflateInternal(inflater, R.layout.viewholder_available_route_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderAvailableRouteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderAvailableRouteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ViewholderAvailableRouteHeaderBinding>inflateInternal(inflater, R.layout.viewholder_available_route_header, null, false, component);
  }

  @NonNull
  public static ViewholderAvailableRouteHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderAvailableRouteHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderAvailableRouteHeaderBinding)bind(component, view, R.layout.viewholder_available_route_header);
  }
}
