/*
 * Binds a NotADriverViewModel to the not-a-driver screen and keeps a logo image, a message text
 * and the visibility of a support button in step with it. It also routes clicks on two buttons
 * back to the view model. Swaps and property changes set bits in mDirtyFlags, and executeBindings
 * snapshots them and redraws only the views whose masks match. Both click listeners are created
 * once in the constructor and share one dispatcher keyed by a source id. They are attached to the
 * buttons only on the initial bind.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNotADriverBindingImpl extends FragmentNotADriverBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 carries source id 1 and is attached to contactSupport; mCallback2 carries id 2
     * for signInWithAnother. Both call _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentNotADriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: 0 root, 1 logo, 2 message, 3 contact button and 4 sign-in button, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNotADriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.contactSupport.setTag(null);
        this.logoLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notADriverMessage.setTag(null);
        this.signInWithAnother.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        // The listeners are fixed for the life of the binding and reach the buttons only in the
        // initial-bind pass of executeBindings.
        mCallback1 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x10 alone, which every mask below includes, so the next
                // bind rereads everything and reattaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed every set bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is handled; false tells the caller the variable is unknown here.
        boolean variableSet = true;
        // 342: viewModel
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.NotADriverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.NotADriverViewModel ViewModel) {
        // Registers the new view model in slot 0 so its property notifications arrive at case 0 of
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies in all three read masks, so a swap refreshes the logo, text and button
            // visibility together. The listeners are not reattached, because 0x10 stays clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.NotADriverViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.NotADriverViewModel ViewModel, int fieldId) {
        // Id 0 sets the same bit as a swap. Each of the three other known ids sets a single bit
        // named in the flag mapping. Any other id returns false and leaves the flags as they were.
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
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so bits set during the bind survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLogo = 0;
        com.mirenix.driver.ui.viewModel.NotADriverViewModel viewModel = mViewModel;
        java.lang.String viewModelText = null;
        int viewModelContactSupportVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 = swap 0x1 + logo 0x2 + initial 0x10. With a null view model the logo value
            // stays 0 and is still passed to setFlavorLogo.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.logo
                        viewModelLogo = viewModel.getLogo();
                    }
            }
            // 0x15 covers the text bit 0x4. For example, a text-only change gives 0x4, so the
            // logo, the visibility and the listeners are neither read nor written.
            if ((dirtyFlags & 0x15L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contactSupportVisibility
                        viewModelContactSupportVisibility = viewModel.getContactSupportVisibility();
                    }
            }
        }
        // Only the initial-bind bit attaches the listeners. They do not depend on the view model,
        // so swaps skip this step.
        if ((dirtyFlags & 0x10L) != 0) {

            this.contactSupport.setOnClickListener(mCallback1);
            this.signInWithAnother.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // 0 is View.VISIBLE, so with no view model bound the support button is shown.
            this.contactSupport.setVisibility(viewModelContactSupportVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setFlavorLogo(this.logoLayout, viewModelLogo);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notADriverMessage, viewModelText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id stored in each listener selects which view model method runs.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.NotADriverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null view model makes the click a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.contactSupport();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.NotADriverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.signInWithAnother();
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
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel.contactSupportVisibility
        flag 4 (0x10L): initial bind
    flag mapping end*/
}
