/*
 * Keeps the views of the waypoint detail layout in step with a WaypointDetailViewModel and sends
 * five view clicks back to it. The view model is observed through local field slot 0, and each
 * property change reported to onChangeViewModel sets one bit in mDirtyFlags. executeBindings later
 * calls only the getters, and writes only the views, whose masks match the set bits. Bit 0x1 marks
 * the view model as replaced and bit 0x10000 marks a full refresh, so both are in every mask.
 * mDirtyFlags is touched both by property callbacks and by the rebinding pass, so each access
 * holds the lock on this.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;

/**
 * Implements the generated click callback interface, so that the five OnClickListener objects
 * built in the constructor route each click, by source id, into _internalCallbackOnClick.
 */
public class FragmentWaypointDetailBindingImpl extends FragmentWaypointDetailBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;

        // Maps views that have an id but no binding expression to their slot in the bindings
        // array, which fills slots 13 to 19. mapBindings fills the remaining slots, 0 to 12, from
        // the bound views of the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_progress_view, 13);
        sViewsWithIds.put(R.id.bottomsheet, 14);
        sViewsWithIds.put(R.id.num_contacts_label, 15);
        sViewsWithIds.put(R.id.bottomsheet_container, 16);
        sViewsWithIds.put(R.id.finalized_bottom_sheet, 17);
        sViewsWithIds.put(R.id.summary_btn_container_rule, 18);
        sViewsWithIds.put(R.id.summary_btn_container, 19);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Each listener wraps this binding with a source id from 1 to 5, set in the constructor, which
     * _internalCallbackOnClick switches on. This one carries id 1 and is attached to
     * peekContainer.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    /**
     * Holds one bit per bound property, plus 0x1 for a new view model and 0x10000 for a full
     * refresh. The -1L start value is overwritten by invalidateAll at the end of the constructor,
     * which leaves only 0x10000 set.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and collects 20 views into an array indexed as in sViewsWithIds.
     * The private constructor then casts those entries to the field types.
     */
    public FragmentWaypointDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentWaypointDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the view model, in slot 0, is the only observable
        // this binding registers.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[8], (androidx.core.widget.NestedScrollView) bindings[14], (android.widget.FrameLayout) bindings[16], (android.widget.Button) bindings[9], (android.widget.Button) bindings[10], (android.widget.RelativeLayout) bindings[17], (com.google.android.gms.maps.MapView) bindings[13], (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.LinearLayout) bindings[19], (android.view.View) bindings[18], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]);
        // Clearing the tags removes the binding markers that view mapping relied on, now that
        // every view is held in a field.
        this.addressTextview.setTag(null);
        this.adminAction.setTag(null);
        this.btnCannotCompleteWaypoint.setTag(null);
        this.btnProceed.setTag(null);
        // Slot 11 has no field on the base class, so this subclass keeps its own reference to it
        // for the call click listener and the call visibility.
        this.mboundView11 = (android.widget.ImageButton) bindings[11];
        this.mboundView11.setTag(null);
        this.navigationFab.setTag(null);
        this.numContacts.setTag(null);
        this.numParcels.setTag(null);
        this.parcelsLabel.setTag(null);
        this.peekContainer.setTag(null);
        this.tripBusinessNames.setTag(null);
        this.tripCustomerRef.setTag(null);
        this.tripProgressRoot.setTag(null);
        // Tags the root with this binding, so that a later lookup on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback74 = new com.mirenix.driver.generated.callback.OnClickListener(this, 3);
        mCallback72 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        mCallback76 = new com.mirenix.driver.generated.callback.OnClickListener(this, 5);
        mCallback75 = new com.mirenix.driver.generated.callback.OnClickListener(this, 4);
        mCallback73 = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        // Runs last, so every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10000 alone is enough because every mask in
            // executeBindings includes it, so every getter runs, every view is written and the
            // listeners are attached.
            mDirtyFlags = 0x10000L;
        }
        // Only schedules executeBindings; no view is written here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do. There are no child bindings
            // to query.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 342 is the only variable id accepted; any other id returns false and changes nothing. An
        // object of the wrong type passed with id 342 throws ClassCastException at the cast.
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.WaypointDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.WaypointDetailViewModel ViewModel) {
        // Moves the slot-0 observer from the old view model to the new one, so its later property
        // changes reach onFieldChange. Passing null leaves nothing registered.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is in every mask, so a new view model refreshes every bound value. The listeners
            // are not reattached, because they read mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its view model property changed.
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so changes from any other slot are reported as not
        // handled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.WaypointDetailViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a view model property id into one dirty bit. Field 0 stands for a change to all
     * properties and sets 0x1, which every mask includes. For example, field 238 sets 0x2000, and
     * only the mask 0x12001 used for proceedButtonEnabled tests that bit. Unknown ids return false
     * and schedule nothing.
     */
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.WaypointDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 190) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 220) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 189) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 237) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 238) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 239) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // while the views are being written then sets fresh bits for another pass and is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The views receive these defaults when the view model is null. Texts are set to null, the
        // visibility views get 0, which is View.VISIBLE, the proceed button gets alpha 0f and is
        // disabled, and the address color receives 0.
        int adminActionPendingGetViewModelAdminActionPending = 0;
        com.mirenix.driver.ui.viewModel.WaypointDetailViewModel viewModel = mViewModel;
        java.lang.String cannotCompleteButtonText = null;
        java.lang.String adminActionTextGetViewModelAdminActionText = null;
        int callButtonVisibilityGetViewModelCallButtonVisibility = 0;
        java.lang.String address = null;
        java.lang.String contacts = null;
        int addressBGColorGetViewModelAddressBGColor = 0;
        java.lang.String nav_proceed_buttonText = null;
        java.lang.String parcelsText = null;
        java.lang.String parcelsNumber = null;
        boolean proceedButtonEnabledGetViewModelProceedButtonEnabled = false;
        int cannotCompleteButtonVisibility = 0;
        java.lang.String contactBusinessNames = null;
        float proceedButtonAlphaGetViewModelProceedButtonAlpha = 0f;
        java.lang.String contactCustomerRef = null;

        // 0x1ffff is the union of all 17 bits. Each inner test calls a getter only when its own
        // property bit, 0x1 or 0x10000 is set. After setViewModel the flags are 0x1, so all
        // fifteen getters run.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            if (((dirtyFlags & 0x10041L) != 0) && (viewModel != null)) {
                // read viewModel.parcelsText
                parcelsText = viewModel.getParcelsText();
            }
            if (((dirtyFlags & 0x10081L) != 0) && (viewModel != null)) {
                // read viewModel.numContacts
                contacts = viewModel.getNumContacts();
            }
            if (((dirtyFlags & 0x11001L) != 0) && (viewModel != null)) {
                // read viewModel.proceedButtonAlpha
                proceedButtonAlphaGetViewModelProceedButtonAlpha = viewModel.getProceedButtonAlpha();
            }
            if (((dirtyFlags & 0x10801L) != 0) && (viewModel != null)) {
                // read viewModel.cannotCompleteButtonVisibility
                cannotCompleteButtonVisibility = viewModel.getCannotCompleteButtonVisibility();
            }
            if (((dirtyFlags & 0x12001L) != 0) && (viewModel != null)) {
                // read viewModel.proceedButtonEnabled
                proceedButtonEnabledGetViewModelProceedButtonEnabled = viewModel.getProceedButtonEnabled();
            }
            if (((dirtyFlags & 0x10101L) != 0) && (viewModel != null)) {
                // read viewModel.adminActionText
                adminActionTextGetViewModelAdminActionText = viewModel.getAdminActionText();
            }
            if (((dirtyFlags & 0x14001L) != 0) && (viewModel != null)) {
                // read viewModel.proceedButtonText
                nav_proceed_buttonText = viewModel.getProceedButtonText();
            }
            if (((dirtyFlags & 0x10021L) != 0) && (viewModel != null)) {
                // read viewModel.numParcels
                parcelsNumber = viewModel.getNumParcels();
            }
            if (((dirtyFlags & 0x10201L) != 0) && (viewModel != null)) {
                // read viewModel.adminActionPending
                adminActionPendingGetViewModelAdminActionPending = viewModel.getAdminActionPending();
            }
            if (((dirtyFlags & 0x18001L) != 0) && (viewModel != null)) {
                // read viewModel.callButtonVisibility
                callButtonVisibilityGetViewModelCallButtonVisibility = viewModel.getCallButtonVisibility();
            }
            if (((dirtyFlags & 0x10003L) != 0) && (viewModel != null)) {
                // read viewModel.businessNames
                contactBusinessNames = viewModel.getBusinessNames();
            }
            if (((dirtyFlags & 0x10005L) != 0) && (viewModel != null)) {
                // read viewModel.customerRef
                contactCustomerRef = viewModel.getCustomerRef();
            }
            if (((dirtyFlags & 0x10011L) != 0) && (viewModel != null)) {
                // read viewModel.address
                address = viewModel.getAddress();
            }
            if (((dirtyFlags & 0x10401L) != 0) && (viewModel != null)) {
                // read viewModel.cannotCompleteButtonText
                cannotCompleteButtonText = viewModel.getCannotCompleteButtonText();
            }
            if (((dirtyFlags & 0x10009L) != 0) && (viewModel != null)) {
                // read viewModel.addressBGColor
                addressBGColorGetViewModelAddressBGColor = viewModel.getAddressBGColor();
            }
        }
        // Each view write uses the same mask as its read, so a view is touched only when its value
        // was just fetched.
        if ((dirtyFlags & 0x10009L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setBGColor(this.addressTextview, addressBGColorGetViewModelAddressBGColor);
        }
        if ((dirtyFlags & 0x10011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTextview, address);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adminAction, adminActionTextGetViewModelAdminActionText);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            // The int from getAdminActionPending goes straight to setVisibility, so it must be
            // View.VISIBLE, INVISIBLE or GONE.
            this.adminAction.setVisibility(adminActionPendingGetViewModelAdminActionPending);
        }
        // Listeners are attached only on a full refresh, not when the view model changes, because
        // each callback looks up mViewModel at click time.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.btnCannotCompleteWaypoint.setOnClickListener(mCallback73);
            this.btnProceed.setOnClickListener(mCallback74);
            this.mboundView11.setOnClickListener(mCallback75);
            this.navigationFab.setOnClickListener(mCallback76);
            this.peekContainer.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCannotCompleteWaypoint, cannotCompleteButtonText);
        }
        if ((dirtyFlags & 0x10801L) != 0) {

            this.btnCannotCompleteWaypoint.setVisibility(cannotCompleteButtonVisibility);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            // The alpha is applied only on API level 11 and above. On older builds the value is
            // fetched but not used.
            if (getBuildSdkInt() >= 11) {
                this.btnProceed.setAlpha(proceedButtonAlphaGetViewModelProceedButtonAlpha);
            }
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            this.btnProceed.setEnabled(proceedButtonEnabledGetViewModelProceedButtonEnabled);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnProceed, nav_proceed_buttonText);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // Like adminAction, this takes a raw visibility int from the view model.
            this.mboundView11.setVisibility(callButtonVisibilityGetViewModelCallButtonVisibility);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numContacts, contacts);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numParcels, parcelsNumber);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parcelsLabel, parcelsText);
        }
        if ((dirtyFlags & 0x10003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripBusinessNames, contactBusinessNames);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripCustomerRef, contactCustomerRef);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. An id outside 1 to 5
        // matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                // mViewModel is read and null-checked at click time in every case, so a click
                // before setViewModel, or after the view model is set to null, is dropped.
                com.mirenix.driver.ui.viewModel.WaypointDetailViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.peekContainerClick();
                }
                break;
            }
            case 2: {
                com.mirenix.driver.ui.viewModel.WaypointDetailViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 2 is the cannot-complete button.
                    viewModel.openFailDialog();
                }
                break;
            }
            case 3: {
                com.mirenix.driver.ui.viewModel.WaypointDetailViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 3 is the proceed button.
                    viewModel.onCompleteButtonClick();
                }
                break;
            }
            case 4: {
                com.mirenix.driver.ui.viewModel.WaypointDetailViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 4 is the slot-11 ImageButton.
                    viewModel.onCallClick();
                }
                break;
            }
            case 5: {
                com.mirenix.driver.ui.viewModel.WaypointDetailViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 5 is the navigation FAB.
                    viewModel.onNavClick();
                }
                break;
            }
        }
    }
}
