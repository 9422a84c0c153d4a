/*
 * Shows a payment screen for one contact of the active last-mile route, with the layout bound to a
 * Tap2PayPaymentViewModel. The contact id travels in the arguments bundle built by createInstance.
 * onCreateView reads it and initializes the view model, or shows a toast and finishes the host
 * activity if it is missing. setupListeners then watches the active last-mile for the waypoint
 * holding that contact. Once the contact is marked paid, it sends a back press and starts the
 * scan/sign step shortly after. A subject on the view model triggers opening the payment deep link
 * in another app.
 */
package com.mirenix.driver.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil

import com.mirenix.driver.R
import com.mirenix.driver.databinding.FragmentTap2payPaymentBinding
import com.mirenix.driver.ui.activity.LastMileWaypointDetailActivity
import com.mirenix.driver.ui.viewModel.Tap2PayPaymentViewModel

import org.kodein.di.instance

class Tap2PayPaymentFragment : BaseMVVMFragment<Tap2PayPaymentViewModel, LastMileWaypointDetailActivity>() {

    @StringRes
    override val screenNameResourceId: Int = R.string.screen_tap2pay_payment

    override val viewModel: Tap2PayPaymentViewModel by instance()

    companion object {
        val TAG by lazy { Tap2PayPaymentFragment::class.java.simpleName }
        private const val KEY_CONTACT_ID = "KEY_CONTACT_ID"

        // Arguments go in the bundle so they survive the system recreating the fragment, and
        // onCreateView requires this key.
        fun createInstance(contactId: String) = Tap2PayPaymentFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_CONTACT_ID, contactId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentTap2payPaymentBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_tap2pay_payment, container, false
        )
        binding.viewModel = viewModel

        // Returning null leaves the fragment without a view while the activity finishes, and
        // skipping init keeps a null id out of the view model.
        val contactId = requireArguments().getString(KEY_CONTACT_ID, null) ?: run {
            showNoContactToastAndClose()
            return null
        }

        viewModel.init(contactId)

        baseActivity?.setHeader(R.string.screen_tap2pay_payment)

        return binding.root
    }

    private fun showNoContactToastAndClose() {
        Toast.makeText(context, "Contact not found. Please try again.", Toast.LENGTH_LONG).show()
        baseActivity?.finish()
    }

    override fun setupListeners() {
        rxSubs.add(viewModel.lastMileService.activeLastMile
            .subscribe {
                // firstNotNullOfOrNull takes the first waypoint, in list order, whose contacts
                // include viewModel.contactId; a null route or no match yields null and closes the
                // screen.
                val waypoint = it.value?.waypoints?.firstNotNullOfOrNull { waypoint ->
                    if (waypoint.contacts.any { it.contactId == viewModel.contactId })
                        waypoint
                    else null
                }
                if (waypoint == null) {
                    showNoContactToastAndClose()
                    return@subscribe
                }

                viewModel.setWaypoint(waypoint)
                // Once paid, leave this screen and continue with the scan/sign step for the contact
                if (viewModel.getContact()?.paid == true) {
                    baseActivity?.onBackPressedDispatcher?.onBackPressed()
                    // The scan/sign call is posted to the main looper to run 100 ms after the back
                    // press rather than in the same step; the non-null assertion relies on init
                    // having run in onCreateView.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            viewModel.contactsViewModel.onScanSignClick(viewModel.contactId!!)
                        },
                        100
                    )
                }
            })

        rxSubs.add(viewModel.openTap2PayPublishSubject
            .subscribe {
                openTap2Pay()
            })
    }

    private fun openTap2Pay() {
        val intent = Intent(Intent.ACTION_VIEW)
        // The deep link is parsed as-is, and startActivity throws if no installed app handles an
        // ACTION_VIEW for that URI.
        intent.data = Uri.parse(viewModel.deepLink)
        requireContext().startActivity(intent)
    }
}
