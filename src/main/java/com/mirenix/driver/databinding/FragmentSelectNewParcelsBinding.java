package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.SelectNewParcelsFragmentViewModel;

/**
 * Binding for the fragment_select_new_parcels layout. It holds the accept and cancel buttons and
 * the parcels list as final fields, which are fixed once construction ends. It also holds the view
 * model, which a subclass sets through setViewModel.
 */
public abstract class FragmentSelectNewParcelsBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  @NonNull
  public final Button cancel;

  @NonNull
  public final RecyclerView parcels;

  /**
   * This is null until setViewModel is called, so every reader, getViewModel included, must handle
   * null.
   */
  @Bindable
  protected SelectNewParcelsFragmentViewModel mViewModel;

  /**
   * Views are stored exactly as passed. A subclass that hands them over in the wrong order would
   * wire the wrong button to the wrong field.
   */
  protected FragmentSelectNewParcelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button accept, Button cancel, RecyclerView parcels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.cancel = cancel;
    this.parcels = parcels;
  }

  /**
   * Implementations must both assign mViewModel and schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable SelectNewParcelsFragmentViewModel viewModel);

  @Nullable
  public SelectNewParcelsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflate the view. This View will also be the parent.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return The instance of FragmentSelectNewParcelsBinding for the inflated View.
   */
  @NonNull
  public static FragmentSelectNewParcelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Inflate the view. This View will also be the parent.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return The instance of FragmentSelectNewParcelsBinding for the inflated View.
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static FragmentSelectNewParcelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentSelectNewParcelsBinding>inflateInternal(inflater, R.layout.fragment_select_new_parcels, null, false, component);
  }

  /**
   * Inflate the view using the specified parent. <var>attachToParent</var> can be set to true or
   * false, as explained in {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The parent View to use.
   * @param attachToRoot true to attach the inflated View to the parent View, or false otherwise.
   * @return The instance of FragmentSelectNewParcelsBinding for the inflated View.
   */
  @NonNull
  public static FragmentSelectNewParcelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Inflate the view using the specified parent. <var>attachToParent</var> can be set to true or
   * false, as explained in {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The parent View to use.
   * @param attachToRoot true to attach the inflated View to the parent View, or false otherwise.
   * @return The instance of FragmentSelectNewParcelsBinding for the inflated View.
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static FragmentSelectNewParcelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectNewParcelsBinding>inflateInternal(inflater, R.layout.fragment_select_new_parcels, root, attachToRoot, component);
  }

  /**
   * Bind an existing view to the data-binding object of the closest layout info. It's important that
   * this approach requires the View hierarchy of the original layout remains unchanged otherwise
   * there’s a high risk for crashes. Optimizing layouts, removing views or merging them for
   * reusability cannot be done if this approach is chosen.
   *
   * @param view The root view of an XML layout file that is already inflated.
   * @return The instance of FragmentSelectNewParcelsBinding for the inflated View.
   */
  @NonNull
  public static FragmentSelectNewParcelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Bind an existing view to the data-binding object of the closest layout info. It's important that
   * this approach requires the View hierarchy of the original layout remains unchanged otherwise
   * there’s a high risk for crashes. Optimizing layouts, removing views or merging them for
   * reusability cannot be done if this approach is chosen.
   *
   * @param view The root view of an XML layout file that is already inflated.
   * @return The instance of FragmentSelectNewParcelsBinding for the inflated View.
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static FragmentSelectNewParcelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_select_new_parcels layout.
    return (FragmentSelectNewParcelsBinding)bind(component, view, R.layout.fragment_select_new_parcels);
  }
}
