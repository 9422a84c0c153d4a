/*
 * Declares typed references for the fragment_landing layout: two logos, sign-in and sign-up
 * buttons, two text views, a button row, a ViewPager2 and a nested pager_pips binding. It also
 * holds a LandingViewModel variable whose binding logic lives in a concrete subclass. Each inflate
 * and bind overload ends in ViewDataBinding with R.layout.fragment_landing, supplying
 * DataBindingUtil's default component when the caller passes none.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.LandingViewModel;

public abstract class FragmentLandingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contractLandingLogo;

  @NonNull
  public final LinearLayout landingBottomButtons;

  @NonNull
  public final ImageView landingLogo;

  @NonNull
  public final Button landingSignIn;

  @NonNull
  public final Button landingSignUp;

  @NonNull
  public final TextView landingTakeControl;

  @NonNull
  public final ViewPager2 landingViewPager;

  @NonNull
  public final TextView landingWhyDrive;

  /**
   * A nested binding object rather than a view; the pips' own views are reached through it.
   */
  @NonNull
  public final PagerPipsBinding pagerPips;

  /**
   * Backs getViewModel and stays null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected LandingViewModel mViewModel;

  /**
   * Stores the views and the nested binding as passed; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected FragmentLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contractLandingLogo, LinearLayout landingBottomButtons, ImageView landingLogo,
      Button landingSignIn, Button landingSignUp, TextView landingTakeControl,
      ViewPager2 landingViewPager, TextView landingWhyDrive, PagerPipsBinding pagerPips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractLandingLogo = contractLandingLogo;
    this.landingBottomButtons = landingBottomButtons;
    this.landingLogo = landingLogo;
    this.landingSignIn = landingSignIn;
    this.landingSignUp = landingSignUp;
    this.landingTakeControl = landingTakeControl;
    this.landingViewPager = landingViewPager;
    this.landingWhyDrive = landingWhyDrive;
    this.pagerPips = pagerPips;
  }

  /**
   * Left to the concrete subclass, which decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable LandingViewModel viewModel);

  @Nullable
  public LandingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Non-deprecated entry point for inflating into a container; passes the default component on.
   */
  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the other inflate paths reach
   * inflateInternal through it or with the same layout ID.
   */
  @NonNull
  @Deprecated
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLandingBinding>inflateInternal(inflater, R.layout.fragment_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLandingBinding>inflateInternal(inflater, R.layout.fragment_landing, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_landing, using the default component.
   */
  public static FragmentLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning the binding type mapped to fragment_landing.
   */
  @Deprecated
  public static FragmentLandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLandingBinding)bind(component, view, R.layout.fragment_landing);
  }
}
