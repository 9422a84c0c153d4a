/*
 * Binds the plus-info layout, whose LinearLayout root holds a FrameLayout content area and an
 * included toolbar. bind finds content by id, reuses the root itself as notificationListRoot, and
 * locates the toolbar_holder view. It wraps that view in a nested ToolbarBinding and throws a
 * NullPointerException naming the first missing id. Unlike the manage-data binding, the toolbar
 * here is required rather than null when absent.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

public final class ActivityPlusInfoBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout notificationListRoot;

  /**
   * Nested binding for the included toolbar; its views are reached through this object instead of
   * as fields here.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  private ActivityPlusInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull LinearLayout notificationListRoot, @NonNull ToolbarBinding toolbarHolder) {
    this.rootView = rootView;
    this.content = content;
    this.notificationListRoot = notificationListRoot;
    this.toolbarHolder = toolbarHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view itself, so root is the new layout. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_plus_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlusInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // There is no lookup here: the root view itself is the notification list root. This field
      // and getRoot therefore return the same LinearLayout, and this step cannot fail.
      LinearLayout notificationListRoot = (LinearLayout) rootView;

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // Only the presence of toolbar_holder is checked in this method; the nested binding is then
      // built from that view by ToolbarBinding.bind.
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      return new ActivityPlusInfoBinding((LinearLayout) rootView, content, notificationListRoot,
          binding_toolbarHolder);
    }
    // id still holds the failing lookup's id, content or toolbar_holder, and it is turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
