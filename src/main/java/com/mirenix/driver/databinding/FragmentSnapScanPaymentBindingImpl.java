/*
 * Fills the payment layout from a SnapScanPaymentViewModel. The amount text goes to cashAmount,
 * and the code string is handed, with the snapCode web view, to setSnapCodeImage. setViewModel and
 * the view model's property changes set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, calls only the getters they select and writes only the
 * matching views. The header, the amount-collected field and both buttons are exposed by reference
 * but never written here.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;

public class FragmentSnapScanPaymentBindingImpl extends FragmentSnapScanPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3–6 are found by ID; slots 0–2 are found by tag.
        sViewsWithIds.put(R.id.cash_header, 3);
        sViewsWithIds.put(R.id.cash_amount_collected, 4);
        sViewsWithIds.put(R.id.cash_fail, 5);
        sViewsWithIds.put(R.id.cash_accept, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSnapScanPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 is cashAmount, 2 is snapCode and 3–6 are the ID-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSnapScanPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        // Only the tag-located views have their tags cleared.
        this.cashAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.snapCode.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full pass because both write masks include it.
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
        // Accepts only the view model variable id; any other id returns false.
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.SnapScanPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.SnapScanPaymentViewModel ViewModel) {
        // Moves observation slot 0 to the new view model, so its property changes reach
        // onFieldChange.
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
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.SnapScanPaymentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.SnapScanPaymentViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed and sets 0x1. 20 sets 0x2, which re-reads the
        // amount, and 284 sets 0x4, which re-reads the snap code. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 284) {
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
            // Taking and zeroing the flags under the lock keeps changes that arrive during the
            // writes for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirenix.driver.ui.viewModel.SnapScanPaymentViewModel viewModel = mViewModel;
        // With a null view model, both strings stay null and are still written: cashAmount gets
        // null text and setSnapCodeImage receives null.
        String viewModelAmount = null;
        String viewModelSnapCode = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8 | 0x2 | 0x1: a full refresh, an amount change or a new view model.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
            }
            // 0xd swaps the amount bit for 0x4, the snap code bit.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.snapCode
                        viewModelSnapCode = viewModel.getSnapCode();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashAmount, viewModelAmount);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same 0xd mask gates this call, so the web view is handed a new code only when
            // the code was re-read above.
            com.mirenix.driver.utils.BindingAdaptersKt.setSnapCodeImage(this.snapCode, viewModelSnapCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.amount
        flag 2 (0x4L): viewModel.snapCode
        flag 3 (0x8L): null
    flag mapping end*/
}
