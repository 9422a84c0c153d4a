/*
 * Holds typed references to the fourteen views of the parcel scanning row and its bound
 * ParcelScanningViewHolder.Data, with static inflate and bind entry points for
 * R.layout.viewholder_parcel_scanning. setData is abstract and left to a subclass, which stores
 * the Data and updates the views.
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
import com.mirenix.driver.ui.viewholder.ParcelScanningViewHolder;

public abstract class ViewholderParcelScanningBinding extends ViewDataBinding {
  // variables
  @Bindable protected ParcelScanningViewHolder.Data mData;
  // views
  @NonNull
  public final AppCompatButton btnEnterBarcode;
  @NonNull
  public final AppCompatButton btnScan;
  @NonNull
  public final TextView cannotFailMinutes;
  @NonNull
  public final TextView cannotFailSeconds;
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
  public final TextView parcelType;
  @NonNull
  public final ImageView scanIndicator;
  /**
   * Every view is passed by position, so a subclass must supply them in exactly this parameter
   * order. Several share the TextView type, so swapping two of them would compile and bind the
   * wrong view.
   */
  protected ViewholderParcelScanningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnEnterBarcode, AppCompatButton btnScan,
      TextView cannotFailMinutes, TextView cannotFailSeconds, View headerBg, View headerSpacer,
      TextView parcelBarcodeText, TextView parcelDescription, CheckBox parcelMark,
      TextView parcelRefText, ConstraintLayout parcelRoot, TextView parcelSize, TextView parcelType,
      ImageView scanIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnterBarcode = btnEnterBarcode;
    this.btnScan = btnScan;
    this.cannotFailMinutes = cannotFailMinutes;
    this.cannotFailSeconds = cannotFailSeconds;
    this.headerBg = headerBg;
    this.headerSpacer = headerSpacer;
    this.parcelBarcodeText = parcelBarcodeText;
    this.parcelDescription = parcelDescription;
    this.parcelMark = parcelMark;
    this.parcelRefText = parcelRefText;
    this.parcelRoot = parcelRoot;
    this.parcelSize = parcelSize;
    this.parcelType = parcelType;
    this.scanIndicator = scanIndicator;
  }
  /**
   * Implementations are expected to store the value in mData, which getData returns.
   */
  public abstract void setData(@Nullable ParcelScanningViewHolder.Data Data);
  @Nullable
  public ParcelScanningViewHolder.Data getData() {
    // Null until setData has been called, or after it has been called with null.
    return mData;
  }
  @NonNull
  public static ViewholderParcelScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() and delegates to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewholderParcelScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.<ViewholderParcelScanningBinding>inflateInternal(inflater, R.layout.viewholder_parcel_scanning, root, attachToRoot, component);
  }
  @NonNull
  public static ViewholderParcelScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewholderParcelScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ViewholderParcelScanningBinding>inflateInternal(inflater, R.layout.viewholder_parcel_scanning, null, false, component);
  }
  @NonNull
  public static ViewholderParcelScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewholderParcelScanningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.viewholder_parcel_scanning.
    return (ViewholderParcelScanningBinding)bind(component, view, R.layout.viewholder_parcel_scanning);
  }
}
