/*
 * Implements the route item binding by observing a single Data object. setData registers it as
 * local field 0 and marks bit 0x1, and when the observed Data reports a property change,
 * onChangeData sets the bit for that property. executeBindings calls only the getters whose bits
 * are set and writes the matching views, so a change to one property touches one view. Bit 0x40 is
 * the full refresh set by invalidateAll; it also attaches the activate button's listener, which
 * calls activateClick on the current Data.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class ViewholderAvailableFutureRouteBindingImpl extends ViewholderAvailableFutureRouteBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry no binding expressions, so they are found by view id and placed
        // at indexes 6, 7 and 8.
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.spacer, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewholderAvailableFutureRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views in total: the root at 0, five bound views at 1 to 5 and three id-only views
        // at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderAvailableFutureRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, which setData fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.activate.setTag(null);
        this.collectionDate.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.parcels.setTag(null);
        this.references.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // Bit 0x40 forces the first pass to call every getter and attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Only id 77 belongs to this layout; any other id returns false.
        if (77 == variableId) {
            setData((com.mirenix.driver.ui.viewholder.AvailableFutureRouteViewHolder.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.mirenix.driver.ui.viewholder.AvailableFutureRouteViewHolder.Data Data) {
        // Registering before storing moves change observation from any previous Data to the new
        // one; passing null drops the observation.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new Data refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so changes reported for other slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.mirenix.driver.ui.viewholder.AvailableFutureRouteViewHolder.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.mirenix.driver.ui.viewholder.AvailableFutureRouteViewHolder.Data Data, int fieldId) {
        // Field id 0 reports that all properties changed, so it marks the same bit as replacing
        // Data.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 247) {
            // The remaining property ids each get their own bit: 247 to 0x2 (name), 59 to 0x4
            // (collection date), 87 to 0x8 (references), 217 to 0x10 (parcels) and 5 to 0x20
            // (button visibility), matching the masks in executeBindings.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means changes reported during this pass set new bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        // These defaults are written when Data is null: the text views get null, and the button
        // gets visibility 0, which is View.VISIBLE.
        java.lang.String dataDetailItem = null;
        com.mirenix.driver.ui.viewholder.AvailableFutureRouteViewHolder.Data data = mData;
        int dataActivateButtonVisibility = 0;
        java.lang.String dataReference = null;
        java.lang.String dataCollectionDate = null;
        java.lang.String dataParcels = null;

        // 0x7f covers every bit, so this guard skips the getters only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: Data reports property 217, so dirtyFlags is 0x10; 0x10 & 0x51 is nonzero
            // and getParcels is called, while 0x49, 0x45, 0x43 and 0x61 each give zero, so only
            // parcels is rewritten below.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (data != null) {
                        // read Data.Parcels
                        dataParcels = data.getParcels();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (data != null) {
                        // read Data.DetailItem
                        dataDetailItem = data.getDetailItem();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (data != null) {
                        // read Data.CollectionDate
                        dataCollectionDate = data.getCollectionDate();
                    }
            }
            // getReference feeds the name view, not the references view; bit 0x2 selects it.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (data != null) {
                        // read Data.Reference
                        dataReference = data.getReference();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (data != null) {
                        // read Data.ActivateButtonVisibility
                        dataActivateButtonVisibility = data.getActivateButtonVisibility();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener instance is fixed and looks up mData when clicked, so it is set only on
            // a full refresh.
            this.activate.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.activate.setVisibility(dataActivateButtonVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionDate, dataCollectionDate);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataReference);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parcels, dataParcels);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // getDetailItem fills the references view; bit 0x8 selects it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.references, dataDetailItem);
        }
    }
    // dataSet callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.mirenix.driver.ui.viewholder.AvailableFutureRouteViewHolder.Data data = mData;



        // The click goes to the Data held at click time; with no Data set, it is ignored.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.activateClick();
        }
    }
}
