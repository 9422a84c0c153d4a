/*
 * Pushes eight values read from a HeaderScanningViewHolder.Data into the header, mark-all box,
 * fail button and spacer, and forwards clicks on the box and the button back to that Data. setData
 * and the property changes the observed Data reports set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears them and rewrites only the views whose mask is hit. Bit 0x1
 * stands for the whole Data, bits 0x2 to 0x100 for single properties, and 0x200 for a full
 * invalidation, which alone also installs the click listeners.
 */
package com.mirenix.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ViewholderHeaderScanningBindingImpl extends ViewholderHeaderScanningBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    /**
     * mCallback92 and this field are built once in the constructor with source ids 2 and 1; each
     * routes its click to _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public ViewholderHeaderScanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the view array: 0 root, 1 spacer, 2 header, 3 markAll and 4 btnFail,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderHeaderScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // Clears each view's tag after mapBindings has placed it in the array.
        this.btnFail.setTag(null);
        this.header.setTag(null);
        this.markAll.setTag(null);
        this.parcelRoot.setTag(null);
        this.spacer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        // The listeners exist before invalidateAll, so the first pass, which sees bit 0x200, has
        // non-null callbacks to attach.
        mCallback91 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask tested in executeBindings, so a full invalidation
                // rewrites every view and reattaches both listeners.
                mDirtyFlags = 0x200L;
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
        // 77 goes to setData; any other id returns false.
        if (77 == variableId) {
            setData((com.mirenix.driver.ui.viewholder.HeaderScanningViewHolder.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.mirenix.driver.ui.viewholder.HeaderScanningViewHolder.Data Data) {
        // Moves the slot-0 change listener from the old Data to the new one so its property
        // changes come to onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of every per-view mask but not the listener mask 0x200, so a new
            // Data rereads all eight values while the click listeners stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.mirenix.driver.ui.viewholder.HeaderScanningViewHolder.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.mirenix.driver.ui.viewholder.HeaderScanningViewHolder.Data Data, int fieldId) {
        // Field id 0 means the whole Data changed and sets the same bit as setData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 285) {
            // Each field id from here on sets one bit that exactly one view update tests: 285
            // gives 0x2 (spacer), 141 gives 0x4 (header text), 271 gives 0x8 (header visibility),
            // 15 gives 0x10 (checked state), 267 gives 0x20 (checkbox text), 165 gives 0x40
            // (checkbox visibility), 124 gives 0x80 (button text) and 125 gives 0x100 (button
            // visibility).
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
            // Snapshot and clear happen under the lock, so a change arriving mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFailButtonText = null;
        boolean dataAllMarked = false;
        com.mirenix.driver.ui.viewholder.HeaderScanningViewHolder.Data data = mData;
        int dataSpacerVisibility = 0;
        java.lang.String dataHeader = null;
        int dataFailButtonVisibility = 0;
        int dataShowHeaderVisibility = 0;
        java.lang.String dataSelectAllText = null;
        int dataMarkAllVisibility = 0;

        // 0x3ff covers all ten bits, so any dirty state enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Each read is guarded by the same mask as the view it feeds; for example a
                // button-text change (0x80) passes 0x281 but none of the other masks, so only
                // getFailButtonText runs and only the button text is rewritten.
                if ((dirtyFlags & 0x281L) != 0) {

                        // With a null Data the defaults stay: null texts, false for the checked
                        // state and 0, which is View.VISIBLE, for each visibility.
                        if (data != null) {
                            // read data.failButtonText
                            dataFailButtonText = data.getFailButtonText();
                        }
                }
                if ((dirtyFlags & 0x203L) != 0) {

                        if (data != null) {
                            // read data.spacerVisibility
                            dataSpacerVisibility = data.getSpacerVisibility();
                        }
                }
                if ((dirtyFlags & 0x301L) != 0) {

                        if (data != null) {
                            // read data.failButtonVisibility
                            dataFailButtonVisibility = data.getFailButtonVisibility();
                        }
                }
                if ((dirtyFlags & 0x205L) != 0) {

                        if (data != null) {
                            // read data.header
                            dataHeader = data.getHeader();
                        }
                }
                if ((dirtyFlags & 0x211L) != 0) {

                        if (data != null) {
                            // read data.allMarked
                            dataAllMarked = data.getAllMarked();
                        }
                }
                if ((dirtyFlags & 0x209L) != 0) {

                        if (data != null) {
                            // read data.showHeaderVisibility
                            dataShowHeaderVisibility = data.getShowHeaderVisibility();
                        }
                }
                if ((dirtyFlags & 0x241L) != 0) {

                        if (data != null) {
                            // read data.markAllVisibility
                            dataMarkAllVisibility = data.getMarkAllVisibility();
                        }
                }
                if ((dirtyFlags & 0x221L) != 0) {

                        if (data != null) {
                            // read data.selectAllText
                            dataSelectAllText = data.getSelectAllText();
                        }
                }
        }
        // setData and property changes never set 0x200, so the listeners are attached only in the
        // constructor's first pass and after invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnFail.setOnClickListener(mCallback92);
            this.markAll.setOnClickListener(mCallback91);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFail, dataFailButtonText);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.btnFail.setVisibility(dataFailButtonVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, dataHeader);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            this.header.setVisibility(dataShowHeaderVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // The box's checked state follows data.allMarked on each pass that hits bit 0x10, 0x1
            // or 0x200.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.markAll, dataAllMarked);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.markAll, dataSelectAllText);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.markAll.setVisibility(dataMarkAllVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            this.spacer.setVisibility(dataSpacerVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener in the constructor: 1 for markAll, 2 for
        // btnFail; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // markAll click
                com.mirenix.driver.ui.viewholder.HeaderScanningViewHolder.Data data = mData;
                if (data != null) {
                    data.allMarkedChangeListener();
                }
                break;
            }
            case 2: {
                // btnFail click
                com.mirenix.driver.ui.viewholder.HeaderScanningViewHolder.Data data = mData;
                if (data != null) {
                    data.failClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data._all
        flag 1 (0x2L): data.spacerVisibility
        flag 2 (0x4L): data.header
        flag 3 (0x8L): data.showHeaderVisibility
        flag 4 (0x10L): data.allMarked
        flag 5 (0x20L): data.selectAllText
        flag 6 (0x40L): data.markAllVisibility
        flag 7 (0x80L): data.failButtonText
        flag 8 (0x100L): data.failButtonVisibility
        flag 9 (0x200L): null
    flag mapping end*/
}
