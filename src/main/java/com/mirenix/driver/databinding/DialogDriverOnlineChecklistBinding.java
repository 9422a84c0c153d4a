/*
 * Binds the dialog_driver_online_checklist layout, whose root is a ScrollView, to typed fields for
 * ten check boxes, their LinearLayout container and two text views. Either inflate overload
 * inflates the layout and calls bind. bind looks up each child by id and throws
 * NullPointerException naming the first one not found; otherwise it passes every view to the
 * private constructor. The scroll view is the root itself, so itemsScrollView and getRoot refer to
 * the same object, and all fields are set once.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

public final class DialogDriverOnlineChecklistBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ScrollView type, narrowing the View return the interface
   * declares.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView areYouReady;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox10;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox checkBox5;

  @NonNull
  public final CheckBox checkBox6;

  @NonNull
  public final CheckBox checkBox7;

  @NonNull
  public final CheckBox checkBox8;

  @NonNull
  public final CheckBox checkBox9;

  @NonNull
  public final LinearLayout checkBoxContainer;

  /**
   * Same instance as rootView: bind takes it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final ScrollView itemsScrollView;

  @NonNull
  public final TextView locationMessage;

  private DialogDriverOnlineChecklistBinding(@NonNull ScrollView rootView,
      @NonNull TextView areYouReady, @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox10,
      @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3, @NonNull CheckBox checkBox4,
      @NonNull CheckBox checkBox5, @NonNull CheckBox checkBox6, @NonNull CheckBox checkBox7,
      @NonNull CheckBox checkBox8, @NonNull CheckBox checkBox9,
      @NonNull LinearLayout checkBoxContainer, @NonNull ScrollView itemsScrollView,
      @NonNull TextView locationMessage) {
    this.rootView = rootView;
    this.areYouReady = areYouReady;
    this.checkBox1 = checkBox1;
    this.checkBox10 = checkBox10;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.checkBox7 = checkBox7;
    this.checkBox8 = checkBox8;
    this.checkBox9 = checkBox9;
    this.checkBoxContainer = checkBoxContainer;
    this.itemsScrollView = itemsScrollView;
    this.locationMessage = locationMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriverOnlineChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriverOnlineChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching, while a non-null parent still supplies layout
    // params for root. The addView below attaches only when asked, and throws NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_driver_online_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriverOnlineChecklistBinding bind(@NonNull View rootView) {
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

      // Lookups follow lexical name order, so checkBox10 is checked right after checkBox1. If
      // checkBox2 and checkBox10 are both absent, the exception names checkBox10.
      id = R.id.checkBox10;
      CheckBox checkBox10 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox10 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.checkBox3;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.checkBox4;
      CheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.checkBox5;
      CheckBox checkBox5 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox5 == null) {
        break missingId;
      }

      id = R.id.checkBox6;
      CheckBox checkBox6 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox6 == null) {
        break missingId;
      }

      id = R.id.checkBox7;
      CheckBox checkBox7 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox7 == null) {
        break missingId;
      }

      id = R.id.checkBox8;
      CheckBox checkBox8 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox8 == null) {
        break missingId;
      }

      id = R.id.checkBox9;
      CheckBox checkBox9 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox9 == null) {
        break missingId;
      }

      id = R.id.check_box_container;
      LinearLayout checkBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxContainer == null) {
        break missingId;
      }

      // No id search happens here: the root itself is used. This cast throws ClassCastException
      // before location_message is looked up if the bound view is not a ScrollView.
      ScrollView itemsScrollView = (ScrollView) rootView;

      id = R.id.location_message;
      TextView locationMessage = ViewBindings.findChildViewById(rootView, id);
      if (locationMessage == null) {
        break missingId;
      }

      // Reached only after all thirteen id lookups returned non-null; the constructor stores the
      // views without further checks.
      return new DialogDriverOnlineChecklistBinding((ScrollView) rootView, areYouReady, checkBox1,
          checkBox10, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, checkBox8,
          checkBox9, checkBoxContainer, itemsScrollView, locationMessage);
    }
    // Reached only via break; getResourceName turns the stored int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
