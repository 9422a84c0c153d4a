/*
 * Keeps the views of one last-mile waypoint row in step with a LastMileWaypointViewHolder.Data
 * object, and sends two button clicks back to that object. setData registers the object for change
 * notices and sets dirty bit 0. Property changes arrive through onFieldChange and onChangeData,
 * and each sets its own bit in mDirtyFlags; invalidateAll sets bit 15. When a rebind runs,
 * executeBindings takes and clears those bits under the object lock. It reads from data and
 * updates only the views whose masks overlap the bits taken. The contactPersons text and the
 * start-navigation button send clicks to _internalCallbackOnClick, which calls onContactClick or
 * onStartClick on whatever data is bound when the click happens.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewholder.LastMileWaypointViewHolder;

/**
 * Implementing the Listener interface lets the two OnClickListener objects built in the
 * constructor report clicks back here, each with its own source id.
 */
public class ViewholderLastMileWaypointBindingImpl extends ViewholderLastMileWaypointBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the bindings-array slot for each view that is found by layout id. These are slots 9 to
     * 14, none of which gets a bound value. Slots 0 to 8 hold the root and the views that
     * executeBindings updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_point_root, 9);
        sViewsWithIds.put(R.id.guideline1, 10);
        sViewsWithIds.put(R.id.card_view, 11);
        sViewsWithIds.put(R.id.map_view, 12);
        sViewsWithIds.put(R.id.parcel_distance_container, 13);
        sViewsWithIds.put(R.id.button_container, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback96;
    /**
     * mCallback96 carries source id 1 and is set on contactPersons; mCallback97 carries source id
     * 2 and is set on startNavigationBtn. The id picks the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback97;

    /**
     * mapBindings walks root and fills an array of 15 slots, one for each view index from 0 to 14.
     * The private constructor then casts each slot to its view type.
     */
    public ViewholderLastMileWaypointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewholderLastMileWaypointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only data, at local field 0, is watched.
        // The casts must follow the parameter order of the base constructor. A slot paired with
        // the wrong position would fail its cast at run time.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.gms.maps.MapView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // Once each bound view is held in a field, its tag is reset to null.
        this.addressText.setTag(null);
        this.contactPersons.setTag(null);
        this.deliveryTypeText.setTag(null);
        this.failText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parcelCount.setTag(null);
        this.startNavigationBtn.setTag(null);
        this.tripTime.setTag(null);
        this.warehouseIcon.setTag(null);
        // Stores this binding as the root's tag, so the binding can later be found from its view.
        setRootTag(root);
        // listeners
        mCallback96 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        mCallback97 = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        // This comes after both listeners exist, so the first rebind, driven by bit 15, has
        // listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here. Every mask checked in
                // executeBindings includes 0x8000, so bit 15 alone refreshes all views and
                // attaches the listeners.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this is true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 77 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (77 == variableId) {
            setData((LastMileWaypointViewHolder.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable LastMileWaypointViewHolder.Data Data) {
        // After this call, a property change on this Data object reaches onFieldChange with local
        // field id 0. Passing a different object replaces the registration held for slot 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0 alone refreshes every bound value, because each property mask in
            // executeBindings includes 0x1. The listeners hang on bit 15 only, so they are not
            // re-set.
            mDirtyFlags |= 0x1L;
        }
        // Announces a change under the same id 77 that setVariable accepts.
        notifyPropertyChanged(77);
        // Asks for a rebind; the bits set above decide which views it touches.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (data) is ever registered, so any other local id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeData((LastMileWaypointViewHolder.Data) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed property id into one dirty bit, as the flag mapping at the end lists. For
     * example, field id 66 sets 0x2, and among the per-view masks only 0x8003 contains it, so only
     * the contactPersons text is read again and set. Field id 0 marks the whole object. Unknown
     * ids set nothing and return false.
     */
    private boolean onChangeData(LastMileWaypointViewHolder.Data Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 344) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 327) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 288) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == 289) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == 290) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock. A change that arrives while views are
            // being updated then sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at its type default and keeps it when data is null. An unbound row
        // then gets null texts, visibilities of 0 (View.VISIBLE), a disabled start button and an
        // address alpha of 0.
        java.lang.String parcelCountDataParcelCountText = null;
        java.lang.String failureTextData = null;
        int warehouseVisibilityData = 0;
        boolean startButtonEnabledData = false;
        int failureVisibilityData = 0;
        float addressTextAlphaData = 0;
        java.lang.String deliveryTypeTextData = null;
        java.lang.String contactPersonsTextData = null;
        int addressTextBackgroundColorData = 0;
        android.graphics.drawable.Drawable startButtonBackgroundData = null;
        java.lang.String startButtonTextData = null;
        int startButtonVisibilityData = 0;
        java.lang.String tripTimeTextData = null;
        java.lang.String addressTextData = null;
        // mData is read once into a local, so every value in this pass comes from the same object
        // even if setData runs meanwhile.
        LastMileWaypointViewHolder.Data data = mData;

        // 0xffff covers all 16 flags; with no bit set, nothing is read.
        if ((dirtyFlags & 0xffffl) != 0) {


            // 0x8041 is flag 0 (data), flag 6 (parcelCountText) and flag 15 (invalidate all). For
            // example, a change to field id 205 sets 0x40. This block then reads the text, and
            // blocks whose masks lack 0x40 are skipped. Each read mask here matches the mask on
            // the matching setter below, so a value is read only when it will be applied.
            if ((dirtyFlags & 0x8041l) != 0) {

                    if (data != null) {
                        // read data.parcelCountText
                        parcelCountDataParcelCountText = data.getParcelCountText();
                    }
            }
            if ((dirtyFlags & 0x8101l) != 0) {

                    if (data != null) {
                        // read data.failureText
                        failureTextData = data.getFailureText();
                    }
            }
            if ((dirtyFlags & 0x8005l) != 0) {

                    if (data != null) {
                        // read data.warehouseVisibility
                        warehouseVisibilityData = data.getWarehouseVisibility();
                    }
            }
            // 0x9001 adds flag 12 to flags 0 and 15, so a change to field id 288 updates only the
            // button's enabled state.
            if ((dirtyFlags & 0x9001l) != 0) {

                    if (data != null) {
                        // read data.startButtonEnabled
                        startButtonEnabledData = data.getStartButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x8201l) != 0) {

                    if (data != null) {
                        // read data.failureVisibility
                        failureVisibilityData = data.getFailureVisibility();
                    }
            }
            if ((dirtyFlags & 0x8009l) != 0) {

                    if (data != null) {
                        // read data.addressTextAlpha
                        addressTextAlphaData = data.getAddressTextAlpha();
                    }
            }
            if ((dirtyFlags & 0x8401l) != 0) {

                    if (data != null) {
                        // read data.deliveryTypeText
                        deliveryTypeTextData = data.getDeliveryTypeText();
                    }
            }
            if ((dirtyFlags & 0x8003l) != 0) {

                    if (data != null) {
                        // read data.contactPersonsText
                        contactPersonsTextData = data.getContactPersonsText();
                    }
            }
            if ((dirtyFlags & 0x8011l) != 0) {

                    if (data != null) {
                        // read data.addressTextBackgroundColor
                        addressTextBackgroundColorData = data.getAddressTextBackgroundColor();
                    }
            }
            if ((dirtyFlags & 0x8801l) != 0) {

                    if (data != null) {
                        // read data.startButtonBackground
                        startButtonBackgroundData = data.getStartButtonBackground();
                    }
            }
            if ((dirtyFlags & 0xa001l) != 0) {

                    if (data != null) {
                        // read data.startButtonText
                        startButtonTextData = data.getStartButtonText();
                    }
            }
            // 0xc001 adds flag 14; button visibility has its own bit, apart from text, background
            // and enabled state.
            if ((dirtyFlags & 0xc001l) != 0) {

                    if (data != null) {
                        // read data.startButtonVisibility
                        startButtonVisibilityData = data.getStartButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x8081l) != 0) {

                    if (data != null) {
                        // read data.tripTimeText
                        tripTimeTextData = data.getTripTimeText();
                    }
            }
            if ((dirtyFlags & 0x8021l) != 0) {

                    if (data != null) {
                        // read data.addressText
                        addressTextData = data.getAddressText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8009l) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                // Alpha is applied only when getBuildSdkInt reports 11 or higher. Below that, the
                // value is read but the view is left alone.
                this.addressText.setAlpha(addressTextAlphaData);
            }
        }
        // The background colour goes through the setBGColor adapter with the int read from data;
        // it is 0 when data is null.
        if ((dirtyFlags & 0x8011l) != 0) {
            // api target 1

            com.mirenix.driver.utils.BindingAdaptersKt.setBGColor(this.addressText, addressTextBackgroundColorData);
        }
        if ((dirtyFlags & 0x8021l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressTextData);
        }
        // Only bit 15 reaches this block, so listeners are attached on invalidateAll, construction
        // included, and not on each setData. They still follow new data because a click reads
        // mData at that moment.
        if ((dirtyFlags & 0x8000l) != 0) {
            // api target 1

            this.contactPersons.setOnClickListener(mCallback96);
            this.startNavigationBtn.setOnClickListener(mCallback97);
        }
        if ((dirtyFlags & 0x8003l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPersons, contactPersonsTextData);
        }
        if ((dirtyFlags & 0x8401l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryTypeText, deliveryTypeTextData);
        }
        // failText has separate bits for its text (flag 8) and visibility (flag 9), so hiding or
        // showing it does not rewrite the text.
        if ((dirtyFlags & 0x8101l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.failText, failureTextData);
        }
        if ((dirtyFlags & 0x8201l) != 0) {
            // api target 1

            this.failText.setVisibility(failureVisibilityData);
        }
        if ((dirtyFlags & 0x8041l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parcelCount, parcelCountDataParcelCountText);
        }
        // The start button takes four independent properties (background, enabled, text,
        // visibility), each on its own bit from 11 to 14.
        if ((dirtyFlags & 0x8801l) != 0) {
            // api target 1

            com.mirenix.driver.utils.BindingAdaptersKt.setBGDrawableButton(this.startNavigationBtn, startButtonBackgroundData);
        }
        if ((dirtyFlags & 0x9001l) != 0) {
            // api target 1

            this.startNavigationBtn.setEnabled(startButtonEnabledData);
        }
        if ((dirtyFlags & 0xa001l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startNavigationBtn, startButtonTextData);
        }
        if ((dirtyFlags & 0xc001l) != 0) {
            // api target 1

            this.startNavigationBtn.setVisibility(startButtonVisibilityData);
        }
        if ((dirtyFlags & 0x8081l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripTime, tripTimeTextData);
        }
        if ((dirtyFlags & 0x8005l) != 0) {
            // api target 1

            this.warehouseIcon.setVisibility(warehouseVisibilityData);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback96 on contactPersons and id 2 from mCallback97 on
        // startNavigationBtn; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                LastMileWaypointViewHolder.Data data = mData;



                dataJavaLangObjectNull = (data) != (null);
                // When no data is bound, the contact click is dropped without error.
                if (dataJavaLangObjectNull) {




                    data.onContactClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                LastMileWaypointViewHolder.Data data = mData;



                dataJavaLangObjectNull = (data) != (null);
                // The start click is likewise ignored when no data is bound.
                if (dataJavaLangObjectNull) {




                    data.onStartClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.contactPersonsText
        flag 2 (0x4L): data.warehouseVisibility
        flag 3 (0x8L): data.addressTextAlpha
        flag 4 (0x10L): data.addressTextBackgroundColor
        flag 5 (0x20L): data.addressText
        flag 6 (0x40L): data.parcelCountText
        flag 7 (0x80L): data.tripTimeText
        flag 8 (0x100L): data.failureText
        flag 9 (0x200L): data.failureVisibility
        flag 10 (0x400L): data.deliveryTypeText
        flag 11 (0x800L): data.startButtonBackground
        flag 12 (0x1000L): data.startButtonEnabled
        flag 13 (0x2000L): data.startButtonText
        flag 14 (0x4000L): data.startButtonVisibility
        flag 15 (0x8000L): null
    flag mapping end*/
}
