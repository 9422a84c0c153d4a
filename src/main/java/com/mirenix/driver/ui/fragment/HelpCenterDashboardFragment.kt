/*
 * Runs the help center dashboard screen, binding an injected view model to a data-bound layout and
 * setting the activity header and back button. The view model comes from Kodein's instance()
 * delegate. setupListeners subscribes to the view model's FAQ subject and keeps the subscription
 * in rxSubs. Each FAQ event currently shows a coming-soon message and does not navigate anywhere.
 */
package com.mirenix.driver.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mirenix.driver.R
import com.mirenix.driver.databinding.FragmentHelpCenterDashboardBinding
import com.mirenix.driver.ui.activity.HelpCenterActivity
import com.mirenix.driver.ui.viewModel.HelpCenterDashboardFragmentViewModel
import org.kodein.di.instance

@Suppress("ObjectLiteralToLambda")
class HelpCenterDashboardFragment : BaseMVVMFragment<HelpCenterDashboardFragmentViewModel, HelpCenterActivity>() {

    override val viewModel: HelpCenterDashboardFragmentViewModel by instance()

    override val screenNameResourceId: Int by lazy { R.string.help_center }

    companion object {
        val TAG by lazy { "HelpCenterDashboardFragment" }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentHelpCenterDashboardBinding>(
            inflater,
            R.layout.fragment_help_center_dashboard,
            container,
            false
        )

        // The layout gets its click handling through this binding, so the FAQ event starts in the
        // view model rather than in a listener in this class.
        binding.viewModel = viewModel
        // baseActivity may be null when the fragment is not attached, and the safe calls then skip
        // the header and back-button setup.
        baseActivity?.setHeader(R.string.help_center)
        baseActivity?.showHideBack(true)
        return binding.root
    }

    override fun setupListeners() {
        rxSubs.add(viewModel.goToFAQPublishSubject.subscribe {
            goToFAQ()
        })
    }

    private fun goToFAQ() {
        showMessage(
            "This feature is coming soon. We will inform you when it is available."
        )
    }
}
