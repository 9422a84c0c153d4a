/*
 * Concrete binding that copies text and visibility values from one
 * StatementFinancialsMainViewModel into the statement layout and forwards clicks back to it.
 * Changes arrive through setViewModel or through property callbacks routed via onFieldChange to
 * onChangeViewModel. Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, calls only the getters whose mask overlaps
 * them, and writes only the affected views. Three date views and the download button share
 * _internalCallbackOnClick, which reads mViewModel at click time, so clicks follow whichever model
 * is currently set.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;

public class FragmentStatementFinancialsMainBindingImpl extends FragmentStatementFinancialsMainBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have an id but no expression to slots 11 to 18 of the bindings
     * array. Views with expressions are found by mapBindings in slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_layout, 11);
        sViewsWithIds.put(R.id.horizontal_guideline_start, 12);
        sViewsWithIds.put(R.id.horizontal_guideline_end, 13);
        sViewsWithIds.put(R.id.opening_balance_card, 14);
        sViewsWithIds.put(R.id.opening_balance_label, 15);
        sViewsWithIds.put(R.id.closing_balance_card, 16);
        sViewsWithIds.put(R.id.closing_balance_label, 17);
        sViewsWithIds.put(R.id.statement_summary, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clickable image; its click goes through source id 1 to onStartDateClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows datesSelected and is also clickable, through source id 2.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Clickable image, wired through source id 3.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // value field
    private long mDirtyFlags = -1L;

    public FragmentStatementFinancialsMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 19-slot array, one slot per view index from 0 to
        // 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentStatementFinancialsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single tracked object, the ViewModel at local field
        // 0, which is used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        // The tags used to locate bound views are cleared once the views are captured, so those
        // tags are free for other uses.
        this.closingBalance.setTag(null);
        this.downloadStatement.setTag(null);
        this.ledgerLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.openingBalance.setTag(null);
        this.statementContent.setTag(null);
        this.statementHistory.setTag(null);
        this.statementNoData.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.mirenix.driver.generated.callback.OnClickListener(this, 4);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 to 3
        // for mboundView1 to mboundView3 and 4 for the download button, attached in
        // executeBindings.
        mCallback52 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        mCallback54 = new com.mirenix.driver.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to write every view, including the one-time listener
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x200, the full-refresh bit, which every mask in executeBindings
                // includes. The other bits are: 0x1 model replaced, 0x2 datesSelected, 0x4
                // downloadStatementVisible, 0x8 showStatementContent, 0x10 openingBalance, 0x20
                // closingBalance, 0x40 ledgerDetailsVisible, 0x80 ledgerDetailsLabel, 0x100
                // showNoContentAvailable.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a model change or a full refresh, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 342 is the id this layout uses for its ViewModel variable. Any other id returns false,
        // so the caller can tell that the variable is not part of this layout.
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.StatementFinancialsMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.StatementFinancialsMainViewModel ViewModel) {
        // Moves the change listener at local field 0 from the old model to the new one, so later
        // property changes of the new model reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every per-property mask, so swapping the model rereads all eight
            // getters. It is not part of 0x200, so the listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its ViewModel property changed, using the same id
        // 342 as setVariable.
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.StatementFinancialsMainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.StatementFinancialsMainViewModel ViewModel, int fieldId) {
        // A field id of 0 reports that every property changed, so it is handled like a model swap,
        // with bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // datesSelected
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // downloadStatementVisible
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // showStatementContent
        else if (fieldId == 276) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // openingBalance
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // closingBalance
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // ledgerDetailsVisible
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // ledgerDetailsLabel
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // showNoContentAvailable
        else if (fieldId == 272) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unrecognised field ids return false and set no bit, so no rebind is triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives while views
        // are being written sets fresh bits and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOpeningBalance = null;
        java.lang.String viewModelDatesSelected = null;
        java.lang.String viewModelClosingBalance = null;
        java.lang.String viewModelLedgerDetailsLabel = null;
        // Visibility defaults to 0, which is View.VISIBLE, so with a null model the statement
        // content, history, no-data view and download button all stay visible and every text is
        // set to null.
        int viewModelLedgerDetailsVisible = 0;
        int viewModelShowNoContentAvailable = 0;
        int viewModelShowStatementContent = 0;
        com.mirenix.driver.ui.viewModel.StatementFinancialsMainViewModel viewModel = mViewModel;
        int viewModelDownloadStatementVisible = 0;

        // 0x3ff is the union of all ten bits.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: a ledgerDetailsVisible change sets 0x40. Since 0x40 & 0x241 is nonzero,
            // this getter runs and only statementHistory's visibility is written below. Since 0x40
            // & 0x203 is 0, datesSelected is skipped.
            if ((dirtyFlags & 0x241L) != 0) {

                if (viewModel != null) {
                    // read int ViewModel.ledgerDetailsVisible
                    viewModelLedgerDetailsVisible = viewModel.getLedgerDetailsVisible();
                }
            }
            if ((dirtyFlags & 0x203L) != 0) {

                if (viewModel != null) {
                    // read String ViewModel.datesSelected
                    viewModelDatesSelected = viewModel.getDatesSelected();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read int ViewModel.showNoContentAvailable
                    viewModelShowNoContentAvailable = viewModel.getShowNoContentAvailable();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                if (viewModel != null) {
                    // read String ViewModel.openingBalance
                    viewModelOpeningBalance = viewModel.getOpeningBalance();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                if (viewModel != null) {
                    // read String ViewModel.closingBalance
                    viewModelClosingBalance = viewModel.getClosingBalance();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                if (viewModel != null) {
                    // read String ViewModel.ledgerDetailsLabel
                    viewModelLedgerDetailsLabel = viewModel.getLedgerDetailsLabel();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                if (viewModel != null) {
                    // read int ViewModel.showStatementContent
                    viewModelShowStatementContent = viewModel.getShowStatementContent();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                if (viewModel != null) {
                    // read int ViewModel.downloadStatementVisible
                    viewModelDownloadStatementVisible = viewModel.getDownloadStatementVisible();
                }
            }
        }
        if ((dirtyFlags & 0x221L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closingBalance, viewModelClosingBalance);
        }
        // Listeners are attached only on a full refresh, because the listener fields are final and
        // never change afterwards.
        if ((dirtyFlags & 0x200L) != 0) {

                this.downloadStatement.setOnClickListener(mCallback55);
                this.mboundView1.setOnClickListener(mCallback52);
                this.mboundView2.setOnClickListener(mCallback53);
                this.mboundView3.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x205L) != 0) {

                // The getter's int goes straight to setVisibility, so it must be one of
                // View.VISIBLE, INVISIBLE or GONE.
                this.downloadStatement.setVisibility(viewModelDownloadStatementVisible);
        }
        if ((dirtyFlags & 0x281L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ledgerLabel, viewModelLedgerDetailsLabel);
        }
        if ((dirtyFlags & 0x203L) != 0) {

                // mboundView2 is the text view that shows the selected dates.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDatesSelected);
        }
        if ((dirtyFlags & 0x211L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openingBalance, viewModelOpeningBalance);
        }
        if ((dirtyFlags & 0x209L) != 0) {

                this.statementContent.setVisibility(viewModelShowStatementContent);
        }
        if ((dirtyFlags & 0x241L) != 0) {

                // statementHistory's visibility is driven by ledgerDetailsVisible, not by a
                // property of its own.
                this.statementHistory.setVisibility(viewModelLedgerDetailsVisible);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                this.statementNoData.setVisibility(viewModelShowNoContentAvailable);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; values outside 1 to 4 do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.mirenix.driver.ui.viewModel.StatementFinancialsMainViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // With no model set, a click is dropped silently.
                    viewModel.onStartDateClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mirenix.driver.ui.viewModel.StatementFinancialsMainViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Source id 2 calls the same method as id 1.
                    viewModel.onStartDateClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.mirenix.driver.ui.viewModel.StatementFinancialsMainViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Source id 3 also calls onStartDateClick.
                    viewModel.onStartDateClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.mirenix.driver.ui.viewModel.StatementFinancialsMainViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Source id 4 is the download button.
                    viewModel.downloadStatement();
                }
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback55;
    /**
     * Built once in the constructor, so the same listener object is reattached on every full
     * refresh.
     */
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback53;
}
