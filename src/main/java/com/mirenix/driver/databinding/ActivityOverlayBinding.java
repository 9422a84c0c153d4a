/*
 * Caches the five views of the overlay layout alongside its ConstraintLayout root: accept and
 * dismiss buttons, header and message TextViews, and a logo. Callers can then set text and
 * listeners without repeated lookups. inflate creates the layout and passes it to bind. bind looks
 * up each view by id in a fixed order, and either returns a fully populated instance or throws a
 * NullPointerException naming the first missing id.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

public final class ActivityOverlayBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptOverlay;

  @NonNull
  public final Button dismissOverlay;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView message;

  private ActivityOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptOverlay, @NonNull Button dismissOverlay, @NonNull TextView header,
      @NonNull ImageView logo, @NonNull TextView message) {
    this.rootView = rootView;
    this.acceptOverlay = acceptOverlay;
    this.dismissOverlay = dismissOverlay;
    this.header = header;
    this.logo = logo;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root pointing at the inflated layout.
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverlayBinding bind(@NonNull View rootView) {
    // Checks run in the order accept_overlay, dismiss_overlay, header, logo, message. If header
    // and message are both absent, id still holds header's id when the block is left, so the error
    // names header.
    int id;
    missingId: {
      id = R.id.accept_overlay;
      Button acceptOverlay = ViewBindings.findChildViewById(rootView, id);
      if (acceptOverlay == null) {
        break missingId;
      }

      id = R.id.dismiss_overlay;
      Button dismissOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dismissOverlay == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ActivityOverlayBinding((ConstraintLayout) rootView, acceptOverlay, dismissOverlay,
          header, logo, message);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
