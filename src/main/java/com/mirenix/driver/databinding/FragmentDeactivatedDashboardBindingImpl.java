/*
 * Keeps the deactivated dashboard views in step with a DeactivatedDashboardViewModel and routes
 * taps on its four rows back to it. setViewModel and onChangeViewModel only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads only
 * the view model getters whose bits are set, and writes only the matching views. The four click
 * listeners are built once in the constructor with source ids 1 to 4 and attached on the first
 * binding pass; each one funnels into _internalCallbackOnClick, which calls whatever view model is
 * current. Every read and write of mDirtyFlags holds the lock on this binding.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;

/**
 * Implements Listener so the click callbacks created in the constructor can call back into
 * _internalCallbackOnClick.
 */
public class FragmentDeactivatedDashboardBindingImpl extends FragmentDeactivatedDashboardBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go into bindings slots 7 to 18. These
        // numbers must match the casts in the private constructor; for example, R.id.chat_image
        // lands in slot 13, which becomes chatImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 7);
        sViewsWithIds.put(R.id.profile_header, 8);
        sViewsWithIds.put(R.id.profile_info, 9);
        sViewsWithIds.put(R.id.training_image, 10);
        sViewsWithIds.put(R.id.training_header, 11);
        sViewsWithIds.put(R.id.training_info, 12);
        sViewsWithIds.put(R.id.chat_image, 13);
        sViewsWithIds.put(R.id.chat_header, 14);
        sViewsWithIds.put(R.id.chat_info, 15);
        sViewsWithIds.put(R.id.logout_image, 16);
        sViewsWithIds.put(R.id.logout_header, 17);
        sViewsWithIds.put(R.id.logout_info, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each callback passes its source id to _internalCallbackOnClick: mCallback21 carries 1
     * (profile), 22 carries 2 (training), 23 carries 3 (chat) and 24 carries 4 (logout).
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;

    public FragmentDeactivatedDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 19-element array. Slots 0 to 6 hold the views that
        // have binding expressions, and slots 7 to 18 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDeactivatedDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0, which holds the view model.
        // Among the cast indices, slot 5 is chat, 6 logout, 3 profile, 4 training, 1 the logo and
        // 2 the message text.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags on the views that carry binding expressions; the root gets the binding's
        // own tag from setRootTag.
        this.chat.setTag(null);
        this.deactivatedText.setTag(null);
        this.logoLayout.setTag(null);
        this.logout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profile.setTag(null);
        this.training.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.mirenix.driver.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.mirenix.driver.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x20 set. Every mask in executeBindings includes that bit, so the first
        // pass reads all the getters and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any dirty bit is set, even when the rebind would leave every view
        // unchanged.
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
        // 342 is the only variable id accepted; any other id returns false and leaves the binding
        // untouched. Passing an object of another type under 342 makes the cast throw
        // ClassCastException.
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.DeactivatedDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.DeactivatedDashboardViewModel ViewModel) {
        // Registers the model in observable slot 0, which replaces the registration on any
        // previous model, so its property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in each per-view mask, so a new model rereads all four getters. It is not
            // bit 0x20, so the click listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that variable 342 changed before the rebind is requested.
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.DeactivatedDashboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.DeactivatedDashboardViewModel ViewModel, int fieldId) {
        // Maps a field id to its dirty bit. 0 marks the whole model, and 162, 168, 326 and 50 set
        // 0x2, 0x4, 0x8 and 0x10, which the mapping below lists as logo, message, training
        // visibility and chat visibility. Returning true triggers a rebind; an unknown id returns
        // false and sets nothing.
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
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 326) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change notified while views are
            // being written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel is null. Visibility 0 is View.VISIBLE, the message
        // stays null and the logo value is 0.
        int viewModelChatVisibility = 0;
        java.lang.String viewModelMessage = null;
        com.mirenix.driver.ui.viewModel.DeactivatedDashboardViewModel viewModel = mViewModel;
        int viewModelTrainingVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetLogo = 0;

        // 0x3f covers all six flag bits, so when nothing is dirty no getter runs.
        if ((dirtyFlags & 0x3fL) != 0) {



                // For example, a logo change sets 0x2. Then 0x23 & 0x2 is nonzero, so getLogo is
                // read, while 0x25, 0x31 and 0x29 each give zero, so only the logo adapter below
                // runs.
                if ((dirtyFlags & 0x23L) != 0 && viewModel != null) {
                    // read viewModel.getLogo()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetLogo = viewModel.getLogo();
                }
                if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
                    // read viewModel.getMessage()
                    viewModelMessage = viewModel.getMessage();
                }
                if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                    // read viewModel.getChatVisibility()
                    viewModelChatVisibility = viewModel.getChatVisibility();
                }
                if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                    // read viewModel.getTrainingVisibility()
                    viewModelTrainingVisibility = viewModel.getTrainingVisibility();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.chat.setVisibility(viewModelChatVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deactivatedText, viewModelMessage);
        }
        // Listeners are attached only on a pass that has 0x20 set. They read mViewModel at click
        // time, so swapping the model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.chat.setOnClickListener(mCallback23);
            this.logout.setOnClickListener(mCallback24);
            this.profile.setOnClickListener(mCallback21);
            this.training.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setFlavorLogo(this.logoLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelGetLogo);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.training.setVisibility(viewModelTrainingVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once and calls it only when it is non-null, so a tap with no
        // model bound does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel.openChat()
                com.mirenix.driver.ui.viewModel.DeactivatedDashboardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openChat();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel.goToProfile()
                com.mirenix.driver.ui.viewModel.DeactivatedDashboardViewModel viewModelGoToProfile = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModelGoToProfile) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelGoToProfile.goToProfile();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel.logout()
                com.mirenix.driver.ui.viewModel.DeactivatedDashboardViewModel viewModelLogout = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModelLogout) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelLogout.logout();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel.goToTraining()
                com.mirenix.driver.ui.viewModel.DeactivatedDashboardViewModel viewModelGoToTraining = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModelGoToTraining) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelGoToTraining.goToTraining();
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
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel.trainingVisibility
        flag 4 (0x10L): viewModel.chatVisibility
        flag 5 (0x20L): null
    flag mapping end*/
}
