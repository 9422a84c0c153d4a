/*
 * Holds direct references to the views of the fragment_sign_up_images layout and to the
 * SignUpImagesViewModel bound to it, so callers can reach each text field, its wrapping input
 * layout, its find icon and the continue button without looking views up by id. Callers get an
 * instance from a static inflate method, which builds the views from the layout, or from bind,
 * which attaches to a view tree already inflated from that layout. Every one of these routes
 * through ViewDataBinding, using the default binding component unless one is passed. A concrete
 * subclass must supply setViewModel, while getViewModel reads the protected mViewModel field
 * shared with it.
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
import com.mirenix.driver.ui.viewModel.SignUpImagesViewModel;

public abstract class FragmentSignUpImagesBinding extends ViewDataBinding {
  /**
   * Most entries come as a TextInputEditText, its TextInputLayout, a find ImageView and a
   * LinearLayout around that icon; driversLic and idDoc have no FindLayout view, so code looping
   * over entries cannot assume all four exist.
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
  public final TextInputEditText profilePhoto;

  @NonNull
  public final ImageView profilePhotoFind;

  @NonNull
  public final LinearLayout profilePhotoFindLayout;

  @NonNull
  public final TextInputLayout profilePhotoLayout;

  @NonNull
  public final Button signupContinue;

  @NonNull
  public final ImageView signupLogo;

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

  @Bindable
  protected SignUpImagesViewModel mViewModel;

  /**
   * All views arrive as positional arguments in the same order as the fields, and many share a
   * type, so swapping two TextInputEditText arguments would still compile but wire the wrong view
   * to a field.
   */
  protected FragmentSignUpImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText carrierAggr, ImageView carrierAggrFind,
      LinearLayout carrierAggrFindLayout, TextInputLayout carrierAggrLayout,
      TextInputEditText driversLic, ImageView driversLicFind, TextInputLayout driversLicLayout,
      TextInputEditText idDoc, ImageView idDocFind, TextInputLayout idDocLayout, TextInputEditText poa,
      ImageView poaFind, LinearLayout poaFindLayout, TextInputLayout poaLayout,
      TextInputEditText pobd, ImageView pobdFind, LinearLayout pobdFindLayout,
      TextInputLayout pobdLayout, TextInputEditText profilePhoto, ImageView profilePhotoFind,
      LinearLayout profilePhotoFindLayout, TextInputLayout profilePhotoLayout, Button signupContinue,
      ImageView signupLogo, TextInputEditText thridPartyIns, ImageView thridPartyInsFind,
      LinearLayout thridPartyInsFindLayout, TextInputLayout thridPartyInsLayout,
      TextInputEditText vehicleAss, ImageView vehicleAssFind, LinearLayout vehicleAssFindLayout,
      TextInputLayout vehicleAssLayout, TextInputEditText vehiclePhoto, ImageView vehiclePhotoFind,
      LinearLayout vehiclePhotoFindLayout, TextInputLayout vehiclePhotoLayout) {
    // Passes the binding component, the inflated root view and the count of observed local fields
    // to ViewDataBinding before any view field is set.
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
    this.poa = poa;
    this.poaFind = poaFind;
    this.poaFindLayout = poaFindLayout;
    this.poaLayout = poaLayout;
    this.pobd = pobd;
    this.pobdFind = pobdFind;
    this.pobdFindLayout = pobdFindLayout;
    this.pobdLayout = pobdLayout;
    this.profilePhoto = profilePhoto;
    this.profilePhotoFind = profilePhotoFind;
    this.profilePhotoFindLayout = profilePhotoFindLayout;
    this.profilePhotoLayout = profilePhotoLayout;
    this.signupContinue = signupContinue;
    this.signupLogo = signupLogo;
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
   * Nullable, so passing null clears the bound view model; how the layout reacts depends on the
   * subclass implementation.
   */
  public abstract void setViewModel(@Nullable SignUpImagesViewModel viewModel);

  @Nullable
  public SignUpImagesViewModel getViewModel() {
    // Returns the field as is, so the result is null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSignUpImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; with attachToRoot true the new views are added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentSignUpImagesBinding>inflateInternal(inflater, R.layout.fragment_sign_up_images, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the views are neither attached to a parent nor
    // given layout parameters from one.
    return ViewDataBinding.<FragmentSignUpImagesBinding>inflateInternal(inflater, R.layout.fragment_sign_up_images, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_sign_up_images.
   */
  public static FragmentSignUpImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast relies on the layout id resolving to
    // this binding class.
    return (FragmentSignUpImagesBinding)bind(component, view, R.layout.fragment_sign_up_images);
  }
}
