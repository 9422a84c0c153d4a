/*
 * Declares the typed handle for the fragment_parcel_scanning layout: one final field per view that
 * callers need, plus a protected slot for a ParcelScanningViewModel. The static inflate and bind
 * methods pass the layout id to the base ViewDataBinding helpers, which create the concrete
 * subclass, fill these fields from the view tree and return it as this type. Callers then hand a
 * view model to setViewModel, which the subclass defines and which makes the views follow that
 * model.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.ParcelScanningViewModel;

public abstract class FragmentParcelScanningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton activateCameraScanner;

  @NonNull
  public final ConstraintLayout alternativeScannerHolder;

  @NonNull
  public final TextView alternativeScannerTitle;

  @NonNull
  public final FrameLayout barcode;

  @NonNull
  public final FrameLayout barcodeBorder;

  @NonNull
  public final FrameLayout barcodeCameraScannerHolder;

  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  @NonNull
  public final ImageView closeScanParcel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView parcelRefList;

  @NonNull
  public final EditText scanParcelDummyView;

  @NonNull
  public final View scanParcelDummyViewCover;

  @NonNull
  public final TextView scanParcelTitle;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final ImageView switchFlashlight;

  /**
   * Current view model, read by getViewModel; the shown subclass writes it inside setViewModel,
   * right after moving its change listener to the new model.
   */
  @Bindable
  protected ParcelScanningViewModel mViewModel;

  /**
   * Stores views the subclass has already found in the inflated tree; _localFieldCount is how many
   * observable objects the binding can watch, and the shown subclass passes 1, for the view model
   * alone.
   */
  protected FragmentParcelScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton activateCameraScanner, ConstraintLayout alternativeScannerHolder,
      TextView alternativeScannerTitle, FrameLayout barcode, FrameLayout barcodeBorder,
      FrameLayout barcodeCameraScannerHolder, DecoratedBarcodeView barcodeScanner,
      ImageView closeScanParcel, Guideline guideline, RecyclerView parcelRefList,
      EditText scanParcelDummyView, View scanParcelDummyViewCover, TextView scanParcelTitle,
      ImageView switchCamera, ImageView switchFlashlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateCameraScanner = activateCameraScanner;
    this.alternativeScannerHolder = alternativeScannerHolder;
    this.alternativeScannerTitle = alternativeScannerTitle;
    this.barcode = barcode;
    this.barcodeBorder = barcodeBorder;
    this.barcodeCameraScannerHolder = barcodeCameraScannerHolder;
    this.barcodeScanner = barcodeScanner;
    this.closeScanParcel = closeScanParcel;
    this.guideline = guideline;
    this.parcelRefList = parcelRefList;
    this.scanParcelDummyView = scanParcelDummyView;
    this.scanParcelDummyViewCover = scanParcelDummyViewCover;
    this.scanParcelTitle = scanParcelTitle;
    this.switchCamera = switchCamera;
    this.switchFlashlight = switchFlashlight;
  }

  /**
   * Implementations must store the model, watch it for property changes and schedule a rebind;
   * passing null leaves the views with default values on the next pass.
   */
  public abstract void setViewModel(@Nullable ParcelScanningViewModel viewModel);

  /**
   * Returns null until a view model has been set, or after null was set.
   */
  @Nullable
  public ParcelScanningViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component set through DataBindingUtil; when attachToRoot is true the view is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentParcelScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit binding component in place of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static FragmentParcelScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParcelScanningBinding>inflateInternal(inflater, R.layout.fragment_parcel_scanning, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentParcelScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParcelScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParcelScanningBinding>inflateInternal(inflater, R.layout.fragment_parcel_scanning, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_parcel_scanning instead of inflating a new one;
   * the view must be that layout's root.
   */
  public static FragmentParcelScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParcelScanningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base helper which binding class to create, and the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentParcelScanningBinding)bind(component, view, R.layout.fragment_parcel_scanning);
  }
}
