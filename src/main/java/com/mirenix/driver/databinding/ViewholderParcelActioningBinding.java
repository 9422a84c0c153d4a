/*
 * Declares the typed binding for the viewholder_parcel_actioning layout. It exposes fourteen of
 * the layout's views as public final fields and holds the ParcelActioningViewHolder.Data object
 * those views display. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. Each returns the concrete
 * subclass the data binding library builds for this layout. setData is left abstract so that
 * subclass can observe the object and schedule a rebind.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewholder.ParcelActioningViewHolder;

public abstract class ViewholderParcelActioningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFail;

  @NonNull
  public final AppCompatButton btnScan;

  @NonNull
  public final TextView cannotFailMinutes;

  @NonNull
  public final TextView cannotFailSeconds;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final View headerBg;

  @NonNull
  public final View headerSpacer;

  @NonNull
  public final TextView parcelBarcodeText;

  @NonNull
  public final TextView parcelDescription;

  @NonNull
  public final CheckBox parcelMark;

  @NonNull
  public final TextView parcelRefText;

  @NonNull
  public final ConstraintLayout parcelRoot;

  @NonNull
  public final TextView parcelSize;

  @NonNull
  public final ImageView scanIndicator;

  /**
   * The bound object. It is protected so the subclass can read it both while binding and when a
   * click arrives, and it stays null until setData is given a value.
   */
  @Bindable
  protected ParcelActioningViewHolder.Data mData;

  /**
   * _localFieldCount is how many observable objects the subclass tracks. The view arguments are
   * stored exactly as passed, so the caller must hand them over in this parameter order.
   */
  protected ViewholderParcelActioningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnFail, AppCompatButton btnScan,
      TextView cannotFailMinutes, TextView cannotFailSeconds, ImageView edit, View headerBg,
      View headerSpacer, TextView parcelBarcodeText, TextView parcelDescription,
      CheckBox parcelMark, TextView parcelRefText, ConstraintLayout parcelRoot, TextView parcelSize,
      ImageView scanIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFail = btnFail;
    this.btnScan = btnScan;
    this.cannotFailMinutes = cannotFailMinutes;
    this.cannotFailSeconds = cannotFailSeconds;
    this.edit = edit;
    this.headerBg = headerBg;
    this.headerSpacer = headerSpacer;
    this.parcelBarcodeText = parcelBarcodeText;
    this.parcelDescription = parcelDescription;
    this.parcelMark = parcelMark;
    this.parcelRefText = parcelRefText;
    this.parcelRoot = parcelRoot;
    this.parcelSize = parcelSize;
    this.scanIndicator = scanIndicator;
  }

  /**
   * Implementations are expected to store the value in mData as well as register it, since getData
   * only returns that field.
   */
  public abstract void setData(@Nullable ParcelActioningViewHolder.Data data);

  @Nullable
  public ParcelActioningViewHolder.Data getData() {
    return mData;
  }

  @NonNull
  public static ViewholderParcelActioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderParcelActioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // view is not added to it.
    return ViewDataBinding.<ViewholderParcelActioningBinding>inflateInternal(inflater, R.layout.viewholder_parcel_actioning, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderParcelActioningBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the two-argument form below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderParcelActioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root element has no parent to resolve its layout_
    // attributes against.
    return ViewDataBinding.<ViewholderParcelActioningBinding>inflateInternal(inflater, R.layout.viewholder_parcel_actioning, null, false, component);
  }

  @NonNull
  public static ViewholderParcelActioningBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderParcelActioningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a viewholder_parcel_actioning layout.
    return (ViewholderParcelActioningBinding)bind(component, view, R.layout.viewholder_parcel_actioning);
  }
}
