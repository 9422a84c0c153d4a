/*
 * Gives typed access to the views of R.layout.viewholder_header_grouped_scanning: a header
 * TextView, a ConstraintLayout root and a spacer View, plus the
 * HeaderGroupedScanningViewHolder.Data bound to them. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The instance
 * returned is a subclass that implements setData. Callers inflate or bind first, then hand a Data
 * to setData so its values reach the views.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewholder.HeaderGroupedScanningViewHolder;

public abstract class ViewholderHeaderGroupedScanningBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final ConstraintLayout parcelRoot;

  @NonNull
  public final View spacer;

  /**
   * Stays null until the subclass setData stores a value; getData returns it as is.
   */
  @Bindable
  protected HeaderGroupedScanningViewHolder.Data mData;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the concrete subclass
   * passes 1 for its single Data slot.
   */
  protected ViewholderHeaderGroupedScanningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header, ConstraintLayout parcelRoot, View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.parcelRoot = parcelRoot;
    this.spacer = spacer;
  }

  public abstract void setData(@Nullable HeaderGroupedScanningViewHolder.Data data);

  @Nullable
  public HeaderGroupedScanningViewHolder.Data getData() {
    return mData;
  }

  /**
   * Fills in the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static ViewholderHeaderGroupedScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHeaderGroupedScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; when root is null nothing is
    // attached.
    return ViewDataBinding.<ViewholderHeaderGroupedScanningBinding>inflateInternal(inflater, R.layout.viewholder_header_grouped_scanning, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderHeaderGroupedScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHeaderGroupedScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderHeaderGroupedScanningBinding>inflateInternal(inflater, R.layout.viewholder_header_grouped_scanning, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  @NonNull
  public static ViewholderHeaderGroupedScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHeaderGroupedScanningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderHeaderGroupedScanningBinding)bind(component, view, R.layout.viewholder_header_grouped_scanning);
  }
}
