/*
 * Keeps the driver summary views in step with a DriverSummaryViewModel and routes button clicks
 * back to it. The constructor collects the root's views into an array, hands them to the parent,
 * builds four click callbacks and then calls invalidateAll. Property changes announced by the
 * registered view model arrive in onFieldChange and onChangeViewModel, which set one bit per
 * property in mDirtyFlags. Replacing the view model sets bit 0. After requestRebind,
 * executeBindings takes and clears the bits, calls only the getters whose bits are set and writes
 * those values into the views. All reads and writes of mDirtyFlags happen inside
 * synchronized(this).
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;

/**
 * Implements the callback Listener so that each click wrapper can call back into
 * _internalCallbackOnClick with its own numeric source id.
 */
public class FragmentDriverSummaryBindingImpl extends FragmentDriverSummaryBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null here and resolves every view directly in
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; the slot numbers match the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 23 to 28 are filled by id lookup, whereas slots 0 to 22 belong to views that carry
        // binding expressions.
        sViewsWithIds.put(R.id.layout_other_picups_info, 23);
        sViewsWithIds.put(R.id.future_route_message, 24);
        sViewsWithIds.put(R.id.available_returns_message, 25);
        sViewsWithIds.put(R.id.layout_online_info, 26);
        sViewsWithIds.put(R.id.guideline3, 27);
        sViewsWithIds.put(R.id.driver_photo_container, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed plain views that get only the request-overlay visibility; they are kept here because
     * the parent class has no field for them.
     */
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * Public entry point used by the library: resolves the 29 view slots under root and then
     * delegates to the private constructor.
     */
    public FragmentDriverSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 29 slots, indices 0 to 28, which covers the highest index used below (28 for
        // driverPhotoContainer).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type in the parent's argument order; a layout change that
     * moves a view to another slot or type would break these casts.
     */
    private FragmentDriverSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single registration slot, 0, used for the view
        // model in setViewModel and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.gms.maps.MapView) bindings[2]
            , (com.mirenix.driver.switchButton.SwitchButton) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (com.mirenix.driver.switchButton.SwitchButton) bindings[18]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the tag that marked each bound view for mapBindings, so the tag can be used for
        // other purposes and is not read again for mapping.
        this.actingAsDescript.setTag(null);
        this.availableReDeliveries.setTag(null);
        this.availableReDeliveriesMessage.setTag(null);
        this.availableReDeliveriesRequest.setTag(null);
        this.availableReturns.setTag(null);
        this.availableReturnsRequest.setTag(null);
        this.badgeLayout.setTag(null);
        this.badgeTextView.setTag(null);
        this.driverMap.setTag(null);
        this.driverOnline.setTag(null);
        this.driverOnlineDescript.setTag(null);
        this.driverPhoto.setTag(null);
        this.futureRequestRoute.setTag(null);
        this.futureRouteViewing.setTag(null);
        // The root view and the four overlay views are kept only here, since only this class
        // updates them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.picupLogo.setTag(null);
        this.picupOrContract.setTag(null);
        this.waypointRequestRoute.setTag(null);
        this.waypointRouteRequesting.setTag(null);
        // Marks the root as belonging to this binding, which is what later lets the library find
        // the binding for this view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        // Each wrapper carries a fixed source id: 2 for the future route button, 3 for
        // re-deliveries, 4 for returns; the id selects the case in _internalCallbackOnClick.
        mCallback48 = new com.mirenix.driver.generated.callback.OnClickListener(this, 3);
        mCallback49 = new com.mirenix.driver.generated.callback.OnClickListener(this, 4);
        // Source id 1 is used by the waypoint route button; the numbers only need to match the
        // switch cases, not the field names.
        mCallback46 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, so that executeBindings sets all views, texts and click
        // listeners even if no view model has been set yet.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags: only bit 18 is left set. Every mask in executeBindings
     * includes 0x40000, so this refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 18 is also the only condition for attaching the click listeners, so they are
                // set on this full pass and never on a partial one.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Reports whether any bit is still waiting for executeBindings. It is read under the same lock
     * that executeBindings uses to take and clear the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets the library assign variables by numeric id. Only 342, the id this binding handles for
     * the view model, is accepted; for any other id it returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not a DriverSummaryViewModel and is passed with id 342 fails the cast
        // and throws ClassCastException.
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.DriverSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model marks bit 0, which every property mask in executeBindings includes,
     * so all view model values are read again on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.DriverSummaryViewModel ViewModel) {
        // Moves the property-change registration in slot 0 from the old view model to the new one;
        // passing null leaves the slot without an observed object.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already pending, so changes recorded before this call are not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view model variable changed before the rebind
        // is scheduled.
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    /**
     * Called when an object registered by this binding reports a change; slot 0 is the only one in
     * use, so any other slot is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.DriverSummaryViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed property id into its own dirty bit; returning true tells the library that a
     * rebind is needed. An unknown property id returns false, which means no views are updated.
     */
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.DriverSummaryViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // offlineLogo
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // mapVisibility
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // waypointRequestVisibility
        else if (fieldId == 346) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // requestEnabled
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // requestEnabledOverlayVisibility
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // futureViewVisibility
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // availableReDeliveriesVisibility
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // availableReDeliveriesText
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // availableReturnsVisibility
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // driverOnline
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // onlineMessage
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // driverActingAsPicupDriver
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // showActingAs
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // actingAsMessage
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // profilePhotoUrl
        else if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // ratingVisible
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // rating
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // A property with no matching dirty bit is not shown in this layout, so the change is
        // ignored.
        return false;
    }

    /**
     * Runs after requestRebind; it reads from the view model only where the matching bits are set,
     * then writes to the views in a second pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a change that arrives during the pass
        // sets new bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0, false or null, so with a null view model the views receive those
        // defaults, for example visibility 0 (View.VISIBLE) and null text.
        int viewModelRequestEnabledOverlayVisibility = 0;
        int viewModelWaypointRequestVisibility = 0;
        boolean viewModelDriverActingAsPicupDriver = false;
        int viewModelAvailableReturnsVisibility = 0;
        com.mirenix.driver.ui.viewModel.DriverSummaryViewModel viewModel = mViewModel;
        boolean viewModelRequestEnabled = false;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelDriverActingAsChanged = null;
        int viewModelFutureViewVisibility = 0;
        boolean viewModelDriverOnline = false;
        int viewModelAvailableReDeliveriesVisibility = 0;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelDriverOnlineChanged = null;
        int viewModelOfflineLogo = 0;
        int viewModelRatingVisible = 0;
        java.lang.String viewModelRating = null;
        java.lang.String viewModelOnlineMessage = null;
        java.lang.String viewModelActingAsMessage = null;
        java.lang.String viewModelProfilePhotoUrl = null;
        int viewModelMapVisibility = 0;
        int viewModelShowActingAs = 0;
        java.lang.String viewModelAvailableReDeliveriesText = null;

        // 0x7ffff covers bits 0 to 18, so every defined flag enters the read phase.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Example: requestEnabled changes, so the flags are 0x10. 0x10 & 0x40011 is nonzero,
            // so the value is read and later four buttons are enabled or disabled; 0x10 & 0x40021
            // is 0, so the overlays are left alone.
            if ((dirtyFlags & 0x40011L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.requestEnabled
                            viewModelRequestEnabled = viewModel.getRequestEnabled();
                        }
            }
            if ((dirtyFlags & 0x41001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.driverActingAsPicupDriver
                            viewModelDriverActingAsPicupDriver = viewModel.getDriverActingAsPicupDriver();
                        }
            }
            if ((dirtyFlags & 0x40101L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.availableReDeliveriesText
                            viewModelAvailableReDeliveriesText = viewModel.getAvailableReDeliveriesText();
                        }
            }
            if ((dirtyFlags & 0x40081L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.availableReDeliveriesVisibility
                            viewModelAvailableReDeliveriesVisibility = viewModel.getAvailableReDeliveriesVisibility();
                        }
            }
            if ((dirtyFlags & 0x40041L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.futureViewVisibility
                            viewModelFutureViewVisibility = viewModel.getFutureViewVisibility();
                        }
            }
            if ((dirtyFlags & 0x40801L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onlineMessage
                            viewModelOnlineMessage = viewModel.getOnlineMessage();
                        }
            }
            if ((dirtyFlags & 0x48001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.profilePhotoUrl
                            viewModelProfilePhotoUrl = viewModel.getProfilePhotoUrl();
                        }
            }
            if ((dirtyFlags & 0x40009L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.waypointRequestVisibility
                            viewModelWaypointRequestVisibility = viewModel.getWaypointRequestVisibility();
                        }
            }
            if ((dirtyFlags & 0x40201L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.availableReturnsVisibility
                            viewModelAvailableReturnsVisibility = viewModel.getAvailableReturnsVisibility();
                        }
            }
            if ((dirtyFlags & 0x42001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showActingAs
                            viewModelShowActingAs = viewModel.getShowActingAs();
                        }
            }
            if ((dirtyFlags & 0x60001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.rating
                            viewModelRating = viewModel.getRating();
                        }
            }
            if ((dirtyFlags & 0x40401L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.driverOnline
                            viewModelDriverOnline = viewModel.getDriverOnline();
                        }
            }
            if ((dirtyFlags & 0x40021L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.requestEnabledOverlayVisibility
                            viewModelRequestEnabledOverlayVisibility = viewModel.getRequestEnabledOverlayVisibility();
                        }
            }
            if ((dirtyFlags & 0x50001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.ratingVisible
                            viewModelRatingVisible = viewModel.getRatingVisible();
                        }
            }
            // The two check-change listeners have no bit of their own; they are read only when the
            // view model is replaced or on a full refresh.
            if ((dirtyFlags & 0x40001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.driverActingAsChanged
                            viewModelDriverActingAsChanged = viewModel.getDriverActingAsChanged();
                            // read viewModel.driverOnlineChanged
                            viewModelDriverOnlineChanged = viewModel.getDriverOnlineChanged();
                        }
            }
            if ((dirtyFlags & 0x44001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.actingAsMessage
                            viewModelActingAsMessage = viewModel.getActingAsMessage();
                        }
            }
            // Each mask combines the property's own bit with bit 0 (new view model) and bit 18
            // (full refresh); 0x40003 is offlineLogo's 0x2 plus those two.
            if ((dirtyFlags & 0x40003L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.offlineLogo
                            viewModelOfflineLogo = viewModel.getOfflineLogo();
                        }
            }
            if ((dirtyFlags & 0x40005L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mapVisibility
                            viewModelMapVisibility = viewModel.getMapVisibility();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x44001L) != 0) {
            // Uses the library's setText adapter, which skips the write when the text is
            // unchanged, so repeated rebinds don't disturb the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actingAsDescript, viewModelActingAsMessage);
        }
        if ((dirtyFlags & 0x42001L) != 0) {
            // One value drives both the description text and the switch next to it, so they always
            // share the same visibility.
            this.actingAsDescript.setVisibility(viewModelShowActingAs);
            this.picupOrContract.setVisibility(viewModelShowActingAs);
        }
        if ((dirtyFlags & 0x40081L) != 0) {
            this.availableReDeliveries.setVisibility(viewModelAvailableReDeliveriesVisibility);
        }
        if ((dirtyFlags & 0x40101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableReDeliveriesMessage, viewModelAvailableReDeliveriesText);
        }
        // A single requestEnabled value enables or disables all four request buttons together.
        if ((dirtyFlags & 0x40011L) != 0) {
            this.availableReDeliveriesRequest.setEnabled(viewModelRequestEnabled);
            this.availableReturnsRequest.setEnabled(viewModelRequestEnabled);
            this.futureRequestRoute.setEnabled(viewModelRequestEnabled);
            this.waypointRequestRoute.setEnabled(viewModelRequestEnabled);
        }
        // Click listeners depend only on bit 18. The wrappers look up mViewModel at click time, so
        // replacing the view model needs no re-attachment.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.availableReDeliveriesRequest.setOnClickListener(mCallback48);
            this.availableReturnsRequest.setOnClickListener(mCallback49);
            this.futureRequestRoute.setOnClickListener(mCallback47);
            this.waypointRequestRoute.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x40201L) != 0) {
            this.availableReturns.setVisibility(viewModelAvailableReturnsVisibility);
        }
        if ((dirtyFlags & 0x50001L) != 0) {
            this.badgeLayout.setVisibility(viewModelRatingVisible);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeTextView, viewModelRating);
        }
        if ((dirtyFlags & 0x40005L) != 0) {
            this.driverMap.setVisibility(viewModelMapVisibility);
        }
        if ((dirtyFlags & 0x40401L) != 0) {
            // Sets the switch state from the view model; the adapter leaves the switch alone if it
            // already shows that state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.driverOnline, viewModelDriverOnline);
        }
        if ((dirtyFlags & 0x40001L) != 0) {
            // A null inverse listener means the checked state is not written back into the view
            // model through binding; the view model's own listener gets check changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.driverOnline, viewModelDriverOnlineChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.picupOrContract, viewModelDriverActingAsChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x40801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverOnlineDescript, viewModelOnlineMessage);
        }
        if ((dirtyFlags & 0x48001L) != 0) {
            // The project's setImage adapter receives the URL as is, null included when no view
            // model is set.
            com.mirenix.driver.utils.BindingAdaptersKt.setImage(this.driverPhoto, viewModelProfilePhotoUrl);
        }
        if ((dirtyFlags & 0x40041L) != 0) {
            this.futureRouteViewing.setVisibility(viewModelFutureViewVisibility);
        }
        // The four overlay views share one visibility value, so they are always all shown or all
        // hidden together.
        if ((dirtyFlags & 0x40021L) != 0) {
            this.mboundView12.setVisibility(viewModelRequestEnabledOverlayVisibility);
            this.mboundView15.setVisibility(viewModelRequestEnabledOverlayVisibility);
            this.mboundView5.setVisibility(viewModelRequestEnabledOverlayVisibility);
            this.mboundView8.setVisibility(viewModelRequestEnabledOverlayVisibility);
        }
        if ((dirtyFlags & 0x40003L) != 0) {
            // Passes the integer from getOfflineLogo to the project's setFlavorLogo adapter, which
            // decides what the logo view shows.
            com.mirenix.driver.utils.BindingAdaptersKt.setFlavorLogo(this.picupLogo, viewModelOfflineLogo);
        }
        if ((dirtyFlags & 0x41001L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.picupOrContract, viewModelDriverActingAsPicupDriver);
        }
        if ((dirtyFlags & 0x40009L) != 0) {
            this.waypointRouteRequesting.setVisibility(viewModelWaypointRequestVisibility);
        }
    }

    /**
     * Routes a click from a wrapper to a view model action by source id. The view model is copied
     * into a local so that a concurrent setViewModel cannot change it between the null check and
     * the call. Without a view model, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.DriverSummaryViewModel viewModel = mViewModel;



                // Source id 2 belongs to the future route button, which asks the view model to
                // view available routes.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.viewAvailableRoutes();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.DriverSummaryViewModel viewModel = mViewModel;



                // Source id 3 belongs to the re-deliveries request button.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.viewAvailableReDeliveries();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.DriverSummaryViewModel viewModel = mViewModel;



                // Source id 4 belongs to the returns request button, which calls activateReturns.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.activateReturns();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.DriverSummaryViewModel viewModel = mViewModel;



                // Source id 1 belongs to the waypoint route button, which calls
                // requestWaypointRoute.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.requestWaypointRoute();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.offlineLogo
        flag 2 (0x4L): viewModel.mapVisibility
        flag 3 (0x8L): viewModel.waypointRequestVisibility
        flag 4 (0x10L): viewModel.requestEnabled
        flag 5 (0x20L): viewModel.requestEnabledOverlayVisibility
        flag 6 (0x40L): viewModel.futureViewVisibility
        flag 7 (0x80L): viewModel.availableReDeliveriesVisibility
        flag 8 (0x100L): viewModel.availableReDeliveriesText
        flag 9 (0x200L): viewModel.availableReturnsVisibility
        flag 10 (0x400L): viewModel.driverOnline
        flag 11 (0x800L): viewModel.onlineMessage
        flag 12 (0x1000L): viewModel.driverActingAsPicupDriver
        flag 13 (0x2000L): viewModel.showActingAs
        flag 14 (0x4000L): viewModel.actingAsMessage
        flag 15 (0x8000L): viewModel.profilePhotoUrl
        flag 16 (0x10000L): viewModel.ratingVisible
        flag 17 (0x20000L): viewModel.rating
        flag 18 (0x40000L): null
    flag mapping end*/
}
