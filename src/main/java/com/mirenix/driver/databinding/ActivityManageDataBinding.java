/*
 * Data-binding variant for activity_manage_data. It extends ViewDataBinding and holds three
 * buttons, an info text, a logo image, a nested toolbar binding and a bindable view model.
 * Instances come from ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by the layout
 * ID. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it explicitly. setViewModel is abstract, so a concrete subclass
 * decides how the model is stored and how bound views are refreshed.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.activity.ManageDataActivity;

public abstract class ActivityManageDataBinding extends ViewDataBinding {
  @NonNull
  public final Button clearData;

  @NonNull
  public final TextView imageUploadInfo;

  @NonNull
  public final ImageView logoLayout;

  @NonNull
  public final Button resetWorkManager;

  @NonNull
  public final Button syncPods;

  @NonNull
  public final ToolbarBinding toolbarHolder;

  @Bindable
  protected ManageDataActivity.ManageDataViewModel mViewModel;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding, which uses the count to
   * size its tracking of observed local fields.
   */
  protected ActivityManageDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clearData, TextView imageUploadInfo, ImageView logoLayout, Button resetWorkManager,
      Button syncPods, ToolbarBinding toolbarHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearData = clearData;
    this.imageUploadInfo = imageUploadInfo;
    this.logoLayout = logoLayout;
    this.resetWorkManager = resetWorkManager;
    this.syncPods = syncPods;
    this.toolbarHolder = toolbarHolder;
  }

  public abstract void setViewModel(@Nullable ManageDataActivity.ManageDataViewModel viewModel);

  @Nullable
  public ManageDataActivity.ManageDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityManageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, with root and attachToRoot
    // treated as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityManageDataBinding>inflateInternal(inflater, R.layout.activity_manage_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityManageDataBinding>inflateInternal(inflater, R.layout.activity_manage_data, null, false, component);
  }

  @NonNull
  public static ActivityManageDataBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageDataBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's three-argument bind resolves the binding for this layout ID; the cast
    // assumes the result is this type.
    return (ActivityManageDataBinding)bind(component, view, R.layout.activity_manage_data);
  }
}
