/*
 * Holds typed references to the parcel info row's views and its bound ParcelInfoViewHolder.Data,
 * and offers static inflate and bind entry points for R.layout.viewholder_parcel_info. setData is
 * abstract; ViewholderParcelInfoBindingImpl implements it and performs the view updates.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewholder.ParcelInfoViewHolder;

public abstract class ViewholderParcelInfoBinding extends ViewDataBinding {
  // variables
  @Bindable protected ParcelInfoViewHolder.Data mData;
  // views
  @NonNull
  public final TextView parcelHeader;
  @NonNull
  public final TextView parcelNumber;
  @NonNull
  public final TextView parcelReference;
  @NonNull
  public final TextView reference;
  @NonNull
  public final TextView referenceHeader;
  @NonNull
  public final TextView trackingNumHeader;
  @NonNull
  public final TextView trackingNumber;
  /**
   * Views arrive already located. _localFieldCount tells the base class how many observable
   * objects the subclass will register.
   */
  protected ViewholderParcelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView parcelHeader, TextView parcelNumber, TextView parcelReference, TextView reference,
        TextView referenceHeader, TextView trackingNumHeader, TextView trackingNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parcelHeader = parcelHeader;
    this.parcelNumber = parcelNumber;
    this.parcelReference = parcelReference;
    this.reference = reference;
    this.referenceHeader = referenceHeader;
    this.trackingNumHeader = trackingNumHeader;
    this.trackingNumber = trackingNumber;
  }
  public abstract void setData(@Nullable ParcelInfoViewHolder.Data Data);
  @Nullable
  public ParcelInfoViewHolder.Data getData() {
    // Returns the Data most recently passed to setData, or null if none has been set.
    return mData;
  }
  @NonNull
  public static ViewholderParcelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only add DataBindingUtil.getDefaultComponent() and delegate to
    // the overloads that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewholderParcelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderParcelInfoBinding>inflateInternal(inflater, R.layout.viewholder_parcel_info, root, attachToRoot, component);
  }
  @NonNull
  public static ViewholderParcelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewholderParcelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ViewholderParcelInfoBinding>inflateInternal(inflater, R.layout.viewholder_parcel_info, null, false, component);
  }
  @NonNull
  public static ViewholderParcelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewholderParcelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds only if the view was built from
    // R.layout.viewholder_parcel_info.
    return (ViewholderParcelInfoBinding)bind(component, view, R.layout.viewholder_parcel_info);
  }
}
