/*
 * Binds the sign-up area screen to a SignUpAreaViewModel. Bit flags in mDirtyFlags record which
 * view-model values changed, and executeBindings later reads only the flagged values and pushes
 * them into the views. Four inverse listeners send spinner and text edits back to the view model.
 * The continue button calls validate. The included pips binding is invalidated, checked and
 * executed along with this one, and it receives the same lifecycle owner.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSignUpAreaBindingImpl extends FragmentSignUpAreaBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    /**
     * Layout slots for the whole tree are 20. Slot 0, the root, includes the signup_pips layout,
     * whose binding lands in slot 13.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 19. These views get field references but no binding
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"signup_pips"},
            new int[] {13},
            new int[] {com.mirenix.driver.R.layout.signup_pips});
        // These ids resolve to slots 14 to 19: the logo and the five country radio buttons, passed
        // to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirenix.driver.R.id.signup_logo, 14);
        sViewsWithIds.put(com.mirenix.driver.R.id.south_africa, 15);
        sViewsWithIds.put(com.mirenix.driver.R.id.namibia, 16);
        sViewsWithIds.put(com.mirenix.driver.R.id.ghana, 17);
        sViewsWithIds.put(com.mirenix.driver.R.id.kenya, 18);
        sViewsWithIds.put(com.mirenix.driver.R.id.other, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Country error text, slot 4. Its text and visibility come from the country error values.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * City error text, slot 9. Its text and visibility come from the city error values.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Click listener built in the constructor with source id 1. Clicks go to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    // listeners
    private com.mirenix.driver.databinding.FragmentSignUpAreaBindingImpl.Function0Impl showCitySpinnerFunction;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener citySpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the spinner's selected position changes. It writes the position into
        // viewModel.citySelected, and does nothing when no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.citySelected
            //         is viewModel.setCitySelected((int) callbackArg_0)
            int callbackArg_0 = citySpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel
            com.mirenix.driver.ui.viewModel.SignUpAreaViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model the edit is dropped. The view keeps its value but the view
            // model is never told.
            if (viewModelJavaLangObjectNull) {




                viewModel.setCitySelected(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Runs after each change to the city text field. It copies the field's current text into
     * viewModel.cityOther.
     */
    private androidx.databinding.InverseBindingListener signupCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cityOther
            //         is viewModel.setCityOther((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signupCity);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mirenix.driver.ui.viewModel.SignUpAreaViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model means the typed city text is not stored anywhere.
            if (viewModelJavaLangObjectNull) {




                viewModel.setCityOther(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Runs after each change to the other-country text field. It copies the text into
     * viewModel.countryOther.
     */
    private androidx.databinding.InverseBindingListener signupCountryOtherandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countryOther
            //         is viewModel.setCountryOther((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signupCountryOther);
            // localize variables for thread safety
            // viewModel
            com.mirenix.driver.ui.viewModel.SignUpAreaViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Skipped when no view model is bound.
            if (viewModelJavaLangObjectNull) {




                viewModel.setCountryOther(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Runs after each change to the suburb field. It copies the text into viewModel.suburb.
     */
    private androidx.databinding.InverseBindingListener signupSuburbandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.suburb
            //         is viewModel.setSuburb((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signupSuburb);
            // localize variables for thread safety
            // viewModel
            com.mirenix.driver.ui.viewModel.SignUpAreaViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Skipped when no view model is bound.
            if (viewModelJavaLangObjectNull) {




                viewModel.setSuburb(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.citySpinnerVisibility
        flag 1 (0x2L): signupPips
        flag 2 (0x4L): viewModel.countryOtherVisibility
        flag 3 (0x8L): viewModel.cityOtherVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.countryOther
        flag 6 (0x40L): viewModel.countryError
        flag 7 (0x80L): viewModel.countryErrorVisibility
        flag 8 (0x100L): viewModel.citySelected
        flag 9 (0x200L): viewModel.cityOther
        flag 10 (0x400L): viewModel.cityError
        flag 11 (0x800L): viewModel.cityErrorVisibility
        flag 12 (0x1000L): viewModel.suburbError
        flag 13 (0x2000L): viewModel.suburb
        flag 14 (0x4000L): initial binding
    flag mapping end*/

    public FragmentSignUpAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 20 views and the included binding into an array indexed by slot, using the
        // two static tables. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 is the number of observed local fields. Ids 0 to 4 match the cases in onFieldChange
     * and the first arguments to updateRegistration.
     */
    private FragmentSignUpAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.Button) bindings[12]
            , (android.widget.RadioGroup) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (com.mirenix.driver.databinding.SignupPipsBinding) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.RadioButton) bindings[15]
            );
        // Clearing the tags on the bound views, and below on the root, leaves layout tags out of
        // later lookups of these views.
        this.cityLabel.setTag(null);
        this.citySpinner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.signupCity.setTag(null);
        this.signupCityLayout.setTag(null);
        this.signupContinue.setTag(null);
        this.signupCountry.setTag(null);
        this.signupCountryOther.setTag(null);
        this.signupCountryOtherLayout.setTag(null);
        // Registers the included pips binding as a child of this binding.
        setContainedBinding(this.signupPips);
        this.signupSuburb.setTag(null);
        this.signupSuburbLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass, which also installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4000, the initial-binding bit. Every mask tested in
                // executeBindings contains 0x4000, so the next pass reads and applies every value.
                // The field's starting value of -1L is overwritten here.
                mDirtyFlags = 0x4000L;
        }
        // The included binding has its own flags, so it must be invalidated separately or it would
        // not rebind.
        signupPips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if any of this binding's flags are set. It is also true if the pips binding still
        // has pending work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 342 is accepted, and the value is cast to SignUpAreaViewModel. Any
        // other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.SignUpAreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.SignUpAreaViewModel ViewModel) {
        // Makes local field 4 follow the new view model's property changes and drops the listener
        // on the previous one. Changes then arrive at onFieldChange case 4.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every view-model mask in executeBindings, so swapping the view
            // model refreshes all of its values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to the pips binding too, so that binding also follows the
        // owner's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        signupPips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Chooses a handler by the local field id under which the object was registered. An
        // unknown id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCitySpinnerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSignupPips((com.mirenix.driver.databinding.SignupPipsBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCountryOtherVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCityOtherVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.SignUpAreaViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCitySpinnerVisibility(androidx.databinding.ObservableInt ViewModelCitySpinnerVisibility, int fieldId) {
        // Field id 0 means the ObservableInt itself changed. It sets bit 0x1, which makes the next
        // pass re-read citySpinnerVisibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignupPips(com.mirenix.driver.databinding.SignupPipsBinding SignupPips, int fieldId) {
        // Marks bit 0x2 when the pips binding reports a change. executeBindings does not test this
        // bit because executeBindingsOn handles the child binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryOtherVisibility(androidx.databinding.ObservableInt ViewModelCountryOtherVisibility, int fieldId) {
        // Sets bit 0x4, which refreshes the visibility of the other-country layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityOtherVisibility(androidx.databinding.ObservableInt ViewModelCityOtherVisibility, int fieldId) {
        // Sets bit 0x8, which refreshes the visibility of the city layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.SignUpAreaViewModel ViewModel, int fieldId) {
        // Id 0 means every property of the view model changed, so it sets bit 0x10. Other ids set
        // only the bits of the affected values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 71) {
            // Sets two bits at once. 0xc0 = 0x40 | 0x80, so both countryError and
            // countryErrorVisibility are re-read.
            synchronized(this) {
                    mDirtyFlags |= 0xc0L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // 0xc00 = 0x400 | 0x800, so both the city error text and its visibility are refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0xc00L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 297) {
            // 0x3000 = 0x1000 | 0x2000, so both suburbError and suburb are re-read.
            synchronized(this) {
                    mDirtyFlags |= 0x3000L;
            }
            return true;
        }
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Any field id not listed is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them in one locked step. A change that arrives while the
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null. Visibility 0 is View.VISIBLE, and
        // strings stay null.
        int viewModelCitySpinnerVisibilityInt = 0;
        androidx.databinding.ObservableInt viewModelCitySpinnerVisibility = null;
        com.mirenix.driver.ui.viewModel.SignUpAreaViewModel viewModel = mViewModel;
        java.lang.String cityError = null;
        int viewModelCountryErrorVisibility = 0;
        int viewModelCitySelected = 0;
        java.lang.String viewModelCountryError = null;
        java.lang.String viewModelCountryOther = null;
        com.mirenix.driver.databinding.FragmentSignUpAreaBindingImpl.Function0Impl showCitySpinnerFunction = null;
        int viewModelCityOtherVisibilityInt = 0;
        androidx.databinding.ObservableInt viewModelCityOtherVisibility = null;
        android.widget.RadioGroup.OnCheckedChangeListener viewModelCountrySelect = null;
        java.lang.String viewModelSuburbError = null;
        int viewModelCountryOtherVisibilityInt = 0;
        androidx.databinding.ObservableInt viewModelCountryOtherVisibility = null;
        int viewModelCityErrorVisibility = 0;
        java.lang.String viewModelCityOther = null;
        java.lang.String viewModelSuburb = null;

        // 0x7ffd is every flag except 0x2. A change only in the pips binding skips all view-model
        // reads.
        if ((dirtyFlags & 0x7ffdL) != 0) {


            // Mask 0x4011 covers initial binding, view model and citySpinnerVisibility. For
            // example, flags 0x1 alone pass this test but fail the 0x4010 test below.
            if ((dirtyFlags & 0x4011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.citySpinnerVisibility
                        viewModelCitySpinnerVisibility = viewModel.getCitySpinnerVisibility();
                    }
                    // Runs even when the observable is null, so the listener moves to the current
                    // view model's observable or is removed.
                    updateRegistration(0, viewModelCitySpinnerVisibility);


                    if (viewModelCitySpinnerVisibility != null) {
                        // read viewModel.citySpinnerVisibility.get()
                        viewModelCitySpinnerVisibilityInt = viewModelCitySpinnerVisibility.get();
                    }
            }
            // Runs only for initial binding or a new view model, because both values below depend
            // only on the view model object.
            if ((dirtyFlags & 0x4010L) != 0) {



                    if (viewModel != null) {
                        // Keeps one Function0Impl for the binding's lifetime and only points it at
                        // the current view model.
                        if (this.showCitySpinnerFunction == null) {
                            this.showCitySpinnerFunction = new com.mirenix.driver.databinding.FragmentSignUpAreaBindingImpl.Function0Impl();
                        }
                        // setValue returns null when the view model is null, so in that case the
                        // adapter receives null.
                        showCitySpinnerFunction = this.showCitySpinnerFunction.setValue(viewModel);
                        // read viewModel.countrySelect()
                        viewModelCountrySelect = viewModel.countrySelect();
                    }
            }
            if ((dirtyFlags & 0x4014L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryOtherVisibility
                        viewModelCountryOtherVisibility = viewModel.getCountryOtherVisibility();
                    }
                    // Registers under field id 2, so later set calls on this ObservableInt set bit
                    // 0x4.
                    updateRegistration(2, viewModelCountryOtherVisibility);


                    if (viewModelCountryOtherVisibility != null) {
                        // read viewModel.countryOtherVisibility.get()
                        viewModelCountryOtherVisibilityInt = viewModelCountryOtherVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x4018L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityOtherVisibility
                        viewModelCityOtherVisibility = viewModel.getCityOtherVisibility();
                    }
                    // Registers under field id 3, so later changes set bit 0x8.
                    updateRegistration(3, viewModelCityOtherVisibility);


                    if (viewModelCityOtherVisibility != null) {
                        // read viewModel.cityOtherVisibility.get()
                        viewModelCityOtherVisibilityInt = viewModelCityOtherVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x4090L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryErrorVisibility
                        viewModelCountryErrorVisibility = viewModel.getCountryErrorVisibility();
                    }
            }
            if ((dirtyFlags & 0x4030L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryOther
                        viewModelCountryOther = viewModel.getCountryOther();
                    }
            }
            if ((dirtyFlags & 0x4110L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.citySelected
                        viewModelCitySelected = viewModel.getCitySelected();
                    }
            }
            if ((dirtyFlags & 0x4410L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityError
                        cityError = viewModel.getCityError();
                    }
            }
            if ((dirtyFlags & 0x4810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityErrorVisibility
                        viewModelCityErrorVisibility = viewModel.getCityErrorVisibility();
                    }
            }
            if ((dirtyFlags & 0x5010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suburbError
                        viewModelSuburbError = viewModel.getSuburbError();
                    }
            }
            if ((dirtyFlags & 0x4210L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityOther
                        viewModelCityOther = viewModel.getCityOther();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suburb
                        viewModelSuburb = viewModel.getSuburb();
                    }
            }
            if ((dirtyFlags & 0x4050L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryError
                        viewModelCountryError = viewModel.getCountryError();
                    }
            }
        }
        // Each apply block uses the same mask as its read block. A view is updated only when the
        // value it shows was flagged.
        if ((dirtyFlags & 0x4011L) != 0) {

            this.cityLabel.setVisibility(viewModelCitySpinnerVisibilityInt);
            this.citySpinner.setVisibility(viewModelCitySpinnerVisibilityInt);
        }
        if ((dirtyFlags & 0x4110L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelection(this.citySpinner, viewModelCitySelected);
        }
        // Listeners are installed only on the initial pass. They read mViewModel when they fire,
        // so a later view-model change does not need to reinstall them.
        if ((dirtyFlags & 0x4000L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.citySpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, citySpinnerandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signupCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signupCityandroidTextAttrChanged);
            this.signupContinue.setOnClickListener(mCallback98);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signupCountryOther, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signupCountryOtherandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signupSuburb, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signupSuburbandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4050L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCountryError);
        }
        if ((dirtyFlags & 0x4090L) != 0) {

            this.mboundView4.setVisibility(viewModelCountryErrorVisibility);
        }
        if ((dirtyFlags & 0x4410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, cityError);
        }
        if ((dirtyFlags & 0x4810L) != 0) {

            this.mboundView9.setVisibility(viewModelCityErrorVisibility);
        }
        if ((dirtyFlags & 0x4210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupCity, viewModelCityOther);
        }
        if ((dirtyFlags & 0x4010L) != 0) {

            // Passes the showCitySpinner function as the end-icon action of the city layout.
            com.mirenix.driver.utils.BindingAdaptersKt.setEndIconListener(this.signupCityLayout, showCitySpinnerFunction);
            // The view model's countrySelect() listener receives radio-group changes. No inverse
            // listener is given.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.signupCountry, viewModelCountrySelect, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x4018L) != 0) {

            this.signupCityLayout.setVisibility(viewModelCityOtherVisibilityInt);
        }
        if ((dirtyFlags & 0x4030L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupCountryOther, viewModelCountryOther);
        }
        if ((dirtyFlags & 0x4014L) != 0) {

            this.signupCountryOtherLayout.setVisibility(viewModelCountryOtherVisibilityInt);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupSuburb, viewModelSuburb);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setErrorMessage(this.signupSuburbLayout, viewModelSuburbError);
        }
        // Runs the included pips binding's pending updates after this binding's own updates.
        executeBindingsOn(signupPips);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mirenix.driver.ui.viewModel.SignUpAreaViewModel viewModel = mViewModel;
        // viewModel != null

        boolean viewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The source id is not checked. The only callback created, id 1 for the continue button,
        // calls validate. When no view model is set, the click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.validate();
        }
    }
    /**
     * Kotlin no-argument function that forwards to the view model held in value. It is passed to
     * the city layout's end-icon binding.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.mirenix.driver.ui.viewModel.SignUpAreaViewModel value;
        /**
         * Returns this only when value is non-null, so a caller never gets an instance whose
         * invoke would call a method on null.
         */
        public Function0Impl setValue(com.mirenix.driver.ui.viewModel.SignUpAreaViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Returns null as the Unit result after calling showCitySpinner.
            this.value.showCitySpinner();
            return null;
        }
    }
}
