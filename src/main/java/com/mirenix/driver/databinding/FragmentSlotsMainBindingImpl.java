/*
 * Binds the slots main layout to a SlotsMainFragmentViewModel, feeding the planner RecyclerView
 * its adapter and its list of zones. Changes reported by the view model, or a new view model from
 * setViewModel, set bits in mDirtyFlags under the instance lock. executeBindings takes and clears
 * those bits and calls only the helpers whose values changed. The other views are found by id only
 * to fill the base class fields and have no bound values.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;

public class FragmentSlotsMainBindingImpl extends FragmentSlotsMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 9 of the bindings array come from these ids; slot 0 is the root and slot 1 is
        // plannerZones.
        sViewsWithIds.put(R.id.planner, 2);
        sViewsWithIds.put(R.id.planner_image, 3);
        sViewsWithIds.put(R.id.planner_header, 4);
        sViewsWithIds.put(R.id.planner_info, 5);
        sViewsWithIds.put(R.id.faq, 6);
        sViewsWithIds.put(R.id.faq_image, 7);
        sViewsWithIds.put(R.id.faq_header, 8);
        sViewsWithIds.put(R.id.faq_info, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // State
    private long mDirtyFlags = -1L;
    /**
     * Collects the 10 view slots from root and hands them to the private constructor.
     */
    public FragmentSlotsMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSlotsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the view model, under id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // plannerZones is the only bound view besides the root.
        this.plannerZones.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both refresh masks, 0xb and 0xd, include 0x8, so this bit alone forces the
                // adapter and the data to be applied.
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
        // Only variable id 342, the id setViewModel reports, is accepted; any other id stores
        // nothing and returns false, and a value of the wrong type throws ClassCastException.
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.SlotsMainFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.SlotsMainFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.SlotsMainFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 sets only the viewModel bit, which both masks include, so the adapter and the
        // zones are reread; id 232 marks only the adapter and id 7 only the zones.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown field ids leave the flags unchanged and return false.
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both stay null when no view model is set, and the helpers below are then called with
        // null.
        com.mirenix.driver.ui.adapter.SlotsZonesAdapter plannerAdapter = null;
        java.util.List adapterZones = null;
        com.mirenix.driver.ui.viewModel.SlotsMainFragmentViewModel viewModel = mViewModel;

        // 0xf covers all four bits; 0xd = 0x8 | 0x4 | 0x1 selects the zones and 0xb = 0x8 | 0x2 |
        // 0x1 the adapter. A change to the zones alone, bit 0x4, rereads and rebinds only the list
        // and leaves the adapter in place.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAdapterZones()
                    adapterZones = viewModel.getAdapterZones();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPlannerAdapter()
                    plannerAdapter = viewModel.getPlannerAdapter();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // On a pass that updates both, the adapter is set before the data.
            com.mirenix.driver.utils.BindingAdaptersKt.setRecyclerViewAdapter(this.plannerZones, plannerAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setRecyclerViewData(this.plannerZones, adapterZones);
        }
    }
    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.SlotsMainFragmentViewModel ViewModel) {
        // Registers the new view model as local field 0 so its changes reach onFieldChange.
        // Setting 0x1 then makes the next pass reread the adapter and the zones, and
        // notifyPropertyChanged(342) reports the change to observers of this binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.plannerAdapter
        flag 2 (0x4L): viewModel.adapterZones
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
