/*
 * Binds the slots planner screen's views to a SlotsPlannerMainFragmentViewModel. It shows the zone
 * text, this week's and next week's dates, the color of the next-week bookings date and the
 * visibility of the next-week bookings info, and it sends four clicks to the view model's
 * goToList. setViewModel and the observed view model's property changes each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, calls only the getters the bits select, then writes to the matching views. Bit 0x40 marks
 * a full refresh and is the only bit that attaches the click listeners.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;

public class FragmentSlotsPlannerMainBindingImpl extends FragmentSlotsPlannerMainBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thisweek_main_header, 11);
        sViewsWithIds.put(R.id.thisweek_image, 12);
        sViewsWithIds.put(R.id.thisweek_header, 13);
        sViewsWithIds.put(R.id.bookings_image_this_week, 14);
        sViewsWithIds.put(R.id.bookings_header_this_week, 15);
        sViewsWithIds.put(R.id.nextweek_main_header, 16);
        sViewsWithIds.put(R.id.nextweek_image, 17);
        sViewsWithIds.put(R.id.nextweek_header, 18);
        sViewsWithIds.put(R.id.bookings_image_next_week, 19);
        sViewsWithIds.put(R.id.bookings_header_next_week, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback116;
    /**
     * One click listener per clickable card, each built with the source id that
     * _internalCallbackOnClick switches on: mCallback113 carries 1, 114 carries 2, 115 carries 3
     * and 116 carries 4.
     */
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback113;

    public FragmentSlotsPlannerMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 21 slots. Slot 0 is the root layout, slots 1–10 are the views
        // located by tag, and slots 11–20 are those listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSlotsPlannerMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 holds the view model, which is
        // registered in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tag-located views (slots 0–10) have their tags cleared here; the ID-located
        // views keep theirs.
        this.bookingsDateNextWeek.setTag(null);
        this.bookingsInfoNextWeek.setTag(null);
        this.bookingsInfoThisWeek.setTag(null);
        this.bookingsNextWeek.setTag(null);
        this.bookingsThisWeek.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextweek.setTag(null);
        this.nextweekInfo.setTag(null);
        this.thisweek.setTag(null);
        this.thisweekInfo.setTag(null);
        this.zoneText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new com.mirenix.driver.generated.callback.OnClickListener(this, 4);
        mCallback114 = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        mCallback115 = new com.mirenix.driver.generated.callback.OnClickListener(this, 3);
        mCallback113 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x40 and schedules the first pass, so
        // every bound view is filled and all four listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x40 is enough for a full refresh because every mask tested in
        // executeBindings includes 0x40.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any change until the next executeBindings zeroes the flags.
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
        // 342 is the only variable id this binding accepts, and it routes to setViewModel. Any
        // other id returns false so the caller knows nothing was applied.
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.SlotsPlannerMainFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.SlotsPlannerMainFragmentViewModel ViewModel) {
        // Points observation slot 0 at the new view model, so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every read mask, so a new view model makes executeBindings
            // re-read all five getters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.SlotsPlannerMainFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.SlotsPlannerMainFragmentViewModel ViewModel, int fieldId) {
        // Maps a view model property id to its dirty bit; fieldId 0 means the whole object changed
        // and sets 0x1. Returning true asks for a rebind, while an unknown id returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 358) {
            // Per the mapping, 0x2 feeds the 0x43 mask that re-reads zoneText. Likewise 0x4 feeds
            // thisWeeksDates, 0x8 nextWeeksDates, 0x10 bookingOpenVisibility and 0x20
            // bookingsTextColor.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step. A change that arrives while the views
        // below are being written then sets a fresh bit and leads to another pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model is null. Text is then set to null, visibility
        // to 0 (View.VISIBLE) and text color to 0 (fully transparent).
        java.lang.String viewModelThisWeeksDates = null;
        int viewModelBookingsTextColor = 0;
        java.lang.String viewModelZoneText = null;
        int viewModelBookingOpenVisibility = 0;
        java.lang.String viewModelNextWeeksDates = null;
        // Reads mViewModel once, so every getter below and the null checks use the same object.
        com.mirenix.driver.ui.viewModel.SlotsPlannerMainFragmentViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits. With none set, no getter is called and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 is 0x40 | 0x10 | 0x1, so visibility is re-read on a full refresh, a
            // bookingOpenVisibility change or a new view model.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookingOpenVisibility
                        viewModelBookingOpenVisibility = viewModel.getBookingOpenVisibility();
                    }
            }
            // 0x49 is 0x40 | 0x8 | 0x1, so nextWeeksDates is re-read only for its own bit, a new
            // view model or a full refresh.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextWeeksDates
                        viewModelNextWeeksDates = viewModel.getNextWeeksDates();
                    }
            }
            // 0x61 is 0x40 | 0x20 | 0x1, covering the bookingsTextColor bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookingsTextColor
                        viewModelBookingsTextColor = viewModel.getBookingsTextColor();
                    }
            }
            // 0x45 is 0x40 | 0x4 | 0x1, covering the thisWeeksDates bit.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thisWeeksDates
                        viewModelThisWeeksDates = viewModel.getThisWeeksDates();
                    }
            }
            // 0x43 is 0x40 | 0x2 | 0x1, covering the zoneText bit.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zoneText
                        viewModelZoneText = viewModel.getZoneText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // bookingsDateNextWeek takes its color from bookingsTextColor but its text from
            // nextWeeksDates below, so each of the two properties updates only its own aspect of
            // that view.
            this.bookingsDateNextWeek.setTextColor(viewModelBookingsTextColor);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The next-week date string feeds two views, the bookings date and the next-week card
            // info.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingsDateNextWeek, viewModelNextWeeksDates);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextweekInfo, viewModelNextWeeksDates);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Only the next-week bookings info has its visibility bound; the this-week one is
            // always left visible.
            this.bookingsInfoNextWeek.setVisibility(viewModelBookingOpenVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The this-week date string likewise feeds both the bookings info and the this-week
            // card info.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingsInfoThisWeek, viewModelThisWeeksDates);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisweekInfo, viewModelThisWeeksDates);
        }
        // Listeners are attached only on a full refresh. They read mViewModel when clicked, so
        // swapping the view model needs no re-attach.
        if ((dirtyFlags & 0x40L) != 0) {

            this.bookingsNextWeek.setOnClickListener(mCallback116);
            this.bookingsThisWeek.setOnClickListener(mCallback114);
            this.nextweek.setOnClickListener(mCallback115);
            this.thisweek.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoneText, viewModelZoneText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId maps to a card: 1 thisweek, 2 bookingsThisWeek, 3 nextweek, 4 bookingsNextWeek.
        // Each case copies mViewModel into a local and does nothing if it is null; an unmatched id
        // also does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SlotsPlannerMainFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToList(false/*forNextWeek*/, false/*openBookingsOnly*/);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SlotsPlannerMainFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Same week as case 1, but from the bookings card, so openBookingsOnly is
                    // true.
                    viewModel.goToList(false/*forNextWeek*/, true/*openBookingsOnly*/);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SlotsPlannerMainFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToList(true/*forNextWeek*/, false/*openBookingsOnly*/);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SlotsPlannerMainFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Next week with open bookings only, the combination used by the
                    // bookingsNextWeek card.
                    viewModel.goToList(true/*forNextWeek*/, true/*openBookingsOnly*/);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.zoneText
        flag 2 (0x4L): viewModel.thisWeeksDates
        flag 3 (0x8L): viewModel.nextWeeksDates
        flag 4 (0x10L): viewModel.bookingOpenVisibility
        flag 5 (0x20L): viewModel.bookingsTextColor
        flag 6 (0x40L): null
    flag mapping end*/
}
