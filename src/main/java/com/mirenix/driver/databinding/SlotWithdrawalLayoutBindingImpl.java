/*
 * Implements the withdrawal slot binding. Three setters each record a value, set a dirty bit (0x1
 * visibility, 0x2 listener, 0x4 count) and request a rebind, and executeBindings applies only the
 * changed values. Bit 0x8 is the full-refresh bit set by invalidateAll, and it is the only case
 * that attaches the button's click listener. The root layout's visibility and the button's text
 * follow the bound values; the icon is only located, never written. A button click calls
 * withdrawClicked on the current listener when one is set.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class SlotWithdrawalLayoutBindingImpl extends SlotWithdrawalLayoutBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has no binding expression, so it is found by its view id and placed at index 2
        // of the bindings array.
        sViewsWithIds.put(R.id.withdrawal_icon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SlotWithdrawalLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root at 0, the button at 1 and the icon at 2 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SlotWithdrawalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.withdrawalButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 1);
        // Starts from bit 0x8, so the first pass writes visibility, text and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 355, 353 and 354 select the visibility, listener and count setters; any other id
        // returns false.
        if (355 == variableId) {
            setWithdrawVisibility((int) variable);
        }
        else if (353 == variableId) {
            setWithdrawClickListener((com.mirenix.driver.ui.view.SlotWithdrawClickedListener) variable);
        }
        else if (354 == variableId) {
            setWithdrawCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWithdrawVisibility(int WithdrawVisibility) {
        this.mWithdrawVisibility = WithdrawVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }
    public void setWithdrawClickListener(@Nullable com.mirenix.driver.ui.view.SlotWithdrawClickedListener WithdrawClickListener) {
        this.mWithdrawClickListener = WithdrawClickListener;
        synchronized(this) {
            // No mask in executeBindings contains bit 0x2, because the button's listener is fixed
            // and reads mWithdrawClickListener at click time, so a new listener takes effect
            // without rewriting any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(353);
        super.requestRebind();
    }
    public void setWithdrawCount(@Nullable java.lang.String WithdrawCount) {
        this.mWithdrawCount = WithdrawCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter that runs during this
            // pass schedule its own later pass.
            mDirtyFlags = 0;
        }
        int withdrawVisibility = mWithdrawVisibility;
        com.mirenix.driver.ui.view.SlotWithdrawClickedListener withdrawClickListener = mWithdrawClickListener;
        java.lang.String withdrawCount = mWithdrawCount;

        // Example: setWithdrawVisibility alone gives 0x1; 0x1 & 0x9 is nonzero, so only the root
        // visibility is written, while 0x1 & 0xc and 0x1 & 0x8 are zero.
        if ((dirtyFlags & 0x9L) != 0) {

            // Visibility is applied to the whole root layout, so the button and icon are shown or
            // hidden together.
            this.mboundView0.setVisibility(withdrawVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The count string becomes the button's label; setWithdrawCount sets 0x4, which mask
            // 0xc matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawalButton, withdrawCount);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.withdrawalButton.setOnClickListener(mCallback67);
        }
    }
    // dataSet callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // withdrawClickListener != null
        boolean withdrawClickListenerJavaLangObjectNull = false;
        // withdrawClickListener
        com.mirenix.driver.ui.view.SlotWithdrawClickedListener withdrawClickListener = mWithdrawClickListener;



        // A click with no listener set does nothing.
        withdrawClickListenerJavaLangObjectNull = (withdrawClickListener) != (null);
        if (withdrawClickListenerJavaLangObjectNull) {


            withdrawClickListener.withdrawClicked();
        }
    }
}
