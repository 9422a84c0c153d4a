/*
 * Gives typed access to an inflated waypoints layout: a LinearLayout root and the RecyclerView
 * inside it. Both inflate overloads end in bind, which finds the recycler by id and either wraps
 * both views or throws a NullPointerException naming the missing id.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

/**
 * View binding for the layout file {@code fragment_lottery_waypoints.xml}.
 */
public final class FragmentLotteryWaypointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView waypointsRecyclerView;

  private FragmentLotteryWaypointsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView waypointsRecyclerView) {
    this.rootView = rootView;
    this.waypointsRecyclerView = waypointsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryWaypointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated without a parent to derive layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryWaypointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lottery_waypoints, parent, false);
    // Setting attachToParent to true requires a non-null parent, since the inflater itself never
    // attaches the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryWaypointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.waypoints_recycler_view;
      RecyclerView waypointsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (waypointsRecyclerView == null) {
        break missingId;
      }

      // The root cast comes after the child lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once the recycler has been found.
      return new FragmentLotteryWaypointsBinding((LinearLayout) rootView, waypointsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
