/*
 * Holds direct references to the views of the slot withdraw dialog: a close icon, a spacer, the
 * withdraw button, a reason label and a RecyclerView of reasons. Each inflate overload inflates
 * the layout and passes its root to bind. bind looks up every child by id and either builds the
 * holder or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

public final class FragmentSlotWithdrawDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View spacer;

  @NonNull
  public final Button withdrawButton;

  @NonNull
  public final TextView withdrawReason;

  @NonNull
  public final RecyclerView withdrawReasonScroller;

  /**
   * Reached only from bind, after every view has been found.
   */
  private FragmentSlotWithdrawDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull View spacer, @NonNull Button withdrawButton,
      @NonNull TextView withdrawReason, @NonNull RecyclerView withdrawReasonScroller) {
    this.rootView = rootView;
    this.close = close;
    this.spacer = spacer;
    this.withdrawButton = withdrawButton;
    this.withdrawReason = withdrawReason;
    this.withdrawReasonScroller = withdrawReasonScroller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentSlotWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlotWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself, so root is the layout's
    // own root view, which bind casts to ConstraintLayout; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_slot_withdraw_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlotWithdrawDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of the labelled
    // block, it still holds the missing view's id.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.withdraw_button;
      Button withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.withdraw_reason;
      TextView withdrawReason = ViewBindings.findChildViewById(rootView, id);
      if (withdrawReason == null) {
        break missingId;
      }

      id = R.id.withdraw_reason_scroller;
      RecyclerView withdrawReasonScroller = ViewBindings.findChildViewById(rootView, id);
      if (withdrawReasonScroller == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSlotWithdrawDialogBinding((ConstraintLayout) rootView, close, spacer,
          withdrawButton, withdrawReason, withdrawReasonScroller);
    }
    // Turns the id into its full package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
