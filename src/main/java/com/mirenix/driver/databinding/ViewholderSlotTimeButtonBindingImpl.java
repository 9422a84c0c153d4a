/*
 * Binds a time-slot button row to a SlotTimeButtonViewHolder.Data object. It drives the card's
 * click handling, clickability, foreground and background color, the tick icon and its visibility,
 * and the time text and its color. setData and property-change callbacks from that Data set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and pushes
 * only the affected values into the views. Clicks on the card come back through
 * _internalCallbackOnClick, which forwards them to the current Data.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements OnClickListener.Listener so the click wrapper built in the constructor can call back
 * into _internalCallbackOnClick.
 */
public class ViewholderSlotTimeButtonBindingImpl extends ViewholderSlotTimeButtonBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewholderSlotTimeButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views of the layout into one array: index 0 is the root, 1
        // the card, 2 the TextView and 3 the ImageView, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderSlotTimeButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the Data object, registered as field 0
        // in setData, is watched.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are located, so none of them keeps a tag at runtime.
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.slotTick.setTag(null);
        this.slotTime.setTag(null);
        // setRootTag links this binding to the root view so a later lookup on that view returns
        // this instance.
        setRootTag(root);
        // listeners
        clickCallback = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        // invalidateAll must run after clickCallback exists, since the first bind attaches it to
        // the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the 0x100 bit alone is enough because every
                // check in executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since the layout has no included bindings
            // (sIncludes is null).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 77 is accepted, the same id setData announces through
        // notifyPropertyChanged; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (77 == variableId) {
            setData((com.mirenix.driver.ui.viewholder.SlotTimeButtonViewHolder.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mirenix.driver.ui.viewholder.SlotTimeButtonViewHolder.Data Data) {
        // Registering the Data as local field 0 means its property changes arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new Data object refreshes all
            // seven bound properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.mirenix.driver.ui.viewholder.SlotTimeButtonViewHolder.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.mirenix.driver.ui.viewholder.SlotTimeButtonViewHolder.Data Data, int fieldId) {
        // Field id 0 means the whole object changed and sets the same 0x1 bit as setData. Each
        // other known id sets one property bit; for example 111 sets 0x2, which only the 0x103
        // mask tests, so only clickability is rebound. Unknown ids return false and leave the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 317) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 318) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTime = null;
        int dataBackgroundColor = 0;
        // mData is read once so every value in this pass comes from the same object even if
        // setData runs meanwhile.
        com.mirenix.driver.ui.viewholder.SlotTimeButtonViewHolder.Data data = mData;
        android.graphics.drawable.Drawable dataForegroundBorder = null;
        int dataTimeTextColor = 0;
        boolean dataEnabled = false;
        android.graphics.drawable.Drawable dataIcon = null;
        int dataIconVisibility = 0;

        // 0x1ff covers bits 0 through 8, so any dirty bit passes. When data is null, each local
        // keeps its default (null, 0 or false), and that default is what gets applied below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is 0x100 plus 0x1 plus one property bit, e.g. 0x121 for the time text
            // color; with only 0x2 dirty, just the 0x103 check passes and only getEnabled is read.
            if (((dirtyFlags & 0x121L) != 0)) {
                    if (data != null) {
                        // read data.timeTextColor
                        dataTimeTextColor = data.getTimeTextColor();
                    }
            }
            if (((dirtyFlags & 0x105L) != 0)) {
                    if (data != null) {
                        // read data.foregroundBorder
                        dataForegroundBorder = data.getForegroundBorder();
                    }
            }
            if (((dirtyFlags & 0x181L) != 0)) {
                    if (data != null) {
                        // read data.iconVisibility
                        dataIconVisibility = data.getIconVisibility();
                    }
            }
            if (((dirtyFlags & 0x111L) != 0)) {
                    if (data != null) {
                        // read data.time
                        dataTime = data.getTime();
                    }
            }
            if (((dirtyFlags & 0x103L) != 0)) {
                    if (data != null) {
                        // read data.enabled
                        dataEnabled = data.getEnabled();
                    }
            }
            if (((dirtyFlags & 0x109L) != 0)) {
                    if (data != null) {
                        // read data.backgroundColor
                        dataBackgroundColor = data.getBackgroundColor();
                    }
            }
            if (((dirtyFlags & 0x141L) != 0)) {
                    if (data != null) {
                        // read data.icon
                        dataIcon = data.getIcon();
                    }
            }
        }
        // The listener depends only on bit 0x100, so it is attached on the first pass and after
        // invalidateAll, not on each data change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cardView.setOnClickListener(clickCallback);
        }
        // This must come after setOnClickListener: attaching a click listener makes an Android
        // view clickable, so applying setClickable afterwards lets a false enabled value keep the
        // card unclickable.
        if ((dirtyFlags & 0x103L) != 0) {

            this.cardView.setClickable(dataEnabled);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.cardView.setForeground(dataForegroundBorder);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.cardView.setCardBackgroundColor(dataBackgroundColor);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.slotTick, dataIcon);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.slotTick.setVisibility(dataIconVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slotTime, dataTime);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.slotTime.setTextColor(dataTimeTextColor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.mirenix.driver.ui.viewholder.SlotTimeButtonViewHolder.Data data = mData;



        // Clicks that arrive while no Data is set are ignored.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {






            // sourceId is not checked because clickCallback is the only callback wired to this
            // binding.
            data.slotSelected();
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.enabled
        flag 2 (0x4L): data.foregroundBorder
        flag 3 (0x8L): data.backgroundColor
        flag 4 (0x10L): data.time
        flag 5 (0x20L): data.timeTextColor
        flag 6 (0x40L): data.icon
        flag 7 (0x80L): data.iconVisibility
        flag 8 (0x100L): null
    flag mapping end*/
}
