/*
 * Binds the dialog_enter_barcode layout to typed fields: a barcode text input and its
 * TextInputLayout, a header text, a waybill text, and the ConstraintLayout root. Inflation always
 * flows through bind, which checks the four child ids in order. bind throws at the first absent
 * one and otherwise builds the binding. The root is stored twice, as rootView and as
 * itemsScrollView.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirenix.driver.R;

public final class DialogEnterBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText enterBarcodeBarcode;

  @NonNull
  public final TextView enterBarcodeHeader;

  @NonNull
  public final TextInputLayout enterBarcodeTextLayout;

  @NonNull
  public final TextView enterBarcodeWaybill;

  /**
   * Holds the root ConstraintLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemsScrollView;

  private DialogEnterBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText enterBarcodeBarcode, @NonNull TextView enterBarcodeHeader,
      @NonNull TextInputLayout enterBarcodeTextLayout, @NonNull TextView enterBarcodeWaybill,
      @NonNull ConstraintLayout itemsScrollView) {
    this.rootView = rootView;
    this.enterBarcodeBarcode = enterBarcodeBarcode;
    this.enterBarcodeHeader = enterBarcodeHeader;
    this.enterBarcodeTextLayout = enterBarcodeTextLayout;
    this.enterBarcodeWaybill = enterBarcodeWaybill;
    this.itemsScrollView = itemsScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated unattached; parent, when given, only shapes its layout params. addView
    // attaches it afterwards if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_enter_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterBarcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.enter_barcode_barcode;
      TextInputEditText enterBarcodeBarcode = ViewBindings.findChildViewById(rootView, id);
      if (enterBarcodeBarcode == null) {
        break missingId;
      }

      id = R.id.enter_barcode_header;
      TextView enterBarcodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (enterBarcodeHeader == null) {
        break missingId;
      }

      // The edit text is looked up before its TextInputLayout, so if both are absent the exception
      // names enter_barcode_barcode.
      id = R.id.enter_barcode_text_layout;
      TextInputLayout enterBarcodeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterBarcodeTextLayout == null) {
        break missingId;
      }

      id = R.id.enter_barcode_waybill;
      TextView enterBarcodeWaybill = ViewBindings.findChildViewById(rootView, id);
      if (enterBarcodeWaybill == null) {
        break missingId;
      }

      // Taken straight from the root with no id lookup. The cast throws ClassCastException when
      // the bound view is not a ConstraintLayout, and the same cast repeats below.
      ConstraintLayout itemsScrollView = (ConstraintLayout) rootView;

      return new DialogEnterBarcodeBinding((ConstraintLayout) rootView, enterBarcodeBarcode,
          enterBarcodeHeader, enterBarcodeTextLayout, enterBarcodeWaybill, itemsScrollView);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
