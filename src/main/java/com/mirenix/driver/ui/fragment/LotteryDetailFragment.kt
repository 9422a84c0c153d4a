/*
 * Shows the details of one lottery in a ViewPager2 whose tabs are linked by a TabLayoutMediator.
 * The lottery id and business name come from the fragment arguments. onCreateView leaves the
 * screen if the id is missing; otherwise it shows loading, builds the pager and starts a Firestore
 * listener for that id. setupListeners pushes driver, lottery, location and config changes into
 * the view model. onDestroyView stops the listener and clears the adapter, lottery and timer held
 * on the view model.
 */
package com.mirenix.driver.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import com.mirenix.driver.R
import com.mirenix.driver.business.service.AnalyticsService
import com.mirenix.driver.databinding.FragmentLotteryDetailBinding
import com.mirenix.driver.ui.activity.LotteryListActivity
import com.mirenix.driver.ui.adapter.LotteryDetailAdapter
import com.mirenix.driver.ui.viewModel.LotteryDetailViewModel
import org.kodein.di.instance

class LotteryDetailFragment : BaseMVVMFragment<LotteryDetailViewModel, LotteryListActivity>() {

    companion object {
        val TAG by lazy {
            "LotteryDetailFragment"
        }
        /**
         * The "NOTIF_ID" and "BUS_NAME" keys must match the ones onCreateView reads back.
         */
        fun newInstance(lotteryId: String, businessName: String): LotteryDetailFragment {
            val args = Bundle()
            args.putString("NOTIF_ID", lotteryId)
            args.putString("BUS_NAME", businessName)
            val fragment = LotteryDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override val screenNameResourceId: Int get() {
        return AnalyticsService.SCREEN_IGNORE
    }

    override val viewModel by instance<LotteryDetailViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentLotteryDetailBinding>(inflater, R.layout.fragment_lottery_detail, container, false)

        // pull the lottery id
        val notifId = arguments?.getString("NOTIF_ID")
        val busName = arguments?.getString("BUS_NAME")
        // Without an id the user sees a toast, the back press leaves the screen, and returning
        // null creates no view. A missing business name is still passed on as null.
        notifId ?: run {
            Toast.makeText(context, "Error finding lottery. Please try again", Toast.LENGTH_LONG).show()
            activity?.onBackPressedDispatcher?.onBackPressed()
            return null
        }

        binding.viewModel = viewModel
        // Loading stays visible until the first lottery emission in setupListeners hides it.
        showLoading()

        initPagerAdapter(binding.lotteryViewpager, binding.lotterysTabLayout)
        startListening(notifId)
        viewModel.setBusinessName(busName)
        return binding.root
    }

    override fun setupListeners() {
        // get changes in the driver
        rxSubs.add(viewModel.driverService.driverChange.subscribe { wrappedDriver ->
            viewModel.setDriver(wrappedDriver.value)
        })
        // A location change carries no data to the view model; notifyChange only makes the bound
        // values recompute.
        rxSubs.add(viewModel.locationService.locationChanged.subscribe { location ->
            // pass the location change to observers
            viewModel.notifyChange()
        })
        // Each emission hides loading and stores the lottery. A null value means the lottery is
        // gone, so after storing null the user is told it is closed and taken back.
        rxSubs.add(viewModel.firestoreService.lotteryDetailPublishSubject.subscribe { wrappedLottery ->
            hideLoading()
            viewModel.setLottery(wrappedLottery.value)
            wrappedLottery.value ?: run {
                showMessage("Lottery Closed")
                baseActivity?.onBackPressedDispatcher?.onBackPressed()
            }
        })
        rxSubs.add(viewModel.firebaseConfigService.configChanged.subscribe { wrappedConfig ->
            viewModel.notifyChange()
        })
    }

    private fun initPagerAdapter(lotteriesViewPager: ViewPager2, tabLayout: TabLayout) {
        // The adapter is stored on the view model so the tab lambda and onDestroyView can reach
        // it.
        viewModel.detailAdapter = LotteryDetailAdapter(requireContext(), this)
        lotteriesViewPager.adapter = viewModel.detailAdapter
        // Swiping is disabled, so pages change only through the tabs.
        lotteriesViewPager.isUserInputEnabled = false

        // connect the tablayout to the viewpager with mediator
        TabLayoutMediator(tabLayout, lotteriesViewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = viewModel.detailAdapter?.getPageTitle(position) ?: ""
            // The mediator runs this for each tab whenever it fills the tabs, so the data update
            // repeats once per tab. If the adapter is null, the title falls back to an empty
            // string.
            viewModel.updatePagerAdapterData()
        }).attach()
    }

    override fun onDestroyView() {
        // The listener stops first so no lottery emission arrives after the adapter and lottery
        // are cleared.
        stopListening()
        viewModel.detailAdapter = null
        viewModel.setLottery(null)
        viewModel.timer?.cancel()
        viewModel.timer = null
        super.onDestroyView()
    }

    private fun startListening(lotteryId: String) {
        // Stopping any existing listener first means only one lottery detail listener is ever
        // active.
        viewModel.firestoreService.stopLotteryDetailListener()
        viewModel.firestoreService.startLotteryDetailListener(lotteryId)
    }

    private fun stopListening() {
        viewModel.firestoreService.stopLotteryDetailListener()
    }
}
