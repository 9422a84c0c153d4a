/*
 * Keeps the landing screen's views in step with a LandingViewModel. setViewModel and the
 * property-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later reads those bits, pulls only the values whose bits are set from the view model, and pushes
 * them into the views. The included pager_pips layout is a child binding: this class forwards to
 * it invalidation, the pending-bindings check, the lifecycle owner and execution. Sign-up and
 * sign-in clicks arrive through two numbered callbacks routed into _internalCallbackOnClick, and
 * every access to the shared mDirtyFlags happens under this object's lock.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLandingBindingImpl extends FragmentLandingBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all: the pager_pips layout is included inside slot 0 (the root) and
        // its binding is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"pager_pips"},
            new int[] {8},
            new int[] {com.mirenix.driver.R.layout.pager_pips});
        // landing_bottom_buttons is located by its id alone and lands in slot 9, so it is passed
        // to the base class but never written to in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirenix.driver.R.id.landing_bottom_buttons, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;

    public FragmentLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-entry array using the view tags,
        // sIncludes and sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is observed as pagerPips and slot 1 as the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.mirenix.driver.databinding.PagerPipsBinding) bindings[8]
            );
        // Clears the layout tags mapBindings used to locate each view, now that the views are held
        // in fields.
        this.contractLandingLogo.setTag(null);
        this.landingLogo.setTag(null);
        this.landingSignIn.setTag(null);
        this.landingSignUp.setTag(null);
        this.landingTakeControl.setTag(null);
        this.landingViewPager.setTag(null);
        this.landingWhyDrive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.pagerPips);
        setRootTag(root);
        // listeners
        mCallback133 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        // Source id 1 belongs to mCallback133 (sign-up) and id 2 to mCallback134 (sign-in);
        // _internalCallbackOnClick switches on these ids.
        mCallback134 = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        // The field initializer left every bit set, and this narrows it to 0x20. That bit alone
        // still makes the first executeBindings read every view-model property and attach the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit: every mask tested in executeBindings contains it.
                mDirtyFlags = 0x20L;
        }
        // The included layout keeps its own dirty state, so it has to be invalidated separately.
        pagerPips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the included binding also counts as pending here.
        if (pagerPips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 342: viewModel
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.LandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.LandingViewModel ViewModel) {
        // Moves the observation in local slot 1 to the new view model, so its later property
        // changes arrive in onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every view-model mask, so a new view model refreshes the logo, both
            // visibilities and the page listener. The click listeners depend on 0x20 only and are
            // not touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe LiveData-backed values.
        pagerPips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local slot whose object changed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePagerPips((com.mirenix.driver.databinding.PagerPipsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.LandingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagerPips(com.mirenix.driver.databinding.PagerPipsBinding PagerPips, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 is in none of the masks in executeBindings. It only keeps
                    // hasPendingBindings true until the next pass, and that pass always runs
                    // executeBindingsOn(pagerPips).
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.LandingViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same 0x2 bit as a replaced view model, so every dependent view is
        // refreshed. Ids 47, 162 and 178 each set one narrower bit, and any other id returns false
        // and is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 47: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 162: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 178: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirenix.driver.ui.viewModel.LandingViewModel viewModel = mViewModel;
        // These defaults are what the views receive while viewModel is null: visibility 0
        // (View.VISIBLE), logo 0 and no page listener.
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback viewModelPageChangedListener = null;
        int viewModelLogo = 0;
        int viewModelNoCarouselVisibility = 0;
        int viewModelCarouselVisibility = 0;

        // 0x3e covers bits 0x2 through 0x20; when only 0x1 (pagerPips) is set, no view-model
        // getter runs.
        if ((dirtyFlags & 0x3eL) != 0) {


                // For example, a logo change sets 0x8, and 0x8 & 0x2a is nonzero, so the logo is
                // reread. The same change misses 0x26 and 0x32, so neither visibility getter runs.
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.logo
                            viewModelLogo = viewModel.getLogo();
                        }
                }
                // The page-change listener has no field bit of its own, so it is reread only on a
                // full refresh or a new view model.
                if ((dirtyFlags & 0x22L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pageChangedListener
                            viewModelPageChangedListener = viewModel.pageChangedListener();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.noCarouselVisibility
                            viewModelNoCarouselVisibility = viewModel.getNoCarouselVisibility();
                        }
                }
                if ((dirtyFlags & 0x26L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.carouselVisibility
                            viewModelCarouselVisibility = viewModel.getCarouselVisibility();
                        }
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                com.mirenix.driver.utils.BindingAdaptersKt.setFlavorLogo(this.contractLandingLogo, viewModelLogo);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.contractLandingLogo.setVisibility(viewModelNoCarouselVisibility);
        }
        // One carousel visibility drives five views, while contractLandingLogo gets the separate
        // noCarouselVisibility value.
        if ((dirtyFlags & 0x26L) != 0) {

                this.landingLogo.setVisibility(viewModelCarouselVisibility);
                this.landingTakeControl.setVisibility(viewModelCarouselVisibility);
                this.landingViewPager.setVisibility(viewModelCarouselVisibility);
                this.landingWhyDrive.setVisibility(viewModelCarouselVisibility);
                this.pagerPips.getRoot().setVisibility(viewModelCarouselVisibility);
        }
        // Listeners are attached only on a full refresh. They look up mViewModel at click time, so
        // replacing the view model needs no reattaching.
        if ((dirtyFlags & 0x20L) != 0) {

            this.landingSignIn.setOnClickListener(mCallback134);
            this.landingSignUp.setOnClickListener(mCallback133);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setOnPageChangeListenerBinding(this.landingViewPager, viewModelPageChangedListener);
        }
        // Runs the included binding's own pending work on every pass, whatever this binding's
        // flags were.
        executeBindingsOn(pagerPips);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirenix.driver.ui.viewModel.LandingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read again at click time; when it is null the click does nothing.
        switch(sourceId) {
            case 2: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.signInClick();
                }
                break;
            }
            case 1: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.signUpClick();
                }
                break;
            }
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pagerPips
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.carouselVisibility (field 47)
        flag 3 (0x8L): viewModel.logo (field 162)
        flag 4 (0x10L): viewModel.noCarouselVisibility (field 178)
        flag 5 (0x20L): null
    flag mapping end*/
}
