/*
 * Binds the contact_complete_overlay layout. The binding exposes its FrameLayout root and one
 * required child, contactOverlay. inflate builds the tree and then calls bind, which looks up that
 * single child and throws if it is absent.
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

public final class ContactCompleteOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View contactOverlay;

  private ContactCompleteOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull View contactOverlay) {
    this.rootView = rootView;
    this.contactOverlay = contactOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactCompleteOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactCompleteOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; attachToParent true attaches through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_complete_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactCompleteOverlayBinding bind(@NonNull View rootView) {
    // With only one required child, the missing id is named directly in the error path, so no
    // tracked id variable is needed. The lookup searches below the root, not the root itself.
    View contactOverlay = ViewBindings.findChildViewById(rootView, R.id.contact_overlay);
    if (contactOverlay == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.contact_overlay)));
    }

    // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
    return new ContactCompleteOverlayBinding((FrameLayout) rootView, contactOverlay);
  }
}
