/*
 * Gives typed access to the views of R.layout.viewholder_header_scanning: a fail button, a header
 * TextView, a mark-all CheckBox, a ConstraintLayout root and a spacer View, plus the bound
 * HeaderScanningViewHolder.Data. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, returning a
 * subclass that implements setData. Callers inflate or bind first and then pass a Data in.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewholder.HeaderScanningViewHolder;

public abstract class ViewholderHeaderScanningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFail;

  @NonNull
  public final TextView header;

  @NonNull
  public final CheckBox markAll;

  @NonNull
  public final ConstraintLayout parcelRoot;

  @NonNull
  public final View spacer;

  /**
   * Null until the subclass setData stores a value; the subclass click handlers also read it at
   * click time.
   */
  @Bindable
  protected HeaderScanningViewHolder.Data mData;

  /**
   * The subclass casts its view array entries into these parameters and passes 1 as
   * _localFieldCount for its single observed Data.
   */
  protected ViewholderHeaderScanningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnFail, TextView header, CheckBox markAll,
      ConstraintLayout parcelRoot, View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFail = btnFail;
    this.header = header;
    this.markAll = markAll;
    this.parcelRoot = parcelRoot;
    this.spacer = spacer;
  }

  public abstract void setData(@Nullable HeaderScanningViewHolder.Data data);

  @Nullable
  public HeaderScanningViewHolder.Data getData() {
    return mData;
  }

  @NonNull
  public static ViewholderHeaderScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHeaderScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params and receives the view only if attachToRoot is true.
    return ViewDataBinding.<ViewholderHeaderScanningBinding>inflateInternal(inflater, R.layout.viewholder_header_scanning, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderHeaderScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHeaderScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params until a container adds it.
    return ViewDataBinding.<ViewholderHeaderScanningBinding>inflateInternal(inflater, R.layout.viewholder_header_scanning, null, false, component);
  }

  @NonNull
  public static ViewholderHeaderScanningBinding bind(@NonNull View view) {
    // Wraps an already-inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHeaderScanningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderHeaderScanningBinding)bind(component, view, R.layout.viewholder_header_scanning);
  }
}
