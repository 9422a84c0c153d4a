/*
 * Lists and actions the parcels of one contact at one last-mile waypoint. createInstance stores
 * the contact id and waypoint index in the arguments. onCreateView initialises the view model with
 * the contact id, binds its adapter and hides the action bar. onDestroyView clears the adapter and
 * shows the bar again. setupListeners feeds location, driver and active last-mile updates into the
 * view model, and turns its subjects into UI actions: fail dialogs, scrolling, closing and opening
 * extra parcels. Once every parcel is scanned, the screen goes back and starts scan-and-sign for
 * the contact on the shared contacts view model.
 */
package com.mirenix.driver.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil

import com.mirenix.driver.R
import com.mirenix.driver.data.model.LastMileContact
import com.mirenix.driver.databinding.FragmentParcelActioningBinding
import com.mirenix.driver.ui.activity.AdditionalParcelsActivity
import com.mirenix.driver.ui.activity.LastMileWaypointDetailActivity
import com.mirenix.driver.ui.viewModel.ParcelActioningViewModel
import com.mirenix.driver.ui.viewModel.WaypointContactsListViewModel
import com.mirenix.driver.utils.FailureReasonUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import org.kodein.di.instance

class ParcelActioningFragment: BaseMVVMFragment<ParcelActioningViewModel, LastMileWaypointDetailActivity>() {

    private lateinit var parcelRefRecyclerView: RecyclerView

    override val screenNameResourceId = R.string.screen_barcode

    companion object {
        val TAG: String by lazy { "ParcelActioningFragment" }
        /**
         * These argument keys must match the ones read by waypointIndex and onCreateView.
         */
        fun createInstance(waypointIndex : Int, contactId: String): ParcelActioningFragment {
            return ParcelActioningFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_CONTACT_ID", contactId)
                    putInt("KEY_WAYPOINT_INDEX", waypointIndex)
                }
            }
        }
    }

    override val viewModel: ParcelActioningViewModel by instance()
    private val contactsViewModel: WaypointContactsListViewModel by instance()

    /**
     * Read on first access, which is the first active last-mile emission. A missing index defaults
     * to -1, and require then throws IllegalArgumentException.
     */
    private val waypointIndex by lazy {
        requireArguments().getInt("KEY_WAYPOINT_INDEX", -1)
            .apply {
                require(this != -1)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding = DataBindingUtil.inflate<FragmentParcelActioningBinding>(
            inflater,
            R.layout.fragment_parcel_actioning,
            container,
            false
        )

        // The recycler is kept in a field so scrollToPosition can reach it after onCreateView
        // returns.
        parcelRefRecyclerView = binding.parcelRefList
        parcelRefRecyclerView.layoutManager = LinearLayoutManager(context)

        baseActivity?.supportActionBar?.hide()

        binding.viewModel = viewModel

        val contactId = arguments?.getString("KEY_CONTACT_ID", null)

        // Without a contact id the activity is finished and no view is returned, so viewModel.init
        // and the adapter binding are skipped.
        if(contactId == null) {

            showNoContactToastAndClose()

            return null
        }

        // init must run before getAdapter, since the adapter is taken from the initialised view
        // model.
        viewModel.init(contactId)

        binding.parcelRefList.adapter = viewModel.getAdapter()

        return binding.root
    }

    override fun onDestroyView() {

        viewModel.clearAdapter()

        baseActivity?.supportActionBar?.show()

        super.onDestroyView()
    }

    override fun setupListeners() {

        rxSubs.add(viewModel.locationService.locationChanged.hide()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.setDriverLocation(it)
                }
        )

        rxSubs.add(
            viewModel.driverService.driverChange
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { wrappedDriver ->
                    viewModel.setDriver(wrappedDriver.value)
                }
        )

        // Finds the contact whose contactId equals viewModel.contactId across all waypoints; the
        // labeled break stops at the first match. With waypoints A(c1, c2) and B(c3) and contactId
        // c3, the loop checks c1, c2 and c3, then stops.
        rxSubs.add(
            viewModel.lastMileService.activeLastMile
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { nullableLastMile ->
                    val lastMile = nullableLastMile.value

                    var contact : LastMileContact? = null

                    outerLoop@ for(waypoint in lastMile?.waypoints ?: emptyList()) {
                        for(_contact in waypoint.contacts) {
                            if(_contact.contactId == viewModel.contactId) {
                                contact = _contact
                                break@outerLoop
                            }
                        }
                    }

                    // The waypoint is only updated when the index resolves to a waypoint;
                    // otherwise the previous one is kept.
                    lastMile?.waypointOrNull(waypointIndex)?.also {lastMileWaypoint ->
                        viewModel.setWaypoint(lastMileWaypoint)
                    }

                    // Collects parcels from every contact at every waypoint, not only the matched
                    // contact. Two waypoints whose contacts hold 2 and 3 parcels give a list of 5;
                    // it is null when there is no active last mile.
                    val allParcels = lastMile?.waypoints?.map { it.contacts.map { it.allParcels() }.flatten() }?.flatten()

                    // Contact and parcels must be set before areAllParcelsScanned is asked. A null
                    // last mile or an unmatched contact falls through to the toast-and-finish
                    // branch.
                    contact?.apply {
                        viewModel.setContact(this)
                        viewModel.setAllParcels(allParcels)

                        if(viewModel.areAllParcelsScanned()) {
                            baseActivity?.onBackPressedDispatcher?.onBackPressed()
                            contactsViewModel.onScanSignClick(viewModel.getContact().contactId)
                        }
                    } ?: showNoContactToastAndClose()
                }
        )

        rxSubs.add(
            viewModel.openFailDialogPublishSubject.hide()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    openFailDialog(it.first, it.second)
                }
        )

        // No observeOn is applied here, so the scroll runs on whichever thread emits.
        rxSubs.add(
            viewModel.scrollToPositionPublishSubject.subscribe {
                scrollToPosition(it)
            }
        )

        rxSubs.add(
            viewModel.closePublishSubject.hide()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {

                    baseActivity?.onBackPressedDispatcher?.onBackPressed()

                    // Comparing with true also handles a null or non-Boolean emission by treating
                    // it as false.
                    if(it == true) {
                        contactsViewModel.onScanSignClick(viewModel.getContact().contactId)
                    }
                }
        )

        rxSubs.add(
            viewModel.openAdditionalParcelsPublishSubject
                .subscribe {
                    // The intent is only started while the fragment has a context. The emitted
                    // value is passed as the FOR_ROUND_TRIP extra.
                    context?.also { context ->
                        val intent = Intent(requireContext(), AdditionalParcelsActivity::class.java)
                        intent.putExtra("FOR_ROUND_TRIP", it)
                        startActivity(intent)
                    }
                }
        )
    }

    /**
     * Finishes the whole host activity, not just this fragment.
     */
    private fun showNoContactToastAndClose () {
        Toast.makeText(context, "Contact not found. Please try again.", Toast.LENGTH_LONG).show()
        baseActivity?.finish()
    }

    private fun scrollToPosition(int: Int) {

        parcelRefRecyclerView.scrollToPosition(int)
    }

    /**
     * Opens the dialog only while attached to an activity. The view model is passed as the
     * dialog's target, along with the failure reasons for ownerId, which may be null.
     */
    private fun openFailDialog(ownerId: String?, collectionParcel: Boolean) {

        baseActivity?.also {
            FailureReasonUtils.openPicupFailureDialog(
                requireContext(),
                FailureReasonUtils.FailureType.PARCEL,
                viewModel,
                viewModel.getParcelFailureReasons(ownerId),
                collectionParcel)
        }
    }
}
