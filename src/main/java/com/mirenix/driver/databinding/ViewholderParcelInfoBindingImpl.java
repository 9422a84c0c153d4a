/*
 * Copies four strings from ParcelInfoViewHolder.Data into four TextViews: number to parcelNumber,
 * parcelWaybill to parcelReference, parcelReference to reference, and parcelBarcode to
 * trackingNumber. setData and Data property notifications set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits and re-reads only the getters whose bits are
 * set. Bit 0x20 comes only from invalidateAll and refreshes all four.
 */
package com.mirenix.driver.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mirenix.driver.R;

public class ViewholderParcelInfoBindingImpl extends ViewholderParcelInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three header TextViews have ids but no expressions and fill slots 5 to 7. Slots 0 to
        // 4 hold the root LinearLayout and the four bound text views.
        sViewsWithIds.put(R.id.parcel_header, 5);
        sViewsWithIds.put(R.id.tracking_num_header, 6);
        sViewsWithIds.put(R.id.reference_header, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Dirty Flag
    private long mDirtyFlags = -1L;

    public ViewholderParcelInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array has 8 slots, indexes 0 to 7, matching the highest mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewholderParcelInfoBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // parcelHeader is slot 5 and parcelNumber is slot 1. All are TextViews, so a swapped pair
        // would still compile.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parcelNumber.setTag(null);
        this.parcelReference.setTag(null);
        this.reference.setTag(null);
        this.trackingNumber.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-invalidation bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 77: data
        if (77 == variableId) {
            setData((com.mirenix.driver.ui.viewholder.ParcelInfoViewHolder.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.mirenix.driver.ui.viewholder.ParcelInfoViewHolder.Data Data) {
        // Moves the observer for local field 0 to the new Data, or removes it when Data is null,
        // so property changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.mirenix.driver.ui.viewholder.ParcelInfoViewHolder.Data) object, fieldId);
        }
        return false;
    }
    /**
     * Bits: 0x1 whole object, 0x2 number, 0x4 parcelWaybill, 0x8 parcelBarcode, 0x10
     * parcelReference. Each recognised id returns true to trigger a rebind, and an unknown id
     * returns false.
     */
    private boolean onChangeData(com.mirenix.driver.ui.viewholder.ParcelInfoViewHolder.Data Data, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // number
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // parcelWaybill
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // parcelBarcode
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // parcelReference
        else if (fieldId == 213) {
            synchronized(this) {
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
            // Copying and zeroing under the lock means a change during this pass sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataParcelReference = null;
        java.lang.String dataParcelWaybill = null;
        java.lang.String dataParcelBarcode = null;
        java.lang.String dataNumber = null;
        com.mirenix.driver.ui.viewholder.ParcelInfoViewHolder.Data data = mData;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x20 | 0x10 | 0x1. parcelReference is re-read after invalidateAll, a new
            // Data, or a change to that property alone.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (data != null) {
                        dataParcelReference = data.getParcelReference();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    if (data != null) {
                        dataNumber = data.getNumber();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (data != null) {
                        dataParcelBarcode = data.getParcelBarcode();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (data != null) {
                        dataParcelWaybill = data.getParcelWaybill();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parcelNumber, dataNumber);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The parcelReference view receives the waybill value. The Data's parcelReference is
            // written to the reference view two steps below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parcelReference, dataParcelWaybill);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reference, dataParcelReference);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingNumber, dataParcelBarcode);
        }
    }
}
