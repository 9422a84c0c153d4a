/*
 * Declares the typed view fields and the view model slot for the slots main layout, leaving the
 * wiring of a SlotsMainFragmentViewModel to a subclass through setViewModel. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_slots_main layout, and cast the result to this type. The overloads without a component
 * argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.SlotsMainFragmentViewModel;

public abstract class FragmentSlotsMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout faq;

  @NonNull
  public final TextView faqHeader;

  @NonNull
  public final ImageView faqImage;

  @NonNull
  public final TextView faqInfo;

  @NonNull
  public final ConstraintLayout planner;

  @NonNull
  public final TextView plannerHeader;

  @NonNull
  public final ImageView plannerImage;

  @NonNull
  public final TextView plannerInfo;

  @NonNull
  public final RecyclerView plannerZones;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; null until a view model is
   * set.
   */
  @Bindable
  protected SlotsMainFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the views arrive
   * already found and cast by the subclass.
   */
  protected FragmentSlotsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout faq, TextView faqHeader, ImageView faqImage, TextView faqInfo,
      ConstraintLayout planner, TextView plannerHeader, ImageView plannerImage,
      TextView plannerInfo, RecyclerView plannerZones) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faq = faq;
    this.faqHeader = faqHeader;
    this.faqImage = faqImage;
    this.faqInfo = faqInfo;
    this.planner = planner;
    this.plannerHeader = plannerHeader;
    this.plannerImage = plannerImage;
    this.plannerInfo = plannerInfo;
    this.plannerZones = plannerZones;
  }

  public abstract void setViewModel(@Nullable SlotsMainFragmentViewModel viewModel);

  @Nullable
  public SlotsMainFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSlotsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlotsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlotsMainBinding>inflateInternal(inflater, R.layout.fragment_slots_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlotsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlotsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentSlotsMainBinding>inflateInternal(inflater, R.layout.fragment_slots_main, null, false, component);
  }

  public static FragmentSlotsMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlotsMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to the fragment_slots_main layout.
    return (FragmentSlotsMainBinding)bind(component, view, R.layout.fragment_slots_main);
  }
}
