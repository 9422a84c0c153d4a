/*
 * Holds typed references to the views of the driver summary layout, together with the view model
 * bound to them, and provides the static ways to obtain such a binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_driver_summary. Both bind
 * overloads end in the library's bind for that same layout. In each case the caller gets a
 * concrete subclass whose view fields were filled once by the protected constructor. The view
 * model can be read through getViewModel, but only a subclass's setViewModel stores it.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.mirenix.driver.R;
import com.mirenix.driver.switchButton.SwitchButton;
import com.mirenix.driver.ui.viewModel.DriverSummaryViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that the concrete subclass decides how the view model is observed and pushed into
 * these views; callers only see the final view fields and the static factories below.
 */
public abstract class FragmentDriverSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView actingAsDescript;

  @NonNull
  public final ConstraintLayout availableReDeliveries;

  @NonNull
  public final TextView availableReDeliveriesMessage;

  @NonNull
  public final Button availableReDeliveriesRequest;

  @NonNull
  public final ConstraintLayout availableReturns;

  @NonNull
  public final TextView availableReturnsMessage;

  @NonNull
  public final Button availableReturnsRequest;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final TextView badgeTextView;

  /**
   * Shown or hidden by the binding according to the view model's map visibility; this class does
   * not create the map or forward lifecycle calls to it.
   */
  @NonNull
  public final MapView driverMap;

  /**
   * Two-state switch whose checked state comes from the view model; it is one of the two switches
   * that get a check-change listener from the view model.
   */
  @NonNull
  public final SwitchButton driverOnline;

  @NonNull
  public final TextView driverOnlineDescript;

  @NonNull
  public final CircleImageView driverPhoto;

  @NonNull
  public final ConstraintLayout driverPhotoContainer;

  @NonNull
  public final Button futureRequestRoute;

  @NonNull
  public final TextView futureRouteMessage;

  @NonNull
  public final ConstraintLayout futureRouteViewing;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout layoutOnlineInfo;

  @NonNull
  public final ConstraintLayout layoutOtherPicupsInfo;

  @NonNull
  public final ImageView picupLogo;

  @NonNull
  public final SwitchButton picupOrContract;

  @NonNull
  public final Button waypointRequestRoute;

  @NonNull
  public final ConstraintLayout waypointRouteRequesting;

  /**
   * Set only through setViewModel in a subclass, which also registers for its property changes; it
   * stays null until then.
   */
  @Bindable
  protected DriverSummaryViewModel mViewModel;

  /**
   * Receives views already located by the subclass from the inflated or existing root, and keeps
   * each one in its matching final field. The fields therefore never change after construction.
   */
  protected FragmentDriverSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actingAsDescript, ConstraintLayout availableReDeliveries,
      TextView availableReDeliveriesMessage, Button availableReDeliveriesRequest,
      ConstraintLayout availableReturns, TextView availableReturnsMessage,
      Button availableReturnsRequest, LinearLayout badgeLayout, TextView badgeTextView,
      MapView driverMap, SwitchButton driverOnline, TextView driverOnlineDescript,
      CircleImageView driverPhoto, ConstraintLayout driverPhotoContainer, Button futureRequestRoute,
      TextView futureRouteMessage, ConstraintLayout futureRouteViewing, Guideline guideline3,
      ConstraintLayout layoutOnlineInfo, ConstraintLayout layoutOtherPicupsInfo,
      ImageView picupLogo, SwitchButton picupOrContract, Button waypointRequestRoute,
      ConstraintLayout waypointRouteRequesting) {
    // The local field count tells the base class how many observable objects this binding may
    // register; the subclass passes 1, for the view model alone.
    super(_bindingComponent, _root, _localFieldCount);
    this.actingAsDescript = actingAsDescript;
    this.availableReDeliveries = availableReDeliveries;
    this.availableReDeliveriesMessage = availableReDeliveriesMessage;
    this.availableReDeliveriesRequest = availableReDeliveriesRequest;
    this.availableReturns = availableReturns;
    this.availableReturnsMessage = availableReturnsMessage;
    this.availableReturnsRequest = availableReturnsRequest;
    this.badgeLayout = badgeLayout;
    this.badgeTextView = badgeTextView;
    this.driverMap = driverMap;
    this.driverOnline = driverOnline;
    this.driverOnlineDescript = driverOnlineDescript;
    this.driverPhoto = driverPhoto;
    this.driverPhotoContainer = driverPhotoContainer;
    this.futureRequestRoute = futureRequestRoute;
    this.futureRouteMessage = futureRouteMessage;
    this.futureRouteViewing = futureRouteViewing;
    this.guideline3 = guideline3;
    this.layoutOnlineInfo = layoutOnlineInfo;
    this.layoutOtherPicupsInfo = layoutOtherPicupsInfo;
    this.picupLogo = picupLogo;
    this.picupOrContract = picupOrContract;
    this.waypointRequestRoute = waypointRequestRoute;
    this.waypointRouteRequesting = waypointRouteRequesting;
  }

  /**
   * Implemented by the subclass, which must store the value in mViewModel and schedule a rebind so
   * the views reflect it.
   */
  public abstract void setViewModel(@Nullable DriverSummaryViewModel viewModel);

  /**
   * Returns null while no view model has been set, so click and display code must treat a missing
   * view model as possible.
   */
  @Nullable
  public DriverSummaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Builds a new view tree from the layout; with attachToRoot false, root is used only for layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentDriverSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so custom binding adapters supplied through
    // a component apply only via the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller pass an explicit binding component instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static FragmentDriverSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverSummaryBinding>inflateInternal(inflater, R.layout.fragment_driver_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, which suits callers that place the root view
   * themselves, such as a fragment returning it from onCreateView.
   */
  @NonNull
  public static FragmentDriverSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload of the parent-less inflate that accepts an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentDriverSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverSummaryBinding>inflateInternal(inflater, R.layout.fragment_driver_summary, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_driver_summary instead of inflating a new
   * one.
   */
  public static FragmentDriverSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against this layout id; the cast relies on that layout mapping
    // to this binding type.
    return (FragmentDriverSummaryBinding)bind(component, view, R.layout.fragment_driver_summary);
  }
}
