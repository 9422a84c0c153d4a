/*
 * Declares the data-binding shape of the statement detail card: five TextViews for amount,
 * balance, client, date and reason, plus the StatementDetailViewHolder.Data they display.
 * Subclasses implement setData and the binding logic. The static inflate and bind methods create
 * or attach a binding for R.layout.viewholder_statement_detail, and the overloads without a
 * component pass DataBindingUtil's default one.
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
import com.mirenix.driver.ui.viewholder.StatementDetailViewHolder;

public abstract class ViewholderStatementDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView statementDetailAmount;

  @NonNull
  public final TextView statementDetailBalance;

  @NonNull
  public final TextView statementDetailClient;

  @NonNull
  public final TextView statementDetailDate;

  @NonNull
  public final TextView statementDetailReason;

  /**
   * Holds the last value given to setData; subclasses read it when binding, and getData returns
   * it.
   */
  @Bindable
  protected StatementDetailViewHolder.Data mData;

  protected ViewholderStatementDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView statementDetailAmount, TextView statementDetailBalance,
      TextView statementDetailClient, TextView statementDetailDate, TextView statementDetailReason) {
    // _localFieldCount tells the base class how many observable fields subclasses may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.statementDetailAmount = statementDetailAmount;
    this.statementDetailBalance = statementDetailBalance;
    this.statementDetailClient = statementDetailClient;
    this.statementDetailDate = statementDetailDate;
    this.statementDetailReason = statementDetailReason;
  }

  public abstract void setData(@Nullable StatementDetailViewHolder.Data data);

  @Nullable
  public StatementDetailViewHolder.Data getData() {
    return mData;
  }

  @NonNull
  public static ViewholderStatementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderStatementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot has the same
    // meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ViewholderStatementDetailBinding>inflateInternal(inflater, R.layout.viewholder_statement_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderStatementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderStatementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with no parent and no attachment.
    return ViewDataBinding.<ViewholderStatementDetailBinding>inflateInternal(inflater, R.layout.viewholder_statement_detail, null, false, component);
  }

  @NonNull
  public static ViewholderStatementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderStatementDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view belonging to viewholder_statement_detail, the layout id passed
    // in the call.
    return (ViewholderStatementDetailBinding)bind(component, view, R.layout.viewholder_statement_detail);
  }
}
