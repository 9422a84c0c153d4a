/*
 * Shows a data-bound screen whose only action is opening a support chat. onCreateView inflates the
 * layout, gives it the view model and, for flavors with `FlavorUtils.applyTint` set, tints the
 * logo with the primary color. setupListeners turns each emission of the view model's
 * contact-support subject into a call that shows the chat.
 */
package com.mirenix.driver.ui.fragment

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.mirenix.driver.R
import com.mirenix.driver.databinding.FragmentNotADriverBinding
import com.mirenix.driver.freshworks.FreshChatService
import com.mirenix.driver.ui.activity.DashboardActivity
import com.mirenix.driver.ui.viewModel.NotADriverViewModel
import com.mirenix.driver.utils.FlavorUtils

import org.kodein.di.instance

class NotADriverFragment: BaseMVVMFragment<NotADriverViewModel, DashboardActivity>() {

    private val freshChatService: FreshChatService by instance()

    companion object {
        val TAG: String by lazy { "NotADriverFragment" }
    }

    override val viewModel: NotADriverViewModel by instance()

    override val screenNameResourceId: Int
        get() = R.string.app_name

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = DataBindingUtil.inflate<FragmentNotADriverBinding>(
            inflater,
            R.layout.fragment_not_a_driver,
            container,
            false)

        binding.viewModel = viewModel

        // From API 23 the two-argument getColor overload is used with a null theme; older devices
        // fall back to the single-argument form, which takes no theme.
        if (FlavorUtils.applyTint) {
            val color = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) resources.getColor(R.color.colorPrimary, null) else resources.getColor(R.color.colorPrimary);
            binding.logoLayout.imageTintList = ColorStateList.valueOf(color)
        }

        return binding.root
    }

    override fun setupListeners() {

        // The subscription is held in rxSubs with the fragment's other subscriptions and is not
        // stored anywhere else.
        rxSubs.add(
            viewModel.contactSupportPublishSubject
                .subscribe {
                    contactSupport()
                }
        )
    }

    private fun contactSupport() =
        freshChatService.showChat()
}
