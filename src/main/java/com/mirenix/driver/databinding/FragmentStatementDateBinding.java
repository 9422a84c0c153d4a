/*
 * Holds the views of the statement date layout that callers reach directly, together with the
 * bound StatementDateViewModel, and provides static inflate and bind factories for that layout.
 * setViewModel is abstract and left to a concrete subclass. This class only stores the view
 * references handed to its constructor and returns the model from getViewModel.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.StatementDateViewModel;

public abstract class FragmentStatementDateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout statementDateQuickSelect;

  @NonNull
  public final TextView statementHeaderLabel;

  @NonNull
  public final LinearLayout statementStartDateLayout;

  @NonNull
  public final TextView statementUnavailable;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statementUnavailableHider;

  /**
   * Written by the subclass's setViewModel; it is null before any model is set.
   */
  @Bindable
  protected StatementDateViewModel mViewModel;

  /**
   * Stores each view argument as given. _localFieldCount tells the base class how many observable
   * slots to keep.
   */
  protected FragmentStatementDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout statementDateQuickSelect, TextView statementHeaderLabel,
      LinearLayout statementStartDateLayout, TextView statementUnavailable,
      View statementUnavailableHider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statementDateQuickSelect = statementDateQuickSelect;
    this.statementHeaderLabel = statementHeaderLabel;
    this.statementStartDateLayout = statementStartDateLayout;
    this.statementUnavailable = statementUnavailable;
    this.statementUnavailableHider = statementUnavailableHider;
  }

  public abstract void setViewModel(@Nullable StatementDateViewModel viewModel);

  @Nullable
  public StatementDateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentStatementDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_statement_date, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStatementDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatementDateBinding>inflateInternal(inflater, R.layout.fragment_statement_date, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentStatementDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_statement_date, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStatementDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStatementDateBinding>inflateInternal(inflater, R.layout.fragment_statement_date, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_statement_date, using the default component.
   */
  public static FragmentStatementDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentStatementDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind call is cast, so the view must come from this layout.
    return (FragmentStatementDateBinding)bind(component, view, R.layout.fragment_statement_date);
  }
}
