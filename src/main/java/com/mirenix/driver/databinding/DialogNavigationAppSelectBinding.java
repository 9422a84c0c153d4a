/*
 * Binds the dialog_navigation_app_select layout, exposing its ConstraintLayout root, a RadioGroup
 * and a prompt text view as final typed fields. Both inflate overloads route to bind, which finds
 * the two children by id and throws if either is absent.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

public final class DialogNavigationAppSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Radio buttons inside this group get no fields of their own in the binding.
   */
  @NonNull
  public final RadioGroup appSelectGroup;

  @NonNull
  public final TextView pleaseSelect;

  private DialogNavigationAppSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup appSelectGroup, @NonNull TextView pleaseSelect) {
    this.rootView = rootView;
    this.appSelectGroup = appSelectGroup;
    this.pleaseSelect = pleaseSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNavigationAppSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavigationAppSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional parent only supplies layout params. addView
    // attaches when attachToParent is true, throwing NullPointerException if parent is then null.
    View root = inflater.inflate(R.layout.dialog_navigation_app_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavigationAppSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_select_group;
      RadioGroup appSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (appSelectGroup == null) {
        break missingId;
      }

      id = R.id.please_select;
      TextView pleaseSelect = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound view is a ConstraintLayout.
      return new DialogNavigationAppSelectBinding((ConstraintLayout) rootView, appSelectGroup,
          pleaseSelect);
    }
    // If app_select_group is missing, id still holds its value, so please_select is never looked
    // up and the message names app_select_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
