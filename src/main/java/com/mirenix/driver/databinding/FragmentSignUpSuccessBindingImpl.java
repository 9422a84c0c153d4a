/*
 * Binds a sign-up success screen to a SignUpSuccessViewModel. Property changes on the view model
 * set bits in mDirtyFlags. executeBindings later reads only the dirty properties and pushes them
 * into two scroll panels, a contract message, the success message, the logo and the continue
 * button's visibility. Six clickable views get listeners that route back through
 * _internalCallbackOnClick by source id to the matching view model method. Until setViewModel is
 * given a non-null model, every read falls back to zero or null and every click is dropped.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;

public class FragmentSignUpSuccessBindingImpl extends FragmentSignUpSuccessBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // signup_social has an id but no binding expression, so it is only mapped into slot 12 of
        // the 13-slot bindings array and passed to the base class as a plain LinearLayout.
        sViewsWithIds.put(R.id.signup_social, 12);
    }
    // all flags dirty until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without an id that still carry expressions are kept here by their slot in the bindings
     * array: 0 is the root, 2 and 4 are the two scroll panels and 3 is the contract message text.
     */
    @NonNull
    private final android.widget.ScrollView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ScrollView mboundView4;
    /**
     * Each listener forwards its click to _internalCallbackOnClick with the source id passed to it
     * in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;

    public FragmentSignUpSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array, finding slot 12 through
        // sViewsWithIds; the private constructor then unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model, at local id 0, used by
        // setViewModel and onFieldChange. Each cast below fixes which array slot feeds which
        // public view, so the slots must match the layout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to locate views during mapping are cleared once each view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.signupContinue.setTag(null);
        this.signupFb.setTag(null);
        this.signupFinish.setTag(null);
        this.signupInsta.setTag(null);
        this.signupLinkedIn.setTag(null);
        this.signupLogo.setTag(null);
        this.signupSuccessMessage.setTag(null);
        this.signupTwitter.setTag(null);
        // Stores this binding on the root view so later lookups on the same view find it.
        setRootTag(root);
        // listeners
        mCallback128 = new com.mirenix.driver.generated.callback.OnClickListener(this, 3);
        mCallback129 = new com.mirenix.driver.generated.callback.OnClickListener(this, 4);
        mCallback126 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        mCallback127 = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        mCallback131 = new com.mirenix.driver.generated.callback.OnClickListener(this, 6);
        mCallback130 = new com.mirenix.driver.generated.callback.OnClickListener(this, 5);
        // The listeners are created before this call so the first executeBindings can attach them;
        // source ids 1 to 6 route to the facebook, twitter, instagram, linkedIn, continue and
        // close clicks. This call also replaces the all-ones starting value of mDirtyFlags with
        // 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x80 and drops any other bits. Every mask in executeBindings includes
                // 0x80, so the next pass re-reads every property and reattaches the click
                // listeners.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, including the 0x80 left by the constructor before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 342 is the variable id this layout gives its view model. Any other id leaves the binding
        // unchanged and returns false.
        if (342 == variableId) {
            // A non-null value of another type throws ClassCastException at this cast.
            setViewModel((com.mirenix.driver.ui.viewModel.SignUpSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.SignUpSuccessViewModel ViewModel) {
        // Moves the property-change subscription at local field 0 to the new model, so its
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every property mask, so replacing the model refreshes all bound
            // properties. The click listeners depend only on 0x80 and are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.SignUpSuccessViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each observed property owns one bit: 0x1 the whole model, 0x2 logo, 0x4 contractVisibility,
     * 0x8 contractSuccessMessage, 0x10 notContractVisibility, 0x20 successMessage and 0x40
     * documentsVisibility, with 0x80 reserved for invalidateAll. Returning true asks for a rebind;
     * an unknown field id returns false and changes nothing.
     */
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.SignUpSuccessViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // logo
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // contractVisibility
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // contractSuccessMessage
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // notContractVisibility
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // successMessage
        else if (fieldId == 299) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // documentsVisibility
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change arriving mid-pass then sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: 0 for each visibility, which equals
        // View.VISIBLE, and null for the texts.
        int viewModelDocumentsVisibility = 0;
        java.lang.String viewModelContractSuccessMessage = null;
        int viewModelContractVisibility = 0;
        java.lang.String viewModelSuccessMessage = null;
        int viewModelLogo = 0;
        int viewModelNotContractVisibility = 0;
        com.mirenix.driver.ui.viewModel.SignUpSuccessViewModel viewModel = mViewModel;

        // 0xff covers all eight bits, and each inner mask is the property's own bit plus 0x1 and
        // 0x80. For example, a logo change sets 0x2, so only 0x83 matches: getLogo is the only
        // getter called, and setFlavorLogo is the only view update.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x83L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.logo
                        viewModelLogo = viewModel.getLogo();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.notContractVisibility
                        viewModelNotContractVisibility = viewModel.getNotContractVisibility();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contractSuccessMessage
                        viewModelContractSuccessMessage = viewModel.getContractSuccessMessage();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contractVisibility
                        viewModelContractVisibility = viewModel.getContractVisibility();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.documentsVisibility
                        viewModelDocumentsVisibility = viewModel.getDocumentsVisibility();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.successMessage
                        viewModelSuccessMessage = viewModel.getSuccessMessage();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is written only in a pass where its
        // value was read.
        if ((dirtyFlags & 0x85L) != 0) {
            this.mboundView2.setVisibility(viewModelContractVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContractSuccessMessage);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.mboundView4.setVisibility(viewModelNotContractVisibility);
        }
        // Click listeners are attached only on invalidateAll because they do not depend on which
        // model is set; each callback reads mViewModel when the click happens.
        if ((dirtyFlags & 0x80L) != 0) {

            this.signupContinue.setOnClickListener(mCallback130);
            this.signupFb.setOnClickListener(mCallback126);
            this.signupFinish.setOnClickListener(mCallback131);
            this.signupInsta.setOnClickListener(mCallback128);
            this.signupLinkedIn.setOnClickListener(mCallback129);
            this.signupTwitter.setOnClickListener(mCallback127);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // documentsVisibility drives the continue button's visibility.
            this.signupContinue.setVisibility(viewModelDocumentsVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Passes the logo value, 0 when there is no model, to the app's own binding adapter
            // for the logo image.
            com.mirenix.driver.utils.BindingAdaptersKt.setFlavorLogo(this.signupLogo, viewModelLogo);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupSuccessMessage, viewModelSuccessMessage);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id each listener was built with; an id outside 1 to 6 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpSuccessViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so a concurrent setViewModel(null) cannot
                // clear it between the null check and the call. With no model, the click is
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.facebookClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpSuccessViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.twitterClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpSuccessViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.instagramClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpSuccessViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.linkedInClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpSuccessViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 5 belongs to signupContinue, whose visibility comes from
                    // documentsVisibility.
                    viewModel.continueClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpSuccessViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 6 belongs to signupFinish.
                    viewModel.closeClick();
                }
                break;
            }
        }
    }
}
