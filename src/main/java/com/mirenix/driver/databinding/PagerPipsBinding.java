/*
 * Declares the data-binding base type for the pager pips layout. It holds a LandingViewModel and
 * leaves setViewModel to a generated concrete subclass. Every static inflate and bind method
 * reaches the framework with R.layout.pager_pips, which builds that subclass. The overloads
 * without a component use DataBindingUtil's default component.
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

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.LandingViewModel;

public abstract class PagerPipsBinding extends ViewDataBinding {
  /**
   * Protected so that the concrete subclass can assign it. getViewModel returns it as is, which is
   * null until a view model is set.
   */
  @Bindable
  protected LandingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected PagerPipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LandingViewModel viewModel);

  @Nullable
  public LandingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PagerPipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerPipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with a null root it must be false.
    return ViewDataBinding.<PagerPipsBinding>inflateInternal(inflater, R.layout.pager_pips, root, attachToRoot, component);
  }

  @NonNull
  public static PagerPipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerPipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerPipsBinding>inflateInternal(inflater, R.layout.pager_pips, null, false, component);
  }

  public static PagerPipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerPipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the framework returning the binding it built for R.layout.pager_pips.
    return (PagerPipsBinding)bind(component, view, R.layout.pager_pips);
  }
}
