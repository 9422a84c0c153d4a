/*
 * Lets the driver choose a payment type for one contact, whose id comes from the fragment
 * arguments and is given to the view model before the view is returned. The list is backed by a
 * PaymentTypeAdapter built on the same view model. Each emission of the active last mile finds the
 * waypoint holding the contact and hands it to the view model, and closes the activity if no
 * waypoint does. Choosing an item goes back and sends the contact id with that item to the
 * contacts view model. Editing parcels only takes effect after the driver confirms a dialog.
 */
package com.mirenix.driver.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirenix.driver.R
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.databinding.FragmentPaymentTypeSelectionBinding
import com.mirenix.driver.ui.activity.LastMileWaypointDetailActivity
import com.mirenix.driver.ui.adapter.PaymentTypeAdapter
import com.mirenix.driver.ui.viewModel.PaymentTypeSelectionViewModel
import kotlin.Pair
import org.kodein.di.instance

class PaymentTypeSelectionFragment :
    BaseMVVMFragment<PaymentTypeSelectionViewModel, LastMileWaypointDetailActivity>() {

    companion object {
        fun createInstance(contactId: String): PaymentTypeSelectionFragment {
            return PaymentTypeSelectionFragment().apply {
                arguments = Bundle().apply {
                    // The contact id is stored under the same key that onCreateView reads back.
                    putString("KEY_CONTACT_ID", contactId)
                }
            }
        }

        val TAG by lazy { "PaymentTypeSelectionFragment" }
    }

    override val viewModel: PaymentTypeSelectionViewModel by instance()

    override val screenNameResourceId = R.string.screen_payment_selection

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentPaymentTypeSelectionBinding>(
            inflater,
            R.layout.fragment_payment_type_selection,
            container,
            false
        )
        binding.paymentTypesRecyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter gets the view model itself rather than a list of items.
        binding.paymentTypesRecyclerView.adapter = PaymentTypeAdapter(viewModel)

        binding.viewModel = viewModel

        // With no id in the arguments, the activity is finished and onCreateView returns null, so
        // the fragment gets no view.
        val contactId =
            requireArguments().getString("KEY_CONTACT_ID", null) ?: return showNoContactToastAndClose()
        viewModel.init(contactId)

        baseActivity?.setHeader(R.string.screen_payment_selection)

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
        // If the active last mile no longer has any waypoint with this contact, the toast is shown
        // and the activity finishes.
        rxSubs.add(viewModel.lastMileService.activeLastMile.subscribe {
            val waypoint =
                it.value?.waypoints?.find { waypoint -> waypoint.contacts.any { contact -> contact.contactId == viewModel.contactId } }

            if (waypoint != null) {
                viewModel.setWaypoint(waypoint)
            } else {
                showNoContactToastAndClose()
            }
        })

        rxSubs.add(viewModel.itemSelectedPublishSubject.subscribe {
            // The back press is dispatched before the payment request is emitted.
            baseActivity?.onBackPressedDispatcher?.onBackPressed()
            // The pair holds the contact id and the selected item; the getContact call throws if
            // the contact is null at this point.
            viewModel.contactsViewModel.openPaymentPublishSubject.onNext(
                Pair(
                    viewModel.getContact()!!.contactId,
                    it
                )
            )
        })

        // Edited parcels are not applied here; they go through the confirmation dialog first.
        rxSubs.add(viewModel.parcelsEditedPublishSubject.subscribe {
            showParcelsEditedConfirmDialog(it)
        })
    }

    private fun showParcelsEditedConfirmDialog(parcels: List<LastMileParcel>) {
        // The dialog cannot be cancelled, so the driver must choose Yes or No. Only Yes passes the
        // parcels to acceptParcelsEdited, and No dismisses the dialog without applying them.
        AlertDialog.Builder(requireContext())
            .setTitle("Confirm")
            .setMessage("You are editing the parcels being paid for. Are you sure this is correct?")
            .setCancelable(false)
            .setNegativeButton(R.string.no) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(R.string.yes) { dialog, _ ->
                viewModel.acceptParcelsEdited(parcels)
                dialog.dismiss()
            }
            .create()
            .show()
    }
}
