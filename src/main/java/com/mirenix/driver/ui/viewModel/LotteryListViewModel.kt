/*
 * Backs the lottery list screen. setLotteries stores the list and refreshes the bindings, which
 * switch between the recycler and the empty message. A lazily created LotteryListAdapter calls
 * back through the LotteryListListener methods. Opening a lottery is emitted on
 * openLotteryDetailPublishSubject for a subscriber to act on, and each lottery is reported as seen
 * to LotteryService at most once until init runs. init drops the adapter and the seen set, so the
 * next adapter read builds a new adapter.
 */
package com.mirenix.driver.ui.viewModel

import android.view.View
import androidx.databinding.Bindable
import com.mirenix.driver.business.service.FirebaseConfigService
import com.mirenix.driver.business.service.FirestoreService
import com.mirenix.driver.business.service.LotteryService
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.data.model.firestore.FirestoreLottery
import com.mirenix.driver.ui.adapter.LotteryListAdapter
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.Triple

class LotteryListViewModel(
        val driverService: DriverService,
        val firestoreService: FirestoreService,
        val firebaseConfigService: FirebaseConfigService,
        private val lotteryService: LotteryService)
    : BaseViewModel(), LotteryListAdapter.LotteryListListener {
    private var lotteries: List<FirestoreLottery> = emptyList()
    private var lotteryAdapter: LotteryListAdapter? = null
    /**
     * This holds the lottery ids already reported, so repeated callbacks from the adapter do not
     * trigger repeated service calls.
     */
    private val lotteriesSeen: MutableList<String> = mutableListOf()

    /**
     * Each emission carries the lottery id, reference and business name, and reaches only
     * subscribers present at that moment.
     */
    val openLotteryDetailPublishSubject = PublishSubject.create<Triple<String, String, String>>()

    fun setLotteries(lotteries: List<FirestoreLottery>) {
        this.lotteries = lotteries;
        notifyChange()
    }

    override fun init() {
        lotteryAdapter = null
        lotteriesSeen.clear()
    }

    @get:Bindable
    val adapter: LotteryListAdapter
        get() {
            if (lotteryAdapter == null) {
                // The adapter is built on the first read after construction or init and reused
                // afterwards.
                lotteryAdapter = LotteryListAdapter(this, firestoreService)
            }
            return lotteryAdapter!!
        }

    @get:Bindable
    val lotteriesList: List<FirestoreLottery>
        get() = lotteries

    @get:Bindable
    val recyclerVisibility: Int
        get() = if (lotteries.isEmpty()) {
            View.GONE
        } else View.VISIBLE

    @get:Bindable
    val noItemsMessageVisibility: Int
        get() = if (lotteries.isEmpty()) {
            View.VISIBLE
        } else View.GONE

    override fun openLotteryDetail(lotteryId: String, reference: String, businessName: String) {
        openLotteryDetailPublishSubject.onNext(Triple(lotteryId, reference, businessName))
    }

    override fun setLotterySeen(lotteryId: String) {
        // Without a driver id nothing is recorded, so the same lottery can still be reported once
        // an id exists.
        if (driverService.driverId != null && !lotteriesSeen.contains(lotteryId)) {
            lotteriesSeen.add(lotteryId)

            lotteryService.setLotterySeen(lotteryId, driverService.driverId!!)
        }
    }
}
