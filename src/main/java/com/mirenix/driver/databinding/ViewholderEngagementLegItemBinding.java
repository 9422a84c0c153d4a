/*
 * Gives typed access to the engagement leg item layout: a LinearLayout root holding a nested
 * details LinearLayout and two text labels. inflate builds the layout without attaching, adds it
 * to the parent on request, and passes the root to bind. bind looks up the three children by id
 * and throws, naming the first one missing.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

public final class ViewholderEngagementLegItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout legDetailsLayout;

  @NonNull
  public final TextView legIdLabel;

  @NonNull
  public final TextView refIdLabel;

  /**
   * Only bind calls this, once all three children have been found.
   */
  private ViewholderEngagementLegItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout legDetailsLayout, @NonNull TextView legIdLabel,
      @NonNull TextView refIdLabel) {
    this.rootView = rootView;
    this.legDetailsLayout = legDetailsLayout;
    this.legIdLabel = legIdLabel;
    this.refIdLabel = refIdLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderEngagementLegItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderEngagementLegItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false, so the view is added exactly once, by addView
    // below; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_engagement_leg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderEngagementLegItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup jumps to the throw below with id left at the failing view; reaching the return
    // means all three were found.
    missingId: {
      id = R.id.leg_details_layout;
      LinearLayout legDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (legDetailsLayout == null) {
        break missingId;
      }

      id = R.id.leg_id_label;
      TextView legIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (legIdLabel == null) {
        break missingId;
      }

      id = R.id.ref_id_label;
      TextView refIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (refIdLabel == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; legDetailsLayout is a separate nested
      // child, not the root.
      return new ViewholderEngagementLegItemBinding((LinearLayout) rootView, legDetailsLayout,
          legIdLabel, refIdLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
