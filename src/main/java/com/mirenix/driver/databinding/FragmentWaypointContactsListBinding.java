/*
 * Wraps the fragment_waypoint_contacts_list layout, exposing a RecyclerView for contacts and a
 * TextView for the customer reference, plus a slot for a WaypointContactsListViewModel. The static
 * inflate and bind factories delegate to ViewDataBinding, which returns a concrete subclass.
 * Callers then supply the model through setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.WaypointContactsListViewModel;

public abstract class FragmentWaypointContactsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final TextView tripCustomerRef;

  /**
   * Holds the model last passed to setViewModel and is null until then; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected WaypointContactsListViewModel mViewModel;

  /**
   * Both views arrive already located and are stored in final fields, so the references never
   * change after construction.
   */
  protected FragmentWaypointContactsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contactsRecyclerView, TextView tripCustomerRef) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsRecyclerView = contactsRecyclerView;
    this.tripCustomerRef = tripCustomerRef;
  }

  public abstract void setViewModel(WaypointContactsListViewModel viewModel);

  public WaypointContactsListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root gives layout parameters, and the view is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentWaypointContactsListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaypointContactsListBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaypointContactsListBinding>inflateInternal(inflater, R.layout.fragment_waypoint_contacts_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view.
   */
  @NonNull
  public static FragmentWaypointContactsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaypointContactsListBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaypointContactsListBinding>inflateInternal(inflater, R.layout.fragment_waypoint_contacts_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the library bind result is cast to this
   * binding type.
   */
  public static FragmentWaypointContactsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument bind but with an explicit component, which may be null.
   */
  @Deprecated
  public static FragmentWaypointContactsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWaypointContactsListBinding)bind(component, view, R.layout.fragment_waypoint_contacts_list);
  }
}
