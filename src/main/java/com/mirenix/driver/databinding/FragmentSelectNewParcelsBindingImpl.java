/*
 * Concrete data binding for the select-new-parcels screen: it holds the inflated views, records
 * what changed in a bit mask, and on each rebind pushes the view model's edit-parcels list into
 * the RecyclerView and sets the button listeners. Setting the view model, or a change notice from
 * it, marks bits. executeBindings then reads and clears the mask and applies only the dirty parts.
 * Button clicks come back through _internalCallbackOnClick, which calls cancel or accept on the
 * current view model, if there is one.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.BR;

public class FragmentSelectNewParcelsBindingImpl extends FragmentSelectNewParcelsBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectNewParcelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from the root; the private constructor reads them as 0 root
        // layout, 1 parcels, 2 cancel, 3 accept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSelectNewParcelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the view model, held in
        // registration slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.accept.setTag(null);
        this.cancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parcels.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        mCallback93 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, which falls inside 0x7, so the first pass both attaches the listeners
        // and sets the list, null if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 342 is the variable id handled here, the same id passed to notifyPropertyChanged below;
        // any other id returns false to tell the caller it was not handled.
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.SelectNewParcelsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.SelectNewParcelsFragmentViewModel ViewModel) {
        // Registering in slot 0 routes later change notices from this view model into
        // onFieldChange with localFieldId 0.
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
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.SelectNewParcelsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.SelectNewParcelsFragmentViewModel ViewModel, int fieldId) {
        // BR._all marks the whole view model dirty and field 107 marks only bit 0x2; both return
        // true so a rebind is scheduled, while other fields return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 107) {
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
        // Copying and clearing under the lock means bits set while binding runs start a fresh pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirenix.driver.ui.viewModel.SelectNewParcelsFragmentViewModel viewModel = mViewModel;
        java.util.List viewModelEditParcels = null;
        // Any of the three bits rereads editParcels; with a null view model the list stays null
        // and null is handed to the adapter setter.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.editParcels
                    viewModelEditParcels = viewModel.getEditParcels();
                }
        }
        // The listeners do not depend on the view model, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.accept.setOnClickListener(mCallback94);
            this.cancel.setOnClickListener(mCallback93);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setRecyclerViewData(this.parcels, viewModelEditParcels);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback93;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.mirenix.driver.ui.viewModel.SelectNewParcelsFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click before any view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.cancel();
                }
                break;
            }
            case 2: {
                com.mirenix.driver.ui.viewModel.SelectNewParcelsFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.accept();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.editParcels
        flag 2 (0x4L): null
    flag mapping end*/
}
