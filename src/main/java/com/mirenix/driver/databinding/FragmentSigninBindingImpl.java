/*
 * Connects the sign-in screen's views to a SignInViewModel in both directions. Values read from
 * the view model are pushed into the views by executeBindings: email, password, their two error
 * messages, a logo and a visibility. Typed text flows back through two inverse listeners, and four
 * click sources call view model actions through _internalCallbackOnClick. mDirtyFlags is the
 * shared state: property changes and setViewModel set bits in it under the instance lock, and
 * executeBindings takes and clears them, refreshing only the views whose mask overlaps. Text
 * watchers and click listeners are attached only on a pass that carries bit 0x80, which
 * invalidateAll sets.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;

/**
 * Implements the click Listener interface so that the four OnClickListener objects built in the
 * constructor can route each click back here by its source id.
 */
public class FragmentSigninBindingImpl extends FragmentSigninBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include is registered here; the toolbar holder is found by id and bound by hand in
        // the constructor.
        sIncludes = null;
        // Maps a view id to its slot in the bindings array, so mapBindings puts the toolbar holder
        // in slot 11, the last of the 12 slots requested by the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_holder, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    /**
     * Click target wired to source id 3; the base class has no field for it or for mboundView8,
     * whose visibility is bound.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The four listeners carry source ids 3, 1, 4 and 2 in declaration order; the id, not the
     * field name, picks the branch in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback138;
    @NonNull
    private final android.view.View.OnClickListener mCallback136;
    @NonNull
    private final android.view.View.OnClickListener mCallback139;
    @NonNull
    private final android.view.View.OnClickListener mCallback137;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener authEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.email
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authEmail);
            // mViewModel is read once; if no view model is set, the typed text is not stored
            // anywhere.
            com.mirenix.driver.ui.viewModel.SignInViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setEmail(text);
            }
        }
    };
    /**
     * Same pattern as the email listener, applied to the password field and setPassword.
     */
    private androidx.databinding.InverseBindingListener authPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.password
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authPassword);
            com.mirenix.driver.ui.viewModel.SignInViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPassword(text);
            }
        }
    };

    // State
    private long mDirtyFlags = -1L;
    /**
     * Collects the 12 view slots from root with mapBindings and hands the array to the private
     * constructor.
     */
    public FragmentSigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root contentMain, slots 1 to 10 are the bound views, and slot 11 is the
     * toolbar, bound through ToolbarBinding only when that view was found and null otherwise; the
     * 1 passed to super is the count of observed local fields, the view model under id 0.
     */
    private FragmentSigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (bindings[11]!=null) ? com.mirenix.driver.databinding.ToolbarBinding.bind((android.view.View) bindings[11]) : null
            );
        // Clears the tags on the bound views once they have been collected into the bindings
        // array.
        this.authEmail.setTag(null);
        this.authEmailLayout.setTag(null);
        this.authForgot.setTag(null);
        this.authPassword.setTag(null);
        this.authPasswordLayout.setTag(null);
        this.authSubmit.setTag(null);
        this.contentMain.setTag(null);
        this.logoLayout.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.signUp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new com.mirenix.driver.generated.callback.OnClickListener(this, 3);
        mCallback136 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        mCallback139 = new com.mirenix.driver.generated.callback.OnClickListener(this, 4);
        mCallback137 = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x80 set and requests a rebind, so the first executeBindings pass
        // attaches the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough, because every read and write mask
                // in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, between a change and the next
            // executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 342 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged; for any other id nothing is stored, and false tells the caller
        // this layout has no such variable. The cast throws ClassCastException if the value is not
        // a SignInViewModel.
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered by setViewModel; no other field is observed,
        // so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.SignInViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.SignInViewModel ViewModel, int fieldId) {
        // Field id 0 sets only the viewModel bit, and since every read mask includes 0x1, all six
        // values are reread.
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
        else if (fieldId == 109) {
            // Id 109 sets 0xc = 0x4 | 0x8, marking both the emailError and email bits, whereas id
            // 110 marks only emailError.
            synchronized(this) {
                    mDirtyFlags |= 0xcL;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 223) {
            // Likewise 0x30 = 0x10 | 0x20 marks passwordError and password together, while id 225
            // marks passwordError alone.
            synchronized(this) {
                    mDirtyFlags |= 0x30L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown field ids leave the flags unchanged and return false.
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when a value is not reread or no view model is set: 0 for the logo and
        // the visibility, where 0 is View.VISIBLE, and null for the strings.
        int logo = 0;
        java.lang.String emailError = null;
        java.lang.String email = null;
        java.lang.String passwordError = null;
        int signupVisibility = 0;
        java.lang.String password = null;
        com.mirenix.driver.ui.viewModel.SignInViewModel viewModel = mViewModel;

        // 0xff covers every bit. Each mask below is the value's own bit plus 0x1 for a new view
        // model and 0x80 for a full refresh; for example, the logo mask is 0x83 = 0x80 | 0x02 |
        // 0x01.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x83L) != 0) {
                // read viewModel != null ? viewModel.getLogo() : 0
                logo = ((viewModel) != null) ? viewModel.getLogo() : 0;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel != null ? viewModel.getSignupVisibility() : 0
                signupVisibility = ((viewModel) != null) ? viewModel.getSignupVisibility() : 0;
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    // read viewModel.getEmailError()
                    emailError = ((viewModel) != null) ? viewModel.getEmailError() : null;
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    // read viewModel.getEmail()
                    email = ((viewModel) != null) ? viewModel.getEmail() : null;
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    // read viewModel.getPasswordError()
                    passwordError = ((viewModel) != null) ? viewModel.getPasswordError() : null;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read viewModel.getPassword()
                    password = ((viewModel) != null) ? viewModel.getPassword() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authEmail, email);
        }
        // Runs only on a full refresh; a pass caused by setViewModel or a property change keeps
        // the listeners already set. Because they read mViewModel when an event fires, they follow
        // a new view model without being reattached.
        if ((dirtyFlags & 0x80L) != 0) {

            // The three plain text callbacks are null; only the inverse listener is attached, so
            // edits reach the view model and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authEmailandroidTextAttrChanged);
            this.authForgot.setOnClickListener(mCallback136);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authPasswordandroidTextAttrChanged);
            this.authSubmit.setOnClickListener(mCallback137);
            // mboundView9 and signUp use different sources, 3 and 4, yet both end in goToSignUp.
            this.mboundView9.setOnClickListener(mCallback138);
            this.signUp.setOnClickListener(mCallback139);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setErrorMessage(this.authEmailLayout, emailError);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authPassword, password);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setErrorMessage(this.authPasswordLayout, passwordError);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setFlavorLogo(this.logoLayout, logo);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // signupVisibility is passed unchanged to setVisibility; with no view model it stays
            // 0, View.VISIBLE, so the block shows.
            this.mboundView8.setVisibility(signupVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local and calls one action on it; clicks are ignored
        // while no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.SignInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showForgotPassword();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.SignInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSigninClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.SignInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToSignUp();
                }
                break;
            }
            // Makes the same call as case 3.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.mirenix.driver.ui.viewModel.SignInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToSignUp();
                }
                break;
            }
        }
    }
    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.SignInViewModel ViewModel) {
        // Registers the new view model as local field 0 so its property changes arrive in
        // onFieldChange, then stores it. Setting 0x1 makes the next pass reread every value, and
        // notifyPropertyChanged(342) reports the change to observers of this binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.logo
        flag 2 (0x4L): viewModel.emailError
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.passwordError
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel.signupVisibility
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
