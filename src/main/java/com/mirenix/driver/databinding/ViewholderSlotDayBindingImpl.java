/*
 * Binds a SlotDayViewHolder.Data to the day row. Each of eight data properties has a dirty bit:
 * the texts, two visibilities, an adapter and a slot list. There is also a bit for the data object
 * itself and one for a full refresh. setData and onFieldChange set bits and request a rebind, and
 * executeBindings snapshots the bits, reads only the properties whose bit or a covering bit is
 * set, and pushes them into the views. spacer1 and today share one visibility value, and the slots
 * RecyclerView gets both its adapter and its list from the data.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;

public class ViewholderSlotDayBindingImpl extends ViewholderSlotDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only spacer2 is found by id, at slot 8; the other views are found by their binding tags.
        // No data property is bound to spacer2.
        sViewsWithIds.put(R.id.spacer2, 8);
    }

    public ViewholderSlotDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root ConstraintLayout and slots 1 to 8 are the child views
        // passed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderSlotDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, since only data is watched. Slot order differs from parameter
        // order, for example today is slot 1, spacer1 slot 2 and count slot 5.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the views that were located by tag; spacer2 was found by id and keeps
        // its tag.
        this.count.setTag(null);
        this.date.setTag(null);
        this.day.setTag(null);
        this.noSlots.setTag(null);
        this.parcelRoot.setTag(null);
        this.slots.setTag(null);
        this.spacer1.setTag(null);
        this.today.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit and appears in every mask in executeBindings, so
                // on its own it rebinds everything. It replaces the all-ones starting value of the
                // field.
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
        if (77 == variableId) {
            setData((com.mirenix.driver.ui.viewholder.SlotDayViewHolder.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mirenix.driver.ui.viewholder.SlotDayViewHolder.Data Data) {
        // Moves the property listener from the old data object to the new one before the new one
        // is stored.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id that setVariable routes to this method.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.mirenix.driver.ui.viewholder.SlotDayViewHolder.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.mirenix.driver.ui.viewholder.SlotDayViewHolder.Data Data, int fieldId) {
        // Nine ids map to nine bits. Id 0 sets the data bit 0x1, like setData, and each other id
        // sets the bit the flag mapping below names. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 322) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
            // Snapshotting and then zeroing under the lock leaves changes that arrive mid-pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.mirenix.driver.ui.viewholder.SlotDayViewHolder.Data data = mData;
        com.mirenix.driver.ui.adapter.SlotsGridAdapter dataAdapter = null;
        // Both visibility ints stay 0 when data is null. That is View.VISIBLE, so noSlots, spacer1
        // and today are shown while the texts are cleared.
        int dataNoSlotsVisibility = 0;
        java.util.List dataSlots = null;
        java.lang.String dataNoSlotsText = null;
        java.lang.String dataCount = null;
        int dataTodayVisibility = 0;
        java.lang.String dataDate = null;
        java.lang.String dataDayOfWeek = null;

        // 0x3ff is all ten bits, so nothing is read when none is set.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask is a property bit plus 0x1 and 0x200, for example 0x203 = 0x200 | 0x2 |
            // 0x1 for todayVisibility. A new data object or a full refresh therefore rereads every
            // property, while a single property change rereads only its own.
            if ((dirtyFlags & 0x203L) != 0) {
                if (data != null) {
                    // read data.todayVisibility
                    dataTodayVisibility = data.getTodayVisibility();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                if (data != null) {
                    // read data.adapter
                    dataAdapter = data.getAdapter();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (data != null) {
                    // read data.slots
                    dataSlots = data.getSlots();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (data != null) {
                    // read data.noSlotsText
                    dataNoSlotsText = data.getNoSlotsText();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (data != null) {
                    // read data.noSlotsVisibility
                    dataNoSlotsVisibility = data.getNoSlotsVisibility();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                if (data != null) {
                    // read data.date
                    dataDate = data.getDate();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (data != null) {
                    // read data.dayOfWeek
                    dataDayOfWeek = data.getDayOfWeek();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (data != null) {
                    // read data.count
                    dataCount = data.getCount();
                }
            }
        }
        // Example: a count change sets only 0x10. 0x10 & 0x211 is nonzero and every other mask
        // gives zero, so only count is rewritten.
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, dataCount);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dataDate);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, dataDayOfWeek);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noSlots, dataNoSlotsText);
        }
        // noSlots takes its text and its visibility from separate properties with separate bits,
        // 0x80 and 0x100.
        if ((dirtyFlags & 0x301L) != 0) {

            this.noSlots.setVisibility(dataNoSlotsVisibility);
        }
        // When both bits are dirty, the adapter is set on slots before the slot list is passed in
        // the same pass.
        if ((dirtyFlags & 0x221L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setRecyclerViewAdapter(this.slots, dataAdapter);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setRecyclerViewData(this.slots, dataSlots);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // Both views take the same value, so spacer1 hides and shows together with today.
            this.spacer1.setVisibility(dataTodayVisibility);
            this.today.setVisibility(dataTodayVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.todayVisibility
        flag 2 (0x4L): data.date
        flag 3 (0x8L): data.dayOfWeek
        flag 4 (0x10L): data.count
        flag 5 (0x20L): data.adapter
        flag 6 (0x40L): data.slots
        flag 7 (0x80L): data.noSlotsText
        flag 8 (0x100L): data.noSlotsVisibility
        flag 9 (0x200L): null
    flag mapping end*/
}
