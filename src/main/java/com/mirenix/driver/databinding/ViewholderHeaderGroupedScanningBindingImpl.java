/*
 * Pushes the fields of a HeaderGroupedScanningViewHolder.Data into the header text and the spacer
 * visibility. setData, and any property change the observed Data reports through onFieldChange,
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose mask they hit. Bit 0x1 marks the whole Data, 0x2 the spacer
 * visibility, 0x4 the header and 0x8 a full invalidation.
 */
package com.mirenix.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ViewholderHeaderGroupedScanningBindingImpl extends ViewholderHeaderGroupedScanningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills the array from the
        // layout's tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewholderHeaderGroupedScanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the view array: index 0 is the ConstraintLayout root, 1 the spacer and 2 the
        // header, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderHeaderGroupedScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // Clears each view's tag once mapBindings has placed it in the array.
        this.header.setTag(null);
        this.parcelRoot.setTag(null);
        this.spacer.setTag(null);
        setRootTag(root);
        // Ends construction with everything dirty, so the first executeBindings pass writes both
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x8 alone still passes both masks 0xb and
                // 0xd, so header and spacer are both rewritten.
                mDirtyFlags = 0x8L;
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
        // 77 is the variable id routed to setData; any other id is reported back as not set.
        if (77 == variableId) {
            setData((com.mirenix.driver.ui.viewholder.HeaderGroupedScanningViewHolder.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.mirenix.driver.ui.viewholder.HeaderGroupedScanningViewHolder.Data Data) {
        // Moves the change listener in slot 0 from the previous Data to this one, so later
        // property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 lies in both masks 0xb and 0xd, so a new Data rereads the header and the
            // spacer.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.mirenix.driver.ui.viewholder.HeaderGroupedScanningViewHolder.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.mirenix.driver.ui.viewholder.HeaderGroupedScanningViewHolder.Data Data, int fieldId) {
        // Field id 0 signals that the whole Data changed and maps to the same bit as setData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 285) {
            // Field id 285 sets bit 0x2, tested only by the spacer mask 0xb.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 141) {
            // Field id 141 sets bit 0x4, tested only by the header mask 0xd.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other field id returns false, reporting that no view here depends on it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // being written sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirenix.driver.ui.viewholder.HeaderGroupedScanningViewHolder.Data data = mData;
        int dataSpacerVisibility = 0;
        java.lang.String dataHeader = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xbL) != 0) {

                        // A null Data leaves the defaults: visibility 0, which is View.VISIBLE,
                        // and a null header text.
                        if (data != null) {
                            // read data.spacerVisibility
                            dataSpacerVisibility = data.getSpacerVisibility();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (data != null) {
                            // read data.header
                            dataHeader = data.getHeader();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, dataHeader);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.spacer.setVisibility(dataSpacerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data._all
        flag 1 (0x2L): data.spacerVisibility
        flag 2 (0x4L): data.header
        flag 3 (0x8L): null
    flag mapping end*/
}
