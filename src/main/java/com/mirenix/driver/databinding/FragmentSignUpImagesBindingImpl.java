/*
 * Binds a sign-up screen for nine document images to a SignUpImagesViewModel. Each document has a
 * text field that shows a string and a start drawable, and an image view that shows a drawable,
 * all read from the view model by FirebaseImageUploadUtils.ImageType. A new view model or an
 * observed property notification sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits and reapplies only the groups they select. Click listeners
 * are built once in the constructor, each with its own source id, and all lead into
 * _internalCallbackOnClick, which maps the id to onViewItemClick, onFindClick or validate on
 * whichever view model is current.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;
import com.mirenix.driver.utils.FirebaseImageUploadUtils;

/**
 * Implements the generated OnClickListener.Listener so each per-view listener object can call back
 * into _internalCallbackOnClick with the source id it was built with.
 */
public class FragmentSignUpImagesBindingImpl extends FragmentSignUpImagesBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings there are no included layouts to resolve for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 21 to 36 of the bindings array. These views have an id but no binding
     * expression, and mapBindings places them at those indices so the constructor can pass them to
     * the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers continue after the last view with a binding expression, signupContinue at
        // slot 20. That is why the array has 37 entries, indices 0 to 36.
        sViewsWithIds.put(R.id.profile_photo_find_layout, 21);
        sViewsWithIds.put(R.id.profile_photo_layout, 22);
        sViewsWithIds.put(R.id.vehicle_photo_find_layout, 23);
        sViewsWithIds.put(R.id.vehicle_photo_layout, 24);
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
    /**
     * Bit 0x1 means the view model reference changed or all of its properties changed, 0x2 means
     * property id 162 changed, and 0x4 means a full rebind that includes attaching listeners. The
     * all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The digit in each mCallback name is not the source id it is built with. This one carries 15,
     * which routes to onViewItemClick for VEHICLE_ASS. Match fields to behaviour through the ids
     * in the constructor, not through their names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Carries source id 19, the only id that calls validate. It is attached to signupContinue.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Carries source id 12, which calls onFindClick for PROOF_OF_ADDRESS. It is attached to
     * poaFind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Carries source id 7, which calls onViewItemClick for DRIVERS_LIC. It is attached to
     * driversLic.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * mapBindings walks the root view and fills a 37-slot array from the layout's bound views and
     * sViewsWithIds. That array then goes to the private constructor.
     */
    public FragmentSignUpImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the widget type the superclass expects. If the inflated layout's views
     * don't match these types, a ClassCastException is thrown here.
     */
    private FragmentSignUpImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which is the single slot 0 that
        // setViewModel registers. The arguments follow the superclass parameter order, not slot
        // order: carrierAggr comes from slot 18, while its containers come from 35 and 36.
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
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[1]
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
        // mapBindings has already found these views, so their layout tags are cleared and left
        // free for other use.
        this.carrierAggr.setTag(null);
        this.carrierAggrFind.setTag(null);
        this.driversLic.setTag(null);
        this.driversLicFind.setTag(null);
        this.idDoc.setTag(null);
        this.idDocFind.setTag(null);
        // Slot 0 is always the root view of the layout.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.poa.setTag(null);
        this.poaFind.setTag(null);
        this.pobd.setTag(null);
        this.pobdFind.setTag(null);
        this.profilePhoto.setTag(null);
        this.profilePhotoFind.setTag(null);
        this.signupContinue.setTag(null);
        this.signupLogo.setTag(null);
        this.thridPartyIns.setTag(null);
        this.thridPartyInsFind.setTag(null);
        this.vehicleAss.setTag(null);
        this.vehicleAssFind.setTag(null);
        this.vehiclePhoto.setTag(null);
        this.vehiclePhotoFind.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.mirenix.driver.generated.callback.OnClickListener(this, 3);
        // Each listener keeps a reference to this binding and a source id.
        // _internalCallbackOnClick switches on that id, so ids must stay unique and match its
        // cases 1 to 19.
        mCallback8 = new com.mirenix.driver.generated.callback.OnClickListener(this, 15);
        mCallback6 = new com.mirenix.driver.generated.callback.OnClickListener(this, 11);
        mCallback14 = new com.mirenix.driver.generated.callback.OnClickListener(this, 19);
        mCallback12 = new com.mirenix.driver.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.mirenix.driver.generated.callback.OnClickListener(this, 18);
        mCallback4 = new com.mirenix.driver.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.mirenix.driver.generated.callback.OnClickListener(this, 12);
        mCallback3 = new com.mirenix.driver.generated.callback.OnClickListener(this, 8);
        mCallback1 = new com.mirenix.driver.generated.callback.OnClickListener(this, 7);
        mCallback9 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.mirenix.driver.generated.callback.OnClickListener(this, 13);
        mCallback17 = new com.mirenix.driver.generated.callback.OnClickListener(this, 9);
        mCallback13 = new com.mirenix.driver.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.mirenix.driver.generated.callback.OnClickListener(this, 16);
        mCallback11 = new com.mirenix.driver.generated.callback.OnClickListener(this, 14);
        mCallback15 = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.mirenix.driver.generated.callback.OnClickListener(this, 10);
        mCallback16 = new com.mirenix.driver.generated.callback.OnClickListener(this, 17);
        // Runs last, after every final listener field is assigned, because the 0x4 pass it
        // schedules attaches those listeners to the views.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 instead of OR-ing it in, so pending 0x1 or 0x2 bits are
     * dropped. Nothing is lost, because the 0x5 and 0x7 masks in executeBindings both include 0x4,
     * so every group is rebuilt.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Called outside the lock, so no binding code runs while the flags monitor is held.
        requestRebind();
    }

    /**
     * Returns true from any change until the next executeBindings, which sets the flags to zero.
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
     * 342 is the variable id of this layout's view model, the same id setViewModel notifies. Any
     * other id is ignored and returns false, so callers can tell an unknown variable apart. A
     * value of the wrong type throws ClassCastException at the cast, while null passes through and
     * unbinds the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.SignUpImagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters: observation switches to the new object, the field is stored, the dirty
     * bit is set, observers are told, and only then is a rebind requested. The rebind pass
     * therefore sees the new view model.
     */
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.SignUpImagesViewModel ViewModel) {
        // Moves observation in slot 0 from the old view model to the new one, so the new one's
        // property changes reach onFieldChange with localFieldId 0. Passing null only stops
        // observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits that are already pending. For example, 0x4 from construction is still
            // set, so the first pass still attaches listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anything observing this binding that its view model variable changed.
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    /**
     * Slot 0, the view model, is the only registered field, so every other localFieldId returns
     * false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.SignUpImagesViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for ids it turns into dirty bits. For example, a notification for id 162
     * sets only 0x2, so the next executeBindings skips the 0x5 blocks and reruns just the two 0x7
     * logo blocks.
     */
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.SignUpImagesViewModel ViewModel, int fieldId) {
        // Id 0 means every property changed, so it gets the same bit as a new view model: all
        // items plus the logo.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 162) {
            // Id 162 affects only the logo, so it uses its own bit that the item blocks ignore.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads values from the view model under the dirty masks, then
     * it applies them to views under the same masks. An unset bit leaves those views untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change made during the apply phase
        // sets fresh bits and schedules another pass, instead of being wiped out when this pass
        // finishes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null and zero defaults stay in place when viewModel is null, so the views receive
        // null text and drawables and a logo value of 0.
        java.lang.String viewModelGetItemStringIDDOC = null;
        android.graphics.drawable.Drawable viewModelGetItemDrawablePROOFOFADDRESS = null;
        android.graphics.drawable.Drawable viewModelGetItemDrawableDRIVERSLIC = null;
        android.graphics.drawable.Drawable viewModelGetItemStartDrawableVEHICLEASS = null;
        android.graphics.drawable.Drawable viewModelGetItemDrawablePROOFOFBANKING = null;
        int logo = 0;
        java.lang.String viewModelGetItemStringDRIVERSLIC = null;
        android.graphics.drawable.Drawable viewModelGetItemStartDrawableDRIVERSLIC = null;
        android.graphics.drawable.Drawable viewModelGetItemDrawableIDDOC = null;
        android.graphics.drawable.Drawable viewModelGetItemStartDrawableIDDOC = null;
        java.lang.String viewModelGetItemStringPROOFOFBANKING = null;
        java.lang.String viewModelGetItemStringTHIRDPARTY = null;
        android.graphics.drawable.Drawable viewModelGetItemDrawableTHIRDPARTY = null;
        java.lang.String viewModelGetItemStringPROOFOFADDRESS = null;
        java.lang.String viewModelGetItemStringVEHICLEIMAGE = null;
        java.lang.String viewModelGetItemStringAGREEMENT = null;
        android.graphics.drawable.Drawable viewModelGetItemDrawableAGREEMENT = null;
        android.graphics.drawable.Drawable viewModelGetItemStartDrawableVEHICLEIMAGE = null;
        android.graphics.drawable.Drawable viewModelGetItemDrawablePROFILEPIC = null;
        java.lang.String viewModelGetItemStringVEHICLEASS = null;
        android.graphics.drawable.Drawable viewModelGetItemStartDrawablePROFILEPIC1 = null;
        java.lang.String viewModelGetItemStringPROFILEPIC = null;
        android.graphics.drawable.Drawable viewModelGetItemStartDrawablePROOFOFADDRESS = null;
        android.graphics.drawable.Drawable viewModelGetItemStartDrawablePROOFOFBANKING = null;
        android.graphics.drawable.Drawable viewModelGetItemStartDrawableTHIRDPARTY1 = null;
        android.graphics.drawable.Drawable viewModelGetItemDrawableVEHICLEASS = null;
        android.graphics.drawable.Drawable viewModelGetItemDrawableVEHICLEIMAGE = null;
        android.graphics.drawable.Drawable viewModelGetItemStartDrawableAGREEMENT = null;

        // A local copy, so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.mirenix.driver.ui.viewModel.SignUpImagesViewModel viewModel = mViewModel;

        // Item values are read when the view model changed or on a full rebind. A 0x2 change alone
        // skips all 27 getters, which are three per image type for nine types.
        if ((dirtyFlags & 0x5L) != 0) {

                // For each type it reads three values: the string and start drawable go to the
                // text field, and the drawable goes to the image view beside it.
                if (viewModel != null) {
                    // read viewModel.getItemString(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.ID_DOC)
                    viewModelGetItemStringIDDOC = viewModel.getItemString(FirebaseImageUploadUtils.ImageType.ID_DOC);
                    // read viewModel.getItemDrawable(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.PROOF_OF_ADDRESS)
                    viewModelGetItemDrawablePROOFOFADDRESS = viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.PROOF_OF_ADDRESS);
                    // read viewModel.getItemDrawable(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.DRIVERS_LIC)
                    viewModelGetItemDrawableDRIVERSLIC = viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.DRIVERS_LIC);
                    // read viewModel.getItemStartDrawable(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.VEHICLE_ASS)
                    viewModelGetItemStartDrawableVEHICLEASS = viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.VEHICLE_ASS);
                    // read viewModel.getItemDrawable(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.PROOF_OF_BANKING)
                    viewModelGetItemDrawablePROOFOFBANKING = viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.PROOF_OF_BANKING);
                    // read viewModel.getItemString(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.DRIVERS_LIC)
                    viewModelGetItemStringDRIVERSLIC = viewModel.getItemString(FirebaseImageUploadUtils.ImageType.DRIVERS_LIC);
                    // read viewModel.getItemString(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.VEHICLE_IMAGE)
                    viewModelGetItemStringVEHICLEIMAGE = viewModel.getItemString(FirebaseImageUploadUtils.ImageType.VEHICLE_IMAGE);
                    // read viewModel.getItemStartDrawable(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.DRIVERS_LIC)
                    viewModelGetItemStartDrawableDRIVERSLIC = viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.DRIVERS_LIC);
                    // read viewModel.getItemString(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.PROOF_OF_BANKING)
                    viewModelGetItemStringPROOFOFBANKING = viewModel.getItemString(FirebaseImageUploadUtils.ImageType.PROOF_OF_BANKING);
                    // read viewModel.getItemDrawable(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.ID_DOC)
                    viewModelGetItemDrawableIDDOC = viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.ID_DOC);
                    // read viewModel.getItemStartDrawable(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.ID_DOC)
                    viewModelGetItemStartDrawableIDDOC = viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.ID_DOC);
                    // read viewModel.getItemString(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.THIRD_PARTY)
                    viewModelGetItemStringTHIRDPARTY = viewModel.getItemString(FirebaseImageUploadUtils.ImageType.THIRD_PARTY);
                    // read viewModel.getItemDrawable(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.THIRD_PARTY)
                    viewModelGetItemDrawableTHIRDPARTY = viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.THIRD_PARTY);
                    // read viewModel.getItemStartDrawable(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.AGREEMENT)
                    viewModelGetItemStartDrawableAGREEMENT = viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.AGREEMENT);
                    // read viewModel.getItemString(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.PROOF_OF_ADDRESS)
                    viewModelGetItemStringPROOFOFADDRESS = viewModel.getItemString(FirebaseImageUploadUtils.ImageType.PROOF_OF_ADDRESS);
                    // read viewModel.getItemString(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.AGREEMENT)
                    viewModelGetItemStringAGREEMENT = viewModel.getItemString(FirebaseImageUploadUtils.ImageType.AGREEMENT);
                    // read viewModel.getItemDrawable(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.PROFILE_PIC)
                    viewModelGetItemDrawablePROFILEPIC = viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.PROFILE_PIC);
                    // read viewModel.getItemStartDrawable(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.PROOF_OF_BANKING)
                    viewModelGetItemStartDrawablePROOFOFBANKING = viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.PROOF_OF_BANKING);
                    // read viewModel.getItemStartDrawable(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.PROOF_OF_ADDRESS)
                    viewModelGetItemStartDrawablePROOFOFADDRESS = viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.PROOF_OF_ADDRESS);
                    // read viewModel.getItemStartDrawable(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.THIRD_PARTY)
                    viewModelGetItemStartDrawableTHIRDPARTY1 = viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.THIRD_PARTY);
                    // read viewModel.getItemDrawable(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.AGREEMENT)
                    viewModelGetItemDrawableAGREEMENT = viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.AGREEMENT);
                    // read viewModel.getItemString(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.VEHICLE_ASS)
                    viewModelGetItemStringVEHICLEASS = viewModel.getItemString(FirebaseImageUploadUtils.ImageType.VEHICLE_ASS);
                    // read viewModel.getItemStartDrawable(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.PROFILE_PIC)
                    viewModelGetItemStartDrawablePROFILEPIC1 = viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.PROFILE_PIC);
                    // read viewModel.getItemDrawable(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.VEHICLE_ASS)
                    viewModelGetItemDrawableVEHICLEASS = viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.VEHICLE_ASS);
                    // read viewModel.getItemDrawable(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.VEHICLE_IMAGE)
                    viewModelGetItemDrawableVEHICLEIMAGE = viewModel.getItemDrawable(FirebaseImageUploadUtils.ImageType.VEHICLE_IMAGE);
                    // read viewModel.getItemString(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.PROFILE_PIC)
                    viewModelGetItemStringPROFILEPIC = viewModel.getItemString(FirebaseImageUploadUtils.ImageType.PROFILE_PIC);
                    // read viewModel.getItemStartDrawable(com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType.VEHICLE_IMAGE)
                    viewModelGetItemStartDrawableVEHICLEIMAGE = viewModel.getItemStartDrawable(FirebaseImageUploadUtils.ImageType.VEHICLE_IMAGE);
                }
        }
        // The logo is read for any of the three bits, so it also refreshes when only property 162
        // changed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLogo()
                    logo = viewModel.getLogo();
                }
        }
        // Uses the same mask as the reads above, so views only receive values that were read in
        // this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            // For each type, the text field gets its start drawable, then its text, and then the
            // matching find image view gets its drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.carrierAggr, viewModelGetItemStartDrawableAGREEMENT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carrierAggr, viewModelGetItemStringAGREEMENT);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.carrierAggrFind, viewModelGetItemDrawableAGREEMENT);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.driversLic, viewModelGetItemStartDrawableDRIVERSLIC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driversLic, viewModelGetItemStringDRIVERSLIC);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.driversLicFind, viewModelGetItemDrawableDRIVERSLIC);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.idDoc, viewModelGetItemStartDrawableIDDOC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idDoc, viewModelGetItemStringIDDOC);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.idDocFind, viewModelGetItemDrawableIDDOC);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.poa, viewModelGetItemStartDrawablePROOFOFADDRESS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poa, viewModelGetItemStringPROOFOFADDRESS);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.poaFind, viewModelGetItemDrawablePROOFOFADDRESS);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.pobd, viewModelGetItemStartDrawablePROOFOFBANKING);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pobd, viewModelGetItemStringPROOFOFBANKING);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pobdFind, viewModelGetItemDrawablePROOFOFBANKING);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.profilePhoto, viewModelGetItemStartDrawablePROFILEPIC1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePhoto, viewModelGetItemStringPROFILEPIC);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.profilePhotoFind, viewModelGetItemDrawablePROFILEPIC);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.thridPartyIns, viewModelGetItemStartDrawableTHIRDPARTY1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thridPartyIns, viewModelGetItemStringTHIRDPARTY);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thridPartyInsFind, viewModelGetItemDrawableTHIRDPARTY);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.vehicleAss, viewModelGetItemStartDrawableVEHICLEASS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleAss, viewModelGetItemStringVEHICLEASS);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vehicleAssFind, viewModelGetItemDrawableVEHICLEASS);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.vehiclePhoto, viewModelGetItemStartDrawableVEHICLEIMAGE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehiclePhoto, viewModelGetItemStringVEHICLEIMAGE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vehiclePhotoFind, viewModelGetItemDrawableVEHICLEIMAGE);
        }
        // Listeners are final and never change, so they are attached only on the 0x4 full pass
        // from construction or invalidateAll, not when the view model changes. Clicks look up the
        // current view model themselves.
        if ((dirtyFlags & 0x4L) != 0) {

            // Every text field gets an odd source id and every find image view gets the following
            // even id, so the two views of one document call onViewItemClick and onFindClick with
            // the same ImageType.
            this.carrierAggr.setOnClickListener(mCallback16);
            this.carrierAggrFind.setOnClickListener(mCallback10);
            this.driversLic.setOnClickListener(mCallback1);
            this.driversLicFind.setOnClickListener(mCallback3);
            this.idDoc.setOnClickListener(mCallback13);
            this.idDocFind.setOnClickListener(mCallback12);
            this.poa.setOnClickListener(mCallback6);
            this.poaFind.setOnClickListener(mCallback18);
            this.pobd.setOnClickListener(mCallback17);
            this.pobdFind.setOnClickListener(mCallback5);
            this.profilePhoto.setOnClickListener(mCallback9);
            this.profilePhotoFind.setOnClickListener(mCallback15);
            // signupContinue is the only view routed to validate, through source id 19.
            this.signupContinue.setOnClickListener(mCallback14);
            this.thridPartyIns.setOnClickListener(mCallback7);
            this.thridPartyInsFind.setOnClickListener(mCallback11);
            this.vehicleAss.setOnClickListener(mCallback8);
            this.vehicleAssFind.setOnClickListener(mCallback19);
            this.vehiclePhoto.setOnClickListener(mCallback2);
            this.vehiclePhotoFind.setOnClickListener(mCallback4);
        }
        // Runs whenever any bit is set. With no view model, logo keeps its default of 0.
        if ((dirtyFlags & 0x7L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setFlavorLogo(this.signupLogo, logo);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids run in pairs: odd ids 1 to 17 call onViewItemClick and the next even id calls
        // onFindClick for the same type. The type order is PROFILE_PIC, VEHICLE_IMAGE, ID_DOC,
        // DRIVERS_LIC, PROOF_OF_BANKING, PROOF_OF_ADDRESS, THIRD_PARTY, VEHICLE_ASS, AGREEMENT. Id
        // 19 calls validate, and an id outside 1 to 19 matches no case and does nothing.
        switch(sourceId) {
            // Source id 1 comes from profilePhoto, through mCallback9.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpImagesViewModel viewModel = mViewModel;



                // mViewModel is read at click time, so a click before any view model is set, or
                // after it is set to null, is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onViewItemClick(FirebaseImageUploadUtils.ImageType.PROFILE_PIC);
                }
                break;
            }
            // Source id 2 comes from profilePhotoFind, through mCallback15.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpImagesViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFindClick(FirebaseImageUploadUtils.ImageType.PROFILE_PIC);
                }
                break;
            }
            // Source id 3 comes from vehiclePhoto, through mCallback2.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpImagesViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onViewItemClick(FirebaseImageUploadUtils.ImageType.VEHICLE_IMAGE);
                }
                break;
            }
            // Source id 4 comes from vehiclePhotoFind, through mCallback4.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpImagesViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFindClick(FirebaseImageUploadUtils.ImageType.VEHICLE_IMAGE);
                }
                break;
            }
            // Source id 5 comes from idDoc, through mCallback13.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpImagesViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onViewItemClick(FirebaseImageUploadUtils.ImageType.ID_DOC);
                }
                break;
            }
            // Source id 6 comes from idDocFind, through mCallback12.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpImagesViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFindClick(FirebaseImageUploadUtils.ImageType.ID_DOC);
                }
                break;
            }
            // Source id 7 comes from driversLic, through mCallback1.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpImagesViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onViewItemClick(FirebaseImageUploadUtils.ImageType.DRIVERS_LIC);
                }
                break;
            }
            // Source id 8 comes from driversLicFind, through mCallback3.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpImagesViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFindClick(FirebaseImageUploadUtils.ImageType.DRIVERS_LIC);
                }
                break;
            }
            // Source id 9 comes from pobd, through mCallback17.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpImagesViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onViewItemClick(FirebaseImageUploadUtils.ImageType.PROOF_OF_BANKING);
                }
                break;
            }
            // Source id 10 comes from pobdFind, through mCallback5.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpImagesViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFindClick(FirebaseImageUploadUtils.ImageType.PROOF_OF_BANKING);
                }
                break;
            }
            // Source id 11 comes from poa, through mCallback6.
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpImagesViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onViewItemClick(FirebaseImageUploadUtils.ImageType.PROOF_OF_ADDRESS);
                }
                break;
            }
            // Source id 12 comes from poaFind, through mCallback18.
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpImagesViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFindClick(FirebaseImageUploadUtils.ImageType.PROOF_OF_ADDRESS);
                }
                break;
            }
            // Source id 13 comes from thridPartyIns, through mCallback7.
            case 13: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpImagesViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onViewItemClick(FirebaseImageUploadUtils.ImageType.THIRD_PARTY);
                }
                break;
            }
            // Source id 14 comes from thridPartyInsFind, through mCallback11.
            case 14: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpImagesViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFindClick(FirebaseImageUploadUtils.ImageType.THIRD_PARTY);
                }
                break;
            }
            // Source id 15 comes from vehicleAss, through mCallback8.
            case 15: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpImagesViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onViewItemClick(FirebaseImageUploadUtils.ImageType.VEHICLE_ASS);
                }
                break;
            }
            // Source id 16 comes from vehicleAssFind, through mCallback19.
            case 16: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpImagesViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFindClick(FirebaseImageUploadUtils.ImageType.VEHICLE_ASS);
                }
                break;
            }
            // Source id 17 comes from carrierAggr, through mCallback16.
            case 17: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpImagesViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onViewItemClick(FirebaseImageUploadUtils.ImageType.AGREEMENT);
                }
                break;
            }
            // Source id 18 comes from carrierAggrFind, through mCallback10.
            case 18: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpImagesViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFindClick(FirebaseImageUploadUtils.ImageType.AGREEMENT);
                }
                break;
            }
            // Source id 19 comes from signupContinue, through mCallback14. It takes no ImageType,
            // unlike all other cases.
            case 19: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpImagesViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.validate();
                }
                break;
            }
        }
    }
}
