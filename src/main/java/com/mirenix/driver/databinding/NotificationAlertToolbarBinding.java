/*
 * Binds the notification alert toolbar layout, a RelativeLayout root with a TextView and a bell
 * ImageView, to typed fields. Either inflate overload ends in bind, which checks the two children
 * in order and reports the first one missing.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

public final class NotificationAlertToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView iconNotify;

  @NonNull
  public final ImageView notificationBell;

  private NotificationAlertToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView iconNotify, @NonNull ImageView notificationBell) {
    this.rootView = rootView;
    this.iconNotify = iconNotify;
    this.notificationBell = notificationBell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAlertToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlertToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only supplies layout params, then adds the view by hand.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.notification_alert_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlertToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_notify;
      TextView iconNotify = ViewBindings.findChildViewById(rootView, id);
      if (iconNotify == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so on failure it names the view that was not found.
      id = R.id.notification_bell;
      ImageView notificationBell = ViewBindings.findChildViewById(rootView, id);
      if (notificationBell == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new NotificationAlertToolbarBinding((RelativeLayout) rootView, iconNotify,
          notificationBell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
