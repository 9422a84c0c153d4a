/*
 * Declares the data-binding view for one lottery list row: one public final reference per view the
 * layout exposes, plus the bound LotteryListItemViewHolder.Data. The constructor only stores views
 * that a subclass has already located. setData is abstract, so the subclass both records the value
 * and schedules a rebind. Callers get an instance through the static inflate methods, which build
 * the views from viewholder_lottery_list_item, or through bind, which wraps a view that is already
 * inflated. The overloads without a component use the default component from DataBindingUtil.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewholder.LotteryListItemViewHolder;

public abstract class ViewholderLotteryListItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout earningsLayout;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView lotteryCardAddress;

  @NonNull
  public final ConstraintLayout lotteryCardDetails;

  @NonNull
  public final TextView lotteryCardDistance;

  @NonNull
  public final TextView lotteryCardEarnings;

  @NonNull
  public final LinearLayout lotteryCardExpiredLayout;

  @NonNull
  public final TextView lotteryCardMinutes;

  @NonNull
  public final TextView lotteryCardName;

  @NonNull
  public final TextView lotteryCardParcelSpacer;

  @NonNull
  public final TextView lotteryCardParcels;

  @NonNull
  public final LinearLayout lotteryCardRateLayout;

  @NonNull
  public final ImageView lotteryCardRateVehicleImage;

  @NonNull
  public final TextView lotteryCardSeconds;

  @NonNull
  public final TextView lotteryCardStatus;

  @NonNull
  public final LinearLayout lotteryCardStatusLayout;

  @NonNull
  public final LinearLayout lotteryCardTimeEarningLayout;

  @NonNull
  public final LinearLayout lotteryCardTitleLayout;

  @NonNull
  public final CardView lotteryCardview;

  @NonNull
  public final ImageView lotteryExpireIcon;

  @NonNull
  public final TextView lotteryExpireLabel;

  @NonNull
  public final ImageView lotteryTimerIcon;

  @NonNull
  public final ConstraintLayout rateEstimateLayout;

  @NonNull
  public final ConstraintLayout timeLayout;

  /**
   * Current row model. Subclasses write it in setData and getData only returns it, so it stays
   * null until setData runs.
   */
  @Bindable
  protected LotteryListItemViewHolder.Data mData;

  protected ViewholderLotteryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2, LinearLayout earningsLayout,
      Guideline guideline3, Guideline guideline4, Guideline guideline5,
      TextView lotteryCardAddress, ConstraintLayout lotteryCardDetails,
      TextView lotteryCardDistance, TextView lotteryCardEarnings,
      LinearLayout lotteryCardExpiredLayout, TextView lotteryCardMinutes,
      TextView lotteryCardName, TextView lotteryCardParcelSpacer, TextView lotteryCardParcels,
      LinearLayout lotteryCardRateLayout, ImageView lotteryCardRateVehicleImage,
      TextView lotteryCardSeconds, TextView lotteryCardStatus,
      LinearLayout lotteryCardStatusLayout, LinearLayout lotteryCardTimeEarningLayout,
      LinearLayout lotteryCardTitleLayout, CardView lotteryCardview, ImageView lotteryExpireIcon,
      TextView lotteryExpireLabel, ImageView lotteryTimerIcon,
      ConstraintLayout rateEstimateLayout, ConstraintLayout timeLayout) {
    // The base class receives the component, the root and the number of observable fields the
    // subclass tracks. The view arguments after these are matched by position, not by name, so
    // their order must match the parameter list exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.earningsLayout = earningsLayout;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.lotteryCardAddress = lotteryCardAddress;
    this.lotteryCardDetails = lotteryCardDetails;
    this.lotteryCardDistance = lotteryCardDistance;
    this.lotteryCardEarnings = lotteryCardEarnings;
    this.lotteryCardExpiredLayout = lotteryCardExpiredLayout;
    this.lotteryCardMinutes = lotteryCardMinutes;
    this.lotteryCardName = lotteryCardName;
    this.lotteryCardParcelSpacer = lotteryCardParcelSpacer;
    this.lotteryCardParcels = lotteryCardParcels;
    this.lotteryCardRateLayout = lotteryCardRateLayout;
    this.lotteryCardRateVehicleImage = lotteryCardRateVehicleImage;
    this.lotteryCardSeconds = lotteryCardSeconds;
    this.lotteryCardStatus = lotteryCardStatus;
    this.lotteryCardStatusLayout = lotteryCardStatusLayout;
    this.lotteryCardTimeEarningLayout = lotteryCardTimeEarningLayout;
    this.lotteryCardTitleLayout = lotteryCardTitleLayout;
    this.lotteryCardview = lotteryCardview;
    this.lotteryExpireIcon = lotteryExpireIcon;
    this.lotteryExpireLabel = lotteryExpireLabel;
    this.lotteryTimerIcon = lotteryTimerIcon;
    this.rateEstimateLayout = rateEstimateLayout;
    this.timeLayout = timeLayout;
  }

  /**
   * Implementations must store the value in mData and request a rebind. Null is accepted and
   * leaves the row with no model to read from.
   */
  public abstract void setData(@Nullable LotteryListItemViewHolder.Data data);

  @Nullable
  public LotteryListItemViewHolder.Data getData() {
    return mData;
  }

  @NonNull
  public static ViewholderLotteryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component for the process and delegates to the four-argument overload,
    // which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderLotteryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding. When
    // attachToRoot is true, the new row is added to root.
    return ViewDataBinding.<ViewholderLotteryListItemBinding>inflateInternal(inflater, R.layout.viewholder_lottery_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderLotteryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row starts detached and no parent layout params are applied
    // to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderLotteryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false, so the caller must add the
    // returned root to a parent itself.
    return ViewDataBinding.<ViewholderLotteryListItemBinding>inflateInternal(inflater, R.layout.viewholder_lottery_list_item, null, false, component);
  }

  public static ViewholderLotteryListItemBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component. The view must have been inflated from
    // viewholder_lottery_list_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderLotteryListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding the inherited bind returns is not of this
    // class.
    return (ViewholderLotteryListItemBinding)bind(component, view, R.layout.viewholder_lottery_list_item);
  }
}
