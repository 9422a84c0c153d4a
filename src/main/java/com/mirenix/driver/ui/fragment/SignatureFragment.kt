/*
 * The fragment reads the contact id from its arguments, starts the view model with it, then keeps
 * the view model fed from several streams: the active last-mile job (waypoint, parcels,
 * relationship choices), driver changes and location updates. Each update of the job either closes
 * the screen once the contact is actioned or, if a return parcel must be asked about, launches the
 * question once. The view model asks for view work through subjects, such as clearing or reading
 * the signature pad, opening the photo dialog, showing errors and listing parcel references, and
 * the fragment carries these out on its views.
 */
package com.mirenix.driver.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.mirenix.driver.R
import com.mirenix.driver.business.service.AnalyticsService
import com.mirenix.driver.business.service.LocationService
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.data.model.Parcel
import com.mirenix.driver.databinding.FragmentSignatureBinding
import com.mirenix.driver.ui.activity.AskReturnParcelActivity
import com.mirenix.driver.ui.activity.LastMileWaypointDetailActivity
import com.mirenix.driver.ui.adapter.ParcelInfoAdapter
import com.mirenix.driver.ui.adapter.RelationshipOfSigneeArrayAdapter
import com.mirenix.driver.ui.viewModel.SignatureViewModel
import de.mateware.snacky.Snacky
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.kodein.di.instance

/**
 * Takes the signee's name, relationship, signature and optional photo (after the OTP, where the
 * contact has one) and actions the contact's parcels; closes once the contact is actioned.
 */
class SignatureFragment : BaseImageUploadFragment<SignatureViewModel, LastMileWaypointDetailActivity>() {

    /**
     * Resolved from the DI container rather than created here.
     */
    override val viewModel: SignatureViewModel by instance()

    override val screenNameResourceId: Int = AnalyticsService.SCREEN_IGNORE

    /**
     * Held as a nullable field and cleared in onDestroyView, so subject handlers see null rather
     * than a destroyed view.
     */
    private var binding: FragmentSignatureBinding? = null

