/*
 * Binds a ProfileImagesViewModel to a screen of nine image rows, each pairing a text field with an
 * image view, plus a logo and a continue button. The constructor maps the view tree into slots,
 * builds nineteen click listeners that report back to _internalCallbackOnClick with a source id,
 * and marks everything dirty. setViewModel and the view model's change notifications set bits in
 * mDirtyFlags. executeBindings then takes a snapshot of those bits, clears them, and refreshes
 * only the parts they cover: per-type text and drawables, the logo, and the one-time listener
 * wiring. Clicks go to onViewItemClick, onFindClick or validate, each called with the ImageType of
 * its row.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;
import com.mirenix.driver.utils.FirebaseImageUploadUtils;

/**
 * Implements the Listener interface so that every click listener built in the constructor calls
 * back into _internalCallbackOnClick with its own source id. The view fields and mViewModel are
 * not declared here, so they come from the FragmentProfileImagesBinding superclass.
 */
public class FragmentProfileImagesBindingImpl extends FragmentProfileImagesBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no bound expression. These take
     * slots 21 to 36, after the root at slot 0 and the twenty bound views at slots 1 to 20. That
     * is why the public constructor asks mapBindings for 37 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The rows register in pairs: a find-layout container followed by its TextInputLayout. For
        // example, the profile photo row takes 21 and 22, and the vehicle photo row takes 23 and
        // 24.
        sViewsWithIds.put(R.id.profile_photo_find_layout, 21);
        sViewsWithIds.put(R.id.profile_photo_layout, 22);
        sViewsWithIds.put(R.id.vehicle_photo_find_layout, 23);
        sViewsWithIds.put(R.id.vehicle_photo_layout, 24);
        // The id_doc and drivers_lic rows register only their TextInputLayout (25 and 26), with no
        // find-layout container, so the pairing resumes at 27.
        sViewsWithIds.put(R.id.id_doc_layout, 25);
        sViewsWithIds.put(R.id.drivers_lic_layout, 26);
        sViewsWithIds.put(R.id.pobd_find_layout, 27);
        sViewsWithIds.put(R.id.pobd_layout, 28);
        sViewsWithIds.put(R.id.poa_find_layout, 29);
        sViewsWithIds.put(R.id.poa_layout, 30);
        sViewsWithIds.put(R.id.thrid_party_ins_find_layout, 31);
        sViewsWithIds.put(R.id.thrid_party_ins_layout, 32);
        sViewsWithIds.put(R.id.vehicle_ass_find_layout, 33);
        sViewsWithIds.put(R.id.vehicle_ass_layout, 34);
        sViewsWithIds.put(R.id.carrier_aggr_find_layout, 35);
        sViewsWithIds.put(R.id.carrier_aggr_layout, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener is created once in the constructor and never reassigned. It is attached to its
     * view only in a pass where the 0x4 bit is set.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Bit meanings: 0x1 means the view model was replaced or reported a change to any property,
     * 0x2 means the logo property changed, and 0x4 means a full rebind including listener
     * attachment. The initial -1 is replaced by 4 when the constructor calls invalidateAll. Every
     * read and write happens under the lock on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the root's hierarchy with mapBindings, using sIncludes and sViewsWithIds, and fills a
     * 37-entry array. It then delegates to the private constructor, which casts each slot to its
     * view type.
     */
    public FragmentProfileImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the slots to the superclass in the order its constructor declares. The 1 is the number
     * of observable locals: only the view model, registered at index 0 in setViewModel. A layout
     * whose view at a slot has a different type fails here with a ClassCastException.
     */
    private FragmentProfileImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (android.widget.Button) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            );
        // Clears the tag each bound view carried, since mapBindings has already used those tags to
        // locate the views.
        this.carrierAggr.setTag(null);
        this.carrierAggrFind.setTag(null);
        this.driversLic.setTag(null);
        this.driversLicFind.setTag(null);
        this.idDoc.setTag(null);
        this.idDocFind.setTag(null);
        this.logo.setTag(null);
        // The root sits at slot 0 and is not passed to the superclass, so it is kept in this
        // class's own field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.poa.setTag(null);
        this.poaFind.setTag(null);
        this.pobd.setTag(null);
        this.pobdFind.setTag(null);
        this.profileContinue.setTag(null);
        this.profilePhoto.setTag(null);
        this.profilePhotoFind.setTag(null);
        this.thridPartyIns.setTag(null);
        this.thridPartyInsFind.setTag(null);
        this.vehicleAss.setTag(null);
        this.vehicleAssFind.setTag(null);
        this.vehiclePhoto.setTag(null);
        this.vehiclePhotoFind.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.mirenix.driver.generated.callback.OnClickListener(this, 9);
        // The number in each field name is not the source id it carries. Match a field to its case
        // in _internalCallbackOnClick through the second argument: mCallback2 is built with 9, and
        // mCallback6 is built with 5.
        mCallback6 = new com.mirenix.driver.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.mirenix.driver.generated.callback.OnClickListener(this, 17);
        mCallback14 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.mirenix.driver.generated.callback.OnClickListener(this, 13);
        mCallback3 = new com.mirenix.driver.generated.callback.OnClickListener(this, 10);
        mCallback19 = new com.mirenix.driver.generated.callback.OnClickListener(this, 18);
        mCallback7 = new com.mirenix.driver.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.mirenix.driver.generated.callback.OnClickListener(this, 14);
        mCallback15 = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.mirenix.driver.generated.callback.OnClickListener(this, 7);
        mCallback20 = new com.mirenix.driver.generated.callback.OnClickListener(this, 19);
        mCallback16 = new com.mirenix.driver.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.mirenix.driver.generated.callback.OnClickListener(this, 15);
        mCallback8 = new com.mirenix.driver.generated.callback.OnClickListener(this, 11);
        mCallback4 = new com.mirenix.driver.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.mirenix.driver.generated.callback.OnClickListener(this, 16);
        mCallback17 = new com.mirenix.driver.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.mirenix.driver.generated.callback.OnClickListener(this, 12);
        // Sets the 0x4 bit so the first executeBindings applies every block, including listener
        // attachment, which no other bit triggers.
        invalidateAll();
    }

    /**
     * Assigns 4 instead of OR-ing it in, so any pending 0x1 or 0x2 bits are replaced. Nothing is
     * lost, because the 0x5, 0x4 and 0x7 masks in executeBindings all include 0x4. requestRebind
     * then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains. The layout has no included bindings, so
     * nothing else is checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 342 is the variable id the comment names as viewModel. Any other id returns false and leaves
     * the binding untouched. A null value is accepted, but a non-null object of another type
     * passed with id 342 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 342: id of the viewModel variable
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.ProfileImagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.ProfileImagesViewModel ViewModel) {
        // Moves the observer from the previous view model to the new one, so the new one's change
        // notifications reach onFieldChange with localFieldId 0. The index must stay below the
        // count of 1 given to the superclass.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read all item values and the logo, but it does not
            // re-attach the listeners, which stay in place from the first pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the viewModel variable changed, then schedules
        // the pass that applies the new values.
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    /**
     * Index 0, the view model, is the only observed local. Returning true tells the caller that
     * the change needs a rebind, and any other index is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.ProfileImagesViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 (any property) sets 0x1 and refreshes every row and the logo. fieldId 162 (logo)
     * sets only 0x2, which refreshes the logo alone. The row values come from getter calls with an
     * ImageType argument, not from observable properties, so notifying any other single property
     * id returns false and leaves the rows stale. Only a whole-object notification or a new view
     * model redraws them.
     */
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.ProfileImagesViewModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 162: id of the logo property
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the dirty parts of the binding in three blocks. Item text and drawables run on 0x1
     * or 0x4, listeners on 0x4 only, and the logo on any bit. Each block reads from locals filled
     * in one pass over the view model.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them under the lock means a notification that arrives
            // during this pass sets fresh bits and schedules another pass, instead of being
            // cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or 0. With a null view model, the apply blocks below
        // therefore clear each row's text and drawables and pass 0 to setFlavorLogo.
        java.lang.String viewModelGetItemStringDRIVERSLICEnumTypeIdDrivers = null;
        int viewModelGetLogo = 0;
        android.graphics.drawable.Drawable viewModelGetItemStartDrawableAGREEMENTEnumTypeAgreement = null;
        java.lang.String viewModelGetItemStringAGREEMENTEnumTypeAgreement = null;
        android.graphics.drawable.Drawable viewModelGetItemDrawableAGREEMENTEnumTypeAgreement = null;
        java.lang.String viewModelGetItemStringIDDOCEnumTypeIdDoc = null;
        android.graphics.drawable.Drawable viewModelGetItemDrawableIDDOCEnumTypeIdDoc = null;
        android.graphics.drawable.Drawable viewModelGetItemStartDrawableIDDOCEnumTypeIdDoc = null;
        android.graphics.drawable.Drawable viewModelGetItemStartDrawableDRIVERSLICEnumTypeIdDrivers = null;
        android.graphics.drawable.Drawable viewModelGetItemDrawableDRIVERSLICEnumTypeIdDrivers = null;
        java.lang.String viewModelGetItemStringPROOFOFBANKINGEnumTypeProofOfBanking = null;
        android.graphics.drawable.Drawable viewModelGetItemDrawablePROOFOFBANKINGEnumTypeProofOfBanking = null;
        java.lang.String viewModelGetItemStringVEHICLEIMAGEEnumTypeVehiclePhoto = null;
        android.graphics.drawable.Drawable viewModelGetItemStartDrawableVEHICLEIMAGEEnumTypeVehiclePhoto = null;
        android.graphics.drawable.Drawable viewModelGetItemStartDrawableVEHICLEASSEnumTypeVehicleInsurance = null;
        java.lang.String viewModelGetItemStringPROFILEPICEnumTypePhoto = null;
        com.mirenix.driver.ui.viewModel.ProfileImagesViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelGetItemDrawableVEHICLEIMAGEEnumTypeVehiclePhoto = null;
        android.graphics.drawable.Drawable viewModelGetItemDrawableVEHICLEASSEnumTypeVehicleInsurance = null;
        android.graphics.drawable.Drawable viewModelGetItemStartDrawablePROFILEPICEnumTypePhoto = null;
        java.lang.String viewModelGetItemStringVEHICLEASSEnumTypeVehicleInsurance = null;
        android.graphics.drawable.Drawable viewModelGetItemDrawablePROOFOFADDRESSEnumTypeProofOfAddress = null;
        java.lang.String viewModelGetItemStringPROOFOFADDRESSEnumTypeProofOfAddress = null;
        android.graphics.drawable.Drawable viewModelGetItemStartDrawablePROOFOFBANKINGEnumTypeProofOfBanking = null;
        android.graphics.drawable.Drawable viewModelGetItemStartDrawablePROOFOFADDRESSEnumTypeProofOfAddress = null;
        android.graphics.drawable.Drawable viewModelGetItemDrawablePROFILEPICEnumTypePhoto = null;
        java.lang.String viewModelGetItemStringTHIRDPARTYEnumTypeThirdPartyInsurance = null;
        android.graphics.drawable.Drawable viewModelGetItemDrawableTHIRDPARTYEnumTypeThirdPartyInsurance = null;
        android.graphics.drawable.Drawable viewModelGetItemStartDrawableTHIRDPARTYEnumTypeThirdPartyInsurance = null;

        // Mask 0x7 covers all three bits, so the reads below are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7L) != 0) {



                // Each of the nine ImageTypes is read three ways: text, start drawable and image
                // drawable. For example, dirtyFlags 2 (a logo-only change) gives 2 & 5 = 0, so
                // these twenty-seven reads are skipped and only getLogo runs. dirtyFlags 1 or 4
                // gives a non-zero result, so they all run.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel.getItemString(FirebaseImageUploadUtils.ImageType.ID_DOC)
                    viewModelGetItemStringIDDOCEnumTypeIdDoc = viewModel.getItemString(FirebaseImageUploadUtils.ImageType.ID_DOC);
                    // read viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.PROOF_OF_ADDRESS)
                    viewModelGetItemDrawablePROOFOFADDRESSEnumTypeProofOfAddress = viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.PROOF_OF_ADDRESS);
                    // read viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.DRIVERS_LIC)
                    viewModelGetItemDrawableDRIVERSLICEnumTypeIdDrivers = viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.DRIVERS_LIC);
                    // read viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.VEHICLE_ASS)
                    viewModelGetItemStartDrawableVEHICLEASSEnumTypeVehicleInsurance = viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.VEHICLE_ASS);
                    // read viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.PROOF_OF_BANKING)
                    viewModelGetItemDrawablePROOFOFBANKINGEnumTypeProofOfBanking = viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.PROOF_OF_BANKING);
                    // read viewModel.getItemString(FirebaseImageUploadUtils.ImageType.DRIVERS_LIC)
                    viewModelGetItemStringDRIVERSLICEnumTypeIdDrivers = viewModel.getItemString(FirebaseImageUploadUtils.ImageType.DRIVERS_LIC);
                    // read viewModel.getItemString(FirebaseImageUploadUtils.ImageType.VEHICLE_IMAGE)
                    viewModelGetItemStringVEHICLEIMAGEEnumTypeVehiclePhoto = viewModel.getItemString(FirebaseImageUploadUtils.ImageType.VEHICLE_IMAGE);
                    // read viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.DRIVERS_LIC)
                    viewModelGetItemStartDrawableDRIVERSLICEnumTypeIdDrivers = viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.DRIVERS_LIC);
                    // read viewModel.getItemString(FirebaseImageUploadUtils.ImageType.PROOF_OF_BANKING)
                    viewModelGetItemStringPROOFOFBANKINGEnumTypeProofOfBanking = viewModel.getItemString(FirebaseImageUploadUtils.ImageType.PROOF_OF_BANKING);
                    // read viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.ID_DOC)
                    viewModelGetItemDrawableIDDOCEnumTypeIdDoc = viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.ID_DOC);
                    // read viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.ID_DOC)
                    viewModelGetItemStartDrawableIDDOCEnumTypeIdDoc = viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.ID_DOC);
                    // read viewModel.getItemString(FirebaseImageUploadUtils.ImageType.THIRD_PARTY)
                    viewModelGetItemStringTHIRDPARTYEnumTypeThirdPartyInsurance = viewModel.getItemString(FirebaseImageUploadUtils.ImageType.THIRD_PARTY);
                    // read viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.THIRD_PARTY)
                    viewModelGetItemDrawableTHIRDPARTYEnumTypeThirdPartyInsurance = viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.THIRD_PARTY);
                    // read viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.AGREEMENT)
                    viewModelGetItemStartDrawableAGREEMENTEnumTypeAgreement = viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.AGREEMENT);
                    // read viewModel.getItemString(FirebaseImageUploadUtils.ImageType.PROOF_OF_ADDRESS)
                    viewModelGetItemStringPROOFOFADDRESSEnumTypeProofOfAddress = viewModel.getItemString(FirebaseImageUploadUtils.ImageType.PROOF_OF_ADDRESS);
                    // read viewModel.getItemString(FirebaseImageUploadUtils.ImageType.AGREEMENT)
                    viewModelGetItemStringAGREEMENTEnumTypeAgreement = viewModel.getItemString(FirebaseImageUploadUtils.ImageType.AGREEMENT);
                    // read viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.PROFILE_PIC)
                    viewModelGetItemDrawablePROFILEPICEnumTypePhoto = viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.PROFILE_PIC);
                    // read viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.PROOF_OF_BANKING)
                    viewModelGetItemStartDrawablePROOFOFBANKINGEnumTypeProofOfBanking = viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.PROOF_OF_BANKING);
                    // read viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.PROOF_OF_ADDRESS)
                    viewModelGetItemStartDrawablePROOFOFADDRESSEnumTypeProofOfAddress = viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.PROOF_OF_ADDRESS);
                    // read viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.THIRD_PARTY)
                    viewModelGetItemStartDrawableTHIRDPARTYEnumTypeThirdPartyInsurance = viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.THIRD_PARTY);
                    // read viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.AGREEMENT)
                    viewModelGetItemDrawableAGREEMENTEnumTypeAgreement = viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.AGREEMENT);
                    // read viewModel.getItemString(FirebaseImageUploadUtils.ImageType.VEHICLE_ASS)
                    viewModelGetItemStringVEHICLEASSEnumTypeVehicleInsurance = viewModel.getItemString(FirebaseImageUploadUtils.ImageType.VEHICLE_ASS);
                    // read viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.PROFILE_PIC)
                    viewModelGetItemStartDrawablePROFILEPICEnumTypePhoto = viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.PROFILE_PIC);
                    // read viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.VEHICLE_ASS)
                    viewModelGetItemDrawableVEHICLEASSEnumTypeVehicleInsurance = viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.VEHICLE_ASS);
                    // read viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.VEHICLE_IMAGE)
                    viewModelGetItemDrawableVEHICLEIMAGEEnumTypeVehiclePhoto = viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.VEHICLE_IMAGE);
                    // read viewModel.getItemString(FirebaseImageUploadUtils.ImageType.PROFILE_PIC)
                    viewModelGetItemStringPROFILEPICEnumTypePhoto = viewModel.getItemString(FirebaseImageUploadUtils.ImageType.PROFILE_PIC);
                    // read viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.VEHICLE_IMAGE)
                    viewModelGetItemStartDrawableVEHICLEIMAGEEnumTypeVehiclePhoto = viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.VEHICLE_IMAGE);
                }
                // The logo is read whenever the outer gate passes, so a logo change, a view model
                // change and a full rebind all refresh it.
                if (viewModel != null) {
                    // read viewModel.getLogo()
                    viewModelGetLogo = viewModel.getLogo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only on 0x1 or 0x4, the same mask as the reads. A logo-only pass therefore
            // never overwrites the rows with the still-null locals. Each row gets its text and
            // start drawable on the text field, and its image drawable on the companion image
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.carrierAggr, viewModelGetItemStartDrawableAGREEMENTEnumTypeAgreement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carrierAggr, viewModelGetItemStringAGREEMENTEnumTypeAgreement);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.carrierAggrFind, viewModelGetItemDrawableAGREEMENTEnumTypeAgreement);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.driversLic, viewModelGetItemStartDrawableDRIVERSLICEnumTypeIdDrivers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driversLic, viewModelGetItemStringDRIVERSLICEnumTypeIdDrivers);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.driversLicFind, viewModelGetItemDrawableDRIVERSLICEnumTypeIdDrivers);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.idDoc, viewModelGetItemStartDrawableIDDOCEnumTypeIdDoc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idDoc, viewModelGetItemStringIDDOCEnumTypeIdDoc);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.idDocFind, viewModelGetItemDrawableIDDOCEnumTypeIdDoc);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.poa, viewModelGetItemStartDrawablePROOFOFADDRESSEnumTypeProofOfAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poa, viewModelGetItemStringPROOFOFADDRESSEnumTypeProofOfAddress);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.poaFind, viewModelGetItemDrawablePROOFOFADDRESSEnumTypeProofOfAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.pobd, viewModelGetItemStartDrawablePROOFOFBANKINGEnumTypeProofOfBanking);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pobd, viewModelGetItemStringPROOFOFBANKINGEnumTypeProofOfBanking);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pobdFind, viewModelGetItemDrawablePROOFOFBANKINGEnumTypeProofOfBanking);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.profilePhoto, viewModelGetItemStartDrawablePROFILEPICEnumTypePhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePhoto, viewModelGetItemStringPROFILEPICEnumTypePhoto);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.profilePhotoFind, viewModelGetItemDrawablePROFILEPICEnumTypePhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.thridPartyIns, viewModelGetItemStartDrawableTHIRDPARTYEnumTypeThirdPartyInsurance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thridPartyIns, viewModelGetItemStringTHIRDPARTYEnumTypeThirdPartyInsurance);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thridPartyInsFind, viewModelGetItemDrawableTHIRDPARTYEnumTypeThirdPartyInsurance);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.vehicleAss, viewModelGetItemStartDrawableVEHICLEASSEnumTypeVehicleInsurance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleAss, viewModelGetItemStringVEHICLEASSEnumTypeVehicleInsurance);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vehicleAssFind, viewModelGetItemDrawableVEHICLEASSEnumTypeVehicleInsurance);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.vehiclePhoto, viewModelGetItemStartDrawableVEHICLEIMAGEEnumTypeVehiclePhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehiclePhoto, viewModelGetItemStringVEHICLEIMAGEEnumTypeVehiclePhoto);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vehiclePhotoFind, viewModelGetItemDrawableVEHICLEIMAGEEnumTypeVehiclePhoto);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when 0x4 is set, which is the constructor's first pass or a later
            // invalidateAll. This is enough because the listener fields are final and never
            // change. Text fields get the listeners that lead to onViewItemClick, image views get
            // those that lead to onFindClick, and the continue button gets the one that leads to
            // validate.
            this.carrierAggr.setOnClickListener(mCallback18);
            this.carrierAggrFind.setOnClickListener(mCallback19);
            this.driversLic.setOnClickListener(mCallback5);
            this.driversLicFind.setOnClickListener(mCallback4);
            this.idDoc.setOnClickListener(mCallback6);
            this.idDocFind.setOnClickListener(mCallback7);
            this.poa.setOnClickListener(mCallback8);
            this.poaFind.setOnClickListener(mCallback13);
            this.pobd.setOnClickListener(mCallback2);
            this.pobdFind.setOnClickListener(mCallback3);
            this.profileContinue.setOnClickListener(mCallback20);
            this.profilePhoto.setOnClickListener(mCallback14);
            this.profilePhotoFind.setOnClickListener(mCallback15);
            this.thridPartyIns.setOnClickListener(mCallback10);
            this.thridPartyInsFind.setOnClickListener(mCallback11);
            this.vehicleAss.setOnClickListener(mCallback12);
            this.vehicleAssFind.setOnClickListener(mCallback9);
            this.vehiclePhoto.setOnClickListener(mCallback16);
            this.vehiclePhotoFind.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs in every pass that reads the logo. When the view model is null, the value
            // passed is 0.
            com.mirenix.driver.utils.BindingAdaptersKt.setFlavorLogo(this.logo, viewModelGetLogo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Odd source ids 1 to 17 come from the text fields and call onViewItemClick. Even ids 2 to
        // 18 come from the matching image views and call onFindClick. Id 19 comes from the
        // continue button and calls validate. A click while no view model is set does nothing.
        switch(sourceId) {
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.ProfileImagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the pobd text field through mCallback2.
                    viewModel.onViewItemClick(FirebaseImageUploadUtils.ImageType.PROOF_OF_BANKING);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.ProfileImagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the idDoc text field through mCallback6.
                    viewModel.onViewItemClick(FirebaseImageUploadUtils.ImageType.ID_DOC);
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.ProfileImagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the carrierAggr text field through mCallback18.
                    viewModel.onViewItemClick(FirebaseImageUploadUtils.ImageType.AGREEMENT);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.ProfileImagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the profilePhoto text field through mCallback14.
                    viewModel.onViewItemClick(FirebaseImageUploadUtils.ImageType.PROFILE_PIC);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.ProfileImagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the thridPartyIns text field through mCallback10.
                    viewModel.onViewItemClick(FirebaseImageUploadUtils.ImageType.THIRD_PARTY);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.ProfileImagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the vehiclePhoto text field through mCallback16.
                    viewModel.onViewItemClick(FirebaseImageUploadUtils.ImageType.VEHICLE_IMAGE);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.ProfileImagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the vehicleAss text field through mCallback12.
                    viewModel.onViewItemClick(FirebaseImageUploadUtils.ImageType.VEHICLE_ASS);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.ProfileImagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the driversLic text field through mCallback5.
                    viewModel.onViewItemClick(FirebaseImageUploadUtils.ImageType.DRIVERS_LIC);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.ProfileImagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the poa text field through mCallback8.
                    viewModel.onViewItemClick(FirebaseImageUploadUtils.ImageType.PROOF_OF_ADDRESS);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.ProfileImagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the pobdFind image view through mCallback3, the counterpart of
                    // the text-field case with id 9.
                    viewModel.onFindClick(FirebaseImageUploadUtils.ImageType.PROOF_OF_BANKING);
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.ProfileImagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The profileContinue button, through mCallback20, is the only source that
                    // calls validate, and it passes no ImageType.
                    viewModel.validate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.ProfileImagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the profilePhotoFind image view through mCallback15.
                    viewModel.onFindClick(FirebaseImageUploadUtils.ImageType.PROFILE_PIC);
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.ProfileImagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the carrierAggrFind image view through mCallback19.
                    viewModel.onFindClick(FirebaseImageUploadUtils.ImageType.AGREEMENT);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.ProfileImagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the vehicleAssFind image view through mCallback9.
                    viewModel.onFindClick(FirebaseImageUploadUtils.ImageType.VEHICLE_ASS);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.ProfileImagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the poaFind image view through mCallback13.
                    viewModel.onFindClick(FirebaseImageUploadUtils.ImageType.PROOF_OF_ADDRESS);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.ProfileImagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the driversLicFind image view through mCallback4.
                    viewModel.onFindClick(FirebaseImageUploadUtils.ImageType.DRIVERS_LIC);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.ProfileImagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the idDocFind image view through mCallback7.
                    viewModel.onFindClick(FirebaseImageUploadUtils.ImageType.ID_DOC);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.ProfileImagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the thridPartyInsFind image view through mCallback11.
                    viewModel.onFindClick(FirebaseImageUploadUtils.ImageType.THIRD_PARTY);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.ProfileImagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the vehiclePhotoFind image view through mCallback17. This is
                    // the last of the nine onFindClick routes, one for each ImageType.
                    viewModel.onFindClick(FirebaseImageUploadUtils.ImageType.VEHICLE_IMAGE);
                }
                break;
            }
        }
    }
}
