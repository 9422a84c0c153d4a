/*
 * Keeps the sign-up start form and a SignUpStartViewModel in step both ways: model getters fill
 * six text fields and five error layouts, text typed into those six fields goes back through model
 * setters, and three clicks call validate or goToLogin. A dirty mask records what changed, with
 * setViewModel and onChangeViewModel setting bits under a lock, and executeBindings takes and
 * clears the mask, rereads only the flagged values and pushes them to the views. The included
 * signup_pips binding is invalidated, checked, given the lifecycle owner and executed with this
 * one. Construction ends with invalidateAll, so the first pass is a full rebind.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.generated.callback.OnClickListener;

/**
 * Implements the click-listener interface so each of the three OnClickListener objects can forward
 * its source id to _internalCallbackOnClick.
 */
public class FragmentSignUpStartBindingImpl extends FragmentSignUpStartBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 18 slots; view index 0, the root, contains the signup_pips
        // include, whose binding is placed in slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"signup_pips"},
            new int[] {15},
            new int[] {com.mirenix.driver.R.layout.signup_pips});
        // These views are found by resource id rather than by a binding tag: the logo lands in
        // slot 16 and the password-confirm layout in slot 17, and executeBindings gives neither of
        // them a value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirenix.driver.R.id.signup_logo, 16);
        sViewsWithIds.put(com.mirenix.driver.R.id.signup_password_confirm_layout, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TextView in slot 13 has no public field; it only gets the click listener whose source id
     * 2 leads to goToLogin.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    // listeners
    private final View.OnClickListener mCallback102;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on: mCallback100 is
     * 1, mCallback101 is 2 and mCallback102 is 3.
     */
    private final View.OnClickListener mCallback100;
    private final View.OnClickListener mCallback101;

    /**
     * mapBindings walks the root view and fills an 18-slot array with the views and the included
     * binding, indexed as in the static tables above.
     */
    public FragmentSignUpStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for signupPips and slot 1 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.mirenix.driver.databinding.SignupPipsBinding) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.logIn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.signupContinue.setTag(null);
        this.signupEmail.setTag(null);
        this.signupEmailLayout.setTag(null);
        this.signupFirstName.setTag(null);
        this.signupFirstNameLayout.setTag(null);
        this.signupName.setTag(null);
        this.signupPassword.setTag(null);
        this.signupPasswordConfirm.setTag(null);
        this.signupPasswordLayout.setTag(null);
        this.signupPhoneNumber.setTag(null);
        this.signupPhoneNumberLayout.setTag(null);
        // signupPips is a binding, not a view, so it is registered as a contained child binding
        // instead of having a tag cleared.
        setContainedBinding(this.signupPips);
        this.signupSurnameLayout.setTag(null);
        // Ties the root view to this binding object so a later lookup of the binding for that view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback102 = new OnClickListener(this, 3);
        mCallback100 = new OnClickListener(this, 1);
        mCallback101 = new OnClickListener(this, 2);
        // Runs after the click callbacks and the inverse-binding listener fields exist, so the
        // full rebind it schedules has them to install; it also replaces the all-ones starting
        // value of mDirtyFlags with the full-rebind bit alone.
        invalidateAll();
    }

    /**
     * Sets the mask to the full-rebind bit 0x2000 only. Every test in executeBindings includes
     * that bit, so the next pass rereads every model value and reinstalls the listeners. Pending
     * bits are overwritten rather than merged, and the full bit covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included binding is invalidated too, so it also has a full pass pending.
        signupPips.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any bit of this mask is set or when the included pips binding has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (signupPips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 342 is known here, and it routes to setViewModel; for any other id the
     * method returns false so the caller learns the variable was not applied. The cast throws
     * ClassCastException if another type is passed under 342.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.SignUpStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the change listener in slot 1 to the new model, so its property
     * changes reach onChangeViewModel. Bit 0x2 appears in every read mask in executeBindings, so
     * replacing the model rereads all eleven values; with null, every local stays null and the
     * fields and error layouts are passed null.
     */
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.SignUpStartViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under id 342, the same id setVariable accepts, and
        // then schedules a rebind.
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both bindings use the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        signupPips.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by registration slot: 0 is the pips binding and 1 is the view model; any other
     * slot is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignupPips((com.mirenix.driver.databinding.SignupPipsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.SignUpStartViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the pips binding counts as a change: it sets bit 0x1 and returns true,
     * and any other id returns false.
     */
    private boolean onChangeSignupPips(com.mirenix.driver.databinding.SignupPipsBinding SignupPips, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.SignUpStartViewModel ViewModel, int fieldId) {
        // fieldId is a property id; each case marks the dirty flags of the bindings that depend on it
        switch (fieldId) {
            // Id 0 sets bit 0x2, the same bit setViewModel uses, so all eleven model values are
            // reread.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // 0xc is bits 2 and 3, so both the first-name error and the first-name text are
            // reread; id 132 below refreshes only the error.
            case 131: {
                synchronized(this) {
                        mDirtyFlags |= 0xcL;
                }
                return true;
            }
            case 132: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // 0x30 is bits 4 and 5, the last-name error and the last-name text, which
            // executeBindings writes to signupSurnameLayout and signupName.
            case 156: {
                synchronized(this) {
                        mDirtyFlags |= 0x30L;
                }
                return true;
            }
            case 157: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // 0x40 is bit 6 alone, the email error; id 109 below sets 0xc0, which adds bit 7 for
            // the email text.
            case 110: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 109: {
                synchronized(this) {
                        mDirtyFlags |= 0xc0L;
                }
                return true;
            }
            // 0x300 is bits 8 and 9, the phone error and the phone text; id 230 sets only bit 8.
            case 229: {
                synchronized(this) {
                        mDirtyFlags |= 0x300L;
                }
                return true;
            }
            case 230: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // Bit 10 alone is the password error; ids 224 and 223 each set it along with bit 12
            // (0x1400, the confirmation text) or bit 11 (0xc00, the password text).
            case 225: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 224: {
                synchronized(this) {
                        mDirtyFlags |= 0x1400L;
                }
                return true;
            }
            case 223: {
                synchronized(this) {
                        mDirtyFlags |= 0xc00L;
                }
                return true;
            }
        }
        // Unknown property ids return false and leave the mask untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask under the lock, so a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, so when mViewModel is null every flagged field and error
        // layout is given null.
        java.lang.String viewModelLastName = null;
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelEmailError = null;
        java.lang.String viewModelFirstNameError = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelPhoneError = null;
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelLastNameError = null;
        java.lang.String viewModelPasswordError = null;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelPasswordConfirm = null;
        // Reads mViewModel once, so this whole pass uses a single model even if setViewModel runs
        // meanwhile.
        com.mirenix.driver.ui.viewModel.SignUpStartViewModel viewModel = mViewModel;

        // 0x3ffe covers bits 1 to 13, everything except the pips bit, so a pips-only change skips
        // all model reads.
        if ((dirtyFlags & 0x3ffeL) != 0) {


                // Each read mask combines the full-rebind bit 0x2000, the model bit 0x2 and the
                // property's own bit; for example 0x2022 adds bit 5, so lastName is read on a full
                // rebind, a model swap or a lastName change.
                if ((dirtyFlags & 0x2022L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                }
                if ((dirtyFlags & 0x200aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                }
                if ((dirtyFlags & 0x2042L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.getEmailError();
                    }
                }
                if ((dirtyFlags & 0x2006L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstNameError
                        viewModelFirstNameError = viewModel.getFirstNameError();
                    }
                }
                if ((dirtyFlags & 0x2082L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                }
                if ((dirtyFlags & 0x2102L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneError
                        viewModelPhoneError = viewModel.getPhoneError();
                    }
                }
                if ((dirtyFlags & 0x2202L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                }
                if ((dirtyFlags & 0x2012L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastNameError
                        viewModelLastNameError = viewModel.getLastNameError();
                    }
                }
                if ((dirtyFlags & 0x2402L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
                }
                if ((dirtyFlags & 0x2802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordConfirm
                        viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                    }
                }
        }
        // Only a full rebind installs the three click listeners and the six text watchers, so
        // setViewModel and property changes leave them in place; the watchers reach the model
        // through mViewModel at the moment they fire.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.logIn.setOnClickListener(mCallback102);
            this.mboundView13.setOnClickListener(mCallback101);
            this.signupContinue.setOnClickListener(mCallback100);
            // Only the after-change hook is supplied, and it is the inverse listener, so each edit
            // copies the field's text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signupEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signupEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signupFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signupFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signupName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signupNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signupPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signupPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signupPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signupPasswordConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signupPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signupPhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2082L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so writing back a value the user just typed does not set the text again and fire the
            // watcher once more.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupEmail, viewModelEmail);
        }
        if ((dirtyFlags & 0x2042L) != 0) {

            // Error strings go to the TextInputLayout fields through the app's setErrorMessage
            // adapter, while text values go to the edit fields.
            com.mirenix.driver.utils.BindingAdaptersKt.setErrorMessage(this.signupEmailLayout, viewModelEmailError);
        }
        if ((dirtyFlags & 0x200aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupFirstName, viewModelFirstName);
        }
        if ((dirtyFlags & 0x2006L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setErrorMessage(this.signupFirstNameLayout, viewModelFirstNameError);
        }
        if ((dirtyFlags & 0x2022L) != 0) {

            // The lastName value is written to the signupName field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupName, viewModelLastName);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupPassword, viewModelPassword);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupPasswordConfirm, viewModelPasswordConfirm);
        }
        if ((dirtyFlags & 0x2402L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setErrorMessage(this.signupPasswordLayout, viewModelPasswordError);
        }
        if ((dirtyFlags & 0x2202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupPhoneNumber, viewModelPhone);
        }
        if ((dirtyFlags & 0x2102L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setErrorMessage(this.signupPhoneNumberLayout, viewModelPhoneError);
        }
        if ((dirtyFlags & 0x2012L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setErrorMessage(this.signupSurnameLayout, viewModelLastNameError);
        }
        // Runs the included binding's pending work at the end of every pass, whatever bits were
        // set.
        executeBindingsOn(signupPips);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the continue button and calls validate, while 2 (the slot-13 TextView)
        // and 3 (logIn) both call goToLogin. mViewModel is read at click time, and a click with no
        // model does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpStartViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.validate();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpStartViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToLogin();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.mirenix.driver.ui.viewModel.SignUpStartViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToLogin();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener signupEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher installed in executeBindings after each edit of signupEmail:
        // it reads the current text as a String and passes it to setEmail, or drops it when no
        // model is set, leaving the model's old value.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            java.lang.String viewModelEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signupEmail);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mirenix.driver.ui.viewModel.SignUpStartViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((java.lang.String) (viewModelEmail)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener signupFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            java.lang.String viewModelFirstName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signupFirstName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mirenix.driver.ui.viewModel.SignUpStartViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setFirstName(((java.lang.String) (viewModelFirstName)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener signupNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Edits in signupName feed setLastName, the same property whose getter fills this field.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            java.lang.String viewModelLastName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signupName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mirenix.driver.ui.viewModel.SignUpStartViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLastName(((java.lang.String) (viewModelLastName)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener signupPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            java.lang.String viewModelPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signupPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mirenix.driver.ui.viewModel.SignUpStartViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword(((java.lang.String) (viewModelPassword)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener signupPasswordConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The confirmation field feeds setPasswordConfirm, and this binding does not compare it
        // with the password.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirm
            java.lang.String viewModelPasswordConfirm = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signupPasswordConfirm);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mirenix.driver.ui.viewModel.SignUpStartViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPasswordConfirm(((java.lang.String) (viewModelPasswordConfirm)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener signupPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            java.lang.String viewModelPhone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signupPhoneNumber);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mirenix.driver.ui.viewModel.SignUpStartViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPhone(((java.lang.String) (viewModelPhone)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signupPips
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.firstNameError
        flag 3 (0x8L): viewModel.firstName
        flag 4 (0x10L): viewModel.lastNameError
        flag 5 (0x20L): viewModel.lastName
        flag 6 (0x40L): viewModel.emailError
        flag 7 (0x80L): viewModel.email
        flag 8 (0x100L): viewModel.phoneError
        flag 9 (0x200L): viewModel.phone
        flag 10 (0x400L): viewModel.passwordError
        flag 11 (0x800L): viewModel.password
        flag 12 (0x1000L): viewModel.passwordConfirm
        flag 13 (0x2000L): full rebind
    flag mapping end*/
}
