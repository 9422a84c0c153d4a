/*
 * Binds a ParcelActioningViewModel to the parcel actioning screen. It feeds a Triple of parcel
 * lists into a RecyclerView, sets the visibility of an overlay text and sends clicks on a close
 * icon back to the view model. Swaps and property changes set bits in mDirtyFlags, which
 * executeBindings consumes, applying only the values whose masks match. Here the initial-bind bit
 * is 0x8, because only three other bits are tracked. The close listener is created once and
 * attached on the initial bind.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;

public class FragmentParcelActioningBindingImpl extends FragmentParcelActioningBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title is found by its resource id rather than a layout tag and stored at index 4.
        // Unlike the tagged views, it gets no setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scan_parcel_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentParcelActioningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 close icon, 2 parcel list, 3 overlay text and 4 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentParcelActioningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.closeScanParcel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.parcelRefList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-bind bit in this class, and both read masks and the listener
                // check include it.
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
        // 342: viewModel
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.ParcelActioningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.ParcelActioningViewModel ViewModel) {
        // Slot 0 matches case 0 of onFieldChange, so the view model's notifications come back
        // here.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.ParcelActioningViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.ParcelActioningViewModel ViewModel, int fieldId) {
        // Id 0 acts like a swap. The two other known ids set 0x2 and 0x4, named in the flag
        // mapping. Anything else returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 198) {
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
            // The flags are taken and cleared together under the lock, so a change during the bind
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOverlayVisibility = 0;
        com.mirenix.driver.ui.viewModel.ParcelActioningViewModel viewModel = mViewModel;
        kotlin.Triple<java.util.List<com.mirenix.driver.data.model.LastMileParcel>, java.util.List<com.mirenix.driver.data.model.LastMileParcel>, java.util.List<com.mirenix.driver.data.model.LastMileParcel>> viewModelParcelsForDisplay = null;

        // 0xf is all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = swap 0x1 + parcelsForDisplay 0x2 + initial 0x8, so an overlay-only change
            // (0x4) skips this read.
            if ((dirtyFlags & 0xbL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.parcelsForDisplay
                        viewModelParcelsForDisplay = viewModel.getParcelsForDisplay();
                    }
            }
            // 0xd = 0x1 + overlayVisibility 0x4 + 0x8. With no view model the default 0, which is
            // View.VISIBLE, is applied.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.overlayVisibility
                        viewModelOverlayVisibility = viewModel.getOverlayVisibility();
                    }
            }
        }
        // This runs only on the initial bind; a view model swap keeps the listener already set.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeScanParcel.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(viewModelOverlayVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The Triple is handed to the adapter whole, or null when no view model is bound.
            com.mirenix.driver.utils.BindingAdaptersKt.setRecyclerViewData(this.parcelRefList, viewModelParcelsForDisplay);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mirenix.driver.ui.viewModel.ParcelActioningViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id is never checked because this is the only listener. A null view model
        // turns the close click into a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCloseClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.parcelsForDisplay
        flag 2 (0x4L): viewModel.overlayVisibility
        flag 3 (0x8L): initial bind
    flag mapping end*/
}
