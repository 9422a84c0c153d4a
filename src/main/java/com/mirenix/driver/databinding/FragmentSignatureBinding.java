/*
 * Holds typed references to every view in the fragment_signature layout and a SignatureViewModel
 * variable. A fragment can then reach the signature pad, OTP fields, recipient name and
 * relationship inputs, photo area and parcel summary through one object. The static inflate
 * methods build the view tree from R.layout.fragment_signature. The bind methods instead wrap a
 * view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the Object-typed overloads, which call into
 * ViewDataBinding.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirenix.driver.R;
import com.mirenix.driver.signaturePad.views.SignaturePad;
import com.mirenix.driver.ui.viewModel.SignatureViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so callers get instances only from the static factories below, which return a concrete
 * subclass through ViewDataBinding.
 */
public abstract class FragmentSignatureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView cashHeader;

  @NonNull
  public final Button clearScreenButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView driverHeading;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final CircleImageView driverPhotoSigning;

  @NonNull
  public final ConstraintLayout driverSignLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText otp;

  @NonNull
  public final Button otpAccept;

  @NonNull
  public final TextInputLayout otpLayout;

  @NonNull
  public final Button otpSkip;

  @NonNull
  public final LinearLayout parcelSummary;

  @NonNull
  public final ImageView parcelsFailedIcon;

  @NonNull
  public final TextView parcelsFailedText;

  @NonNull
  public final ImageView parcelsSuccessIcon;

  @NonNull
  public final TextView parcelsSuccessText;

  @NonNull
  public final ImageView photoError;

  @NonNull
  public final ImageView photoIcon;

  @NonNull
  public final ConstraintLayout photoLayout;

  @NonNull
  public final TextView relationshipLabel;

  @NonNull
  public final Spinner relationshipSpinner;

  @NonNull
  public final TextView signWithText;

  @NonNull
  public final TextView signatureAck;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final View spacer;

  @Bindable
  protected SignatureViewModel mViewModel;

  /**
   * _localFieldCount goes unchanged to the ViewDataBinding constructor. Each view argument is
   * stored in the final field of the same name, so the view references cannot change after
   * construction.
   */
  protected FragmentSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttons, TextView cashHeader, Button clearScreenButton, Button doneButton,
      TextView driverHeading, TextView driverName, CircleImageView driverPhotoSigning,
      ConstraintLayout driverSignLayout, TextInputEditText nameEditText, TextInputLayout nameLayout,
      TextInputEditText otp, Button otpAccept, TextInputLayout otpLayout, Button otpSkip,
      LinearLayout parcelSummary, ImageView parcelsFailedIcon, TextView parcelsFailedText,
      ImageView parcelsSuccessIcon, TextView parcelsSuccessText, ImageView photoError,
      ImageView photoIcon, ConstraintLayout photoLayout, TextView relationshipLabel,
      Spinner relationshipSpinner, TextView signWithText, TextView signatureAck,
      SignaturePad signaturePad, View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.cashHeader = cashHeader;
    this.clearScreenButton = clearScreenButton;
    this.doneButton = doneButton;
    this.driverHeading = driverHeading;
    this.driverName = driverName;
    this.driverPhotoSigning = driverPhotoSigning;
    this.driverSignLayout = driverSignLayout;
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.otp = otp;
    this.otpAccept = otpAccept;
    this.otpLayout = otpLayout;
    this.otpSkip = otpSkip;
    this.parcelSummary = parcelSummary;
    this.parcelsFailedIcon = parcelsFailedIcon;
    this.parcelsFailedText = parcelsFailedText;
    this.parcelsSuccessIcon = parcelsSuccessIcon;
    this.parcelsSuccessText = parcelsSuccessText;
    this.photoError = photoError;
    this.photoIcon = photoIcon;
    this.photoLayout = photoLayout;
    this.relationshipLabel = relationshipLabel;
    this.relationshipSpinner = relationshipSpinner;
    this.signWithText = signWithText;
    this.signatureAck = signatureAck;
    this.signaturePad = signaturePad;
    this.spacer = spacer;
  }

  /**
   * Has no body here, so the assignment of mViewModel and any rebinding of views happen in the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable SignatureViewModel viewModel);

  @Nullable
  public SignatureViewModel getViewModel() {
    // Returns null until a view model has been set, because Java gives the field a null default.
    return mViewModel;
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, LayoutInflater
    // uses root only for layout parameters, and a null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_signature, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type. The layout id R.layout.fragment_signature is
    // what selects which views get inflated and bound.
    return ViewDataBinding.<FragmentSignatureBinding>inflateInternal(inflater, R.layout.fragment_signature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The call ends at the overload below, which inflates
    // with a null root and attachToRoot false, so the caller must add the returned root view to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_signature, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated views have no parent and no layout parameters from
    // one.
    return ViewDataBinding.<FragmentSignatureBinding>inflateInternal(inflater, R.layout.fragment_signature, null, false, component);
  }

  /**
   * The view should come from the fragment_signature layout, because the overload below binds it
   * under that layout id.
   */
  public static FragmentSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that ViewDataBinding.bind, when given this layout id, returns the binding
    // class for fragment_signature.
    return (FragmentSignatureBinding)bind(component, view, R.layout.fragment_signature);
  }
}
