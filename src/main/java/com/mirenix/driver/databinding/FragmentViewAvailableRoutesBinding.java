/*
 * Wraps the fragment_view_available_routes layout, exposing its RecyclerView and a slot for a
 * ViewAvailableRoutesFragmentViewModel. The static inflate and bind factories delegate to
 * ViewDataBinding, which builds a concrete subclass. Callers then hand a model to setViewModel,
 * and the subclass pushes the model's data into routesRecyclerView.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.ViewAvailableRoutesFragmentViewModel;

public abstract class FragmentViewAvailableRoutesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView routesRecyclerView;

  /**
   * Holds the model last passed to setViewModel and is null until then; the subclass reads it each
   * time it rebinds.
   */
  @Bindable
  protected ViewAvailableRoutesFragmentViewModel mViewModel;

  /**
   * Takes the already located RecyclerView, so the public field is fixed for the binding's whole
   * life; _localFieldCount is how many observables the subclass watches.
   */
  protected FragmentViewAvailableRoutesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView routesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.routesRecyclerView = routesRecyclerView;
  }

  public abstract void setViewModel(ViewAvailableRoutesFragmentViewModel viewModel);

  public ViewAvailableRoutesFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller attaches the view.
   */
  @NonNull
  public static FragmentViewAvailableRoutesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewAvailableRoutesBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewAvailableRoutesBinding>inflateInternal(inflater, R.layout.fragment_view_available_routes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentViewAvailableRoutesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewAvailableRoutesBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewAvailableRoutesBinding>inflateInternal(inflater, R.layout.fragment_view_available_routes, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the library bind result is cast to this
   * binding type.
   */
  public static FragmentViewAvailableRoutesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewAvailableRoutesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentViewAvailableRoutesBinding)bind(component, view, R.layout.fragment_view_available_routes);
  }
}
