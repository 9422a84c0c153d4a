/*
 * Holds typed references to the views of the fragment_lottery_detail layout, plus the
 * LotteryDetailViewModel bound to that layout. The static inflate overloads build a new view tree
 * from the layout, while bind wraps a view that was already inflated from it. Both paths go
 * through ViewDataBinding with a binding component, which is the default component unless the
 * caller passes one. The constructor receives every view already found and stores it in a final
 * field, so callers read views as fields instead of looking them up by id. The model lives in
 * mViewModel: subclasses implement setViewModel, and getViewModel reads the field back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.LotteryDetailViewModel;

public abstract class FragmentLotteryDetailBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView firstWaypointDistanceText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView lotteryBusinessName;

  @NonNull
  public final TextView lotteryEarningsText;

  @NonNull
  public final ImageView lotteryExpireIcon;

  @NonNull
  public final TextView lotteryExpireLabel;

  @NonNull
  public final LinearLayout lotteryExpiredLayout;

  @NonNull
  public final TextView lotteryExpiredText;

  @NonNull
  public final TextView lotteryMinuteText;

  @NonNull
  public final TextView lotteryNumParcelsText;

  @NonNull
  public final ConstraintLayout lotteryParcelAndDistanceLayout;

  @NonNull
  public final LinearLayout lotteryRateLayout;

  @NonNull
  public final ImageView lotteryRateVehicleImage;

  @NonNull
  public final TextView lotterySecondsText;

  @NonNull
  public final LinearLayout lotteryTimeAndEarningLayout;

  @NonNull
  public final ImageView lotteryTimerIcon;

  @NonNull
  public final TextView lotteryTotalDistanceText;

  @NonNull
  public final ViewPager2 lotteryViewpager;

  @NonNull
  public final TabLayout lotterysTabLayout;

  @NonNull
  public final LinearLayout offerResponseLayout;

  @NonNull
  public final ConstraintLayout rateEstimateLayout;

  @NonNull
  public final TextView responseToOffer;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final Button tripAccept;

  @NonNull
  public final Button tripDecline;

  @Bindable
  protected LotteryDetailViewModel mViewModel;

  /**
   * Views must arrive in the same order as the parameters. Swapping two of the same type, such as
   * textView2 and textView3, still compiles but sends updates to the wrong view.
   */
  protected FragmentLotteryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View divider2, TextView firstWaypointDistanceText, Guideline guideline,
      Guideline guideline3, Guideline guideline4, LinearLayout linearLayout5,
      LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8,
      TextView lotteryBusinessName, TextView lotteryEarningsText, ImageView lotteryExpireIcon,
      TextView lotteryExpireLabel, LinearLayout lotteryExpiredLayout, TextView lotteryExpiredText,
      TextView lotteryMinuteText, TextView lotteryNumParcelsText,
      ConstraintLayout lotteryParcelAndDistanceLayout, LinearLayout lotteryRateLayout,
      ImageView lotteryRateVehicleImage, TextView lotterySecondsText,
      LinearLayout lotteryTimeAndEarningLayout, ImageView lotteryTimerIcon,
      TextView lotteryTotalDistanceText, ViewPager2 lotteryViewpager, TabLayout lotterysTabLayout,
      LinearLayout offerResponseLayout, ConstraintLayout rateEstimateLayout,
      TextView responseToOffer, TextView textView2, TextView textView3, TextView textView4,
      ConstraintLayout timeLayout, Button tripAccept, Button tripDecline) {
    // Must run before the fields are assigned. The superclass keeps the root view and component
    // and uses _localFieldCount to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.firstWaypointDistanceText = firstWaypointDistanceText;
    this.guideline = guideline;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.lotteryBusinessName = lotteryBusinessName;
    this.lotteryEarningsText = lotteryEarningsText;
    this.lotteryExpireIcon = lotteryExpireIcon;
    this.lotteryExpireLabel = lotteryExpireLabel;
    this.lotteryExpiredLayout = lotteryExpiredLayout;
    this.lotteryExpiredText = lotteryExpiredText;
    this.lotteryMinuteText = lotteryMinuteText;
    this.lotteryNumParcelsText = lotteryNumParcelsText;
    this.lotteryParcelAndDistanceLayout = lotteryParcelAndDistanceLayout;
    this.lotteryRateLayout = lotteryRateLayout;
    this.lotteryRateVehicleImage = lotteryRateVehicleImage;
    this.lotterySecondsText = lotterySecondsText;
    this.lotteryTimeAndEarningLayout = lotteryTimeAndEarningLayout;
    this.lotteryTimerIcon = lotteryTimerIcon;
    this.lotteryTotalDistanceText = lotteryTotalDistanceText;
    this.lotteryViewpager = lotteryViewpager;
    this.lotterysTabLayout = lotterysTabLayout;
    this.offerResponseLayout = offerResponseLayout;
    this.rateEstimateLayout = rateEstimateLayout;
    this.responseToOffer = responseToOffer;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.timeLayout = timeLayout;
    this.tripAccept = tripAccept;
    this.tripDecline = tripDecline;
  }

  /**
   * Abstract, so each subclass decides how the model reaches the views. getViewModel only returns
   * mViewModel, so an implementation must write that field for the getter to report the model just
   * set.
   */
  public abstract void setViewModel(@Nullable LotteryDetailViewModel viewModel);

  @Nullable
  public LotteryDetailViewModel getViewModel() {
    // Returns null before any model has been set, or after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static FragmentLotteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component. With
    // attachToRoot true, the inflated tree is added to root, so root must not be null in that
    // case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLotteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_lottery_detail and returns the binding created for it. Even with
    // attachToRoot false, a non-null root still supplies layout parameters for the inflated root
    // view.
    return ViewDataBinding.<FragmentLotteryDetailBinding>inflateInternal(inflater, R.layout.fragment_lottery_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLotteryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The inflated view is therefore detached and gets no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLotteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false leaves the view unattached. For example, a caller would
    // later add binding.getRoot() to its own container.
    return ViewDataBinding.<FragmentLotteryDetailBinding>inflateInternal(inflater, R.layout.fragment_lottery_detail, null, false, component);
  }

  public static FragmentLotteryDetailBinding bind(@NonNull View view) {
    // Use this for a view that already came from this layout, rather than inflating a fresh copy.
    // The call uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLotteryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the superclass binds the view as this layout. The cast relies on
    // that lookup producing a FragmentLotteryDetailBinding.
    return (FragmentLotteryDetailBinding)bind(component, view, R.layout.fragment_lottery_detail);
  }
}
