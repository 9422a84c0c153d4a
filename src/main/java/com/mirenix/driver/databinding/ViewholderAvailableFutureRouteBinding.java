/*
 * Abstract binding for the available-future-route list item. It exposes the item's views (activate
 * button, text views, icon, guideline and spacer) and one bindable Data value from
 * AvailableFutureRouteViewHolder. ViewholderAvailableFutureRouteBindingImpl supplies setData and
 * the view updates. This class keeps the view references, returns mData and provides inflate and
 * bind factories, all of which use R.layout.viewholder_available_future_route.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewholder.AvailableFutureRouteViewHolder;

public abstract class ViewholderAvailableFutureRouteBinding extends ViewDataBinding {
  @NonNull
  public final Button activate;

  @NonNull
  public final TextView collectionDate;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView parcels;

  @NonNull
  public final TextView references;

  @NonNull
  public final View spacer;

  /**
   * Holds the item model; the subclass writes it in setData and reads it on each rebind and each
   * click.
   */
  @Bindable
  protected AvailableFutureRouteViewHolder.Data mData;

  /**
   * The view references arrive already cast from the subclass's bindings array; _localFieldCount
   * tells the base class how many observable objects are tracked.
   */
  protected ViewholderAvailableFutureRouteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button activate, TextView collectionDate, Guideline guideline1,
      ImageView icon, TextView name, TextView parcels, TextView references, View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activate = activate;
    this.collectionDate = collectionDate;
    this.guideline1 = guideline1;
    this.icon = icon;
    this.name = name;
    this.parcels = parcels;
    this.references = references;
    this.spacer = spacer;
  }

  public abstract void setData(@Nullable AvailableFutureRouteViewHolder.Data Data);

  @Nullable
  public AvailableFutureRouteViewHolder.Data getData() {
    return mData;
  }

  @NonNull
  public static ViewholderAvailableFutureRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overload delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderAvailableFutureRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ViewholderAvailableFutureRouteBinding>inflateInternal(inflater, R.layout.viewholder_available_future_route, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderAvailableFutureRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderAvailableFutureRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ViewholderAvailableFutureRouteBinding>inflateInternal(inflater, R.layout.viewholder_available_future_route, null, false, component);
  }

  public static ViewholderAvailableFutureRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderAvailableFutureRouteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for an already inflated view by its layout id; the cast assumes the view
    // came from this layout.
    return (ViewholderAvailableFutureRouteBinding)bind(component, view, R.layout.viewholder_available_future_route);
  }
}
