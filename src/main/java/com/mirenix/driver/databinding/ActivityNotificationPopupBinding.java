/*
 * Holds direct references to the views of the notification popup layout: a ConstraintLayout root,
 * an accept SwitchButton, and close and logo ImageViews. Callers get an instance from inflate,
 * which builds the layout and delegates to bind, or from bind on an already-inflated view. bind
 * resolves each view by id once and fails with a NullPointerException naming the first id it
 * cannot find.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;
import com.mirenix.driver.switchButton.SwitchButton;

public final class ActivityNotificationPopupBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton accept;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView logo;

  private ActivityNotificationPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton accept, @NonNull ImageView close, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.accept = accept;
    this.close = close;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view manually, so the returned root is the new
    // layout rather than the parent. parent must not be null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_notification_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationPopupBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so when a lookup fails and the labeled block is left, the
    // exception names that view. Lookups stop at the first miss.
    int id;
    missingId: {
      id = R.id.accept;
      SwitchButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityNotificationPopupBinding((ConstraintLayout) rootView, accept, close, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
