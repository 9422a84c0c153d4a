/*
 * Keeps the Plus info list in step with its view model. setViewModel, or a change notice from the
 * model, sets bits in mDirtyFlags, and requestRebind later runs executeBindings, which reads
 * getPlusInfo and hands the list to setRecyclerViewData. Every access to mDirtyFlags is inside
 * synchronized(this). executeBindings copies and zeroes the flags in one step, so changes that
 * arrive during a pass count for the next pass. The constructor ends with invalidateAll, so the
 * first pass always pushes a list, which is null when no model is set yet.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds viewModel.plusInfo into the list's BindableAdapter.
 */
public class FragmentPlusInfoBindingImpl extends FragmentPlusInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPlusInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: the root at index 0 and the recycler view at index 1; there are no
        // included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPlusInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which setViewModel uses to observe the model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.lotteryCardsRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; bit 0x4 alone lies inside the 0x7 mask
                // that executeBindings tests, so it forces a full read and push.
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
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.PlusInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.PlusInfoViewModel ViewModel) {
        // Moves observation slot 0 to the new model so its property notices reach onFieldChange;
        // passing null stops observing the old one.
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
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.PlusInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole model changed and sets bit 0x1; 234 sets bit 0x2, which the flag
     * map at the end names viewModel.plusInfo. Any other id returns false, so no rebind is
     * requested.
     */
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.PlusInfoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 234) {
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
            mDirtyFlags = 0;
        }
        java.util.List<com.mirenix.driver.data.command.response.PlusInfoBusiness> viewModelPlusInfo = null;
        com.mirenix.driver.ui.viewModel.PlusInfoViewModel viewModel = mViewModel;

        // Every bit in 0x7 leads to the same work, so a new model, a list change or a full
        // invalidate all reread getPlusInfo; with a null model the list passed on stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.plusInfo
                    viewModelPlusInfo = viewModel.getPlusInfo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.mirenix.driver.utils.BindingAdaptersKt.setRecyclerViewData(this.lotteryCardsRecyclerView, viewModelPlusInfo);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.plusInfo
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
