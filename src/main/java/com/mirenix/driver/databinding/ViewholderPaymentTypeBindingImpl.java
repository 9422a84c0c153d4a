/*
 * Keeps a payment-type card in step with a PaymentTypeViewHolder.Data object. It shows a title, an
 * image, an amount text and a selection frame whose visibility changes, and it passes a click on
 * the whole card to the data object. setData and property changes set bits in mDirtyFlags, and
 * executeBindings turns those bits into targeted view updates on the next rebind. invalidateAll's
 * bit 0x20 is the only one that attaches the card's click listener, and the constructor calls it
 * once, after creating that listener.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderPaymentTypeBindingImpl extends ViewholderPaymentTypeBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    // OnClick Listeners for single method
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    // runtime variables
    private long mDirtyFlags = -1L;

    public ViewholderPaymentTypeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 5 views by tag, indexed 0 to 4, since there are no included layouts or
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewholderPaymentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.cardView.setTag(null);
        this.image.setTag(null);
        // The private views at index 3 and 4 have no public field: 3 shows amountText, and 4 is
        // shown or hidden by selectedVisibility.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the initial -1 with just 0x20. Every read mask contains 0x20, so the
            // first executeBindings sets all four values and the listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 77 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (77 == variableId) {
            setData((com.mirenix.driver.ui.viewholder.PaymentTypeViewHolder.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.mirenix.driver.ui.viewholder.PaymentTypeViewHolder.Data Data) {
        // Moves the property listener in slot 0 to the new object, so changes on the old object
        // stop marking bits.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((com.mirenix.driver.ui.viewholder.PaymentTypeViewHolder.Data) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(com.mirenix.driver.ui.viewholder.PaymentTypeViewHolder.Data Data, int fieldId) {
        // Field 0 and setData both set 0x1, which every mask contains. Otherwise 319 sets 0x2
        // (title), 148 sets 0x4 (image), 22 sets 0x8 (amountText) and 268 sets 0x10
        // (selectedVisibility).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 319) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 148) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 268) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and clearing them in one locked step keeps bits set by a concurrent
            // change for the following rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With null data, the frame gets visibility 0 (View.VISIBLE), and the image and both texts
        // are cleared with null.
        int dataSelectedVisibility = 0;
        java.lang.String dataAmountText = null;
        android.graphics.drawable.Drawable dataImage = null;
        java.lang.String dataTitle = null;
        com.mirenix.driver.ui.viewholder.PaymentTypeViewHolder.Data data = mData;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only field 268 changed, dirtyFlags is 0x10. 0x10 & 0x31 is nonzero, but
            // 0x10 ANDed with 0x29, 0x25 and 0x23 gives zero, so only getSelectedVisibility runs
            // and only mboundView4 is updated.
            if (((dirtyFlags & 0x31L) != 0) && data != null) {
                // read data.selectedVisibility
                dataSelectedVisibility = data.getSelectedVisibility();
            }
            if (((dirtyFlags & 0x29L) != 0) && data != null) {
                // read data.amountText
                dataAmountText = data.getAmountText();
            }
            if (((dirtyFlags & 0x25L) != 0) && data != null) {
                // read data.image
                dataImage = data.getImage();
            }
            if (((dirtyFlags & 0x23L) != 0) && data != null) {
                // read data.title
                dataTitle = data.getTitle();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on full invalidation. Replacing data leaves it in
            // place, because the callback reads mData at click time.
            this.cardView.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, dataImage);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAmountText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView4.setVisibility(dataSelectedVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirenix.driver.ui.viewholder.PaymentTypeViewHolder.Data data = mData;

        if (data != null) {
            data.onPaymentTypeClick();
        }
    }
}
