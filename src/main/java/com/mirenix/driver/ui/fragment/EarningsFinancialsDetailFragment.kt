/*
 * Shows the earnings breakdown for one engagement, identified by an id passed in the fragment
 * arguments. newInstance stores the id, and onCreateView reads it back, starts loading through the
 * view model, and attaches the view model's two adapters to the summary and legs recyclers. A
 * missing id leaves the -1 sentinel in place, which shows a message and navigates back instead.
 * Later reload requests from the view model reuse the id kept in the field.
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
import com.mirenix.driver.databinding.FragmentEarningsFinancialsDetailBinding
import com.mirenix.driver.ui.activity.StatementActivity
import com.mirenix.driver.ui.viewModel.EarningsFinancialsDetailViewModel
import org.kodein.di.instance

class EarningsFinancialsDetailFragment : BaseMVVMFragment<EarningsFinancialsDetailViewModel, StatementActivity>() {

    companion object {
        const val ENGAGEMENT_ID_EXTRA = "ENGAGEMENT_ID_EXTRA"

        val TAG: String by lazy { "EarningsFinancialsDetailFragment" }
        /**
         * For example, newInstance(42) puts 42 under ENGAGEMENT_ID_EXTRA, and onCreateView later
         * calls loadEarnings(42).
         */
        fun newInstance(engagementId: Int): EarningsFinancialsDetailFragment {
            val result = EarningsFinancialsDetailFragment()

            result.arguments = Bundle().apply {
                putInt(ENGAGEMENT_ID_EXTRA, engagementId)
            }

            return result
        }
    }

    private var binding: FragmentEarningsFinancialsDetailBinding? = null
    /**
     * The value -1 means no engagement, and it stays that way until onCreateView reads the
     * arguments.
     */
    private var engagementId = -1

    override val viewModel by instance<EarningsFinancialsDetailViewModel>()
    override val screenNameResourceId: Int
        get() = R.string.trip_completed_details

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_earnings_financials_detail, container, false)
        binding?.viewModel = viewModel

        baseActivity?.let {
            it.showHideBack(true)
            it.setHeader("Route")
        }

        // requireArguments throws if no arguments bundle was set. A bundle without the key returns
        // the -1 default.
        engagementId = requireArguments().getInt(ENGAGEMENT_ID_EXTRA, -1)

        if (engagementId != -1 ) {
            viewModel.loadEarnings(engagementId)

            binding?.let {
                initEarningSummaryRecycler(it.engagementSummaryRecycler)
                initEngagementLegsRecycler(it.engagementLegsRecycler)
            }
        } else {
            showNoDetailAndGoBack()
        }

        return binding!!.root
    }

    override fun setupListeners() {
        rxSubs.add(viewModel.getDataPublishSubject.subscribe {
            viewModel.loadEarnings(engagementId)
        })
    }

    private fun showNoDetailAndGoBack(message: String = "Detail not available") {
        showMessage(message)
        // Dispatching a back press lets any registered back callbacks run before the host leaves
        // this screen.
        baseActivity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun initEarningSummaryRecycler(rv: RecyclerView) {
        context?.let { ctx ->
            rv.layoutManager = LinearLayoutManager(ctx)
            // The adapter is taken from the view model rather than created here, so loaded data
            // reaches the list through it. It is notified before being attached to the new
            // recycler.
            val adapter = viewModel.summaryAdapter
            adapter.notifyDataSetChanged()
            rv.adapter = adapter
        }
    }

    private fun initEngagementLegsRecycler(rv: RecyclerView) {
        context?.let { ctx ->
            rv.layoutManager = LinearLayoutManager(ctx)
            val adapter = viewModel.engagementLegAdapter
            adapter.notifyDataSetChanged()
            rv.adapter = adapter
        }
    }
}
