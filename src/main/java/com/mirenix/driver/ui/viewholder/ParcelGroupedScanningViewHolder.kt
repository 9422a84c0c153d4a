/*
 * Renders one collapsible group of parcels in a RecyclerView row, where each group is a Triple of
 * display name, second label and parcel list. bind wraps the group, its open flag, the selected
 * and overriding parcels and the caller's callbacks in a Data object. The layout reads that Data
 * through its @Bindable getters, and bind also hangs a nested ParcelScanningAdapter off the row's
 * parcelRecycler. Data is that nested adapter's scan listener, so each selection, override, fail
 * or enter-barcode event from an inner row goes back out through the callbacks given to bind.
 */
package com.mirenix.driver.ui.viewholder

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mirenix.driver.R
import com.mirenix.driver.business.service.BlockFailOnWaypointService
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.data.model.ParcelState
import com.mirenix.driver.databinding.ViewholderParcelGroupedScanningBinding
import com.mirenix.driver.ui.adapter.ParcelGroupedScanningAdapter
import com.mirenix.driver.ui.adapter.ParcelGroupedScanningAdapter.ParcelType
import com.mirenix.driver.ui.adapter.ParcelScanningAdapter
import com.mirenix.driver.utils.ViewUtils

class ParcelGroupedScanningViewHolder(
    private val binding: ViewholderParcelGroupedScanningBinding,
    private val blockFailOnWaypointService: BlockFailOnWaypointService
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds no mutable state: every getter recomputes from the fixed constructor values, so a
     * changed open flag or selection only shows once bind builds a new Data.
     */
    class Data(
        private val view: View,
        private val item: Triple<String, String, List<LastMileParcel>>,
        private val parcelType: ParcelType,
        private val isOpen: Boolean,
        private val selectedParcel: LastMileParcel?,
        private val overridingParcel: LastMileParcel?,
        private val setOpenCallback: (String, Boolean) -> Unit,
        private val parcelSelectedCallback: (LastMileParcel) -> Unit,
        private val overrideOrFailCallback: (LastMileParcel) -> Unit,
        private val failAllCallBack: (List<LastMileParcel>) -> Unit,
        private val blockFailOnWaypointService: BlockFailOnWaypointService,
        private val showEnterBarcodeButton: Boolean,
        private val parcelEnterBarcodeSelectedCallback: (LastMileParcel) -> Unit
    ) : BaseObservable(), ParcelScanningAdapter.BarcodeParcelsScanListener {

        @get:Bindable
        val parcelName: String
            get() = item.first

        /**
         * Names longer than 20 characters pass 18 instead of 22 to ViewUtils.spToPx, so a
         * 21-character name uses 18.
         */
        @get:Bindable
        val parcelTextSize: Int
            get() = if (parcelName.length > 20) {
                ViewUtils.spToPx(view, 18)
            } else {
                ViewUtils.spToPx(view, 22)
            }

        @get:Bindable
        val parcelBusRef: String
            get() = item.second

        @get:Bindable
        val parcelCount: String
            get() = view.resources.getString(R.string.parcels_template, item.third.size)

        /**
         * A fully scanned group is green, a fully failed group red, and anything mixed charcoal;
         * for example, 3 parcels with 2 delivered and 1 failed match neither count and stay
         * charcoal. An empty group matches scannedCount() first, since both counts are 0, and is
         * green.
         */
        @get:Bindable
        val highlight: Int
            get() = when (item.third.size) {
                scannedCount() -> ResourcesCompat.getColor(view.resources, R.color.green_transparent, null)
                failedCount() -> ResourcesCompat.getColor(view.resources, R.color.red_pink_transparent, null)
                else -> ResourcesCompat.getColor(view.resources, R.color.charcoal, null)
            }

        // While the blocking fail timer runs, the indicator of an unresolved group is hidden
        @get:Bindable
        val scanIndicatorVisibility: Int
            get() = if (blockFailOnWaypointService.blockingFailTimerBehaviorSubject.value == true) {
                if (item.third.size != scannedCount() && item.third.size != failedCount()) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            } else {
                // A false or null subject value ends here, because the check above only matches
                // true.
                View.VISIBLE
            }

        /**
         * Follows the same branch order as highlight: check icon when all are scanned (and for an
         * empty group), close icon when all have failed, error icon otherwise.
         */
        @get:Bindable
        val scanIndicator: Drawable?
            get() = when (item.third.size) {
                scannedCount() -> ResourcesCompat.getDrawable(view.resources, R.drawable.ic_check_blue_24dp, null)
                failedCount() -> ResourcesCompat.getDrawable(view.resources, R.drawable.ic_close_white_24dp, null)
                else -> ResourcesCompat.getDrawable(view.resources, R.drawable.ic_error_red_24dp, null)
            }

        /**
         * The suffix is empty only for a count of exactly 1, while 0 and 2 or more get s;
         * successParcels applies the same rule to scannedCount().
         */
        @get:Bindable
        val failedParcels: String
            get() = view.resources.getString(
                R.string.parcels_scan_failed,
                failedCount(),
                if (failedCount() <= 1 && failedCount() != 0) "" else "s"
            )

        @get:Bindable
        val successParcels: String
            get() = view.resources.getString(
                R.string.parcels_scan_success,
                scannedCount(),
                if (scannedCount() <= 1 && scannedCount() != 0) "" else "s"
            )

        @get:Bindable
        val listVisibility: Int
            get() = if (isOpen) View.VISIBLE else View.GONE

        /**
         * Each read builds a fresh adapter with this Data as its listener, so bind reads it only
         * once, and the inner rows' events return through the overrides below.
         */
        @get:Bindable
        val adapter: ParcelScanningAdapter
            get() = ParcelScanningAdapter(this, false, blockFailOnWaypointService)
                .run {
                    this.selectedParcel = this@Data.selectedParcel
                    this.overridingParcel = this@Data.overridingParcel
                    this.showEnterBarcodeButton = this@Data.showEnterBarcodeButton
                    this
                }

        /**
         * Puts the group's list in the first, second or third slot according to type, leaving the
         * other two empty.
         */
        @get:Bindable
        val parcelsForDisplay: Triple<List<LastMileParcel>, List<LastMileParcel>, List<LastMileParcel>>
            get() = when (parcelType) {
                ParcelType.COLLECTION -> Triple(item.third, emptyList(), emptyList())
                ParcelType.DELIVERY -> Triple(emptyList(), item.third, emptyList())
                ParcelType.RETURN -> Triple(emptyList(), emptyList(), item.third)
            }

        /**
         * A parcel with a localFailure never counts as scanned, so it falls only into
         * failedCount(), and the two counts together never exceed the group size. Collection
         * groups accept COLLECTION_SCANNED or COLLECTED, while delivery and return groups accept
         * DELIVERY_SCANNED, DELIVERED or RETURNED.
         */
        private fun scannedCount() = item.third.filter {
            it.localFailure == null &&
                    (if (parcelType == ParcelType.COLLECTION) {
                        it.parcelState == ParcelState.COLLECTION_SCANNED || it.parcelState == ParcelState.COLLECTED
                    } else {
                        it.parcelState == ParcelState.DELIVERY_SCANNED || it.parcelState == ParcelState.DELIVERED || it.parcelState == ParcelState.RETURNED
                    })
        }.size

        private fun failedCount() = item.third.filter { it.localFailure != null }.size

        /**
         * Tapping the indicator hands the whole group, not a single parcel, to failAllCallBack.
         */
        fun scanIndicatorClick() {
            failAllCallBack(item.third)
        }

        /**
         * Passes the group name with the flipped flag; isOpen itself is not changed here.
         */
        fun setOpen() {
            setOpenCallback(item.first, !isOpen)
        }

        override fun parcelSelected(parcel: LastMileParcel) {
            parcelSelectedCallback(parcel)
        }

        override fun parcelEnterBarcodeSelected(parcel: LastMileParcel) {
            parcelEnterBarcodeSelectedCallback(parcel)
        }

        override fun overrideOrFail(parcel: LastMileParcel) {
            overrideOrFailCallback(parcel)
        }

        override fun failParcels(parcels: List<LastMileParcel>) {
            failAllCallBack(parcels)
        }
    }

    /**
     * Runs on every bind of a recycled row: a new Data replaces the old one, and the nested
     * recycler gets a new layout manager and adapter built from it.
     */
    fun bind(
        item: Triple<String, String, List<LastMileParcel>>,
        type: ParcelGroupedScanningAdapter.ParcelType,
        isOpen: Boolean,
        selectedParcel: LastMileParcel?,
        overridingParcel: LastMileParcel?,
        setOpenCallback: (String, Boolean) -> Unit,
        parcelSelectedCallback: (LastMileParcel) -> Unit,
        overrideOrFailCallback: (LastMileParcel) -> Unit,
        failAllCallBack: (List<LastMileParcel>) -> Unit,
        showEnterBarcodeButton: Boolean,
        parcelEnterBarcodeSelectedCallback: (LastMileParcel) -> Unit
    ) {
        binding.data = Data(
            itemView,
            item,
            type,
            isOpen,
            selectedParcel,
            overridingParcel,
            setOpenCallback,
            parcelSelectedCallback,
            overrideOrFailCallback,
            failAllCallBack,
            blockFailOnWaypointService,
            showEnterBarcodeButton,
            parcelEnterBarcodeSelectedCallback
        )
        binding.parcelRecycler.layoutManager = LinearLayoutManager(itemView.context)
        binding.parcelRecycler.adapter = binding.data!!.adapter
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous group's values.
        binding.executePendingBindings()
    }

    companion object {

        /**
         * attachToParent is false because RecyclerView adds the row itself; the service is shared
         * by the holder and every Data it builds.
         */
        fun createViewHolder(
            parent: ViewGroup,
            blockFailOnWaypointService: BlockFailOnWaypointService
        ): ParcelGroupedScanningViewHolder = DataBindingUtil.inflate<ViewholderParcelGroupedScanningBinding>(
            LayoutInflater.from(parent.context),
            R.layout.viewholder_parcel_grouped_scanning,
            parent,
            false
        ).let {
            ParcelGroupedScanningViewHolder(it, blockFailOnWaypointService)
        }
    }
}
