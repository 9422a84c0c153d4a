/*
 * Binds a statement detail screen to a StatementDetailViewModel: opening and closing balances, a
 * not-finalized amount with its own visibility, a RecyclerView given both an adapter and an item
 * list, and a download button. Property changes reach onFieldChange, which sets one bit per
 * property in mDirtyFlags. executeBindings takes and clears the bits, reads the matching getters
 * and writes the results to the views. The single click callback ends in onDownloadClick on the
 * current view model.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;

public class FragmentStatementDetailBindingImpl extends FragmentStatementDetailBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // statementDetailBalances, guideline1 and pdf take no expression, so they get fixed slots
        // 6 to 8 of the nine that mapBindings fills; the constructor casts those slots by the same
        // numbers.
        sViewsWithIds.put(R.id.statement_detail_balances, 6);
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.pdf, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the download button: its click goes through mCallback70, and its visibility follows
     * pdfDownloadButtonVisibility.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    /**
     * Collects nine view slots from root and passes them to the private constructor; there are no
     * included layouts.
     */
    public FragmentStatementDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStatementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the view model, which setViewModel
        // registers as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // The inherited views that receive values below have their binding marker tags cleared,
        // like the local ones.
        this.notFinalizedAmount.setTag(null);
        this.statementDetailClosing.setTag(null);
        this.statementDetailOpening.setTag(null);
        this.statementDetailRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        // Sets 0x100 before the first pass; since each read mask includes 0x100, that pass reads
        // every property and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x100 alone already reaches every branch of
                // executeBindings.
                mDirtyFlags = 0x100L;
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
        // Accepts only id 342; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 342: viewModel
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.StatementDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.StatementDetailViewModel ViewModel) {
        // Moves observation to the new view model as local field 0; the 0x1 bit then makes the
        // next pass re-read all seven properties, since every read mask contains 0x1.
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
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.StatementDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.StatementDetailViewModel ViewModel, int fieldId) {
        // fieldId 0 means any property may have changed, so it is treated like a new view model;
        // each named field below sets only its own bit, e.g. closingBalance sets 0x4 and only the
        // closing text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 195) {
            // openingBalance
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 58) {
            // closingBalance
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 185) {
            // notFinalizedTransactions
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 186) {
            // notFinalizedTransactionsVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 6) {
            // adapter
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 294) {
            // statementDetailItems
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 227) {
            // pdfDownloadButtonVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Field ids not listed return false and leave the flags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set new bits for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a null view model: null adapter, list and text, and visibility
        // 0 (View.VISIBLE).
        com.mirenix.driver.ui.adapter.StatementDetailAdapter viewModelAdapter = null;
        java.lang.String viewModelClosingBalance = null;
        int viewModelPdfDownloadButtonVisibility = 0;
        java.lang.String viewModelNotFinalizedTransactions = null;
        java.util.List viewModelStatementDetailItems = null;
        java.lang.String viewModelOpeningBalance = null;
        int viewModelNotFinalizedTransactionsVisibility = 0;
        // Reading mViewModel once keeps the whole pass on a single instance.
        com.mirenix.driver.ui.viewModel.StatementDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the property's bit plus 0x1 and 0x100; for example, 0x121 = 0x100 |
            // 0x20 | 0x1 for adapter, and 0x141 for statementDetailItems.
            if (((dirtyFlags & 0x121L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            if (((dirtyFlags & 0x105L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.closingBalance
                        viewModelClosingBalance = viewModel.getClosingBalance();
                    }
            }
            if (((dirtyFlags & 0x141L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.statementDetailItems
                        viewModelStatementDetailItems = viewModel.getStatementDetailItems();
                    }
            }
            if (((dirtyFlags & 0x181L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.pdfDownloadButtonVisibility
                        viewModelPdfDownloadButtonVisibility = viewModel.getPdfDownloadButtonVisibility();
                    }
            }
            if (((dirtyFlags & 0x109L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.notFinalizedTransactions
                        viewModelNotFinalizedTransactions = viewModel.getNotFinalizedTransactions();
                    }
            }
            if (((dirtyFlags & 0x111L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.notFinalizedTransactionsVisibility
                        viewModelNotFinalizedTransactionsVisibility = viewModel.getNotFinalizedTransactionsVisibility();
                    }
            }
            if (((dirtyFlags & 0x103L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.openingBalance
                        viewModelOpeningBalance = viewModel.getOpeningBalance();
                    }
            }
        }
        // The listener is attached only on a full rebind; it reads mViewModel at click time, so a
        // new view model needs no re-attach.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView5.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView5.setVisibility(viewModelPdfDownloadButtonVisibility);
        }
        // The text and the visibility of notFinalizedAmount have separate bits, so either can
        // update without the other.
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notFinalizedAmount, viewModelNotFinalizedTransactions);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.notFinalizedAmount.setVisibility(viewModelNotFinalizedTransactionsVisibility);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statementDetailClosing, viewModelClosingBalance);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statementDetailOpening, viewModelOpeningBalance);
        }
        // The adapter call runs before the items call, so when both bits are set (as on the first
        // pass or after a new view model), the items are handed over after the adapter is in
        // place.
        if ((dirtyFlags & 0x121L) != 0) {
            com.mirenix.driver.utils.BindingAdaptersKt.setRecyclerViewAdapter(this.statementDetailRecycler, viewModelAdapter);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            com.mirenix.driver.utils.BindingAdaptersKt.setRecyclerViewData(this.statementDetailRecycler, viewModelStatementDetailItems);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirenix.driver.ui.viewModel.StatementDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model is ignored; sourceId is not checked because mCallback70 is
        // the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onDownloadClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.openingBalance
        flag 2 (0x4L): viewModel.closingBalance
        flag 3 (0x8L): viewModel.notFinalizedTransactions
        flag 4 (0x10L): viewModel.notFinalizedTransactionsVisibility
        flag 5 (0x20L): viewModel.adapter
        flag 6 (0x40L): viewModel.statementDetailItems
        flag 7 (0x80L): viewModel.pdfDownloadButtonVisibility
        flag 8 (0x100L): null
    flag mapping end*/
}
