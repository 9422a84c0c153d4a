/*
 * Declares the typed view fields and view-model slot for the fragment_load_summary layout.
 * Subclasses must implement setViewModel. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the result
 * to this type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.mirenix.driver.ui.viewModel.LastMileSummaryViewModel;

public abstract class FragmentLoadSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout availableReDeliveries;

  @NonNull
  public final TextView availableReDeliveriesMessage;

  @NonNull
  public final Button availableReDeliveriesRequest;

  @NonNull
  public final TextView tripBusinessNames;

  @NonNull
  public final TextView tripCustomerRef;

  @NonNull
  public final RecyclerView tripRecyclerView;

  @Bindable
  protected LastMileSummaryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentLoadSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout availableReDeliveries, TextView availableReDeliveriesMessage,
      Button availableReDeliveriesRequest, TextView tripBusinessNames, TextView tripCustomerRef,
      RecyclerView tripRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableReDeliveries = availableReDeliveries;
    this.availableReDeliveriesMessage = availableReDeliveriesMessage;
    this.availableReDeliveriesRequest = availableReDeliveriesRequest;
    this.tripBusinessNames = tripBusinessNames;
    this.tripCustomerRef = tripCustomerRef;
    this.tripRecyclerView = tripRecyclerView;
  }

  public abstract void setViewModel(@Nullable LastMileSummaryViewModel viewModel);

  @Nullable
  public LastMileSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoadSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the deprecated overload, which does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoadSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadSummaryBinding>inflateInternal(inflater, R.layout.fragment_load_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoadSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadSummaryBinding>inflateInternal(inflater, R.layout.fragment_load_summary, null, false, component);
  }

  public static FragmentLoadSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLoadSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id lets the base class pick the binding matching
    // this layout before the cast.
    return (FragmentLoadSummaryBinding)bind(component, view, R.layout.fragment_load_summary);
  }
}