    /**
     * Registered as a property initializer, as the result API requires registration before the
     * fragment is started.
     */
    private val askReturnParcel = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only RESULT_OK with a parcel extra counts as an answer; any other result gives null.
        val parcel = if (it.resultCode == RESULT_OK) {
            // From API 33 on, the typed overload with the class argument is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.data?.getParcelableExtra(AskReturnParcelActivity.ASK_RETURN_PARCEL_SELECT_RESULT, Parcel::class.java)
            } else {
                it.data?.getParcelableExtra<Parcel>(AskReturnParcelActivity.ASK_RETURN_PARCEL_SELECT_RESULT)
            }
        } else null
        // A cancelled or empty result is recorded as not returning a parcel.
        if (parcel != null) viewModel.addReturnParcel(parcel) else viewModel.setNotReturningParcel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentSignatureBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_signature, container, false)

        // Set by createInstance; without it the screen cannot find its contact, so the activity
        // closes.
        val contactId = requireArguments().getString(KEY_CONTACT_ID, null)
        if (contactId == null) {
            showNoContactToastAndClose()
            return null
        }
        // Called before the adapter and binding are set up, so the view model knows its contact
        // first.
        viewModel.init(contactId)

        // Starts empty; its items are filled on each job update in setupListeners.
        val relationshipAdapter = RelationshipOfSigneeArrayAdapter(requireContext(), items = mutableListOf())
        viewModel.relationshipAdapter = relationshipAdapter
        binding.relationshipSpinner.adapter = relationshipAdapter

        binding.viewModel = viewModel
        this.binding = binding

        baseActivity?.setHeader(R.string.sign_for_parcels)

        return binding.root
    }

    /**
     * Clears the reference before the base cleanup, so no handler reaches the old view.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Each subscription is added to rxSubs alongside the others.
     */
    override fun setupListeners() {
        rxSubs.add(
            viewModel.lastMileService.activeLastMile
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { lastMileWrapped ->
                    val waypoint = lastMileWrapped.value?.waypoints
                        ?.firstOrNull { w -> w.contacts.any { it.contactId == viewModel.contactId } }
                    // The job has no waypoint holding this contact, for example after it was
                    // removed, so the screen closes.
                    if (waypoint == null) {
                        showNoContactToastAndClose()
                        return@subscribe
                    }
                    viewModel.waypoint = waypoint
                    // Gathers the parcels of every contact at the waypoint, not only this
                    // contact's.
                    viewModel.allParcels = waypoint.contacts.flatMap { it.allParcels() }
                    // Falls back to an empty list when the view model has no relationship items.
                    viewModel.relationshipAdapter?.updateItems(viewModel.getRelationshipItems() ?: emptyList())

                    val contact = viewModel.contact
                    when {
                        // Once the back end has the contact actioned, this screen is done.
                        contact?.contactActioned == true -> {
                            hideLoading()
                            baseActivity?.onBackPressedDispatcher?.onBackPressed()
                        }
                        // Asked only while returnParcelAnswered gives null, so later job updates
                        // do not relaunch it.
                        contact?.askReturnParcel == true && viewModel.returnParcelAnswered() == null -> {
                            // Answered as "no" until the activity returns, so it is asked once.
                            viewModel.setNotReturningParcel()
                            askReturnParcel.launch(Intent(requireContext(), AskReturnParcelActivity::class.java))
                        }
                    }
                })

        rxSubs.add(
            viewModel.driverService.driverChange
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewModel.driver = it.value })

        // Resolved here as a local delegated property, only when the listeners are set up.
        val locationService: LocationService by instance()
        rxSubs.add(
            locationService.locationChanged
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { location -> viewModel.setDriverLocation(location) })

        rxSubs.add(viewModel.clearSignaturePadPublishSubject.subscribe { binding?.signaturePad?.clear() })

        // A null bitmap marks an empty pad, so a cleared pad counts as no signature.
        rxSubs.add(viewModel.signaturePadChangedPublishSubject.subscribe {
            val pad = binding?.signaturePad
            viewModel.signatureBitmap = if (pad == null || pad.isEmpty) null else pad.signatureBitmap
        })

        rxSubs.add(viewModel.takePhotoFromCameraPublishSubject.subscribe {
            // Opens the photo selection dialog titled for taking a photo, with forceType fixed at
            // 1.
            showSelectionDialog(getString(R.string.fragment_take_photo), forceType = 1)
        })

        // Error texts for the snackbar are handled on the main thread, as are the upload errors
        // and dialog requests below.
        rxSubs.add(
            viewModel.onErrorSnackBarPublishSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showSnackBar(it) })

        rxSubs.add(
            viewModel.signatureUploadError
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showMessage(it) })

        rxSubs.add(
            viewModel.openParcelRefDialogPublishSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { openParcelRefDialog(it) })
    }

    /**
     * Shows a long snackbar on a transparent red background over the host activity.
     */
    private fun showSnackBar(message: String) {
        Snacky.builder()
            .setActivity(activity)
            .setText(message)
            .setDuration(Snackbar.LENGTH_LONG)
            .setBackgroundColor(ResourcesCompat.getColor(resources, R.color.transparent_red, null))
            .build()
            .show()
    }

    /**
     * Lists the given parcels in a dialog with a RecyclerView; does nothing when the fragment has
     * no context.
     */
    private fun openParcelRefDialog(parcels: List<LastMileParcel>) {
        context?.let {
            val view = LayoutInflater.from(it).inflate(R.layout.dialog_view_parcels_info, null)
            val parcelRefList: RecyclerView = view.findViewById(R.id.parcel_ref_list)
            parcelRefList.layoutManager = LinearLayoutManager(it)
            parcelRefList.adapter = ParcelInfoAdapter(parcels)
            AlertDialog.Builder(it).setView(view).create().show()
        }
    }

    /**
     * Finishes the host activity, not just this fragment.
     */
    private fun showNoContactToastAndClose() {
        Toast.makeText(context, "Contact not found. Please try again.", Toast.LENGTH_LONG).show()
        baseActivity?.finish()
    }

    companion object {
        private const val KEY_CONTACT_ID = "KEY_CONTACT_ID"

        val TAG: String by lazy { "SignatureFragment" }

        /**
         * Puts the contact id in the arguments, where onCreateView looks for it.
         */
        fun createInstance(contactId: String): SignatureFragment {
            val fragment = SignatureFragment()
            val bundle = Bundle()
            bundle.putString(KEY_CONTACT_ID, contactId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
