/*
 * Gives typed access to the fourteen views of R.layout.viewholder_last_mile_waypoint, among them
 * address, contact, delivery-type, fail, parcel-count and trip-time TextViews, a Google Maps
 * MapView, a start-navigation Button and a CardView, plus the bound
 * LastMileWaypointViewHolder.Data. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and returns a
 * subclass that implements setData. Callers inflate or bind first, then hand a Data to setData.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewholder.LastMileWaypointViewHolder;

public abstract class ViewholderLastMileWaypointBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView contactPersons;

  @NonNull
  public final TextView deliveryTypeText;

  @NonNull
  public final TextView failText;

  /**
   * A Guideline only positions sibling views inside a ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final RelativeLayout linePointRoot;

  /**
   * Nothing in this class forwards lifecycle calls to the map; a Maps MapView shows its map only
   * after its owner forwards them, starting with onCreate.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView parcelCount;

  @NonNull
  public final LinearLayout parcelDistanceContainer;

  @NonNull
  public final Button startNavigationBtn;

  @NonNull
  public final TextView tripTime;

  @NonNull
  public final ImageView warehouseIcon;

  /**
   * Null until the subclass setData stores a value; getData returns it unchanged.
   */
  @Bindable
  protected LastMileWaypointViewHolder.Data mData;

  /**
   * Each of the fourteen views is assigned once here to a final field, so the references never
   * change after construction.
   */
  protected ViewholderLastMileWaypointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressText, LinearLayout buttonContainer, CardView cardView,
      TextView contactPersons, TextView deliveryTypeText, TextView failText, Guideline guideline1,
      RelativeLayout linePointRoot, MapView mapView, TextView parcelCount,
      LinearLayout parcelDistanceContainer, Button startNavigationBtn, TextView tripTime,
      ImageView warehouseIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.buttonContainer = buttonContainer;
    this.cardView = cardView;
    this.contactPersons = contactPersons;
    this.deliveryTypeText = deliveryTypeText;
    this.failText = failText;
    this.guideline1 = guideline1;
    this.linePointRoot = linePointRoot;
    this.mapView = mapView;
    this.parcelCount = parcelCount;
    this.parcelDistanceContainer = parcelDistanceContainer;
    this.startNavigationBtn = startNavigationBtn;
    this.tripTime = tripTime;
    this.warehouseIcon = warehouseIcon;
  }

  public abstract void setData(@Nullable LastMileWaypointViewHolder.Data data);

  @Nullable
  public LastMileWaypointViewHolder.Data getData() {
    return mData;
  }

  @NonNull
  public static ViewholderLastMileWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderLastMileWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, supplies layout params; the view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ViewholderLastMileWaypointBinding>inflateInternal(inflater, R.layout.viewholder_last_mile_waypoint, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderLastMileWaypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderLastMileWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root view later.
    return ViewDataBinding.<ViewholderLastMileWaypointBinding>inflateInternal(inflater, R.layout.viewholder_last_mile_waypoint, null, false, component);
  }

  @NonNull
  public static ViewholderLastMileWaypointBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderLastMileWaypointBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderLastMileWaypointBinding)bind(component, view, R.layout.viewholder_last_mile_waypoint);
  }
}
