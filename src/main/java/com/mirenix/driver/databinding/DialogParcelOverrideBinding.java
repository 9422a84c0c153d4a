/*
 * Binds the dialog_parcel_override layout, whose root is a LinearLayout, to typed fields for two
 * RelativeLayout buttons and two image views. Either inflate overload ends in bind, which looks up
 * the four children by id in a fixed order. bind throws NullPointerException naming the first one
 * missing; otherwise it builds the binding through the private constructor.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

public final class DialogParcelOverrideBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cannotScanBtn;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final RelativeLayout overrideBtn;

  @NonNull
  public final ImageView parcelIcon;

  private DialogParcelOverrideBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cannotScanBtn, @NonNull ImageView contactIcon,
      @NonNull RelativeLayout overrideBtn, @NonNull ImageView parcelIcon) {
    this.rootView = rootView;
    this.cannotScanBtn = cannotScanBtn;
    this.contactIcon = contactIcon;
    this.overrideBtn = overrideBtn;
    this.parcelIcon = parcelIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParcelOverrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParcelOverrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives root matching layout params without attaching it; addView
    // then attaches on request and needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_parcel_override, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParcelOverrideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cannot_scan_btn;
      RelativeLayout cannotScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (cannotScanBtn == null) {
        break missingId;
      }

      // Lookups go cannot_scan_btn, contact_icon, override_btn, parcel_icon. With contact_icon and
      // parcel_icon both absent, the exception names contact_icon.
      id = R.id.contact_icon;
      ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.override_btn;
      RelativeLayout overrideBtn = ViewBindings.findChildViewById(rootView, id);
      if (overrideBtn == null) {
        break missingId;
      }

      id = R.id.parcel_icon;
      ImageView parcelIcon = ViewBindings.findChildViewById(rootView, id);
      if (parcelIcon == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; throws ClassCastException if the bound view is
      // not a LinearLayout.
      return new DialogParcelOverrideBinding((LinearLayout) rootView, cannotScanBtn, contactIcon,
          overrideBtn, parcelIcon);
    }
    // Reached only by break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
