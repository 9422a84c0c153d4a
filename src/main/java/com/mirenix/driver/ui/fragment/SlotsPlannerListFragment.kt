/*
 * Shows the planner's slots as a vertical list bound to its view model, with loading, driver
 * updates and the withdraw dialog inherited from the week base fragment. On top of the base
 * listeners, it scrolls the list to whatever position the view model publishes on
 * scrollToSelectedIndex. The title follows allowWithdraw, and onDestroy unhooks the adapter before
 * the view model clears it.
 */
package com.mirenix.driver.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirenix.driver.R
import com.mirenix.driver.databinding.FragmentSlotsPlannerListBinding
import com.mirenix.driver.ui.viewModel.SlotsPlannerListFragmentViewModel
import org.kodein.di.instance

class SlotsPlannerListFragment : SlotsPlannerWeekBaseFragment<SlotsPlannerListFragmentViewModel>() {
    override val viewModel: SlotsPlannerListFragmentViewModel by instance()

    private var binding: FragmentSlotsPlannerListBinding? = null
    /**
     * Lazy, so the title is fixed at the first read.
     */
    override val screenNameResourceId by lazy { if (viewModel.allowWithdraw) R.string.slots_schedule else R.string.slots_booking }

    companion object {
        val TAG by lazy { SlotsPlannerListFragment::class.java.simpleName }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slots_planner_list, container, false)
        binding!!.viewModel = viewModel

        binding!!.slotsRecycler.layoutManager = LinearLayoutManager(context)
        baseActivity?.setHeader(screenNameResourceId)
        baseActivity?.showHideBack(true)

        return binding!!.root
    }

    override fun setupListeners() {
        // The base call registers the driver-change and withdraw subscriptions and requests
        // withdrawal reasons, so skipping it would lose all of these.
        super.setupListeners()
        // The subscription is kept in rxSubs with the others. The context check skips scrolling
        // once the fragment is detached, and the binding is null-safe for the same reason.
        rxSubs.add(viewModel.scrollToSelectedIndex.subscribe { position ->
            if (context != null) binding?.slotsRecycler?.scrollToPosition(position)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.slotsRecycler?.adapter = null
        viewModel.clearAdapter()
    }
}
