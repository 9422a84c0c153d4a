/*
 * Keeps a parcel row's views in step with a ParcelActioningViewHolder.Data object and forwards the
 * row's four clicks to that object. Neither setData nor the object's own change notifications
 * touch a view. Those notifications arrive through onFieldChange and onChangeData, and both paths
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits, rereads only the getters whose bits are set, and pushes the values to the matching
 * views. Bit 0 means the whole object changed, bits 1 to 18 each stand for one property, and bit
 * 19 forces a full pass that also attaches the click listeners.
 */
package com.mirenix.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mirenix.driver.R;

/**
 * Passed as the listener to each OnClickListener created in the constructor, each with its own
 * source id that _internalCallbackOnClick switches on.
 */
public class ViewholderParcelActioningBindingImpl extends ViewholderParcelActioningBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id instead of by a binding tag get fixed slots 12 to 15 in the
        // bindings array, after the tagged views in slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parcel_root, 12);
        sViewsWithIds.put(R.id.header_spacer, 13);
        sViewsWithIds.put(R.id.cannot_fail_minutes, 14);
        sViewsWithIds.put(R.id.cannot_fail_seconds, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The LinearLayout in slot 9 has no public field; only its visibility is bound, from
     * cannotDeliverTimerVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ViewholderParcelActioningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewholderParcelActioningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field means one observed object: slot 0, the Data. The casts pick views by
        // slot, so these slot numbers must agree with the layout's tags and with the sViewsWithIds
        // table.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            );
        // Each bound view's tag is cleared after the mapping step has used it to place the view in
        // its slot.
        this.btnFail.setTag(null);
        this.btnScan.setTag(null);
        this.edit.setTag(null);
        this.headerBg.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.parcelBarcodeText.setTag(null);
        this.parcelDescription.setTag(null);
        this.parcelMark.setTag(null);
        this.parcelRefText.setTag(null);
        this.parcelSize.setTag(null);
        this.scanIndicator.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback89 = new com.mirenix.driver.generated.callback.OnClickListener(this, 3);
        mCallback87 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        mCallback90 = new com.mirenix.driver.generated.callback.OnClickListener(this, 4);
        mCallback88 = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 19 alone rather than OR-ing it in. Every mask in
                // executeBindings contains 0x80000, so this one bit refreshes every view and
                // reattaches the listeners. It also overwrites the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "data"
        if (77 == variableId) {
            // The cast requires a ParcelActioningViewHolder.Data or null; another type throws
            // ClassCastException.
            setData((com.mirenix.driver.ui.viewholder.ParcelActioningViewHolder.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.mirenix.driver.ui.viewholder.ParcelActioningViewHolder.Data Data) {
        // Points observation slot 0 at the new object so its property changes arrive through
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0 is in every property mask, so a new object rereads all eighteen properties on
            // the next pass. The listener block tests bit 19 alone and is skipped.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its data variable has changed.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.mirenix.driver.ui.viewholder.ParcelActioningViewHolder.Data) object, fieldId);
        }
        return false;
    }
    // field ids map onto the dirty bits listed in the flag mapping below
    private boolean onChangeData(com.mirenix.driver.ui.viewholder.ParcelActioningViewHolder.Data Data, int fieldId) {
        // Each recognised property id sets exactly one dirty bit and returns true, and id 0 sets
        // bit 0 to mark the whole object as changed. For example, id 144 sets 0x2. In
        // executeBindings only masks containing 0x2, which here means 0x80003, will match, so only
        // the header background is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 280) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 258) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // An id with no bit here is ignored: no flag is set and the method returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits for the next pass rather than being wiped when this
        // pass ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when data is null: null text, unchecked, and 0 for every int. For
        // visibility getters 0 equals View.VISIBLE, and for highlight it is the color value handed
        // to the background.
        java.lang.String dataFailButtonText = null;
        int dataEditVisibility = 0;
        int dataScanButtonVisibility = 0;
        android.graphics.drawable.Drawable dataScanIndicator = null;
        java.lang.String javaLangStringCreatorDefaultDataScanButtonText = null;
        int dataParcelRefTextSize = 0;
        int dataFailButtonVisibility = 0;
        int dataParcelMarkVisibility = 0;
        java.lang.String dataParcelName = null;
        boolean dataParcelMarked = false;
        java.lang.String dataParcelBarcode = null;
        int dataScanIndicatorVisibility = 0;
        // Reads mData once so every getter in this pass works on the same object.
        com.mirenix.driver.ui.viewholder.ParcelActioningViewHolder.Data data = mData;
        int dataHighlight = 0;
        java.lang.String dataDescription = null;
        java.lang.String dataSizeText = null;
        int dataParcelDescriptionVisibility = 0;
        int dataCannotDeliverTimerVisibility = 0;
        int dataParcelBarcodeVisibility = 0;

        // 0xfffff covers all twenty bits. Each inner mask combines bit 19, bit 0 and one
        // property's bit; for failButtonText that is 0x88001 = 0x80000 | 0x8000 | 0x1.
        if ((dirtyFlags & 0xfffffL) != 0) {


            if ((dirtyFlags & 0x88001L) != 0) {
                    // A null data skips the getter and leaves the default above in place; the same
                    // holds for every block below.
                    if (data != null) {
                        // read data.failButtonText
                        dataFailButtonText = data.getFailButtonText();
                    }
            }
            if ((dirtyFlags & 0x80041L) != 0) {
                    if (data != null) {
                        // read data.editVisibility
                        dataEditVisibility = data.getEditVisibility();
                    }
            }
            if ((dirtyFlags & 0xc0001L) != 0) {
                    if (data != null) {
                        // read data.scanButtonVisibility
                        dataScanButtonVisibility = data.getScanButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x80021L) != 0) {
                    if (data != null) {
                        // read data.scanIndicator
                        dataScanIndicator = data.getScanIndicator();
                    }
            }
            if ((dirtyFlags & 0xa0001L) != 0) {
                    if (data != null) {
                        // read data.scanButtonText
                        javaLangStringCreatorDefaultDataScanButtonText = data.getScanButtonText();
                    }
            }
            // The text size for parcelRefText comes from parcelNameTextSize, which is bit 8.
            if ((dirtyFlags & 0x80101L) != 0) {
                    if (data != null) {
                        // read data.parcelNameTextSize
                        dataParcelRefTextSize = data.getParcelNameTextSize();
                    }
            }
            if ((dirtyFlags & 0x90001L) != 0) {
                    if (data != null) {
                        // read data.failButtonVisibility
                        dataFailButtonVisibility = data.getFailButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x80009L) != 0) {
                    if (data != null) {
                        // read data.parcelMarkVisibility
                        dataParcelMarkVisibility = data.getParcelMarkVisibility();
                    }
            }
            // parcelName is shown in the parcelRefText view.
            if ((dirtyFlags & 0x80081L) != 0) {
                    if (data != null) {
                        // read data.parcelName
                        dataParcelName = data.getParcelName();
                    }
            }
            if ((dirtyFlags & 0x80005L) != 0) {
                    if (data != null) {
                        // read data.parcelMarked
                        dataParcelMarked = data.getParcelMarked();
                    }
            }
            if ((dirtyFlags & 0x80201L) != 0) {
                    if (data != null) {
                        // read data.parcelBarcode
                        dataParcelBarcode = data.getParcelBarcode();
                    }
            }
            if ((dirtyFlags & 0x80011L) != 0) {
                    if (data != null) {
                        // read data.scanIndicatorVisibility
                        dataScanIndicatorVisibility = data.getScanIndicatorVisibility();
                    }
            }
            // If only highlight changed, dirtyFlags is 0x2. That matches this mask and the
            // headerBg mask below, but no other.
            if ((dirtyFlags & 0x80003L) != 0) {
                    if (data != null) {
                        // read data.highlight
                        dataHighlight = data.getHighlight();
                    }
            }
            if ((dirtyFlags & 0x80801L) != 0) {
                    if (data != null) {
                        // read data.description
                        dataDescription = data.getDescription();
                    }
            }
            if ((dirtyFlags & 0x82001L) != 0) {
                    if (data != null) {
                        // read data.sizeText
                        dataSizeText = data.getSizeText();
                    }
            }
            if ((dirtyFlags & 0x81001L) != 0) {
                    if (data != null) {
                        // read data.parcelDescriptionVisibility
                        dataParcelDescriptionVisibility = data.getParcelDescriptionVisibility();
                    }
            }
            if ((dirtyFlags & 0x84001L) != 0) {
                    if (data != null) {
                        // read data.cannotDeliverTimerVisibility
                        dataCannotDeliverTimerVisibility = data.getCannotDeliverTimerVisibility();
                    }
            }
            if ((dirtyFlags & 0x80401L) != 0) {
                    if (data != null) {
                        // read data.parcelBarcodeVisibility
                        dataParcelBarcodeVisibility = data.getParcelBarcodeVisibility();
                    }
            }
        }
        // Listeners are attached only on a full bind. They need no refresh when data changes,
        // because the click handler reads mData at the moment of the click.
        if ((dirtyFlags & 0x80000L) != 0) {

            // btnFail uses source id 3, btnScan 4, edit 2 and parcelMark 1.
            this.btnFail.setOnClickListener(mCallback89);
            this.btnScan.setOnClickListener(mCallback90);
            this.edit.setOnClickListener(mCallback88);
            this.parcelMark.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0x88001L) != 0) {

            // Text and visibility of the same view have separate bits, so one can change without
            // touching the other.
            TextViewBindingAdapter.setText(this.btnFail, dataFailButtonText);
        }
        if ((dirtyFlags & 0x90001L) != 0) {

            this.btnFail.setVisibility(dataFailButtonVisibility);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {

            TextViewBindingAdapter.setText(this.btnScan, javaLangStringCreatorDefaultDataScanButtonText);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            this.btnScan.setVisibility(dataScanButtonVisibility);
        }
        if ((dirtyFlags & 0x80041L) != 0) {

            this.edit.setVisibility(dataEditVisibility);
        }
        if ((dirtyFlags & 0x80003L) != 0) {

            // The highlight int is treated as a color and wrapped in a drawable for the header
            // background; with null data it is 0.
            ViewBindingAdapter.setBackground(this.headerBg, Converters.convertColorToDrawable(dataHighlight));
        }
        if ((dirtyFlags & 0x84001L) != 0) {

            // Only this container's visibility is driven; its children in slots 14 and 15 are not
            // set here.
            this.mboundView9.setVisibility(dataCannotDeliverTimerVisibility);
        }
        if ((dirtyFlags & 0x80201L) != 0) {

            TextViewBindingAdapter.setText(this.parcelBarcodeText, dataParcelBarcode);
        }
        if ((dirtyFlags & 0x80401L) != 0) {

            this.parcelBarcodeText.setVisibility(dataParcelBarcodeVisibility);
        }
        if ((dirtyFlags & 0x80801L) != 0) {

            TextViewBindingAdapter.setText(this.parcelDescription, dataDescription);
        }
        if ((dirtyFlags & 0x81001L) != 0) {

            this.parcelDescription.setVisibility(dataParcelDescriptionVisibility);
        }
        if ((dirtyFlags & 0x80005L) != 0) {

            // The checked state is pushed from parcelMarked. A tap on the checkbox goes to
            // parcelMarkedChangeListener through callback 1 and is not written back here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.parcelMark, dataParcelMarked);
        }
        if ((dirtyFlags & 0x80009L) != 0) {

            this.parcelMark.setVisibility(dataParcelMarkVisibility);
        }
        if ((dirtyFlags & 0x80081L) != 0) {

            TextViewBindingAdapter.setText(this.parcelRefText, dataParcelName);
        }
        if ((dirtyFlags & 0x80101L) != 0) {

            // With null data, 0 is passed as the size.
            TextViewBindingAdapter.setTextSize(this.parcelRefText, dataParcelRefTextSize);
        }
        if ((dirtyFlags & 0x82001L) != 0) {

            TextViewBindingAdapter.setText(this.parcelSize, dataSizeText);
        }
        if ((dirtyFlags & 0x80011L) != 0) {

            this.scanIndicator.setVisibility(dataScanIndicatorVisibility);
        }
        if ((dirtyFlags & 0x80021L) != 0) {

            // The drawable goes through the app's setCompatImage adapter; null is passed when data
            // is null.
            com.mirenix.driver.utils.BindingAdaptersKt.setCompatImage(this.scanIndicator, dataScanIndicator);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; the clicked view
        // argument is not used.
        switch(sourceId) {
            case 1: {
                // data
                com.mirenix.driver.ui.viewholder.ParcelActioningViewHolder.Data data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                // A click before setData, or after setData(null), does nothing.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    // The data object is notified without the checkbox's own state being passed
                    // along.
                    data.parcelMarkedChangeListener();
                }
                break;
            }
            case 2: {
                // data
                com.mirenix.driver.ui.viewholder.ParcelActioningViewHolder.Data data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    // Edit icon tap, source id 2.
                    data.editClick();
                }
                break;
            }
            case 3: {
                // data
                com.mirenix.driver.ui.viewholder.ParcelActioningViewHolder.Data data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    // Fail button tap, source id 3.
                    data.failClick();
                }
                break;
            }
            case 4: {
                // data
                com.mirenix.driver.ui.viewholder.ParcelActioningViewHolder.Data data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    // Scan button tap, source id 4.
                    data.scanClick();
                }
                break;
            }
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Listeners
    private com.mirenix.driver.generated.callback.OnClickListener mCallback89;
    /**
     * The callbacks are created once in the constructor and reused by every bind, so rebinding
     * never swaps listener instances.
     */
    private com.mirenix.driver.generated.callback.OnClickListener mCallback87;
    private com.mirenix.driver.generated.callback.OnClickListener mCallback90;
    private com.mirenix.driver.generated.callback.OnClickListener mCallback88;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.highlight
        flag 2 (0x4L): data.parcelMarked
        flag 3 (0x8L): data.parcelMarkVisibility
        flag 4 (0x10L): data.scanIndicatorVisibility
        flag 5 (0x20L): data.scanIndicator
        flag 6 (0x40L): data.editVisibility
        flag 7 (0x80L): data.parcelName
        flag 8 (0x100L): data.parcelNameTextSize
        flag 9 (0x200L): data.parcelBarcode
        flag 10 (0x400L): data.parcelBarcodeVisibility
        flag 11 (0x800L): data.description
        flag 12 (0x1000L): data.parcelDescriptionVisibility
        flag 13 (0x2000L): data.sizeText
        flag 14 (0x4000L): data.cannotDeliverTimerVisibility
        flag 15 (0x8000L): data.failButtonText
        flag 16 (0x10000L): data.failButtonVisibility
        flag 17 (0x20000L): data.scanButtonText
        flag 18 (0x40000L): data.scanButtonVisibility
        flag 19 (0x80000L): initial bind
    flag mapping end*/
}
