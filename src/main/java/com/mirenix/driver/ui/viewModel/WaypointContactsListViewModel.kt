/*
 * Backs a list of one waypoint's contacts and turns adapter and failure-dialog callbacks into
 * events on publish subjects, which the view subscribes to in order to open scan, payment, sign,
 * fail and parcel dialogs. The shared state is the waypoint, the driver, the driver's location and
 * the contacts marked for failure. The location decides whether a blocking overlay hides the list.
 * A failure takes three steps: one of the fail click handlers stores the contact ids,
 * submitFailure consumes them, and cancelFailureRequest drops them.
 */
package com.mirenix.driver.ui.viewModel

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.databinding.Bindable

import com.mirenix.driver.R
import com.mirenix.driver.business.factory.lastmile.failures.FailureReason
import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.business.service.AnalyticsService
import com.mirenix.driver.business.service.BlockFailOnWaypointService
import com.mirenix.driver.business.service.FailParcelMapper
import com.mirenix.driver.business.service.FirebaseConfigService
import com.mirenix.driver.business.service.LastMileService
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.business.service.driver.Driver
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.data.db.PicupDriverDatabase
import com.mirenix.driver.data.model.LastMileContact
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.data.model.LastMileWaypoint
import com.mirenix.driver.data.model.ParcelState
import com.mirenix.driver.data.model.PaymentType
import com.mirenix.driver.data.model.PicupFailureRequest
import com.mirenix.driver.ui.adapter.WaypointContactsListAdapter
import com.mirenix.driver.ui.model.SignatureData
import com.mirenix.driver.utils.FailureReasonUtils
import com.mirenix.driver.utils.Nullable

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Acts as the listener for both the contacts adapter and the failure-reason dialog, so all user
 * actions on the list arrive here.
 */
