/*
 * Wraps an inflated lottery map layout, a RelativeLayout root holding a MapView, with typed
 * references to both. Both inflate overloads end in bind, which casts the root, looks up the
 * MapView by id and throws when it is absent.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.mirenix.driver.R;

/**
 * View binding for the layout file {@code fragment_lottery_map.xml}.
 */
public final class FragmentLotteryMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: the root is returned by getRoot and also exposed under this name.
   */
  @NonNull
  public final RelativeLayout lotteryDetailMapLayout;

  @NonNull
  public final MapView lotteryMapOverviewView;

  private FragmentLotteryMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lotteryDetailMapLayout, @NonNull MapView lotteryMapOverviewView) {
    this.rootView = rootView;
    this.lotteryDetailMapLayout = lotteryDetailMapLayout;
    this.lotteryMapOverviewView = lotteryMapOverviewView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. It is added below only when asked,
    // which needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lottery_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryMapBinding bind(@NonNull View rootView) {
    // A root that is not a RelativeLayout throws ClassCastException here, before any child lookup.
    RelativeLayout lotteryDetailMapLayout = (RelativeLayout) rootView;

    int id;
    // Labelled block: a found view returns from inside it, and only a missing one falls through to
    // the exception, with id still holding the resource that was searched for.
    missingId: {
      id = R.id.lottery_map_overview_view;
      MapView lotteryMapOverviewView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryMapOverviewView == null) {
        break missingId;
      }

      return new FragmentLotteryMapBinding((RelativeLayout) rootView, lotteryDetailMapLayout,
          lotteryMapOverviewView);
    }
    // The message carries the resource name, so a layout without the map view fails with that id
    // spelled out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
