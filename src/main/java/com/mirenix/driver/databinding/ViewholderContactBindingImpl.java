/*
 * Binds a ContactViewHolder.Data object to the contact card: it copies the object's texts,
 * colours, visibilities, checked state and enabled state onto the card's views, and sends clicks
 * on seven views back to methods on that object. setData or setVariable stores the object,
 * registers it for change notices in slot 0 and sets bit 0x1. Later property changes arrive
 * through onFieldChange, which maps each field id to a dirty bit of its own. executeBindings runs
 * after requestRebind: it takes a snapshot of mDirtyFlags, clears it, re-reads only the getters
 * whose bits are set and pushes their values to the matching views. Every read and write of
 * mDirtyFlags happens under the instance lock.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewholder.ContactViewHolder;

/**
 * Implementing the Listener interface lets each OnClickListener field hand its clicks back to
 * _internalCallbackOnClick with a small source id.
 */
public class ViewholderContactBindingImpl extends ViewholderContactBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings uses these ids to find four views that are not found through binding tags,
        // and places them in slots 14 to 17. They are not passed to setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 14);
        sViewsWithIds.put(R.id.contact_buttons, 15);
        sViewsWithIds.put(R.id.cannot_fail_minutes, 16);
        sViewsWithIds.put(R.id.cannot_fail_seconds, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout overlayView;
    /**
     * cannotDeliverTimerView is held here, like overlayView above, because the base class does not
     * take them. executeBindings only ever sets their visibility.
     */
    @NonNull
    private final android.widget.LinearLayout cannotDeliverTimerView;
    // listeners
    private final android.view.View.OnClickListener mCallback42;
    /**
     * Each listener passes a click to _internalCallbackOnClick with the id given in the
     * constructor. The number in a field name is not that id: mCallback41 carries id 1 and
     * mCallback47 carries id 7.
     */
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback43;

    public ViewholderContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots. Slots 0 to 13 hold the layout's tagged views and slots 14 to 17
        // hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewholderContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0 is used, and it holds data. Each
        // cast must match the view type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers that were used to find the views during mapping.
        // The root instead gets its own tag through setRootTag below.
        this.btnCannotDeliver.setTag(null);
        this.btnScan.setTag(null);
        this.callContactIcon.setTag(null);
        this.callContactName.setTag(null);
        this.completeTick.setTag(null);
        this.contactInstructions.setTag(null);
        this.contactMarkForFail.setTag(null);
        this.contactNumParcels.setTag(null);
        this.failText.setTag(null);
        this.inProgressCardMain.setTag(null);
        this.overlayView = (android.widget.FrameLayout) bindings[13];
        this.overlayView.setTag(null);
        this.cannotDeliverTimerView = (android.widget.LinearLayout) bindings[9];
        this.cannotDeliverTimerView.setTag(null);
        this.parcelsIcon.setTag(null);
        this.typeText.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback42 = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.mirenix.driver.generated.callback.OnClickListener(this, 6);
        mCallback44 = new com.mirenix.driver.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        mCallback47 = new com.mirenix.driver.generated.callback.OnClickListener(this, 7);
        mCallback45 = new com.mirenix.driver.generated.callback.OnClickListener(this, 5);
        mCallback43 = new com.mirenix.driver.generated.callback.OnClickListener(this, 3);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with the full-refresh
        // bit. It comes last, so the first binding pass finds every view and listener already in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because bit 0x100000 is part of every mask in
                // executeBindings, so it already covers any smaller bits that were pending.
                mDirtyFlags = 0x100000L;
        }
        // requestRebind schedules executeBindings; it does not run it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any dirty bit is set, that is, after invalidateAll, setData or a
            // tracked property change, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 77 is accepted. Any other id returns false and nothing is stored. A value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 77: data
        if (77 == variableId) {
            setData((ContactViewHolder.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ContactViewHolder.Data Data) {
        // updateRegistration(0, ...) moves the slot-0 change listener from the old object to the
        // new one, so only the current object's property changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of every read mask in executeBindings, so swapping the object
            // refreshes all bound values. The click listeners are not re-attached, because they
            // read mData only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // This tells observers of this binding that its data variable changed.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other slot returns false, which means no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeData((ContactViewHolder.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ContactViewHolder.Data Data, int fieldId) {
        // Field id 0 means the object reported that all of its properties changed. It is handled
        // like a new object through bit 0x1, so every bound value is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 332) {
            // Each remaining id sets one bit, and that bit appears only in the masks of the getter
            // and the view update tied to it. For example, id 332 sets 0x2, which only mask
            // 0x100003 contains, so only typeText is re-read and set.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    // Bit 0x200 drives the enabled state, and three views share it: one change
                    // here enables or disables btnCannotDeliver, btnScan and contactMarkForFail
                    // together.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 262) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Any id not listed above leaves the flags unchanged and returns false, so no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int dataOverlayVisibility = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the flags under the lock means that a change
            // reported while the views are being updated sets new bits and leads to another pass,
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If data is null, each local keeps its default: views get null text, unchecked and
        // disabled states, colour 0 and visibility 0, which is View.VISIBLE.
        java.lang.String dataCannotCompleteButtonText = null;
        boolean dataEnabled = false;
        java.lang.String dataScanSignButtonText = null;
        android.content.res.ColorStateList dataScanSignButtonColorStateList = null;
        int dataCannotDeliverButtonTextColor = 0;
        int dataCannotDeliverButtonVisibility = 0;
        int dataScanSignButtonTextColor = 0;
        int dataMarkForFailureVisibility = 0;
        java.lang.String dataContactName = null;
        java.lang.String dataInstructionText = null;
        int dataCannotDeliverTimerVisibility = 0;
        boolean dataMarkForFailureChecked = false;
        int dataFailureVisibility = 0;
        int dataCompleteTickVisibility = 0;
        int dataInstructionVisibility = 0;
        java.lang.String dataTypeText = null;
        // mData is read once, so the whole pass works from a single object even if setData
        // replaces it during the pass.
        com.mirenix.driver.ui.viewholder.ContactViewHolder.Data data = mData;
        java.lang.String dataNumParcelsText = null;
        java.lang.String dataFailureText = null;

        // 0x1fffff covers bits 0x1 through 0x100000, which are all the bits this class sets. If
        // none is set, the pass does nothing.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Each mask is the property's own bit plus 0x1 (a new data object) and 0x100000 (a
            // full refresh). For example, 0x100101 is 0x100000 | 0x100 | 0x1, the mask for
            // markForFailureChecked.
            if ((dirtyFlags & 0x100101L) != 0) {

                    if (data != null) {
                        // read data.markForFailureChecked
                        dataMarkForFailureChecked = data.getMarkForFailureChecked();
                    }
            }
            if ((dirtyFlags & 0x100011L) != 0) {

                    if (data != null) {
                        // read data.contactName
                        dataContactName = data.getContactName();
                    }
            }
            if ((dirtyFlags & 0x100041L) != 0) {

                    if (data != null) {
                        // read data.instructionText
                        dataInstructionText = data.getInstructionText();
                    }
            }
            if ((dirtyFlags & 0x100005L) != 0) {

                    if (data != null) {
                        // read data.failureText
                        dataFailureText = data.getFailureText();
                    }
            }
            // The scan/sign button has three separate bits: 0x10000 for its text, 0x20000 for its
            // text colour and 0x40000 for its background. A change to one of them leaves the other
            // two untouched.
            if ((dirtyFlags & 0x110001L) != 0) {

                    if (data != null) {
                        // read data.scanSignButtonText
                        dataScanSignButtonText = data.getScanSignButtonText();
                    }
            }
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (data != null) {
                        // read data.overlayVisibility
                        dataOverlayVisibility = data.getOverlayVisibility();
                    }
            }
            if ((dirtyFlags & 0x102001L) != 0) {

                    if (data != null) {
                        // read data.cannotDeliverButtonTextColor
                        dataCannotDeliverButtonTextColor = data.getCannotDeliverButtonTextColor();
                    }
            }
            if ((dirtyFlags & 0x100401L) != 0) {

                    if (data != null) {
                        // read data.markForFailureVisibility
                        dataMarkForFailureVisibility = data.getMarkForFailureVisibility();
                    }
            }
            if ((dirtyFlags & 0x100009L) != 0) {

                    if (data != null) {
                        // read data.failureVisibility
                        dataFailureVisibility = data.getFailureVisibility();
                    }
            }
            if ((dirtyFlags & 0x101001L) != 0) {

                    if (data != null) {
                        // read data.cannotCompleteButtonText
                        dataCannotCompleteButtonText = data.getCannotCompleteButtonText();
                    }
            }
            if ((dirtyFlags & 0x100021L) != 0) {

                    if (data != null) {
                        // read data.numParcelsText
                        dataNumParcelsText = data.getNumParcelsText();
                    }
            }
            if ((dirtyFlags & 0x108001L) != 0) {

                    if (data != null) {
                        // read data.completeTickVisibility
                        dataCompleteTickVisibility = data.getCompleteTickVisibility();
                    }
            }
            if ((dirtyFlags & 0x140001L) != 0) {

                    if (data != null) {
                        // read data.scanSignButtonColorStateList
                        dataScanSignButtonColorStateList = data.getScanSignButtonColorStateList();
                    }
            }
            if ((dirtyFlags & 0x104001L) != 0) {

                    if (data != null) {
                        // read data.cannotDeliverButtonVisibility
                        dataCannotDeliverButtonVisibility = data.getCannotDeliverButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x120001L) != 0) {

                    if (data != null) {
                        // read data.scanSignButtonTextColor
                        dataScanSignButtonTextColor = data.getScanSignButtonTextColor();
                    }
            }
            if ((dirtyFlags & 0x100801L) != 0) {

                    if (data != null) {
                        // read data.cannotDeliverTimerVisibility
                        dataCannotDeliverTimerVisibility = data.getCannotDeliverTimerVisibility();
                    }
            }
            if ((dirtyFlags & 0x100003L) != 0) {

                    if (data != null) {
                        // read data.typeText
                        dataTypeText = data.getTypeText();
                    }
            }
            if ((dirtyFlags & 0x100081L) != 0) {

                    if (data != null) {
                        // read data.instructionVisibility
                        dataInstructionVisibility = data.getInstructionVisibility();
                    }
            }
            if ((dirtyFlags & 0x100201L) != 0) {

                    if (data != null) {
                        // read data.enabled
                        dataEnabled = data.getEnabled();
                    }
            }
            // All getters are read in the blocks above before any view is written. Each write
            // below is gated by the same mask as the read that feeds it, so a view is only touched
            // when its value was re-read.
            if ((dirtyFlags & 0x100201L) != 0) {
                // api target 1

                this.btnCannotDeliver.setEnabled(dataEnabled);
                this.btnScan.setEnabled(dataEnabled);
                this.contactMarkForFail.setEnabled(dataEnabled);
            }
            // Click listeners are attached only on a full refresh (bit 0x100000). Each listener
            // looks up mData at click time, so setData does not need to attach them again.
            if ((dirtyFlags & 0x100000L) != 0) {
                // api target 1

                this.btnCannotDeliver.setOnClickListener(mCallback46);
                this.btnScan.setOnClickListener(mCallback47);
                this.callContactIcon.setOnClickListener(mCallback41);
                this.callContactName.setOnClickListener(mCallback42);
                this.contactMarkForFail.setOnClickListener(mCallback45);
                this.contactNumParcels.setOnClickListener(mCallback43);
                this.parcelsIcon.setOnClickListener(mCallback44);
            }
            if ((dirtyFlags & 0x101001L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCannotDeliver, dataCannotCompleteButtonText);
            }
            if ((dirtyFlags & 0x102001L) != 0) {
                // api target 1

                this.btnCannotDeliver.setTextColor(dataCannotDeliverButtonTextColor);
            }
            if ((dirtyFlags & 0x104001L) != 0) {
                // api target 1

                this.btnCannotDeliver.setVisibility(dataCannotDeliverButtonVisibility);
            }
            if ((dirtyFlags & 0x110001L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnScan, dataScanSignButtonText);
            }
            if ((dirtyFlags & 0x120001L) != 0) {
                // api target 1

                this.btnScan.setTextColor(dataScanSignButtonTextColor);
            }
            // The background colour state list goes through the project's setBGColorStateList
            // adapter, not through a method on the button.
            if ((dirtyFlags & 0x140001L) != 0) {
                // api target 1

                com.mirenix.driver.utils.BindingAdaptersKt.setBGColorStateList(this.btnScan, dataScanSignButtonColorStateList);
            }
            if ((dirtyFlags & 0x100011L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callContactName, dataContactName);
            }
            if ((dirtyFlags & 0x108001L) != 0) {
                // api target 1

                this.completeTick.setVisibility(dataCompleteTickVisibility);
            }
            if ((dirtyFlags & 0x100041L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactInstructions, dataInstructionText);
            }
            if ((dirtyFlags & 0x100081L) != 0) {
                // api target 1

                this.contactInstructions.setVisibility(dataInstructionVisibility);
            }
            // The checked state only flows from data to the checkbox. Clicks on the box go to
            // markForFailureChangeListener through source id 5, and nothing here writes the box's
            // state back into data.
            if ((dirtyFlags & 0x100101L) != 0) {
                // api target 1

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.contactMarkForFail, dataMarkForFailureChecked);
            }
            if ((dirtyFlags & 0x100401L) != 0) {
                // api target 1

                this.contactMarkForFail.setVisibility(dataMarkForFailureVisibility);
            }
            if ((dirtyFlags & 0x100021L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactNumParcels, dataNumParcelsText);
            }
            if ((dirtyFlags & 0x100005L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.failText, dataFailureText);
            }
            if ((dirtyFlags & 0x100009L) != 0) {
                // api target 1

                this.failText.setVisibility(dataFailureVisibility);
            }
            // overlayView's visibility follows overlayVisibility, which has its own bit, 0x80000.
            if ((dirtyFlags & 0x180001L) != 0) {
                // api target 1

                this.overlayView.setVisibility(dataOverlayVisibility);
            }
            if ((dirtyFlags & 0x100801L) != 0) {
                // api target 1

                this.cannotDeliverTimerView.setVisibility(dataCannotDeliverTimerVisibility);
            }
            if ((dirtyFlags & 0x100003L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, dataTypeText);
            }
        }

    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The source ids match the constructor: 1 callContactIcon, 2 callContactName, 3
        // contactNumParcels, 4 parcelsIcon, 5 contactMarkForFail, 6 btnCannotDeliver, 7 btnScan.
        // The contact and parcel actions are each reachable from two views.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.mirenix.driver.ui.viewholder.ContactViewHolder.Data data = mData;
                // A click while no data object is set does nothing.
                if (data != null) {
                    data.callContactClick();
                }
                break;
            }
            case 2: {
                com.mirenix.driver.ui.viewholder.ContactViewHolder.Data data = mData;
                if (data != null) {
                    data.callContactClick();
                }
                break;
            }
            case 3: {
                com.mirenix.driver.ui.viewholder.ContactViewHolder.Data data = mData;
                if (data != null) {
                    data.parcelDialogClick();
                }
                break;
            }
            case 4: {
                com.mirenix.driver.ui.viewholder.ContactViewHolder.Data data = mData;
                if (data != null) {
                    data.parcelDialogClick();
                }
                break;
            }
            case 5: {
                com.mirenix.driver.ui.viewholder.ContactViewHolder.Data data = mData;
                if (data != null) {
                    data.markForFailureChangeListener();
                }
                break;
            }
            case 6: {
                com.mirenix.driver.ui.viewholder.ContactViewHolder.Data data = mData;
                if (data != null) {
                    data.cannotCompleteClick();
                }
                break;
            }
            case 7: {
                com.mirenix.driver.ui.viewholder.ContactViewHolder.Data data = mData;
                if (data != null) {
                    data.scanSignClick();
                }
                break;
            }
            // Any other source id is ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
