/*
 * Renders the header row of a parcel scanning list through data binding, with a section title, a
 * "select all" control and a fail-all button. bind builds a fresh Data from the adapter's flags
 * and callbacks, then subscribes to the blocking-fail timer subject so that Data can hide the
 * mark-all control while the timer is on. Each timer emission mutates the current Data and calls
 * notifyChange, which re-evaluates every bindable getter. The subscription stays live until
 * clearBlockingTimerListeners disposes it.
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
import com.mirenix.driver.databinding.ViewholderHeaderScanningBinding
import com.mirenix.driver.ui.adapter.ParcelScanningAdapter
import com.mirenix.driver.ui.model.ParcelScanningItem
import com.mirenix.driver.ui.model.ParcelScanningItem.ParcelScanningType.COLLECTION
import com.mirenix.driver.ui.model.ParcelScanningItem.ParcelScanningType.DELIVERY
import com.mirenix.driver.ui.model.ParcelScanningItem.ParcelScanningType.RETURN
import com.mirenix.driver.ui.model.ParcelScanningItem.ParcelScanningType.WAREHOUSE_COLLECTION
import com.mirenix.driver.ui.model.ParcelScanningItem.ParcelScanningType.WAREHOUSE_RETURN
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

class HeaderScanningViewHolder(private val binding: ViewholderHeaderScanningBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the timer subscription made in bind; clearBlockingTimerListeners disposes it and sets
     * it back to null.
     */
    private var timerDisposable: Disposable? = null

    fun bind(
        parcelType: ParcelScanningAdapter.ParcelType,
        smallList: Boolean,
        isChecked: Boolean,
        anythingSelected: Boolean,
        type: ParcelScanningItem.ParcelScanningType,
        showSpacer: Boolean,
        showHeader: Boolean,
        markAllCallback: (Boolean, ParcelScanningAdapter.ParcelType) -> Unit,
        failAllCallback: () -> Unit,
        blockFailOnWaypointService: BlockFailOnWaypointService
    ) {

        // The timer flag starts false, so the mark-all control is first laid out as if no block
        // were active until the subject emits.
        binding.data = Data(
            itemView,
            parcelType,
            smallList,
            isChecked,
            anythingSelected,
            type,
            showSpacer,
            showHeader,
            markAllCallback,
            failAllCallback,
            false
        )
        // This must run after binding.data is set, because the subscriber writes into
        // binding.data. A BehaviorSubject replays its latest value on subscribe, so a timer that
        // is already on is applied at once.
        setupBlockingTimerListeners(blockFailOnWaypointService)
        // Flushes the new Data into the views now rather than on the next frame, so a recycled
        // holder never shows the previous row's state.
        binding.executePendingBindings()
    }

    private fun setupBlockingTimerListeners(blockFailOnWaypointService: BlockFailOnWaypointService){
        timerDisposable = blockFailOnWaypointService.blockingFailTimerBehaviorSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isOn ->
            binding.data?.blockingFailTimerOn = isOn
            // Plain property writes are not observed, so notifyChange is what makes
            // markAllVisibility and the other getters be read again.
            binding.data?.notifyChange()
        }
    }

    fun clearBlockingTimerListeners(){
        timerDisposable?.dispose()
        timerDisposable = null
    }

    /**
     * Holds the header's state, passed in once per bind; only blockingFailTimerOn can change
     * afterwards, and only through the timer subscription.
     */
    class Data(
        private val view: View,
        private val parcelType: ParcelScanningAdapter.ParcelType,
        private val smallList: Boolean,
        private val isChecked: Boolean,
        private val anythingSelected: Boolean,
        private val type: ParcelScanningItem.ParcelScanningType,
        private val showSpacer: Boolean,
        private val showHeader: Boolean,
        private val markAllCallback: (Boolean, ParcelScanningAdapter.ParcelType) -> Unit,
        private val failAllCallback: () -> Unit,
        var blockingFailTimerOn : Boolean
    ) : BaseObservable() {

        @get:Bindable
        val spacerVisibility: Int
            get() = if (showSpacer && showHeader) View.VISIBLE else View.GONE

        @get:Bindable
        val showHeaderVisibility: Int
            get() = if (showHeader) View.VISIBLE else View.GONE

        @get:Bindable
        val header: String
            get() = when (type) {
                COLLECTION, WAREHOUSE_COLLECTION -> view.resources.getString(R.string.collections)
                DELIVERY -> view.resources.getString(R.string.deliveries)
                RETURN, WAREHOUSE_RETURN -> view.resources.getString(R.string.returns)
            }

        @get:Bindable
        val markAllVisibility: Int
            get() = if (smallList || type == WAREHOUSE_RETURN || !showHeader ||
                (blockingFailTimerOn && !(type == WAREHOUSE_COLLECTION || type == COLLECTION)))
                View.GONE else View.VISIBLE

        val allMarked: Boolean
            @Bindable
            get() = this.isChecked

        fun allMarkedChangeListener(){
            // Passes the opposite of the current checked state: a header bound with isChecked true
            // asks the callback to unmark all of that parcelType.
            markAllCallback.invoke(!this.allMarked, parcelType)
        }

        @get:Bindable
        val selectAllText: String
            get() = when (type) {
                COLLECTION, WAREHOUSE_COLLECTION -> view.resources.getString(R.string.select_all_collections)
                DELIVERY -> view.resources.getString(R.string.select_all_deliveries)
                RETURN, WAREHOUSE_RETURN -> view.resources.getString(R.string.select_all_returns)
            }

        fun failClick(){
            failAllCallback.invoke()
        }

        @get:Bindable
        val failButtonText: String
            get() = when (type) {
                COLLECTION, WAREHOUSE_COLLECTION -> view.resources.getString(R.string.cannot_collect_caps)
                DELIVERY -> view.resources.getString(R.string.cannot_deliver_caps)
                RETURN, WAREHOUSE_RETURN -> view.resources.getString(R.string.cannot_return)
            }

        @get:Bindable
        val failButtonVisibility: Int
            get() = if (anythingSelected) View.VISIBLE else View.GONE

    }

    companion object {

        fun createViewHolder(parent: ViewGroup): HeaderScanningViewHolder {
            val binding: ViewholderHeaderScanningBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.viewholder_header_scanning,
                parent, false
            )
            return HeaderScanningViewHolder(binding)
        }
    }
}
