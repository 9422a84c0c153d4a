/*
 * Binds the dialog_driver_capabilities_checklist layout to typed fields: a ConstraintLayout root,
 * two check boxes, their LinearLayout container and two text views. Both inflate overloads end in
 * bind. bind finds each child by id in a fixed order and either throws at the first missing one or
 * hands all the views to the private constructor. Every field is final, so an instance always
 * points at the one view tree it was bound from.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

public final class DialogDriverCapabilitiesChecklistBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it as a ConstraintLayout
   * rather than the plain View the interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areYouReady;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final LinearLayout checkBoxContainer;

  @NonNull
  public final TextView locationMessage;

  private DialogDriverCapabilitiesChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areYouReady, @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2,
      @NonNull LinearLayout checkBoxContainer, @NonNull TextView locationMessage) {
    this.rootView = rootView;
    this.areYouReady = areYouReady;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBoxContainer = checkBoxContainer;
    this.locationMessage = locationMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriverCapabilitiesChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriverCapabilitiesChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for root. Attaching is
    // left to addView below, so attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.dialog_driver_capabilities_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriverCapabilitiesChecklistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.are_you_ready;
      TextView areYouReady = ViewBindings.findChildViewById(rootView, id);
      if (areYouReady == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.check_box_container;
      LinearLayout checkBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxContainer == null) {
        break missingId;
      }

      id = R.id.location_message;
      TextView locationMessage = ViewBindings.findChildViewById(rootView, id);
      if (locationMessage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the view
      // handed to bind is not a ConstraintLayout.
      return new DialogDriverCapabilitiesChecklistBinding((ConstraintLayout) rootView, areYouReady,
          checkBox1, checkBox2, checkBoxContainer, locationMessage);
    }
    // id still holds the value set just before the failed lookup. For example, it is
    // R.id.checkBox2 when are_you_ready and checkBox1 were found, so getResourceName reports that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
