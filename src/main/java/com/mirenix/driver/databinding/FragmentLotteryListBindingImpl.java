/*
 * Binds a lottery list screen to a LotteryListViewModel by observing it and copying three of its
 * values into a RecyclerView and a TextView under a root ConstraintLayout. When the view model is
 * swapped or one of its properties changes, a bit is set in mDirtyFlags and requestRebind is
 * called. executeBindings then snapshots and clears those bits and rewrites only the views whose
 * masks match them. The recycler gets both its visibility and its item list, and the TextView gets
 * only a visibility. Until setViewModel supplies a view model, every view receives 0 or null.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLotteryListBindingImpl extends FragmentLotteryListBinding  {

    /**
     * Both tables are null: there are no included layouts and no views located by ID alone, so
     * mapBindings finds all three views through their layout tags.
     */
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
    private final android.widget.TextView mboundView2;

    public FragmentLotteryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the size of the bindings array: index 0 is the root layout, 1 the recycler and
        // 2 the text view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLotteryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the view model is the only one, registered
        // under slot 0 in setViewModel.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Each captured view has its tag cleared, so the marker used to locate it does not stay on
        // the view.
        this.lotteryCardsRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by the initial-bind bit alone before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are dropped. 0x10 alone matches
                // every mask in executeBindings, so all three values are reread and written.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, whether it came from invalidateAll, setViewModel or
            // a property change not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 342: viewModel
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.LotteryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.LotteryListViewModel ViewModel) {
        // Slot 0 ties this view model to case 0 of onFieldChange, so its later property
        // notifications come back to this binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new view model refreshes all three values
            // at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.LotteryListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.LotteryListViewModel ViewModel, int fieldId) {
        // Id 0 sets the same bit as swapping the view model, so everything is reread. Each of the
        // other three recognised ids sets one bit named in the flag mapping at the end of the
        // class. An unknown id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 179) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNoItemsMessageVisibility = 0;
        com.mirenix.driver.ui.viewModel.LotteryListViewModel viewModel = mViewModel;
        java.util.List<com.mirenix.driver.data.model.firestore.FirestoreLottery> viewModelLotteriesList = null;
        int viewModelRecyclerVisibility = 0;

        // 0x1f is the union of all five bits; when no bit is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = view model swapped (0x1) + noItemsMessageVisibility changed (0x8) + initial
            // bind (0x10). A null view model leaves the default 0.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noItemsMessageVisibility
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNoItemsMessageVisibility = viewModel.getNoItemsMessageVisibility();
                    }
            }
            // 0x15 adds the lotteriesList bit 0x4 to the swap and initial-bind bits. For example,
            // a change to that property alone gives 0x4, so the list is rewritten and both
            // visibilities are left alone.
            if ((dirtyFlags & 0x15L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.lotteriesList
                        viewModelLotteriesList = viewModel.getLotteriesList();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.recyclerVisibility
                        viewModelRecyclerVisibility = viewModel.getRecyclerVisibility();
                    }
            }
        }
        // The writes happen even with no view model, so both views then get visibility 0, which is
        // View.VISIBLE, and the list gets null.
        if ((dirtyFlags & 0x13L) != 0) {

            this.lotteryCardsRecyclerView.setVisibility(viewModelRecyclerVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setRecyclerViewData(this.lotteryCardsRecyclerView, viewModelLotteriesList);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNoItemsMessageVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.recyclerVisibility
        flag 2 (0x4L): viewModel.lotteriesList
        flag 3 (0x8L): viewModel.noItemsMessageVisibility
        flag 4 (0x10L): initial bind
    flag mapping end*/
}
