/*
 * Wraps the statement line item layout, a ConstraintLayout with a label, description, value,
 * tooltip icon and title LinearLayout, and exposes each as a field. The inflate overloads create
 * the layout and pass it to bind, which locates all five children by id and throws if one is
 * absent.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

public final class ViewholderStatementLineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final ImageView itemToolTip;

  @NonNull
  public final TextView itemValue;

  @NonNull
  public final LinearLayout titleLayout;

  private ViewholderStatementLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDescription, @NonNull TextView itemLabel,
      @NonNull ImageView itemToolTip, @NonNull TextView itemValue,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.itemDescription = itemDescription;
    this.itemLabel = itemLabel;
    this.itemToolTip = itemToolTip;
    this.itemValue = itemValue;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderStatementLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderStatementLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view itself, so bind always receives the new root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_statement_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderStatementLineItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. The order
    // is description, label, tooltip, value, then title layout.
    missingId: {
      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_label;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_tool_tip;
      ImageView itemToolTip = ViewBindings.findChildViewById(rootView, id);
      if (itemToolTip == null) {
        break missingId;
      }

      id = R.id.item_value;
      TextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; any other root type fails with a ClassCastException.
      return new ViewholderStatementLineItemBinding((ConstraintLayout) rootView, itemDescription,
          itemLabel, itemToolTip, itemValue, titleLayout);
    }
    // The resource name turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
