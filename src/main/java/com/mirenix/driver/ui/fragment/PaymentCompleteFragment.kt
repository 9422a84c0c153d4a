/*
 * Shows the payment result for one contact whose id comes from the fragment arguments and is
 * passed to the view model before the view is returned. Each emission of the active last mile
 * finds the waypoint holding that contact and hands it to the view model. When the contact is
 * unpaid or its payment is acknowledged, the screen goes back and opens scan-and-sign. A retry
 * event goes back and reopens payment for the same contact.
 */
package com.mirenix.driver.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.mirenix.driver.R
import com.mirenix.driver.databinding.FragmentPaymentCompleteBinding
import com.mirenix.driver.ui.activity.LastMileWaypointDetailActivity
import com.mirenix.driver.ui.viewModel.PaymentCompleteViewModel
import kotlin.Pair
import org.kodein.di.instance

class PaymentCompleteFragment : BaseMVVMFragment<PaymentCompleteViewModel, LastMileWaypointDetailActivity>() {

    companion object {
        /**
         * The contact id is stored under the same key that onCreateView reads back.
         */
        fun createInstance(contactId: String): PaymentCompleteFragment {
            return PaymentCompleteFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_CONTACT_ID", contactId)
                }
            }
        }

        val TAG by lazy { "PaymentCompleteFragment" }
    }

    override val viewModel: PaymentCompleteViewModel by instance()

    override val screenNameResourceId = R.string.screen_payment_complete

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentPaymentCompleteBinding>(
            inflater,
            R.layout.fragment_payment_complete,
            container,
            false
        )
        binding.viewModel = viewModel

        // With no id in the arguments, the activity is finished and onCreateView returns null, so
        // the fragment gets no view.
        val contactId =
            requireArguments().getString("KEY_CONTACT_ID", null) ?: return showNoContactToastAndClose()
        viewModel.init(contactId)

        baseActivity?.setHeader(R.string.screen_payment_complete)

        return binding.root
    }

    /**
     * Returns null so onCreateView can return its result directly.
     */
    private fun showNoContactToastAndClose(): View? {
        Toast.makeText(context, "Contact not found. Please try again.", Toast.LENGTH_LONG)
            .show()
        baseActivity?.finish()
        return null
    }

    override fun setupListeners() {
        rxSubs.add(viewModel.lastMileService.activeLastMile.subscribe {
            // The match is by contact id across all waypoints, so the waypoint is found again on
            // every emission of the active last mile.
            val waypoint =
                it.value?.waypoints?.find { waypoint -> waypoint.contacts.any { contact -> contact.contactId == viewModel.contactId } }

            if (waypoint != null) {
                viewModel.setWaypoint(waypoint)

                // Stay here unless the contact is unpaid or its payment has been acknowledged
                if (viewModel.getContact()?.paid != false && viewModel.getContact()?.payment?.paymentAcknowledged != true) return@subscribe

                // For example, this runs with paid = false, or with paid = true and
                // paymentAcknowledged = true. paid = true with acknowledgement false returns
                // above, and so does a null contact, because both checks then see null.
                baseActivity?.onBackPressedDispatcher?.onBackPressed()

                // Runs on the main thread 100 ms after the back press has been dispatched.
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.contactsViewModel.onScanSignClick(viewModel.contactId!!)
                }, 100)
            } else {
                showNoContactToastAndClose()
            }
        })

        rxSubs.add(viewModel.retryPublishSubject.subscribe {
            baseActivity?.onBackPressedDispatcher?.onBackPressed()
            // Passes null in the second slot, where the type selection screen passes the chosen
            // item.
            viewModel.contactsViewModel.openPaymentPublishSubject.onNext(
                Pair(
                    viewModel.getContact()!!.contactId,
                    null
                )
            )
        })
    }
}
