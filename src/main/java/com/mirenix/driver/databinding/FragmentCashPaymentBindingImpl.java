/*
 * Keeps the cash payment views in step with the view model through a bit set of dirty flags.
 * Property changes set flags in onChangeViewModel, while setViewModel and invalidateAll set their
 * own flags, and each then asks for a rebind. executeBindings later reads and clears the flags and
 * refreshes only the texts whose flags are set. Typed text flows back through an inverse listener,
 * and clicks flow back through a single callback.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;

/**
 * Binds the cash payment layout to a CashPaymentViewModel: the amount due, the amount collected
 * (two-way), the change, and the accept button that calls makeCashPayment.
 */
public class FragmentCashPaymentBindingImpl extends FragmentCashPaymentBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression get fixed indexes 5 to 7 in the array that
        // mapBindings fills; the root and the bound views take indexes 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cash_header, 5);
        sViewsWithIds.put(R.id.cash_amount_collected, 6);
        sViewsWithIds.put(R.id.cash_icon, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cashAmountCollectedTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes the field's current text into the view model; when no view model is set, the text
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.amountCollected
            //         is viewModel.setAmountCollected((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cashAmountCollectedText);
            // localize variables for thread safety
            // viewModel
            com.mirenix.driver.ui.viewModel.CashPaymentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAmountCollected(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentCashPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds all eight views of the layout and passes them on in index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCashPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects, which is only the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        // The tags used to find the views are cleared once the views are held.
        this.cashAccept.setTag(null);
        this.cashAmount.setTag(null);
        this.cashAmountCollectedText.setTag(null);
        this.cashChange.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x10 alone, which every mask in executeBindings
                // includes, so the first pass attaches the listeners and sets all three texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 342 is the id that setViewModel announces itself with; any other variable is left unset,
        // and false is returned for it.
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.CashPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.CashPaymentViewModel ViewModel) {
        // Observing the new view model as local field 0 sends its property changes to
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 is part of every text mask, so all three texts are read again from the new
            // view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.CashPaymentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.CashPaymentViewModel ViewModel, int fieldId) {
        // Field id 0 announces that every property changed, so the view model flag is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // Flag 0x2 is viewModel.amount, so only the amount due is read again.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    // changeAmount is declared to depend on amountCollected, so both are reread.
                    mDirtyFlags |= 0xcL;
            }
            return true;
        }
        else if (fieldId == 49) {
            // Flag 0x8 means only the change text is read again.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other properties do not affect this layout, so no rebind is asked for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets them again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmount = null;
        java.lang.String viewModelAmountCollected = null;
        java.lang.String viewModelChangeAmount = null;
        com.mirenix.driver.ui.viewModel.CashPaymentViewModel viewModel = mViewModel;

        // 0x1f covers every flag, and each read below happens only when one of its own flags is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, an amountCollected change sets 0xc: 0x13 & 0xc is 0, so the amount is
            // not read, while 0x15 & 0xc is 0x4 and 0x1d & 0xc is 0x8, so the collected text and
            // the change text are both refreshed.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountCollected
                        viewModelAmountCollected = viewModel.getAmountCollected();
                    }
            }
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changeAmount
                        viewModelChangeAmount = viewModel.getChangeAmount();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.cashAccept.setOnClickListener(mCallback142);
            // Attached once, on the first pass, with only the inverse listener, which each text
            // change then calls.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cashAmountCollectedText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cashAmountCollectedTextandroidTextAttrChanged);
        }
        // With no view model the values read stay null, so the texts are cleared.
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashAmount, viewModelAmount);
        }
        // The adapter skips setting text that equals what is already shown, so the two-way link
        // does not loop.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashAmountCollectedText, viewModelAmountCollected);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashChange, viewModelChangeAmount);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mirenix.driver.ui.viewModel.CashPaymentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only click callback; clicks that come before a
        // view model is set do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.makeCashPayment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.amount
        flag 2 (0x4L): viewModel.amountCollected
        flag 3 (0x8L): viewModel.changeAmount
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
