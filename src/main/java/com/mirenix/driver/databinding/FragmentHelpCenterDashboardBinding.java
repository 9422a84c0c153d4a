/*
 * Declares the typed views and the viewModel variable for the fragment_help_center_dashboard
 * layout, which holds an faq panel and an sos panel, each with an image, a header and info text. A
 * concrete subclass implements setViewModel and wires the panels to the model. Each inflate and
 * bind overload resolves to ViewDataBinding with this layout's resource ID, using
 * DataBindingUtil's default component when none is given.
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
import com.mirenix.driver.ui.viewModel.HelpCenterDashboardFragmentViewModel;

public abstract class FragmentHelpCenterDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout faq;

  @NonNull
  public final TextView faqHeader;

  @NonNull
  public final ImageView faqImage;

  @NonNull
  public final TextView faqInfo;

  @NonNull
  public final ConstraintLayout sos;

  @NonNull
  public final TextView sosHeader;

  @NonNull
  public final ImageView sosImage;

  @NonNull
  public final TextView sosInfo;

  /**
   * Model the panel handlers call into; while it is null, the subclass's handlers do nothing.
   */
  @Bindable
  protected HelpCenterDashboardFragmentViewModel mViewModel;

  /**
   * faq and sos are the container panels that receive listeners; the image and text views are
   * stored as passed.
   */
  protected FragmentHelpCenterDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout faq, TextView faqHeader, ImageView faqImage,
      TextView faqInfo, ConstraintLayout sos, TextView sosHeader, ImageView sosImage,
      TextView sosInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faq = faq;
    this.faqHeader = faqHeader;
    this.faqImage = faqImage;
    this.faqInfo = faqInfo;
    this.sos = sos;
    this.sosHeader = sosHeader;
    this.sosImage = sosImage;
    this.sosInfo = sosInfo;
  }

  /**
   * The subclass shown stores the model here and registers it for change tracking.
   */
  public abstract void setViewModel(@Nullable HelpCenterDashboardFragmentViewModel viewModel);

  @Nullable
  public HelpCenterDashboardFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Keeps the caller's container and attach choice and supplies the default binding component.
   */
  @NonNull
  public static FragmentHelpCenterDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the other inflate paths reach
   * inflateInternal through it or with the same layout ID.
   */
  @NonNull
  @Deprecated
  public static FragmentHelpCenterDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpCenterDashboardBinding>inflateInternal(inflater, R.layout.fragment_help_center_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpCenterDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpCenterDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpCenterDashboardBinding>inflateInternal(inflater, R.layout.fragment_help_center_dashboard, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentHelpCenterDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpCenterDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the base class maps to this layout ID, cast to this type.
    return (FragmentHelpCenterDashboardBinding)bind(component, view, R.layout.fragment_help_center_dashboard);
  }
}
