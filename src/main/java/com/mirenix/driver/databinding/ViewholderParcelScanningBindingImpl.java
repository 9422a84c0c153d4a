/*
 * Binds one parcel-scanning list item to a ParcelScanningViewHolder.Data object and sends four
 * click events back to it. setData registers the object as observable slot 0. Its property changes
 * go through onFieldChange to onChangeData, which sets one bit per property in mDirtyFlags, and
 * then a rebind is requested. executeBindings takes and clears the dirty bits, reads only the
 * getters whose bits are set, and pushes those values into the views. Bit 0x40000 means full
 * rebind: it is the only bit that attaches the click listeners, which route through
 * _internalCallbackOnClick.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;

public class ViewholderParcelScanningBindingImpl extends ViewholderParcelScanningBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have no binding expressions, so they are found by id and given array
        // slots 12 to 15 after the 12 tagged slots (0 to 11).
        sViewsWithIds.put(R.id.parcel_root, 12);
        sViewsWithIds.put(R.id.header_spacer, 13);
        sViewsWithIds.put(R.id.cannot_fail_minutes, 14);
        sViewsWithIds.put(R.id.cannot_fail_seconds, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    @NonNull
    private final android.widget.LinearLayout cannotDeliverTimerHolder;
    // listeners
    private final android.view.View.OnClickListener enterBarcodeClickListener;
    private final android.view.View.OnClickListener scanClickListener;
    private final android.view.View.OnClickListener scanIndicatorClickListener;
    private final android.view.View.OnClickListener markForFailureClickListener;

    public ViewholderParcelScanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots (0 to 15), which matches every index the private constructor
        // reads, including the id-mapped slots 12 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewholderParcelScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, and setData registers the data
        // object in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing the tags that mapBindings used to find these views stops them from being bound
        // again if the layout is scanned once more.
        this.btnEnterBarcode.setTag(null);
        this.btnScan.setTag(null);
        this.headerBg.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.cannotDeliverTimerHolder = (android.widget.LinearLayout) bindings[9];
        this.cannotDeliverTimerHolder.setTag(null);
        this.parcelBarcodeText.setTag(null);
        this.parcelDescription.setTag(null);
        this.parcelMark.setTag(null);
        this.parcelRefText.setTag(null);
        this.parcelSize.setTag(null);
        this.parcelType.setTag(null);
        this.scanIndicator.setTag(null);
        setRootTag(root);
        // listeners
        enterBarcodeClickListener = new com.mirenix.driver.generated.callback.OnClickListener(this, 3);
        scanClickListener = new com.mirenix.driver.generated.callback.OnClickListener(this, 4);
        scanIndicatorClickListener = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        markForFailureClickListener = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind bit, so the first executeBindings fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than adding to them. That is enough because every
                // mask tested in executeBindings includes 0x40000, so this one bit refreshes all
                // views.
                mDirtyFlags = 0x40000L;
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
        // The same id is passed to notifyPropertyChanged in setData. Any other id is left unset
        // and reported with false.
        if (77 == variableId) {
            setData((com.mirenix.driver.ui.viewholder.ParcelScanningViewHolder.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mirenix.driver.ui.viewholder.ParcelScanningViewHolder.Data Data) {
        // Registering in slot 0 swaps the observed object, so later property changes come from the
        // new Data and arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new Data object (or null) refreshes all
            // bound views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other localFieldId gives false
                // and no rebind.
                return onChangeData((com.mirenix.driver.ui.viewholder.ParcelScanningViewHolder.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.mirenix.driver.ui.viewholder.ParcelScanningViewHolder.Data Data, int fieldId) {
        // Field id 0 means the whole object changed, so it sets bit 0x1, which every view update
        // also tests.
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
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 167) {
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
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 332) {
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
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // An unknown field id leaves mDirtyFlags unchanged and returns false, so no rebind is
        // triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once so that every getter in this pass sees the same object, even if
        // setData runs at the same time.
        com.mirenix.driver.ui.viewholder.ParcelScanningViewHolder.Data data = mData;
        boolean dataMarkForFailureChecked = false;
        int dataScanIndicatorVisibility = 0;
        android.graphics.drawable.Drawable dataScanIndicator = null;
        int dataEnterBarcodeButtonBottomMargin = 0;
        int dataHighlight = 0;
        int dataMarkForFailureVisibility = 0;
        int dataParcelTextSize = 0;
        java.lang.String dataDescription = null;
        java.lang.String dataParcelBarcode = null;
        java.lang.String dataSizeText = null;
        int dataParcelBarcodeVisibility = 0;
        int dataParcelDescriptionVisibility = 0;
        int dataScanButtonVisibility = 0;
        java.lang.String dataParcelName = null;
        java.lang.String dataTypeText = null;
        int dataEnterBarcodeButtonVisibility = 0;
        int dataCannotDeliverTimerVisibility = 0;

        // 0x7ffff covers all 19 bits (0 to 18), so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // Each getter runs only when its own bit, the data bit 0x1, or the full-rebind bit is
            // set. For example, 0x40005 is 0x40000 plus 0x1 plus 0x4 (markForFailureChecked). When
            // data is null, the defaults are kept: false, 0, null.
            if ((dirtyFlags & 0x40005L) != 0 && data != null) {
                dataMarkForFailureChecked = data.getMarkForFailureChecked();
            }
            if ((dirtyFlags & 0x40021L) != 0 && data != null) {
                dataScanIndicator = data.getScanIndicator();
            }
            if ((dirtyFlags & 0x40003L) != 0 && data != null) {
                dataHighlight = data.getHighlight();
            }
            if ((dirtyFlags & 0x60001L) != 0 && data != null) {
                dataScanButtonVisibility = data.getScanButtonVisibility();
            }
            if ((dirtyFlags & 0x40009L) != 0 && data != null) {
                dataMarkForFailureVisibility = data.getMarkForFailureVisibility();
            }
            if ((dirtyFlags & 0x48001L) != 0 && data != null) {
                dataEnterBarcodeButtonBottomMargin = data.getEnterBarcodeButtonBottomMargin();
            }
            if ((dirtyFlags & 0x50001L) != 0 && data != null) {
                dataEnterBarcodeButtonVisibility = data.getEnterBarcodeButtonVisibility();
            }
            if ((dirtyFlags & 0x42001L) != 0 && data != null) {
                dataSizeText = data.getSizeText();
            }
            if ((dirtyFlags & 0x40201L) != 0 && data != null) {
                dataParcelBarcodeVisibility = data.getParcelBarcodeVisibility();
            }
            if ((dirtyFlags & 0x40011L) != 0 && data != null) {
                dataScanIndicatorVisibility = data.getScanIndicatorVisibility();
            }
            if ((dirtyFlags & 0x40041L) != 0 && data != null) {
                dataParcelName = data.getParcelName();
            }
            if ((dirtyFlags & 0x41001L) != 0 && data != null) {
                dataParcelDescriptionVisibility = data.getParcelDescriptionVisibility();
            }
            if ((dirtyFlags & 0x40801L) != 0 && data != null) {
                dataDescription = data.getDescription();
            }
            if ((dirtyFlags & 0x44001L) != 0 && data != null) {
                dataCannotDeliverTimerVisibility = data.getCannotDeliverTimerVisibility();
            }
            if ((dirtyFlags & 0x40101L) != 0 && data != null) {
                dataParcelBarcode = data.getParcelBarcode();
            }
            if ((dirtyFlags & 0x40401L) != 0 && data != null) {
                dataTypeText = data.getTypeText();
            }
            if ((dirtyFlags & 0x40081L) != 0 && data != null) {
                dataParcelTextSize = data.getParcelTextSize();
            }
        }
        // The bottom margin goes through the app's own adapter and is set only when that value,
        // the data object, or a full rebind is flagged.
        if ((dirtyFlags & 0x48001L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setLayoutMarginBottom(this.btnEnterBarcode, dataEnterBarcodeButtonBottomMargin);
        }
        // Listeners are attached only on a full rebind. They read mData when clicked, so they do
        // not need to be set again when data changes.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.btnEnterBarcode.setOnClickListener(enterBarcodeClickListener);
            this.btnScan.setOnClickListener(scanClickListener);
            this.parcelMark.setOnClickListener(markForFailureClickListener);
            this.scanIndicator.setOnClickListener(scanIndicatorClickListener);
        }
        if ((dirtyFlags & 0x50001L) != 0) {

            // A visibility of 0 equals View.VISIBLE, so with null data the hidden-or-shown views
            // default to visible.
            this.btnEnterBarcode.setVisibility(dataEnterBarcodeButtonVisibility);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            this.btnScan.setVisibility(dataScanButtonVisibility);
        }
        if ((dirtyFlags & 0x40003L) != 0) {

            // The highlight int is used as a color and wrapped in a ColorDrawable for the header
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerBg, androidx.databinding.adapters.Converters.convertColorToDrawable(dataHighlight));
        }
        if ((dirtyFlags & 0x44001L) != 0) {

            this.cannotDeliverTimerHolder.setVisibility(dataCannotDeliverTimerVisibility);
        }
        if ((dirtyFlags & 0x40101L) != 0) {

            // With null data the text is set to null, which clears the old parcel's barcode from a
            // reused item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parcelBarcodeText, dataParcelBarcode);
        }
        if ((dirtyFlags & 0x40201L) != 0) {

            this.parcelBarcodeText.setVisibility(dataParcelBarcodeVisibility);
        }
        if ((dirtyFlags & 0x40801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parcelDescription, dataDescription);
        }
        if ((dirtyFlags & 0x41001L) != 0) {

            this.parcelDescription.setVisibility(dataParcelDescriptionVisibility);
        }
        if ((dirtyFlags & 0x40005L) != 0) {

            // With null data the checkbox is unchecked because the default is false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.parcelMark, dataMarkForFailureChecked);
        }
        if ((dirtyFlags & 0x40009L) != 0) {

            this.parcelMark.setVisibility(dataMarkForFailureVisibility);
        }
        if ((dirtyFlags & 0x40041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parcelRefText, dataParcelName);
        }
        if ((dirtyFlags & 0x40081L) != 0) {

            // The int text size is passed to the data-binding text-size adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.parcelRefText, dataParcelTextSize);
        }
        if ((dirtyFlags & 0x42001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parcelSize, dataSizeText);
        }
        if ((dirtyFlags & 0x40401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parcelType, dataTypeText);
        }
        if ((dirtyFlags & 0x40011L) != 0) {

            this.scanIndicator.setVisibility(dataScanIndicatorVisibility);
        }
        if ((dirtyFlags & 0x40021L) != 0) {

            // The drawable is applied through the app's own adapter, and null is passed when data
            // is null.
            com.mirenix.driver.utils.BindingAdaptersKt.setCompatImage(this.scanIndicator, dataScanIndicator);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match the constructor: 3 is the enter-barcode button, 4 is the scan
        // button, 1 is parcelMark and 2 is scanIndicator.
        switch(sourceId) {
            case 3: {
                com.mirenix.driver.ui.viewholder.ParcelScanningViewHolder.Data data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                // mData is read at click time, and a click that comes before any data is set is
                // ignored.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.enterBarcodeClick();
                }
                break;
            }
            case 4: {
                com.mirenix.driver.ui.viewholder.ParcelScanningViewHolder.Data data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.scanClick();
                }
                break;
            }
            case 1: {
                com.mirenix.driver.ui.viewholder.ParcelScanningViewHolder.Data data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // parcelMark's click calls markForFailureChangeListener. The checked state
                    // itself is only pushed from data, never read back here.
                    data.markForFailureChangeListener();
                }
                break;
            }
            case 2: {
                com.mirenix.driver.ui.viewholder.ParcelScanningViewHolder.Data data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.scanIndicatorClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.highlight
        flag 2 (0x4L): data.markForFailureChecked
        flag 3 (0x8L): data.markForFailureVisibility
        flag 4 (0x10L): data.scanIndicatorVisibility
        flag 5 (0x20L): data.scanIndicator
        flag 6 (0x40L): data.parcelName
        flag 7 (0x80L): data.parcelTextSize
        flag 8 (0x100L): data.parcelBarcode
        flag 9 (0x200L): data.parcelBarcodeVisibility
        flag 10 (0x400L): data.typeText
        flag 11 (0x800L): data.description
        flag 12 (0x1000L): data.parcelDescriptionVisibility
        flag 13 (0x2000L): data.sizeText
        flag 14 (0x4000L): data.cannotDeliverTimerVisibility
        flag 15 (0x8000L): data.enterBarcodeButtonBottomMargin
        flag 16 (0x10000L): data.enterBarcodeButtonVisibility
        flag 17 (0x20000L): data.scanButtonVisibility
        flag 18 (0x40000L): full rebind
    flag mapping end*/
}
