/*
 * Binds the vehicle-type sign-up screen to a SignUpVehicleViewModel and to the binding of an
 * included signup_pips layout. Property changes on the model and on the nested binding set bits in
 * mDirtyFlags. executeBindings reads the dirty properties to update the error text, its visibility
 * and the radio group's change listener, then runs the nested binding's own pass. The continue
 * button's single click listener calls the model's validate. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are each forwarded to the nested binding so both stay in step.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;

public class FragmentSignUpVehicleBindingImpl extends FragmentSignUpVehicleBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: the root in slot 0 includes signup_pips, whose binding lands in slot
        // 4. The logo and radio buttons have ids but no expressions, so sViewsWithIds places them
        // in slots 5 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"signup_pips"},
            new int[] {4},
            new int[] {R.layout.signup_pips});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signup_logo, 5);
        sViewsWithIds.put(R.id.signup_vehicle_mc, 6);
        sViewsWithIds.put(R.id.signup_vehicle_car, 7);
        sViewsWithIds.put(R.id.signup_vehicle_small_van, 8);
        sViewsWithIds.put(R.id.signup_vehicle_large_van, 9);
    }
    // all flags dirty until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public FragmentSignUpVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the nested pips binding at id 0 and the view model at id 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.mirenix.driver.databinding.SignupPipsBinding) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.checkError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signupContinue.setTag(null);
        // Registers the included pips binding as a child of this one, so it is driven from here.
        setContainedBinding(this.signupPips);
        this.signupVehicleType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        // Only one click source exists, id 1, and the first pass attaches it to signupContinue.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is this layout's invalidate bit and appears in every mask below, so the
                // next pass sets everything. The nested binding is invalidated separately because
                // these flags do not cover its views.
                mDirtyFlags = 0x20L;
        }
        signupPips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, so waiting on this binding also waits for
        // the pips.
        if (signupPips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.SignUpVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.SignUpVehicleViewModel ViewModel) {
        // Uses local field 1, since 0 belongs to the nested pips binding.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in every read mask, so a new model refreshes the error text, its visibility
            // and the radio listener, but not the click listener, which depends on 0x20 alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes the same lifecycle as this one.
        this.signupPips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignupPips((com.mirenix.driver.databinding.SignupPipsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.SignUpVehicleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignupPips(com.mirenix.driver.databinding.SignupPipsBinding SignupPips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x3e read mask, so it triggers no model reads; the
                    // nested binding updates itself through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.SignUpVehicleViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // vehicleType: also refreshes the error text and its visibility
        else if (fieldId == 339) {
            synchronized(this) {
                    // For example, a vehicleType change sets 0x4 | 0x8 = 0xc. Then 0xc & 0x26 and
                    // 0xc & 0x2a are nonzero, so the error text and visibility refresh, while 0xc
                    // & 0x22 is zero and the radio listener stays in place.
                    mDirtyFlags |= 0xcL;
            }
            return true;
        }
        // vehicleTypeError
        else if (fieldId == 340) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // vehicleTypeErrorVisibility
        else if (fieldId == 341) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for another pass.
            mDirtyFlags = 0;
        }
        // With no model, these stay at a null listener, null error text and visibility 0, which
        // equals View.VISIBLE.
        android.widget.RadioGroup.OnCheckedChangeListener viewModelVehicleSelect = null;
        com.mirenix.driver.ui.viewModel.SignUpVehicleViewModel viewModel = mViewModel;
        java.lang.String viewModelVehicleTypeError = null;
        int viewModelVehicleTypeErrorVisibility = 0;

        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x22L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vehicleSelect()
                        viewModelVehicleSelect = viewModel.vehicleSelect();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getVehicleTypeErrorVisibility()
                        viewModelVehicleTypeErrorVisibility = viewModel.getVehicleTypeErrorVisibility();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getVehicleTypeError()
                        viewModelVehicleTypeError = viewModel.getVehicleTypeError();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getVehicleType()
                        viewModel.getVehicleType();
                    }
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkError, viewModelVehicleTypeError);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.checkError.setVisibility(viewModelVehicleTypeErrorVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.signupContinue.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Attaches the model's OnCheckedChangeListener with no inverse listener, so a
            // selection reaches the model only through that listener; with no model, null is
            // passed.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.signupVehicleType, viewModelVehicleSelect, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs the nested binding's pending bindings at the end of every pass, whichever bits were
        // set here.
        executeBindingsOn(signupPips);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mirenix.driver.ui.viewModel.SignUpVehicleViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because signupContinue is the only click source. The model is
        // read once into a local so a concurrent setViewModel(null) cannot clear it between the
        // check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.validate();
        }
    }
}
