/*
 * Binds one parcel row of a RecyclerView through data binding. The view holder builds a Data model
 * from a ParcelActioningItem and the row callbacks, then makes the layout read it. Data is a
 * BaseObservable whose @Bindable getters turn the item's scanned, failed, checked, processed and
 * type flags into colours, texts, drawables and visibilities; its click methods forward the parcel
 * and its stored position to the callbacks. Two subscriptions on BlockFailOnWaypointService run on
 * the main thread: one sets Data.blockingFailTimerOn and refreshes every binding, the other writes
 * the countdown straight into the minute and second views, and clearBlockingTimerListeners
 * releases both.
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
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.R
import com.mirenix.driver.business.service.BlockFailOnWaypointService
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.databinding.ViewholderParcelActioningBinding
import com.mirenix.driver.ui.model.ParcelActioningItem
import com.mirenix.driver.utils.ViewUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

class ParcelActioningViewHolder(private val binding: ViewholderParcelActioningBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun createViewHolder(parent: ViewGroup): ParcelActioningViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.viewholder_parcel_actioning, parent, false) as ViewholderParcelActioningBinding
            return ParcelActioningViewHolder(binding)
        }
    }

    /**
     * These hold the two service subscriptions made in bind; clearBlockingTimerListeners disposes
     * them and resets them to null, so calling it again does nothing.
     */
    private var timerDisposable: Disposable? = null
    private var timerValueDisposable: Disposable? = null

    /**
     * Both subscriptions read binding.data when a value arrives, not when they subscribe, so they
     * act on whatever Data the latest bind installed; if no Data is set, the ?. calls skip the
     * update.
     */
    private fun setupBlockingTimerListeners(blockFailOnWaypointService: BlockFailOnWaypointService) {
        timerDisposable = blockFailOnWaypointService.blockingFailTimerBehaviorSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.data?.blockingFailTimerOn = it
                    // notifyChange re-runs every @Bindable getter, which is how the fail button
                    // and countdown visibilities pick up the new flag.
                    binding.data?.notifyChange()
                }
        timerValueDisposable = blockFailOnWaypointService.blockingFailTimerValueBehaviorSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Countdown values are ignored while the flag is off; otherwise the value is
                    // split by 60 into quotient and remainder, each padded to two digits, so 125
                    // shows as 02 and 05.
                    if (binding.data?.blockingFailTimerOn == true) {
                        binding.cannotFailMinutes.text = (it / 60).toString().padStart(2, '0')
                        binding.cannotFailSeconds.text = (it % 60).toString().padStart(2, '0')
                    }
                }
    }

    fun clearBlockingTimerListeners() {
        timerDisposable?.dispose()
        timerDisposable = null
        timerValueDisposable?.dispose()
        timerValueDisposable = null
    }

    fun bind(parcel: ParcelActioningItem,
             smallList: Boolean,
             markParcelCallback: (scanned: Boolean, parcel: LastMileParcel, position: Int, scan: Boolean) -> Unit,
             editParcelCallback: (parcel: LastMileParcel, position: Int) -> Unit,
             failParcelCallback: (parcel: LastMileParcel, position: Int) -> Unit,
             scanParcelCallback: (parcel: LastMileParcel, position: Int) -> Unit,
             blockFailOnWaypointService: BlockFailOnWaypointService) {
        // The position stored in Data is layoutPosition at this moment, and every click method
        // later reports that same number.
        binding.data = Data(itemView, layoutPosition, parcel, smallList, markParcelCallback, editParcelCallback, failParcelCallback, scanParcelCallback)
        setupBlockingTimerListeners(blockFailOnWaypointService)
        // executePendingBindings makes the layout read the new Data now instead of on the next
        // frame, so the row does not briefly show the previous parcel's values.
        binding.executePendingBindings()
    }

    class Data(private val view: View,
               private val position: Int,
               private val item: ParcelActioningItem,
               private val smallList: Boolean,
               private val markParcelCallback: (scanned: Boolean, parcel: LastMileParcel, position: Int, scan: Boolean) -> Unit,
               private val editParcelCallback: (parcel: LastMileParcel, position: Int) -> Unit,
               private val failParcelCallback: (parcel: LastMileParcel, position: Int) -> Unit,
               private val scanParcelCallback: (parcel: LastMileParcel, position: Int) -> Unit,
               var blockingFailTimerOn: Boolean = false) : BaseObservable() {


        //region Add / Edit

        @Bindable
        fun getHighlight(): Int {
            // Scanned is checked first, so an item that is both scanned and failed gets the green
            // colour.
            return if (item.scanned) {
                ResourcesCompat.getColor(view.resources, R.color.picup_green, null)
            } else if (item.failed) {
                ResourcesCompat.getColor(view.resources, R.color.red_pink_transparent, null)
            } else {
                ResourcesCompat.getColor(view.resources, R.color.colorPrimary, null)
            }
        }

        //endregion

        //region Mark

        @Bindable
        fun getParcelMarked(): Boolean = item.checked

        fun parcelMarkedChangeListener() {
            // Sends the inverse of the current checked state, and passes scan as true only for
            // COLLECTION and WAREHOUSE_COLLECTION items.
            markParcelCallback(!item.checked, item.parcel, position, item.type == ParcelActioningItem.ParcelActioningType.COLLECTION || item.type == ParcelActioningItem.ParcelActioningType.WAREHOUSE_COLLECTION)
        }

        /**
         * INVISIBLE rather than GONE, so the mark control keeps its space in the row in the small
         * list or once the item is scanned or failed.
         */
        @Bindable
        fun getParcelMarkVisibility(): Int = if (smallList || item.scanned || item.failed) View.INVISIBLE else View.VISIBLE

        //endregion

        //region Scanned

        @Bindable
        fun getScanIndicatorVisibility(): Int = if (item.scanned || item.failed) View.VISIBLE else View.INVISIBLE

        @Bindable
        fun getScanIndicator(): Drawable? {
            // Check icon for scanned, cross for failed, otherwise null; the null case is exactly
            // when getScanIndicatorVisibility hides the indicator.
            return if (item.scanned) ResourcesCompat.getDrawable(view.resources, R.drawable.ic_check_white_24dp, null) else
                if (item.failed) ResourcesCompat.getDrawable(view.resources, R.drawable.ic_close_white_24dp, null) else
                    null
        }

        //endregion

        //region Edit Button

        fun editClick() {
            editParcelCallback(item.parcel, position)
        }

        /**
         * Edit shows only for items that are scanned or failed and not yet processed; every other
         * case is GONE.
         */
        @Bindable
        fun getEditVisibility(): Int = if (item.scanned || item.failed) (if (item.processed) View.GONE else View.VISIBLE) else View.GONE

        //endregion

        //region Parcel Reference

        @Bindable
        fun getParcelName(): String = item.parcel.reference

        @Bindable
        fun getParcelNameTextSize(): Int {
            // ViewUtils converts sp to pixels: a reference of 21 or more characters gets 18sp, one
            // of 20 or fewer gets 22sp.
            return if (getParcelName().length > 20) ViewUtils.spToPx(view, 18) else ViewUtils.spToPx(view, 22)
        }

        /**
         * The barcode line is hidden when it repeats the reference, when it is the DoNotScan
         * marker, or when the parcel has no barcode, because getParcelBarcode then returns the
         * Assign New Barcode placeholder.
         */
        @Bindable
        fun getParcelBarcodeVisibility(): Int = if (getParcelName() != getParcelBarcode() && getParcelBarcode() != "DoNotScan" && getParcelBarcode() != "Assign New Barcode") View.VISIBLE else View.GONE

        @Bindable
        fun getParcelBarcode(): String = item.parcel.barcode ?: "Assign New Barcode"

        @Bindable
        fun getDescription(): String = item.parcel.description ?: "No Description"

        /**
         * Tests the raw description rather than getDescription, so the field is hidden when the
         * parcel has none, even though getDescription would supply a placeholder.
         */
        @Bindable
        fun getParcelDescriptionVisibility(): Int = if (item.parcel.description != null) View.VISIBLE else View.GONE

        @Bindable
        fun getSizeText(): String = item.parcel.size ?: "No Size"

        //endregion

        //region Expanded

        //region Failure

        fun failClick() {
            failParcelCallback(item.parcel, position)
        }

        @Bindable
        fun getFailButtonText(): String {
            // This when has no else branch, so ParcelActioningType has exactly these five values,
            // and adding one will not compile until it is handled here and in getScanButtonText.
            return when (item.type) {
                ParcelActioningItem.ParcelActioningType.DELIVERY -> view.resources.getString(R.string.cannot_deliver_caps)
                ParcelActioningItem.ParcelActioningType.RETURN,
                ParcelActioningItem.ParcelActioningType.WAREHOUSE_RETURN -> view.resources.getString(R.string.cannot_return)
                ParcelActioningItem.ParcelActioningType.COLLECTION,
                ParcelActioningItem.ParcelActioningType.WAREHOUSE_COLLECTION -> view.resources.getString(R.string.cannot_collect_caps)
            }
        }

        /**
         * Resolved in order: GONE once scanned or failed and for both return types; then INVISIBLE
         * while the blocking timer runs, which among the remaining types can only be DELIVERY;
         * otherwise VISIBLE. For example, with the timer on, an unscanned DELIVERY item is
         * INVISIBLE while an unscanned COLLECTION item stays VISIBLE.
         */
        @Bindable
        fun getFailButtonVisibility(): Int = if (item.scanned || item.failed || item.type == ParcelActioningItem.ParcelActioningType.WAREHOUSE_RETURN || item.type == ParcelActioningItem.ParcelActioningType.RETURN) View.GONE else if (blockingFailTimerOn && item.type != ParcelActioningItem.ParcelActioningType.WAREHOUSE_COLLECTION && item.type != ParcelActioningItem.ParcelActioningType.COLLECTION) View.INVISIBLE else View.VISIBLE

        /**
         * Excluding the return and collection types leaves only DELIVERY, so the countdown shows
         * for delivery rows whenever the timer is on, whether or not the item is scanned or
         * failed.
         */
        @Bindable
        fun getCannotDeliverTimerVisibility(): Int = if (blockingFailTimerOn && item.type != ParcelActioningItem.ParcelActioningType.WAREHOUSE_RETURN && item.type != ParcelActioningItem.ParcelActioningType.RETURN && item.type != ParcelActioningItem.ParcelActioningType.WAREHOUSE_COLLECTION && item.type != ParcelActioningItem.ParcelActioningType.COLLECTION) View.VISIBLE else View.GONE

        //endregion

        //region Scan

        fun scanClick() {
            scanParcelCallback(item.parcel, position)
        }

        @Bindable
        fun getScanButtonText(): String {
            return when (item.type) {
                ParcelActioningItem.ParcelActioningType.DELIVERY -> view.resources.getString(R.string.deliver)
                ParcelActioningItem.ParcelActioningType.RETURN,
                ParcelActioningItem.ParcelActioningType.WAREHOUSE_RETURN -> view.resources.getString(R.string.return_parcel)
                ParcelActioningItem.ParcelActioningType.COLLECTION,
                ParcelActioningItem.ParcelActioningType.WAREHOUSE_COLLECTION -> view.resources.getString(R.string.collect)
            }
        }

        /**
         * The scan action disappears once the item is scanned or failed, the reverse of
         * getScanIndicatorVisibility.
         */
        @Bindable
        fun getScanButtonVisibility(): Int = if (item.scanned || item.failed) View.GONE else View.VISIBLE

        //endregion

        //endregion
    }
}
