/*
 * Lists the slot zones and opens the planner screen when the view model asks for it. The slots
 * action and zone id arrive through the arguments set by newInstance and are read in onCreateView.
 * The zone list comes from plusDriverService.plusInfo and is pushed into the view model on every
 * emission. The first emission that contains the argument's zone also clicks that zone through the
 * view model, once.
 */
package com.mirenix.driver.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirenix.driver.R
import com.mirenix.driver.databinding.FragmentSlotsMainBinding
import com.mirenix.driver.ui.activity.SlotsActivity
import com.mirenix.driver.ui.viewModel.SlotsMainFragmentViewModel
import org.kodein.di.instance

class SlotsMainFragment : BaseMVVMFragment<SlotsMainFragmentViewModel, SlotsActivity>() {

    override val viewModel: SlotsMainFragmentViewModel by instance()

    override val screenNameResourceId: Int by lazy { R.string.screen_slots }

    private var binding: FragmentSlotsMainBinding? = null

    /**
     * This stays -1 when no zone was given, so the lookup then matches only a zone whose id is -1.
     */
    private var zoneId: Int = -1

    /**
     * This is forwarded unchanged to SlotsPlannerMainFragment, and is -1 when absent.
     */
    private var slotsAction = -1

    /**
     * This is an instance field, so a fragment rebuilt from saved state starts at false again. It
     * can then open the argument zone a second time.
     */
    private var deepLinkDone = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slots_main, container, false)

        binding!!.viewModel = viewModel
        binding!!.plannerZones.layoutManager =
            LinearLayoutManager(requireContext())

        // The -1 default covers both a missing key and missing arguments.
        slotsAction = arguments?.getInt("EXTRA_SLOTS_ACTION", -1) ?: -1
        zoneId = arguments?.getInt("EXTRA_ZONE_ID", -1) ?: -1
        baseActivity?.setHeader(R.string.screen_slots)
        baseActivity?.showHideBack(true)

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding field is never cleared when the view goes, so the list's adapter is detached
        // here at onDestroy. The view model's adapter is cleared at the same time.
        binding?.plannerZones?.adapter = null
        viewModel.clearAdapter()
    }

    override fun setupListeners() {
        rxSubs.add(viewModel.goToPlannerPublishSubject.subscribe { goToPlanner() })
        rxSubs.add(viewModel.goToDetailPublishSubject.subscribe { goToDetail() })

        rxSubs.add(viewModel.plusDriverService.plusInfo.subscribe {
            // Every emission replaces the view model's zones, even when the value or its zones are
            // null.
            viewModel.setZones(it.value?.zones)
            // Open the zone from the arguments only once, the first time it shows up
            val zone = it.value?.zones?.find { it.id == zoneId }
            // For example, with zoneId 7, the first emission containing zone 7 clicks it and sets
            // deepLinkDone. Later emissions still refresh the list but never click again.
            if (zone != null && !deepLinkDone) {
                deepLinkDone = true
                viewModel.plannerZoneClicked(zone)
            }
        })
    }

    private fun goToPlanner() {
        // The isAdded check skips the transaction if a subject emits after the fragment has left
        // its manager, since parentFragmentManager would then throw.
        if (isAdded) {
            parentFragmentManager.beginTransaction().replace(
                R.id.content,
                SlotsPlannerMainFragment.newInstance(slotsAction),
                SlotsPlannerMainFragment.TAG
            ).addToBackStack(null).commit()
        }
    }

    private fun goToDetail() {
        if (isAdded) {
            parentFragmentManager.beginTransaction().replace(
                R.id.content,
                SlotsPlannerMainFragment.newInstance(slotsAction),
                SlotsPlannerMainFragment.TAG
            ).addToBackStack(null).commit()
        }
    }

    companion object {

        val TAG by lazy { SlotsMainFragment::class.java.simpleName!! }

        fun newInstance(slotsAction: Int, zoneId: Int): SlotsMainFragment {
            val args = Bundle()
            // These keys must match the ones onCreateView reads.
            args.putInt("EXTRA_SLOTS_ACTION", slotsAction)
            args.putInt("EXTRA_ZONE_ID", zoneId)
            val fragment = SlotsMainFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
