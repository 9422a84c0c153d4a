/*
 * Colors five signup progress pips from a BaseSignUpViewModel's pip progress: each pip is blue
 * once progress reaches its threshold and gray otherwise. Pip 1 needs at least 1, pips 2 and 3 at
 * least 2, and pips 4 and 5 at least 3, so the pips fill in steps of one, two and two. Setting the
 * view model, or a whole-object change notification from it, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and, if 0x1 or the full-rebind bit 0x2
 * is set, recomputes and applies all five backgrounds.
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
import com.mirenix.driver.ui.viewModel.BaseSignUpViewModel;

public class SignupPipsBindingImpl extends SignupPipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View pip1;
    @NonNull
    private final View pip2;
    @NonNull
    private final View pip3;
    @NonNull
    private final View pip4;
    @NonNull
    private final View pip5;
    /**
     * Bit 0x1 marks a view model change and 0x2 a full rebind. Starting at -1 sets every bit until
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SignupPipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 6 views: the root LinearLayout at index 0, which the superclass
        // keeps as signupPips, and pip1 to pip5 at indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SignupPipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; slot 0 observes the view model.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
        );
        this.pip1 = (View) bindings[1];
        this.pip1.setTag(null);
        this.pip2 = (View) bindings[2];
        this.pip2.setTag(null);
        this.pip3 = (View) bindings[3];
        this.pip3.setTag(null);
        this.pip4 = (View) bindings[4];
        this.pip4.setTag(null);
        this.pip5 = (View) bindings[5];
        this.pip5.setTag(null);
        this.signupPips.setTag(null);
        setRootTag(root);
        // Forces a first pass so the pips are drawn even with no view model. Progress then reads
        // as 0 and all five pips are gray.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-rebind bit. Since 0x2 lies inside the 0x3
            // mask, the next executeBindings redraws everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 342 is accepted. A value under that id must be a BaseSignUpViewModel or null, or
        // the cast throws ClassCastException. Any other id returns false and changes nothing.
        boolean variableSet = true;
        // 342: viewModel variable id
        if (342 == variableId) {
            setViewModel((BaseSignUpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseSignUpViewModel ViewModel) {
        // Slot 0 now observes the new view model, so its change notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that viewModel changed, then schedules the rebind
        // instead of binding synchronously.
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false and is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((BaseSignUpViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change with field id 0 dirties the binding. Notifications for single
     * properties return false, so a progress change redraws the pips only when it arrives as field
     * 0 or through setViewModel.
     */
    private boolean onChangeViewModel(BaseSignUpViewModel ViewModel, int fieldId) {
        // 0: whole view model changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a flag set during this pass stays
        // pending for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the view model is null, leaving every pip gray.
        int signupViewModelPipProgress = 0;
        BaseSignUpViewModel ViewModel = mViewModel;
        Drawable pip1Background = null;
        Drawable pip2Background = null;
        Drawable pip3Background = null;
        Drawable pip4Background = null;
        Drawable pip5Background = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (ViewModel != null) {
                signupViewModelPipProgress = ViewModel.getPipProgress();
            }

            // Example: progress 2 makes Int1 and Int2 true and Int3 false, so pips 1 to 3 are blue
            // and pips 4 and 5 are gray. Progress 3 or more turns all five blue, and any value
            // below 1 leaves all gray.
            boolean signupViewModelPipProgressInt2 = signupViewModelPipProgress >= 2;
            boolean signupViewModelPipProgressInt3 = signupViewModelPipProgress >= 3;
            boolean signupViewModelPipProgressInt1 = signupViewModelPipProgress >= 1;
            if ((dirtyFlags & 0x3L) != 0) {
                if (signupViewModelPipProgressInt2) {
                    dirtyFlags |= 0x208L;
                } else {
                    dirtyFlags |= 0x104L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (signupViewModelPipProgressInt3) {
                    dirtyFlags |= 0x820L;
                } else {
                    dirtyFlags |= 0x410L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (signupViewModelPipProgressInt1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // pips up to the reached progress are blue, the rest gray
            pip2Background = signupViewModelPipProgressInt2 ? AppCompatResources.getDrawable(pip2.getContext(), R.drawable.signup_pip_blue) : AppCompatResources.getDrawable(pip2.getContext(), R.drawable.signup_pip_gray);
            pip3Background = signupViewModelPipProgressInt2 ? AppCompatResources.getDrawable(pip3.getContext(), R.drawable.signup_pip_blue) : AppCompatResources.getDrawable(pip3.getContext(), R.drawable.signup_pip_gray);
            pip4Background = signupViewModelPipProgressInt3 ? AppCompatResources.getDrawable(pip4.getContext(), R.drawable.signup_pip_blue) : AppCompatResources.getDrawable(pip4.getContext(), R.drawable.signup_pip_gray);
            pip5Background = signupViewModelPipProgressInt3 ? AppCompatResources.getDrawable(pip5.getContext(), R.drawable.signup_pip_blue) : AppCompatResources.getDrawable(pip5.getContext(), R.drawable.signup_pip_gray);
            pip1Background = signupViewModelPipProgressInt1 ? AppCompatResources.getDrawable(pip1.getContext(), R.drawable.signup_pip_blue) : AppCompatResources.getDrawable(pip1.getContext(), R.drawable.signup_pip_gray);
        }
        // Backgrounds are applied only under the same mask, so the null defaults are never written
        // to the pips when no bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.pip1, pip1Background);
            ViewBindingAdapter.setBackground(this.pip2, pip2Background);
            ViewBindingAdapter.setBackground(this.pip3, pip3Background);
            ViewBindingAdapter.setBackground(this.pip4, pip4Background);
            ViewBindingAdapter.setBackground(this.pip5, pip5Background);
        }
    }
}
