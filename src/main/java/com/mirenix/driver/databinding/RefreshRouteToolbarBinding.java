/*
 * Holds typed references for a route toolbar layout: a RelativeLayout root and one required
 * ImageView. Both inflate overloads inflate the layout and pass the result to bind, which finds
 * the icon by id or throws naming the missing id.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

public final class RefreshRouteToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView refreshRouteIcon;

  private RefreshRouteToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView refreshRouteIcon) {
    this.rootView = rootView;
    this.refreshRouteIcon = refreshRouteIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshRouteToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshRouteToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The view is added to it below, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.refresh_route_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshRouteToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the single failure path after
    // it.
    missingId: {
      id = R.id.refresh_route_icon;
      ImageView refreshRouteIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshRouteIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new RefreshRouteToolbarBinding((RelativeLayout) rootView, refreshRouteIcon);
    }
    // Converts the numeric id to its resource name so the NullPointerException message says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
