/*
 * Binding type for the viewholder_ref_list layout. It exposes five text views and holds one
 * bindable ParcelReferencesViewHolder.Data value. Callers create it through inflate or bind, then
 * pass it data through setData, whose body a subclass supplies.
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
import com.mirenix.driver.ui.viewholder.ParcelReferencesViewHolder;

public abstract class ViewholderRefListBinding extends ViewDataBinding {
  @NonNull
  public final TextView parcelHeader;

  @NonNull
  public final TextView parcelNumber;

  @NonNull
  public final TextView parcelReference;

  @NonNull
  public final TextView trackingNumHeader;

  @NonNull
  public final TextView trackingNumber;

  /**
   * Holds the value last given to setData and is what getData returns, so it is null until the
   * first setData call.
   */
  @Bindable
  protected ParcelReferencesViewHolder.Data mData;

  /**
   * Receives views that are already located and only stores them; _localFieldCount tells the base
   * class how many observable objects this binding can watch.
   */
  protected ViewholderRefListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView parcelHeader, TextView parcelNumber, TextView parcelReference,
      TextView trackingNumHeader, TextView trackingNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parcelHeader = parcelHeader;
    this.parcelNumber = parcelNumber;
    this.parcelReference = parcelReference;
    this.trackingNumHeader = trackingNumHeader;
    this.trackingNumber = trackingNumber;
  }

  public abstract void setData(@Nullable ParcelReferencesViewHolder.Data data);

  @Nullable
  public ParcelReferencesViewHolder.Data getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new view and the view is
   * not added to it.
   */
  @NonNull
  public static ViewholderRefListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRefListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderRefListBinding>inflateInternal(inflater, R.layout.viewholder_ref_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes on the layout's root element have no parent to
   * apply to.
   */
  @NonNull
  public static ViewholderRefListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRefListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderRefListBinding>inflateInternal(inflater, R.layout.viewholder_ref_list, null, false, component);
  }

  /**
   * The view must be the root of an already-inflated viewholder_ref_list layout; the result is
   * cast to this type.
   */
  public static ViewholderRefListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderRefListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderRefListBinding)bind(component, view, R.layout.viewholder_ref_list);
  }
}
