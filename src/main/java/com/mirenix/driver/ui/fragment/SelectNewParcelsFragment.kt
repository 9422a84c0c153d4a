/*
 * Shows a list for choosing extra parcels for one waypoint contact, after loading its inputs from
 * the fragment arguments into the view model. newInstance writes the round-trip flag, the
 * available PicupIndex list and the waypoint and contact indexes under the same keys that
 * onCreateView reads back, so the two must stay in step. When either index is missing or the list
 * is empty, a toast is shown, the host activity is finished and no view is returned. After that,
 * view-model events either open the parcel size screen or run back navigation.
 */
package com.mirenix.driver.ui.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.R
import com.mirenix.driver.data.model.PicupIndex
import com.mirenix.driver.databinding.FragmentSelectNewParcelsBinding
import com.mirenix.driver.ui.activity.AdditionalParcelsActivity
import com.mirenix.driver.ui.activity.ParcelSizeActivity
import com.mirenix.driver.ui.adapter.AdditionalParcelsAdapter
import com.mirenix.driver.ui.viewModel.SelectNewParcelsFragmentViewModel
import org.kodein.di.instance

class SelectNewParcelsFragment(
) : BaseMVVMFragment<SelectNewParcelsFragmentViewModel, AdditionalParcelsActivity>() {

    override val viewModel: SelectNewParcelsFragmentViewModel by instance()
    override val screenNameResourceId = R.string.additional_parcels
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentSelectNewParcelsBinding>(
            inflater,
            R.layout.fragment_select_new_parcels,
            container,
            false
        )

        // The view model is initialised on every view creation, before it is bound and before its
        // argument fields are filled in below.
        viewModel.init()
        binding.viewModel = viewModel


        // Falls back to false whether the key is absent or the fragment has no arguments bundle at
        // all.
        viewModel.forRoundTrip = arguments?.getBoolean(FOR_ROUND_TRIP, false) ?: false
        // API 33 (TIRAMISU) and later use the typed overload, and older versions use the
        // deprecated untyped one. A null result becomes an empty list in both cases, which the
        // check below treats as a failure.
        viewModel.availableIndexes =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelableArrayList(AVAILABLE_INDEXES, PicupIndex::class.java) ?: arrayListOf()
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelableArrayList(AVAILABLE_INDEXES) ?: arrayListOf()
            }
        // -1 marks a value that was not supplied, so an index of -1 passed to newInstance is
        // rejected in the same way as a missing one.
        viewModel.waypointIndex = arguments?.getInt(KEY_WAYPOINT_INDEX, -1) ?: -1
        viewModel.contactIndex = arguments?.getInt(KEY_CONTACT_ID, -1) ?: -1

        if (viewModel.waypointIndex == -1 || viewModel.contactIndex == -1
            || viewModel.availableIndexes.isEmpty()
        ) {
            Toast.makeText(
                requireContext(),
                "Waypoint Contact not found. Please try again.",
                Toast.LENGTH_LONG
            ).show()
            baseActivity?.finish()
            // Returning null leaves the fragment without a view after the host has been asked to
            // finish.
            return null
        }

        setupParcelRecycler(binding.parcels)

        return binding.root
    }

    override fun setupListeners() {
        // Each add-parcel event opens the parcel size screen through the result launcher
        // registered at construction, and the subscription is kept in rxSubs.
        rxSubs.add(viewModel.addParcelPublishSubject.subscribe {
            startForResult.launch(Intent(this.context, ParcelSizeActivity::class.java))
        })

        rxSubs.add(viewModel.cancelPublishSubject.subscribe {
            // Going through the back dispatcher lets any registered back callbacks run, just as a
            // press of the system back key would.
            baseActivity?.onBackPressedDispatcher?.onBackPressed()
        })
    }

    private fun setupParcelRecycler(parcelsRecycler: RecyclerView) {
        parcelsRecycler.layoutManager = LinearLayoutManager(context)
        // The adapter receives only the view model's parcel listener; no item list is passed to it
        // here.
        parcelsRecycler.adapter = AdditionalParcelsAdapter(viewModel.parcelListener)

    }

    companion object {
        val TAG: String by lazy { "SelectNewParcelsFragment" }
        private const val FOR_ROUND_TRIP = "FOR_ROUND_TRIP"
        private const val AVAILABLE_INDEXES = "AVAILABLE_INDEXES"
        private const val KEY_WAYPOINT_INDEX = "KEY_WAYPOINT_INDEX"
        private const val KEY_CONTACT_ID = "KEY_CONTACT_ID"

        fun newInstance(
            waypointIndex: Int,
            contactIndex: Int,
            forRoundTrip: Boolean,
            availableIndexes: ArrayList<PicupIndex>
        ): SelectNewParcelsFragment {
            val args = Bundle()
            args.putBoolean(FOR_ROUND_TRIP, forRoundTrip)
            // Storing the list as a parcelable array list means each PicupIndex travels inside the
            // Bundle and is read back with the same key in onCreateView.
            args.putParcelableArrayList(AVAILABLE_INDEXES, availableIndexes)
            args.putInt(KEY_WAYPOINT_INDEX, waypointIndex)
            args.putInt(KEY_CONTACT_ID, contactIndex)
            val fragment =
                SelectNewParcelsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
