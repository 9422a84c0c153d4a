/*
 * Holds typed references to the five views of the activity_ask_return_parcel layout: two buttons,
 * two text views and an icon under a ConstraintLayout root. inflate creates the view tree and
 * passes it to bind, which looks up each child by ID in a fixed order. It either returns a
 * complete binding or throws for the first absent view. The constructor is private and called only
 * after every lookup succeeded, so no field is ever null.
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

public final class ActivityAskReturnParcelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final Button decline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView topText;

  private ActivityAskReturnParcelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button accept, @NonNull TextView bottomText, @NonNull Button decline,
      @NonNull ImageView icon, @NonNull TextView topText) {
    this.rootView = rootView;
    this.accept = accept;
    this.bottomText = bottomText;
    this.decline = decline;
    this.icon = icon;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskReturnParcelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: with no parent the root gets no layout params from one,
    // and the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskReturnParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the real attach happens in addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_ask_return_parcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskReturnParcelBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out with id still holding the ID just searched,
    // so the exception below names that view. If accept and decline were both missing, only accept
    // is reported because it is checked first.
    missingId: {
      id = R.id.accept;
      // The lookup's generic result is assigned to Button, so a view of another class at this ID
      // throws ClassCastException here rather than returning null.
      Button accept = ViewBindings.findChildViewById(rootView, R.id.accept);
      if (accept == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, R.id.bottom_text);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.decline;
      Button decline = ViewBindings.findChildViewById(rootView, R.id.decline);
      if (decline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, R.id.top_text);
      if (topText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; it is cast only after
      // every child was found.
      return new ActivityAskReturnParcelBinding((ConstraintLayout) rootView, accept, bottomText,
          decline, icon, topText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view's resource, for example "com.mirenix.driver:id/accept".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
