/*
 * Keeps the lottery detail screen's views in step with a LotteryDetailViewModel and sends taps on
 * the accept and decline buttons back to it. setViewModel registers this binding as an observer of
 * the model. Each property change then arrives through onFieldChange, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock, calls
 * only the getters whose bits are set, and pushes the values into text, visibility and image
 * setters. Bit 0x1 (model replaced) re-reads every model-driven view; bit 0x400000 (full
 * invalidation) does the same and also attaches the click listeners.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;

/**
 * Implements the callback Listener so the two OnClickListener objects created in the constructor
 * report taps, tagged with a source id, to _internalCallbackOnClick.
 */
public class FragmentLotteryDetailBindingImpl extends FragmentLotteryDetailBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to fixed slots 23 to 37 of the bindings array, so mapBindings can place
        // those views where the private constructor expects them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeLayout, 23);
        sViewsWithIds.put(R.id.guideline3, 24);
        sViewsWithIds.put(R.id.guideline4, 25);
        sViewsWithIds.put(R.id.linearLayout5, 26);
        sViewsWithIds.put(R.id.lottery_timer_icon, 27);
        sViewsWithIds.put(R.id.lottery_expire_label, 28);
        sViewsWithIds.put(R.id.linearLayout6, 29);
        sViewsWithIds.put(R.id.linearLayout7, 30);
        sViewsWithIds.put(R.id.linearLayout8, 31);
        sViewsWithIds.put(R.id.textView3, 32);
        sViewsWithIds.put(R.id.textView2, 33);
        sViewsWithIds.put(R.id.textView4, 34);
        sViewsWithIds.put(R.id.lotterys_tab_layout, 35);
        sViewsWithIds.put(R.id.guideline, 36);
        sViewsWithIds.put(R.id.lottery_viewpager, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root (slot 0) and this layout (slot 9) are not passed to the base constructor, so this
     * class holds them itself; slot 9's visibility follows getPlusVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    // State
    private long mDirtyFlags = -1L;

    public FragmentLotteryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the size of the bindings array, covering slots 0 to 37 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private FragmentLotteryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, registered as local
        // field 0 in setViewModel.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[36]
                , (androidx.constraintlayout.widget.Guideline) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[25]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[28]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.TextView) bindings[18]
                , (androidx.viewpager2.widget.ViewPager2) bindings[37]
                , (com.google.android.material.tabs.TabLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.widget.Button) bindings[21]
                , (android.widget.Button) bindings[20]
        );
        // Resets each bound view's tag to null now that the bindings array holds a reference to
        // the view.
        this.divider.setTag(null);
        this.divider2.setTag(null);
        this.firstWaypointDistanceText.setTag(null);
        this.lotteryBusinessName.setTag(null);
        this.lotteryEarningsText.setTag(null);
        this.lotteryExpireIcon.setTag(null);
        this.lotteryExpiredLayout.setTag(null);
        this.lotteryExpiredText.setTag(null);
        this.lotteryMinuteText.setTag(null);
        this.lotteryNumParcelsText.setTag(null);
        this.lotteryParcelAndDistanceLayout.setTag(null);
        this.lotteryRateLayout.setTag(null);
        this.lotteryRateVehicleImage.setTag(null);
        this.lotterySecondsText.setTag(null);
        this.lotteryTimeAndEarningLayout.setTag(null);
        this.lotteryTotalDistanceText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.offerResponseLayout.setTag(null);
        this.rateEstimateLayout.setTag(null);
        this.responseToOffer.setTag(null);
        this.tripAccept.setTag(null);
        this.tripDecline.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback50 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: every mask in executeBindings includes 0x400000, so any
            // other pending bits add nothing.
            mDirtyFlags = 0x400000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations fold into
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit means a rebind is still due; executeBindings clears the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 342 is the viewModel variable id, the same id setViewModel announces. Other ids return
        // false so the caller knows this layout lacks that variable. An object of the wrong type
        // throws ClassCastException on the cast.
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.LotteryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.LotteryDetailViewModel ViewModel) {
        // Moves the change listener from any earlier model to this one under local field id 0;
        // null leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every model mask, so a new model re-reads all of its getters.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.LotteryDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.LotteryDetailViewModel ViewModel, int fieldId) {
        // Field id 0 signals that the whole object changed, so it sets the same bit as a model
        // swap.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 266) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 337) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 323) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // An unrecognised property id returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take the bits and clear them in one locked step; a change that arrives while binding
        // sets fresh bits and is bound on the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults are bound: null texts, and 0 for ints. 0 equals
        // View.VISIBLE, so every visibility-bound view is shown, and setImage receives 0.
        java.lang.String totalParcels = null;
        int dividerVisibility = 0;
        java.lang.String earnings = null;
        java.lang.String distanceToFirstWaypoint = null;
        com.mirenix.driver.ui.viewModel.LotteryDetailViewModel viewModel = mViewModel;
        int expiredLayoutVisibility = 0;
        int expiredIcon = 0;
        java.lang.String businessName = null;
        int notShowResponseButtons = 0;
        int showRateLayoutVisibility = 0;
        int vehicleImage = 0;
        int plusLayoutVisibility = 0;
        java.lang.String expiredText = null;
        int showEarnings = 0;
        java.lang.String responseText = null;
        java.lang.String secondText = null;
        int showResponseButtons = 0;
        java.lang.String totalDistance = null;
        int plusDividerVisibility = 0;
        int showResponseLayoutVisibility = 0;
        java.lang.String minuteText = null;
        int notExpiredLayoutVisibility = 0;

        // 0x7fffff covers all 23 bits in use, 0x1 through 0x400000.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Each mask is 0x400000 | 0x1 | one property bit. Worked: 0x480001 = 0x400000 +
            // 0x80000 + 0x1, and 0x80000 is set only by field id 274, so that change alone
            // re-reads getShowResponseButtons.
            if ((dirtyFlags & 0x480001L) != 0) {
                    showResponseButtons = ((viewModel != null) ? viewModel.getShowResponseButtons() : 0);
            }
            if ((dirtyFlags & 0x408001L) != 0) {
                    totalParcels = ((viewModel != null) ? viewModel.getTotalParcels() : null);
            }
            if ((dirtyFlags & 0x400011L) != 0) {
                    // read viewModel != null ? viewModel.expiredText : null
                    expiredText = ((viewModel != null) ? viewModel.getExpiredText() : null);
            }
            if ((dirtyFlags & 0x400801L) != 0) {
                    showEarnings = ((viewModel != null) ? viewModel.getShowEarnings() : 0);
            }
            if ((dirtyFlags & 0x400041L) != 0) {
                    // read viewModel != null ? viewModel.minuteText : null
                    minuteText = ((viewModel != null) ? viewModel.getMinuteText() : null);
            }
            if ((dirtyFlags & 0x440001L) != 0) {
                    showResponseLayoutVisibility = ((viewModel != null) ? viewModel.getShowResponseLayout() : 0);
            }
            if ((dirtyFlags & 0x404001L) != 0) {
                    // read viewModel != null ? viewModel.earnings : null
                    earnings = ((viewModel != null) ? viewModel.getEarnings() : null);
            }
            if ((dirtyFlags & 0x400101L) != 0) {
                    dividerVisibility = ((viewModel != null) ? viewModel.getDividerVisibility() : 0);
            }
            if ((dirtyFlags & 0x400003L) != 0) {
                    // read viewModel != null ? viewModel.businessName : null
                    businessName = ((viewModel != null) ? viewModel.getBusinessName() : null);
            }
            if ((dirtyFlags & 0x400021L) != 0) {
                    notExpiredLayoutVisibility = ((viewModel != null) ? viewModel.getNotExpiredLayoutVisibility() : 0);
            }
            if ((dirtyFlags & 0x400009L) != 0) {
                    // read viewModel != null ? viewModel.expiredIcon : 0
                    expiredIcon = ((viewModel != null) ? viewModel.getExpiredIcon() : 0);
            }
            if ((dirtyFlags & 0x400005L) != 0) {
                    // read viewModel != null ? viewModel.expiredLayoutVisibility : 0
                    expiredLayoutVisibility = ((viewModel != null) ? viewModel.getExpiredLayoutVisibility() : 0);
            }
            if ((dirtyFlags & 0x410001L) != 0) {
                    distanceToFirstWaypoint = ((viewModel != null) ? viewModel.getDistanceToFirstWaypoint() : null);
            }
            if ((dirtyFlags & 0x402001L) != 0) {
                    vehicleImage = ((viewModel != null) ? viewModel.getVehicleImage() : 0);
            }
            if ((dirtyFlags & 0x400201L) != 0) {
                    plusLayoutVisibility = ((viewModel != null) ? viewModel.getPlusVisibility() : 0);
            }
            if ((dirtyFlags & 0x400081L) != 0) {
                    // read viewModel != null ? viewModel.secondText : null
                    secondText = ((viewModel != null) ? viewModel.getSecondText() : null);
            }
            if ((dirtyFlags & 0x420001L) != 0) {
                    totalDistance = ((viewModel != null) ? viewModel.getTotalDistance() : null);
            }
            if ((dirtyFlags & 0x500001L) != 0) {
                    // read viewModel != null ? viewModel.responseText : null
                    responseText = ((viewModel != null) ? viewModel.getResponseText() : null);
            }
            if ((dirtyFlags & 0x600001L) != 0) {
                    // read viewModel != null ? viewModel.notShowResponseButtons : 0
                    notShowResponseButtons = ((viewModel != null) ? viewModel.getNotShowResponseButtons() : 0);
            }
            if ((dirtyFlags & 0x401001L) != 0) {
                    showRateLayoutVisibility = ((viewModel != null) ? viewModel.getShowRateLayout() : 0);
            }
            if ((dirtyFlags & 0x400401L) != 0) {
                    plusDividerVisibility = ((viewModel != null) ? viewModel.getPlusDividerVisibility() : 0);
            }
        }
        // The setter blocks reuse the getter masks, so a view is only touched when its value was
        // just re-read.
        if ((dirtyFlags & 0x400101L) != 0) {

            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x400401L) != 0) {

            this.divider2.setVisibility(plusDividerVisibility);
        }
        if ((dirtyFlags & 0x410001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstWaypointDistanceText, distanceToFirstWaypoint);
        }
        if ((dirtyFlags & 0x400003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotteryBusinessName, businessName);
        }
        if ((dirtyFlags & 0x404001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotteryEarningsText, earnings);
        }
        if ((dirtyFlags & 0x400009L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setImage(this.lotteryExpireIcon, expiredIcon);
        }
        if ((dirtyFlags & 0x400005L) != 0) {

            this.lotteryExpiredLayout.setVisibility(expiredLayoutVisibility);
        }
        if ((dirtyFlags & 0x400011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotteryExpiredText, expiredText);
        }
        if ((dirtyFlags & 0x400041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotteryMinuteText, minuteText);
        }
        if ((dirtyFlags & 0x408001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotteryNumParcelsText, totalParcels);
        }
        if ((dirtyFlags & 0x400021L) != 0) {

            // One value sets the visibility of both layouts.
            this.lotteryParcelAndDistanceLayout.setVisibility(notExpiredLayoutVisibility);
            this.lotteryTimeAndEarningLayout.setVisibility(notExpiredLayoutVisibility);
        }
        if ((dirtyFlags & 0x401001L) != 0) {

            this.lotteryRateLayout.setVisibility(showRateLayoutVisibility);
        }
        if ((dirtyFlags & 0x402001L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setImage(this.lotteryRateVehicleImage, vehicleImage);
        }
        if ((dirtyFlags & 0x400081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotterySecondsText, secondText);
        }
        if ((dirtyFlags & 0x420001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotteryTotalDistanceText, totalDistance);
        }
        if ((dirtyFlags & 0x400201L) != 0) {

            this.mboundView9.setVisibility(plusLayoutVisibility);
        }
        if ((dirtyFlags & 0x440001L) != 0) {

            this.offerResponseLayout.setVisibility(showResponseLayoutVisibility);
        }
        if ((dirtyFlags & 0x400801L) != 0) {

            this.rateEstimateLayout.setVisibility(showEarnings);
        }
        // The text and visibility of responseToOffer react to different bits: 0x100000 (field id
        // 252) and 0x200000 (field id 188).
        if ((dirtyFlags & 0x500001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responseToOffer, responseText);
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            this.responseToOffer.setVisibility(notShowResponseButtons);
        }
        // Only a full invalidation attaches the listeners. They are fixed objects that read
        // mViewModel at tap time, so a model swap needs no re-attaching.
        if ((dirtyFlags & 0x400000L) != 0) {

            this.tripAccept.setOnClickListener(mCallback51);
            this.tripDecline.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x480001L) != 0) {

            // Both buttons share one visibility value.
            this.tripAccept.setVisibility(showResponseButtons);
            this.tripDecline.setVisibility(showResponseButtons);
        }
    }
    // callback impls: sourceId 1 is tripDecline, 2 is tripAccept
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.mirenix.driver.ui.viewModel.LotteryDetailViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                // With no model bound, the tap is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // false marks the decline button.
                    viewModel.acknowledgeOffer(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mirenix.driver.ui.viewModel.LotteryDetailViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // true marks the accept button.
                    viewModel.acknowledgeOffer(true);
                }
                break;
            }
        }
    }
}
