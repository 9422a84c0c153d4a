/*
 * Declares the data-bound form of the failure selection item: the parcels and title text views
 * plus an observable Data holder, with setData left to the concrete subclass. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's id. When no
 * component is given they use DataBindingUtil's default component, and the result is cast back to
 * this type.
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
import com.mirenix.driver.ui.viewholder.FailureSelectionItemViewHolder;

public abstract class ViewholderFailureSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView parcels;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass's setData; getData returns null until a Data has been set.
   */
  @Bindable
  protected FailureSelectionItemViewHolder.Data mData;

  /**
   * The views arrive already located by the subclass, in the order parcels then title.
   */
  protected ViewholderFailureSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView parcels, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parcels = parcels;
    this.title = title;
  }

  public abstract void setData(@Nullable FailureSelectionItemViewHolder.Data data);

  @Nullable
  public FailureSelectionItemViewHolder.Data getData() {
    return mData;
  }

  @NonNull
  public static ViewholderFailureSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderFailureSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that supply none get the app-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderFailureSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderFailureSelectionItemBinding>inflateInternal(inflater, R.layout.viewholder_failure_selection_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewholderFailureSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<ViewholderFailureSelectionItemBinding>inflateInternal(inflater, R.layout.viewholder_failure_selection_item, null, false, component);
  }

  public static ViewholderFailureSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderFailureSelectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding tied to the given layout id, so the cast holds for a view inflated
    // from this layout.
    return (ViewholderFailureSelectionItemBinding)bind(component, view, R.layout.viewholder_failure_selection_item);
  }
}
