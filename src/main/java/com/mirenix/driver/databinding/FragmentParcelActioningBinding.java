/*
 * Abstract base of the parcel actioning screen binding. It holds typed references to a close icon,
 * a parcel list and a title, plus the bound ParcelActioningViewModel, which a subclass observes
 * and applies through setViewModel. Every inflate and bind overload resolves to the
 * fragment_parcel_actioning layout. Those without a component argument supply the default one from
 * DataBindingUtil.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.ParcelActioningViewModel;

public abstract class FragmentParcelActioningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeScanParcel;

  @NonNull
  public final RecyclerView parcelRefList;

  @NonNull
  public final TextView scanParcelTitle;

  /**
   * Null until the subclass's setViewModel runs; getViewModel returns it as it is.
   */
  @Bindable
  protected ParcelActioningViewModel mViewModel;

  /**
   * The three views arrive already resolved; _localFieldCount tells the library how many
   * observable objects the subclass tracks.
   */
  protected FragmentParcelActioningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeScanParcel, RecyclerView parcelRefList,
      TextView scanParcelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeScanParcel = closeScanParcel;
    this.parcelRefList = parcelRefList;
    this.scanParcelTitle = scanParcelTitle;
  }

  public abstract void setViewModel(@Nullable ParcelActioningViewModel viewModel);

  @Nullable
  public ParcelActioningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentParcelActioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach choice are passed on unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParcelActioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParcelActioningBinding>inflateInternal(inflater, R.layout.fragment_parcel_actioning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParcelActioningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParcelActioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root itself.
    return ViewDataBinding.<FragmentParcelActioningBinding>inflateInternal(inflater, R.layout.fragment_parcel_actioning, null, false, component);
  }

  @NonNull
  public static FragmentParcelActioningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParcelActioningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_parcel_actioning layout, since the cast relies on
    // the library returning this binding type for it.
    return (FragmentParcelActioningBinding)bind(component, view, R.layout.fragment_parcel_actioning);
  }
}
