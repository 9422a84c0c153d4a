/*
 * Binds activity_help_center: a FrameLayout root with a content frame and an included toolbar
 * wrapped in its own ToolbarBinding. inflate creates the tree and calls bind, which checks content
 * and then toolbar_holder, throwing with the name of the first one absent.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ToolbarBinding toolbarHolder;

  private ActivityHelpCenterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull ToolbarBinding toolbarHolder) {
    this.rootView = rootView;
    this.content = content;
    this.toolbarHolder = toolbarHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when attachToParent is true; that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      // Looked up as a plain View and passed to ToolbarBinding.bind, which builds the nested
      // binding from it. A failure inside that call comes from ToolbarBinding, not from this
      // method's missingId path.
      View toolbarHolder = ViewBindings.findChildViewById(rootView, R.id.toolbar_holder);
      if (toolbarHolder == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivityHelpCenterBinding((FrameLayout) rootView, content, binding_toolbarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view, for example "com.mirenix.driver:id/toolbar_holder".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
