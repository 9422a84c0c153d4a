/*
 * Drives the payment-type screen from a PaymentTypeSelectionViewModel with a three-bit dirty mask:
 * 0x1 for the view model, 0x2 for its paymentInfo property and 0x4 for a full invalidate.
 * setViewModel and notifications from the view model set bits and queue a rebind. executeBindings
 * then hands the paymentInfo Triple of parcels, payment and payment type to the app's
 * setRecyclerViewData adapter. On a full invalidate it also wires the confirm button to
 * confirmSelection.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds viewModel.paymentInfo into the payment type list and routes the confirm button to
 * confirmSelection.
 */
public class FragmentPaymentTypeSelectionBindingImpl extends FragmentPaymentTypeSelectionBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views, so mapBindings finds all three views by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    // Inverse Binding Event Handlers

    public FragmentPaymentTypeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the list at 1 and the button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentTypeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentTypeConfirm.setTag(null);
        this.paymentTypesRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback141 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first pass binds both
        // the list and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks of executeBindings, so a full invalidate reloads the
                // list and resets the click listener.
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
        // Only variable id 342 maps to setViewModel; any other id returns false.
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.PaymentTypeSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.PaymentTypeSelectionViewModel ViewModel) {
        // Observes the new view model in slot 0, replacing any earlier registration; null leaves
        // the slot unobserved.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies inside mask 0x7, so a new or cleared view model reloads the list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.PaymentTypeSelectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.PaymentTypeSelectionViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed, handled like a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 226) {
            // Property id 226 is the only property notification that reloads the list, via flag
            // 0x2.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other properties have no bound view, so no rebind is asked for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock keeps changes that arrive mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.Triple<java.util.List<com.mirenix.driver.data.model.LastMileParcel>,com.mirenix.driver.data.model.LastMilePayment,com.mirenix.driver.data.model.PaymentType> viewModelPaymentInfo = null;
        com.mirenix.driver.ui.viewModel.PaymentTypeSelectionViewModel viewModel = mViewModel;

        // Any of the three flags re-reads paymentInfo; with no view model it stays null and null
        // reaches the adapter.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.paymentInfo
                    viewModelPaymentInfo = viewModel.getPaymentInfo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.paymentTypeConfirm.setOnClickListener(mCallback141);
        }
        // The list is rebound on every pass, since every possible bit lies in 0x7; e.g. a 226
        // notification sets 0x2, and 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.mirenix.driver.utils.BindingAdaptersKt.setRecyclerViewData(this.paymentTypesRecyclerView, viewModelPaymentInfo);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mirenix.driver.ui.viewModel.PaymentTypeSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A confirm click with no view model set is ignored; the local copy keeps the check and
        // the call on the same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.confirmSelection();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.paymentInfo
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
