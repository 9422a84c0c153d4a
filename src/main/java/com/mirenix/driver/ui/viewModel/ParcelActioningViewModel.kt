/*
 * Drives a parcel-scanning screen for one contact at one waypoint. Callers push state in through
 * the setters, and each setter calls notifyChange to refresh the bindings. The adapter reports
 * user actions back through the listener overrides. Scans are ignored while the radius overlay
 * shows. Fail requests wait in parcelFailures until the dialog listener submits or cancels them.
 * Scans, rollbacks and failures are forwarded to LastMileService with the current contact. Results
 * go out through the PublishSubjects for the view to observe.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.databinding.Bindable
import com.mirenix.driver.business.factory.lastmile.failures.FailureReason
import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.business.service.BlockFailOnWaypointService
import com.mirenix.driver.business.service.FirebaseConfigService
import com.mirenix.driver.business.service.LastMileService
import com.mirenix.driver.business.service.LocationService
import com.mirenix.driver.business.service.driver.Driver
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.data.model.LastMileContact
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.data.model.LastMileWaypoint
import com.mirenix.driver.data.model.ParcelState
import com.mirenix.driver.data.model.PicupFailureRequest
import com.mirenix.driver.ui.adapter.ParcelActioningAdapter
import com.mirenix.driver.utils.FailureReasonUtils
import com.mirenix.driver.utils.LastMileUtils
import io.reactivex.rxjava3.subjects.PublishSubject

class ParcelActioningViewModel(
    private val appContext: Context,
    val lastMileService: LastMileService,
    val locationService: LocationService,
    val driverService: DriverService,
    val blockFailOnWaypointService: BlockFailOnWaypointService,
    val configService: FirebaseConfigService
) : BaseViewModel(), ParcelActioningAdapter.NoScanParcelListener,
    FailureReasonUtils.FailureReasonDialogListener {

    /**
     * Carries the first failed parcel's ownerBusinessId, plus whether that parcel is ASSIGNED or
     * PENDING_RECOLLECTION, so the view can open the failure dialog.
     */
    val openFailDialogPublishSubject: PublishSubject<Pair<String?, Boolean>> = PublishSubject.create()
    /**
     * Carries an adapter position for the view to scroll to after a scan or rollback.
     */
    val scrollToPositionPublishSubject: PublishSubject<Int> = PublishSubject.create()
    val closePublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    val openAdditionalParcelsPublishSubject: PublishSubject<Boolean> = PublishSubject.create()

    private var contact: LastMileContact? = null
    private var waypoint: LastMileWaypoint? = null
    private var driverLocation: Location? = null
    /**
     * Holds the parcels and their adapter positions between failParcels and submitFailure or
     * cancelFailureRequest; null means no failure is pending.
     */
    private var parcelFailures: List<Pair<LastMileParcel, Int>>? = null
    /**
     * Built lazily by getAdapter and dropped by clearAdapter, so the next getAdapter call builds a
     * new adapter.
     */
    private var parcelsAdapter: ParcelActioningAdapter? = null

    var contactId: String? = null

    fun setDriverLocation(driverLocation: Location) {
        this.driverLocation = driverLocation
        notifyChange()
    }

    fun setContact(contact: LastMileContact?) {
        this.contact = contact
        notifyChange()
    }

    /**
     * Throws if no contact has been set, which is why the callers here check contact for null
     * first.
     */
    fun getContact(): LastMileContact = contact!!

    fun setWaypoint(waypoint: LastMileWaypoint) {
        this.waypoint = waypoint
        notifyChange()
    }

    fun init(contactId: String) {
        this.contactId = contactId
        notifyChange()
    }

    /**
     * Unlike init(contactId), this reset does not call notifyChange.
     */
    override fun init() {
        this.contactId = null
    }

    private var allParcels: List<LastMileParcel>? = null
    private var driver: Driver? = null

    fun setAllParcels(allParcels: List<LastMileParcel>?) {
        this.allParcels = allParcels
        notifyChange()
    }

    fun setDriver(driver: Driver?) {
        this.driver = driver
        notifyChange()
    }

    fun getAdapter(): ParcelActioningAdapter {
        if (parcelsAdapter == null) {
            parcelsAdapter = ParcelActioningAdapter(this, blockFailOnWaypointService)
        }
        return parcelsAdapter!!
    }

    @get:Bindable
    val currentParcelsForContact: List<LastMileParcel>
        get() = if (contact != null) {
            // union keeps first-seen order and drops duplicates by equals, so a parcel found in
            // two lists is counted once; for example, 2, 3 and 1 distinct parcels give 6.
            getContact().collectionParcels.union(getContact().deliveryParcels).union(getContact().returnParcels).toList()
        } else {
            emptyList()
        }

    @get:Bindable
    val parcelsForDisplay: Triple<List<LastMileParcel>, List<LastMileParcel>, List<LastMileParcel>>
        get() {
            // With the config flag on, parcels are first ordered by description with null
            // descriptions last. The stable sortedBy then moves scanned parcels after unscanned
            // ones (false sorts before true) and keeps the earlier order within each group.
            val collectionParcels = contact?.collectionParcels?.let {
                if (configService.sortedByDescriptionScanning) it.sortedWith(compareBy(nullsLast<String>()) { parcel ->
                    parcel.description
                }) else {
                    it.toList()
                }
            }?.sortedBy { it.parcelState == ParcelState.COLLECTION_SCANNED } ?: emptyList()

            val deliveryParcels = contact?.deliveryParcels?.let {
                if (configService.sortedByDescriptionScanning) it.sortedWith(compareBy(nullsLast<String>()) { parcel ->
                    parcel.description
                }) else {
                    it.toList()
                }
            }?.sortedBy { it.parcelState == ParcelState.DELIVERY_SCANNED } ?: emptyList()

            // Return parcels move to the end on DELIVERY_SCANNED, as delivery parcels do.
            val returnParcels = contact?.returnParcels?.let {
                if (configService.sortedByDescriptionScanning) it.sortedWith(compareBy(nullsLast<String>()) { parcel ->
                    parcel.description
                }) else {
                    it.toList()
                }
            }?.sortedBy { it.parcelState == ParcelState.DELIVERY_SCANNED } ?: emptyList()

            return Triple(collectionParcels, deliveryParcels, returnParcels)
        }

    @get:Bindable
    val overlayVisibility: Int
        get() = if (getDriverInRadius()) View.INVISIBLE else View.VISIBLE

    @Bindable
    private fun getDriverInRadius(): Boolean {
        // Until both a waypoint and a location have been set, the driver counts as outside the
        // radius, so the blocker shows.
        if (waypoint == null || driverLocation == null) {
            return false
        }

        return waypoint!!.isDriverWithinBlockDistance(driverLocation!!)
    }

    /**
     * scanParcels uses this to ignore scans while the blocker is shown.
     */
    private val radiusBlockerShowing: Boolean
        get() = overlayVisibility == View.VISIBLE

    fun areAllParcelsScanned(): Boolean {
        // Compares the merged parcel count with the count LastMileUtils reports as processed for
        // the same list.
        return currentParcelsForContact.size == numberParcelsScanned
    }

    private val numberParcelsScanned: Int
        get() = LastMileUtils.getParcelsProcessedLocal(currentParcelsForContact)

    private fun vibrateForSuccess() {
        val v = appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect needs API 26. Here it gives a 100 ms pulse at amplitude 10 on the 1–255
        // scale; older versions use the duration-only call.
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(100, 10))
        } else {
            v.vibrate(100)
        }
    }

    fun onCloseClick() {
        closePublishSubject.onNext(false)
    }

    fun clearAdapter() {
        // The next getAdapter call will build a fresh adapter.
        parcelsAdapter = null
    }

    override fun rollbackParcel(lastMileParcel: LastMileParcel, position: Int) {
        if (contact == null) return
        // After the rollback, the view is asked to scroll back to the parcel's row.
        lastMileService.rollBackParcel(getContact(), lastMileParcel)
        scrollToPositionPublishSubject.onNext(position)
    }

    override fun scanParcels(parcelPositions: List<Pair<LastMileParcel, Int>>) {
        if (radiusBlockerShowing) {
            return
        }

        // Requires a non-empty list, since last() throws otherwise. The scroll target is the row
        // of the last parcel in the batch.
        val newPosition = parcelPositions.last().second
        if (contact == null) return
        lastMileService.scanParcels(
            getContact(),
            parcelPositions.map { Pair(it.first, it.first.barcode) })
        vibrateForSuccess()

        // The view scrolls only while parcels remain; once all are scanned, no position is
        // emitted.
        if (!areAllParcelsScanned()) {
            scrollToPositionPublishSubject.onNext(newPosition)
        }
    }

    override fun failParcels(parcelPositions: List<Pair<LastMileParcel, Int>>) {
        // An empty list is ignored, which leaves any earlier pending batch in place.
        if (parcelPositions.isNotEmpty()) {
            parcelFailures = parcelPositions
            val firstParcel = parcelPositions.first().first
            openFailDialogPublishSubject.onNext(
                Pair(
                    firstParcel.ownerBusinessId,
                    firstParcel.parcelState == ParcelState.ASSIGNED || firstParcel.parcelState == ParcelState.PENDING_RECOLLECTION
                )
            )
        }
    }

    override fun cancelFailureRequest() {
        this.parcelFailures = null
        notifyChange()
    }

    override fun submitFailure(picupFailureRequest: PicupFailureRequest) {
        // Without a pending batch or a contact, the request is dropped; if contact is null,
        // parcelFailures stays set.
        if (parcelFailures == null) return
        if (this.contact == null) return
        lastMileService.failParcels(
            contact = getContact(),
            parcels = parcelFailures!!.map { it.first },
            failure = picupFailureRequest
        )
        // Cleared after forwarding, so a repeated submit does nothing.
        parcelFailures = null
    }

    fun getParcelFailureReasons(businessId: String?): List<FailureReason> =
        requireNotNull(waypoint).failureReasons.getParcelReasons(businessId)

}
