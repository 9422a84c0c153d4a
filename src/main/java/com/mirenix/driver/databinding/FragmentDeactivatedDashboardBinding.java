/*
 * Exposes the views of the deactivated dashboard layout as typed fields and holds the view model
 * that drives them. The static inflate overloads inflate R.layout.fragment_deactivated_dashboard,
 * and bind wraps a view already inflated from that layout. Both return an instance whose concrete
 * subclass fills the fields through the protected constructor. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one. setViewModel is abstract so the subclass can register for change notifications as well as
 * storing the model in mViewModel.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.DeactivatedDashboardViewModel;

public abstract class FragmentDeactivatedDashboardBinding extends ViewDataBinding {
  /**
   * chat, logout, profile and training are the four row containers, and the subclass attaches a
   * click listener to each one. Every row also has its own header, image and info views among the
   * fields below.
   */
  @NonNull
  public final ConstraintLayout chat;

  @NonNull
  public final TextView chatHeader;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final TextView chatInfo;

  @NonNull
  public final TextView deactivatedText;

  @NonNull
  public final ImageView logoLayout;

  @NonNull
  public final ConstraintLayout logout;

  @NonNull
  public final TextView logoutHeader;

  @NonNull
  public final ImageView logoutImage;

  @NonNull
  public final TextView logoutInfo;

  @NonNull
  public final ConstraintLayout profile;

  @NonNull
  public final TextView profileHeader;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileInfo;

  @NonNull
  public final ConstraintLayout training;

  @NonNull
  public final TextView trainingHeader;

  @NonNull
  public final ImageView trainingImage;

  @NonNull
  public final TextView trainingInfo;

  /**
   * Null until setViewModel runs. In the shown code only the subclass's setViewModel writes it, so
   * the field stays in step with the change registration made there.
   */
  @Bindable
  protected DeactivatedDashboardViewModel mViewModel;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable slots the subclass tracks (1 for this layout) and is handed to ViewDataBinding
   * unchanged.
   */
  protected FragmentDeactivatedDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout chat, TextView chatHeader, ImageView chatImage,
      TextView chatInfo, TextView deactivatedText, ImageView logoLayout, ConstraintLayout logout,
      TextView logoutHeader, ImageView logoutImage, TextView logoutInfo, ConstraintLayout profile,
      TextView profileHeader, ImageView profileImage, TextView profileInfo,
      ConstraintLayout training, TextView trainingHeader, ImageView trainingImage,
      TextView trainingInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.chatHeader = chatHeader;
    this.chatImage = chatImage;
    this.chatInfo = chatInfo;
    this.deactivatedText = deactivatedText;
    this.logoLayout = logoLayout;
    this.logout = logout;
    this.logoutHeader = logoutHeader;
    this.logoutImage = logoutImage;
    this.logoutInfo = logoutInfo;
    this.profile = profile;
    this.profileHeader = profileHeader;
    this.profileImage = profileImage;
    this.profileInfo = profileInfo;
    this.training = training;
    this.trainingHeader = trainingHeader;
    this.trainingImage = trainingImage;
    this.trainingInfo = trainingInfo;
  }

  /**
   * The implementation registers the model for property changes, stores it, marks it dirty and
   * requests a rebind. The views therefore change on the next executeBindings pass, not inside
   * this call.
   */
  public abstract void setViewModel(@Nullable DeactivatedDashboardViewModel viewModel);

  /**
   * Returns null before any model is set or after setViewModel(null).
   */
  @Nullable
  public DeactivatedDashboardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. root may be null, and attachToRoot decides
   * whether the new view is added to root.
   */
  @NonNull
  public static FragmentDeactivatedDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeactivatedDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeactivatedDashboardBinding>inflateInternal(inflater, R.layout.fragment_deactivated_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container layout params are applied.
   */
  @NonNull
  public static FragmentDeactivatedDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeactivatedDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeactivatedDashboardBinding>inflateInternal(inflater, R.layout.fragment_deactivated_dashboard, null, false, component);
  }

  /**
   * For a view inflated elsewhere; the cast in the component overload assumes it came from
   * fragment_deactivated_dashboard.
   */
  public static FragmentDeactivatedDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeactivatedDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeactivatedDashboardBinding)bind(component, view, R.layout.fragment_deactivated_dashboard);
  }
}
