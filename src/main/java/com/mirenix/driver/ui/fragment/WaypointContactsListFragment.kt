/*
 * Shows the contacts for one waypoint of the active last-mile trip and sends each contact action
 * to the screen that handles it. The waypoint index arrives in the fragment arguments through
 * createInstance and selects the waypoint whenever the active last mile emits. The view model
 * raises actions through subjects, and setupListeners turns each one into a fragment replacement
 * on R.id.content, a dialog, or a phone call. A call keeps the number in callingPhone until the
 * CALL_PHONE permission result arrives, so that field must be set before telContact runs.
 */
package com.mirenix.driver.ui.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mirenix.driver.R
import com.mirenix.driver.business.service.AnalyticsService
import com.mirenix.driver.business.service.LocationService
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.data.model.PaymentType
import com.mirenix.driver.data.model.VisitState
import com.mirenix.driver.databinding.FragmentWaypointContactsListBinding
import com.mirenix.driver.ui.activity.LastMileWaypointDetailActivity
import com.mirenix.driver.ui.adapter.ParcelInfoAdapter
import com.mirenix.driver.ui.adapter.WaypointContactsListAdapter
import com.mirenix.driver.ui.viewModel.WaypointContactsListViewModel
import com.mirenix.driver.utils.FailureReasonUtils
import com.mirenix.driver.utils.PermissionUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import org.kodein.di.instance

class WaypointContactsListFragment: BaseMVVMFragment<WaypointContactsListViewModel, LastMileWaypointDetailActivity>() {
	override val screenNameResourceId: Int = AnalyticsService.SCREEN_IGNORE
	/**
	 * Resolved through Kodein, so this fragment uses whatever view model instance the container
	 * binds.
	 */
	override val viewModel: WaypointContactsListViewModel by instance()
	/**
	 * Created in onCreateView, so every subscriber that touches it must run after the view exists.
	 */
	private lateinit var tripContactsAdapter: WaypointContactsListAdapter

	/**
	 * Read lazily from the arguments on first use. A missing key gives the default -1, which makes
	 * require throw IllegalArgumentException.
	 */
	private val waypointIndex: Int by lazy {
		val waypointIndex = requireArguments().getInt(KEY_WAYPOINT_INDEX, -1)
		require(waypointIndex != -1)
		waypointIndex
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val binding: FragmentWaypointContactsListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_waypoint_contacts_list, container, false)

