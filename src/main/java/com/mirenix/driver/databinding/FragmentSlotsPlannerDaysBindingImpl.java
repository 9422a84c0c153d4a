/*
 * Binds the slots planner layout to a SlotsPlannerDaysFragmentViewModel: a header, a zone text,
 * seven included day tabs, a slot grid RecyclerView, confirm and fully-booked indicators, and an
 * included withdrawal layout. setViewModel registers the view model and marks it dirty, and later
 * property changes arrive through onFieldChange, which sets one bit per property in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, calls only the getters whose bits
 * are set, writes the values into views and included bindings, then runs the included bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach all eight includes, and a
 * withdrawal button click calls confirmClicked on the view model.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;

/**
 * Also serves as the Listener for the click callback it creates, so clicks on the withdrawal
 * button come back into _internalCallbackOnClick on this instance.
 */
public class FragmentSlotsPlannerDaysBindingImpl extends FragmentSlotsPlannerDaysBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    /**
     * Records which included layouts sit inside which parent slot, so that mapBindings can create
     * their bindings and store them at the listed indices of the 20-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that are located by resource id; each entry maps an id to its slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 20 matches the slot count passed to mapBindings, so valid slots run from 0
        // to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slot 0, the root view, contains a single slot_withdrawal_layout include, and its binding
        // is stored in slot 18.
        sIncludes.setIncludes(0, 
            new String[] {"slot_withdrawal_layout"},
            new int[] {18},
            new int[] {R.layout.slot_withdrawal_layout});
        // Slot 3 hosts seven includes of the same slot_day_info_tab layout in slots 11 to 17, and
        // the super call receives each of them as a separate SlotDayInfoTabBinding argument.
        sIncludes.setIncludes(3, 
            new String[] {"slot_day_info_tab", "slot_day_info_tab", "slot_day_info_tab", "slot_day_info_tab", "slot_day_info_tab", "slot_day_info_tab", "slot_day_info_tab"},
            new int[] {11, 12, 13, 14, 15, 16, 17},
            new int[] {R.layout.slot_day_info_tab, R.layout.slot_day_info_tab, R.layout.slot_day_info_tab, R.layout.slot_day_info_tab, R.layout.slot_day_info_tab, R.layout.slot_day_info_tab, R.layout.slot_day_info_tab});
        sViewsWithIds = new android.util.SparseIntArray();
        // The confirm_count_layout view lands in slot 19, which the super call then reads as
        // bindings[19].
        sViewsWithIds.put(R.id.confirm_count_layout, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener that is created once in the constructor and attached to withdrawalButton only
     * during a full invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated root and fills a 20-element array with views and included
     * bindings, following sIncludes and sViewsWithIds, and the private constructor then unpacks
     * that array.
     */
    public FragmentSlotsPlannerDaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both static tables are filled in the static block before any instance can exist, so
        // mapBindings always finds them ready.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each slot's view or included binding to the superclass, then clears tags, links the
     * includes, creates the click callback and marks everything dirty, in that order.
     */
    private FragmentSlotsPlannerDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots that this binding reserves, and
        // onFieldChange uses ids 0 to 8 for the eight includes and the view model.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.mirenix.driver.databinding.SlotDayInfoTabBinding) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.mirenix.driver.databinding.SlotDayInfoTabBinding) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.mirenix.driver.databinding.SlotDayInfoTabBinding) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.mirenix.driver.databinding.SlotDayInfoTabBinding) bindings[17]
            , (com.mirenix.driver.databinding.SlotDayInfoTabBinding) bindings[14]
            , (com.mirenix.driver.databinding.SlotDayInfoTabBinding) bindings[12]
            , (com.mirenix.driver.databinding.SlotDayInfoTabBinding) bindings[13]
            , (android.widget.Button) bindings[10]
            , (com.mirenix.driver.databinding.SlotWithdrawalLayoutBinding) bindings[18]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find each bound view, so
        // those markers do not stay on the live views.
        this.confirmCount.setTag(null);
        this.confirmInfo.setTag(null);
        this.confirmLayout.setTag(null);
        this.daysLayout.setTag(null);
        // Included bindings are not views, so instead of setTag they go through
        // setContainedBinding, which registers each one as contained by this binding.
        setContainedBinding(this.fridayLayout);
        this.fullyBooked.setTag(null);
        this.info.setTag(null);
        // The root ConstraintLayout is not one of the super arguments, so it is cast from slot 0
        // here and kept in a private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.mondayLayout);
        this.noSlots.setTag(null);
        setContainedBinding(this.saturdayLayout);
        this.slotsRecycler.setTag(null);
        setContainedBinding(this.sundayLayout);
        setContainedBinding(this.thursdayLayout);
        setContainedBinding(this.tuesdayLayout);
        setContainedBinding(this.wednesdayLayout);
        this.withdrawalButton.setTag(null);
        // withdrawalLayout comes from slot 18 of the root's include list, while the day tabs come
        // from the includes under slot 3.
        setContainedBinding(this.withdrawalLayout);
        this.zoneText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        // Marks the binding fully dirty, including bit 49, which attaches the click listener, and
        // schedules the first pass; mCallback1 is assigned just before, so it is ready when that
        // pass attaches it.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 49 alone instead of OR-ing it in; that is enough because every
     * update mask in executeBindings contains bit 49, so the next pass calls every getter and
     * rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000000000L;
        }
        // Each include is invalidated as well, so its own views are fully rewritten when
        // executeBindingsOn runs it at the end of the next pass.
        mondayLayout.invalidateAll();
        tuesdayLayout.invalidateAll();
        wednesdayLayout.invalidateAll();
        thursdayLayout.invalidateAll();
        fridayLayout.invalidateAll();
        saturdayLayout.invalidateAll();
        sundayLayout.invalidateAll();
        withdrawalLayout.invalidateAll();
        // Schedules the executeBindings pass that consumes the flags set above.
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own flags are nonzero or any of the eight includes
     * reports pending work; only the read of the own flags is done under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are polled in a fixed order, and the first one with pending work ends the
        // check early.
        if (mondayLayout.hasPendingBindings()) {
            return true;
        }
        if (tuesdayLayout.hasPendingBindings()) {
            return true;
        }
        if (wednesdayLayout.hasPendingBindings()) {
            return true;
        }
        if (thursdayLayout.hasPendingBindings()) {
            return true;
        }
        if (fridayLayout.hasPendingBindings()) {
            return true;
        }
        if (saturdayLayout.hasPendingBindings()) {
            return true;
        }
        if (sundayLayout.hasPendingBindings()) {
            return true;
        }
        if (withdrawalLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 342, the same id that setViewModel notifies, is accepted; any other id
     * leaves the binding unchanged and returns false, which tells the caller it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (342 == variableId) {
            // The cast throws ClassCastException if an object of another type arrives under this
            // id.
            setViewModel((com.mirenix.driver.ui.viewModel.SlotsPlannerDaysFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; in that case the next pass skips every getter, so views receive null text,
     * colour 0 and visibility 0.
     */
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.SlotsPlannerDaysFragmentViewModel ViewModel) {
        // Registers the new object under local slot 8, so its property changes come back through
        // case 8 of onFieldChange, and the object previously held in that slot stops reporting.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is part of every view-model update mask, so this one bit makes the next pass
            // call all getters; only the withdrawal button listener, which is gated by bit 49
            // alone, stays as it is.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the view model variable itself has been replaced.
        notifyPropertyChanged(342);
        // Schedules executeBindings so that the new bit takes effect.
        super.requestRebind();
    }

    /**
     * Passes the same owner on to every include, so the whole tree observes with one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mondayLayout.setLifecycleOwner(lifecycleOwner);
        tuesdayLayout.setLifecycleOwner(lifecycleOwner);
        wednesdayLayout.setLifecycleOwner(lifecycleOwner);
        thursdayLayout.setLifecycleOwner(lifecycleOwner);
        fridayLayout.setLifecycleOwner(lifecycleOwner);
        saturdayLayout.setLifecycleOwner(lifecycleOwner);
        sundayLayout.setLifecycleOwner(lifecycleOwner);
        withdrawalLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by the local slot under which the source object was registered: slots 0 to 7
     * are the includes and slot 8 is the view model, and a true return makes the library schedule
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSundayLayout((com.mirenix.driver.databinding.SlotDayInfoTabBinding) object, fieldId);
            case 1 :
                return onChangeWithdrawalLayout((com.mirenix.driver.databinding.SlotWithdrawalLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMondayLayout((com.mirenix.driver.databinding.SlotDayInfoTabBinding) object, fieldId);
            case 3 :
                return onChangeWednesdayLayout((com.mirenix.driver.databinding.SlotDayInfoTabBinding) object, fieldId);
            case 4 :
                return onChangeTuesdayLayout((com.mirenix.driver.databinding.SlotDayInfoTabBinding) object, fieldId);
            case 5 :
                return onChangeThursdayLayout((com.mirenix.driver.databinding.SlotDayInfoTabBinding) object, fieldId);
            case 6 :
                return onChangeSaturdayLayout((com.mirenix.driver.databinding.SlotDayInfoTabBinding) object, fieldId);
            case 7 :
                return onChangeFridayLayout((com.mirenix.driver.databinding.SlotDayInfoTabBinding) object, fieldId);
            case 8 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.SlotsPlannerDaysFragmentViewModel) object, fieldId);
        }
        // A change from an unknown slot reports nothing and requests no rebind.
        return false;
    }
    /**
     * Records only fieldId 0, a change of the whole object, as bit 0; no update in executeBindings
     * tests bit 0, so its effect is to make hasPendingBindings true until the next pass clears the
     * flags.
     */
    private boolean onChangeSundayLayout(com.mirenix.driver.databinding.SlotDayInfoTabBinding SundayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the withdrawal include and records the change in bit 1.
     */
    private boolean onChangeWithdrawalLayout(com.mirenix.driver.databinding.SlotWithdrawalLayoutBinding WithdrawalLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Monday's tab uses bit 2; the tabs' bits follow the local slot order in the switch, not
     * weekday order, so Wednesday's is bit 3 and Tuesday's is bit 4.
     */
    private boolean onChangeMondayLayout(com.mirenix.driver.databinding.SlotDayInfoTabBinding MondayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWednesdayLayout(com.mirenix.driver.databinding.SlotDayInfoTabBinding WednesdayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTuesdayLayout(com.mirenix.driver.databinding.SlotDayInfoTabBinding TuesdayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Thursday's tab uses slot and bit 5.
     */
    private boolean onChangeThursdayLayout(com.mirenix.driver.databinding.SlotDayInfoTabBinding ThursdayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Saturday's tab uses slot and bit 6, and Friday's below uses slot and bit 7.
     */
    private boolean onChangeSaturdayLayout(com.mirenix.driver.databinding.SlotDayInfoTabBinding SaturdayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFridayLayout(com.mirenix.driver.databinding.SlotDayInfoTabBinding FridayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Turns each view-model property id into its own bit. fieldId 0 sets bit 8, the same bit
     * setViewModel sets, so every getter is called again. For example, fieldId 358 sets 0x200, and
     * in executeBindings only the 0x2000000000300 mask contains that bit, so a change there calls
     * getZoneText and updates zoneText and nothing else.
     */
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.SlotsPlannerDaysFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 358) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 142) {
            // fieldId 142 sets bit 10, which gates the header text shown in info.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 170) {
            // Ids 170, 173, 171 and 172 set bits 11 to 14, which are Monday's colour, month, date
            // and day; each later weekday takes the next four bits in that same order, up to
            // Sunday's bits 35 to 38.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 328) {
            synchronized(this) {
                    // Tuesday starts at bit 15, through ids 328, 331, 329 and 330.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 329) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 330) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 349) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 352) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 313) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 316) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 314) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 315) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == 304) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == 302) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == 303) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    // Bit 39 updates only the confirmCount text, while the visibility of that view
                    // comes from bit 40.
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    // Bit 40 drives the visibility of both confirmCount and confirmInfo, so one
                    // property change updates two views.
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        else if (fieldId == 282) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    // Bit 43 gates the setRecyclerViewAdapter call, and bit 44, from id 281, gates
                    // setRecyclerViewData, so a change to the slot list alone does not pass the
                    // adapter again.
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        else if (fieldId == 357) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        else if (fieldId == 356) {
            synchronized(this) {
                    // Bit 48 is the last property bit and bit 49 is the full-invalidation bit;
                    // together they use 50 of the long's 64 bits.
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        // Any other property id is ignored and returns false, so no rebind is requested for it.
        return false;
    }

    /**
     * Applies pending changes in one pass; a view is touched only when its own bit, bit 8 or bit
     * 49 is set. For example, after setViewModel the flags are 0x100, and every mask except the
     * withdrawal button's contains 0x100, so all getters run and all views update once.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being written records fresh bits for the following pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works on a single view model even if setViewModel
        // runs at the same time.
        com.mirenix.driver.ui.viewModel.SlotsPlannerDaysFragmentViewModel viewModel = mViewModel;
        // Defaults are used when the view model is null; each update block below repeats the exact
        // mask of its read block, so a value is written only in a pass that also read it.
        java.lang.Integer viewModelWednesdayCardColor = null;
        int viewModelWednesdayCardColorInt0 = 0;
        java.lang.Integer viewModelThursdayCardColor = null;
        int viewModelThursdayCardColorInt0 = 0;
        java.lang.String viewModelTuesdayMonthString = null;
        java.lang.String viewModelSaturdayDateString = null;
        java.lang.String viewModelSundayDateString = null;
        java.util.List viewModelSlots2 = null;
        java.lang.Integer viewModelMondayCardColor = null;
        int viewModelMondayCardColorInt0 = 0;
        java.lang.String viewModelThursdayMonthString = null;
        java.lang.String viewModelHeaderText = null;
        java.lang.String viewModelSaturdayMonthString = null;
        java.lang.String viewModelConfirmCountString = null;
        int viewModelNotFullyBookedVisibility = 0;
        java.lang.String viewModelMondayMonthString = null;
        java.lang.String viewModelFridayMonthString = null;
        java.lang.String viewModelSundayMonthString = null;
        java.lang.String viewModelThursdayDateString = null;
        java.lang.Integer viewModelFridayCardColor = null;
        int viewModelFridayCardColorInt0 = 0;
        java.lang.Integer viewModelSaturdayCardColor = null;
        int viewModelSaturdayCardColorInt0 = 0;
        java.lang.String viewModelSaturdayDayString = null;
        java.lang.String viewModelMondayDayString = null;
        int viewModelFullyBookedVisibility = 0;
        int viewModelConfirmVisibility = 0;
        java.lang.String viewModelWednesdayDateString = null;
        java.lang.Integer viewModelSundayCardColor = null;
        int viewModelSundayCardColorInt0 = 0;
        int viewModelSlotsRecyclerVisibility = 0;
        java.lang.String viewModelWithdrawCountButtonText = null;
        int viewModelWithdrawVisibility = 0;
        java.lang.String viewModelTuesdayDayString = null;
        int viewModelNoSlotsVisibility = 0;
        java.lang.String viewModelMondayDateString = null;
        java.lang.String viewModelWednesdayDayString = null;
        com.mirenix.driver.ui.adapter.SlotsGridAdapter viewModelAdapter = null;
        java.lang.Integer viewModelTuesdayCardColor = null;
        int viewModelTuesdayCardColorInt0 = 0;
        java.lang.String viewModelWednesdayMonthString = null;
        java.lang.String viewModelFridayDateString = null;
        java.lang.String viewModelSundayDayString = null;
        java.lang.String viewModelThursdayDayString = null;
        java.lang.String viewModelTuesdayDateString = null;
        java.lang.String viewModelFridayDayString = null;
        java.lang.String viewModelZoneText = null;

        // read the view model values whose flags are dirty; missing colours unbox to 0
        if ((dirtyFlags & 0x3ffffffffff00L) != 0) {
            // Each read mask combines bit 49, bit 8 and one property bit; 0x2000000080100, for
            // instance, is bits 49, 19 and 8.
            if ((dirtyFlags & 0x2000000080100L) != 0) {
                if (viewModel != null) {
                    viewModelWednesdayCardColor = viewModel.getWednesdayCardColor();
                }
                viewModelWednesdayCardColorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWednesdayCardColor);
            }
            if ((dirtyFlags & 0x2000000800100L) != 0) {
                if (viewModel != null) {
                    viewModelThursdayCardColor = viewModel.getThursdayCardColor();
                }
                viewModelThursdayCardColorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelThursdayCardColor);
            }
            if ((dirtyFlags & 0x2000000010100L) != 0) {
                if (viewModel != null) {
                    viewModelTuesdayMonthString = viewModel.getTuesdayMonth();
                }
            }
            if ((dirtyFlags & 0x2000200000100L) != 0) {
                if (viewModel != null) {
                    viewModelSaturdayDateString = viewModel.getSaturdayDate();
                }
            }
            if ((dirtyFlags & 0x2002000000100L) != 0) {
                if (viewModel != null) {
                    viewModelSundayDateString = viewModel.getSundayDate();
                }
            }
            if ((dirtyFlags & 0x2100000000100L) != 0) {
                if (viewModel != null) {
                    // The list is only handed to the RecyclerView through setRecyclerViewData
                    // below and is not used anywhere else in this pass.
                    viewModelSlots2 = viewModel.getSlots();
                }
            }
            if ((dirtyFlags & 0x2000000000900L) != 0) {
                if (viewModel != null) {
                    viewModelMondayCardColor = viewModel.getMondayCardColor();
                }
                viewModelMondayCardColorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMondayCardColor);
            }
            if ((dirtyFlags & 0x2000001000100L) != 0) {
                if (viewModel != null) {
                    viewModelThursdayMonthString = viewModel.getThursdayMonth();
                }
            }
            if ((dirtyFlags & 0x2000000000500L) != 0) {
                if (viewModel != null) {
                    viewModelHeaderText = viewModel.getHeaderText();
                }
            }
            if ((dirtyFlags & 0x2000100000100L) != 0) {
                if (viewModel != null) {
                    viewModelSaturdayMonthString = viewModel.getSaturdayMonth();
                }
            }
            if ((dirtyFlags & 0x2008000000100L) != 0) {
                if (viewModel != null) {
                    viewModelConfirmCountString = viewModel.getConfirmCount();
                }
            }
            if ((dirtyFlags & 0x2010000000100L) != 0) {
                if (viewModel != null) {
                    // The visibility getters return int; with a null view model, the default 0
                    // equals View.VISIBLE, so these views show rather than hide.
                    viewModelNotFullyBookedVisibility = viewModel.getNotFullyBookedVisibility();
                }
            }
            if ((dirtyFlags & 0x2000000001100L) != 0) {
                if (viewModel != null) {
                    viewModelMondayMonthString = viewModel.getMondayMonth();
                }
            }
            if ((dirtyFlags & 0x2000010000100L) != 0) {
                if (viewModel != null) {
                    viewModelFridayMonthString = viewModel.getFridayMonth();
                }
            }
            if ((dirtyFlags & 0x2001000000100L) != 0) {
                if (viewModel != null) {
                    viewModelSundayMonthString = viewModel.getSundayMonth();
                }
            }
            if ((dirtyFlags & 0x2000002000100L) != 0) {
                if (viewModel != null) {
                    viewModelThursdayDateString = viewModel.getThursdayDate();
                }
            }
            if ((dirtyFlags & 0x2000008000100L) != 0) {
                if (viewModel != null) {
                    viewModelFridayCardColor = viewModel.getFridayCardColor();
                }
                viewModelFridayCardColorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFridayCardColor);
            }
            if ((dirtyFlags & 0x2000080000100L) != 0) {
                if (viewModel != null) {
                    viewModelSaturdayCardColor = viewModel.getSaturdayCardColor();
                }
                viewModelSaturdayCardColorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaturdayCardColor);
            }
            if ((dirtyFlags & 0x2000400000100L) != 0) {
                if (viewModel != null) {
                    viewModelSaturdayDayString = viewModel.getSaturdayDay();
                }
            }
            if ((dirtyFlags & 0x2000000004100L) != 0) {
                if (viewModel != null) {
                    viewModelMondayDayString = viewModel.getMondayDay();
                }
            }
            if ((dirtyFlags & 0x2020000000100L) != 0) {
                if (viewModel != null) {
                    viewModelFullyBookedVisibility = viewModel.getFullyBookedVisibility();
                }
            }
            if ((dirtyFlags & 0x2400000000100L) != 0) {
                if (viewModel != null) {
                    viewModelConfirmVisibility = viewModel.getConfirmVisibility();
                }
            }
            if ((dirtyFlags & 0x2000000200100L) != 0) {
                if (viewModel != null) {
                    viewModelWednesdayDateString = viewModel.getWednesdayDate();
                }
            }
            if ((dirtyFlags & 0x2000800000100L) != 0) {
                if (viewModel != null) {
                    viewModelSundayCardColor = viewModel.getSundayCardColor();
                }
                viewModelSundayCardColorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSundayCardColor);
            }
            if ((dirtyFlags & 0x2040000000100L) != 0) {
                if (viewModel != null) {
                    viewModelSlotsRecyclerVisibility = viewModel.getSlotsRecyclerVisibility();
                }
            }
            if ((dirtyFlags & 0x3000000000100L) != 0) {
                if (viewModel != null) {
                    // The withdrawal button text has its own bit 48 and goes into the included
                    // withdrawal layout, not into a view of this layout.
                    viewModelWithdrawCountButtonText = viewModel.getWithdrawalCountButtonText();
                }
            }
            if ((dirtyFlags & 0x2800000000100L) != 0) {
                if (viewModel != null) {
                    viewModelWithdrawVisibility = viewModel.getWithdrawalVisibility();
                }
            }
            if ((dirtyFlags & 0x2000000040100L) != 0) {
                if (viewModel != null) {
                    viewModelTuesdayDayString = viewModel.getTuesdayDay();
                }
            }
            if ((dirtyFlags & 0x2200000000100L) != 0) {
                if (viewModel != null) {
                    viewModelNoSlotsVisibility = viewModel.getNoSlotsVisibility();
                }
            }
            if ((dirtyFlags & 0x2000000002100L) != 0) {
                if (viewModel != null) {
                    viewModelMondayDateString = viewModel.getMondayDate();
                }
            }
            if ((dirtyFlags & 0x2000000400100L) != 0) {
                if (viewModel != null) {
                    viewModelWednesdayDayString = viewModel.getWednesdayDay();
                }
            }
            if ((dirtyFlags & 0x2080000000100L) != 0) {
                if (viewModel != null) {
                    viewModelAdapter = viewModel.getAdapter();
                }
            }
            if ((dirtyFlags & 0x2000000008100L) != 0) {
                if (viewModel != null) {
                    viewModelTuesdayCardColor = viewModel.getTuesdayCardColor();
                }
                viewModelTuesdayCardColorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTuesdayCardColor);
            }
            if ((dirtyFlags & 0x2000000100100L) != 0) {
                if (viewModel != null) {
                    viewModelWednesdayMonthString = viewModel.getWednesdayMonth();
                }
            }
            if ((dirtyFlags & 0x2000020000100L) != 0) {
                if (viewModel != null) {
                    viewModelFridayDateString = viewModel.getFridayDate();
                }
            }
            if ((dirtyFlags & 0x2004000000100L) != 0) {
                if (viewModel != null) {
                    viewModelSundayDayString = viewModel.getSundayDay();
                }
            }
            if ((dirtyFlags & 0x2000004000100L) != 0) {
                if (viewModel != null) {
                    viewModelThursdayDayString = viewModel.getThursdayDay();
                }
            }
            if ((dirtyFlags & 0x2000000020100L) != 0) {
                if (viewModel != null) {
                    viewModelTuesdayDateString = viewModel.getTuesdayDate();
                }
            }
            if ((dirtyFlags & 0x2000040000100L) != 0) {
                if (viewModel != null) {
                    viewModelFridayDayString = viewModel.getFridayDay();
                }
            }
            if ((dirtyFlags & 0x2000000000300L) != 0) {
                if (viewModel != null) {
                    viewModelZoneText = viewModel.getZoneText();
                }
            }
        }
        // No update block tests bits 0 to 7, so changes reported by the includes cause no direct
        // view writes in this part of the pass.
        if ((dirtyFlags & 0x2008000000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmCount, viewModelConfirmCountString);
        }
        if ((dirtyFlags & 0x2010000000100L) != 0) {
            // One value drives both confirm views, so they show and hide together.
            this.confirmCount.setVisibility(viewModelNotFullyBookedVisibility);
            this.confirmInfo.setVisibility(viewModelNotFullyBookedVisibility);
        }
        if ((dirtyFlags & 0x2400000000100L) != 0) {
            this.confirmLayout.setVisibility(viewModelConfirmVisibility);
        }
        // The view model itself goes to each day tab through setDayClickListener and to the
        // withdrawal layout through setWithdrawClickListener; it is refreshed only on bit 8 or 49,
        // and a null view model passes null.
        if ((dirtyFlags & 0x2000000000100L) != 0) {
            this.fridayLayout.setDayClickListener(viewModel);
            this.mondayLayout.setDayClickListener(viewModel);
            this.saturdayLayout.setDayClickListener(viewModel);
            this.sundayLayout.setDayClickListener(viewModel);
            this.thursdayLayout.setDayClickListener(viewModel);
            this.tuesdayLayout.setDayClickListener(viewModel);
            this.wednesdayLayout.setDayClickListener(viewModel);
            this.withdrawalLayout.setWithdrawClickListener(viewModel);
        }
        if ((dirtyFlags & 0x2000008000100L) != 0) {
            this.fridayLayout.setCardColor(viewModelFridayCardColorInt0);
        }
        if ((dirtyFlags & 0x2000010000100L) != 0) {
            this.fridayLayout.setMonth(viewModelFridayMonthString);
        }
        if ((dirtyFlags & 0x2000020000100L) != 0) {
            this.fridayLayout.setDate(viewModelFridayDateString);
        }
        if ((dirtyFlags & 0x2000040000100L) != 0) {
            this.fridayLayout.setDay(viewModelFridayDayString);
        }
        if ((dirtyFlags & 0x2020000000100L) != 0) {
            this.fullyBooked.setVisibility(viewModelFullyBookedVisibility);
        }
        if ((dirtyFlags & 0x2000000000500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, viewModelHeaderText);
        }
        if ((dirtyFlags & 0x2000000000900L) != 0) {
            this.mondayLayout.setCardColor(viewModelMondayCardColorInt0);
        }
        if ((dirtyFlags & 0x2000000001100L) != 0) {
            this.mondayLayout.setMonth(viewModelMondayMonthString);
        }
        if ((dirtyFlags & 0x2000000002100L) != 0) {
            this.mondayLayout.setDate(viewModelMondayDateString);
        }
        if ((dirtyFlags & 0x2000000004100L) != 0) {
            this.mondayLayout.setDay(viewModelMondayDayString);
        }
        if ((dirtyFlags & 0x2200000000100L) != 0) {
            this.noSlots.setVisibility(viewModelNoSlotsVisibility);
        }
        if ((dirtyFlags & 0x2000080000100L) != 0) {
            this.saturdayLayout.setCardColor(viewModelSaturdayCardColorInt0);
        }
        if ((dirtyFlags & 0x2000100000100L) != 0) {
            this.saturdayLayout.setMonth(viewModelSaturdayMonthString);
        }
        if ((dirtyFlags & 0x2000200000100L) != 0) {
            this.saturdayLayout.setDate(viewModelSaturdayDateString);
        }
        if ((dirtyFlags & 0x2000400000100L) != 0) {
            this.saturdayLayout.setDay(viewModelSaturdayDayString);
        }
        if ((dirtyFlags & 0x2040000000100L) != 0) {
            this.slotsRecycler.setVisibility(viewModelSlotsRecyclerVisibility);
        }
        // The adapter call comes before the data call, so in a pass where both run, the
        // RecyclerView receives its adapter first.
        if ((dirtyFlags & 0x2080000000100L) != 0) {
            com.mirenix.driver.utils.BindingAdaptersKt.setRecyclerViewAdapter(this.slotsRecycler, viewModelAdapter);
        }
        if ((dirtyFlags & 0x2100000000100L) != 0) {
            com.mirenix.driver.utils.BindingAdaptersKt.setRecyclerViewData(this.slotsRecycler, viewModelSlots2);
        }
        if ((dirtyFlags & 0x2000800000100L) != 0) {
            this.sundayLayout.setCardColor(viewModelSundayCardColorInt0);
        }
        if ((dirtyFlags & 0x2001000000100L) != 0) {
            this.sundayLayout.setMonth(viewModelSundayMonthString);
        }
        if ((dirtyFlags & 0x2002000000100L) != 0) {
            this.sundayLayout.setDate(viewModelSundayDateString);
        }
        if ((dirtyFlags & 0x2004000000100L) != 0) {
            this.sundayLayout.setDay(viewModelSundayDayString);
        }
        if ((dirtyFlags & 0x2000000800100L) != 0) {
            this.thursdayLayout.setCardColor(viewModelThursdayCardColorInt0);
        }
        if ((dirtyFlags & 0x2000001000100L) != 0) {
            this.thursdayLayout.setMonth(viewModelThursdayMonthString);
        }
        if ((dirtyFlags & 0x2000002000100L) != 0) {
            this.thursdayLayout.setDate(viewModelThursdayDateString);
        }
        if ((dirtyFlags & 0x2000004000100L) != 0) {
            this.thursdayLayout.setDay(viewModelThursdayDayString);
        }
        if ((dirtyFlags & 0x2000000008100L) != 0) {
            this.tuesdayLayout.setCardColor(viewModelTuesdayCardColorInt0);
        }
        if ((dirtyFlags & 0x2000000010100L) != 0) {
            this.tuesdayLayout.setMonth(viewModelTuesdayMonthString);
        }
        if ((dirtyFlags & 0x2000000020100L) != 0) {
            this.tuesdayLayout.setDate(viewModelTuesdayDateString);
        }
        if ((dirtyFlags & 0x2000000040100L) != 0) {
            this.tuesdayLayout.setDay(viewModelTuesdayDayString);
        }
        if ((dirtyFlags & 0x2000000080100L) != 0) {
            this.wednesdayLayout.setCardColor(viewModelWednesdayCardColorInt0);
        }
        if ((dirtyFlags & 0x2000000100100L) != 0) {
            this.wednesdayLayout.setMonth(viewModelWednesdayMonthString);
        }
        if ((dirtyFlags & 0x2000000200100L) != 0) {
            this.wednesdayLayout.setDate(viewModelWednesdayDateString);
        }
        if ((dirtyFlags & 0x2000000400100L) != 0) {
            this.wednesdayLayout.setDay(viewModelWednesdayDayString);
        }
        // Only bit 49 attaches the listener, so view-model changes never replace it; it needs no
        // rebinding because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            this.withdrawalButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x2800000000100L) != 0) {
            this.withdrawalLayout.setWithdrawVisibility(viewModelWithdrawVisibility);
        }
        if ((dirtyFlags & 0x3000000000100L) != 0) {
            this.withdrawalLayout.setWithdrawCount(viewModelWithdrawCountButtonText);
        }
        if ((dirtyFlags & 0x2000000000300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoneText, viewModelZoneText);
        }
        // The includes run last, after their variables were set above, so the values given to them
        // are applied in this same pass.
        executeBindingsOn(mondayLayout);
        executeBindingsOn(tuesdayLayout);
        executeBindingsOn(wednesdayLayout);
        executeBindingsOn(thursdayLayout);
        executeBindingsOn(fridayLayout);
        executeBindingsOn(saturdayLayout);
        executeBindingsOn(sundayLayout);
        executeBindingsOn(withdrawalLayout);
    }
    /**
     * Handles clicks from mCallback1; it ignores sourceId and the clicked view, since this binding
     * creates only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirenix.driver.ui.viewModel.SlotsPlannerDaysFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click that arrives before a view model is set, or after it was set to null, is dropped
        // without effect.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.confirmClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): sundayLayout
        flag 1 (0x2L): withdrawalLayout
        flag 2 (0x4L): mondayLayout
        flag 3 (0x8L): wednesdayLayout
        flag 4 (0x10L): tuesdayLayout
        flag 5 (0x20L): thursdayLayout
        flag 6 (0x40L): saturdayLayout
        flag 7 (0x80L): fridayLayout
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): viewModel.zoneText
        flag 10 (0x400L): viewModel.headerText
        flag 11 (0x800L): viewModel.mondayCardColor
        flag 12 (0x1000L): viewModel.mondayMonth
        flag 13 (0x2000L): viewModel.mondayDate
        flag 14 (0x4000L): viewModel.mondayDay
        flag 15 (0x8000L): viewModel.tuesdayCardColor
        flag 16 (0x10000L): viewModel.tuesdayMonth
        flag 17 (0x20000L): viewModel.tuesdayDate
        flag 18 (0x40000L): viewModel.tuesdayDay
        flag 19 (0x80000L): viewModel.wednesdayCardColor
        flag 20 (0x100000L): viewModel.wednesdayMonth
        flag 21 (0x200000L): viewModel.wednesdayDate
        flag 22 (0x400000L): viewModel.wednesdayDay
        flag 23 (0x800000L): viewModel.thursdayCardColor
        flag 24 (0x1000000L): viewModel.thursdayMonth
        flag 25 (0x2000000L): viewModel.thursdayDate
        flag 26 (0x4000000L): viewModel.thursdayDay
        flag 27 (0x8000000L): viewModel.fridayCardColor
        flag 28 (0x10000000L): viewModel.fridayMonth
        flag 29 (0x20000000L): viewModel.fridayDate
        flag 30 (0x40000000L): viewModel.fridayDay
        flag 31 (0x80000000L): viewModel.saturdayCardColor
        flag 32 (0x100000000L): viewModel.saturdayMonth
        flag 33 (0x200000000L): viewModel.saturdayDate
        flag 34 (0x400000000L): viewModel.saturdayDay
        flag 35 (0x800000000L): viewModel.sundayCardColor
        flag 36 (0x1000000000L): viewModel.sundayMonth
        flag 37 (0x2000000000L): viewModel.sundayDate
        flag 38 (0x4000000000L): viewModel.sundayDay
        flag 39 (0x8000000000L): viewModel.confirmCount
        flag 40 (0x10000000000L): viewModel.notFullyBookedVisibility
        flag 41 (0x20000000000L): viewModel.fullyBookedVisibility
        flag 42 (0x40000000000L): viewModel.slotsRecyclerVisibility
        flag 43 (0x80000000000L): viewModel.adapter
        flag 44 (0x100000000000L): viewModel.slots_2
        flag 45 (0x200000000000L): viewModel.noSlotsVisibility
        flag 46 (0x400000000000L): viewModel.confirmVisibility
        flag 47 (0x800000000000L): viewModel.withdrawalVisibility
        flag 48 (0x1000000000000L): viewModel.withdrawalCountButtonText
        flag 49 (0x2000000000000L): invalidate all
    flag mapping end*/
}
