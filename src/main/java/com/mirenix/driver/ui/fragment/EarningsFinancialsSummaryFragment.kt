/*
 * Shows an earnings summary made of a combined total, a list of engagement rows and an empty-state
 * message. onCreateView inflates the binding, attaches the shared adapter to the RecyclerView and
 * starts in the empty state. updateEngagements later fills in the total and the rows, then
 * switches which views are visible depending on whether any engagements arrived. A tap on a row
 * goes through the adapter's interaction interface to the constructor callback, carrying the
 * engagement ID.
 */
package com.mirenix.driver.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.R
import com.mirenix.driver.data.command.response.EngagementSummaryResponse
import com.mirenix.driver.databinding.FragmentEarningsFinancialSummaryBinding
import com.mirenix.driver.ui.adapter.StatementHistoryAdapter
import com.mirenix.driver.ui.adapter.StatementHistoryInteractionInterface
import com.mirenix.driver.ui.adapter.StatementHistoryItem
import com.mirenix.driver.utils.DateTimeUtils

class EarningsFinancialsSummaryFragment(private val openDetailClickCallback: (statementId: Int) -> Unit) : Fragment() {
    private var binding: FragmentEarningsFinancialSummaryBinding? = null
    /**
     * Created once for each fragment instance and attached to the RecyclerView in
     * initWaypointsList; updateEngagements fills it with rows.
     */
    private var earningsDetailsAdapter = StatementHistoryAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEarningsFinancialSummaryBinding.inflate(inflater, container, false)
        // The list is wired before the visibility changes, so rows pushed later have an adapter to
        // land in.
        initWaypointsList(binding!!.earningsList)
        // The view starts in the empty state, with only noItems shown, until updateEngagements
        // reports at least one engagement.
        binding!!.totalEarningsHeader.visibility = View.GONE
        binding!!.earningsAmountLayout.visibility = View.GONE
        binding!!.earningsList.visibility = View.GONE
        binding!!.tripHeader.visibility = View.GONE
        binding!!.noItems.visibility = View.VISIBLE
        return binding!!.root
    }

    fun initWaypointsList(earningsRecyclerView: RecyclerView) {
        // Wiring is skipped when there is no context, because requireContext would throw in that
        // case.
        if (context != null) {
            earningsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            earningsRecyclerView.adapter = earningsDetailsAdapter
            // A click on a row passes its itemId, which is the engagement ID, straight to the
            // constructor callback.
            earningsDetailsAdapter.statementHistoryInteractionInterface = object : StatementHistoryInteractionInterface {
                override fun onViewStatementDetails(itemId: Int) = openDetailClickCallback(itemId)
            }
            earningsDetailsAdapter.notifyDataSetChanged()
        }
    }

    fun updateEngagements(todaySelected: Boolean, engagementSummary: EngagementSummaryResponse) {
        if (isAdded) {
            // The header total adds adjustments to earnings, so TotalEarnings 100.50 with
            // TotalAdjustments -10.00 is formatted as 90.50 through the rands template.
            binding?.earnings?.text = getString(
                R.string.rands_template_decimal,
                engagementSummary.TotalEarnings.plus(engagementSummary.TotalAdjustments)
            )
            // Each engagement is a row whose details open through the click callback.
            earningsDetailsAdapter.updateHistoryItems(engagementSummary.Engagements.map {
                StatementHistoryItem(
                    itemId = it.EngagementId,
                    title = getString(R.string.statement_history_ID, it.EngagementId),
                    date = DateTimeUtils.getShortFormatter().format(DateTimeUtils.getDate(it.EngagementEndedAt)),
                    amount = getString(R.string.rands_template_decimal, it.Earnings.plus(it.Adjustments)),
                    isActionable = true
                )
            })
            // An empty Engagements list swaps every summary view for noItems, and a non-empty list
            // does the reverse.
            if (engagementSummary.Engagements.isNotEmpty()) {
                binding?.totalEarningsHeader?.visibility = View.VISIBLE
                binding?.earningsAmountLayout?.visibility = View.VISIBLE
                binding?.tripHeader?.visibility = View.VISIBLE
                binding?.earningsList?.visibility = View.VISIBLE
                binding?.noItems?.visibility = View.GONE
            } else {
                binding?.totalEarningsHeader?.visibility = View.GONE
                binding?.earningsAmountLayout?.visibility = View.GONE
                binding?.tripHeader?.visibility = View.GONE
                binding?.earningsList?.visibility = View.GONE
                binding?.noItems?.visibility = View.VISIBLE
                // The empty-state wording depends on todaySelected, so a single-day query and a
                // date-range query each get their own message.
                binding?.noItems?.text =
                    if (todaySelected) "No Earnings for today" else "No Earnings for selected dates"
            }
            // Both branches hide the prefix and suffix with INVISIBLE rather than GONE, so they
            // keep their layout space.
            binding?.earningsPrefix?.visibility = View.INVISIBLE
            binding?.earningsSufix?.visibility = View.INVISIBLE
        }
    }
}
