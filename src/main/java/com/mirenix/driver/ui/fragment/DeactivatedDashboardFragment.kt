/*
 * Shows a dashboard for a driver whose account is not activated, binding the layout to a
 * DeactivatedDashboardViewModel and reacting to its events. The view model exposes subjects for
 * profile, training and chat requests, and setupListeners routes each one to an activity start or
 * a FreshChatService call. It also watches driver changes and closes the hosting activity once the
 * driver becomes activated, so the screen goes away without user action.
 */
package com.mirenix.driver.ui.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mirenix.driver.R
import com.mirenix.driver.databinding.FragmentDeactivatedDashboardBinding
import com.mirenix.driver.freshworks.FreshChatService
import com.mirenix.driver.ui.activity.DeactivatedDashboardActivity
import com.mirenix.driver.ui.activity.ProfileActivity
import com.mirenix.driver.ui.viewModel.DeactivatedDashboardViewModel
import com.mirenix.driver.utils.FlavorUtils
import org.kodein.di.instance

class DeactivatedDashboardFragment : BaseMVVMFragment<DeactivatedDashboardViewModel, DeactivatedDashboardActivity>() {
    companion object {
        val TAG: String by lazy { "DeactivatedDashboardFragment" }
    }

    override val viewModel by instance<DeactivatedDashboardViewModel>()
    private val freshChatService by instance<FreshChatService>()

    override val screenNameResourceId by lazy { R.string.deactivated }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentDeactivatedDashboardBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_deactivated_dashboard, container, false)
        binding.viewModel = viewModel

        // The logo is tinted with the primary color only in flavors where FlavorUtils.applyTint is
        // set. The two-argument getColor exists from API 23, so older devices fall back to the
        // single-argument form.
        if(FlavorUtils.applyTint) {
            binding.logoLayout.imageTintList = ColorStateList.valueOf(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) resources.getColor(R.color.colorPrimary, null) else resources.getColor(R.color.colorPrimary))
        }
        return binding.root
    }

    override fun setupListeners() {
        rxSubs.add(
                viewModel.driverService.driverChange.subscribe {
                    viewModel.setDriver(it.value)
                    // The comparison with true treats a null driver or a null flag as not
                    // activated, which leaves the screen open. Only a confirmed activation
                    // finishes the activity.
                    if (it.value?.isActivated == true) {
                        baseActivity?.finish()
                    }
                })

        rxSubs.add(
                viewModel.goToProfilePublishSubject.subscribe { goToProfile() }
        )

        rxSubs.add(viewModel.goToTrainingPublishSubject.subscribe {
            goToTraining()
        })

        rxSubs.add(viewModel.openChatPublishSubject.subscribe {
            openChat()
        })
    }

    private fun goToProfile() {
        startActivity(Intent(requireContext(), ProfileActivity::class.java))
    }

    private fun goToTraining() {
        freshChatService.launchTraining()
    }

    private fun openChat() {
        freshChatService.showChat()
    }
}
