/*
 * Binds a statement-detail card to a StatementDetailViewHolder.Data object by copying its date,
 * client, reason, amount and balance strings into five TextViews. setData and property-change
 * notifications from the Data set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits and updates only the text views whose bits are set. The card has no click
 * handling, so each bit stands for the whole object, a single text property or a full
 * invalidation.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderStatementDetailBindingImpl extends ViewholderStatementDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewholderStatementDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 views are the card at index 0 and the date, client, reason, amount and balance
        // TextViews at indices 1 to 5, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderStatementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the Data object, registered as field 0 in setData, is
        // observed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Tags are cleared once the views are located, so none keeps a tag at runtime.
        this.cardView.setTag(null);
        this.statementDetailAmount.setTag(null);
        this.statementDetailBalance.setTag(null);
        this.statementDetailClient.setTag(null);
        this.statementDetailDate.setTag(null);
        this.statementDetailReason.setTag(null);
        // Links this binding to the root view so a later lookup on that view finds it.
        setRootTag(root);
        // Runs last so the first rebind is requested only after all view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // 77 is the only variable id this layout accepts, the same id setData reports through
        // notifyPropertyChanged; other ids return false.
        if (77 == variableId) {
            setData((com.mirenix.driver.ui.viewholder.StatementDetailViewHolder.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mirenix.driver.ui.viewholder.StatementDetailViewHolder.Data Data) {
        // Registers the new Data as local field 0 so its change notifications reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is part of every mask, so swapping the Data refreshes all five texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.mirenix.driver.ui.viewholder.StatementDetailViewHolder.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.mirenix.driver.ui.viewholder.StatementDetailViewHolder.Data Data, int fieldId) {
        // Field id 0 means the whole object changed and maps to 0x1 like setData. Each other id
        // sets one text bit; e.g. 20 sets 0x10, which only the 0x51 amount mask tests, so the next
        // pass reads getAmount and sets just the amount text. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during binding set new
        // bits for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDate = null;
        java.lang.String dataBalance = null;
        com.mirenix.driver.ui.viewholder.StatementDetailViewHolder.Data data = mData;
        java.lang.String dataReason = null;
        java.lang.String dataClient = null;
        java.lang.String dataAmount = null;

        // 0x7f spans bits 0 to 6. If data is null, each string stays null, and null is passed to
        // setText for every text whose bit is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Every mask is 0x40 plus 0x1 plus one property bit; 0x43 is the date.
            if (((dirtyFlags & 0x43L) != 0)) {
                    if (data != null) {
                        // read data.date
                        dataDate = data.getDate();
                    }
            }
            if (((dirtyFlags & 0x61L) != 0)) {
                    if (data != null) {
                        // read data.balance
                        dataBalance = data.getBalance();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {
                    if (data != null) {
                        // read data.reason
                        dataReason = data.getReason();
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {
                    if (data != null) {
                        // read data.client
                        dataClient = data.getClient();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {
                    if (data != null) {
                        // read data.amount
                        dataAmount = data.getAmount();
                    }
            }
        }
        // These masks repeat the read masks, so a text is set only in a pass where its value was
        // just read.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statementDetailAmount, dataAmount);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statementDetailBalance, dataBalance);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statementDetailClient, dataClient);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statementDetailDate, dataDate);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statementDetailReason, dataReason);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.date
        flag 2 (0x4L): data.client
        flag 3 (0x8L): data.reason
        flag 4 (0x10L): data.amount
        flag 5 (0x20L): data.balance
        flag 6 (0x40L): null
    flag mapping end*/
}
