/*
 * Lists lotteries and swaps in a detail screen when one is picked. setupListeners puts its
 * subscriptions into rxSubs: driver changes and remote config set display flags on the view
 * model's adapter, the lottery stream feeds the view model, and detail requests from the view
 * model drive openLotteryDetail. onCreateView binds the layout, attaches that same adapter to the
 * list and sets the header.
 */
package com.mirenix.driver.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mirenix.driver.R
import com.mirenix.driver.business.service.driver.Driver
import com.mirenix.driver.databinding.FragmentLotteryListBinding
import com.mirenix.driver.ui.activity.LotteryListActivity
import com.mirenix.driver.ui.viewModel.LotteryListViewModel

import org.kodein.di.instance

class LotteryListFragment : BaseMVVMFragment<LotteryListViewModel, LotteryListActivity>() {
    override val viewModel: LotteryListViewModel by instance()

    companion object {
        val TAG by lazy { "LotteryListFragment" }
    }

    override fun setupListeners() {
        rxSubs.add(viewModel.driverService.driverChange.subscribe { wrappedDriver ->
            val driver: Driver? = wrappedDriver.value
            // With no driver, earnings stay hidden and the id passed on is null.
            viewModel.adapter.setShowEarnings(driver?.showEarnings ?: false)
            viewModel.adapter.setDriveId(driver?.id)
        })

        rxSubs.add(viewModel.firestoreService.lotteryListBehaviorSubject
            .subscribe {
                // Null entries and lotteries without an id are dropped, so a list of [A(id "1"),
                // null, B(id null)] reaches the view model as just [A].
                viewModel.setLotteries(it.filterNotNull().filter { it.id != null })
            })

        rxSubs.add(viewModel.openLotteryDetailPublishSubject.subscribe {
            // The triple is (lotteryId, reference, businessName); the reference only becomes the
            // header and is not passed to the detail fragment.
            openLotteryDetail(it.first, it.second, it.third)
        })
        rxSubs.add(viewModel.firebaseConfigService.config.subscribe {
            viewModel.adapter.setShowLotteryVehicle(it.showLotteryVehicle)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentLotteryListBinding>(
            inflater, R.layout.fragment_lottery_list, container, false
        )!!

        binding.viewModel = viewModel

        val lotteryCardsRecyclerView = binding.lotteryCardsRecyclerView

        setupRecycler(lotteryCardsRecyclerView)

        // Runs on each view creation, so coming back here through the back stack resets the header
        // that openLotteryDetail changed.
        baseActivity?.setHeader(R.string.notifications)
        baseActivity?.showHideBack(true)

        return binding.root
    }

    private fun setupRecycler(notificationListRecycler: RecyclerView) {
        notificationListRecycler.layoutManager = LinearLayoutManager(context)
        notificationListRecycler.adapter = viewModel.adapter
    }

    private fun openLotteryDetail(lotteryId: String, reference: String, businessName: String) {
        val fragmentManager = baseActivity?.supportFragmentManager
        // Without an attached activity the request is dropped and the header stays as it is.
        if (fragmentManager != null) {
            fragmentManager.beginTransaction()
                .replace(
                    R.id.content,
                    LotteryDetailFragment.newInstance(lotteryId, businessName),
                    LotteryDetailFragment.TAG
                )
                .addToBackStack(null)
                .commit()
            baseActivity?.setHeader(reference)
        }
    }

    override val screenNameResourceId: Int get() {
        return R.string.screen_notifications
    }

}
