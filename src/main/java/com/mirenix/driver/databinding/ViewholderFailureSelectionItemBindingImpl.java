/*
 * Keeps a failure selection card in step with a FailureSelectionItemViewHolder.Data. Title and
 * parcel text go to two text views, while the failure text and background colour go to a third
 * view that also takes clicks. Changes are tracked as bits in mDirtyFlags: setData and Data's own
 * property notifications set bits, and requestRebind schedules a pass. executeBindings then takes
 * and clears the bits under the lock, re-reads only the flagged getters and updates only the views
 * those bits touch. A click on the failure view calls failureClick on whatever Data is bound at
 * that moment.
 */
package com.mirenix.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirenix.driver.generated.callback.OnClickListener;
import com.mirenix.driver.ui.viewholder.FailureSelectionItemViewHolder;
import com.mirenix.driver.utils.BindingAdaptersKt;

public class ViewholderFailureSelectionItemBindingImpl extends ViewholderFailureSelectionItemBinding implements OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone.
     * mapBindings fills the four-slot array from view tags: slot 0 the card, 1 title, 2 parcels, 3
     * the failure view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView3;

    // OnClickListener callbacks
    @Nullable
    private final View.OnClickListener mCallback83;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ViewholderFailureSelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderFailureSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, number 0, which setData fills with the Data object.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the tags that mapBindings used to locate each view, now that the views are held
        // as fields.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.parcels.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means a full refresh: every read and write mask below includes it, and
                // only it attaches the click listener. It replaces the flags rather than ORing
                // into them, since it already covers every other bit.
                mDirtyFlags = 0x20L;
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
        // data
        if (77 == variableId) {
            setData((FailureSelectionItemViewHolder.Data) variable);
        }
        else {
            // Unknown variable ids return false, so the caller knows this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FailureSelectionItemViewHolder.Data Data) {
        // Moves the observer from the previous Data to the new one in slot 0, so later property
        // changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((FailureSelectionItemViewHolder.Data) object, fieldId);
        }
        return false;
    }
    /**
     * Bit map: 0x1 whole object, 0x2 title, 0x4 parcelsText, 0x8 failureBackgroundColor, 0x10
     * failureText. Field id 0 means any property may have changed, so it sets the object bit,
     * which every read mask includes.
     */
    private boolean onChangeData(FailureSelectionItemViewHolder.Data Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 319) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 220) {
            // parcelsText
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 127) {
            // failureBackgroundColor
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 128) {
            // failureText
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids change nothing shown here, so they return false and schedule no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed inside the lock, so a change arriving mid-pass sets new
        // bits for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataParcelsText = null;
        String dataTitle = null;
        // With data null, these defaults are what get written: empty (null) text and a colour of
        // 0.
        int dataFailureBackgroundColor = 0;
        String dataFailureText = null;

        FailureSelectionItemViewHolder.Data data = mData;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Each mask is its property's bit plus 0x1 and 0x20. For a title-only change (0x2),
            // 0x2 & 0x23 is non-zero but 0x2 & 0x25 is zero, so the title is re-read and reset
            // while parcels is left alone.
            if ((dirtyFlags & 0x25L) != 0) {
                if (data != null) {
                    // read data.parcelsText
                    dataParcelsText = data.getParcelsText();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    // read data.failureText
                    dataFailureText = data.getFailureText();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (data != null) {
                    // read data.failureBackgroundColor
                    dataFailureBackgroundColor = data.getFailureBackgroundColor();
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
                BindingAdaptersKt.setBGColor(this.mboundView3, dataFailureBackgroundColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dataFailureText);
        }
        // Only the full pass from invalidateAll sets 0x20, so the listener is attached then; the
        // listener object is final, so once is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.parcels, dataParcelsText);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // mData is read at click time, so the click reaches the Data bound now, and a null Data
        // makes the click do nothing.
        FailureSelectionItemViewHolder.Data data = mData;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            data.failureClick();
        }
    }
}
