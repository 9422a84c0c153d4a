/*
 * Binds the dialog_contact_instructions_view layout under a ConstraintLayout root. The bound views
 * are a contacts LinearLayout, its ScrollView, a title text view and a button. inflate builds the
 * tree and passes the root to bind. bind looks up the four children in a fixed order and throws on
 * the first one missing, so a returned binding always has every field set.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

public final class DialogContactInstructionsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contacts;

  @NonNull
  public final ScrollView contactsScroll;

  @NonNull
  public final TextView instructionTitle;

  @NonNull
  public final Button instructionsButton;

  private DialogContactInstructionsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contacts, @NonNull ScrollView contactsScroll,
      @NonNull TextView instructionTitle, @NonNull Button instructionsButton) {
    this.rootView = rootView;
    this.contacts = contacts;
    this.contactsScroll = contactsScroll;
    this.instructionTitle = instructionTitle;
    this.instructionsButton = instructionsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactInstructionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactInstructionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching; attachToParent true then
    // calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contact_instructions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactInstructionsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order contacts, contacts_scroll, instruction_title, instructions_button,
    // and id is updated before each one. Only the first absent view is reported: if the scroll
    // view and the button are both missing, the message ends in id/contacts_scroll.
    missingId: {
      id = R.id.contacts;
      LinearLayout contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.contacts_scroll;
      ScrollView contactsScroll = ViewBindings.findChildViewById(rootView, id);
      if (contactsScroll == null) {
        break missingId;
      }

      id = R.id.instruction_title;
      TextView instructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (instructionTitle == null) {
        break missingId;
      }

      id = R.id.instructions_button;
      Button instructionsButton = ViewBindings.findChildViewById(rootView, id);
      if (instructionsButton == null) {
        break missingId;
      }

      // Each child is typed by the variable it is assigned to, so a view with the right id but a
      // different class fails with ClassCastException rather than with the missing-view message.
      return new DialogContactInstructionsViewBinding((ConstraintLayout) rootView, contacts,
          contactsScroll, instructionTitle, instructionsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
