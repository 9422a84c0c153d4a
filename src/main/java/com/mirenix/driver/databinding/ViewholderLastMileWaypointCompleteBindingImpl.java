/*
 * Keeps the delivery text of a completed waypoint row in step with a
 * LastMileWaypointCompleteViewHolder.Data object. setData registers the object and sets bit 0.
 * onChangeData sets bit 1 for the text and bit 2 for its colour, and invalidateAll sets bit 3.
 * executeBindings takes and clears the bits under the lock and reads the text and colour from data
 * when their masks overlap those bits. It then applies them to deliveryText.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewholder.LastMileWaypointCompleteViewHolder;

public class ViewholderLastMileWaypointCompleteBindingImpl extends ViewholderLastMileWaypointCompleteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RelativeLayout is found by id, at slot 2. Slot 0 is the root LinearLayout and
        // slot 1 is deliveryText.
        sViewsWithIds.put(R.id.line_complete_root, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewholderLastMileWaypointCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, deliveryText and lineCompleteRoot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderLastMileWaypointCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, data, watched at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.deliveryText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind is driven by bit 3, so both the text and the colour get written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both 0xb and 0xd, so an invalidation rewrites the text and the colour.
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
        // Only variable id 77 is accepted; any other id returns false and changes nothing.
        if (77 == variableId) {
            setData((LastMileWaypointCompleteViewHolder.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable LastMileWaypointCompleteViewHolder.Data Data) {
        // Registers the object at local field 0, so its property changes arrive at onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0 is in both masks, so a new data object refreshes the text and the colour
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((LastMileWaypointCompleteViewHolder.Data) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 347 sets 0x2 and 348 sets 0x4. For example, a change to 348 leaves dirty at 0x4.
     * That matches 0xd but not 0xb, so only the colour is read again. Field id 0 marks the whole
     * object, and other ids return false.
     */
    private boolean onChangeData(LastMileWaypointCompleteViewHolder.Data Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 347) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 348) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With data null, the text stays null and the colour stays 0. As an ARGB int, 0 is fully
        // transparent.
        int waypointTextColorData = 0;
        java.lang.String waypointTextData = null;
        LastMileWaypointCompleteViewHolder.Data data = mData;

        if ((dirtyFlags & 0xfl) != 0) {


            // 0xd is flags 0, 2 and 3: data, waypointTextColor and invalidate all.
            if ((dirtyFlags & 0xdl) != 0) {

                    if (data != null) {
                        // read data.waypointTextColor
                        waypointTextColorData = data.getWaypointTextColor();
                    }
            }
            // 0xb is flags 0, 1 and 3: data, waypointText and invalidate all.
            if ((dirtyFlags & 0xbl) != 0) {

                    if (data != null) {
                        // read data.waypointText
                        waypointTextData = data.getWaypointText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbl) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryText, waypointTextData);
        }
        // The colour is set on its own bit, so a colour change leaves the text as it is.
        if ((dirtyFlags & 0xdl) != 0) {
            // api target 1

            this.deliveryText.setTextColor(waypointTextColorData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.waypointText
        flag 2 (0x4L): data.waypointTextColor
        flag 3 (0x8L): null
    flag mapping end*/
}
