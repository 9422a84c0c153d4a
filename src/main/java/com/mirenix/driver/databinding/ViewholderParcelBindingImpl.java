/*
 * Keeps a parcel row in sync with a ParcelViewHolder.Data object. It drives the deliverTo text,
 * the parcel reference text, the layout hint from parcelSize, the layout error from
 * parcelRefError, and an end icon that calls removeParcel. setData and the data object's property
 * notifications set bits in mDirtyFlags. executeBindings then takes the flags, calls only the
 * getters whose own bit, the whole-data bit 0x1 or the full-refresh bit 0x20 is set, and pushes
 * those values into the views. The remove action is carried by a reused Function0Impl that holds
 * the current data.
 */
package com.mirenix.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewholderParcelBindingImpl extends ViewholderParcelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private com.mirenix.driver.databinding.ViewholderParcelBindingImpl.Function0Impl mDataRemoveParcelKotlinJvmFunctionsFunction0;

    public ViewholderParcelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views, bindings[0] to bindings[3], split between this class and the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderParcelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.picupParcelReference.setTag(null);
        this.picupParcelReferenceLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, which each of the five masks in executeBindings includes, so
                // a full invalidate redoes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setData((com.mirenix.driver.ui.viewholder.ParcelViewHolder.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mirenix.driver.ui.viewholder.ParcelViewHolder.Data Data) {
        // Puts the data in observed slot 0, so its later notifications come back through
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new data object refreshes all five bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.mirenix.driver.ui.viewholder.ParcelViewHolder.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.mirenix.driver.ui.viewholder.ParcelViewHolder.Data Data, int fieldId) {
        // Maps each property id to the bit of the value it changes, so one changed property
        // refreshes only the views that use it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                    // 0xa is 0x8 plus 0x2, so a change under this id refreshes both the reference
                    // text (mask 0x29) and the error message (mask 0x23).
                    mDirtyFlags |= 0xaL;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    // Example: with only 0x10 set, only mask 0x31 matches, and just the deliverTo
                    // TextView is rewritten.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataParcelRef = null;
        com.mirenix.driver.ui.viewholder.ParcelViewHolder.Data data = mData;
        com.mirenix.driver.databinding.ViewholderParcelBindingImpl.Function0Impl dataRemoveParcelKotlinJvmFunctionsFunction0 = null;
        java.lang.String dataParcelSize = null;
        java.lang.String dataDeliverTo = null;
        java.lang.String dataParcelRefError = null;

        // 0x3f covers all six flags. When none is set, no getter runs and each view step below is
        // skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                // With null data every value stays null, so the views receive null text, hint,
                // error and listener.
                if (data != null) {
                    // read data.deliverTo
                    dataDeliverTo = data.getDeliverTo();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (data != null) {
                    // read data.parcelRef
                    dataParcelRef = data.getParcelRef();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (data != null) {
                    // read data.parcelSize
                    dataParcelSize = data.getParcelSize();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (data != null) {
                    // read data.parcelRefError
                    dataParcelRefError = data.getParcelRefError();
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (data != null) {
                    // read data::removeParcel
                    dataRemoveParcelKotlinJvmFunctionsFunction0 = (((mDataRemoveParcelKotlinJvmFunctionsFunction0 == null) ? (mDataRemoveParcelKotlinJvmFunctionsFunction0 = new com.mirenix.driver.databinding.ViewholderParcelBindingImpl.Function0Impl()) : mDataRemoveParcelKotlinJvmFunctionsFunction0).setValue(data));
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Each view step uses the same mask as the read above it, so a value is pushed only in
            // a pass where it was just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDeliverTo);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.picupParcelReference, dataParcelRef);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.mirenix.driver.utils.BindingAdaptersKt.setEndIconListener(this.picupParcelReferenceLayout, dataRemoveParcelKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            com.mirenix.driver.utils.BindingAdaptersKt.setErrorMessage(this.picupParcelReferenceLayout, dataParcelRefError);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The hint comes straight from parcelSize, and a null value is passed through as is.
            this.picupParcelReferenceLayout.setHint(dataParcelSize);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.mirenix.driver.ui.viewholder.ParcelViewHolder.Data value;
        @Override
        public kotlin.Unit invoke() {
            // Acts on whatever value holds at click time, so a later setValue redirects listeners
            // already handed out; null stands in for Unit.
            this.value.removeParcel();
            return null;
        }
        public Function0Impl setValue(com.mirenix.driver.ui.viewholder.ParcelViewHolder.Data value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): parcelRefError
        flag 2 (0x4L): parcelSize
        flag 3 (0x8L): parcelRef
        flag 4 (0x10L): deliverTo
        flag 5 (0x20L): null
    flag mapping end*/
}
