/*
 * Binds one zone list row to a ZoneItemViewHolder.Data: the row text follows data.getTitle(), and
 * a click anywhere on the row root calls data.onItemClick(). setData and change notices from the
 * observed Data set bits in mDirtyFlags under synchronized(this). executeBindings copies and
 * clears those bits and rereads the title for any of 0x1, 0x2 or 0x4. It attaches the click
 * listener only on bit 0x4, which invalidateAll sets from the constructor. Clicks go through an
 * OnClickListener holding this binding and source id 1, which lands in _internalCallbackOnClick.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;

/**
 * Fills one zone row with Data.title and sends row clicks to Data.onItemClick.
 */
@SuppressWarnings("unchecked")
public class ViewholderZoneListItemBindingImpl extends ViewholderZoneListItemBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only zone_go needs an id entry; mapBindings places it at index 2, which the private
        // constructor casts to an ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zone_go, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback140;

    public ViewholderZoneListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, zoneText 1 and the ID-only zoneGo 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderZoneListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView at index 2 and the TextView at index 1 go to the base class; one local
        // field slot is kept for observing Data.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.zoneText.setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback140 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit.
                mDirtyFlags = 0x4L;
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
        // 77 is the only variable id this binding accepts, the same id setData passes to
        // notifyPropertyChanged; any other id returns false.
        if (77 == variableId) {
            setData((com.mirenix.driver.ui.viewholder.ZoneItemViewHolder.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mirenix.driver.ui.viewholder.ZoneItemViewHolder.Data Data) {
        // Moves observation slot 0 to the new Data so its title notices reach onFieldChange; null
        // stops observing.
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
                return onChangeData((com.mirenix.driver.ui.viewholder.ZoneItemViewHolder.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.mirenix.driver.ui.viewholder.ZoneItemViewHolder.Data Data, int fieldId) {
        // fieldId 0 means the whole object changed; 319 is title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 319) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String dataTitle = null;
        com.mirenix.driver.ui.viewholder.ZoneItemViewHolder.Data data = mData;

        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only when bit 0x4 is set, not
            // on every title change.
            this.mboundView0.setOnClickListener(mCallback140);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no Data, dataTitle stays null, and TextView shows a null text as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoneText, dataTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.mirenix.driver.ui.viewholder.ZoneItemViewHolder.Data data = mData;



        // With no Data set, a click does nothing; sourceId is not checked because this binding
        // creates only one click callback.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
