/*
 * Declares the binding for the statement-detail layout: public references to its views, a nullable
 * StatementDetailViewModel slot, and static factories that either inflate
 * fragment_statement_detail or wrap a view already inflated from it. A concrete subclass supplies
 * setViewModel and the work of pushing view-model values onto these views.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.StatementDetailViewModel;

public abstract class FragmentStatementDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView notFinalizedAmount;

  @NonNull
  public final ConstraintLayout pdf;

  @NonNull
  public final TextView statementDetailBalances;

  @NonNull
  public final TextView statementDetailClosing;

  @NonNull
  public final TextView statementDetailOpening;

  @NonNull
  public final RecyclerView statementDetailRecycler;

  /**
   * Holds the view model last passed to setViewModel; the subclass assigns it, and getViewModel
   * returns it unchanged, so it is null until one is set.
   */
  @Bindable
  protected StatementDetailViewModel mViewModel;

  /**
   * The subclass resolves each view and passes it in; _localFieldCount tells the base class how
   * many observable fields it may register.
   */
  protected FragmentStatementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, TextView notFinalizedAmount, ConstraintLayout pdf,
      TextView statementDetailBalances, TextView statementDetailClosing,
      TextView statementDetailOpening, RecyclerView statementDetailRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.notFinalizedAmount = notFinalizedAmount;
    this.pdf = pdf;
    this.statementDetailBalances = statementDetailBalances;
    this.statementDetailClosing = statementDetailClosing;
    this.statementDetailOpening = statementDetailOpening;
    this.statementDetailRecycler = statementDetailRecycler;
  }

  public abstract void setViewModel(@Nullable StatementDetailViewModel viewModel);

  @Nullable
  public StatementDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form, but uses DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentStatementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatementDetailBinding>inflateInternal(inflater, R.layout.fragment_statement_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back detached and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static FragmentStatementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStatementDetailBinding>inflateInternal(inflater, R.layout.fragment_statement_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_statement_detail instead of inflating a new one,
   * again using the default component.
   */
  public static FragmentStatementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatementDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatementDetailBinding)bind(component, view, R.layout.fragment_statement_detail);
  }
}
