/*
 * Keeps the actioning header in step with a HeaderActioningViewHolder.Data. That covers the header
 * text; the mark-all checkbox's text, checked state and visibility; each button's text and
 * visibility; and the spacer's visibility. setData registers the Data for property changes and
 * marks it dirty, and each property notification sets its own bit in mDirtyFlags. executeBindings
 * takes and clears the bits under the lock, re-reads only the flagged getters and writes only the
 * flagged views. Clicks on the checkbox and both buttons pass through one callback method, keyed
 * by source id, to the matching Data method.
 */
package com.mirenix.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirenix.driver.generated.callback.OnClickListener;
import com.mirenix.driver.ui.viewholder.HeaderActioningViewHolder;

public class ViewholderHeaderActioningBindingImpl extends ViewholderHeaderActioningBinding implements OnClickListener.Listener {

    /**
     * Both are null because there are no included layouts and no views found by id alone.
     * mapBindings fills six slots from view tags: 0 root, 1 spacer, 2 header, 3 checkbox, 4 fail
     * button, 5 scan button.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // OnClickListener callbacks
    @Nullable
    private final View.OnClickListener mCallback58;
    @Nullable
    private final View.OnClickListener mCallback56;
    @Nullable
    private final View.OnClickListener mCallback57;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ViewholderHeaderActioningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderHeaderActioningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, number 0, for the Data set by setData.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[5]
            , (TextView) bindings[2]
            , (CheckBox) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            );
        // Clears the tags mapBindings used to find each view, now that the views are held as
        // fields.
        this.btnFail.setTag(null);
        this.btnScan.setTag(null);
        this.header.setTag(null);
        this.markAll.setTag(null);
        this.parcelRoot.setTag(null);
        this.spacer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 3);
        mCallback56 = new OnClickListener(this, 1);
        mCallback57 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit. Every read and write mask below contains it, so
                // one pass re-reads all nine values, and only it attaches the three click
                // listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a binding pass is owed.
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
            setData((HeaderActioningViewHolder.Data) variable);
        }
        else {
            // Only id 77 is accepted; anything else returns false, so the caller can tell this
            // layout lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HeaderActioningViewHolder.Data Data) {
        // Switches the observer from the old Data to the new one in slot 0, so its property
        // changes come back through onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its own data variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((HeaderActioningViewHolder.Data) object, fieldId);
        }
        return false;
    }
    /**
     * Bit map: 0x1 whole object, 0x2 spacerVisibility, 0x4 header, 0x8 allMarked, 0x10
     * selectAllText, 0x20 allMarkedVisibility, 0x40 failButtonText, 0x80 failButtonVisibility,
     * 0x100 scanButtonText, 0x200 scanButtonVisibility. Field id 0 sets the object bit, which
     * makes every getter re-read.
     */
    private boolean onChangeData(HeaderActioningViewHolder.Data Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 285) {
            // spacerVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 141) {
            // header
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            // allMarked
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 267) {
            // selectAllText
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // allMarkedVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 124) {
            // failButtonText
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 125) {
            // failButtonVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 258) {
            // scanButtonText
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 259) {
            // scanButtonVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Property ids not listed change nothing here and return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared inside the lock, so a notification arriving during
        // the pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataScanButtonText = null;
        String dataHeader = null;
        String dataFailButtonText = null;
        String dataSelectAllText = null;
        // These defaults are what get written when data is null: null texts, unchecked, and
        // visibility 0, which on Android is View.VISIBLE.
        int dataSpacerVisibility = 0;
        int dataAllMarkedVisibility = 0;
        int dataFailButtonVisibility = 0;
        boolean dataAllMarked = false;
        int dataScanButtonVisibility = 0;

        HeaderActioningViewHolder.Data data = mData;

        // 0x7ff is the union of all eleven bits, so a pass with no bits set reads no getters.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x403L) != 0) {
                if (data != null) {
                    // read data.spacerVisibility
                    dataSpacerVisibility = data.getSpacerVisibility();
                }
            }
            // Each mask is one property's bit plus 0x1 and 0x400; 0x481 is 0x400 | 0x80 | 0x1. A
            // change to only failButtonText (0x40) gives 0x40 & 0x481 = 0, so the fail button's
            // visibility is not touched.
            if ((dirtyFlags & 0x481L) != 0) {
                if (data != null) {
                    // read data.failButtonVisibility
                    dataFailButtonVisibility = data.getFailButtonVisibility();
                }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                if (data != null) {
                    // read data.header
                    dataHeader = data.getHeader();
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if (data != null) {
                    // read data.allMarked
                    dataAllMarked = data.getAllMarked();
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                if (data != null) {
                    // read data.scanButtonText
                    dataScanButtonText = data.getScanButtonText();
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                if (data != null) {
                    // read data.allMarkedVisibility
                    dataAllMarkedVisibility = data.getAllMarkedVisibility();
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (data != null) {
                    // read data.scanButtonVisibility
                    dataScanButtonVisibility = data.getScanButtonVisibility();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (data != null) {
                    // read data.failButtonText
                    dataFailButtonText = data.getFailButtonText();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (data != null) {
                    // read data.selectAllText
                    dataSelectAllText = data.getSelectAllText();
                }
            }
        }
        // Nothing but invalidateAll sets 0x400, so listeners are set only on a full pass; the
        // listener objects are final, so setting them once holds.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnFail.setOnClickListener(mCallback57);
            this.btnScan.setOnClickListener(mCallback58);
            this.markAll.setOnClickListener(mCallback56);
        }
        // Each button's text and visibility are written under separate masks, so a visibility
        // change does not rewrite the text, and the reverse.
        if ((dirtyFlags & 0x441L) != 0) {

            TextViewBindingAdapter.setText(this.btnFail, dataFailButtonText);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            this.btnFail.setVisibility(dataFailButtonVisibility);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            TextViewBindingAdapter.setText(this.btnScan, dataScanButtonText);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.btnScan.setVisibility(dataScanButtonVisibility);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            TextViewBindingAdapter.setText(this.header, dataHeader);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // Checked state comes from allMarked, while clicks go to allMarkedChangeListener,
            // which is passed no checked state. The next pass covering 0x8 writes allMarked back
            // onto the box.
            CompoundButtonBindingAdapter.setChecked(this.markAll, dataAllMarked);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            TextViewBindingAdapter.setText(this.markAll, dataSelectAllText);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.markAll.setVisibility(dataAllMarkedVisibility);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            this.spacer.setVisibility(dataSpacerVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each branch reads mData at click time and does nothing if it is null; an unknown source
        // id falls through all cases and is ignored.
        switch(sourceId) {
            case 3: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                HeaderActioningViewHolder.Data data = mData;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.scanClick();
                }
                break;
            }
            case 1: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                HeaderActioningViewHolder.Data data = mData;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.allMarkedChangeListener();
                }
                break;
            }
            case 2: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                HeaderActioningViewHolder.Data data = mData;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.failClick();
                }
                break;
            }
        }
    }
}
