/*
 * Holds typed references to the fifteen views of the statement financials layout and the currently
 * bound StatementFinancialsMainViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_statement_financials_main, and both bind
 * overloads end in the base bind with that same layout id. The concrete subclass mapped to that
 * layout then does the view lookup and implements setViewModel, which stores the model in
 * mViewModel and schedules the view updates. Callers inflate or bind first, then set a model;
 * until then getViewModel returns null.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.StatementFinancialsMainViewModel;

/**
 * Abstract because rebinding is left to a subclass; this class only keeps the views, which are
 * final and set once in the constructor, plus the model reference.
 */
public abstract class FragmentStatementFinancialsMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView closingBalance;

  @NonNull
  public final CardView closingBalanceCard;

  @NonNull
  public final TextView closingBalanceLabel;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final Button downloadStatement;

  @NonNull
  public final Guideline horizontalGuidelineEnd;

  @NonNull
  public final Guideline horizontalGuidelineStart;

  @NonNull
  public final TextView ledgerLabel;

  @NonNull
  public final TextView openingBalance;

  @NonNull
  public final CardView openingBalanceCard;

  @NonNull
  public final TextView openingBalanceLabel;

  @NonNull
  public final ConstraintLayout statementContent;

  @NonNull
  public final RecyclerView statementHistory;

  @NonNull
  public final LinearLayout statementNoData;

  @NonNull
  public final RecyclerView statementSummary;

  @Bindable
  protected StatementFinancialsMainViewModel mViewModel;

  /**
   * The views arrive already looked up and are assigned in parameter order, so reordering the
   * parameters means reordering every caller's arguments too. _localFieldCount tells the base
   * class how many observable objects the binding tracks.
   */
  protected FragmentStatementFinancialsMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closingBalance, CardView closingBalanceCard,
      TextView closingBalanceLabel, LinearLayout dateLayout, Button downloadStatement,
      Guideline horizontalGuidelineEnd, Guideline horizontalGuidelineStart, TextView ledgerLabel,
      TextView openingBalance, CardView openingBalanceCard, TextView openingBalanceLabel,
      ConstraintLayout statementContent, RecyclerView statementHistory,
      LinearLayout statementNoData, RecyclerView statementSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closingBalance = closingBalance;
    this.closingBalanceCard = closingBalanceCard;
    this.closingBalanceLabel = closingBalanceLabel;
    this.dateLayout = dateLayout;
    this.downloadStatement = downloadStatement;
    this.horizontalGuidelineEnd = horizontalGuidelineEnd;
    this.horizontalGuidelineStart = horizontalGuidelineStart;
    this.ledgerLabel = ledgerLabel;
    this.openingBalance = openingBalance;
    this.openingBalanceCard = openingBalanceCard;
    this.openingBalanceLabel = openingBalanceLabel;
    this.statementContent = statementContent;
    this.statementHistory = statementHistory;
    this.statementNoData = statementNoData;
    this.statementSummary = statementSummary;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind; passing null leaves
   * every bound text empty on the next pass.
   */
  public abstract void setViewModel(@Nullable StatementFinancialsMainViewModel viewModel);

  @Nullable
  public StatementFinancialsMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStatementFinancialsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false the caller adds the returned
    // root itself, which is the usual pattern inside a fragment's onCreateView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatementFinancialsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the layout id fixes which binding class inflateInternal builds.
    return ViewDataBinding.<FragmentStatementFinancialsMainBinding>inflateInternal(inflater, R.layout.fragment_statement_financials_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatementFinancialsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and the view
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatementFinancialsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStatementFinancialsMainBinding>inflateInternal(inflater, R.layout.fragment_statement_financials_main, null, false, component);
  }

  public static FragmentStatementFinancialsMainBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatementFinancialsMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for the given layout id, and the cast relies on that
    // layout mapping to this class.
    return (FragmentStatementFinancialsMainBinding)bind(component, view, R.layout.fragment_statement_financials_main);
  }
}
