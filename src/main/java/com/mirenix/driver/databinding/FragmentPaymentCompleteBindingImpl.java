/*
 * Keeps the fragment_payment_complete views in step with a PaymentCompleteViewModel and sends
 * retry and acknowledge clicks to it. Property changes from the model set bits in mDirtyFlags
 * under synchronized(this) and schedule a rebind. executeBindings then takes and clears the bits
 * and re-reads only the image, message or retry visibility whose mask matches. Clicks reach
 * _internalCallbackOnClick with source id 1 for retry and 2 for acknowledge and are dropped while
 * no model is set.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.generated.callback.OnClickListener;

public class FragmentPaymentCompleteBindingImpl extends FragmentPaymentCompleteBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, so all five views are mapped without one.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback124;
    private final View.OnClickListener mCallback125;

    public FragmentPaymentCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots: slot 0 is the root ConstraintLayout and slots 1 to 4 are
        // the message, image, retry and acknowledge views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        // Clearing the tags after mapping leaves each view's tag free for other use.
        this.acknowledge.setTag(null);
        this.completeImage.setTag(null);
        this.completeMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 1);
        mCallback125 = new OnClickListener(this, 2);
        // mDirtyFlags starts as all ones, but this call replaces it with 0x10 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4 and is part of every mask in executeBindings, so a full
                // invalidation rewrites all three properties and attaches the click listeners.
                mDirtyFlags = 0x10L;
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
        // Only variable id 342 is accepted; other ids return false, and an object of another type
        // for 342 fails the cast.
        boolean variableSet = true;
        // 342: viewModel
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.PaymentCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.PaymentCompleteViewModel ViewModel) {
        // Moving the registration makes the old model stop marking this binding dirty; bit 0x1 is
        // in every mask, so all three properties are re-read.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.PaymentCompleteViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property ids other than 0, 60, 61 and 253 return false, so such changes request no rebind.
     */
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.PaymentCompleteViewModel ViewModel, int fieldId) {
        // whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // completeMessage
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // completeImage
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // retryVisibility
        else if (fieldId == 253) {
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
        // Flags are copied and zeroed under the lock, so a change reported mid-pass sets fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model the views get retry visibility 0, which is View.VISIBLE, null text and
        // image value 0.
        int viewModelRetryVisibility = 0;
        com.mirenix.driver.ui.viewModel.PaymentCompleteViewModel viewModel = mViewModel;
        java.lang.String viewModelCompleteMessage = null;
        int viewModelCompleteImage = 0;

        // 0x15 is 0x10 | 0x4 | 0x1: full invalidation, new model or completeImage; a
        // completeMessage change alone (0x2) skips this read because 0x2 & 0x15 is 0.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.completeImage
                    viewModelCompleteImage = viewModel.getCompleteImage();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.retryVisibility
                    viewModelRetryVisibility = viewModel.getRetryVisibility();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.completeMessage
                    viewModelCompleteMessage = viewModel.getCompleteMessage();
                }
        }
        // Listeners are attached once, on the full invalidation the constructor requests.
        if ((dirtyFlags & 0x10L) != 0) {
            this.acknowledge.setOnClickListener(mCallback125);
            this.retry.setOnClickListener(mCallback124);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The image is an int from the model, handed to setImage unchanged.
            com.mirenix.driver.utils.BindingAdaptersKt.setImage(this.completeImage, viewModelCompleteImage);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completeMessage, viewModelCompleteMessage);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.retry.setVisibility(viewModelRetryVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callbackArg_0, the clicked view, is unused; each case reads mViewModel into a local and
        // calls retry or acknowledge only when it is non-null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.PaymentCompleteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.retry();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.PaymentCompleteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.acknowledge();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.completeMessage
        flag 2 (0x4L): viewModel.completeImage
        flag 3 (0x8L): viewModel.retryVisibility
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
