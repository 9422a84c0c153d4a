/*
 * Holds direct references to the views of one lottery waypoint row, using view binding, so no
 * values are copied into the views here. Each inflate path builds the view tree from
 * viewholder_lottery_waypoint and hands it to bind. bind looks up each required child by id and
 * fails with the resource name of the first one that is absent.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

public final class ViewholderLotteryWaypointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView deliveryTypeHeader;

  @NonNull
  public final RelativeLayout linePointRoot;

  @NonNull
  public final TextView parcelDistanceText;

  private ViewholderLotteryWaypointBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressText, @NonNull CardView cardView,
      @NonNull TextView deliveryTypeHeader, @NonNull RelativeLayout linePointRoot,
      @NonNull TextView parcelDistanceText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.cardView = cardView;
    this.deliveryTypeHeader = deliveryTypeHeader;
    this.linePointRoot = linePointRoot;
    this.parcelDistanceText = parcelDistanceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLotteryWaypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLotteryWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params and the view is added by hand below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.viewholder_lottery_waypoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLotteryWaypointBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves this labelled block at the first null, with id still holding the missing
    // view's id for the error message.
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.delivery_type_header;
      TextView deliveryTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeHeader == null) {
        break missingId;
      }

      id = R.id.line_point_root;
      RelativeLayout linePointRoot = ViewBindings.findChildViewById(rootView, id);
      if (linePointRoot == null) {
        break missingId;
      }

      id = R.id.parcel_distance_text;
      TextView parcelDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (parcelDistanceText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new ViewholderLotteryWaypointBinding((LinearLayout) rootView, addressText, cardView,
          deliveryTypeHeader, linePointRoot, parcelDistanceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
