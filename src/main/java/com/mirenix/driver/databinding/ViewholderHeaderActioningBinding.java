/*
 * Declares the data-bound form of the actioning header: fail and scan buttons, a header text, a
 * mark-all checkbox, a spacer and the ConstraintLayout root. It also holds an observable Data that
 * the concrete subclass sets. The inflate overloads go through ViewDataBinding.inflateInternal
 * with this layout, and the bind overloads through ViewDataBinding.bind. Both fall back to
 * DataBindingUtil's default component and cast the result to this type.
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
import com.mirenix.driver.ui.viewholder.HeaderActioningViewHolder;

public abstract class ViewholderHeaderActioningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFail;

  @NonNull
  public final AppCompatButton btnScan;

  @NonNull
  public final TextView header;

  @NonNull
  public final CheckBox markAll;

  /**
   * The layout's root view, also exposed here by name.
   */
  @NonNull
  public final ConstraintLayout parcelRoot;

  @NonNull
  public final View spacer;

  /**
   * Set only through the subclass's setData and null until then; getData hands it back as stored.
   */
  @Bindable
  protected HeaderActioningViewHolder.Data mData;

  /**
   * The subclass passes the six views already located, in this parameter order.
   */
  protected ViewholderHeaderActioningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnFail, AppCompatButton btnScan, TextView header,
      CheckBox markAll, ConstraintLayout parcelRoot, View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFail = btnFail;
    this.btnScan = btnScan;
    this.header = header;
    this.markAll = markAll;
    this.parcelRoot = parcelRoot;
    this.spacer = spacer;
  }

  public abstract void setData(@Nullable HeaderActioningViewHolder.Data data);

  @Nullable
  public HeaderActioningViewHolder.Data getData() {
    return mData;
  }

  @NonNull
  public static ViewholderHeaderActioningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is built detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderHeaderActioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHeaderActioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<ViewholderHeaderActioningBinding>inflateInternal(inflater, R.layout.viewholder_header_actioning, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewholderHeaderActioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderHeaderActioningBinding>inflateInternal(inflater, R.layout.viewholder_header_actioning, null, false, component);
  }

  public static ViewholderHeaderActioningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderHeaderActioningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, whose id selects the
    // binding type.
    return (ViewholderHeaderActioningBinding)bind(component, view, R.layout.viewholder_header_actioning);
  }
}
