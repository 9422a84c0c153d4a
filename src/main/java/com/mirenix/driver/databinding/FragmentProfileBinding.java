/*
 * Gives the profile screen typed, non-null fields for the views in the fragment_profile layout,
 * plus a bindable ProfileViewModel slot. It builds itself either by inflating that layout or by
 * wrapping a view already inflated from it. The constructor only stores each view it is handed and
 * does no lookups. The overloads without a component fill in DataBindingUtil's default component,
 * then pass the fragment_profile layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. setViewModel is abstract, so how a model is observed and pushed into these
 * views is left to a subclass.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.ProfileViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for the profile layout; FragmentProfileBindingImpl fills in setViewModel and the view fields come from the layout's ids.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView billingUnavailable;
    @NonNull
    public final LinearLayout billingUnavailableLayout;
    /**
     * carIcon, largeTruckIcon, motorcycleIcon and smallTruckIcon are four separate ImageView
     * fields; nothing in this class chooses which one is visible.
     */
    @NonNull
    public final ImageView carIcon;
    @NonNull
    public final TextView changePasswordTxt;
    @NonNull
    public final LinearLayout driverAreaContainer;
    @NonNull
    public final TextView driverAreaDetailsTxt;
    @NonNull
    public final LinearLayout driverBankContainer;
    @NonNull
    public final TextView driverBankDetailsTxt;
    @NonNull
    public final LinearLayout driverContactContainer;
    @NonNull
    public final TextView driverContactTxt;
    @NonNull
    public final LinearLayout driverEmailContainer;
    @NonNull
    public final TextView driverEmailTxt;
    @NonNull
    public final LinearLayout driverImagesContainer;
    @NonNull
    public final TextView driverImagesTxt;
    /**
     * A ScrollView can hold only one direct child, so the detail rows inside it must share a
     * single container.
     */
    @NonNull
    public final ScrollView driverInfoContainer;
    @NonNull
    public final LinearLayout driverNameContainer;
    @NonNull
    public final TextView driverNameTxt;
    /**
     * CircleImageView from the hdodenhof library draws its image cropped to a circle.
     */
    @NonNull
    public final CircleImageView driverPhoto;
    @NonNull
    public final FrameLayout driverPhotoContainer;
    /**
     * Typed as a plain View, so only general View properties are reachable through this field.
     */
    @NonNull
    public final View greyRectangle;
    /**
     * A ConstraintLayout Guideline is never drawn; it only serves as an anchor for other views'
     * constraints.
     */
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView inAllTime;
    @NonNull
    public final TextView labelTotalEarned;
    @NonNull
    public final ImageView largeTruckIcon;
    @NonNull
    public final ConstraintLayout layoutBillingUnavailable;
    @NonNull
    public final LinearLayout layoutTotalEarnedProfile;
    @NonNull
    public final ImageView motorcycleIcon;
    @NonNull
    public final ImageView smallTruckIcon;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView thisMonth;
    @NonNull
    public final TextView thisWeek;
    @Bindable
    protected ProfileViewModel mViewModel;

    /**
     * Takes the thirty-three views in alphabetical order of their field names; swapping two
     * arguments of the same type still compiles but wires the wrong view.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView billingUnavailable, LinearLayout billingUnavailableLayout, ImageView carIcon, TextView changePasswordTxt, LinearLayout driverAreaContainer, TextView driverAreaDetailsTxt, LinearLayout driverBankContainer, TextView driverBankDetailsTxt, LinearLayout driverContactContainer, TextView driverContactTxt, LinearLayout driverEmailContainer, TextView driverEmailTxt, LinearLayout driverImagesContainer, TextView driverImagesTxt, ScrollView driverInfoContainer, LinearLayout driverNameContainer, TextView driverNameTxt, CircleImageView driverPhoto, FrameLayout driverPhotoContainer, View greyRectangle, Guideline guideline4, ImageView imageView, ImageView imageView2, TextView inAllTime, TextView labelTotalEarned, ImageView largeTruckIcon, ConstraintLayout layoutBillingUnavailable, LinearLayout layoutTotalEarnedProfile, ImageView motorcycleIcon, ImageView smallTruckIcon, TextView textView, TextView thisMonth, TextView thisWeek
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billingUnavailable = billingUnavailable;
        this.billingUnavailableLayout = billingUnavailableLayout;
        this.carIcon = carIcon;
        this.changePasswordTxt = changePasswordTxt;
        this.driverAreaContainer = driverAreaContainer;
        this.driverAreaDetailsTxt = driverAreaDetailsTxt;
        this.driverBankContainer = driverBankContainer;
        this.driverBankDetailsTxt = driverBankDetailsTxt;
        this.driverContactContainer = driverContactContainer;
        this.driverContactTxt = driverContactTxt;
        this.driverEmailContainer = driverEmailContainer;
        this.driverEmailTxt = driverEmailTxt;
        this.driverImagesContainer = driverImagesContainer;
        this.driverImagesTxt = driverImagesTxt;
        this.driverInfoContainer = driverInfoContainer;
        this.driverNameContainer = driverNameContainer;
        this.driverNameTxt = driverNameTxt;
        this.driverPhoto = driverPhoto;
        this.driverPhotoContainer = driverPhotoContainer;
        this.greyRectangle = greyRectangle;
        this.guideline4 = guideline4;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.inAllTime = inAllTime;
        this.labelTotalEarned = labelTotalEarned;
        this.largeTruckIcon = largeTruckIcon;
        this.layoutBillingUnavailable = layoutBillingUnavailable;
        this.layoutTotalEarnedProfile = layoutTotalEarnedProfile;
        this.motorcycleIcon = motorcycleIcon;
        this.smallTruckIcon = smallTruckIcon;
        this.textView = textView;
        this.thisMonth = thisMonth;
        this.thisWeek = thisWeek;
    }

    /**
     * Left abstract: this class holds no observation or rebind logic for the model.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root, as with LayoutInflater; when
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_profile instead of inflating a new one.
     */
    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for the fragment_profile layout id being this type.
        return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
    }
}
