/*
 * Wraps the activity_additional_parcels layout, whose root is a LinearLayout holding a content
 * frame and an included toolbar, and gives typed references to those views. Both inflate overloads
 * build the view tree and then call bind, and bind can also take a tree built elsewhere. bind
 * looks up each required child in turn and fails at once if one is absent, so an instance never
 * holds a null view.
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

public final class ActivityAdditionalParcelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ToolbarBinding toolbarHolder;

  private ActivityAdditionalParcelsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull ToolbarBinding toolbarHolder) {
    this.rootView = rootView;
    this.content = content;
    this.toolbarHolder = toolbarHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalParcelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalParcelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from the parent
    // without adding the view; attaching is done by hand below. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_additional_parcels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalParcelsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails and the block is left, id names the
    // first missing view; content is checked before toolbar_holder.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, R.id.toolbar_holder);
      if (toolbarHolder == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityAdditionalParcelsBinding((LinearLayout) rootView, content,
          binding_toolbarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example "com.mirenix.driver:id/content".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
