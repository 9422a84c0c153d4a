/*
 * Shows the Plus info screen: it inflates a data-bound layout, gives it the view model, and fills
 * the lottery cards list with the view model's adapter. It also sets the activity header and shows
 * the back button. Once listeners are set up, each plus info update that carries businesses is
 * copied into viewModel.plusInfo, where the bound layout can read it.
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
import com.mirenix.driver.databinding.FragmentPlusInfoBinding
import com.mirenix.driver.ui.activity.PlusInfoActivity
import com.mirenix.driver.ui.viewModel.PlusInfoViewModel
import com.mirenix.driver.utils.invoke
import org.kodein.di.instance

class PlusInfoFragment : BaseMVVMFragment<PlusInfoViewModel, PlusInfoActivity>() {

    /**
     * Resolved from the Kodein container through instance(), not created by the fragment.
     */
    override val viewModel: PlusInfoViewModel by instance()

    companion object {
        val TAG by lazy { PlusInfoFragment::class.java.simpleName }
    }

    override val screenNameResourceId: Int
        get() = R.string.screen_plus

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        val binding: FragmentPlusInfoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_plus_info, container, false)
        // Set before the view is returned, so the layout's binding expressions read from this view
        // model.
        binding.viewModel = viewModel

        setupRecycler(binding.lotteryCardsRecyclerView)

        baseActivity?.setHeader(screenNameResourceId)
        baseActivity?.showHideBack(true)

        return binding.root
    }

    override fun setupListeners() {
        rxSubs {
            // The filter drops any emission whose value is null or has no businesses, so the
            // require calls in map only see emissions that passed this check.
            viewModel.plusDriverService.plusInfo
                .filter { it.value?.hasBusinesses ?: false }
                .map { it.requireValue.requireBusinesses }
                .subscribe { viewModel.plusInfo = it }
        }
    }

    private fun setupRecycler(notificationListRecycler: RecyclerView) {
        with(notificationListRecycler) {
            // The fragment's context is named explicitly because a bare context inside with()
            // would resolve to the RecyclerView's own context.
            layoutManager = LinearLayoutManager(this@PlusInfoFragment.context)
            adapter = viewModel.getAdapter()
        }
    }
}
