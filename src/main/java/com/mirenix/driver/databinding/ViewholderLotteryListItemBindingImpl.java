/*
 * Concrete binding for the lottery list row: it copies values from LotteryListItemViewHolder.Data
 * into the row's views and routes card clicks back to the model. A 64-bit mDirtyFlags mask records
 * what changed. setData marks the whole model, onChangeData marks one property when the observed
 * model reports a change, and invalidateAll marks everything. Each of these requests a rebind.
 * executeBindings later takes and clears the mask under a lock, calls only the getters whose bits
 * are set and pushes the results to the matching views. The click listener is attached during a
 * full rebind and reads the model at click time instead of capturing it.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;

public class ViewholderLotteryListItemBindingImpl extends ViewholderLotteryListItemBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    /**
     * This row has no included layouts, so the include table is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 29 of the array that mapBindings fills, so these views are
        // found by id. Slots 0 to 13 hold the views that have binding expressions, and the
        // constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottery_card_title_layout, 14);
        sViewsWithIds.put(R.id.lottery_card_time_earning_layout, 15);
        sViewsWithIds.put(R.id.timeLayout, 16);
        sViewsWithIds.put(R.id.guideline3, 17);
        sViewsWithIds.put(R.id.guideline4, 18);
        sViewsWithIds.put(R.id.lottery_timer_icon, 19);
        sViewsWithIds.put(R.id.lottery_expire_label, 20);
        sViewsWithIds.put(R.id.lottery_card_minutes, 21);
        sViewsWithIds.put(R.id.lottery_card_seconds, 22);
        sViewsWithIds.put(R.id.guideline5, 23);
        sViewsWithIds.put(R.id.earnings_layout, 24);
        sViewsWithIds.put(R.id.lottery_card_status_layout, 25);
        sViewsWithIds.put(R.id.lottery_card_details, 26);
        sViewsWithIds.put(R.id.lottery_card_parcel_spacer, 27);
        sViewsWithIds.put(R.id.lottery_card_expired_layout, 28);
        sViewsWithIds.put(R.id.lottery_expire_icon, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 4 of the binding array has no public field. It is only shown or hidden through
     * plusVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;

    public ViewholderLotteryListItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the binding array at 30 so slots 0 to 29 exist. The private constructor then picks
        // each view out by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ViewholderLotteryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, index 0, where setData registers the model and
        // which onFieldChange handles. The slot order passed here must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        // Clears the tag of each view in slots 0 to 13 now that it has been placed in its field.
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.lotteryCardAddress.setTag(null);
        this.lotteryCardDistance.setTag(null);
        this.lotteryCardEarnings.setTag(null);
        this.lotteryCardName.setTag(null);
        this.lotteryCardParcels.setTag(null);
        this.lotteryCardRateLayout.setTag(null);
        this.lotteryCardRateVehicleImage.setTag(null);
        this.lotteryCardStatus.setTag(null);
        this.lotteryCardview.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rateEstimateLayout.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback82 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        // Requests a full rebind, so the first executeBindings pass fills every view and attaches
        // the click listener even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is bit 14, and every mask tested in executeBindings includes it, so the
                // next pass updates all views and sets the card listener. Assigning the value
                // instead of OR-ing it is enough, because this one bit already reaches every
                // branch.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a rebind was requested that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports whether the id belongs to this layout. For any id other than 77, nothing changes
        // and false is returned. A value that is not a Data throws ClassCastException at the cast.
        boolean variableSet = true;
        // 77: data
        if (77 == variableId) {
            setData((com.mirenix.driver.ui.viewholder.LotteryListItemViewHolder.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mirenix.driver.ui.viewholder.LotteryListItemViewHolder.Data Data) {
        // Moves the change listener in local slot 0 from the old model to this one, so later
        // property changes from the new model reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0 appears in every view mask except the listener-only check. A new model
            // therefore refreshes all text, visibility, image and constraint bindings but does not
            // reattach the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's data property under id 77, then schedules the
        // rebind.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the model, is ever registered, so any other slot is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.mirenix.driver.ui.viewholder.LotteryListItemViewHolder.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.mirenix.driver.ui.viewholder.LotteryListItemViewHolder.Data Data, int fieldId) {
        // Field id 0 means every property changed, so it sets bit 0 just like a new model. Each
        // other recognised id sets one bit that executeBindings pairs with a single getter.
        // Example: id 319 sets 0x2, and only mask 0x4003 contains that bit, so only getTitle is
        // called again and only lotteryCardName is updated. An unknown id returns false and marks
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 319) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 337) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 296) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 323) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the same lock the setters use. A change that arrives
        // while views are being updated sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFirstAddress = null;
        int dataDividerVisibility = 0;
        java.lang.String dataTitle = null;
        int dataPlusDividerVisibility = 0;
        int dataEstimateLayoutVisibility = 0;
        java.lang.String dataTotalParcels = null;
        int dataPlusVisibility = 0;
        java.lang.String dataStatus = null;
        boolean dataRateConstraint = false;
        java.lang.String dataTotalDistance = null;
        int dataVehicleImage = 0;
        java.lang.String dataEstimate = null;
        int dataShowRateLayout = 0;
        // The model is read once into a local, so every getter in this pass uses the same object
        // even if setData runs at the same time.
        com.mirenix.driver.ui.viewholder.LotteryListItemViewHolder.Data data = mData;

        // 0x7fff covers bits 0 to 14, which are all the bits this class ever sets.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // With a null model no getter runs. Strings stay null, visibility values stay 0
                // (View.VISIBLE), the rate constraint stays false and the vehicle image stays 0,
                // and these defaults are still written to the views below.
                if (data != null) {
                    // Each read mask combines the property's own bit with bit 0 (new model) and
                    // bit 14 (full rebind). For example, 0x6001 is bits 0, 13 and 14.
                    if ((dirtyFlags & 0x6001L) != 0) {
                        // read data.firstAddress
                        dataFirstAddress = data.getFirstAddress();
                    }
                    if ((dirtyFlags & 0x4005L) != 0) {
                        // read data.dividerVisibility
                        dataDividerVisibility = data.getDividerVisibility();
                    }
                    if ((dirtyFlags & 0x4003L) != 0) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
                    if ((dirtyFlags & 0x4011L) != 0) {
                        // read data.plusDividerVisibility
                        dataPlusDividerVisibility = data.getPlusDividerVisibility();
                    }
                    if ((dirtyFlags & 0x4021L) != 0) {
                        // read data.estimateLayoutVisibility
                        dataEstimateLayoutVisibility = data.getEstimateLayoutVisibility();
                    }
                    if ((dirtyFlags & 0x4801L) != 0) {
                        // read data.totalParcels
                        dataTotalParcels = data.getTotalParcels();
                    }
                    if ((dirtyFlags & 0x4009L) != 0) {
                        // read data.plusVisibility
                        dataPlusVisibility = data.getPlusVisibility();
                    }
                    if ((dirtyFlags & 0x4401L) != 0) {
                        // read data.status
                        dataStatus = data.getStatus();
                    }
                    if ((dirtyFlags & 0x4041L) != 0) {
                        // read data.rateConstraint
                        dataRateConstraint = data.getRateConstraint();
                    }
                    if ((dirtyFlags & 0x5001L) != 0) {
                        // read data.totalDistance
                        dataTotalDistance = data.getTotalDistance();
                    }
                    if ((dirtyFlags & 0x4101L) != 0) {
                        // read data.vehicleImage
                        dataVehicleImage = data.getVehicleImage();
                    }
                    if ((dirtyFlags & 0x4201L) != 0) {
                        // read data.estimate
                        dataEstimate = data.getEstimate();
                    }
                    if ((dirtyFlags & 0x4081L) != 0) {
                        // read data.showRateLayout
                        dataShowRateLayout = data.getShowRateLayout();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6001L) != 0) {

            // The view writes reuse the read masks above, so a view is only touched in a pass that
            // has just read its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotteryCardAddress, dataFirstAddress);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotteryCardDistance, dataTotalDistance);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            this.divider1.setVisibility(dataDividerVisibility);
        }
        if ((dirtyFlags & 0x4003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotteryCardName, dataTitle);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            this.rateEstimateLayout.setVisibility(dataEstimateLayoutVisibility);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotteryCardEarnings, dataEstimate);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            this.divider2.setVisibility(dataPlusDividerVisibility);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotteryCardParcels, dataTotalParcels);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            // Two properties drive lotteryCardRateLayout: rateConstraint through this adapter and
            // showRateLayout through visibility. Each is gated by its own bit, so a change to one
            // reruns only its own call.
            com.mirenix.driver.utils.BindingAdaptersKt.setLotteryEndConstraint(this.lotteryCardRateLayout, dataRateConstraint);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            this.lotteryCardRateLayout.setVisibility(dataShowRateLayout);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setImage(this.lotteryCardRateVehicleImage, dataVehicleImage);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotteryCardStatus, dataStatus);
        }
        // Only bit 14 gates the listener, so it is attached on the first pass and after
        // invalidateAll, not after setData or property changes. That is enough because the
        // listener does not hold the model.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.lotteryCardview.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            this.mboundView4.setVisibility(dataPlusVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirenix.driver.ui.viewholder.LotteryListItemViewHolder.Data data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;

        // sourceId is not checked because this layout has a single click callback. A null model
        // makes the click do nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            data.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.title
        flag 2 (0x3L): data.dividerVisibility
        flag 3 (0x4L): data.plusVisibility
        flag 4 (0x5L): data.plusDividerVisibility
        flag 5 (0x6L): data.estimateLayoutVisibility
        flag 6 (0x7L): data.rateConstraint
        flag 7 (0x8L): data.showRateLayout
        flag 8 (0x9L): data.vehicleImage
        flag 9 (0xaL): data.estimate
        flag 10 (0xbL): data.status
        flag 11 (0xcL): data.totalParcels
        flag 12 (0xdL): data.totalDistance
        flag 13 (0xeL): data.firstAddress
        flag 14 (0xfL): null
    flag mapping end*/
}
