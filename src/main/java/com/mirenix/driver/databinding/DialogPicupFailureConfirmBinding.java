/*
 * Binds the dialog_picup_failure_confirm layout, exposing its ConstraintLayout root, a fail text
 * view and a RelativeLayout header. Both inflate overloads reach bind, which requires both
 * children by id and throws naming the first absent one.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

public final class DialogPicupFailureConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView failText;

  @NonNull
  public final RelativeLayout failureHeader;

  private DialogPicupFailureConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView failText, @NonNull RelativeLayout failureHeader) {
    this.rootView = rootView;
    this.failText = failText;
    this.failureHeader = failureHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicupFailureConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicupFailureConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it never attaches, while a given parent still sets root's layout
    // params. addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_picup_failure_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicupFailureConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fail_text;
      TextView failText = ViewBindings.findChildViewById(rootView, id);
      if (failText == null) {
        break missingId;
      }

      // Checked after fail_text, so when both are missing the message names fail_text and this
      // lookup never runs.
      id = R.id.failure_header;
      RelativeLayout failureHeader = ViewBindings.findChildViewById(rootView, id);
      if (failureHeader == null) {
        break missingId;
      }

      // Throws ClassCastException here if the bound view is not a ConstraintLayout.
      return new DialogPicupFailureConfirmBinding((ConstraintLayout) rootView, failText,
          failureHeader);
    }
    // Converts the int id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
