/*
 * Binds the message alert toolbar layout, a ConstraintLayout root holding an unread-count TextView
 * and a message ImageView, to typed fields. Both inflate overloads end in bind, which looks up
 * each child by id and throws if either one is absent.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

public final class MessageAlertToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iconUnreadMessage;

  @NonNull
  public final ImageView messageIcon;

  private MessageAlertToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iconUnreadMessage, @NonNull ImageView messageIcon) {
    this.rootView = rootView;
    this.iconUnreadMessage = iconUnreadMessage;
    this.messageIcon = messageIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAlertToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAlertToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent still supplies the layout params, then adds
    // the view by hand. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.message_alert_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAlertToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_unread_message;
      TextView iconUnreadMessage = ViewBindings.findChildViewById(rootView, id);
      if (iconUnreadMessage == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new MessageAlertToolbarBinding((ConstraintLayout) rootView, iconUnreadMessage,
          messageIcon);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
