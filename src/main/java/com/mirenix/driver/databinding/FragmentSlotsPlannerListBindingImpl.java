/*
 * Keeps the slots planner list views in step with a SlotsPlannerListFragmentViewModel. Each change
 * the model announces, and each new model passed to setViewModel, sets a bit in mDirtyFlags.
 * executeBindings then reads and clears those bits under a lock and reapplies only the views whose
 * masks include a set bit. The included withdrawal binding gets its variables in that same pass
 * and is then run itself. Clicks on the confirm button come back through _internalCallbackOnClick
 * to the model that is current at click time.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.BR;

public class FragmentSlotsPlannerListBindingImpl extends FragmentSlotsPlannerListBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; slot 0 is the root, which includes slot_withdrawal_layout stored in
        // slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"slot_withdrawal_layout"},
            new int[] {6},
            new int[] {com.mirenix.driver.R.layout.slot_withdrawal_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // planner_list has an id but no expression, so it gets slot 7 and receives no values in
        // executeBindings.
        sViewsWithIds.put(com.mirenix.driver.R.id.planner_list, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;

    public FragmentSlotsPlannerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and places each tagged or listed view at its slot
        // index, giving the array the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSlotsPlannerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches onFieldChange: field 0 is the withdrawal binding, field 1
        // the view model.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.mirenix.driver.databinding.SlotWithdrawalLayoutBinding) bindings[6]
            );
        // Clears the tags mapBindings used to locate each view, so they are free for other uses
        // once the views are held in fields.
        this.confirmButton.setTag(null);
        this.confirmLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plannerListHeader.setTag(null);
        this.plannerListInfo.setTag(null);
        this.slotsRecycler.setTag(null);
        // Registers the included binding so its changes and pending work are tracked through this
        // one.
        setContainedBinding(this.withdrawalLayout);
        setRootTag(root);
        // listeners
        mCallback79 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with bit 9, which every mask below contains, so the
        // first pass sets every view and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 alone is enough because each mask in executeBindings includes 0x200, so a
                // full invalidation redoes every setter.
                mDirtyFlags = 0x200L;
        }
        withdrawalLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending while the included withdrawal layout has pending
        // work, even if this binding's own flags are zero.
        if (withdrawalLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so callers can tell the variable was
        // not accepted here.
        boolean variableSet = true;
        if (com.mirenix.driver.BR.viewModel == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.SlotsPlannerListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.SlotsPlannerListFragmentViewModel ViewModel) {
        // Moves observation to the new model at local field 1; its property changes then arrive in
        // onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every viewModel-dependent mask, so a new model causes all its values
            // to be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.mirenix.driver.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes on the same lifecycle.
        withdrawalLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWithdrawalLayout((com.mirenix.driver.databinding.SlotWithdrawalLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.SlotsPlannerListFragmentViewModel) object, fieldId);
        }
        // Unknown field ids return false, so nothing is marked dirty for them.
        return false;
    }
    private boolean onChangeWithdrawalLayout(com.mirenix.driver.databinding.SlotWithdrawalLayoutBinding WithdrawalLayout, int fieldId) {
        // Bit 0x1 is in none of the setter masks; the included layout is refreshed by
        // executeBindingsOn at the end of each pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.SlotsPlannerListFragmentViewModel ViewModel, int fieldId) {
        // Each property id maps to its own bit, so a single property change reapplies only its
        // dependent views; for example headerText sets 0x4, which only the 0x206 mask contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.headerText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.infoText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.adapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.slots) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.confirmVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.withdrawalVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.withdrawalCountButtonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerTextViewModel = null;
        java.lang.String infoTextViewModel = null;
        com.mirenix.driver.ui.adapter.SlotsListAdapter adapterViewModel = null;
        com.mirenix.driver.ui.viewModel.SlotsPlannerListFragmentViewModel viewModel = mViewModel;
        java.util.Map slots2ViewModel = null;
        java.lang.String withdrawalCountButtonTextViewModel = null;
        int confirmVisibilityViewModel = 0;
        int withdrawalVisibilityViewModel = 0;

        // 0x206 is bit 9, the view model bit 0x2 and headerText bit 0x4; with a null model the
        // text stays null.
        if ((dirtyFlags & 0x206L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerText
                    headerTextViewModel = viewModel.getHeaderText();
                }
        }
        if ((dirtyFlags & 0x20aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.infoText
                    infoTextViewModel = viewModel.getInfoText();
                }
        }
        if ((dirtyFlags & 0x212L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    adapterViewModel = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x222L) != 0) {
                if (viewModel != null) {
                    // read viewModel.slots_2
                    slots2ViewModel = viewModel.getSlots();
                }
        }
        if ((dirtyFlags & 0x242L) != 0) {
                // With a null model this value stays 0, which is View.VISIBLE, so confirmLayout is
                // shown.
                if (viewModel != null) {
                    // read viewModel.confirmVisibility
                    confirmVisibilityViewModel = viewModel.getConfirmVisibility();
                }
        }
        if ((dirtyFlags & 0x282L) != 0) {
                if (viewModel != null) {
                    // read viewModel.withdrawalVisibility
                    withdrawalVisibilityViewModel = viewModel.getWithdrawalVisibility();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.withdrawalCountButtonText
                    withdrawalCountButtonTextViewModel = viewModel.getWithdrawalCountButtonText();
                }
        }
        // Only a full invalidation sets bit 9 alone, so the listener is attached on that pass and
        // not on each property change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.confirmButton.setOnClickListener(mCallback79);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            this.confirmLayout.setVisibility(confirmVisibilityViewModel);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plannerListHeader, headerTextViewModel);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plannerListInfo, infoTextViewModel);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setRecyclerViewAdapter(this.slotsRecycler, adapterViewModel);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setRecyclerViewData(this.slotsRecycler, slots2ViewModel);
        }
        // 0x202 covers only a new model or full invalidation, because the model object itself is
        // the withdrawal click listener and no property change replaces it.
        if ((dirtyFlags & 0x202L) != 0) {

            this.withdrawalLayout.setWithdrawClickListener(viewModel);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            this.withdrawalLayout.setWithdrawVisibility(withdrawalVisibilityViewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.withdrawalLayout.setWithdrawCount(withdrawalCountButtonTextViewModel);
        }
        // Runs after the included binding's variables are set, so their values reach its views in
        // this same pass.
        executeBindingsOn(withdrawalLayout);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mirenix.driver.ui.viewModel.SlotsPlannerListFragmentViewModel viewModel = mViewModel;



        // Reads mViewModel at click time, so a model replaced after binding still receives the
        // click; with no model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.confirmClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawalLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): headerText
        flag 3 (0x8L): infoText
        flag 4 (0x10L): adapter
        flag 5 (0x20L): slots_2
        flag 6 (0x40L): confirmVisibility
        flag 7 (0x80L): withdrawalVisibility
        flag 8 (0x100L): withdrawalCountButtonText
        flag 9 (0x200L): null
    flag mapping end*/
}
