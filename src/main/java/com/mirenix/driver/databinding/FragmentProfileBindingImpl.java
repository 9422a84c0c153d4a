/*
 * Binds a ProfileViewModel to the driver profile screen: it fills the text fields, tints four
 * vehicle icons, shows or hides the earnings and billing sections, loads the profile photo and
 * passes taps on driverImagesContainer to the view model's onEditClick. A setter or an observed
 * property change sets a bit in mDirtyFlags. executeBindings later reads and clears those bits and
 * refreshes only the views whose mask matches. Setting a new view model sets bit 0x1, and
 * invalidateAll sets bit 0x8000; every mask that reads a view model value contains both bits, so
 * either one refreshes every bound value. Setters and executeBindings touch the flags only inside
 * synchronized(this).
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirenix.driver.R;

/**
 * Implements the callback listener interface so that the OnClickListener built in the constructor,
 * which receives this, can hand taps to _internalCallbackOnClick.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression each get a fixed slot in the bindings
     * array, from 19 to 33, after the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.grey_rectangle, 19);
        sViewsWithIds.put(R.id.driver_photo_container, 20);
        sViewsWithIds.put(R.id.driver_info_container, 21);
        sViewsWithIds.put(R.id.driver_name_container, 22);
        sViewsWithIds.put(R.id.driver_contact_container, 23);
        sViewsWithIds.put(R.id.imageView, 24);
        sViewsWithIds.put(R.id.driver_email_container, 25);
        sViewsWithIds.put(R.id.imageView2, 26);
        sViewsWithIds.put(R.id.driver_area_container, 27);
        sViewsWithIds.put(R.id.driver_images_txt, 28);
        sViewsWithIds.put(R.id.billing_unavailable_layout, 29);
        sViewsWithIds.put(R.id.billing_unavailable, 30);
        sViewsWithIds.put(R.id.guideline4, 31);
        sViewsWithIds.put(R.id.textView, 32);
        sViewsWithIds.put(R.id.change_password_txt, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener instance, created once in the constructor, is attached to driverImagesContainer
     * only when a full rebind runs.
     */
    @Nullable
    private final android.view.View.OnClickListener callback;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 34 slots. Indices 0 to 18 are tagged views in the layout, and 19 to 33
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the view at its slot and passes it in the order the base constructor
     * declares its view fields. The 1 is the number of observed local fields, here only the view
     * model at index 0. If a slot number changes on one side but not the other, a field gets the
     * wrong view or the cast throws ClassCastException.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ScrollView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[20]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the layout tags that marked these views for mapBindings; the root view gets its
        // binding tag from setRootTag instead.
        this.carIcon.setTag(null);
        this.driverAreaDetailsTxt.setTag(null);
        this.driverBankContainer.setTag(null);
        this.driverBankDetailsTxt.setTag(null);
        this.driverContactTxt.setTag(null);
        this.driverEmailTxt.setTag(null);
        this.driverImagesContainer.setTag(null);
        this.driverNameTxt.setTag(null);
        this.driverPhoto.setTag(null);
        this.inAllTime.setTag(null);
        this.labelTotalEarned.setTag(null);
        this.largeTruckIcon.setTag(null);
        this.layoutBillingUnavailable.setTag(null);
        this.layoutTotalEarnedProfile.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is held only here, because the base
        // constructor takes no parameter for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.motorcycleIcon.setTag(null);
        this.smallTruckIcon.setTag(null);
        this.thisMonth.setTag(null);
        this.thisWeek.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings fills every view, including the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x8000 is in every mask in executeBindings, so any
                // pending bits it overwrites are covered anyway.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view may still lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 342, the id that setViewModel also passes to notifyPropertyChanged, is
        // accepted. Other ids return false so the caller can tell this layout has no such
        // variable, and a value of the wrong type throws ClassCastException.
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.ProfileViewModel ViewModel) {
        // Stops observing the previous view model and observes this one as local field 0, so that
        // its property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every value mask, so a new view model, or null, refreshes all bound
            // values on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, because the count passed to super is 1; any other id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.ProfileViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated binding property ids
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.ProfileViewModel ViewModel, int fieldId) {
        // fieldId 0 reports that any property may have changed, so it sets the viewModel bit,
        // which brings back every value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 241) {
            // Each branch sets the one bit that the flag mapping lists for its property. For
            // example, fieldId 241 sets 0x2; only mask 0x8003 contains 0x2, so the next pass
            // re-reads profilePhotoUrl and reloads driverPhoto and nothing else.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // An unlisted field id returns false. showBillingEarningsUnavailable has no branch here,
        // so a change to it alone does not set a bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change made while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets applied when viewModel is null: texts become null,
        // visibilities become 0 (View.VISIBLE) and colour 0 is passed to setColourFilter.
        int viewModelSmallVanColor = 0;
        int viewModelShowEarnings = 0;
        java.lang.String viewModelEarningsThisMonth = null;
        int viewModelLargeVanColor = 0;
        java.lang.String viewModelDriverArea = null;
        java.lang.String viewModelProfilePhotoUrl = null;
        java.lang.String viewModelDriverAccount = null;
        java.lang.String viewModelDriverPhone = null;
        int viewModelMotorcycleColor = 0;
        java.lang.String viewModelEarningsThisWeek = null;
        java.lang.String viewModelDriverEmail = null;
        java.lang.String viewModelDriverName = null;
        int viewModelCarColor = 0;
        com.mirenix.driver.ui.viewModel.ProfileViewModel viewModel = mViewModel;
        int viewModelShowBillingEarningsUnavailable = 0;
        java.lang.String viewModelEarningsAllTime = null;


        // 0xffff covers bits 0 to 15, so any pending bit means at least one getter may need
        // reading.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Mask 0xa001 combines the viewModel bit, the smallVanColor bit 0x2000 and the
            // full-invalidate bit 0x8000. With dirtyFlags 0x2000, for example, this test and the
            // smallTruckIcon step pass but every other mask gives 0, so one getter runs and one
            // view changes.
            if ((dirtyFlags & 0xa001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.smallVanColor
                        viewModelSmallVanColor = viewModel.getSmallVanColor();
                    }
            }
            if ((dirtyFlags & 0x8021L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showEarnings
                        viewModelShowEarnings = viewModel.getShowEarnings();
                    }
            }
            if ((dirtyFlags & 0x8201L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.earningsThisMonth
                        viewModelEarningsThisMonth = viewModel.getEarningsThisMonth();
                    }
            }
            if ((dirtyFlags & 0xc001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.largeVanColor
                        viewModelLargeVanColor = viewModel.getLargeVanColor();
                    }
            }
            if ((dirtyFlags & 0x8081L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.driverArea
                        viewModelDriverArea = viewModel.getDriverArea();
                    }
            }
            if ((dirtyFlags & 0x8003L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.profilePhotoUrl
                        viewModelProfilePhotoUrl = viewModel.getProfilePhotoUrl();
                    }
            }
            if ((dirtyFlags & 0x8009L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.driverPhone
                        viewModelDriverPhone = viewModel.getDriverPhone();
                    }
            }
            if ((dirtyFlags & 0x8801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.motorcycleColor
                        viewModelMotorcycleColor = viewModel.getMotorcycleColor();
                    }
            }
            if ((dirtyFlags & 0x8101L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.earningsThisWeek
                        viewModelEarningsThisWeek = viewModel.getEarningsThisWeek();
                    }
            }
            if ((dirtyFlags & 0x8005L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.driverName
                        viewModelDriverName = viewModel.getDriverName();
                    }
            }
            if ((dirtyFlags & 0x8011L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.driverEmail
                        viewModelDriverEmail = viewModel.getDriverEmail();
                    }
            }
            if ((dirtyFlags & 0x8401L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.earningsAllTime
                        viewModelEarningsAllTime = viewModel.getEarningsAllTime();
                    }
            }
            if ((dirtyFlags & 0x8041L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.driverAccount
                        viewModelDriverAccount = viewModel.getDriverAccount();
                    }
            }
            // With no bit of its own, this value is re-read only when the view model is replaced
            // or everything is invalidated.
            if ((dirtyFlags & 0x8001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showBillingEarningsUnavailable
                        viewModelShowBillingEarningsUnavailable = viewModel.getShowBillingEarningsUnavailable();
                    }
            }
            if ((dirtyFlags & 0x9001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.carColor
                        viewModelCarColor = viewModel.getCarColor();
                    }
            }
        }
        // Each apply step uses the same mask as its read above, so a view is touched only in a
        // pass that just read its value.
        if ((dirtyFlags & 0x9001L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setColourFilter(this.carIcon, viewModelCarColor);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverAreaDetailsTxt, viewModelDriverArea);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            // The int from showEarnings goes straight into setVisibility, so it has to be a View
            // visibility constant; the one value controls all three earnings views.
            this.driverBankContainer.setVisibility(viewModelShowEarnings);
            this.labelTotalEarned.setVisibility(viewModelShowEarnings);
            this.layoutTotalEarnedProfile.setVisibility(viewModelShowEarnings);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverBankDetailsTxt, viewModelDriverAccount);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverContactTxt, viewModelDriverPhone);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverEmailTxt, viewModelDriverEmail);
        }
        // The listener does not depend on the view model, because the callback looks up mViewModel
        // at tap time; it is attached only on a full invalidate.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.driverImagesContainer.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x8005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNameTxt, viewModelDriverName);
        }
        if ((dirtyFlags & 0x8003L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setImage(this.driverPhoto, viewModelProfilePhotoUrl);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inAllTime, viewModelEarningsAllTime);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setColourFilter(this.largeTruckIcon, viewModelLargeVanColor);
        }
        if ((dirtyFlags & 0x8001L) != 0) {

            // Mask 0x8001 ties this view to view model replacement or full invalidation only.
            this.layoutBillingUnavailable.setVisibility(viewModelShowBillingEarningsUnavailable);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setColourFilter(this.motorcycleIcon, viewModelMotorcycleColor);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            com.mirenix.driver.utils.BindingAdaptersKt.setColourFilter(this.smallTruckIcon, viewModelSmallVanColor);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisMonth, viewModelEarningsThisMonth);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisWeek, viewModelEarningsThisWeek);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mirenix.driver.ui.viewModel.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // onEditClick runs on whichever view model was current when the tap was handled, not
            // the one present at bind time.
            viewModel.onEditClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): profilePhotoUrl
        flag 2 (0x4L): driverName
        flag 3 (0x8L): driverPhone
        flag 4 (0x10L): driverEmail
        flag 5 (0x20L): showEarnings
        flag 6 (0x40L): driverAccount
        flag 7 (0x80L): driverArea
        flag 8 (0x100L): earningsThisWeek
        flag 9 (0x200L): earningsThisMonth
        flag 10 (0x400L): earningsAllTime
        flag 11 (0x800L): motorcycleColor
        flag 12 (0x1000L): carColor
        flag 13 (0x2000L): smallVanColor
        flag 14 (0x4000L): largeVanColor
        flag 15 (0x8000L): null
    flag mapping end*/
}
