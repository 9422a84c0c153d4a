/*
 * Shows the planner's slots in a two-column grid bound to its view model, while the shared week
 * base fragment loads slots on each resume and handles driver changes and the withdraw dialog. The
 * header title is taken from the view model's allowWithdraw flag, and onDestroy unhooks the
 * recycler's adapter before the view model clears its own.
 */
package com.mirenix.driver.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.mirenix.driver.R
import com.mirenix.driver.databinding.FragmentSlotsPlannerDaysBinding
import com.mirenix.driver.ui.viewModel.SlotsPlannerDaysFragmentViewModel
import org.kodein.di.instance

class SlotsPlannerDaysFragment : SlotsPlannerWeekBaseFragment<SlotsPlannerDaysFragmentViewModel>() {
    override val viewModel: SlotsPlannerDaysFragmentViewModel by instance()

    private var binding: FragmentSlotsPlannerDaysBinding? = null
    /**
     * Lazy, so the title is chosen at the first read and keeps that value even if allowWithdraw
     * changes later.
     */
    override val screenNameResourceId by lazy { if (viewModel.allowWithdraw) R.string.slots_schedule else R.string.slots_booking }

    companion object {
        val TAG by lazy { SlotsPlannerDaysFragment::class.java.simpleName }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slots_planner_days, container, false)
        binding!!.viewModel = viewModel

        // Span count 2 lays the slots out in two columns.
        binding!!.slotsRecycler.layoutManager = GridLayoutManager(binding!!.root.context, 2)
        baseActivity?.setHeader(screenNameResourceId)
        baseActivity?.showHideBack(true)

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter is dropped from the recycler first, and then the view model clears its own
        // adapter.
        binding?.slotsRecycler?.adapter = null
        viewModel.clearAdapter()
    }
}
