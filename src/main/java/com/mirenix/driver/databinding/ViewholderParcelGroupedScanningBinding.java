/*
 * Declares the abstract binding type for the viewholder_parcel_grouped_scanning layout. It holds
 * thirteen views as public final fields, among them text views, image views, a RecyclerView and
 * layout containers, plus the ParcelGroupedScanningViewHolder.Data variable. The static inflate
 * and bind overloads create or attach a binding. Those without a component use DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those pass this layout's id to
 * ViewDataBinding and cast the result. Subclasses implement setData to push data into the views.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewholder.ParcelGroupedScanningViewHolder;

public abstract class ViewholderParcelGroupedScanningBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView groupContactName;
    @NonNull
    public final android.widget.TextView groupContactReference;
    @NonNull
    public final android.widget.TextView groupContactTotalParcels;
    @NonNull
    public final android.view.View headerBg;
    /**
     * Only the RecyclerView reference is held here; this type sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView parcelRecycler;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parcelRoot;
    @NonNull
    public final android.widget.LinearLayout parcelSummary;
    @NonNull
    public final android.widget.ImageView parcelsFailedIcon;
    @NonNull
    public final android.widget.TextView parcelsFailedText;
    @NonNull
    public final android.widget.ImageView parcelsSuccessIcon;
    @NonNull
    public final android.widget.TextView parcelsSuccessText;
    @NonNull
    public final android.widget.ImageView scanIndicator;
    @NonNull
    public final android.view.View spacer;
    // variables
    @Bindable
    protected ParcelGroupedScanningViewHolder.Data mData;

    /**
     * The subclass passes the views found in the inflated layout in this parameter order. Swapping
     * two views of the same type, such as two TextViews, would still type-check.
     */
    protected ViewholderParcelGroupedScanningBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView groupContactName
        , @NonNull android.widget.TextView groupContactReference
        , @NonNull android.widget.TextView groupContactTotalParcels
        , @NonNull android.view.View headerBg
        , @NonNull androidx.recyclerview.widget.RecyclerView parcelRecycler
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout parcelRoot
        , @NonNull android.widget.LinearLayout parcelSummary
        , @NonNull android.widget.ImageView parcelsFailedIcon
        , @NonNull android.widget.TextView parcelsFailedText
        , @NonNull android.widget.ImageView parcelsSuccessIcon
        , @NonNull android.widget.TextView parcelsSuccessText
        , @NonNull android.widget.ImageView scanIndicator
        , @NonNull android.view.View spacer
        ) {
        // _localFieldCount is the number of observable objects the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupContactName = groupContactName;
        this.groupContactReference = groupContactReference;
        this.groupContactTotalParcels = groupContactTotalParcels;
        this.headerBg = headerBg;
        this.parcelRecycler = parcelRecycler;
        this.parcelRoot = parcelRoot;
        this.parcelSummary = parcelSummary;
        this.parcelsFailedIcon = parcelsFailedIcon;
        this.parcelsFailedText = parcelsFailedText;
        this.parcelsSuccessIcon = parcelsSuccessIcon;
        this.parcelsSuccessText = parcelsSuccessText;
        this.scanIndicator = scanIndicator;
        this.spacer = spacer;
    }
        /**
         * Subclasses decide which views change when new data arrives.
         */
        public abstract void setData(@Nullable ParcelGroupedScanningViewHolder.Data Data);
        @Nullable
        public ParcelGroupedScanningViewHolder.Data getData() {
            return mData;
        }
    @NonNull
    public static ViewholderParcelGroupedScanningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderParcelGroupedScanningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id producing a binding of this type.
        return (ViewholderParcelGroupedScanningBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_parcel_grouped_scanning, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewholderParcelGroupedScanningBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderParcelGroupedScanningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and a false attach flag return a detached root with no layout params taken
        // from a parent.
        return (ViewholderParcelGroupedScanningBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_parcel_grouped_scanning, null, false, bindingComponent);
    }
    @NonNull
    public static ViewholderParcelGroupedScanningBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderParcelGroupedScanningBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view instead of inflating one; the view must come from this
        // layout for the cast to hold.
        return (ViewholderParcelGroupedScanningBinding)bind(bindingComponent, view, R.layout.viewholder_parcel_grouped_scanning);
    }
}
