/*
 * Keeps the fragment_parcel_scanning views in step with a ParcelScanningViewModel and forwards
 * four button clicks to it. It subscribes to the model's property changes, turns each change into
 * a bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits
 * and re-reads only the properties whose mask matches, writing visibility, guideline percentage
 * and list data to the views. Clicks arrive in _internalCallbackOnClick with a source id from 1 to
 * 4 and call the matching view model method, or nothing while no model is set. Every read and
 * write of mDirtyFlags happens inside synchronized(this).
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;
import com.mirenix.driver.generated.callback.OnClickListener;

public class FragmentParcelScanningBindingImpl extends FragmentParcelScanningBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These seven views with ids are assigned slots 12 to 18 of the bindings array, after
        // slots 0 to 11 used for the other mapped views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scan_parcel_dummy_view, 12);
        sViewsWithIds.put(R.id.scan_parcel_dummy_view_cover, 13);
        sViewsWithIds.put(R.id.scan_parcel_title, 14);
        sViewsWithIds.put(R.id.alternative_scanner_title, 15);
        sViewsWithIds.put(R.id.barcode_border, 16);
        sViewsWithIds.put(R.id.barcode, 17);
        sViewsWithIds.put(R.id.barcode_scanner, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views from slots 10, 11 and 9 have no public field; they are held here only so
     * executeBindings can set their visibility.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback65;
    /**
     * Each listener is created once in the constructor and attached in the first bind pass, and
     * stays the same for the binding's life.
     */
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback63;

    /**
     * mapBindings walks the root's view tree and returns an array of 19 slots, one per view index
     * used below, which the private constructor casts into fields.
     */
    public FragmentParcelScanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentParcelScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, index 0, used for the view model by
        // updateRegistration and onFieldChange; arguments follow the base constructor's order, not
        // the array order, so alternativeScannerTitle comes from slot 15.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // Clearing the tags after mapping removes the markers used to find these views, leaving
        // each view's tag free for other use.
        this.activateCameraScanner.setTag(null);
        this.alternativeScannerHolder.setTag(null);
        this.barcodeCameraScannerHolder.setTag(null);
        this.closeScanParcel.setTag(null);
        this.guideline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.parcelRefList.setTag(null);
        this.switchCamera.setTag(null);
        this.switchFlashlight.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return this instance for it
        // instead of binding again.
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 4);
        mCallback64 = new OnClickListener(this, 3);
        mCallback62 = new OnClickListener(this, 1);
        mCallback63 = new OnClickListener(this, 2);
        // mDirtyFlags starts as all ones, but this call replaces it with only the invalidate-all
        // bit before any pass, and schedules the first pass that reads every property and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7 and is part of every mask in executeBindings, so a full
                // invalidation rewrites every view even though it overwrites any pending bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including after construction until the scheduled first
            // pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 342 return false so the caller can tell the variable is not part of this
        // layout; an object of the wrong type for 342 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 342: viewModel
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.ParcelScanningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.ParcelScanningViewModel ViewModel) {
        // Moves the change listener from the previous model to the new one before storing it, so
        // updates from a replaced model no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is part of every property mask, so a new model, or null, makes all six
            // properties be re-read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed, using the same id
        // 342 as setVariable.
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false, and a false
        // result means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.ParcelScanningViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id reported by the model to one dirty bit, for example
     * cameraScanningVisible (38) sets 0x4, which only the 0x85 masks in executeBindings test;
     * unknown ids return false and leave the views as they are.
     */
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.ParcelScanningViewModel ViewModel, int fieldId) {
        // whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // alternativeScanningVisible
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // cameraScanningVisible
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // alternativeScanningToggleVisible
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // guidePercentage
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // parcelsForDisplay
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // overlayVisibility
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; a change reported while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model is null: visibility 0 is
        // View.VISIBLE, the guideline gets 0f and the list gets null.
        int viewModelOverlayVisibility = 0;
        int viewModelCameraScanningVisible = 0;
        // Reads mViewModel once so every property in this pass comes from the same model even if
        // setViewModel runs meanwhile.
        com.mirenix.driver.ui.viewModel.ParcelScanningViewModel viewModel = mViewModel;
        int viewModelAlternativeScanningToggleVisible = 0;
        float viewModelGuidePercentage = 0f;
        kotlin.Triple<java.lang.Object,java.lang.Object,java.lang.Object> viewModelParcelsForDisplay = null;
        int viewModelAlternativeScanningVisible = 0;

        // 0xff covers all eight flags; each inner mask is bit 7 plus bit 0 plus one property bit,
        // e.g. 0xc1 = 0x80 | 0x40 | 0x1 for overlayVisibility.
        if ((dirtyFlags & 0xffL) != 0) {


            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.overlayVisibility
                        viewModelOverlayVisibility = viewModel.getOverlayVisibility();
                    }
            }
            if (((dirtyFlags & 0xa1L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.parcelsForDisplay
                        viewModelParcelsForDisplay = viewModel.getParcelsForDisplay();
                    }
            }
            // Worked example: if only alternativeScanningVisible changed, dirtyFlags is 0x2; 0x2 &
            // 0x83 is non-zero so this getter runs and both views bound to it update, while 0x2 &
            // 0x85 is zero and the camera views are left alone.
            if (((dirtyFlags & 0x83L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.alternativeScanningVisible
                        viewModelAlternativeScanningVisible = viewModel.getAlternativeScanningVisible();
                    }
            }
            if (((dirtyFlags & 0x85L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.cameraScanningVisible
                        viewModelCameraScanningVisible = viewModel.getCameraScanningVisible();
                    }
            }
            if (((dirtyFlags & 0x91L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.guidePercentage
                        viewModelGuidePercentage = viewModel.getGuidePercentage();
                    }
            }
            if (((dirtyFlags & 0x89L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.alternativeScanningToggleVisible
                        viewModelAlternativeScanningToggleVisible = viewModel.getAlternativeScanningToggleVisible();
                    }
            }
        }
        // The click listeners never change, so they are attached only on a full invalidation,
        // which the constructor triggers.
        if ((dirtyFlags & 0x80L) != 0) {
            this.activateCameraScanner.setOnClickListener(mCallback63);
            this.closeScanParcel.setOnClickListener(mCallback62);
            this.switchCamera.setOnClickListener(mCallback65);
            this.switchFlashlight.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // alternativeScannerHolder and mboundView11 always receive the same visibility value.
            this.alternativeScannerHolder.setVisibility(viewModelAlternativeScanningVisible);
            this.mboundView11.setVisibility(viewModelAlternativeScanningVisible);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // The camera holder and mboundView10 likewise share one value, from
            // cameraScanningVisible.
            this.barcodeCameraScannerHolder.setVisibility(viewModelCameraScanningVisible);
            this.mboundView10.setVisibility(viewModelCameraScanningVisible);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Passes the percentage to setBindableGuidelinePercent rather than a Guideline setter;
            // with a null model the value is 0f.
            com.mirenix.driver.utils.GuidelineExtensionsKt.setBindableGuidelinePercent(this.guideline, viewModelGuidePercentage);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView9.setVisibility(viewModelOverlayVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The Triple from the model is handed unchanged to setRecyclerViewData, or null when
            // there is no model.
            com.mirenix.driver.utils.BindingAdaptersKt.setRecyclerViewData(this.parcelRefList, viewModelParcelsForDisplay);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // switchCamera's visibility follows alternativeScanningToggleVisible, and a click on
            // it calls toggleAlternativeScannerMethod through source id 4.
            this.switchCamera.setVisibility(viewModelAlternativeScanningToggleVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callbackArg_0, the clicked view, is not used; each case copies mViewModel to a local and
        // calls the model only if it is non-null, so a click with no model set is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.ParcelScanningViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.ParcelScanningViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onActivateCameraClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.ParcelScanningViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleFlashLight();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.ParcelScanningViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleAlternativeScannerMethod();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.alternativeScanningVisible
        flag 2 (0x4L): viewModel.cameraScanningVisible
        flag 3 (0x8L): viewModel.alternativeScanningToggleVisible
        flag 4 (0x10L): viewModel.guidePercentage
        flag 5 (0x20L): viewModel.parcelsForDisplay
        flag 6 (0x40L): viewModel.overlayVisibility
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