class WaypointContactsListViewModel(
    private val appContext: Context,
    val driverService: DriverService,
    val lastMileService: LastMileService,
    private val analyticsService: AnalyticsService,
    val db: PicupDriverDatabase,
    val restService: RestService,
    val firebaseConfigService: FirebaseConfigService,
    val blockFailOnWaypointService: BlockFailOnWaypointService
) : BaseViewModel(), WaypointContactsListAdapter.WaypointContactsListener, FailureReasonUtils.FailureReasonDialogListener {

    override fun init() {
    }

    /**
     * Emits a contact's phone number so the view can request call permission before dialling.
     */
    val requestPermissionPublishSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Emits whether scanning is required, paired with the contact id.
     */
    val openScanPublishSubject: PublishSubject<Pair<Boolean, String>> = PublishSubject.create()
    /**
     * This class only ever emits null as the payment type.
     */
    val openPaymentPublishSubject: PublishSubject<Pair<String, PaymentType?>> = PublishSubject.create()
    val openSignPublishSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Carries the owner business id of the contact being failed, or an empty Nullable when that
     * contact has no collection or delivery parcel.
     */
    val openFailDialogPublishSubject: PublishSubject<Nullable<String>> = PublishSubject.create()
    val openParcelRefDialogPublishSubject: PublishSubject<List<LastMileParcel>> = PublishSubject.create()
    val openPaymentCompletePublishSubject: PublishSubject<String> = PublishSubject.create()

    private var waypoint: LastMileWaypoint? = null
    /**
     * Ids of the contacts awaiting a failure reason; null when no failure is in progress.
     */
    private var contactsForFail: List<String>? = null

    private var customerReference: String = ""

    private var driver: Driver? = null

    fun setData(waypoint: LastMileWaypoint?, customerRefs: List<String>?) {
        // Refs ["A1","B2"] give "A1, B2", and a null list gives the fallback string resource; an
        // empty list yields an empty reference, not the fallback.
        customerReference = customerRefs?.joinToString(", ") ?: appContext.getString(R.string.no_customer_ref_found)
        this.waypoint = waypoint

        notifyChange()
    }

    fun setDriver(driver: Driver?) {
        this.driver = driver
        notifyChange()
    }

    private var driverLocation: Location? = null

    @Bindable
    fun getWaypointContacts(): List<LastMileContact> {
        // Empty until setData supplies a waypoint.
        return waypoint?.contacts ?: listOf()
    }

    fun setDriverLocation(location: Location) {
        driverLocation = location
        notifyChange()
    }

    @Bindable
    fun getCustomerRef(): String {
        return customerReference
    }

    @Bindable
    fun getOverlayVisibility(): Int {
        // The overlay also shows while the waypoint or the location is still unknown, because
        // getDriverInRadius is then false.
        return if (getDriverInRadius()) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    private fun isRadiusBlockerShowing(): Boolean {
        return getOverlayVisibility() == View.VISIBLE
    }

    @Bindable
    private fun getDriverInRadius(): Boolean {
        // Without both a waypoint and a location the driver counts as outside the block distance.
        val waypoint = this.waypoint ?: return false
        val driverLocation = this.driverLocation ?: return false
        return waypoint.isDriverWithinBlockDistance(driverLocation)
    }

    override fun onScanSignClick(contactId: String) {

        // Clicks are ignored while the overlay blocks the list.
        if (isRadiusBlockerShowing()) return
        val contact = waypoint?.contacts?.firstOrNull { c -> c.contactId == contactId }
        if (waypoint == null || contact == null) {
            showMessage("Contact not Found")
            return
        }
        // Picks the first collection parcel, then the first delivery, then the first return
        // parcel; its warehouse and owner ids decide scanningRequired, and nulls are passed when
        // the contact has none.
        val parcel = contact.collectionParcels.firstOrNull() ?: contact.deliveryParcels.firstOrNull() ?: contact.returnParcels.firstOrNull()
        // Delivery parcels that are not failed and still carry a cost to be paid
        val mustPayParcels = contact.deliveryParcels.count { p -> p.localFailure == null && p.cost != null }

        // The branches are tried in order. For example, scanned, unpaid, 2 payable parcels opens
        // payment. Scanned, paid, acknowledgement false, 1 payable parcel opens payment-complete.
        // Scanned, paid, acknowledgement false, 0 payable parcels skips the fourth branch and
        // signs through the fifth. A complete contact always ends in "Unknown State".
        if (!contact.complete && !contact.scanned) {
            val scanningRequired = contact.scanningRequired(parcel?.warehouseId, parcel?.ownerBusinessId)
            openScanPublishSubject.onNext(Pair(scanningRequired, contact.contactId))
        } else if (!contact.complete && contact.scanned && !contact.paid && mustPayParcels > 0) {
            openPaymentPublishSubject.onNext(Pair(contact.contactId, null))
        } else if (!contact.complete && contact.scanned && contact.paid && contact.payment?.paymentAcknowledged == false && mustPayParcels > 0) {
            openPaymentCompletePublishSubject.onNext(contact.contactId)
        } else if (!contact.complete && contact.scanned && contact.paid && contact.payment?.paymentAcknowledged != false) {
            openSignPublishSubject.onNext(contact.contactId)
        } else if (!contact.complete && contact.scanned && mustPayParcels == 0) {
            openSignPublishSubject.onNext(contact.contactId)
        } else {
            showMessage("Unknown State")
        }
    }

    override fun onTelClick(contactTel: String?) {
        // Null or empty numbers emit nothing.
        if (!contactTel.isNullOrEmpty()) {
            requestPermissionPublishSubject.onNext(contactTel)
        }
    }

    override fun onCannotCompleteClick(contactId: String) {
        // A single contact replaces any list marked earlier.
        contactsForFail = listOf(contactId)
        val waybillIds = getWaypointContacts().firstOrNull { contact -> contact.contactId == contactId }
        // Return parcels are not consulted for the owner id.
        openFailDialogPublishSubject.onNext(Nullable(waybillIds?.collectionParcels?.firstOrNull()?.ownerBusinessId
                ?: waybillIds?.deliveryParcels?.firstOrNull()?.ownerBusinessId))
    }

    override fun onParcelDialogClick(contactId: String) {
        val contact = waypoint?.contacts?.firstOrNull { c -> c.contactId == contactId }
        if (contact != null) {
            // Only collection and delivery parcels are shown, collection first; union drops
            // duplicates by equality.
            openParcelRefDialogPublishSubject.onNext(contact.collectionParcels.union(contact.deliveryParcels).toList())
        }
    }

    override fun onFailMarkedContacts(contactsMarkedForFail: List<String>) {
        contactsForFail = contactsMarkedForFail
        // Expects a non-empty list, and the dialog is keyed on the owner of the first marked
        // contact.
        val markedFailContact = getWaypointContacts().firstOrNull { contact -> contact.contactId == contactsForFail!!.first() }
        openFailDialogPublishSubject.onNext(Nullable(markedFailContact?.collectionParcels?.firstOrNull()?.ownerBusinessId
                ?: markedFailContact?.deliveryParcels?.firstOrNull()?.ownerBusinessId))
    }

    override fun showCantAddDiffOwnersMessage() {
        showMessage("Cannot Mark Different Owned Contacts to the List")
    }

    override fun cancelFailureRequest() {
        contactsForFail = null
        notifyChange()
    }

    /**
     * Stays true from the start of submitFailure until every pending contact call has finished.
     */
    var failing = false

    @SuppressLint("CheckResult")
    override fun submitFailure(failureRequest: PicupFailureRequest) {

        failing = true
        showLoading()

        // Number of contact failure calls still pending
        var cnt = 0

        contactsForFail?.forEach { contactId ->
            val contact = getWaypointContacts().firstOrNull { c -> c.contactId == contactId }
            if (contact != null) {
                val parcels = contact.collectionParcels.union(contact.deliveryParcels).toList()
                // The parcels are collection and delivery parcels only.
                val cached = lastMileService.failParcels(contact, parcels, failureRequest)
                // The parcels as failed (as FailParcelMapper writes them to the cache) are reported,
                // grouped by failure reason to their waybills, once the cache write is done.
                val failed = parcels.map { p -> FailParcelMapper(contact, failureRequest)(p).first }
                // Maps each failure reason to waybills, e.g. two delivery-scanned parcels failed
                // with reason R give {R: [wb1, wb2]}; parcels in other states or without a local
                // failure are left out.
                val successDeliverFailures = failed.filter { p -> p.parcelState == ParcelState.DELIVERY_SCANNED && p.localFailure != null }.groupBy({ p -> p.localFailure!! }, { p -> p.waybill })
                val successCollectFailures = failed.filter { p -> p.parcelState == ParcelState.COLLECTION_SCANNED && p.localFailure != null }.groupBy({ p -> p.localFailure!! }, { p -> p.waybill })
                if (successDeliverFailures.isNotEmpty() || successCollectFailures.isNotEmpty()) {
                    cnt += 1
                    // defer holds back building the action call, including the blocking read of
                    // the latest location, until the cache write completes on the io thread. A
                    // missing actingAs is sent as 0. Results arrive on the main thread.
                    cached.andThen(Completable.defer { lastMileService.driverActionParcelsAtContact(
                            driver?.actingAs ?: 0, waypoint!!.waypointIndex, SignatureData("ContactFailure", "ContactFailure"), listOf(),
                            successDeliverFailures, listOf(), successCollectFailures, listOf(),
                            lastMileService.getLocationChanged().firstOrError().blockingGet()
                    ) }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                        // On success failing is cleared and the loading indicator is hidden,
                        // as on the error path below.
                        cnt -= 1
                        // Only the last outstanding call ends the loading state.
                        if (cnt == 0) {
                            failing = false
                            hideLoading()
                        }
                    }, {
                        cnt -= 1
                        if (cnt == 0) {
                            failing = false
                            hideLoading()
                        }
                    })
                }
            }
        }
        // Cleared before the calls complete, which is possible because each call already captured
        // its own contact data.
        contactsForFail = null
        // Covers the case where no marked contact had parcels to fail, so no callback will ever
        // end the loading state.
        if (cnt == 0) {
            failing = false
            hideLoading()
        }
    }

    fun getContactFailureReasons(businessId: String?): List<FailureReason> {
        // Throws IllegalArgumentException if no waypoint has been set; reasons are filtered by the
        // business id from the fail dialog.
        return requireNotNull(this.waypoint).failureReasons.getContactReasons(businessId)
    }
}
