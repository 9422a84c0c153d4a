/*
 * Draws the header row of a parcel-actioning list: a section title, a select-all toggle, and fail
 * and scan buttons whose labels depend on the parcel actioning type. bind wraps its arguments in
 * an observable Data object on the binding, then subscribes to the service's blocking-fail timer
 * so the fail button can be hidden while the timer is on. Each timer value moves to the main
 * thread, is written into the current Data and is announced with notifyChange, so the layout reads
 * every bindable getter again. Clicks change nothing here; they only call back to the adapter, and
 * new checked or selected states show only after a later bind.
 */
package com.mirenix.driver.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.R
import com.mirenix.driver.business.service.BlockFailOnWaypointService
import com.mirenix.driver.databinding.ViewholderHeaderActioningBinding
import com.mirenix.driver.ui.adapter.ParcelActioningAdapter
import com.mirenix.driver.ui.model.ParcelActioningItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

class HeaderActioningViewHolder(private val binding: ViewholderHeaderActioningBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the timer subscription from the most recent bind, so clearBlockingTimerListeners can
     * end it.
     */
    private var timerDisposable: Disposable? = null

    fun bind(parcelType: ParcelActioningAdapter.ParcelType, isChecked: Boolean, anythingSelected: Boolean,
             smallList: Boolean, type: ParcelActioningItem.ParcelActioningType, showSpacer: Boolean,
             markAllCallback: ((Boolean, ParcelActioningAdapter.ParcelType) -> Unit), failAllCallback: (() -> Unit),
             scanAllCallback: (() -> Unit), blockFailOnWaypointService: BlockFailOnWaypointService){
        // The timer flag always starts false. It stays false until the subscription below delivers
        // a value.
        binding.data = Data(itemView, parcelType, isChecked, anythingSelected, smallList, type, showSpacer, markAllCallback,
                failAllCallback, scanAllCallback, false)
        // Subscribes after binding.data is set, because the subscriber writes into whatever Data
        // the binding holds when a value arrives.
        setupBlockingTimerListeners(blockFailOnWaypointService)
        // Applies the new Data at once instead of on the next frame, so a recycled row does not
        // briefly show the previous item's labels.
        binding.executePendingBindings()
    }

    private fun setupBlockingTimerListeners(blockFailOnWaypointService: BlockFailOnWaypointService) {
        // Values are observed on the main thread because the subscriber updates bound views.
        timerDisposable = blockFailOnWaypointService.blockingFailTimerBehaviorSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { on ->
                    binding.data?.blockingFailTimerOn = on
                    // notifyChange tells the binding that every property may have changed, so
                    // failButtonVisibility is computed again with the new timer state.
                    binding.data?.notifyChange()
                }
    }

    fun clearBlockingTimerListeners() {
        // Disposing and then nulling means a second call does nothing.
        timerDisposable?.dispose()
        timerDisposable = null
    }

    /**
     * Read-only view model for one header. Every value except blockingFailTimerOn is fixed when it
     * is built, and the getters compute text and visibility from them on each read. Each when over
     * the type has a branch for every actioning type, so adding a new type will not compile until
     * all of them are handled.
     */
    class Data(private val view: View, private val parcelType: ParcelActioningAdapter.ParcelType, private val isChecked: Boolean,
               private val anythingSelected: Boolean, private val smallList: Boolean,
               private val type: ParcelActioningItem.ParcelActioningType, private val showSpacer: Boolean,
               private val markAllCallback: ((Boolean, ParcelActioningAdapter.ParcelType) -> Unit),
               private val failAllCallback: (() -> Unit), private val scanAllCallback: (() -> Unit),
               var blockingFailTimerOn: Boolean) : BaseObservable() {

        @get:Bindable
        val spacerVisibility: Int
            get() = if (showSpacer) View.VISIBLE else View.GONE

        @get:Bindable
        val header: String
            get() = when (type) {
                // Warehouse variants use the same strings as the plain collection and return types
                // in every label here.
                ParcelActioningItem.ParcelActioningType.COLLECTION ->
                    view.resources.getString(R.string.collections)
                ParcelActioningItem.ParcelActioningType.WAREHOUSE_COLLECTION ->
                    view.resources.getString(R.string.collections)
                ParcelActioningItem.ParcelActioningType.DELIVERY ->
                    view.resources.getString(R.string.deliveries)
                ParcelActioningItem.ParcelActioningType.RETURN ->
                    view.resources.getString(R.string.returns)
                ParcelActioningItem.ParcelActioningType.WAREHOUSE_RETURN ->
                    view.resources.getString(R.string.returns)
            }

        /**
         * Small lists hide the select-all control entirely.
         */
        @get:Bindable
        val allMarkedVisibility: Int
            get() = when (smallList) {
                true -> View.GONE
                false -> View.VISIBLE
            }

        @get:Bindable
        val allMarked: Boolean
            get() = isChecked

        /**
         * Asks for the opposite of the current state. For example, when isChecked is true, the
         * callback receives false and the parcel type, meaning unmark all of that type. isChecked
         * itself is never changed here.
         */
        fun allMarkedChangeListener() {
            markAllCallback.invoke(!isChecked, parcelType)
        }

        @get:Bindable
        val selectAllText: String
            get() = when (type) {
                ParcelActioningItem.ParcelActioningType.COLLECTION ->
                    view.resources.getString(R.string.select_all_collections)
                ParcelActioningItem.ParcelActioningType.WAREHOUSE_COLLECTION ->
                    view.resources.getString(R.string.select_all_collections)
                ParcelActioningItem.ParcelActioningType.DELIVERY ->
                    view.resources.getString(R.string.select_all_deliveries)
                ParcelActioningItem.ParcelActioningType.RETURN ->
                    view.resources.getString(R.string.select_all_returns)
                ParcelActioningItem.ParcelActioningType.WAREHOUSE_RETURN ->
                    view.resources.getString(R.string.select_all_returns)
            }

        fun failClick(){
            failAllCallback.invoke()
        }

        @get:Bindable
        val failButtonText: String
            get() = when (type) {
                ParcelActioningItem.ParcelActioningType.COLLECTION ->
                    view.resources.getString(R.string.cannot_collect_caps)
                ParcelActioningItem.ParcelActioningType.WAREHOUSE_COLLECTION ->
                    view.resources.getString(R.string.cannot_collect_caps)
                ParcelActioningItem.ParcelActioningType.DELIVERY ->
                    view.resources.getString(R.string.cannot_deliver_caps)
                ParcelActioningItem.ParcelActioningType.RETURN ->
                    view.resources.getString(R.string.cannot_return)
                ParcelActioningItem.ParcelActioningType.WAREHOUSE_RETURN ->
                    view.resources.getString(R.string.cannot_return)
            }

        /**
         * Visible only when something is selected, the type is not a return of either kind, and
         * the blocking timer is off. For example, DELIVERY with a selection but the timer on gives
         * GONE, and RETURN with a selection gives GONE whatever the timer state.
         */
        @get:Bindable
        val failButtonVisibility: Int
            get() = when (anythingSelected && type != ParcelActioningItem.ParcelActioningType.WAREHOUSE_RETURN && type != ParcelActioningItem.ParcelActioningType.RETURN && !blockingFailTimerOn) {
                true -> View.VISIBLE
                false -> View.GONE
            }

        fun scanClick(){
            scanAllCallback.invoke()
        }

        @get:Bindable
        val scanButtonText: String
            get() = when (type) {
                ParcelActioningItem.ParcelActioningType.COLLECTION ->
                    view.resources.getString(R.string.collect)
                ParcelActioningItem.ParcelActioningType.WAREHOUSE_COLLECTION ->
                    view.resources.getString(R.string.collect)
                ParcelActioningItem.ParcelActioningType.DELIVERY ->
                    view.resources.getString(R.string.deliver)
                ParcelActioningItem.ParcelActioningType.RETURN ->
                    view.resources.getString(R.string.return_parcel)
                ParcelActioningItem.ParcelActioningType.WAREHOUSE_RETURN ->
                    view.resources.getString(R.string.return_parcel)
            }

        /**
         * Unlike the fail button, the scan button depends only on whether anything is selected,
         * not on the type or the timer.
         */
        @get:Bindable
        val scanButtonVisibility: Int
            get() = when (anythingSelected) {
                true -> View.VISIBLE
                false -> View.GONE
            }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): HeaderActioningViewHolder {
            // The view is not attached to parent here, because RecyclerView attaches item views
            // itself.
            val binding = DataBindingUtil.inflate<ViewholderHeaderActioningBinding>(LayoutInflater.from(parent.context),
                    R.layout.viewholder_header_actioning, parent, false)
            return HeaderActioningViewHolder(binding)
        }
    }

}
