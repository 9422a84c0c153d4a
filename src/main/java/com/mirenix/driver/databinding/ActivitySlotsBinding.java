/*
 * Binds the activity_slots layout to typed fields: a content frame, the toolbar holder wrapped in
 * a ToolbarBinding, and notificationListRoot. inflate builds the tree and calls bind, and bind is
 * the only path to the private constructor. Lookups run in order: content first, then the toolbar
 * holder. The first one missing stops binding with a NullPointerException naming its resource.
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

public final class ActivitySlotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout notificationListRoot;

  @NonNull
  public final ToolbarBinding toolbarHolder;

  private ActivitySlotsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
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
  public static ActivitySlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. attachToParent true then adds the root
    // explicitly, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlotsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the id being searched. If content is missing, the break leaves id as R.id.content
    // and the message ends in id/content.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // notificationListRoot is the root view itself, not a looked-up child, so it and getRoot()
      // return the same LinearLayout. findChildViewById searches only below the root, so it could
      // not find this view.
      LinearLayout notificationListRoot = (LinearLayout) rootView;

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      return new ActivitySlotsBinding((LinearLayout) rootView, content, notificationListRoot,
          binding_toolbarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
