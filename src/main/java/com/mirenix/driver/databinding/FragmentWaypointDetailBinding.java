/*
 * Wraps the fragment_waypoint_detail layout, exposing nineteen of its views, among them a map, a
 * floating action button, two buttons and several text views, plus a slot for a
 * WaypointDetailViewModel. The inflate and bind factories delegate to ViewDataBinding with this
 * layout's id, which returns a concrete subclass. The subclass locates the views and passes them
 * to the protected constructor; callers then supply the model through setViewModel. getViewModel
 * reads the protected mViewModel field, which only that subclass writes.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.WaypointDetailViewModel;

public abstract class FragmentWaypointDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, assigned once in the constructor, so callers can hold
   * these references for the binding's whole life but cannot swap a view out.
   */
  @NonNull
  public final TextView addressTextview;

  @NonNull
  public final TextView adminAction;

  @NonNull
  public final NestedScrollView bottomsheet;

  @NonNull
  public final FrameLayout bottomsheetContainer;

  @NonNull
  public final Button btnCannotCompleteWaypoint;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final RelativeLayout finalizedBottomSheet;

  @NonNull
  public final MapView mapProgressView;

  @NonNull
  public final FloatingActionButton navigationFab;

  @NonNull
  public final TextView numContacts;

  @NonNull
  public final TextView numContactsLabel;

  @NonNull
  public final TextView numParcels;

  @NonNull
  public final TextView parcelsLabel;

  @NonNull
  public final ConstraintLayout peekContainer;

  @NonNull
  public final LinearLayout summaryBtnContainer;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View summaryBtnContainerRule;

  @NonNull
  public final TextView tripBusinessNames;

  @NonNull
  public final TextView tripCustomerRef;

  @NonNull
  public final CoordinatorLayout tripProgressRoot;

  /**
   * Holds the model that getViewModel returns; it is null until an implementation of setViewModel
   * stores a value here.
   */
  @Bindable
  protected WaypointDetailViewModel mViewModel;

  /**
   * The nineteen views must be passed in this exact order, since each parameter is copied into the
   * field of the same name and several share the TextView type, so a swap would compile.
   */
  protected FragmentWaypointDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTextview, TextView adminAction,
      NestedScrollView bottomsheet, FrameLayout bottomsheetContainer,
      Button btnCannotCompleteWaypoint, Button btnProceed,
      RelativeLayout finalizedBottomSheet, MapView mapProgressView,
      FloatingActionButton navigationFab, TextView numContacts, TextView numContactsLabel,
      TextView numParcels, TextView parcelsLabel, ConstraintLayout peekContainer,
      LinearLayout summaryBtnContainer, View summaryBtnContainerRule, TextView tripBusinessNames,
      TextView tripCustomerRef, CoordinatorLayout tripProgressRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextview = addressTextview;
    this.adminAction = adminAction;
    this.bottomsheet = bottomsheet;
    this.bottomsheetContainer = bottomsheetContainer;
    this.btnCannotCompleteWaypoint = btnCannotCompleteWaypoint;
    this.btnProceed = btnProceed;
    this.finalizedBottomSheet = finalizedBottomSheet;
    this.mapProgressView = mapProgressView;
    this.navigationFab = navigationFab;
    this.numContacts = numContacts;
    this.numContactsLabel = numContactsLabel;
    this.numParcels = numParcels;
    this.parcelsLabel = parcelsLabel;
    this.peekContainer = peekContainer;
    this.summaryBtnContainer = summaryBtnContainer;
    this.summaryBtnContainerRule = summaryBtnContainerRule;
    this.tripBusinessNames = tripBusinessNames;
    this.tripCustomerRef = tripCustomerRef;
    this.tripProgressRoot = tripProgressRoot;
  }

  /**
   * Implementations decide how the model reaches the views; getViewModel reflects the model only
   * once one stores it in mViewModel.
   */
  public abstract void setViewModel(WaypointDetailViewModel viewModel);

  public WaypointDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root supplies layout parameters, and the view joins root
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentWaypointDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component may be null; the layout id is fixed to fragment_waypoint_detail.
   */
  @NonNull
  @Deprecated
  public static FragmentWaypointDetailBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaypointDetailBinding>inflateInternal(inflater, R.layout.fragment_waypoint_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static FragmentWaypointDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaypointDetailBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaypointDetailBinding>inflateInternal(inflater, R.layout.fragment_waypoint_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_waypoint_detail, using the default component.
   */
  public static FragmentWaypointDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library bind result to this type, so the view passed in should come from this
   * layout.
   */
  @Deprecated
  public static FragmentWaypointDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWaypointDetailBinding)bind(component, view, R.layout.fragment_waypoint_detail);
  }
}
