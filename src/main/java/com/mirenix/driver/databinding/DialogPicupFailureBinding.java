/*
 * Binds the dialog_picup_failure layout: a LinearLayout root, a header text and two RadioGroups,
 * radioGroup and subRadioGroup. Inflation leads to bind, which finds the three children by id and
 * throws NullPointerException naming the first missing one. Otherwise bind creates the binding,
 * with all fields final.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

public final class DialogPicupFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView failureHeaderText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup subRadioGroup;

  private DialogPicupFailureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView failureHeaderText, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup subRadioGroup) {
    this.rootView = rootView;
    this.failureHeaderText = failureHeaderText;
    this.radioGroup = radioGroup;
    this.subRadioGroup = subRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicupFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicupFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is never attached by the inflater; a given parent only provides layout params. addView
    // attaches it when attachToParent is true, which fails with NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_picup_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicupFailureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.failure_header_text;
      TextView failureHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (failureHeaderText == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Both groups are required: a layout with radio_group but no sub_radio_group still fails
      // here, naming sub_radio_group.
      id = R.id.sub_radio_group;
      RadioGroup subRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (subRadioGroup == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, else ClassCastException.
      return new DialogPicupFailureBinding((LinearLayout) rootView, failureHeaderText, radioGroup,
          subRadioGroup);
    }
    // id is the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