		return if (waypointIndex == -1) {
			showNoWaypointToastAndClose()
			null
		} else {
			binding.viewModel = viewModel

			// The adapter gets the view model so list rows can raise actions through the same
			// subjects that setupListeners observes.
			tripContactsAdapter = WaypointContactsListAdapter(viewModel)

			binding.contactsRecyclerView.adapter = tripContactsAdapter
			binding.contactsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

			baseActivity?.setHeader(R.string.app_name)

			return binding.root
		}
	}

	/**
	 * Only finishes the hosting activity. It does nothing if the fragment is detached.
	 */
	private fun showNoWaypointToastAndClose() {
		baseActivity?.finish()
	}

	override fun setupListeners() {
		// The list updates only while viewModel.failing is false. When the trip no longer has a
		// waypoint at waypointIndex, for example after the trip is cleared and value is null, the
		// activity closes.
		rxSubs.add(
			viewModel.lastMileService.activeLastMile
				.observeOn(AndroidSchedulers.mainThread())
                .subscribe { lastMileWrapped ->
                        if (!viewModel.failing) {
							val lastMile = lastMileWrapped.value
							val parcels = lastMile?.references
							val waypoint = lastMile?.waypointOrNull(waypointIndex)
                            if (waypoint != null) {
								viewModel.setData(waypoint, parcels)
								// Rows show arrival-dependent actions only when the waypoint's
								// visit state is VISITING.
								tripContactsAdapter.setArrived(waypoint.visitState == VisitState.VISITING)
								tripContactsAdapter.setIsWarehouse(waypoint.isWarehouse)
                            } else {
								showNoWaypointToastAndClose()
                            }
                        }
                }
		)

		// Resolved locally from Kodein; each location emission updates the driver position held by
		// the view model.
		val locationService: LocationService by instance()
		rxSubs.add(
            locationService.locationChanged.observeOn(AndroidSchedulers.mainThread()).subscribe { location -> viewModel.setDriverLocation(location) }
		)

		rxSubs.add(
            viewModel.driverService.driverChange.observeOn(AndroidSchedulers.mainThread()).subscribe { viewModel.setDriver(it.value) }
		)

		rxSubs.add(
            viewModel.requestPermissionPublishSubject.hide().observeOn(AndroidSchedulers.mainThread()).subscribe { telephone -> requestPermission(telephone) }
		)

		// Each emission is a pair: a false flag opens the manual parcel actioning screen for the
		// waypoint, and a true flag opens the scanning screen for the contact.
		rxSubs.add(
            viewModel.openScanPublishSubject.hide().observeOn(AndroidSchedulers.mainThread()).subscribe { (hasScan, contactId) ->
                when (hasScan) {
					false -> openNoScanFragment(contactId)
					true -> openScanFragment(contactId)
				}
			}
		)

		// A null payment type sends the driver to choose one first. Any type other than CASH,
		// SNAPSCAN or TAP2PAY throws inside the subscriber.
		rxSubs.add(
            viewModel.openPaymentPublishSubject.hide().observeOn(AndroidSchedulers.mainThread()).subscribe { (contactId, paymentType) ->
                if (paymentType == null){
					openPaymentTypeSelectionFragment(contactId)
				} else {
                    when (paymentType) {
                        PaymentType.CASH -> openCashPaymentFragment(contactId)
                        PaymentType.SNAPSCAN -> openSnapScanPaymentFragment(contactId)
                        PaymentType.TAP2PAY -> openTap2PayFragment(contactId)
                        else -> { throw RuntimeException("No Payment Type View") }
                    }
                }
			}
		)

		rxSubs.add(
            viewModel.openFailDialogPublishSubject.hide().observeOn(AndroidSchedulers.mainThread()).subscribe {ownerId ->
                openFailDialog(ownerId.value)
            }
		)

		rxSubs.add(
            viewModel.openSignPublishSubject.hide().observeOn(AndroidSchedulers.mainThread()).subscribe { contactId -> openSignFragment(contactId) }
		)

		rxSubs.add(
            viewModel.openParcelRefDialogPublishSubject.hide().observeOn(AndroidSchedulers.mainThread()).subscribe { parcels -> openParcelRefDialog(parcels) }
		)

		rxSubs.add(
            viewModel.openPaymentCompletePublishSubject.hide().observeOn(AndroidSchedulers.mainThread()).subscribe { contactId -> openPaymentCompleteFragment(contactId) }
		)

		// The two timer subjects are BehaviorSubjects, so the adapter receives the current enabled
		// state and remaining value as soon as it subscribes.
		rxSubs.add(
            viewModel.blockFailOnWaypointService.blockingFailTimerBehaviorSubject.hide().observeOn(AndroidSchedulers.mainThread()).subscribe { enabled ->
				tripContactsAdapter.setBlockingFailTimerOn(enabled)
			}
		)
		rxSubs.add(
            viewModel.blockFailOnWaypointService.blockingFailTimerValueBehaviorSubject.hide().observeOn(AndroidSchedulers.mainThread()).subscribe { remaining ->
				tripContactsAdapter.setBlockingFailTimerValue(remaining)
			}
		)

	}

	/**
	 * Each open method replaces R.id.content and adds the change to the back stack, so Back
	 * returns to this list. The !! throws if the fragment is no longer attached to its activity.
	 */
	private fun openNoScanFragment(contactId: String) {
		var fragmentTransaction = baseActivity?.supportFragmentManager!!.beginTransaction()
		// Unlike the scanning screen, this one also needs the waypoint index, not only the contact
		// id.
		fragmentTransaction = fragmentTransaction.replace(R.id.content, ParcelActioningFragment.createInstance(waypointIndex, contactId), ParcelActioningFragment.TAG)
		fragmentTransaction.addToBackStack(null).commit()
	}


	private fun openScanFragment(contactId: String) {
		var fragmentTransaction = baseActivity?.supportFragmentManager!!.beginTransaction()
		fragmentTransaction = fragmentTransaction.replace(R.id.content, ParcelScanningFragment.createInstance(contactId), ParcelScanningFragment.TAG)
		fragmentTransaction.addToBackStack(null).commit()
	}

	private fun openSignFragment(contactId: String) {
		var fragmentTransaction = baseActivity?.supportFragmentManager!!.beginTransaction()
		fragmentTransaction = fragmentTransaction.replace(R.id.content, SignatureFragment.createInstance(contactId), SignatureFragment.TAG)
		fragmentTransaction.addToBackStack(null).commit()
	}

	private fun openPaymentTypeSelectionFragment(contactId: String) {
		var fragmentTransaction = baseActivity?.supportFragmentManager!!.beginTransaction()
		fragmentTransaction = fragmentTransaction.replace(R.id.content, PaymentTypeSelectionFragment.createInstance(contactId), PaymentTypeSelectionFragment.TAG)
		fragmentTransaction.addToBackStack(null).commit()
	}

	private fun openCashPaymentFragment(contactId: String) {
		var fragmentTransaction = baseActivity?.supportFragmentManager!!.beginTransaction()
		fragmentTransaction = fragmentTransaction.replace(R.id.content, CashPaymentFragment.createInstance(contactId), CashPaymentFragment.TAG)
		fragmentTransaction.addToBackStack(null).commit()
	}

	private fun openSnapScanPaymentFragment(contactId: String) {
		var fragmentTransaction = baseActivity?.supportFragmentManager!!.beginTransaction()
		fragmentTransaction = fragmentTransaction.replace(R.id.content, SnapScanPaymentFragment.createInstance(contactId), SnapScanPaymentFragment.TAG)
		fragmentTransaction.addToBackStack(null).commit()
	}

	private fun openTap2PayFragment(contactId: String) {
		var fragmentTransaction = baseActivity?.supportFragmentManager!!.beginTransaction()
		fragmentTransaction = fragmentTransaction.replace(R.id.content, Tap2PayPaymentFragment.createInstance(contactId), Tap2PayPaymentFragment.TAG)
		fragmentTransaction.addToBackStack(null).commit()
	}

	private fun openPaymentCompleteFragment(contactId: String) {
		var fragmentTransaction = baseActivity?.supportFragmentManager!!.beginTransaction()
		fragmentTransaction = fragmentTransaction.replace(R.id.content, PaymentCompleteFragment.createInstance(contactId), PaymentCompleteFragment.TAG)
		fragmentTransaction.addToBackStack(null).commit()
	}

	/**
	 * Set only by requestPermission. If telContact runs before that, it throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var callingPhone: String

	private fun requestPermission(telephone: String) {
		// The number is stored first because the permission result arrives later in a separate
		// callback, and that callback dials through telContact.
		callingPhone = telephone


		val permissions = arrayOf(Manifest.permission.CALL_PHONE)
		val rationales = arrayOf("")
		// The rationale array is parallel to the permissions array, one message per permission at
		// the same index.
		rationales[0] = PermissionUtils.callPermissionRationalMessage(requireContext())
		// Hands the permission, its rationale and the launcher to the base class overload, with
		// telContact as the action to run.
		requestPermission(permissions, rationales, requestCallPermission) {telContact()}
	}

	/**
	 * Registered in a field initializer because registerForActivityResult must be called before
	 * the fragment reaches the started state. The result maps each requested permission to whether
	 * it was granted.
	 */
	private val requestCallPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
		var granted = false
		it.forEach { perm ->
			if (perm.key == Manifest.permission.CALL_PHONE) {
				granted = perm.value
			}
		}

		if (granted) {
			telContact()
		} else {
			Toast.makeText(context, PermissionUtils.storagePermissionRationalMessages(requireContext()), Toast.LENGTH_SHORT).show()
		}
	}

	internal fun telContact() {
		// ACTION_CALL dials immediately without the dialer confirmation step, which is why it
		// needs the CALL_PHONE permission.
		val telUri = Uri.parse("tel:$callingPhone")
		startActivity(Intent(Intent.ACTION_CALL, telUri))
	}

	private fun openFailDialog(ownerId: String?) {
		// The dialog opens only while an activity is attached. The failure type is CONTACT, and
		// the reasons come from the view model for the given owner.
		baseActivity?.let {
			FailureReasonUtils.openPicupFailureDialog(requireContext(), FailureReasonUtils.FailureType.CONTACT, viewModel, viewModel.getContactFailureReasons(ownerId), false)
		}
	}

	private fun openParcelRefDialog(parcels: List<LastMileParcel>) {
		context?.let {
			val mBuilder = AlertDialog.Builder(requireContext())


			// The layout is inflated with no parent because the dialog supplies the window the
			// view is attached to.
			val mView = LayoutInflater.from(context).inflate(R.layout.dialog_view_parcels_info, null)
			mBuilder.setView(mView)
			val parcelRefList: RecyclerView = mView.findViewById<RecyclerView>(R.id.parcel_ref_list)
			parcelRefList.layoutManager = LinearLayoutManager(context)
			parcelRefList.adapter = ParcelInfoAdapter(parcels)
			val mDialog = mBuilder.create()
			// If showing the dialog throws, the driver sees a message instead of the app crashing.
			try {
				mDialog.show()
			} catch (ex: Exception) {
                showMessage("Error showing Parcel Reference Dialog")
			}
		}
	}

	companion object {
		private const val KEY_WAYPOINT_INDEX = "KEY_WAYPOINT_INDEX"

		val TAG: String by lazy {
			"WaypointContactsListFragment"
		}

		/**
		 * The index is stored in the arguments Bundle, so it is restored when the system recreates
		 * the fragment and waypointIndex can still read it.
		 */
		fun createInstance(waypointIndex: Int): WaypointContactsListFragment {
			val fragment = WaypointContactsListFragment()
			val bundle = Bundle()
			bundle.putInt(KEY_WAYPOINT_INDEX, waypointIndex)
			fragment.arguments = bundle
			return fragment
		}
	}
}
