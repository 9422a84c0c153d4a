/*
 * Wraps a layout whose whole tree is a single EditText, so the binding exposes only that root and
 * has no child views to look up.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirenix.driver.R;

public final class RelationshipSpinnerEditTextBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  private RelationshipSpinnerEditTextBinding(@NonNull EditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationshipSpinnerEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationshipSpinnerEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.relationship_spinner_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationshipSpinnerEditTextBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. A root that is not an
    // EditText throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RelationshipSpinnerEditTextBinding((EditText) rootView);
  }
}
