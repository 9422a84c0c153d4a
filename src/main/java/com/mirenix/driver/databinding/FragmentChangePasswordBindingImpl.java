/*
 * Keeps the change-password form and a ChangePasswordViewModel in step through a dirty-flag
 * bitmask. setViewModel and change notifications from the view model or its three
 * ObservableField<String> values set bits, requestRebind schedules executeBindings, and
 * executeBindings copies and clears the mask before refreshing only the views whose masks match.
 * Typing flows the other way: text watchers installed under the invalidate flag call the three
 * InverseBindingListener fields, which write the text into the matching ObservableField, whose
 * notification then marks that value and its error for refresh. The submit button reaches
 * changePassword through a click callback, and mDirtyFlags is read and written under the instance
 * lock.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;

/**
 * Binds the change password form to a ChangePasswordViewModel: the three fields are two-way bound
 * to its ObservableFields (local fields 1 to 3), the layouts show passwordError and
 * newPasswordError, and the submit button calls changePassword.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // confirm_new_password_layout has no expression of its own, so mapBindings finds it by id
        // and puts it in slot 7; the other views are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.confirm_new_password_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the watcher set on password in executeBindings after each edit, copying the
        // current text into viewModel.password.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewModel
            com.mirenix.driver.ui.viewModel.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or no password field on it, the edit is dropped and the view
            // holds text the model never sees.
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // set notifies local field 1, so onChangeViewModelPassword marks 0x12 and the
                    // next pass re-reads password and passwordError; setText then finds the same
                    // text and leaves the view alone.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for newPassword: the write notifies local field 2, whose handler marks 0x24 so
        // newPasswordError is refreshed after each edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPassword);
            // localize variables for thread safety
            // viewModel
            com.mirenix.driver.ui.viewModel.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.newPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPassword = viewModel.getNewPassword();

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    viewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener confirmNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for confirmNewPassword: the write notifies local field 3, whose handler marks
        // 0x28, which refreshes the confirm text and newPasswordError.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmNewPassword.get()
            //         is viewModel.confirmNewPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmNewPassword);
            // localize variables for thread safety
            // viewModel
            com.mirenix.driver.ui.viewModel.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.confirmNewPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmNewPassword = null;
            // viewModel.confirmNewPassword != null
            boolean viewModelConfirmNewPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmNewPassword = viewModel.getConfirmNewPassword();

                viewModelConfirmNewPasswordJavaLangObjectNull = (viewModelConfirmNewPassword) != (null);
                if (viewModelConfirmNewPasswordJavaLangObjectNull) {




                    viewModelConfirmNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 6 are the tagged layouts, edit texts and button, and 7
        // is the id-only confirm layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots, 0 for the view model and 1 to 3 for its password fields, matching
        // updateRegistration and onFieldChange; the array order fixes which view lands in which
        // field, e.g. bindings[2] is password and bindings[1] its layout.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the tags mapBindings used to find each view; confirmNewPasswordLayout is skipped
        // because it was found by id, not by tag.
        this.changePasswordSubmit.setTag(null);
        this.confirmNewPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPassword.setTag(null);
        this.newPasswordLayout.setTag(null);
        this.password.setTag(null);
        this.passwordLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback143 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        // mCallback143 was just created with source id 1, the id _internalCallbackOnClick
        // receives; invalidateAll then replaces the all-ones start value of mDirtyFlags with 0x40,
        // which every mask in executeBindings includes, so the first pass sets all text, errors
        // and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x40 alone matches every refresh mask and
                // is the only flag that installs the click listener and text watchers.
                mDirtyFlags = 0x40L;
        }
        // Queues executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any change and the next executeBindings, which resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 342, the id setViewModel also announces, is accepted; any other id
        // returns false so the caller knows nothing was set.
        if (342 == variableId) {
            // The cast throws ClassCastException if another type is passed under this id.
            setViewModel((com.mirenix.driver.ui.viewModel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.ChangePasswordViewModel ViewModel) {
        // Registers on the new view model as local field 0, replacing any earlier registration;
        // null leaves the slot unobserved.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every value mask, so a new or cleared view model re-reads all three
            // texts and both errors.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 342 changed, then queues the rebind.
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks
        // ViewDataBinding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.ChangePasswordViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 3 are ignored and request no rebind.
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.ChangePasswordViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed, so it is treated like a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 223 || fieldId == 225) {
            // These two property ids refresh only passwordError: flag 0x10 falls in mask 0x53 but
            // in none of the text masks.
            synchronized(this) {
                    // passwordError is declared to depend on password
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 176) {
            // Property id 176 refreshes only newPasswordError, through flag 0x20 and mask 0x6d.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property of the view model has no bound view here, so no rebind.
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Only fieldId 0 is acted on; 0x12 joins flag 1 (0x2, the password text) with flag 4
        // (0x10, passwordError).
        if (fieldId == 0) {
            synchronized(this) {
                    // the error read beside it depends on this field's value
                    mDirtyFlags |= 0x12L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        // 0x24 is flag 2 (0x4, the newPassword text) plus flag 5 (0x20, newPasswordError).
        if (fieldId == 0) {
            synchronized(this) {
                    // the error read beside it depends on this field's value
                    mDirtyFlags |= 0x24L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmNewPassword, int fieldId) {
        // 0x28 is flag 3 (0x8, the confirm text) plus flag 5 (0x20), so edits to either
        // new-password field refresh the same error.
        if (fieldId == 0) {
            synchronized(this) {
                    // the error read beside it depends on this field's value
                    mDirtyFlags |= 0x28L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change that lands while views are
        // being set adds fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmNewPassword = null;
        java.lang.String viewModelConfirmNewPasswordGet = null;
        java.lang.String viewModelPasswordError = null;
        java.lang.String viewModelNewPasswordError = null;
        // Read once into a local so a concurrent setViewModel cannot swap the model midway through
        // the pass.
        com.mirenix.driver.ui.viewModel.ChangePasswordViewModel viewModel = mViewModel;

        // 0x7f spans flags 0 to 6, so any set bit reaches the reads below, where each block tests
        // its own mask.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x43 is flags 0, 1 and 6: a new view model, a password change or a full
            // invalidate; e.g. typing sets 0x12, and 0x12 & 0x43 = 0x2, so this block runs.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Re-registering on each pass follows a view model that returns a different
                    // ObservableField; with no view model, null is passed and slot 1 observes
                    // nothing.
                    updateRegistration(1, viewModelPassword);


                    // With no field the text stays null, and setText below empties the view.
                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // Mask 0x45 is flags 0, 2 and 6.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    updateRegistration(2, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.get()
                        viewModelNewPasswordGet = viewModelNewPassword.get();
                    }
            }
            // Mask 0x49 is flags 0, 3 and 6.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmNewPassword
                        viewModelConfirmNewPassword = viewModel.getConfirmNewPassword();
                    }
                    updateRegistration(3, viewModelConfirmNewPassword);


                    if (viewModelConfirmNewPassword != null) {
                        // read viewModel.confirmNewPassword.get()
                        viewModelConfirmNewPasswordGet = viewModelConfirmNewPassword.get();
                    }
            }
            // Mask 0x53 is flags 0, 1, 4 and 6, so passwordError is re-read whenever the password
            // text changes, even without a notification for the error itself.
            if ((dirtyFlags & 0x53L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
            }
            // Mask 0x6d is flags 0, 2, 3, 5 and 6, so edits to newPassword or confirmNewPassword
            // re-read newPasswordError; e.g. 0x28 & 0x6d = 0x28.
            if ((dirtyFlags & 0x6dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordError
                        viewModelNewPasswordError = viewModel.getNewPasswordError();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.changePasswordSubmit.setOnClickListener(mCallback143);
            // The click listener and these watchers are set only under flag 6, which only
            // invalidateAll sets; setTextWatcher swaps out any watcher it set earlier, so repeated
            // invalidates do not stack them.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmNewPasswordandroidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText skips the write when the text already matches, which
        // stops the watcher's own write-back from looping into another edit.
        if ((dirtyFlags & 0x43L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPassword, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmNewPassword, viewModelConfirmNewPasswordGet);
        }
        // A null view model passes a null error to setErrorMessage.
        if ((dirtyFlags & 0x53L) != 0) {
            // api target 1

            com.mirenix.driver.utils.BindingAdaptersKt.setErrorMessage(this.passwordLayout, viewModelPasswordError);
        }
        if ((dirtyFlags & 0x6dL) != 0) {
            // api target 1

            com.mirenix.driver.utils.BindingAdaptersKt.setErrorMessage(this.newPasswordLayout, viewModelNewPasswordError);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mirenix.driver.ui.viewModel.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback143, with id 1, is the only click callback; a
        // click before any view model is set does nothing, and the local copy keeps the check and
        // the call on the same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.changePassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.newPassword
        flag 3 (0x8L): viewModel.confirmNewPassword
        flag 4 (0x10L): viewModel.passwordError
        flag 5 (0x20L): viewModel.newPasswordError
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
