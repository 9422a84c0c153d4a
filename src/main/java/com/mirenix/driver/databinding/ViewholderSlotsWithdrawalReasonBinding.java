/*
 * Wraps the withdrawal-reason row layout, a ConstraintLayout holding a reason CheckBox and an
 * extra-info text field inside its TextInputLayout, and exposes those views as fields. The inflate
 * overloads create the layout and hand it to bind, which finds each child by id and fails at once
 * if any is absent.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirenix.driver.R;

public final class ViewholderSlotsWithdrawalReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText withdrawalExtraInfo;

  @NonNull
  public final TextInputLayout withdrawalExtraInfoLayout;

  @NonNull
  public final CheckBox withdrawalReason;

  /**
   * The same object as rootView; bind casts the root itself into this field rather than looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout withdrawalReasonParent;

  private ViewholderSlotsWithdrawalReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText withdrawalExtraInfo,
      @NonNull TextInputLayout withdrawalExtraInfoLayout, @NonNull CheckBox withdrawalReason,
      @NonNull ConstraintLayout withdrawalReasonParent) {
    this.rootView = rootView;
    this.withdrawalExtraInfo = withdrawalExtraInfo;
    this.withdrawalExtraInfoLayout = withdrawalExtraInfoLayout;
    this.withdrawalReason = withdrawalReason;
    this.withdrawalReasonParent = withdrawalReasonParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSlotsWithdrawalReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSlotsWithdrawalReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so bind receives the inflated
    // root and not the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.viewholder_slots_withdrawal_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSlotsWithdrawalReasonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing view, which the message below reports by resource name. Lookups run in
    // order: extra info, its layout, then the checkbox.
    missingId: {
      id = R.id.withdrawal_extra_info;
      TextInputEditText withdrawalExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalExtraInfo == null) {
        break missingId;
      }

      id = R.id.withdrawal_extra_info_layout;
      TextInputLayout withdrawalExtraInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalExtraInfoLayout == null) {
        break missingId;
      }

      id = R.id.withdrawal_reason;
      CheckBox withdrawalReason = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalReason == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other type fails here with a ClassCastException.
      ConstraintLayout withdrawalReasonParent = (ConstraintLayout) rootView;

      return new ViewholderSlotsWithdrawalReasonBinding((ConstraintLayout) rootView,
          withdrawalExtraInfo, withdrawalExtraInfoLayout, withdrawalReason, withdrawalReasonParent);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
