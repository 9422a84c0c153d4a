/*
 * Binds the signature screen's views to a SignatureViewModel using the Android data binding
 * library. Changes observed on the view model or on its photoPath field set bits in the shared
 * mDirtyFlags mask. requestRebind then schedules executeBindings, which reads only the view model
 * values whose bits are set and writes them into the views. User input flows the other way: two
 * text watchers and a spinner selection listener write name, OTP and relationship back into the
 * view model, and nine click listeners route taps to view model actions through
 * _internalCallbackOnClick. The constructor must wire every view and listener before its closing
 * invalidateAll, which requests the first full binding pass.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;

/**
 * Acts as the listener for every click wrapper it builds, so each wrapper hands its numeric source
 * id back to _internalCallbackOnClick.
 */
public class FragmentSignatureBindingImpl extends FragmentSignatureBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included layouts; mapBindings receives it as such.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the view found by its resource id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The driver_heading view lands in slot 30 of the bindings array and is passed to the
        // parent as its fifth view.
        sViewsWithIds.put(R.id.driver_heading, 30);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Bound views kept only in this class: the root ScrollView (slot 0), this LinearLayout (slot
     * 18, shown or hidden with signature visibility) and the TextView below (slot 29, driven by
     * overlay visibility).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView29;
    // listeners
    private final android.view.View.OnClickListener mCallback104;
    /**
     * The number in a field name does not match its source id; for example mCallback112 carries id
     * 9 and is set on doneButton. The id alone selects the action.
     */
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback111;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of nameEditText once executeBindings has attached it through
        // setTextWatcher. It reads the current text and writes it to the view model, and drops the
        // edit when no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.personName
            //         is viewModel.setPersonName((String) callbackArg_0)
            String viewModelPersonName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mirenix.driver.ui.viewModel.SignatureViewModel viewModel = mViewModel;



            // mViewModel is copied to a local first, so a concurrent setViewModel cannot turn it
            // null between the check and the call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPersonName(((String) (viewModelPersonName)));
            }
        }
    };
    /**
     * Same write-back path as the name field, attached to the otp field by the second
     * setTextWatcher call in executeBindings.
     */
    private androidx.databinding.InverseBindingListener otpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otp
            //         is viewModel.setOtp((String) callbackArg_0)
            String viewModelOtp = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otp);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mirenix.driver.ui.viewModel.SignatureViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setOtp(((String) (viewModelOtp)));
            }
        }
    };
    /**
     * Attached through AdapterViewBindingAdapter.setOnItemSelectedListener, so it fires when the
     * spinner's selection changes rather than on text edits.
     */
    private androidx.databinding.InverseBindingListener relationshipSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.relationshipSelected
            //         is viewModel.setRelationshipSelected((int) callbackArg_0)
            int viewModelRelationshipSelected = relationshipSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mirenix.driver.ui.viewModel.SignatureViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Stores the selected position index, not the selected item itself.
                viewModel.setRelationshipSelected(((int) (viewModelRelationshipSelected)));
            }
        }
    };
    /**
     * Bit layout: 0x1 photoPath field, 0x2 the view model object, 0x4 otpVisibility, 0x8 otp, 0x10
     * signatureVisibility, 0x20 personName, 0x40 spinnerEnabled, 0x80 relationshipSelected, 0x100
     * photoLayoutVisibility, 0x200 imageCapturedIcon, 0x400 parcelsVisibility, 0x800
     * failedParcels, 0x1000 successParcels, 0x2000 signWithVisibility, 0x4000 driverPhotoUrl,
     * 0x8000 driverName, 0x10000 overlayVisibility, 0x20000 full rebind. Every read and write of
     * this mask happens under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 31-slot array (indexes 0 to 30) with the views
     * this binding needs. Slot 30 is filled from sViewsWithIds.
     */
    public FragmentSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for photoPath and slot 1 for the
        // view model, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.mirenix.driver.signaturePad.views.SignaturePad) bindings[19]
            , (android.view.View) bindings[25]
            );
        // Clears the tag that marked each view during mapping, so the views no longer carry it
        // once the binding holds direct references.
        this.buttons.setTag(null);
        this.cashHeader.setTag(null);
        this.clearScreenButton.setTag(null);
        this.doneButton.setTag(null);
        this.driverName.setTag(null);
        this.driverPhotoSigning.setTag(null);
        this.driverSignLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.nameEditText.setTag(null);
        this.nameLayout.setTag(null);
        this.otp.setTag(null);
        this.otpAccept.setTag(null);
        this.otpLayout.setTag(null);
        this.otpSkip.setTag(null);
        this.parcelSummary.setTag(null);
        this.parcelsFailedIcon.setTag(null);
        this.parcelsFailedText.setTag(null);
        this.parcelsSuccessIcon.setTag(null);
        this.parcelsSuccessText.setTag(null);
        this.photoError.setTag(null);
        this.photoIcon.setTag(null);
        this.photoLayout.setTag(null);
        this.relationshipLabel.setTag(null);
        this.relationshipSpinner.setTag(null);
        this.signWithText.setTag(null);
        this.signatureAck.setTag(null);
        this.signaturePad.setTag(null);
        this.spacer.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback104 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        // Each wrapper passes its id, from 1 to 9, to _internalCallbackOnClick. The wrappers are
        // only attached to views in executeBindings.
        mCallback112 = new com.mirenix.driver.generated.callback.OnClickListener(this, 9);
        mCallback108 = new com.mirenix.driver.generated.callback.OnClickListener(this, 5);
        mCallback105 = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        mCallback109 = new com.mirenix.driver.generated.callback.OnClickListener(this, 6);
        mCallback106 = new com.mirenix.driver.generated.callback.OnClickListener(this, 3);
        mCallback110 = new com.mirenix.driver.generated.callback.OnClickListener(this, 7);
        mCallback107 = new com.mirenix.driver.generated.callback.OnClickListener(this, 4);
        mCallback111 = new com.mirenix.driver.generated.callback.OnClickListener(this, 8);
        // Must come last, because the first executeBindings pass uses every view field and
        // listener assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20000 is part of every mask in
                // executeBindings, so this one bit already rebinds every value and installs the
                // listeners.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations can
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting; executeBindings resets the mask to 0 when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.SignatureViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false, telling the caller that
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.SignatureViewModel ViewModel) {
        // Registers the new view model in observed slot 1, replacing the previous registration, so
        // its property changes reach onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in every read mask, so a new view model re-reads all properties. It
            // is not in the listener-only mask 0x20000, so the listeners stay as they are.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its variable with id 342, the view model, has
        // changed.
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which observed object changed: 0 is the photoPath field registered in
        // executeBindings, 1 is the view model registered in setViewModel. Returning true means
        // the change dirtied something and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoPath((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.SignatureViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotoPath(androidx.databinding.ObservableField<android.net.Uri> ViewModelPhotoPath, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change that an ObservableField reports when its value
            // is set.
            case 0: {
                synchronized(this) {
                        // Sets 0x1 so photoPath is re-read and re-registered, and 0x200 so
                        // imageCapturedIcon is re-read too. A new photo therefore refreshes
                        // photoError's image even if the view model never raises
                        // imageCapturedIcon.
                        mDirtyFlags |= 0x201L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.SignatureViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A whole-object change on the view model sets 0x2, which every read mask
                        // includes, so every property is re-read.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Each remaining case maps one bindable property id, named in its comment, to its own
            // bit, so executeBindings re-reads just that property and the views that depend on it.
            case 197: { // otpVisibility
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 196: { // otp
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 278: { // signatureVisibility
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 228: { // personName
                synchronized(this) {
                        // personName sets 0x60, marking spinnerEnabled as well. For example, when
                        // a name is typed and the view model raises personName, the next pass
                        // reads both personName and spinnerEnabled and updates the spinner's
                        // enabled state.
                        mDirtyFlags |= 0x60L;
                }
                return true;
            }
            case 286: { // spinnerEnabled
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 248: { // relationshipSelected
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 231: { // photoLayoutVisibility
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 149: { // imageCapturedIcon
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 222: { // parcelsVisibility
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 126: { // failedParcels
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 300: { // successParcels
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 277: { // signWithVisibility
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 101: { // driverPhotoUrl
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 97: { // driverName
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 198: { // overlayVisibility
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        // Unknown property ids return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, then binds from the copy. Changes that
            // arrive during the pass set fresh bits and schedule another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when mViewModel is null: null text, 0 for visibility (View.VISIBLE), false
        // for enabled and 0 for the spinner position.
        java.lang.Integer viewModelImageCapturedIcon = null;
        java.lang.String viewModelFailedParcels = null;
        java.lang.String viewModelOtp = null;
        int viewModelOtpVisibility = 0;
        java.lang.String viewModelDriverName = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelImageCapturedIcon = 0;
        com.mirenix.driver.ui.viewModel.SignatureViewModel viewModel = mViewModel;
        int viewModelOtpVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPersonName = null;
        int viewModelRelationshipSelected = 0;
        java.lang.String viewModelDriverPhotoUrl = null;
        java.lang.String viewModelSuccessParcels = null;
        java.lang.String viewModelOtpError = null;
        androidx.databinding.ObservableField<android.net.Uri> viewModelPhotoPath = null;
        int viewModelParcelsVisibility = 0;
        int viewModelParcelsVisibilityViewVISIBLEViewGONE = 0;
        int viewModelSignatureVisibility = 0;
        int viewModelSignatureVisibilityViewVISIBLEViewGONE = 0;
        com.mirenix.driver.signaturePad.views.SignaturePad.OnSignedListener viewModelSigningListener = null;
        boolean viewModelSpinnerEnabled = false;
        int viewModelSignWithVisibility = 0;
        int viewModelSignWithVisibilityViewVISIBLEViewGONE = 0;
        int viewModelPhotoLayoutVisibility = 0;
        int viewModelOverlayVisibility = 0;

        // 0x3ffff covers all 18 bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each mask joins a property bit with 0x2 (view model replaced) and 0x20000 (full
            // rebind). For example 0x30002 = 0x10000 (overlayVisibility) + 0x20000 + 0x2.
            if (((dirtyFlags & 0x30002L) != 0)) {

                    if (viewModel != null) {
                        // read overlayVisibility
                        viewModelOverlayVisibility = viewModel.getOverlayVisibility();
                    }
            }
            // Also reached through bit 0x200, which a photoPath change sets. safeUnbox turns a
            // null Integer into 0.
            if (((dirtyFlags & 0x20202L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.imageCapturedIcon
                        viewModelImageCapturedIcon = viewModel.getImageCapturedIcon();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageCapturedIcon)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelImageCapturedIcon = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageCapturedIcon);
            }
            if (((dirtyFlags & 0x20042L) != 0)) {

                    if (viewModel != null) {
                        // read spinnerEnabled
                        viewModelSpinnerEnabled = viewModel.getSpinnerEnabled();
                    }
            }
            if (((dirtyFlags & 0x21002L) != 0)) {

                    if (viewModel != null) {
                        // read successParcels
                        viewModelSuccessParcels = viewModel.getSuccessParcels();
                    }
            }
            if (((dirtyFlags & 0x2000aL) != 0)) {

                    if (viewModel != null) {
                        // read otp
                        viewModelOtp = viewModel.getOtp();
                    }
            }
            if (((dirtyFlags & 0x20082L) != 0)) {

                    if (viewModel != null) {
                        // read relationshipSelected
                        viewModelRelationshipSelected = viewModel.getRelationshipSelected();
                    }
            }
            // The copied value feeds the eight views whose visibility is set under the same mask
            // further down.
            if (((dirtyFlags & 0x20012L) != 0)) {

                    if (viewModel != null) {
                        // read signatureVisibility
                        viewModelSignatureVisibility = viewModel.getSignatureVisibility();
                    }


                    // read signatureVisibility
                    viewModelSignatureVisibilityViewVISIBLEViewGONE = viewModelSignatureVisibility;
            }
            if (((dirtyFlags & 0x20022L) != 0)) {

                    if (viewModel != null) {
                        // read personName
                        viewModelPersonName = viewModel.getPersonName();
                    }
            }
            // signingListener and otpError have no bit of their own. They are re-read only when
            // the view model is replaced, raises a whole-object change, or a full rebind runs.
            if (((dirtyFlags & 0x20002L) != 0)) {

                    if (viewModel != null) {
                        // read signingListener
                        viewModelSigningListener = viewModel.getSigningListener();
                        // read otpError
                        viewModelOtpError = viewModel.getOtpError();
                    }
            }
            if (((dirtyFlags & 0x20006L) != 0)) {

                    if (viewModel != null) {
                        // read otpVisibility
                        viewModelOtpVisibility = viewModel.getOtpVisibility();
                    }


                    // read otpVisibility
                    viewModelOtpVisibilityViewVISIBLEViewGONE = viewModelOtpVisibility;
            }
            if (((dirtyFlags & 0x20102L) != 0)) {

                    if (viewModel != null) {
                        // read photoLayoutVisibility
                        viewModelPhotoLayoutVisibility = viewModel.getPhotoLayoutVisibility();
                    }
            }
            if (((dirtyFlags & 0x24002L) != 0)) {

                    if (viewModel != null) {
                        // read driverPhotoUrl
                        viewModelDriverPhotoUrl = viewModel.getDriverPhotoUrl();
                    }
            }
            if (((dirtyFlags & 0x28002L) != 0)) {

                    if (viewModel != null) {
                        // read driverName
                        viewModelDriverName = viewModel.getDriverName();
                    }
            }
            if (((dirtyFlags & 0x22002L) != 0)) {

                    if (viewModel != null) {
                        // read signWithVisibility
                        viewModelSignWithVisibility = viewModel.getSignWithVisibility();
                    }


                    // read signWithVisibility
                    viewModelSignWithVisibilityViewVISIBLEViewGONE = viewModelSignWithVisibility;
            }
            // Re-read when photoPath itself changes, when the view model is replaced, or on a full
            // rebind.
            if (((dirtyFlags & 0x20003L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.photoPath
                        viewModelPhotoPath = viewModel.getPhotoPath();
                    }
                    // Moves observed slot 0 to the current ObservableField, so the next set on it
                    // reaches onFieldChange case 0.
                    updateRegistration(0, viewModelPhotoPath);
            }
            if (((dirtyFlags & 0x20802L) != 0)) {

                    if (viewModel != null) {
                        // read failedParcels
                        viewModelFailedParcels = viewModel.getFailedParcels();
                    }
            }
            if (((dirtyFlags & 0x20402L) != 0)) {

                    if (viewModel != null) {
                        // read parcelsVisibility
                        viewModelParcelsVisibility = viewModel.getParcelsVisibility();
                    }


                    // read parcelsVisibility
                    viewModelParcelsVisibilityViewVISIBLEViewGONE = viewModelParcelsVisibility;
            }
        }
        // The write phase reuses the read masks, so a view is written only when its value was just
        // read.
        if ((dirtyFlags & 0x20012L) != 0) {

            this.buttons.setVisibility(viewModelSignatureVisibilityViewVISIBLEViewGONE);
            this.driverSignLayout.setVisibility(viewModelSignatureVisibilityViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(viewModelSignatureVisibilityViewVISIBLEViewGONE);
            this.nameLayout.setVisibility(viewModelSignatureVisibilityViewVISIBLEViewGONE);
            this.relationshipLabel.setVisibility(viewModelSignatureVisibilityViewVISIBLEViewGONE);
            this.relationshipSpinner.setVisibility(viewModelSignatureVisibilityViewVISIBLEViewGONE);
            this.signatureAck.setVisibility(viewModelSignatureVisibilityViewVISIBLEViewGONE);
            this.spacer.setVisibility(viewModelSignatureVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20006L) != 0) {

            this.cashHeader.setVisibility(viewModelOtpVisibilityViewVISIBLEViewGONE);
            this.otpAccept.setVisibility(viewModelOtpVisibilityViewVISIBLEViewGONE);
            this.otpLayout.setVisibility(viewModelOtpVisibilityViewVISIBLEViewGONE);
            this.otpSkip.setVisibility(viewModelOtpVisibilityViewVISIBLEViewGONE);
        }
        // Listeners are installed only on a full rebind, not on a view model swap. They read
        // mViewModel when an event fires, so they always act on the current view model.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.clearScreenButton.setOnClickListener(mCallback111);
            this.doneButton.setOnClickListener(mCallback112);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpandroidTextAttrChanged);
            this.otpAccept.setOnClickListener(mCallback104);
            this.otpSkip.setOnClickListener(mCallback105);
            this.parcelsFailedIcon.setOnClickListener(mCallback107);
            this.parcelsFailedText.setOnClickListener(mCallback108);
            this.parcelsSuccessIcon.setOnClickListener(mCallback109);
            this.parcelsSuccessText.setOnClickListener(mCallback110);
            this.photoIcon.setOnClickListener(mCallback106);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.relationshipSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, relationshipSpinnerandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x28002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverName, viewModelDriverName);
        }
        if ((dirtyFlags & 0x24002L) != 0) {

            // Uses the BindingAdaptersKt setImage overload that takes a String URL; the call
            // further down passes an int instead.
            com.mirenix.driver.utils.BindingAdaptersKt.setImage(this.driverPhotoSigning, viewModelDriverPhotoUrl);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            this.mboundView29.setVisibility(viewModelOverlayVisibility);
        }
        if ((dirtyFlags & 0x20022L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // which keeps the inverse watcher from feeding the same value straight back into
            // setPersonName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelPersonName);
        }
        if ((dirtyFlags & 0x2000aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otp, viewModelOtp);
        }
        if ((dirtyFlags & 0x20002L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setErrorMessage(this.otpLayout, viewModelOtpError);
            // Passes null when no view model is set.
            com.mirenix.driver.utils.BindingAdaptersKt.setSigningListener(this.signaturePad, viewModelSigningListener);
        }
        if ((dirtyFlags & 0x20402L) != 0) {

            this.parcelSummary.setVisibility(viewModelParcelsVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parcelsFailedText, viewModelFailedParcels);
        }
        if ((dirtyFlags & 0x21002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parcelsSuccessText, viewModelSuccessParcels);
        }
        if ((dirtyFlags & 0x20202L) != 0) {

            // Gets the unboxed icon value, which is 0 when the view model returned null.
            com.mirenix.driver.utils.BindingAdaptersKt.setImage(this.photoError, androidxDatabindingViewDataBindingSafeUnboxViewModelImageCapturedIcon);
        }
        if ((dirtyFlags & 0x20102L) != 0) {

            this.photoLayout.setVisibility(viewModelPhotoLayoutVisibility);
        }
        if ((dirtyFlags & 0x20042L) != 0) {

            this.relationshipSpinner.setEnabled(viewModelSpinnerEnabled);
        }
        if ((dirtyFlags & 0x20082L) != 0) {

            // Selects the spinner row by index, the same index the inverse listener writes back.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelection(this.relationshipSpinner, viewModelRelationshipSelected);
        }
        if ((dirtyFlags & 0x22002L) != 0) {

            this.signWithText.setVisibility(viewModelSignWithVisibilityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids: 1 otpAccept confirmOtp, 2 otpSkip skipOtp, 3 photoIcon
        // takePhotoFromCameraPermission, 4 and 5 failed icon and text failedClick, 6 and 7 success
        // icon and text successClick, 8 clearScreenButton clearDetails, 9 doneButton doneClick.
        // Each id does nothing when no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.SignatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.confirmOtp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.SignatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.skipOtp();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.SignatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.takePhotoFromCameraPermission();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.SignatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Ids 4 and 5 call the same action, so tapping either the failed icon or the
                    // failed text behaves the same.
                    viewModel.failedClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.SignatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.failedClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.SignatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Ids 6 and 7 share successClick, the same way the failed icon and text share
                    // failedClick.
                    viewModel.successClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.SignatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.successClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.SignatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearDetails();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.SignatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.doneClick();
                }
                break;
            }
        }
    }
}
