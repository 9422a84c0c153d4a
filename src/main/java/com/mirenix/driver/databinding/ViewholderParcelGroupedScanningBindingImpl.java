/*
 * Binds a grouped-parcel card's views to a ParcelGroupedScanningViewHolder.Data held in mData and
 * re-applies only the view properties whose source changed. setData and Data property
 * notifications (through onFieldChange and onChangeData) set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, calls only the getters
 * whose bits are set, and writes the results to the views. Bit 0x1000 is set only by invalidateAll
 * and forces every view, plus the two click listeners, to be applied. Clicks on the header
 * background and the scan indicator return through _internalCallbackOnClick as source ids 1 and 2,
 * which call Data.setOpen and Data.scanIndicatorClick.
 */
package com.mirenix.driver.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mirenix.driver.R;

public class ViewholderParcelGroupedScanningBindingImpl extends ViewholderParcelGroupedScanningBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 9 to 13 of the bindings array.
        // Slots 0 to 8 hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parcel_root, 9);
        sViewsWithIds.put(R.id.parcel_summary, 10);
        sViewsWithIds.put(R.id.parcels_failed_icon, 11);
        sViewsWithIds.put(R.id.parcels_success_icon, 12);
        sViewsWithIds.put(R.id.spacer, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    // Dirty Flag
    private long mDirtyFlags = -1L;

    public ViewholderParcelGroupedScanningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 14-slot array, indexes 0 to 13. The count must cover the highest
        // slot used by sViewsWithIds, which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewholderParcelGroupedScanningBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only Data, registered as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[13]
            );
        // Each bound view's tag is cleared once mapBindings has located it.
        this.groupContactName.setTag(null);
        this.groupContactReference.setTag(null);
        this.groupContactTotalParcels.setTag(null);
        this.headerBg.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.parcelRecycler.setTag(null);
        this.parcelsFailedText.setTag(null);
        this.parcelsSuccessText.setTag(null);
        this.scanIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 with the full-invalidation bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so other pending bits are dropped. That loses
                // nothing, because every mask in executeBindings includes 0x1000.
                mDirtyFlags = 0x1000L;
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
        // Only variable id 77 (data) is handled here. Any other id returns false, telling the
        // caller that this binding has no such variable.
        boolean variableSet = true;
        // 77: data
        if (77 == variableId) {
            setData((com.mirenix.driver.ui.viewholder.ParcelGroupedScanningViewHolder.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.mirenix.driver.ui.viewholder.ParcelGroupedScanningViewHolder.Data Data) {
        // Moves the change observer for local field 0 from the previous Data to this one, or drops
        // it when Data is null. Later property changes then arrive in onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its data variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.mirenix.driver.ui.viewholder.ParcelGroupedScanningViewHolder.Data) object, fieldId);
        }
        // An unknown local field id returns false, so no rebind is requested.
        return false;
    }
    /**
     * Turns a Data property id into its dirty bit and returns true, so the base class schedules a
     * rebind. Field id 0 means the whole object changed and sets 0x1, which every mask below
     * includes. An unrecognised id returns false and changes nothing.
     */
    private boolean onChangeData(com.mirenix.driver.ui.viewholder.ParcelGroupedScanningViewHolder.Data Data, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // highlight
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // scanIndicatorVisibility
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // scanIndicator
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // parcelName
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // parcelTextSize
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // parcelBusRef
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // parcelCount
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // failedParcels
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // successParcels
        else if (fieldId == 300) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // parcelsForDisplay
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // listVisibility
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A change that
        // arrives during this pass therefore sets fresh bits and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null for text and drawables and 0 for ints, are what the views receive
        // when mData is null.
        java.lang.String dataParcelBusRef = null;
        java.lang.String dataSuccessParcels = null;
        int dataParcelTextSize = 0;
        com.mirenix.driver.ui.viewholder.ParcelGroupedScanningViewHolder.Data data = mData;
        android.graphics.drawable.Drawable dataScanIndicator = null;
        int dataListVisibility = 0;
        int dataScanIndicatorVisibility = 0;
        java.lang.String dataParcelCount = null;
        int dataHighlight = 0;
        java.lang.String dataParcelName = null;
        kotlin.Triple<java.util.List<com.mirenix.driver.data.model.LastMileParcel>,java.util.List<com.mirenix.driver.data.model.LastMileParcel>,java.util.List<com.mirenix.driver.data.model.LastMileParcel>> dataParcelsForDisplay = null;
        java.lang.String dataFailedParcels = null;

        // 0x1fff is the union of all thirteen bits, so no getter runs when nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is the property's own bit plus 0x1 and 0x1000. For example, 0x1009 =
            // 0x1000 | 0x8 | 0x1, so scanIndicator is re-read after invalidateAll, a new Data, or
            // a scanIndicator change, but not after a parcelName change (0x10).
            if ((dirtyFlags & 0x1009L) != 0) {
                    if (data != null) {
                        dataScanIndicator = data.getScanIndicator();
                    }
            }
            if ((dirtyFlags & 0x1003L) != 0) {
                    if (data != null) {
                        dataHighlight = data.getHighlight();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                    if (data != null) {
                        dataParcelBusRef = data.getParcelBusRef();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                    if (data != null) {
                        dataParcelCount = data.getParcelCount();
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                    if (data != null) {
                        dataFailedParcels = data.getFailedParcels();
                    }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                    if (data != null) {
                        dataSuccessParcels = data.getSuccessParcels();
                    }
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                    if (data != null) {
                        dataScanIndicatorVisibility = data.getScanIndicatorVisibility();
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                    if (data != null) {
                        dataParcelName = data.getParcelName();
                    }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (data != null) {
                        dataParcelsForDisplay = data.getParcelsForDisplay();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (data != null) {
                        dataListVisibility = data.getListVisibility();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                    if (data != null) {
                        dataParcelTextSize = data.getParcelTextSize();
                    }
            }
        }
        // Each view write uses the same mask as its matching read, so a view is only touched in a
        // pass where its value was just fetched.
        if ((dirtyFlags & 0x1011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupContactName, dataParcelName);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.groupContactName, dataParcelTextSize);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupContactReference, dataParcelBusRef);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupContactTotalParcels, dataParcelCount);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            // The highlight int goes through Converters.convertColorToDrawable to become the
            // background. With no Data it is 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerBg, androidx.databinding.adapters.Converters.convertColorToDrawable(dataHighlight));
        }
        // Listeners are attached only under 0x1000, not under 0x1. They read mData when clicked,
        // so swapping Data does not require re-attaching them.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.headerBg.setOnClickListener(mCallback60);
            this.scanIndicator.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // Hands the Triple of three LastMileParcel lists, or null, to setRecyclerViewData in
            // BindingAdaptersKt.
            com.mirenix.driver.utils.BindingAdaptersKt.setRecyclerViewData(this.parcelRecycler, dataParcelsForDisplay);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.parcelRecycler.setVisibility(dataListVisibility);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parcelsFailedText, dataFailedParcels);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parcelsSuccessText, dataSuccessParcels);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            this.scanIndicator.setVisibility(dataScanIndicatorVisibility);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setCompatImage(this.scanIndicator, dataScanIndicator);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mData is read at click time, so the click goes to whichever Data is bound at
                // that moment. With no Data bound, the click does nothing.
                com.mirenix.driver.ui.viewholder.ParcelGroupedScanningViewHolder.Data data = mData;
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.setOpen();
                }
                break;
            }
            case 2: {
                com.mirenix.driver.ui.viewholder.ParcelGroupedScanningViewHolder.Data data = mData;
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.scanIndicatorClick();
                }
                break;
            }
        }
    }
}
