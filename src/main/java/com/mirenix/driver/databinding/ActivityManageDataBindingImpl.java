/*
 * Connects a data-management screen's layout to a ManageDataViewModel. It caches the root
 * ConstraintLayout, three buttons, an info TextView, a logo ImageView and an optional toolbar
 * binding, then copies view-model values onto them. Changes reported by the observed view model
 * set bits in mDirtyFlags, and requestRebind schedules a pass. executeBindings then snapshots and
 * clears those bits and refreshes only the views whose masks match. Clicks on the three buttons go
 * through _internalCallbackOnClick to the view model's handlers. Until setViewModel supplies a
 * view model, every bound value falls back to its default and clicks do nothing.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.generated.callback.OnClickListener;

/**
 * Implements the callback listener so the three OnClickListener instances built in the constructor
 * can call back into _internalCallbackOnClick with their numeric ids.
 */
public class ActivityManageDataBindingImpl extends ActivityManageDataBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 is the one the private constructor reads for the toolbar. The array size of 7
        // passed to mapBindings must stay above every slot index used in this class.
        sViewsWithIds.put(R.id.toolbar_holder, 6);
    }
    /**
     * The root ConstraintLayout taken from slot 0, kept so its tag can be cleared like the other
     * bound views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityManageDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 7-slot array and hands it to the private constructor,
        // whose casts depend on each slot holding the expected view class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityManageDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single registration slot 0 used by setViewModel. bindings[6] is null
        // when the toolbar view is absent, so the toolbar binding becomes null instead of failing.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (bindings[6] != null) ? com.mirenix.driver.databinding.ToolbarBinding.bind((View) bindings[6]) : null
            );
        this.clearData.setTag(null);
        this.imageUploadInfo.setTag(null);
        this.logoLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resetWorkManager.setTag(null);
        this.syncPods.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new OnClickListener(this, 2);
        mCallback86 = new OnClickListener(this, 3);
        mCallback84 = new OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x100 and schedules the first full pass,
        // which also installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x100 is enough for a full refresh because every mask in executeBindings
        // includes that bit. The assignment replaces rather than ORs any bits already pending.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a change not yet processed, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id this class also passes to notifyPropertyChanged for the view model is
        // accepted. Any other id leaves state untouched and returns false, telling the caller the
        // variable is not part of this layout.
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.activity.ManageDataActivity.ManageDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.activity.ManageDataActivity.ManageDataViewModel ViewModel) {
        // Registers the new view model under local field id 0, which onFieldChange routes to
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every per-value mask, so swapping the view model refreshes all bound
            // values. The listeners are not refreshed, since they need 0x100.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.activity.ManageDataActivity.ManageDataViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-object change and sets 0x1, which every mask in executeBindings
     * contains. Each other id sets the single bit the flag mapping assigns. For example, 162 sets
     * 0x2, and only the logo branch (mask 0x103) tests that bit. Unknown ids return false and mark
     * nothing.
     */
    private boolean onChangeViewModel(com.mirenix.driver.ui.activity.ManageDataActivity.ManageDataViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 305) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 306) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null: null text, alpha
        // 0 (fully transparent), disabled buttons, logo 0 and visibility 0, which equals
        // View.VISIBLE.
        java.lang.String viewModelImageUploadInfo = null;
        float viewModelClearDataButtonAlpha = 0;
        com.mirenix.driver.ui.activity.ManageDataActivity.ManageDataViewModel viewModel = mViewModel;
        float viewModelSyncButtonAlpha = 0;
        boolean viewModelSyncEnabled = false;
        boolean viewModelClearDataEnabled = false;
        int viewModelLogo = 0;
        int viewModelResetWorkersVisibility = 0;

        // 0x1ff covers all nine flag bits, so any pending change enters this block. Each read
        // below is skipped unless its own mask matches, so with only 0x8 pending just the sync
        // alpha is read.
        if ((dirtyFlags & 0x1ffL) != 0) {



                // Each mask is the value's own bit plus 0x1 (view model replaced) plus 0x100 (full
                // rebind), e.g. 0x105 = 0x100 | 0x4 | 0x1.
                if ((dirtyFlags & 0x105L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imageUploadInfo
                            viewModelImageUploadInfo = viewModel.getImageUploadInfo();
                        }
                }
                if ((dirtyFlags & 0x121L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.resetWorkersVisibility
                            viewModelResetWorkersVisibility = viewModel.getResetWorkersVisibility();
                        }
                }
                if ((dirtyFlags & 0x103L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.logo
                            viewModelLogo = viewModel.getLogo();
                        }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.clearDataEnabled
                            viewModelClearDataEnabled = viewModel.getClearDataEnabled();
                        }
                }
                if ((dirtyFlags & 0x109L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.syncButtonAlpha
                            viewModelSyncButtonAlpha = viewModel.getSyncButtonAlpha();
                        }
                }
                if ((dirtyFlags & 0x111L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.syncEnabled
                            viewModelSyncEnabled = viewModel.getSyncEnabled();
                        }
                }
                if ((dirtyFlags & 0x141L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.clearDataButtonAlpha
                            viewModelClearDataButtonAlpha = viewModel.getClearDataButtonAlpha();
                        }
                }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // When this SDK check fails, the alpha is not applied at all; the same guard wraps the
            // sync button's alpha.
            if (getBuildSdkInt() >= 11) {
                this.clearData.setAlpha(viewModelClearDataButtonAlpha);
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.clearData.setEnabled(viewModelClearDataEnabled);
        }
        // Listeners are attached only on a full rebind, so replacing the view model does not
        // reattach them. The callbacks read mViewModel at click time instead.
        if ((dirtyFlags & 0x100L) != 0) {

            this.clearData.setOnClickListener(mCallback86);
            this.resetWorkManager.setOnClickListener(mCallback85);
            this.syncPods.setOnClickListener(mCallback84);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Passes through the library TextView adapter; the text is null whenever there is no
            // view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageUploadInfo, viewModelImageUploadInfo);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The int passed is 0 when there is no view model; what that value shows is decided by
            // setFlavorLogo.
            com.mirenix.driver.utils.BindingAdaptersKt.setFlavorLogo(this.logoLayout, viewModelLogo);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The value goes straight to setVisibility, so the view model must supply VISIBLE,
            // INVISIBLE or GONE. With no view model it is 0, which shows the button.
            this.resetWorkManager.setVisibility(viewModelResetWorkersVisibility);
        }
        // Worked case: a syncButtonAlpha change sets 0x8. Since 0x8 & 0x109 is nonzero, syncPods'
        // alpha is applied here. Since 0x8 & 0x111 and 0x8 & 0x141 are 0, the enabled state and
        // the clear-data alpha are left alone.
        if ((dirtyFlags & 0x109L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.syncPods.setAlpha(viewModelSyncButtonAlpha);
            }
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.syncPods.setEnabled(viewModelSyncEnabled);
        }
    }

    // callback impls
    private final View.OnClickListener mCallback86;
    /**
     * Listener with callback id 2, attached to resetWorkManager.
     */
    private final View.OnClickListener mCallback85;
    /**
     * Listener with callback id 1, attached to syncPods.
     */
    private final View.OnClickListener mCallback84;


    /**
     * Receives clicks from the three listeners by id and forwards each to the matching view-model
     * handler. Any other id falls through the switch and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.activity.ManageDataActivity.ManageDataViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so the null check and the call see the
                // same object even if setViewModel runs in between. With no view model, the click
                // is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onResetWorkersClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.activity.ManageDataActivity.ManageDataViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same single read of mViewModel as above; a null view model ignores the
                // clear-data click.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClearDataClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.activity.ManageDataActivity.ManageDataViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same pattern for the sync button; the click is dropped while no view model is
                // set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSyncPODsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.logo
        flag 2 (0x4L): viewModel.imageUploadInfo
        flag 3 (0x8L): viewModel.syncButtonAlpha
        flag 4 (0x10L): viewModel.syncEnabled
        flag 5 (0x20L): viewModel.resetWorkersVisibility
        flag 6 (0x40L): viewModel.clearDataButtonAlpha
        flag 7 (0x80L): viewModel.clearDataEnabled
        flag 8 (0x100L): null
    flag mapping end*/
}
