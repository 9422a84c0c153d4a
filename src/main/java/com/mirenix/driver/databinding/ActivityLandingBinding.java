/*
 * Binds activity_landing, a LinearLayout root with one required child, content. bind checks that
 * child, reuses the root itself as rootLayout, and throws if content is absent. inflate creates
 * the tree and passes it to bind.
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

public final class ActivityLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout rootLayout;

  private ActivityLandingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.content = content;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; addView below attaches, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // The search covers only views below the root, so content must be a descendant.
      FrameLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      // Cast without a null check; a root of another type throws ClassCastException here, before
      // the constructor runs.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityLandingBinding((LinearLayout) rootView, content, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only content can be reported, for example "com.mirenix.driver:id/content".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
