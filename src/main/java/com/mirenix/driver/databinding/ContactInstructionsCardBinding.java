/*
 * Binds the contact_instructions_card layout, whose root is a CardView. The binding exposes the
 * root as instructionCard, along with two text views and an inner ConstraintLayout. inflate
 * creates the tree and calls bind. bind checks the three children in order and throws, naming the
 * first one missing, before the private constructor runs. All fields are final and set once.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

public final class ContactInstructionsCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView instructionCard;

  @NonNull
  public final TextView instructionContactInstruction;

  @NonNull
  public final TextView instructionContactName;

  @NonNull
  public final ConstraintLayout instructionLayout;

  private ContactInstructionsCardBinding(@NonNull CardView rootView,
      @NonNull CardView instructionCard, @NonNull TextView instructionContactInstruction,
      @NonNull TextView instructionContactName, @NonNull ConstraintLayout instructionLayout) {
    this.rootView = rootView;
    this.instructionCard = instructionCard;
    this.instructionContactInstruction = instructionContactInstruction;
    this.instructionContactName = instructionContactName;
    this.instructionLayout = instructionLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactInstructionsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactInstructionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_instructions_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactInstructionsCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so the error path reports the first missing child. For
    // example, if the contact name view is absent, the message ends in id/instruction_contact_name
    // and instruction_layout is never searched.
    missingId: {
      // instructionCard is the root view itself, cast rather than looked up, because
      // findChildViewById searches only below the root. A root that is not a CardView throws
      // ClassCastException here.
      CardView instructionCard = (CardView) rootView;

      id = R.id.instruction_contact_instruction;
      TextView instructionContactInstruction = ViewBindings.findChildViewById(rootView, id);
      if (instructionContactInstruction == null) {
        break missingId;
      }

      id = R.id.instruction_contact_name;
      TextView instructionContactName = ViewBindings.findChildViewById(rootView, id);
      if (instructionContactName == null) {
        break missingId;
      }

      id = R.id.instruction_layout;
      ConstraintLayout instructionLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as instructionCard, so both
      // fields refer to the same CardView.
      return new ContactInstructionsCardBinding((CardView) rootView, instructionCard,
          instructionContactInstruction, instructionContactName, instructionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
