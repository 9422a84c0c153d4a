/*
 * Binds a three-pip page indicator to a LandingViewModel. The pip whose index equals the view
 * model's current page gets the blue drawable and the other two get the gray one. Setting the view
 * model, or a change notification from it, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the lock and, if any of the low three
 * are set, recomputes all three backgrounds. The view model is observed in local slot 0, so its
 * change callbacks arrive through onFieldChange.
 */
package com.mirenix.driver.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.LandingViewModel;

public class PagerPipsBindingImpl extends PagerPipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout pips;
    @NonNull
    private final View pip1;
    @NonNull
    private final View pip2;
    @NonNull
    private final View pip3;
    /**
     * Bit 0x1 means the view model reference changed, 0x2 that its current page changed, and 0x4
     * that everything must be rebound. Starting at -1 sets every bit until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public PagerPipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views of the layout into an array in the order the private
        // constructor reads them: the root LinearLayout at index 0 and the three pips at indexes 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PagerPipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and slot 0 is the one used to observe the view model.
        super(bindingComponent, root, 1
        );
        this.pips = (LinearLayout) bindings[0];
        this.pips.setTag(null);
        this.pip1 = (View) bindings[1];
        this.pip1.setTag(null);
        this.pip2 = (View) bindings[2];
        this.pip2.setTag(null);
        this.pip3 = (View) bindings[3];
        this.pip3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the pip backgrounds even if no view model
        // is ever set. With a null view model the page reads as 0, so pip1 shows blue.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits with the full-rebind bit 0x4,
            // which still falls inside the 0x7 mask checked by executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the 0x4 bit left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 342 leaves the binding untouched and returns false. A value passed
        // with that id must be a LandingViewModel or null, or the cast throws ClassCastException.
        boolean variableSet = true;
        // 342: viewModel variable id
        if (342 == variableId) {
            setViewModel((LandingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LandingViewModel ViewModel) {
        // Registers the new view model in slot 0, so later change notifications from it arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the viewModel property changed, then schedules a
        // rebind rather than binding at once.
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot id returns false and the change is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LandingViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the caller the change affects this binding. Any other field id returns
     * false and sets no dirty bit.
     */
    private boolean onChangeViewModel(LandingViewModel ViewModel, int fieldId) {
        // 0: whole view model changed, 74: currentPage changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock, so a flag raised by a setter
        // during this pass stays pending for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the view model is null, which makes pip1 the blue one.
        int landingViewModelCurrentPage = 0;
        LandingViewModel ViewModel = mViewModel;
        Drawable pip1Background = null;
        Drawable pip2Background = null;
        Drawable pip3Background = null;

        // Any of the view-model, current-page or full-rebind bits triggers recomputing all three
        // pips together, since the single page value drives every background.
        if ((dirtyFlags & 0x7L) != 0) {
            if (ViewModel != null) {
                landingViewModelCurrentPage = ViewModel.getCurrentPage();
            }

            // Example: page 1 makes only the Int1 flag true, so pip2 is blue and pip1 and pip3 are
            // gray. A page outside 0 to 2 leaves all three gray.
            boolean landingViewModelCurrentPageInt2 = landingViewModelCurrentPage == 2;
            boolean landingViewModelCurrentPageInt1 = landingViewModelCurrentPage == 1;
            boolean landingViewModelCurrentPageInt0 = landingViewModelCurrentPage == 0;
            if ((dirtyFlags & 0x7L) != 0) {
                if (landingViewModelCurrentPageInt2) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (landingViewModelCurrentPageInt1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (landingViewModelCurrentPageInt0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // the pip of the current page is blue, the others gray
            pip3Background = landingViewModelCurrentPageInt2 ? AppCompatResources.getDrawable(pip3.getContext(), R.drawable.signup_pip_blue) : AppCompatResources.getDrawable(pip3.getContext(), R.drawable.signup_pip_gray);
            pip2Background = landingViewModelCurrentPageInt1 ? AppCompatResources.getDrawable(pip2.getContext(), R.drawable.signup_pip_blue) : AppCompatResources.getDrawable(pip2.getContext(), R.drawable.signup_pip_gray);
            pip1Background = landingViewModelCurrentPageInt0 ? AppCompatResources.getDrawable(pip1.getContext(), R.drawable.signup_pip_blue) : AppCompatResources.getDrawable(pip1.getContext(), R.drawable.signup_pip_gray);
        }
        // Applying is gated by the same mask, so when no bits were set the null drawables are
        // never assigned to the views.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.pip1, pip1Background);
            ViewBindingAdapter.setBackground(this.pip2, pip2Background);
            ViewBindingAdapter.setBackground(this.pip3, pip3Background);
        }
    }
}
