/*
 * Binds activity_lottery_list: a LinearLayout root that also serves as notificationListRoot, a
 * content frame and an included toolbar wrapped in a ToolbarBinding. inflate builds the tree and
 * calls bind. bind checks content and toolbar_holder in that order and throws naming the first
 * absent one. Otherwise it returns a binding whose two LinearLayout fields point at the same root.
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

public final class ActivityLotteryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout notificationListRoot;

  @NonNull
  public final ToolbarBinding toolbarHolder;

  private ActivityLotteryListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull LinearLayout notificationListRoot,
      @NonNull ToolbarBinding toolbarHolder) {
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
  public static ActivityLotteryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_lottery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID under search so a break reports the right view. notificationListRoot needs
    // no lookup, so id is not set for it.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      // The root is cast here and again for the constructor; a non-LinearLayout root throws
      // ClassCastException at this line.
      LinearLayout notificationListRoot = (LinearLayout) rootView;

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, R.id.toolbar_holder);
      if (toolbarHolder == null) {
        break missingId;
      }
      // Built only after the null check passed; problems inside ToolbarBinding.bind surface from
      // that call, not through missingId.
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      return new ActivityLotteryListBinding((LinearLayout) rootView, content, notificationListRoot,
          binding_toolbarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view, for example "com.mirenix.driver:id/toolbar_holder".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
