/*
 * Shows the cash payment screen for one contact whose id is passed in the fragment arguments.
 * onCreateView reads that id and initialises the view model, or closes the host activity when the
 * id is absent. While resumed, the fragment follows the active last mile, finds the waypoint
 * holding the contact and gives it to the view model. If the contact is already paid, it navigates
 * back and then starts the scan-and-sign flow.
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
import com.mirenix.driver.databinding.FragmentCashPaymentBinding
import com.mirenix.driver.ui.activity.LastMileWaypointDetailActivity
import com.mirenix.driver.ui.viewModel.CashPaymentViewModel

import org.kodein.di.instance

class CashPaymentFragment :
    BaseMVVMFragment<CashPaymentViewModel, LastMileWaypointDetailActivity>() {

    override val viewModel: CashPaymentViewModel by instance()

    override val screenNameResourceId = R.string.screen_cash_payment

    override fun setupListeners() {
        rxSubs.add(
            viewModel.lastMileService.activeLastMile.subscribe { lastMileWrapped ->
                val lastMile = lastMileWrapped.value
                // The first waypoint whose contacts include the id is chosen; a null last mile or
                // a null waypoint list also ends up in the else branch.
                val activeWayPoint = lastMile?.waypoints
                    ?.firstOrNull { w ->
                        w.contacts.any { it.contactId == viewModel.contactId }
                    }
                if (activeWayPoint != null) {
                    // assign the waypoint to viewModel
                    viewModel.setWaypoint(activeWayPoint)

                    viewModel.getContact()?.let { activeContact ->
                        if (activeContact.paid) {
                            baseActivity?.onBackPressedDispatcher?.onBackPressed()
                            // The call is posted to the main looper with a 100 ms delay, so it
                            // runs after the back press has been dispatched; contactId was set by
                            // init in onCreateView, which runs before onResume.
                            Handler(Looper.getMainLooper()).postDelayed({
                                viewModel.contactsViewModel.onScanSignClick(viewModel.contactId!!)
                            }, 100)
                        }
                    }
                } else {
                    // Eğer herhangi bir noktada null gelirse ekranı kapatalım
                    showNoContactToastAndClose()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentCashPaymentBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_cash_payment, container, false
        )
        binding.viewModel = viewModel

        // A missing key yields null because of the explicit default.
        val contactId = requireArguments().getString(KEY_CONTACT_ID, null)
        if (contactId == null) {
            // Eğer contactId yoksa ekranı kapat
            showNoContactToastAndClose()
            // Returning null leaves the fragment without a view while the host activity finishes.
            return null
        }
        viewModel.init(contactId)

        baseActivity?.setHeader(R.string.screen_cash_payment)

        return binding.root
    }

    // Yardımcı fonksiyon
    private fun showNoContactToastAndClose() {
        Toast.makeText(context, "Contact not found. Please try again.", Toast.LENGTH_LONG).show()
        baseActivity?.finish()
    }

    companion object {

        private const val KEY_CONTACT_ID = "KEY_CONTACT_ID"

        val TAG: String by lazy { "CashPaymentFragment" }

        /**
         * Keeping the id in the arguments lets it survive fragment recreation, when onCreateView
         * reads it again.
         */
        fun createInstance(contactId: String): CashPaymentFragment {
            val fragment = CashPaymentFragment()
            val bundle = Bundle()
            bundle.putString(KEY_CONTACT_ID, contactId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
