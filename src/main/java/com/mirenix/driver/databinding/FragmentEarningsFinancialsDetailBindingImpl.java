/*
 * Keeps dateLabel and engagementId in step with an EarningsFinancialsDetailViewModel through a bit
 * mask of pending changes. setViewModel and change notifications from the model set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears the mask,
 * calls only the getters whose bits are set, and pushes the strings into the two text views. Bit
 * 0x1 marks a new or wholly changed model, 0x2 the engagementId property, 0x4 the date property
 * and 0x8 a full refresh.
 */
package com.mirenix.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;

public class FragmentEarningsFinancialsDetailBindingImpl extends FragmentEarningsFinancialsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an ID but no expression, slots 3 to 5; slots 0 to 2 hold the root
        // ScrollView, engagementId and dateLabel, which mapBindings finds by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.earnings_summary_label, 3);
        sViewsWithIds.put(R.id.engagement_summary_recycler, 4);
        sViewsWithIds.put(R.id.engagement_legs_recycler, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentEarningsFinancialsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEarningsFinancialsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the view model in slot 0; the array indices follow the
        // superclass parameter order, so dateLabel comes from slot 2 and engagementId from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views, so they no longer carry binding
        // markers.
        this.dateLabel.setTag(null);
        this.engagementId.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field's initial all-ones value with only the full-refresh bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x8 alone already makes
                // executeBindings refresh both views.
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

    /**
     * Returns false for any variable ID this layout does not declare, so the caller can tell the
     * value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 342: viewModel variable id
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.EarningsFinancialsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.EarningsFinancialsDetailViewModel ViewModel) {
        // Moves the slot-0 observer from any previous model to this one, so later property changes
        // on it reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.EarningsFinancialsDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the three field IDs this layout reads; other property changes are
     * reported as unhandled and leave the mask alone.
     */
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.EarningsFinancialsDetailViewModel ViewModel, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 114: engagementId
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 78: date
        else if (fieldId == 78) {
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
        // Takes and clears the mask under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEngagementId = null;
        com.mirenix.driver.ui.viewModel.EarningsFinancialsDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelDate = null;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xb is 0x8|0x2|0x1: a full refresh, an engagementId change or a new model each
                // require reading engagementId. With a null model the string stays null and the
                // view is set to null text.
                if (((dirtyFlags & 0xbL) != 0) && (viewModel != null)) {
                    // read viewModel.engagementId
                    viewModelEngagementId = viewModel.getEngagementId();
                }
                // 0xd is 0x8|0x4|0x1, the same rule for date; an engagementId-only change (mask
                // 0x2) skips this read.
                if (((dirtyFlags & 0xdL) != 0) && (viewModel != null)) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
        }
        // Example: after a date notification the mask is 0x4, so 0x4 & 0xd is non-zero and
        // dateLabel is updated, while 0x4 & 0xb is zero and engagementId is left untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, viewModelDate);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.engagementId, viewModelEngagementId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
