/*
 * Declares the typed binding for the viewholder_parcel_add layout. It exposes no views as fields
 * and holds only a ParcelAddViewHolder.Data object. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. setData is abstract, left to the
 * concrete subclass the data binding library creates for this layout.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewholder.ParcelAddViewHolder;

public abstract class ViewholderParcelAddBinding extends ViewDataBinding {
  /**
   * The bound object; it stays null until setData is given a value.
   */
  @Bindable
  protected ParcelAddViewHolder.Data mData;

  /**
   * Only the observed-object count is passed, since this class declares no view fields.
   */
  protected ViewholderParcelAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the value in mData, which getData returns.
   */
  public abstract void setData(@Nullable ParcelAddViewHolder.Data data);

  @Nullable
  public ParcelAddViewHolder.Data getData() {
    return mData;
  }

  @NonNull
  public static ViewholderParcelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderParcelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root alone still supplies
    // its layout params.
    return ViewDataBinding.<ViewholderParcelAddBinding>inflateInternal(inflater, R.layout.viewholder_parcel_add, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderParcelAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderParcelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root element has no parent to resolve its layout_ attributes
    // against.
    return ViewDataBinding.<ViewholderParcelAddBinding>inflateInternal(inflater, R.layout.viewholder_parcel_add, null, false, component);
  }

  @NonNull
  public static ViewholderParcelAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderParcelAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a viewholder_parcel_add layout.
    return (ViewholderParcelAddBinding)bind(component, view, R.layout.viewholder_parcel_add);
  }
}
