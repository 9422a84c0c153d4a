/*
 * Exposes the driver header views (name, online switch, the switch's description text and circular
 * photo) as typed fields, together with the DriverHeaderViewModel that feeds them. The inflate
 * overloads inflate R.layout.fragment_driver_header, and bind wraps a view already inflated from
 * it. The versions without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass supplies the views through the protected constructor and implements
 * setViewModel.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.DriverHeaderViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentDriverHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView driverName;

  @NonNull
  public final SwitchCompat driverOnline;

  @NonNull
  public final TextView driverOnlineDescript;

  /**
   * The subclass sets the picture by passing the model's photo URL to the setImage adapter.
   */
  @NonNull
  public final CircleImageView driverPhoto;

  /**
   * Null until setViewModel is called; getViewModel returns it as it is.
   */
  @Bindable
  protected DriverHeaderViewModel mViewModel;

  /**
   * _localFieldCount is 2 for the shown subclass: one slot for the view model and one for its
   * isLastMileActive observable.
   */
  protected FragmentDriverHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView driverName, SwitchCompat driverOnline, TextView driverOnlineDescript,
      CircleImageView driverPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverName = driverName;
    this.driverOnline = driverOnline;
    this.driverOnlineDescript = driverOnlineDescript;
    this.driverPhoto = driverPhoto;
  }

  public abstract void setViewModel(@Nullable DriverHeaderViewModel viewModel);

  @Nullable
  public DriverHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDriverHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverHeaderBinding>inflateInternal(inflater, R.layout.fragment_driver_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container layout params are applied.
   */
  @NonNull
  public static FragmentDriverHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverHeaderBinding>inflateInternal(inflater, R.layout.fragment_driver_header, null, false, component);
  }

  public static FragmentDriverHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDriverHeaderBinding)bind(component, view, R.layout.fragment_driver_header);
  }
}
