/*
 * Binds a ContactFailViewHolder.Listener to the contact-fail card: one click listener on the
 * cannot-deliver button calls the bound listener's submitFailureForSelected. setListener or
 * setVariable stores the listener, registers it in slot 0 and sets bit 0x1. invalidateAll sets bit
 * 0x2, and the binding pass attaches the click listener only when that bit is set. mDirtyFlags is
 * read and cleared under the instance lock.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;

public class ViewholderContactFailBindingImpl extends ViewholderContactFailBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // contact_overlay and card_view are found by id and placed into slots 2 and 3. Slots 0 and
        // 1 come from the layout's tagged views.
        sViewsWithIds.put(R.id.contact_overlay, 2);
        sViewsWithIds.put(R.id.card_view, 3);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback50;

    public ViewholderContactFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderContactFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included overlay's root. It is wrapped with
        // ContactCompleteOverlayBinding.bind if that slot is filled; otherwise null is passed.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (bindings[2] != null) ? com.mirenix.driver.databinding.ContactCompleteOverlayBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.contactsCannotDeliver.setTag(null);
        this.inProgressCardMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. setListener and property changes set only bit 0x1.
                mDirtyFlags = 0x2L;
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
        // 161: listener
        if (161 == variableId) {
            setListener((com.mirenix.driver.ui.viewholder.ContactFailViewHolder.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.mirenix.driver.ui.viewholder.ContactFailViewHolder.Listener Listener) {
        // updateRegistration(0, ...) moves the slot-0 observation to the new listener.
        // notifyPropertyChanged(161) then tells this binding's own observers.
        updateRegistration(0, Listener);
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListener((com.mirenix.driver.ui.viewholder.ContactFailViewHolder.Listener) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListener(com.mirenix.driver.ui.viewholder.ContactFailViewHolder.Listener Listener, int fieldId) {
        // Only field id 0, a change to all properties, marks the binding dirty; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the flags under the lock keeps a change reported
            // during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirenix.driver.ui.viewholder.ContactFailViewHolder.Listener listener = mListener;

        // The click listener is attached only on a full refresh. Changing the listener needs no
        // re-attach, because a click reads mListener when it happens.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.contactsCannotDeliver.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirenix.driver.ui.viewholder.ContactFailViewHolder.Listener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A click while no listener is set does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.submitFailureForSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
