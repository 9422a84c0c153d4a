/*
 * Fills a plus-info list item from a PlusInfoItemViewHolder.Data object, taking the card name text
 * from the title property and a second text view from warehouseInfo. Changes flow from setData or
 * the data object's property callbacks into bits of mDirtyFlags. executeBindings then calls only
 * the getters whose bits are set and pushes the results to the two text views. Unlike the payment
 * bindings, it has no click handling, and two views are found by resource id rather than by tag.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;

public class ViewholderPlusInfoListItemBindingImpl extends ViewholderPlusInfoListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These two views are found by id: mapBindings puts the card view at index 3 and the title
        // layout at index 4. The constructor's casts of bindings[3] and bindings[4] depend on
        // these entries.
        sViewsWithIds.put(R.id.plus_info_cardview, 3);
        sViewsWithIds.put(R.id.plus_info_card_title_layout, 4);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // runtime variables
    private long mDirtyFlags = -1L;

    public ViewholderPlusInfoListItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 5 views: 0 to 2 found by tag, and 3 and 4 found by the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewholderPlusInfoListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[3]
        );
        // Only the tagged views, indexes 0 to 2, have their tags cleared, since 3 and 4 were found
        // by id.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.plusInfoCardName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 updates no view of its own, but it sits in both masks. 0x8 & 0xd and 0x8 & 0xb
            // are both nonzero, so invalidating rereads both title and warehouseInfo.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 77 is the only accepted variable id, and any other id returns false.
        if (77 == variableId) {
            setData((com.mirenix.driver.ui.viewholder.PlusInfoItemViewHolder.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.mirenix.driver.ui.viewholder.PlusInfoItemViewHolder.Data Data) {
        // Moves the property listener in slot 0 from the old object to the new one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((com.mirenix.driver.ui.viewholder.PlusInfoItemViewHolder.Data) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(com.mirenix.driver.ui.viewholder.PlusInfoItemViewHolder.Data Data, int fieldId) {
        // Field 0 sets 0x1, which refreshes both texts. 319 sets 0x2, which only the title mask
        // 0xb contains, and 343 sets 0x4, which only the warehouseInfo mask 0xd contains. Other
        // ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 319) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 343) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock keeps bits set by a change during the update for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When data is null, both text views receive null.
        java.lang.String dataWarehouseInfo = null;
        java.lang.String dataTitle = null;
        com.mirenix.driver.ui.viewholder.PlusInfoItemViewHolder.Data data = mData;

        // 0xf is the union of all four bits, so this guard passes whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xdL) != 0) && data != null) {
                // read data.warehouseInfo
                dataWarehouseInfo = data.getWarehouseInfo();
            }
            if (((dirtyFlags & 0xbL) != 0) && data != null) {
                // read data.title
                dataTitle = data.getTitle();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataWarehouseInfo);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plusInfoCardName, dataTitle);
        }
    }
}
