/*
 * Entry screen of the slots planner, built through newInstance with an action number stored in its
 * arguments and read back when the view is created. onResume asks the view model for dates when it
 * has none, or once when an action was given. The view model's two subjects then drive navigation:
 * each one replaces the content container with the list or days fragment and puts the change on
 * the back stack, so Back returns here.
 */
package com.mirenix.driver.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mirenix.driver.R
import com.mirenix.driver.databinding.FragmentSlotsPlannerMainBinding
import com.mirenix.driver.ui.activity.SlotsActivity
import com.mirenix.driver.ui.viewModel.SlotsPlannerMainFragmentViewModel
import org.kodein.di.instance

class SlotsPlannerMainFragment : BaseMVVMFragment<SlotsPlannerMainFragmentViewModel, SlotsActivity>() {
    override val viewModel: SlotsPlannerMainFragmentViewModel by instance()
    override val screenNameResourceId by lazy { R.string.my_planner }
    /**
     * -1 means no action. Only values of 0 or more count as an action in onResume.
     */
    private var slotsAction: Int = -1
    /** Set once this screen has asked for the dates with its action, so the action runs once per screen. */
    private var actionRequested = false

    companion object {
        /**
         * The action goes into the arguments bundle rather than a field, so it is still there when
         * the framework recreates the fragment.
         */
        fun newInstance(slotsAction: Int): SlotsPlannerMainFragment {
            return SlotsPlannerMainFragment().apply {
                arguments = Bundle().apply {
                    putInt("EXTRA_SLOTS_ACTION", slotsAction)
                }
            }
        }

        val TAG by lazy { SlotsPlannerMainFragment::class.java.simpleName }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentSlotsPlannerMainBinding>(
            inflater,
            R.layout.fragment_slots_planner_main,
            container,
            false
        )
        binding.viewModel = viewModel
        // A fragment created without newInstance has no arguments and falls back to -1.
        slotsAction = arguments?.getInt("EXTRA_SLOTS_ACTION", -1) ?: -1

        baseActivity?.setHeader(R.string.my_planner)
        baseActivity?.showHideBack(true)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Dates are loaded while the view model has none, so returning from the list or days
        // screen does not refetch them, and once for a new screen opened with an action.
        if (viewModel.slotDates == null || slotsAction >= 0 && !actionRequested) {
            actionRequested = true
            viewModel.getDates(slotsAction)
        }
    }

    override fun setupListeners() {
        rxSubs.add(
            viewModel.goToListPublishSubject.subscribe {
                goToSchedule()
            }
        )
        rxSubs.add(
            viewModel.goToDaysPublishSubject.subscribe {
                goToBooking()
            }
        )
    }

    private fun goToSchedule() {
        // Skips the transaction when the fragment is no longer added, because
        // parentFragmentManager throws when there is no fragment manager.
        if (isAdded) {
            // addToBackStack lets Back return to this screen, and its onResume then finds the
            // dates loaded and does not fetch them again.
            parentFragmentManager.beginTransaction().replace(
                R.id.content,
                SlotsPlannerListFragment(),
                SlotsPlannerListFragment.TAG
            ).addToBackStack(null).commit()
        }
    }

    private fun goToBooking() {
        if (isAdded) {
            parentFragmentManager.beginTransaction().replace(
                R.id.content,
                SlotsPlannerDaysFragment(),
                SlotsPlannerDaysFragment.TAG
            ).addToBackStack(null).commit()
        }
    }
}
