/*
 * Holds typed references to the views of the slots planner main layout and to the
 * SlotsPlannerMainFragmentViewModel bound to them. The static inflate and bind methods load or
 * attach R.layout.fragment_slots_planner_main and return an instance of a concrete subclass. That
 * subclass must implement setViewModel to carry the model's values into these views. The views
 * come in matching this-week and next-week groups, each with a container, header, info text and
 * image, plus a zone label. Every reference is assigned once in the constructor and is final
 * afterwards.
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
import com.mirenix.driver.ui.viewModel.SlotsPlannerMainFragmentViewModel;

public abstract class FragmentSlotsPlannerMainBinding extends ViewDataBinding {
  /**
   * Only the next-week bookings group has a date view; the this-week bookings group has no
   * counterpart field.
   */
  @NonNull
  public final TextView bookingsDateNextWeek;

  @NonNull
  public final TextView bookingsHeaderNextWeek;

  @NonNull
  public final TextView bookingsHeaderThisWeek;

  @NonNull
  public final ImageView bookingsImageNextWeek;

  @NonNull
  public final ImageView bookingsImageThisWeek;

  @NonNull
  public final TextView bookingsInfoNextWeek;

  @NonNull
  public final TextView bookingsInfoThisWeek;

  /**
   * Container for the next-week bookings group, which holds the header, info, image and date views
   * above.
   */
  @NonNull
  public final ConstraintLayout bookingsNextWeek;

  @NonNull
  public final ConstraintLayout bookingsThisWeek;

  /**
   * Container for the next-week group; thisweek is its this-week counterpart.
   */
  @NonNull
  public final ConstraintLayout nextweek;

  @NonNull
  public final TextView nextweekHeader;

  @NonNull
  public final ImageView nextweekImage;

  @NonNull
  public final TextView nextweekInfo;

  @NonNull
  public final TextView nextweekMainHeader;

  @NonNull
  public final ConstraintLayout thisweek;

  @NonNull
  public final TextView thisweekHeader;

  @NonNull
  public final ImageView thisweekImage;

  @NonNull
  public final TextView thisweekInfo;

  @NonNull
  public final TextView thisweekMainHeader;

  /**
   * Plain TextView at the top level of this layout, apart from both week groups.
   */
  @NonNull
  public final TextView zoneText;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it without a check.
   */
  @Bindable
  protected SlotsPlannerMainFragmentViewModel mViewModel;

  /**
   * The twenty view arguments arrive already located in the inflated layout and are stored in the
   * same order; _localFieldCount tells the base class how many observable objects the subclass
   * tracks.
   */
  protected FragmentSlotsPlannerMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookingsDateNextWeek, TextView bookingsHeaderNextWeek,
      TextView bookingsHeaderThisWeek, ImageView bookingsImageNextWeek,
      ImageView bookingsImageThisWeek, TextView bookingsInfoNextWeek,
      TextView bookingsInfoThisWeek, ConstraintLayout bookingsNextWeek,
      ConstraintLayout bookingsThisWeek, ConstraintLayout nextweek, TextView nextweekHeader,
      ImageView nextweekImage, TextView nextweekInfo, TextView nextweekMainHeader,
      ConstraintLayout thisweek, TextView thisweekHeader, ImageView thisweekImage,
      TextView thisweekInfo, TextView thisweekMainHeader, TextView zoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingsDateNextWeek = bookingsDateNextWeek;
    this.bookingsHeaderNextWeek = bookingsHeaderNextWeek;
    this.bookingsHeaderThisWeek = bookingsHeaderThisWeek;
    this.bookingsImageNextWeek = bookingsImageNextWeek;
    this.bookingsImageThisWeek = bookingsImageThisWeek;
    this.bookingsInfoNextWeek = bookingsInfoNextWeek;
    this.bookingsInfoThisWeek = bookingsInfoThisWeek;
    this.bookingsNextWeek = bookingsNextWeek;
    this.bookingsThisWeek = bookingsThisWeek;
    this.nextweek = nextweek;
    this.nextweekHeader = nextweekHeader;
    this.nextweekImage = nextweekImage;
    this.nextweekInfo = nextweekInfo;
    this.nextweekMainHeader = nextweekMainHeader;
    this.thisweek = thisweek;
    this.thisweekHeader = thisweekHeader;
    this.thisweekImage = thisweekImage;
    this.thisweekInfo = thisweekInfo;
    this.thisweekMainHeader = thisweekMainHeader;
    this.zoneText = zoneText;
  }

  /**
   * Abstract, so the concrete binding decides how model values reach the views; the annotation
   * allows null, which leaves the binding without a model.
   */
  public abstract void setViewModel(@Nullable SlotsPlannerMainFragmentViewModel viewModel);

  @Nullable
  public SlotsPlannerMainFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSlotsPlannerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the caller must attach the root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlotsPlannerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean no parent layout params are applied to the root at
    // inflation time.
    return ViewDataBinding.<FragmentSlotsPlannerMainBinding>inflateInternal(inflater, R.layout.fragment_slots_planner_main, null, false, component);
  }

  @NonNull
  public static FragmentSlotsPlannerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; the returned binding wraps
    // that same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlotsPlannerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlotsPlannerMainBinding>inflateInternal(inflater, R.layout.fragment_slots_planner_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlotsPlannerMainBinding bind(@NonNull View view) {
    // Wraps an already inflated view; it must be the root of fragment_slots_planner_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlotsPlannerMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows its result to
    // this type.
    return (FragmentSlotsPlannerMainBinding)bind(component, view, R.layout.fragment_slots_planner_main);
  }
}
