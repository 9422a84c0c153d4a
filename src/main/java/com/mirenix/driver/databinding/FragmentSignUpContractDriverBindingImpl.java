/*
 * Binds the driver sign-up layout to a SignUpContractDriverFragmentViewModel in both directions.
 * When the view model reports a property change, onFieldChange and onChangeViewModel set bits in
 * mDirtyFlags. executeBindings later takes those bits, calls only the affected getters and writes
 * the results to the text fields, error layouts, visibilities, logo and radio group. In the other
 * direction, text watchers installed on a full rebind send each edit back through the matching
 * setter, and a click on landingSignIn reaches _internalCallbackOnClick, which calls validate().
 * These paths share mViewModel and mDirtyFlags, and every change to the flags happens inside
 * synchronized(this).
 */
package com.mirenix.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;

/**
 * Implements the Listener interface so that the one click callback built in the constructor, with
 * source id 1, calls back into _internalCallbackOnClick.
 */
public class FragmentSignUpContractDriverBindingImpl extends FragmentSignUpContractDriverBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts views that have an id but no binding expression into slots 20 to 24 of the 25-element
     * bindings array. mapBindings fills slots 0 to 19 from the layout's tagged views, so the
     * constructor reads both ranges.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index here must be unique and below the array size of 25 passed to mapBindings.
        // Otherwise the view lands in the wrong slot or does not fit in the array.
        sViewsWithIds.put(R.id.signup_password_confirm_layout, 20);
        sViewsWithIds.put(R.id.vehicle_mc, 21);
        sViewsWithIds.put(R.id.vehicle_car, 22);
        sViewsWithIds.put(R.id.vehicle_small_van, 23);
        sViewsWithIds.put(R.id.vehicle_large_van, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener signupAccountNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on signupAccountNumber. It
        // reads the current text and passes it to setAccountNumber. If no view model is bound yet,
        // the edit is dropped and nothing keeps it for later.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountNumber
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signupAccountNumber);
            // Copying mViewModel to a local means the null check and the setter call use the same
            // object, even if setViewModel runs in between.
            com.mirenix.driver.ui.viewModel.SignUpContractDriverFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setAccountNumber(text);
            }
        }
    };
    /**
     * Works like the account-number listener but feeds setBranchCode. Like all eight listeners, it
     * is attached only during a pass that has flag 22 set.
     */
    private androidx.databinding.InverseBindingListener signupBranchCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.branchCode
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signupBranchCode);
            com.mirenix.driver.ui.viewModel.SignUpContractDriverFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setBranchCode(text);
            }
        }
    };
    /**
     * Sends the text of signupEmail to setEmail. An edit made while mViewModel is null is
     * discarded.
     */
    private androidx.databinding.InverseBindingListener signupEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signupEmail);
            com.mirenix.driver.ui.viewModel.SignUpContractDriverFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setEmail(text);
            }
        }
    };
    /**
     * Sends the text of signupFirstName to setFirstName. A null view model drops the edit.
     */
    private androidx.databinding.InverseBindingListener signupFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signupFirstName);
            com.mirenix.driver.ui.viewModel.SignUpContractDriverFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setFirstName(text);
            }
        }
    };
    /**
     * Sends the text of signupPassword to setPassword.
     */
    private androidx.databinding.InverseBindingListener signupPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signupPassword);
            com.mirenix.driver.ui.viewModel.SignUpContractDriverFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPassword(text);
            }
        }
    };
    /**
     * Sends the text of signupPasswordConfirm to setPasswordConfirm. The view itself has no error
     * layout bound here; only its text is bound.
     */
    private androidx.databinding.InverseBindingListener signupPasswordConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirm
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signupPasswordConfirm);
            com.mirenix.driver.ui.viewModel.SignUpContractDriverFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPasswordConfirm(text);
            }
        }
    };
    /**
     * The view is named signupPhoneNumber but the view-model property is phone. A search for one
     * name will not find the other.
     */
    private androidx.databinding.InverseBindingListener signupPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signupPhoneNumber);
            com.mirenix.driver.ui.viewModel.SignUpContractDriverFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPhone(text);
            }
        }
    };
    /**
     * The view is signupSurname but it feeds setLastName, and executeBindings fills it from
     * getLastName.
     */
    private androidx.databinding.InverseBindingListener signupSurnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signupSurname);
            com.mirenix.driver.ui.viewModel.SignUpContractDriverFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setLastName(text);
            }
        }
    };

    /**
     * mapBindings walks the root view and fills the 25 slots. Tagged views go in by their tag
     * index, and the views in sViewsWithIds go in at the indices listed there.
     */
    public FragmentSignUpContractDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpContractDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the view model at local
        // field id 0. Views are passed in the base class's parameter order, so the indices jump
        // around, for example 22, 24, 21, 23 for the four radio buttons.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.RadioGroup) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[23]
            );
        // Clears the tags that mapBindings read. signupPasswordConfirmLayout and the radio buttons
        // are skipped because they came through sViewsWithIds, not through binding tags.
        this.landingSignIn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioError.setTag(null);
        this.signupAccountNumber.setTag(null);
        this.signupAccountNumberLayout.setTag(null);
        this.signupAreaGroup.setTag(null);
        this.signupBranchCode.setTag(null);
        this.signupBranchCodeLayout.setTag(null);
        this.signupEmail.setTag(null);
        this.signupEmailLayout.setTag(null);
        this.signupFirstName.setTag(null);
        this.signupFirstNameLayout.setTag(null);
        this.signupLogo.setTag(null);
        this.signupPassword.setTag(null);
        this.signupPasswordConfirm.setTag(null);
        this.signupPasswordLayout.setTag(null);
        this.signupPhoneNumber.setTag(null);
        this.signupPhoneNumberLayout.setTag(null);
        this.signupSurname.setTag(null);
        this.signupSurnameLayout.setTag(null);
        // Links the root view to this binding object so the binding can be found from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback71 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        // Requests the first full bind. mCallback71 must already be assigned by now, because the
        // flag-22 branch of executeBindings attaches it to landingSignIn.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 22 alone instead of OR-ing it in. Every mask in
     * executeBindings includes that bit, so the next pass calls every getter and writes every
     * view. It is also the only bit that reattaches the text watchers and the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Schedules executeBindings instead of running it right here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that has not been applied yet. This includes the
            // all-ones starting value of mDirtyFlags, until the constructor's invalidateAll
            // replaces it with 0x400000.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 342, the same id that setViewModel notifies. Any other id returns
     * false and changes nothing. A non-null value of the wrong type for 342 fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.SignUpContractDriverFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters here. updateRegistration(0, ...) moves observation to the new object, so its
     * later change events arrive in onFieldChange as local field 0. Flag 0x1 then makes the next
     * pass call every getter again. A null argument is allowed, and the next pass then writes null
     * text and zero values into the views.
     */
    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.SignUpContractDriverFragmentViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding object that variable 342 has changed.
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    /**
     * Only local field 0, the view model, is registered, so any other id returns false. A true
     * result tells the base class that the change matters and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.SignUpContractDriverFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Converts a property id sent by the view model into dirty bits, following the flag mapping at
     * the end of the class. Field id 0 is the all-properties id sent by observables, so it sets
     * flag 0, which every read mask includes. Ids not listed return false and cause no rebind.
     */
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.SignUpContractDriverFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 162) {
            // Id 162 sets flag 1 only, so the next pass re-reads getLogo and calls setFlavorLogo
            // again and touches nothing else.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 131) {
            // 0xc is flags 2 and 3, so this one id refreshes both firstNameError and firstName
            // together.
            synchronized(this) {
                    mDirtyFlags |= 0xcL;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 157) {
            // Id 157 sets only flag 4 (lastNameError), while id 156 below sets 0x30, which is
            // flags 4 and 5, so it also re-reads lastName.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x30L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 109) {
            // 0xc0 is flags 6 and 7, which means emailError and email are both re-read.
            synchronized(this) {
                    mDirtyFlags |= 0xc0L;
            }
            return true;
        }
        else if (fieldId == 229) {
            // 0x300 is flags 8 and 9, so phoneError and phone are read again together.
            synchronized(this) {
                    mDirtyFlags |= 0x300L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 1) {
            // 0x1400 is flag 10 (accountNumberError) plus flag 12 (accountNumber). Id 3 below sets
            // flag 11 on its own, which affects only the layout's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x1400L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 32) {
            // 0xa000 is flags 13 and 15, branchCodeError and branchCode. Id 34 sets flag 14, the
            // branch-code visibility, on its own.
            synchronized(this) {
                    mDirtyFlags |= 0xa000L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 223) {
            // 0x30000 is flags 16 and 17, passwordError and password.
            synchronized(this) {
                    mDirtyFlags |= 0x30000L;
            }
            return true;
        }
        else if (fieldId == 224) {
            // 0x50000 is flags 16 and 18, so passwordError is also re-read when the
            // passwordConfirm id fires.
            synchronized(this) {
                    mDirtyFlags |= 0x50000L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 333) {
            // 0x180000 is flags 19 and 20, so the vehicle error text and its visibility are
            // refreshed together.
            synchronized(this) {
                    mDirtyFlags |= 0x180000L;
            }
            return true;
        }
        else if (fieldId == 335) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 336) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It calls the getters picked out by the saved dirty bits, then writes
     * only the views whose masks match, so a pass triggered by one property touches only one or
     * two views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits inside the lock means a change that arrives during this
        // pass sets new bits and gets its own pass, instead of being cleared before anyone sees
        // it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view model is null, these locals keep their defaults of null text and 0. The
        // views then get cleared texts and errors, and visibilities of 0, which is View.VISIBLE.
        java.lang.String viewModelAccountNumber = null;
        java.lang.String viewModelEmailError = null;
        com.mirenix.driver.ui.viewModel.SignUpContractDriverFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelAccountNumberError = null;
        java.lang.String viewModelEmail = null;
        int viewModelAccountNumberVisibility = 0;
        java.lang.String viewModelLastName = null;
        java.lang.String viewModelLastNameError = null;
        int viewModelBranchCodeVisibility = 0;
        java.lang.String viewModelFirstNameError = null;
        android.widget.RadioGroup.OnCheckedChangeListener viewModelVehicleSelect = null;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelVehicleErrorVisibility = 0;
        java.lang.String viewModelPasswordConfirm = null;
        java.lang.String viewModelPasswordError = null;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelLogoLogo = 0;
        java.lang.String viewModelBranchCode = null;
        java.lang.String viewModelPhoneError = null;
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelVehicleError = null;
        java.lang.String viewModelBranchCodeError = null;

        // 0x7fffff covers flags 0 to 22, so any set bit enters the read phase.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Each mask is the property's own bit plus flag 0 and flag 22. For example, 0x400003
            // is flags 0, 1 and 22, so the logo is re-read when the view model is replaced, after
            // invalidateAll, or when the logo property changes.
            if ((dirtyFlags & 0x400003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logo
                        androidXDatabindingViewDataBindingSafeUnboxViewModelLogoLogo = viewModel.getLogo();
                    }
            }
            if ((dirtyFlags & 0x404001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.branchCodeVisibility
                        viewModelBranchCodeVisibility = viewModel.getBranchCodeVisibility();
                    }
            }
            if ((dirtyFlags & 0x401001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountNumber
                        viewModelAccountNumber = viewModel.getAccountNumber();
                    }
            }
            if ((dirtyFlags & 0x400041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.getEmailError();
                    }
            }
            if ((dirtyFlags & 0x400081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
            }
            // 0x480001 is flags 0, 19 and 22. The same mask guards the write to radioError's text
            // below, so this read and that write always happen together.
            if ((dirtyFlags & 0x480001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleError
                        viewModelVehicleError = viewModel.getVehicleError();
                    }
            }
            if ((dirtyFlags & 0x400201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
            }
            if ((dirtyFlags & 0x408001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.branchCode
                        viewModelBranchCode = viewModel.getBranchCode();
                    }
            }
            if ((dirtyFlags & 0x402001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.branchCodeError
                        viewModelBranchCodeError = viewModel.getBranchCodeError();
                    }
            }
            if ((dirtyFlags & 0x400011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameError
                        viewModelLastNameError = viewModel.getLastNameError();
                    }
            }
            if ((dirtyFlags & 0x420001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
            }
            // The getter's value goes into an int local whose default of 0 stays in place when no
            // view model is bound.
            if ((dirtyFlags & 0x500001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleErrorVisibility
                        androidXDatabindingViewDataBindingSafeUnboxViewModelVehicleErrorVisibility = viewModel.getVehicleErrorVisibility();
                    }
            }
            // vehicleSelect() is a method call, not an observed property, so it has no bit of its
            // own. It is called again only when the view model is set or on a full rebind.
            if ((dirtyFlags & 0x400001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleSelect()
                        viewModelVehicleSelect = viewModel.vehicleSelect();
                    }
            }
            if ((dirtyFlags & 0x400021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
            }
            if ((dirtyFlags & 0x400009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
            }
            if ((dirtyFlags & 0x400401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountNumberError
                        viewModelAccountNumberError = viewModel.getAccountNumberError();
                    }
            }
            // 0x400005 matches flag 2, which ids 132 and 131 both set, so this error text
            // refreshes on either id.
            if ((dirtyFlags & 0x400005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameError
                        viewModelFirstNameError = viewModel.getFirstNameError();
                    }
            }
            if ((dirtyFlags & 0x400101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneError
                        viewModelPhoneError = viewModel.getPhoneError();
                    }
            }
            if ((dirtyFlags & 0x600001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVehicle()
                        viewModel.getVehicle();
                    }
            }
            if ((dirtyFlags & 0x400801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountNumberVisibility
                        viewModelAccountNumberVisibility = viewModel.getAccountNumberVisibility();
                    }
            }
            if ((dirtyFlags & 0x410001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
            }
            if ((dirtyFlags & 0x440001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordConfirm
                        viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                    }
            }
        }
        // Only flag 22 attaches the text watchers and the click listener. setViewModel sets only
        // flag 0, so replacing the view model keeps the watchers, which read mViewModel when each
        // edit happens.
        if ((dirtyFlags & 0x400000L) != 0) {

            this.landingSignIn.setOnClickListener(mCallback71);
            // After each text change, the watcher calls the given inverse listener, which passes
            // the new text to the view-model setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signupAccountNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signupAccountNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signupBranchCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signupBranchCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signupEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signupEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signupFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signupFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signupPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signupPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signupPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signupPasswordConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signupPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signupPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signupSurname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signupSurnameandroidTextAttrChanged);
        }
        // The error text and the error visibility of radioError have separate bits (19 and 20), so
        // each can change without rewriting the other.
        if ((dirtyFlags & 0x480001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioError, viewModelVehicleError);
        }
        if ((dirtyFlags & 0x500001L) != 0) {

            this.radioError.setVisibility(androidXDatabindingViewDataBindingSafeUnboxViewModelVehicleErrorVisibility);
        }
        if ((dirtyFlags & 0x401001L) != 0) {

            // A setter called from an inverse listener can make the view model report a change,
            // and then this write runs again with the same text. The library's setText adapter
            // leaves the view alone when the text is unchanged, which keeps the cursor in place
            // and stops a feedback loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupAccountNumber, viewModelAccountNumber);
        }
        if ((dirtyFlags & 0x400401L) != 0) {

            // Error strings go to the TextInputLayout through the app's setErrorMessage adapter,
            // not to the edit text inside it.
            com.mirenix.driver.utils.BindingAdaptersKt.setErrorMessage(this.signupAccountNumberLayout, viewModelAccountNumberError);
        }
        if ((dirtyFlags & 0x400801L) != 0) {

            // The value goes straight to setVisibility, so getAccountNumberVisibility must return
            // one of the View visibility constants.
            this.signupAccountNumberLayout.setVisibility(viewModelAccountNumberVisibility);
        }
        if ((dirtyFlags & 0x400001L) != 0) {

            // Attaches the listener from vehicleSelect() to the radio group whenever flag 0 or
            // flag 22 is set. The null inverse listener means a checked button is not written back
            // through any setter here.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.signupAreaGroup, viewModelVehicleSelect, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x408001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupBranchCode, viewModelBranchCode);
        }
        if ((dirtyFlags & 0x402001L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setErrorMessage(this.signupBranchCodeLayout, viewModelBranchCodeError);
        }
        if ((dirtyFlags & 0x404001L) != 0) {

            // The branch-code layout and the account-number layout have separate visibility bits
            // (14 and 11), so they can be shown or hidden independently.
            this.signupBranchCodeLayout.setVisibility(viewModelBranchCodeVisibility);
        }
        if ((dirtyFlags & 0x400081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupEmail, viewModelEmail);
        }
        if ((dirtyFlags & 0x400041L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setErrorMessage(this.signupEmailLayout, viewModelEmailError);
        }
        if ((dirtyFlags & 0x400009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupFirstName, viewModelFirstName);
        }
        if ((dirtyFlags & 0x400005L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setErrorMessage(this.signupFirstNameLayout, viewModelFirstNameError);
        }
        if ((dirtyFlags & 0x400003L) != 0) {

            // Passes the raw int from getLogo to the app's setFlavorLogo adapter. With no view
            // model, the value is 0.
            com.mirenix.driver.utils.BindingAdaptersKt.setFlavorLogo(this.signupLogo, androidXDatabindingViewDataBindingSafeUnboxViewModelLogoLogo);
        }
        if ((dirtyFlags & 0x420001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupPassword, viewModelPassword);
        }
        if ((dirtyFlags & 0x440001L) != 0) {

            // The confirm field's text has its own bit (18), and id 224 sets it together with
            // passwordError.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupPasswordConfirm, viewModelPasswordConfirm);
        }
        if ((dirtyFlags & 0x410001L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setErrorMessage(this.signupPasswordLayout, viewModelPasswordError);
        }
        if ((dirtyFlags & 0x400201L) != 0) {

            // signupPhoneNumber is filled from the phone property, while its layout gets
            // phoneError just below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupPhoneNumber, viewModelPhone);
        }
        if ((dirtyFlags & 0x400101L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setErrorMessage(this.signupPhoneNumberLayout, viewModelPhoneError);
        }
        if ((dirtyFlags & 0x400021L) != 0) {

            // signupSurname is filled from lastName, the same property its inverse listener
            // writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupSurname, viewModelLastName);
        }
        if ((dirtyFlags & 0x400011L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setErrorMessage(this.signupSurnameLayout, viewModelLastNameError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, because 1 is the only callback created. A click while no view
        // model is bound does nothing, and validate() runs only on a non-null view model.
        com.mirenix.driver.ui.viewModel.SignUpContractDriverFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.validate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.logo
        flag 2 (0x4L): viewModel.firstNameError
        flag 3 (0x8L): viewModel.firstName
        flag 4 (0x10L): viewModel.lastNameError
        flag 5 (0x20L): viewModel.lastName
        flag 6 (0x40L): viewModel.emailError
        flag 7 (0x80L): viewModel.email
        flag 8 (0x100L): viewModel.phoneError
        flag 9 (0x200L): viewModel.phone
        flag 10 (0x400L): viewModel.accountNumberError
        flag 11 (0x800L): viewModel.accountNumberVisibility
        flag 12 (0x1000L): viewModel.accountNumber
        flag 13 (0x2000L): viewModel.branchCodeError
        flag 14 (0x4000L): viewModel.branchCodeVisibility
        flag 15 (0x8000L): viewModel.branchCode
        flag 16 (0x10000L): viewModel.passwordError
        flag 17 (0x20000L): viewModel.password
        flag 18 (0x40000L): viewModel.passwordConfirm
        flag 19 (0x80000L): viewModel.vehicleError
        flag 20 (0x100000L): viewModel.vehicleErrorVisibility
        flag 21 (0x200000L): viewModel.vehicle
        flag 22 (0x400000L): null
    flag mapping end*/
}
