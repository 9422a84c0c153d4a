/*
 * Shows a payment web view for a single contact whose id arrives as a fragment argument.
 * onCreateView hands that id to the view model, and setupListeners then watches the active
 * last-mile stream for the first waypoint that lists the contact. If the contact is already marked
 * paid, the screen backs out and triggers the scan/sign step. A missing id or a waypoint that
 * can't be found shows a toast and finishes the host activity. The webView field is set when the
 * view is created and cleared on pause.
 */
package com.mirenix.driver.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.mirenix.driver.R
import com.mirenix.driver.databinding.FragmentSnapScanPaymentBinding
import com.mirenix.driver.ui.activity.LastMileWaypointDetailActivity
import com.mirenix.driver.ui.viewModel.SnapScanPaymentViewModel
import org.kodein.di.instance

class SnapScanPaymentFragment : BaseMVVMFragment<SnapScanPaymentViewModel, LastMileWaypointDetailActivity>() {

    override val viewModel: SnapScanPaymentViewModel by instance()
    private var webView: WebView? = null

    override val screenNameResourceId: Int
        get() = R.string.screen_snap_scan_payment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentSnapScanPaymentBinding>(
            inflater,
            R.layout.fragment_snap_scan_payment,
            container,
            false
        )
        webView = binding.snapCode
        binding.viewModel = viewModel
        // requireArguments() throws if no arguments were set; createInstance always sets them, so
        // a null here means the key held no string.
        val contactId = requireArguments().getString(KEY_CONTACT_ID, null)
        if (contactId == null) {
            showNoContactToastAndClose()
            // Returning null leaves the fragment without a view, and the activity is already
            // finishing.
            return null
        }
        viewModel.init(contactId)

        baseActivity?.setHeader(R.string.screen_snap_scan_payment)
        return binding.root
    }

    override fun onPause() {
        // Loading a blank page stops the current content before the reference is dropped; the
        // field stays null until onCreateView runs again.
        webView?.loadUrl("about:blank")
        webView = null
        super.onPause()
    }

    override fun setupListeners() {
        rxSubs.add(
            viewModel.lastMileService.activeLastMile
                .subscribe { lastMileWrapped ->
                    val waypoint = lastMileWrapped.value?.waypoints?.firstOrNull {
                        // The `== true` comparison treats a waypoint with null contacts as not
                        // matching.
                        it.contacts?.any { it.contactId == viewModel.contactId } == true
                    }
                    if (waypoint != null) {
                        viewModel.setWaypoint(waypoint)
                        // Already paid: leave this screen and continue with the scan/sign flow
                        if (viewModel.contact?.paid == true) {
                            baseActivity?.onBackPressedDispatcher?.onBackPressed()
                            // The scan/sign call is posted to the main thread 100 ms later, so it
                            // runs after the back-press call has returned.
                            Handler(Looper.getMainLooper()).postDelayed({
                                viewModel.contactsViewModel.onScanSignClick(viewModel.contactId!!)
                            }, 100)
                        }
                    } else showNoContactToastAndClose()
                }
        )
    }

    private fun showNoContactToastAndClose() {
        Toast.makeText(
            context,
            "Contact not found. Please try again.",
            Toast.LENGTH_LONG
        ).show()
        // This finishes the whole host activity, not just this fragment.
        baseActivity?.finish()
    }

    companion object {
        private const val KEY_CONTACT_ID = "KEY_CONTACT_ID"

        val TAG by lazy { "SnapScanPaymentFragment" }
        /**
         * Stores the id under KEY_CONTACT_ID, which onCreateView reads back.
         */
        fun createInstance(contactId: String) = SnapScanPaymentFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_CONTACT_ID, contactId)
            }
        }
    }
}
