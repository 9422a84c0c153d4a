/*
 * Keeps routesRecyclerView in step with a ViewAvailableRoutesFragmentViewModel. setViewModel
 * registers the model as observable field 0 and sets a dirty bit, and onFieldChange turns the
 * model's change notifications into further bits. executeBindings later drains those bits and
 * passes getAvailableRoutes() to setRecyclerViewData. Every read and write of mDirtyFlags is done
 * under the instance lock, so a notification only marks work and the view update happens in a
 * separate pass.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentViewAvailableRoutesBindingImpl extends FragmentViewAvailableRoutesBinding  {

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

    public FragmentViewAvailableRoutesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root ConstraintLayout and index 1 the
        // RecyclerView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentViewAvailableRoutesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1 because the view model is the only observable watched.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, now that the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.routesRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; bit 2 (0x4) falls inside
                // executeBindings' 0x7 mask, so it forces a full refresh.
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
        // Only id 342 is accepted and routed to setViewModel; any other id returns false, which
        // tells the caller the variable does not belong to this layout.
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.ViewAvailableRoutesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.ViewAvailableRoutesFragmentViewModel ViewModel) {
        // Moves the change listener from any previous model to this one, or drops it when null,
        // before the field is replaced.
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
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.ViewAvailableRoutesFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.ViewAvailableRoutesFragmentViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole model dirty and 27 marks only availableRoutes; any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 27) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags in one locked step, so a change that arrives during the
            // update sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.mirenix.driver.ui.viewModel.ViewAvailableRoutesFragmentViewModel viewModel = mViewModel;
        java.util.List viewModelAvailableRoutes = null;

        // Any of the three bits refreshes the list. For example, setViewModel leaves 0x1, and 0x1
        // & 0x7 is nonzero; a null model sends a null list to the adapter.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.availableRoutes
                    viewModelAvailableRoutes = viewModel.getAvailableRoutes();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setRecyclerViewData(this.routesRecyclerView, viewModelAvailableRoutes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.availableRoutes
        flag 2 (0x4L): null
    flag mapping end*/
}
