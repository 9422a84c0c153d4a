/*
 * Connects the help-center dashboard to a HelpCenterDashboardFragmentViewModel through listeners
 * rather than displayed data: a tap on the faq panel calls goToFAQ, and a long press on the sos
 * panel calls doSOSNotification. Both listeners are built once in the constructor and attached in
 * executeBindings. Each handler reads mViewModel at the moment of the event, so replacing the
 * model needs no re-attachment. The dirty mask uses two bits: 0x1 for a new or changed model and
 * 0x2 for the full refresh that attaches the listeners.
 */
package com.mirenix.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;

/**
 * Implements the two listener callback interfaces so the listener objects built in the constructor
 * can call back into this binding.
 */
public class FragmentHelpCenterDashboardBindingImpl extends FragmentHelpCenterDashboardBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener, com.mirenix.driver.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an ID but no expression take slots 3 to 8; slot 0 is the root, slot 1 sos and
        // slot 2 faq.
        sViewsWithIds.put(R.id.sos_image, 3);
        sViewsWithIds.put(R.id.sos_header, 4);
        sViewsWithIds.put(R.id.sos_info, 5);
        sViewsWithIds.put(R.id.faq_image, 6);
        sViewsWithIds.put(R.id.faq_header, 7);
        sViewsWithIds.put(R.id.faq_info, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Each listener is created with this binding and a source ID, 1 for the long press and 2 for
     * the tap; neither handler below looks at sourceId.
     */
    private final android.view.View.OnLongClickListener mCallback68;

    public FragmentHelpCenterDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHelpCenterDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects faq first and sos fifth, so the indices cross over: faq comes
        // from slot 2 and sos from slot 1.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.faq.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sos.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.mirenix.driver.generated.callback.OnLongClickListener(this, 1);
        // Overwrites the initial all-ones mask with 0x2, so the first bind attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 342: viewModel variable id
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.HelpCenterDashboardFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.HelpCenterDashboardFragmentViewModel ViewModel) {
        // Registers the model in local field slot 0; afterward only a whole-object change is
        // handled, and it sets 0x1.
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
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.HelpCenterDashboardFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns false for every specific property, because no view in this layout shows model data.
     */
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.HelpCenterDashboardFragmentViewModel ViewModel, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.mirenix.driver.ui.viewModel.HelpCenterDashboardFragmentViewModel viewModel = mViewModel;
        // Only the full-refresh bit attaches listeners; a new model sets 0x1, which this check
        // ignores, because the handlers fetch mViewModel when an event fires.
        if ((dirtyFlags & 0x2L) != 0) {

            this.faq.setOnClickListener(mCallback69);
            this.sos.setOnLongClickListener(mCallback68);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mirenix.driver.ui.viewModel.HelpCenterDashboardFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.goToFAQ();
        }
    }
    /**
     * Returns the model's answer as the long-click result; under Android's rules true consumes the
     * press, so with a null model false is returned and the press is left unconsumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModelJavaLangObjectNull
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mirenix.driver.ui.viewModel.HelpCenterDashboardFragmentViewModel viewModel = mViewModel;
        // viewModel.doSOSNotification()
        boolean viewModelDoSOSNotification = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        viewModelJavaLangObjectNull1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull1) {




            viewModelDoSOSNotification = viewModel.doSOSNotification();
        }
        // Despite its name, this variable carries the doSOSNotification result here, not a null
        // check.
        viewModelJavaLangObjectNull = viewModelDoSOSNotification;
        return viewModelJavaLangObjectNull;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
