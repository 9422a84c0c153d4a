/*
 * Concrete binding that shows one Tap2PayPaymentViewModel's amount in cashAmount and sends
 * cashAccept clicks to the model's openTap2Pay. setViewModel and the amount property callback each
 * set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock and applies only what they cover. The click listener reads mViewModel when it fires, so
 * it always acts on the current model.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;

public class FragmentTap2payPaymentBindingImpl extends FragmentTap2payPaymentBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are for views that have an id but no expression; slots 0 to 2 come from
        // mapBindings finding the bound views.
        sViewsWithIds.put(R.id.cash_header, 3);
        sViewsWithIds.put(R.id.cash_amount_collected, 4);
        sViewsWithIds.put(R.id.cash_icon, 5);
        sViewsWithIds.put(R.id.cash_fail, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // value field
    private long mDirtyFlags = -1L;

    public FragmentTap2payPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, indexes 0 to 6, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTap2payPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is for the single tracked ViewModel at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.cashAccept.setTag(null);
        this.cashAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        // Makes the first pass attach the click listener and set the amount.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 model replaced, 0x2 amount changed, 0x4 full refresh; 0x4 alone
                // attaches the listener.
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
        // 342 is this layout's ViewModel variable id; other ids return false.
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.Tap2PayPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.Tap2PayPaymentViewModel ViewModel) {
        // Re-registers the change listener at local field 0 on the new model, so its amount
        // changes reach onFieldChange.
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
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.Tap2PayPaymentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.Tap2PayPaymentViewModel ViewModel, int fieldId) {
        // A field id of 0 means every property changed, so it is treated like a model swap.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // amount
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids set no bit and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits in the same locked step as reading them lets a change made during this
        // pass schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmount = null;
        com.mirenix.driver.ui.viewModel.Tap2PayPaymentViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any dirty bit rereads the amount; the inner check repeats
        // the same mask.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read String ViewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
            }
        }
        // Only a full refresh attaches the listener; the field is final, so the same object is
        // reused.
        if ((dirtyFlags & 0x4L) != 0) {

                this.cashAccept.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model the amount text is set to null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashAmount, viewModelAmount);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirenix.driver.ui.viewModel.Tap2PayPaymentViewModel viewModel = mViewModel;
        // Only one listener exists, so sourceId is not checked; with no model set, the click does
        // nothing.
        if (viewModel != null) {
            viewModel.openTap2Pay();
        }
    }
    // Listeners
    private final View.OnClickListener mCallback80;
}
