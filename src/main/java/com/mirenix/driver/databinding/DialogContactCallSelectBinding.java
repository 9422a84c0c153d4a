/*
 * Binds the dialog_contact_call_select layout, exposing a text view and a RadioGroup under a
 * ConstraintLayout root. inflate creates the view tree and hands its root to bind. bind finds both
 * children in order and constructs the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing resource.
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

public final class DialogContactCallSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areYouReady;

  @NonNull
  public final RadioGroup contacts;

  private DialogContactCallSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areYouReady, @NonNull RadioGroup contacts) {
    this.rootView = rootView;
    this.areYouReady = areYouReady;
    this.contacts = contacts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactCallSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactCallSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root the parent's layout params. The
    // explicit addView then attaches it, so a null parent must not be combined with attachToParent
    // true.
    View root = inflater.inflate(R.layout.dialog_contact_call_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactCallSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id follows the lookup in progress. If are_you_ready is found but contacts is not, the break
    // leaves id as R.id.contacts and the message ends in id/contacts.
    missingId: {
      id = R.id.are_you_ready;
      TextView areYouReady = ViewBindings.findChildViewById(rootView, id);
      if (areYouReady == null) {
        break missingId;
      }

      id = R.id.contacts;
      RadioGroup contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      // Both children were found by this point; the root must still be a ConstraintLayout for the
      // cast to succeed.
      return new DialogContactCallSelectBinding((ConstraintLayout) rootView, areYouReady, contacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
