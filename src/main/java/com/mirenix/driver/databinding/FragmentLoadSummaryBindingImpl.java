/*
 * Keeps the load summary views in step with a LastMileSummaryViewModel. setViewModel and the
 * property callbacks only mark bits in mDirtyFlags and request a rebind. executeBindings later
 * reads the marked properties and applies text, visibility, list data and the re-delivery click
 * listener. Clicks come back through one numbered callback into _internalCallbackOnClick, which
 * calls the view model current at that moment. All access to mDirtyFlags is made under this
 * object's lock.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoadSummaryBindingImpl extends FragmentLoadSummaryBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts and no views found by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView7;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public FragmentLoadSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots from the view tags: 0 is the root LinearLayout, 7 an unnamed
        // plain View, and the rest the public fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoadSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the view model, registered in setViewModel.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tags mapBindings used to locate each view, now that every view is held in a
        // field.
        this.availableReDeliveries.setTag(null);
        this.availableReDeliveriesMessage.setTag(null);
        this.availableReDeliveriesRequest.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tripBusinessNames.setTag(null);
        this.tripCustomerRef.setTag(null);
        this.tripRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        // The field initializer set every bit; this leaves only 0x80, which is in every mask and
        // so forces a complete first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // 342: viewModel
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.LastMileSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.LastMileSummaryViewModel ViewModel) {
        // Moves observation in slot 0 to the new view model so its property changes reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every view-model mask, so a new view model rereads all six
            // properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.LastMileSummaryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.LastMileSummaryViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit as a replaced view model; each other listed id sets one
        // narrower bit, and unknown ids return false and are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 36: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 76: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 155: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 25: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 24: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 23: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass mark bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirenix.driver.ui.viewModel.LastMileSummaryViewModel viewModel = mViewModel;
        // Defaults used while viewModel is null: null texts and list data, and visibility 0
        // (View.VISIBLE).
        java.lang.String viewModelBusinessNames = null;
        int viewModelAvailableReDeliveriesVisibility = 0;
        java.lang.String viewModelAvailableReDeliveriesText = null;
        java.lang.String viewModelCustomerRef = null;
        com.mirenix.driver.data.model.LastMile viewModelLastMile = null;
        int viewModelAvailableReDeliveriesEnabledVisibility = 0;

        // 0xff covers all eight bits, so any pending change enters the read section.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0x89 = 0x80 | 0x08 | 0x01: the list data is reread on a full refresh, a lastMile
                // change or a new view model, and on nothing else.
                if ((dirtyFlags & 0x89L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.lastMile
                            viewModelLastMile = viewModel.getLastMile();
                        }
                }
                if ((dirtyFlags & 0x83L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.businessNames
                            viewModelBusinessNames = viewModel.getBusinessNames();
                        }
                }
                // For example, a text change sets 0x20, and 0x20 & 0xa1 is nonzero, so only the
                // message text getter runs among the re-delivery getters.
                if ((dirtyFlags & 0xa1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.availableReDeliveriesText
                            viewModelAvailableReDeliveriesText = viewModel.getAvailableReDeliveriesText();
                        }
                }
                if ((dirtyFlags & 0x85L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.customerRef
                            viewModelCustomerRef = viewModel.getCustomerRef();
                        }
                }
                if ((dirtyFlags & 0x91L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.availableReDeliveriesVisibility
                            viewModelAvailableReDeliveriesVisibility = viewModel.getAvailableReDeliveriesVisibility();
                        }
                }
                // This visibility is applied to the unnamed view in slot 7, not to
                // availableReDeliveries.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.availableReDeliveriesEnabledVisibility
                            viewModelAvailableReDeliveriesEnabledVisibility = viewModel.getAvailableReDeliveriesEnabledVisibility();
                        }
                }
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.availableReDeliveries.setVisibility(viewModelAvailableReDeliveriesVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableReDeliveriesMessage, viewModelAvailableReDeliveriesText);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on a full refresh. The callback reads mViewModel at click time, so a
            // later view-model swap needs no reattaching.
            this.availableReDeliveriesRequest.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView7.setVisibility(viewModelAvailableReDeliveriesEnabledVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripBusinessNames, viewModelBusinessNames);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripCustomerRef, viewModelCustomerRef);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The whole LastMile object is handed to the adapter, which fills tripRecyclerView
            // from it.
            com.mirenix.driver.utils.BindingAdaptersKt.setRecyclerViewData(this.tripRecyclerView, viewModelLastMile);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Only one callback exists, so sourceId is not checked. A null view model makes the click
        // do nothing.
        com.mirenix.driver.ui.viewModel.LastMileSummaryViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.activateAvailableReDeliveries();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.businessNames (field 36)
        flag 2 (0x4L): viewModel.customerRef (field 76)
        flag 3 (0x8L): viewModel.lastMile (field 155)
        flag 4 (0x10L): viewModel.availableReDeliveriesVisibility (field 25)
        flag 5 (0x20L): viewModel.availableReDeliveriesText (field 24)
        flag 6 (0x40L): viewModel.availableReDeliveriesEnabledVisibility (field 23)
        flag 7 (0x80L): null
    flag mapping end*/
}
