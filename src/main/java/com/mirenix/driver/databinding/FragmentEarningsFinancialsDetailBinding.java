/*
 * Declares the typed view fields and the viewModel variable for the
 * fragment_earnings_financials_detail layout, leaving the binding logic to a concrete subclass
 * that implements setViewModel. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout's resource ID, using DataBindingUtil's default
 * component when none is passed.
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
import com.mirenix.driver.ui.viewModel.EarningsFinancialsDetailViewModel;

public abstract class FragmentEarningsFinancialsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView earningsSummaryLabel;

  @NonNull
  public final TextView engagementId;

  @NonNull
  public final RecyclerView engagementLegsRecycler;

  @NonNull
  public final RecyclerView engagementSummaryRecycler;

  /**
   * Current view model, returned by getViewModel and read by the subclass when it refreshes the
   * views; null until setViewModel is given a model.
   */
  @Bindable
  protected EarningsFinancialsDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass will track; the
   * view arguments are stored exactly as given.
   */
  protected FragmentEarningsFinancialsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateLabel, TextView earningsSummaryLabel, TextView engagementId,
      RecyclerView engagementLegsRecycler, RecyclerView engagementSummaryRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLabel = dateLabel;
    this.earningsSummaryLabel = earningsSummaryLabel;
    this.engagementId = engagementId;
    this.engagementLegsRecycler = engagementLegsRecycler;
    this.engagementSummaryRecycler = engagementSummaryRecycler;
  }

  /**
   * The subclass shown stores the model in mViewModel, watches it for changes and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable EarningsFinancialsDetailViewModel viewModel);

  @Nullable
  public EarningsFinancialsDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Keeps the caller's container and attach choice and supplies the default binding component.
   */
  @NonNull
  public static FragmentEarningsFinancialsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the non-deprecated overloads reach
   * inflateInternal through it or with the same layout ID.
   */
  @NonNull
  @Deprecated
  public static FragmentEarningsFinancialsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEarningsFinancialsDetailBinding>inflateInternal(inflater, R.layout.fragment_earnings_financials_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEarningsFinancialsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningsFinancialsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEarningsFinancialsDetailBinding>inflateInternal(inflater, R.layout.fragment_earnings_financials_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentEarningsFinancialsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEarningsFinancialsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding mapped to this layout ID; the cast assumes that mapping is
    // this type.
    return (FragmentEarningsFinancialsDetailBinding)bind(component, view, R.layout.fragment_earnings_financials_detail);
  }
}
