/*
 * Shows one parcel row in a scanning list through data binding and keeps it in step with a
 * block-fail countdown. bind builds a new Data from the item, flags and callbacks, subscribes to
 * the service's two timer streams, and starts or ends the header pulse before flushing the
 * bindings. Data works out each visible state from the item when the layout reads it, and passes
 * clicks on to the callbacks. Both timer subscriptions write through binding.data, so they act on
 * whichever Data is bound at that moment; clearBlockingTimerListeners disposes them.
 */
package com.mirenix.driver.ui.viewholder

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.R
import com.mirenix.driver.business.service.BlockFailOnWaypointService
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.databinding.ViewholderParcelScanningBinding
import com.mirenix.driver.ui.model.ParcelScanningItem
import com.mirenix.driver.utils.ViewUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

class ParcelScanningViewHolder(private val binding: ViewholderParcelScanningBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Kept so clearBlockingTimerListeners can dispose the on/off subscription;
     * timerValueDisposable holds the countdown one.
     */
    private var timerDisposable: Disposable? = null
    private var timerValueDisposable: Disposable? = null

    /**
     * The getters read item each time they are called, so notifyChange re-evaluates every binding,
     * and blockingFailTimerOn is the only mutable field.
     */
    class Data(
        private val view: View,
        private val item: ParcelScanningItem,
        private val smallList: Boolean,
        private val type: ParcelScanningItem.ParcelScanningType,
        private val showHeader: Boolean,
        private val parcelSelectedCallback: (parcel: LastMileParcel) -> Unit,
        private val overrideOrFailCallback: (parcel: LastMileParcel) -> Unit,
        private val failCallBack: (parcel: LastMileParcel) -> Unit,
        private val markForFailureCallback: (checked: Boolean, parcel: LastMileParcel, isCollection: Boolean) -> Unit,
        var blockingFailTimerOn: Boolean,
        private val showEnterBarcodeButton: Boolean,
        private val parcelEnterBarcodeSelectedCallback: (parcel: LastMileParcel) -> Unit
    ) : BaseObservable() {
        @Bindable
        fun getParcelName() = item.parcel.reference

        @Bindable
        fun getParcelTextSize(): Int {
            val name = getParcelName()
            // The limit is strict: a 21-character reference gets 18sp, and one of exactly 20
            // characters gets 22sp.
            return if (name.length > 20) {
                ViewUtils.spToPx(view = view, sp = 18)
            } else {
                ViewUtils.spToPx(view = view, sp = 22)
            }
        }

        @Bindable
        fun getParcelBarcodeVisibility() =
            if (getParcelName() == getParcelBarcode() || getParcelBarcode() == "DoNotScan") {
                View.GONE
            } else {
                View.VISIBLE
            }

        @Bindable
        fun getParcelBarcode(): String {
            // While the scan button shows, the placeholder replaces any stored barcode; otherwise
            // only a null barcode falls back to it.
            return if (getScanButtonVisibility() == View.VISIBLE) {
                "Assign New Barcode"
            } else {
                item.parcel.barcode ?: "Assign New Barcode"
            }
        }

        @Bindable
        fun getScanButtonVisibility() =
            if (item.isBeingCollected && !item.scanned && item.parcel.originalBarcode == null && !item.selected && !item.processed) {
                View.VISIBLE
            } else {
                View.GONE
            }

        @Bindable
        fun getEnterBarcodeButtonVisibility() =
            if (!item.scanned && showEnterBarcodeButton) {
                View.VISIBLE
            } else {
                View.GONE
            }

        @Bindable
        fun getEnterBarcodeButtonBottomMargin() =
            if (getScanButtonVisibility() == View.GONE && showEnterBarcodeButton) {
                ViewUtils.dpToPx(view = view, dp = 5)
            } else {
                ViewUtils.dpToPx(view = view, dp = 0)
            }

        @Bindable
        fun getEnterBarcodeButtonEndMargin() =
            if (getScanButtonVisibility() == View.GONE && showEnterBarcodeButton) {
                ViewUtils.dpToPx(view = view, dp = 16)
            } else {
                ViewUtils.dpToPx(view = view, dp = 5)
            }

        @Bindable
        fun getHighlight(): Int {
            // The order of the branches decides the colour: scanned wins over failed, so a parcel
            // that is both gets grey_5, and failed wins over selected.
            return when {
                item.scanned -> {
                    ResourcesCompat.getColor(view.resources, R.color.grey_5, null)
                }
                item.failed -> {
                    ResourcesCompat.getColor(view.resources, R.color.red_pink_transparent, null)
                }
                item.selected && !item.failed -> {
                    ResourcesCompat.getColor(view.resources, R.color.grey_4, null)
                }
                else -> {
                    ResourcesCompat.getColor(view.resources, R.color.charcoal, null)
                }
            }
        }

        @Bindable
        fun getDescription() =
            item.parcel.description ?: "No Description"

        @Bindable
        fun getParcelDescriptionVisibility() =
            if (item.parcel.description == null) {
                View.GONE
            } else {
                View.VISIBLE
            }

        @Bindable
        fun getTypeText(): String {
            return if (item.overriding) {
                view.resources.getString(R.string.scan_overriding)
            } else {
                ""
            }
        }

        @Bindable
        fun getSizeText() =
            (item.parcel.size ?: "No Size")

        @Bindable
        fun getScanIndicatorVisibility() =
            if (blockingFailTimerOn && !item.isBeingCollected) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

        @Bindable
        fun getScanIndicator(): Drawable? {
            // Same precedence as getHighlight: the scanned tick is shown ahead of the failed
            // cross.
            return when {
                item.scanned -> {
                    ResourcesCompat.getDrawable(view.resources, R.drawable.ic_check_blue_24dp, null)
                }
                item.failed -> {
                    ResourcesCompat.getDrawable(view.resources, R.drawable.ic_close_white_24dp, null)
                }
                else -> {
                    ResourcesCompat.getDrawable(view.resources, R.drawable.ic_fail_text, null)
                }
            }
        }

        @Bindable
        fun getMarkForFailureVisibility() =
            if (!smallList && !item.scanned && !item.failed && type != ParcelScanningItem.ParcelScanningType.WAREHOUSE_RETURN && showHeader && (!blockingFailTimerOn || item.isBeingCollected)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        @Bindable
        fun getCannotDeliverTimerVisibility() =
            if (blockingFailTimerOn && !item.isBeingCollected) {
                View.VISIBLE
            } else {
                View.GONE
            }

        @Bindable
        fun getMarkForFailureChecked(): Boolean {
            return item.checked
        }

        fun scanClick() {
            parcelSelectedCallback(item.parcel)
        }

        fun enterBarcodeClick() {
            parcelEnterBarcodeSelectedCallback(item.parcel)
        }

        fun scanIndicatorClick() {
            // Collection parcels that still have an original barcode go to override-or-fail, and
            // every other parcel goes straight to failCallBack.
            if (item.isBeingCollected && item.parcel.originalBarcode != null) {
                overrideOrFailCallback(item.parcel)
            } else {
                failCallBack(item.parcel)
            }
        }

        /**
         * Passes the toggled value without changing item.checked, so the checkbox only changes
         * once the caller rebinds with an updated item.
         */
        fun markForFailureChangeListener() {
            markForFailureCallback(!item.checked, item.parcel, item.isBeingCollected)
        }
    }

    private fun setupBlockingTimerListeners(blockFailOnWaypointService: BlockFailOnWaypointService) {
        timerDisposable =
            blockFailOnWaypointService.blockingFailTimerBehaviorSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // notifyChange re-evaluates every bindable, since several visibility getters
                    // depend on this flag.
                    binding.data?.blockingFailTimerOn = it
                    binding.data?.notifyChange()
                }

        // Remaining time in seconds, shown as mm:ss
        timerValueDisposable =
            blockFailOnWaypointService.blockingFailTimerValueBehaviorSubject.observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe {
                // Values that arrive while the timer is off are ignored, so the labels keep their
                // last text.
                if (binding.data?.blockingFailTimerOn == true) {
                    // For example, 125 seconds becomes "02" and "05".
                    binding.cannotFailMinutes.text = (it / 60).toString().padStart(2, '0')
                    binding.cannotFailSeconds.text = (it % 60).toString().padStart(2, '0')
                }
            }
    }

    /**
     * Nulling the fields after disposing leaves nothing to dispose a second time on a repeated
     * call.
     */
    fun clearBlockingTimerListeners() {
        timerDisposable?.dispose()
        timerDisposable = null
        timerValueDisposable?.dispose()
        timerValueDisposable = null
    }

    /**
     * Built on first use and reused on later binds; it fades the header charcoal to primary to
     * charcoal over 2 seconds and reverses forever, and ArgbEvaluator blends each colour channel
     * instead of the packed int.
     */
    private val anim: ObjectAnimator by lazy {
        ObjectAnimator.ofInt(
            binding.headerBg,
            "backgroundColor",
            *intArrayOf(
                ResourcesCompat.getColor(
                    itemView.resources,
                    R.color.charcoal,
                    null
                ), ResourcesCompat.getColor(
                    itemView.resources,
                    R.color.colorPrimary,
                    null
                ), ResourcesCompat.getColor(
                    itemView.resources,
                    R.color.charcoal,
                    null
                )
            )
        ).apply {
            duration = 2000
            setEvaluator(ArgbEvaluator())
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
    }

    fun bind(
        item: ParcelScanningItem,
        smallList: Boolean,
        type: ParcelScanningItem.ParcelScanningType,
        showHeader: Boolean,
        parcelSelectedCallback: (parcel: LastMileParcel) -> Unit,
        overrideOrFailCallback: (parcel: LastMileParcel) -> Unit,
        failCallBack: (parcel: LastMileParcel) -> Unit,
        markForFailureCallback: (checked: Boolean, parcel: LastMileParcel, isCollection: Boolean) -> Unit,
        blockFailOnWaypointService: BlockFailOnWaypointService,
        showEnterBarcodeButton: Boolean,
        parcelEnterBarcodeSelectedCallback: (parcel: LastMileParcel) -> Unit
    ) {
        // The timer flag starts false and the row reads it as off until the timer stream emits.
        binding.data = Data(
            view = itemView,
            item = item,
            smallList = smallList,
            type = type,
            showHeader = showHeader,
            parcelSelectedCallback = parcelSelectedCallback,
            overrideOrFailCallback = overrideOrFailCallback,
            failCallBack = failCallBack,
            markForFailureCallback = markForFailureCallback,
            blockingFailTimerOn = false,
            showEnterBarcodeButton = showEnterBarcodeButton,
            parcelEnterBarcodeSelectedCallback = parcelEnterBarcodeSelectedCallback
        )
        // Subscribes after binding.data is set, so emissions update this Data and not the previous
        // item's.
        setupBlockingTimerListeners(blockFailOnWaypointService = blockFailOnWaypointService)
        // anim.end() jumps to the final charcoal value, which stops a pulse left over from an
        // earlier item on a recycled row.
        if (item.selected && !item.scanned) {
            anim.start()
        } else {
            anim.end()
        }
        // Applies the bindings at once so a recycled row does not show the previous item's values
        // for a frame.
        binding.executePendingBindings()
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the row view itself.
         */
        fun createViewHolder(parent: ViewGroup): ParcelScanningViewHolder {
            return ParcelScanningViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_parcel_scanning,
                    parent,
                    false
                )
            )
        }
    }
}
