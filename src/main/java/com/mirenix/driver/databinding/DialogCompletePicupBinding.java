/*
 * Binds the dialog_complete_picup layout, exposing only its LinearLayout root with no child views.
 * inflate builds the tree and calls bind, which checks the root and wraps it.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirenix.driver.R;

public final class DialogCompletePicupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogCompletePicupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompletePicupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompletePicupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true, it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.dialog_complete_picup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompletePicupBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView, and casting null does not throw, so without this check a
    // null root would yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new DialogCompletePicupBinding((LinearLayout) rootView);
  }
}
