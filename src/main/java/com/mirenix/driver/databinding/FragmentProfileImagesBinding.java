/*
 * Declares the view fields of the profile images layout and the factory methods that inflate or
 * bind it; setViewModel is left to a subclass. Each document has a TextInputEditText, its
 * TextInputLayout and an ImageView whose name ends in Find, and seven of the nine also have a
 * LinearLayout wrapper. The constructor stores whatever views the subclass passes in. All inflate
 * and bind overloads use R.layout.fragment_profile_images, and those without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.ProfileImagesViewModel;

/**
 * Callers hold this abstract type, while a subclass supplies setViewModel and the work of updating
 * views.
 */
public abstract class FragmentProfileImagesBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, so each one refers to the same view for the whole life
   * of the binding.
   */
  @NonNull
  public final TextInputEditText carrierAggr;

  @NonNull
  public final ImageView carrierAggrFind;

  @NonNull
  public final LinearLayout carrierAggrFindLayout;

  @NonNull
  public final TextInputLayout carrierAggrLayout;

  @NonNull
  public final TextInputEditText driversLic;

  @NonNull
  public final ImageView driversLicFind;

  @NonNull
  public final TextInputLayout driversLicLayout;

  @NonNull
  public final TextInputEditText idDoc;

  @NonNull
  public final ImageView idDocFind;

  @NonNull
  public final TextInputLayout idDocLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputEditText poa;

  @NonNull
  public final ImageView poaFind;

  @NonNull
  public final LinearLayout poaFindLayout;

  @NonNull
  public final TextInputLayout poaLayout;

  @NonNull
  public final TextInputEditText pobd;

  @NonNull
  public final ImageView pobdFind;

  @NonNull
  public final LinearLayout pobdFindLayout;

  @NonNull
  public final TextInputLayout pobdLayout;

  @NonNull
  public final Button profileContinue;

  @NonNull
  public final TextInputEditText profilePhoto;

  @NonNull
  public final ImageView profilePhotoFind;

  @NonNull
  public final LinearLayout profilePhotoFindLayout;

  @NonNull
  public final TextInputLayout profilePhotoLayout;

  @NonNull
  public final TextInputEditText thridPartyIns;

  @NonNull
  public final ImageView thridPartyInsFind;

  @NonNull
  public final LinearLayout thridPartyInsFindLayout;

  @NonNull
  public final TextInputLayout thridPartyInsLayout;

  @NonNull
  public final TextInputEditText vehicleAss;

  @NonNull
  public final ImageView vehicleAssFind;

  @NonNull
  public final LinearLayout vehicleAssFindLayout;

  @NonNull
  public final TextInputLayout vehicleAssLayout;

  @NonNull
  public final TextInputEditText vehiclePhoto;

  @NonNull
  public final ImageView vehiclePhotoFind;

  @NonNull
  public final LinearLayout vehiclePhotoFindLayout;

  @NonNull
  public final TextInputLayout vehiclePhotoLayout;

  /**
   * The subclass sets mViewModel in setViewModel; it stays null until then, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected ProfileImagesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks. The views must
   * arrive in exactly this parameter order: many share a type, so a swapped argument would compile
   * but bind the wrong view.
   */
  protected FragmentProfileImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText carrierAggr, ImageView carrierAggrFind, LinearLayout carrierAggrFindLayout,
      TextInputLayout carrierAggrLayout, TextInputEditText driversLic, ImageView driversLicFind,
      TextInputLayout driversLicLayout, TextInputEditText idDoc, ImageView idDocFind,
      TextInputLayout idDocLayout, ImageView logo, TextInputEditText poa, ImageView poaFind,
      LinearLayout poaFindLayout, TextInputLayout poaLayout, TextInputEditText pobd,
      ImageView pobdFind, LinearLayout pobdFindLayout, TextInputLayout pobdLayout,
      Button profileContinue, TextInputEditText profilePhoto, ImageView profilePhotoFind,
      LinearLayout profilePhotoFindLayout, TextInputLayout profilePhotoLayout,
      TextInputEditText thridPartyIns, ImageView thridPartyInsFind,
      LinearLayout thridPartyInsFindLayout, TextInputLayout thridPartyInsLayout,
      TextInputEditText vehicleAss, ImageView vehicleAssFind, LinearLayout vehicleAssFindLayout,
      TextInputLayout vehicleAssLayout, TextInputEditText vehiclePhoto, ImageView vehiclePhotoFind,
      LinearLayout vehiclePhotoFindLayout, TextInputLayout vehiclePhotoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carrierAggr = carrierAggr;
    this.carrierAggrFind = carrierAggrFind;
    this.carrierAggrFindLayout = carrierAggrFindLayout;
    this.carrierAggrLayout = carrierAggrLayout;
    this.driversLic = driversLic;
    this.driversLicFind = driversLicFind;
    this.driversLicLayout = driversLicLayout;
    this.idDoc = idDoc;
    this.idDocFind = idDocFind;
    this.idDocLayout = idDocLayout;
    this.logo = logo;
    this.poa = poa;
    this.poaFind = poaFind;
    this.poaFindLayout = poaFindLayout;
    this.poaLayout = poaLayout;
    this.pobd = pobd;
    this.pobdFind = pobdFind;
    this.pobdFindLayout = pobdFindLayout;
    this.pobdLayout = pobdLayout;
    this.profileContinue = profileContinue;
    this.profilePhoto = profilePhoto;
    this.profilePhotoFind = profilePhotoFind;
    this.profilePhotoFindLayout = profilePhotoFindLayout;
    this.profilePhotoLayout = profilePhotoLayout;
    this.thridPartyIns = thridPartyIns;
    this.thridPartyInsFind = thridPartyInsFind;
    this.thridPartyInsFindLayout = thridPartyInsFindLayout;
    this.thridPartyInsLayout = thridPartyInsLayout;
    this.vehicleAss = vehicleAss;
    this.vehicleAssFind = vehicleAssFind;
    this.vehicleAssFindLayout = vehicleAssFindLayout;
    this.vehicleAssLayout = vehicleAssLayout;
    this.vehiclePhoto = vehiclePhoto;
    this.vehiclePhotoFind = vehiclePhotoFind;
    this.vehiclePhotoFindLayout = vehiclePhotoFindLayout;
    this.vehiclePhotoLayout = vehiclePhotoLayout;
  }

  /**
   * Implementations store the view model in mViewModel and schedule a rebind so the views pick up
   * its values.
   */
  public abstract void setViewModel(@Nullable ProfileImagesViewModel viewModel);

  @Nullable
  public ProfileImagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters; attachToRoot true also adds the inflated view
    // to it.
    return ViewDataBinding.<FragmentProfileImagesBinding>inflateInternal(inflater, R.layout.fragment_profile_images, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentProfileImagesBinding>inflateInternal(inflater, R.layout.fragment_profile_images, null, false, component);
  }

  @NonNull
  public static FragmentProfileImagesBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_profile_images layout; the result is cast to this
    // type.
    return (FragmentProfileImagesBinding)bind(component, view, R.layout.fragment_profile_images);
  }
}
