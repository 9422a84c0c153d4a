/*
 * Keeps three views in step with a WaypointContactsListViewModel: the customer reference text, the
 * contacts list and an overlay TextView's visibility. setViewModel registers the model as
 * observable field 0, and onChangeViewModel maps each property notification to its own dirty bit.
 * executeBindings then reads and writes only the views whose bits are set. All access to
 * mDirtyFlags is under the instance lock, so notifications from any thread just mark work for the
 * next pass.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWaypointContactsListBindingImpl extends FragmentWaypointContactsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentWaypointContactsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: 0 is the root ConstraintLayout, 1 tripCustomerRef, 2
        // contactsRecyclerView and 3 a TextView kept only in the private mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWaypointContactsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable, the view model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate each view, now that all four are held in
        // fields.
        this.contactsRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tripCustomerRef.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is part of every mask in executeBindings, so this refreshes all
                // three views.
                mDirtyFlags = 0x10L;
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
        // Only id 342 is routed to setViewModel; other ids return false so the caller knows this
        // layout has no such variable.
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.WaypointContactsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.WaypointContactsListViewModel ViewModel) {
        // Moves the change listener to the new model, or removes it for null, before the field is
        // replaced.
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
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.WaypointContactsListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.WaypointContactsListViewModel ViewModel, int fieldId) {
        // fieldId 0 dirties the whole model, while 76, 345 and 198 each set one bit, for
        // customerRef, waypointContacts and overlayVisibility per the mapping below; unknown ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 345) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Taking and clearing the flags together means a change that lands mid-update sets new
            // bits and triggers another pass.
            mDirtyFlags = 0;
        }
        com.mirenix.driver.ui.viewModel.WaypointContactsListViewModel viewModel = mViewModel;
        java.util.List<com.mirenix.driver.data.model.LastMileContact> viewModelWaypointContacts = null;
        // With no model, the visibility stays 0, which setVisibility treats as View.VISIBLE, and
        // the text and list stay null.
        int viewModelOverlayVisibility = 0;
        java.lang.String viewModelCustomerRef = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask is the property's own bit plus 0x1 and 0x10. For example, a 345
            // notification sets only 0x4, so 0x4 & 0x13 and 0x4 & 0x19 are zero and just the
            // contacts list is read.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCustomerRef()
                    viewModelCustomerRef = viewModel.getCustomerRef();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.waypointContacts
                    viewModelWaypointContacts = viewModel.getWaypointContacts();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.overlayVisibility
                    viewModelOverlayVisibility = viewModel.getOverlayVisibility();
                }
            }
        }
        // Each view is written under the same mask that guarded its read, so a default never
        // overwrites a view whose value was not fetched.
        if ((dirtyFlags & 0x15L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setRecyclerViewData(this.contactsRecyclerView, viewModelWaypointContacts);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(viewModelOverlayVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null model passes null text, clearing whatever the view showed before.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripCustomerRef, viewModelCustomerRef);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.customerRef
        flag 2 (0x4L): viewModel.waypointContacts
        flag 3 (0x8L): viewModel.overlayVisibility
        flag 4 (0x10L): null
    flag mapping end*/
}
