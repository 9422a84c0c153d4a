/*
 * Binds a layout with a ConstraintLayout root and one Button to a ParcelAddViewHolder.Data object,
 * so that tapping the button calls addParcel on the current data. Changes are tracked in
 * mDirtyFlags. setData and observed field changes set bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears the flags and attaches the click listener only when bit 0x2 was set. The
 * click handler reads mData at the moment of the click, so swapping the data needs no listener
 * rebind.
 */
package com.mirenix.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewholderParcelAddBindingImpl extends ViewholderParcelAddBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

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
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public ViewholderParcelAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views from the root layout, matching the bindings[0] and bindings[1] reads in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderParcelAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable local field, slot 0, which setData registers the data object
        // into.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings run with bit 0x2 set, which is what attaches mCallback81
        // to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, so the all-ones start value
                // drops to just bit 0x2 here.
                mDirtyFlags = 0x2L;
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
            setData((com.mirenix.driver.ui.viewholder.ParcelAddViewHolder.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mirenix.driver.ui.viewholder.ParcelAddViewHolder.Data Data) {
        // Puts the new object in observed slot 0, so its property notifications come back through
        // onFieldChange.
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
                // Only slot 0 is observed; any other slot id returns false, meaning nothing needs
                // rebinding.
                return onChangeData((com.mirenix.driver.ui.viewholder.ParcelAddViewHolder.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.mirenix.driver.ui.viewholder.ParcelAddViewHolder.Data Data, int fieldId) {
        // Field id 0 marks a general change of the data object; it sets only 0x1, which by itself
        // does not redo the listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Reads and resets the flags together under the lock, so changes arriving during this
            // pass set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        com.mirenix.driver.ui.viewholder.ParcelAddViewHolder.Data data = mData;
        // Example: after setData alone dirtyFlags is 0x1, the test fails, and the listener already
        // on the button stays in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback81);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.mirenix.driver.ui.viewholder.ParcelAddViewHolder.Data data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // Copying mData into a local first means the null test and the call see the same object
        // even if setData runs meanwhile. With no data the click does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.addParcel();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
