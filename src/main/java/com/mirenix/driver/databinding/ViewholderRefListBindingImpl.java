/*
 * Fills the reference-list row from a ParcelReferencesViewHolder.Data. It watches that object and
 * records which of its properties changed as bits in mDirtyFlags. On the next binding pass it
 * copies only the affected strings into parcelNumber, parcelReference and trackingNumber. setData
 * and property notifications set bits and request a rebind, and executeBindings takes and clears
 * the bits under the object lock. invalidateAll sets the bit that forces every text to be
 * rewritten.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;

public class ViewholderRefListBindingImpl extends ViewholderRefListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids are placed at fixed slots of the bindings array (parcel_header at 4,
        // tracking_num_header at 5); the other views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parcel_header, 4);
        sViewsWithIds.put(R.id.tracking_num_header, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewholderRefListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slot 0 is the root LinearLayout and slots 1 to 5 are
        // the text views handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderRefListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, since only the data object is observed, as local field
        // 0. The slot order differs from the parameter order: header 4, number 1, reference 2,
        // tracking header 5, tracking 3.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find these views; the two header views were found by id and keep
        // their tags.
        this.rootLayout.setTag(null);
        this.parcelNumber.setTag(null);
        this.parcelReference.setTag(null);
        this.trackingNumber.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes all three texts even before setData
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. The field starts with every bit set, and the 0x10 bit alone
        // already selects every text binding, so this narrows it to exactly that bit.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setData((com.mirenix.driver.ui.viewholder.ParcelReferencesViewHolder.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mirenix.driver.ui.viewholder.ParcelReferencesViewHolder.Data Data) {
        // Moves the change listener from the previous data object to this one before storing it,
        // so later property changes on it reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to this method, so observers of this binding
        // learn that data was replaced.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only watched object, the one registered in setData.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.mirenix.driver.ui.viewholder.ParcelReferencesViewHolder.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.mirenix.driver.ui.viewholder.ParcelReferencesViewHolder.Data Data, int fieldId) {
        // Each known field id sets one bit, and the flag mapping at the end names what each bit
        // tracks. Id 0 sets the data bit 0x1, the same as setData, so every text is refreshed. Any
        // other id returns false, so the base class requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 325) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Takes and clears the bits under the lock. A change that arrives during this pass
            // sets new bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.mirenix.driver.ui.viewholder.ParcelReferencesViewHolder.Data data = mData;
        java.lang.String dataReference = null;
        java.lang.String dataTracking = null;
        java.lang.String dataNumber = null;

        // 0x1f covers all five bits, so no property is read when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 is 0x10 | 0x4 | 0x1, so a full refresh, a reference change or a new data object
            // each reread the reference. The masks below work the same way for tracking (0x8) and
            // number (0x2).
            if ((dirtyFlags & 0x15L) != 0) {
                if (data != null) {
                    // read data.reference
                    dataReference = data.getReference();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.tracking
                    dataTracking = data.getTracking();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (data != null) {
                    // read data.number
                    dataNumber = data.getNumber();
                }
            }
        }
        // When data is null the strings stay null and the views are cleared. For example, a number
        // change sets only 0x2, and 0x2 & 0x13 is nonzero while it is zero for 0x15 and 0x19, so
        // only parcelNumber is rewritten.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parcelNumber, dataNumber);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parcelReference, dataReference);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingNumber, dataTracking);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.number
        flag 2 (0x4L): data.reference
        flag 3 (0x8L): data.tracking
        flag 4 (0x10L): null
    flag mapping end*/
}
