/*
 * Binds activity_deactivated_dashboard, a FrameLayout root whose only required child is another
 * FrameLayout with ID content. inflate builds the tree and bind checks that child before returning
 * the binding.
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

public final class ActivityDeactivatedDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The inner frame found by ID below the root, distinct from rootView even though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout content;

  private ActivityDeactivatedDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeactivatedDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeactivatedDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_deactivated_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeactivatedDashboardBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be R.id.content when the block is left.
    missingId: {
      id = R.id.content;
      // The search covers only views below rootView, so the root frame itself can never match this
      // ID.
      FrameLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new ActivityDeactivatedDashboardBinding((FrameLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view, for example "com.mirenix.driver:id/content".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
