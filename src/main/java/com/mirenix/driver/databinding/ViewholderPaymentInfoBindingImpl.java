/*
 * Binds a PaymentInfoViewHolder.Data object to a card of nine views. These are a title text, two
 * pairs of views whose visibility is driven, two parcel holders and three buttons that pass clicks
 * back to the data object. setData registers the object for property callbacks. onFieldChange and
 * onChangeData turn each property change into one bit in mDirtyFlags. executeBindings later takes
 * a snapshot of those bits and refreshes only the views whose mask overlaps them. invalidateAll
 * sets a separate bit that also attaches the button listeners, so the constructor's call to it is
 * what wires the clicks.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderPaymentInfoBindingImpl extends ViewholderPaymentInfoBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;

    // OnClick Listeners for single method
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // runtime variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 9 views of root into an array indexed 0 to 8. With no included
     * layouts and no id-only views, every entry is found by its tag.
     */
    public ViewholderPaymentInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewholderPaymentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observable slots the base class tracks, and only slot 0,
        // the data object, is ever registered.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
        );
        // Each mapped view has its tag cleared after lookup. The root then gets the tag that lets
        // this binding be found again from the view.
        this.cardView.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.notPaid.setTag(null);
        this.notPaidHolder.setTag(null);
        this.title.setTag(null);
        this.toBePaid.setTag(null);
        this.toBePaidHolder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.mirenix.driver.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        // This call must come after the listeners exist, because the first executeBindings
        // attaches them under the 0x100 bit set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so it replaces the field's initial -1 with
            // the single bit 0x100. Every mask below contains 0x100, so this one bit refreshes all
            // views and also attaches the click listeners, which no other bit does.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one left by invalidateAll, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 77 is the only variable id accepted here. Any other id returns false so the caller can
        // tell it was not applied, and an object of the wrong type for 77 fails at the cast.
        if (77 == variableId) {
            setData((com.mirenix.driver.ui.viewholder.PaymentInfoViewHolder.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.mirenix.driver.ui.viewholder.PaymentInfoViewHolder.Data Data) {
        // This moves the listener in local slot 0 to the new object, so that object's later
        // property changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 is in every read mask, so replacing the object rereads all seven properties.
            // The listeners are not reattached, since they read mData only when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((com.mirenix.driver.ui.viewholder.PaymentInfoViewHolder.Data) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(com.mirenix.driver.ui.viewholder.PaymentInfoViewHolder.Data Data, int fieldId) {
        // Field id 0 means the whole object reported a change, so it marks 0x1 the same way
        // setData does. Each other recognised id sets one bit that exactly one mask tests; for
        // example, 22 sets 0x2, and only mask 0x103 (the title text) includes it. Unknown ids
        // return false and mark nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 320) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 221) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 182) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 219) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 108) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change arriving while views
            // update sets fresh bits and triggers another rebind, instead of being wiped out at
            // the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default when data is null: null text, a null parcel list, and
        // visibility 0, which is View.VISIBLE.
        java.lang.String dataAmountText = null;
        java.util.List<com.mirenix.driver.data.model.LastMileParcel> dataParcelsNotBeingPaid = null;
        int dataToBePaidVisibility = 0;
        int dataNotBeingPaidVisibility = 0;
        java.util.List<com.mirenix.driver.data.model.LastMileParcel> dataParcelsToBePaid = null;
        com.mirenix.driver.ui.viewholder.PaymentInfoViewHolder.Data data = mData;
        int dataCancelAcceptVisibility = 0;
        int dataEditVisibility = 0;

        // 0x1ff is the union of all nine bits, so this guard passes whenever anything is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: if only field 22 changed, dirtyFlags is 0x2. 0x2 & 0x103 is nonzero, so
            // amountText is read, while 0x2 ANDed with each other mask is zero, so no other getter
            // runs.
            if (((dirtyFlags & 0x103L) != 0) && data != null) {
                // read data.amountText
                dataAmountText = data.getAmountText();
            }
            if (((dirtyFlags & 0x121L) != 0) && data != null) {
                // read data.parcelsNotBeingPaid
                dataParcelsNotBeingPaid = data.getParcelsNotBeingPaid();
            }
            if (((dirtyFlags & 0x105L) != 0) && data != null) {
                // read data.toBePaidVisibility
                dataToBePaidVisibility = data.getToBePaidVisibility();
            }
            if (((dirtyFlags & 0x111L) != 0) && data != null) {
                // read data.notBeingPaidVisibility
                dataNotBeingPaidVisibility = data.getNotBeingPaidVisibility();
            }
            if (((dirtyFlags & 0x109L) != 0) && data != null) {
                // read data.parcelsToBePaid
                dataParcelsToBePaid = data.getParcelsToBePaid();
            }
            if (((dirtyFlags & 0x141L) != 0) && data != null) {
                // read data.cancelAcceptVisibility
                dataCancelAcceptVisibility = data.getCancelAcceptVisibility();
            }
            if (((dirtyFlags & 0x181L) != 0) && data != null) {
                // read data.editVisibility
                dataEditVisibility = data.getEditVisibility();
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView6.setOnClickListener(mCallback15);
            this.mboundView7.setOnClickListener(mCallback16);
            this.mboundView8.setOnClickListener(mCallback17);
        }
        // A single visibility value drives buttons 6 and 7 together, while button 8 follows
        // editVisibility.
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView6.setVisibility(dataCancelAcceptVisibility);
            this.mboundView7.setVisibility(dataCancelAcceptVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView8.setVisibility(dataEditVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.notPaid.setVisibility(dataNotBeingPaidVisibility);
            this.notPaidHolder.setVisibility(dataNotBeingPaidVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Both parcel holders go through the same adapter with their list, a flag and the data
            // object itself. The flag is false here and true for toBePaidHolder below.
            com.mirenix.driver.utils.BindingAdaptersKt.setParcels(this.notPaidHolder, dataParcelsNotBeingPaid, false, data);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataAmountText);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.toBePaid.setVisibility(dataToBePaidVisibility);
            this.toBePaidHolder.setVisibility(dataToBePaidVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setParcels(this.toBePaidHolder, dataParcelsToBePaid, true, data);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                com.mirenix.driver.ui.viewholder.PaymentInfoViewHolder.Data data = mData;

                if (data != null) {
                    data.editClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mirenix.driver.ui.viewholder.PaymentInfoViewHolder.Data data = mData;

                if (data != null) {
                    data.acceptClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.mirenix.driver.ui.viewholder.PaymentInfoViewHolder.Data data = mData;

                if (data != null) {
                    data.cancelClick();
                }
                break;
            }
        }
    }
}
