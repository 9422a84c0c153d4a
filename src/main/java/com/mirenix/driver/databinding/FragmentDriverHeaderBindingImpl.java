/*
 * Keeps the driver header in step with a DriverHeaderViewModel: the name, photo, online switch
 * state and its description text, plus the switch's enabled state and change listener. Two
 * observable slots feed onFieldChange: slot 1 holds the view model and slot 0 holds the
 * ObservableBoolean returned by isLastMileActive(). Each change only sets a bit in mDirtyFlags.
 * executeBindings takes and clears those bits, reads only the getters whose bits are set, and
 * writes only the matching views. The slot 0 registration is renewed on every pass that reads it,
 * so it follows whichever observable the current model returns.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDriverHeaderBindingImpl extends FragmentDriverHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views and no includes, so mapBindings fills only the five views
        // that have binding expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDriverHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDriverHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the name, 2 the switch, 1 the description, 3 the photo and 0 the root layout.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            );
        this.driverName.setTag(null);
        this.driverOnline.setTag(null);
        this.driverOnlineDescript.setTag(null);
        this.driverPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.DriverHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.DriverHeaderViewModel ViewModel) {
        // Uses slot 1, which leaves slot 0 for the isLastMileActive observable that
        // executeBindings registers.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in every mask, so a new model rereads all the getters, including
            // getDriverOnlineChanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLastMileActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.DriverHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLastMileActive(androidx.databinding.ObservableBoolean ViewModelIsLastMileActive, int fieldId) {
        // A notification with field id 0 from the ObservableBoolean sets only bit 0x1, which
        // reaches nothing but the setEnabled branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.DriverHeaderViewModel ViewModel, int fieldId) {
        // 0 marks the whole model, and 99, 98, 101 and 97 set 0x4, 0x8, 0x10 and 0x20, listed
        // below as description, online state, photo URL and name. The change listener has no bit
        // of its own, so it is reread only when the model is replaced or everything is
        // invalidated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Clearing under the lock means a change notified during the pass sets new bits and
            // leads to another pass.
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastMileActiveGet = false;
        java.lang.String viewModelDriverOnlineDescrip = null;
        boolean viewModelDriverOnline = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastMileActiveGet1 = false;
        androidx.databinding.ObservableBoolean viewModelIsLastMileActive = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelDriverOnlineChanged = null;
        java.lang.String viewModelDriverName = null;
        com.mirenix.driver.ui.viewModel.DriverHeaderViewModel viewModel = mViewModel;
        java.lang.String viewModelDriverPhotoUrl = null;

        if ((dirtyFlags & 0x7fL) != 0) {





                if ((dirtyFlags & 0x46L) != 0 && viewModel != null) {
                    // read viewModel.getDriverOnlineDescrip()
                    viewModelDriverOnlineDescrip = viewModel.getDriverOnlineDescrip();
                }
                if ((dirtyFlags & 0x4aL) != 0 && viewModel != null) {
                    // read viewModel.getDriverOnline()
                    viewModelDriverOnline = viewModel.getDriverOnline();
                }
                if ((dirtyFlags & 0x62L) != 0 && viewModel != null) {
                    // read viewModel.getDriverName()
                    viewModelDriverName = viewModel.getDriverName();
                }
                if ((dirtyFlags & 0x52L) != 0 && viewModel != null) {
                    // read viewModel.getDriverPhotoUrl()
                    viewModelDriverPhotoUrl = viewModel.getDriverPhotoUrl();
                }
                if ((dirtyFlags & 0x42L) != 0 && viewModel != null) {
                    // read viewModel.getDriverOnlineChanged()
                    viewModelDriverOnlineChanged = viewModel.getDriverOnlineChanged();
                }
                // Runs when the model is replaced, when the observable fires, or when everything
                // is invalidated (0x43).
                if ((dirtyFlags & 0x43L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLastMileActive()
                        viewModelIsLastMileActive = viewModel.isLastMileActive();
                    }


                    // Re-registering slot 0 moves the listener from any previous observable to the
                    // current one. With no model, or a null observable, the slot is left without
                    // one.
                    updateRegistration(0, viewModelIsLastMileActive);


                    if (viewModelIsLastMileActive != null) {
                        // read viewModel.isLastMileActive().get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastMileActiveGet1 = viewModelIsLastMileActive.get();
                    }

                    // The switch is enabled exactly when isLastMileActive is false. With no model
                    // or no observable the read stays false, so the switch is enabled.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastMileActiveGet = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastMileActiveGet1;
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverName, viewModelDriverName);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Runs before setListeners below, so on a pass that sets both, the new checked state
            // is applied while the previously attached listener, if any, is still in place.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.driverOnline, viewModelDriverOnline);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.driverOnline.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastMileActiveGet);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // No inverse-binding listener is passed. Toggling the switch therefore reaches the
            // model only through its OnCheckedChangeListener, and the binding itself writes
            // nothing back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.driverOnline, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelDriverOnlineChanged, null);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverOnlineDescript, viewModelDriverOnlineDescrip);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setImage(this.driverPhoto, viewModelDriverPhotoUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLastMileActive
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.driverOnlineDescrip
        flag 3 (0x8L): viewModel.driverOnline
        flag 4 (0x10L): viewModel.driverPhotoUrl
        flag 5 (0x20L): viewModel.driverName
        flag 6 (0x40L): null
    flag mapping end*/
}
