/*
 * Runs a parcel scanning screen: it holds the last mile, contact, waypoint, driver location and
 * parcel list set from outside, works out bound visibilities and display lists from them, and
 * turns each scanned barcode into a lastMileService.scanParcels call or a UI event. Scan mode and
 * flash state live in BehaviorSubjects, while one-shot UI requests go out on PublishSubjects that
 * a view subscribes to. The list adapter is picked on demand from the waypoint configuration, and
 * this class is also the adapter's listener, so selection, override and failure actions come back
 * here and end in scanParcels or failParcels calls. init(contactId) must run before any successful
 * scan or releasePlayer, because it creates the lateinit player that plays the scan sound.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View

import androidx.databinding.Bindable

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.mirenix.driver.R
import com.mirenix.driver.business.factory.lastmile.failures.FailureReason
import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.business.service.BlockFailOnWaypointService
import com.mirenix.driver.business.service.FirebaseConfigService
import com.mirenix.driver.business.service.LastMileService
import com.mirenix.driver.business.service.driver.Driver
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.data.model.LastMile
import com.mirenix.driver.data.model.LastMileContact
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.data.model.LastMileWaypoint
import com.mirenix.driver.data.model.ParcelState
import com.mirenix.driver.data.model.PicupFailureRequest
import com.mirenix.driver.ui.adapter.BaseParcelScanningAdapter
import com.mirenix.driver.ui.adapter.ParcelGroupedScanningAdapter
import com.mirenix.driver.ui.adapter.ParcelScanningAdapter
import com.mirenix.driver.utils.FailureReasonUtils
import com.mirenix.driver.utils.LastMileUtils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class ParcelScanningViewModel(
    private val appContext: Context,
    val lastMileService: LastMileService,
    val driverService: DriverService,
    val firebaseConfigService: FirebaseConfigService,
    val blockFailOnWaypointService: BlockFailOnWaypointService
) : BaseViewModel(), ParcelScanningAdapter.BarcodeParcelsScanListener, ParcelGroupedScanningAdapter.BarcodeParcelsScanListener, FailureReasonUtils.FailureReasonDialogListener {

    /**
     * Screen inputs set through the setters below; every derived property reads them and falls
     * back to empty or false while they are null.
     */
    private var lastMile: LastMile? = null
    private var currentContact: LastMileContact? = null
    private var allParcels: List<LastMileParcel>? = null

    private var waypoint: LastMileWaypoint? = null
    /**
     * Created only in init(contactId); touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var exoPlayer: ExoPlayer

    /**
     * True when the device manufacturer string contains either of two fixed names; it decides the
     * starting scan mode and whether the toggle to the built-in scanner can appear.
     */
    private val hasKnownBuiltInScanner = (Build.MANUFACTURER.contains("Zebra Technologies")
        || Build.MANUFACTURER.contains("Honeywell"))

    /**
     * Starts in ALTERNATIVE on such devices and in CAMERA otherwise; since the subject has a
     * default, the scanMode getter's requireNotNull never fails.
     */
    private val scanModeSubject = BehaviorSubject.createDefault(when {
            hasKnownBuiltInScanner -> ScanMode.ALTERNATIVE
            else -> ScanMode.CAMERA
        })
    /**
     * Emits on every assignment to scanMode, even one that repeats the current mode, because no
     * distinct filter is applied.
     */
    val scanModeChanged = scanModeSubject.hide()
    var scanMode: ScanMode
        get() = requireNotNull(scanModeSubject.value)
        set(value) {
            // The subject is updated before notifyChange, so bindings that re-read the
            // cameraScanningVisible-style properties see the new mode.
            scanModeSubject.onNext(value)
            notifyChange()
        }

    /**
     * One-shot UI requests; each subject only reaches observers subscribed at the time of onNext,
     * so a view that subscribes later misses earlier events.
     */
    val openFailedParcelNowScannedDialogPublishSubject = PublishSubject.create<LastMileParcel>()
    val openOverridingParcelNowScannedDialogPublishSubject = PublishSubject.create<Int>()
    val openOverriddenParcelNowScannedDialogPublishSubject = PublishSubject.create<LastMileParcel>()
    /**
     * Pair of message text and the scanned barcode, which is empty for the duplicate tracking
     * number message.
     */
    val showSnackBarPublishSubject = PublishSubject.create<Pair<String, String>>()
    val showBlockingIncorrectParcelScanDialogPublishSubject = PublishSubject.create<String>()
    /**
     * Pair of the first failing parcel's ownerBusinessId and whether a fail reason should be
     * shown.
     */
    val openFailDialogPublishSubject = PublishSubject.create<Pair<String?, Boolean>>()
    val openOverrideDialogPublishSubject = PublishSubject.create<LastMileParcel>()
    val scrollToPositionPublishSubject = PublishSubject.create<Int>()
    val closePublishSubject = PublishSubject.create<Boolean>()
    val openAdditionalParcelsPublishSubject = PublishSubject.create<Boolean>()
    val showEnterBarcodeDialogPublishSubject = PublishSubject.create<LastMileParcel>()

    private val flashOnSubject = BehaviorSubject.createDefault(false)
    /**
     * Unlike scanModeChanged, repeated equal values are dropped here.
     */
    val flashOn = flashOnSubject.hide().distinctUntilChanged()
    var isFlashOn: Boolean
        get() = requireNotNull(flashOnSubject.value)
        set(value) {
            flashOnSubject.onNext(value)
            notifyChange()
        }

    private var driver: Driver? = null

    private var driverLocation: Location? = null

    private var contactId: String? = null
    /**
     * Cached adapter that the adapter getter reuses or replaces; clearAdapter resets it so the
     * next read builds a fresh one.
     */
    private var parcelsAdapter: BaseParcelScanningAdapter? = null

    /**
     * Updated just before each scanParcels call inside scanSuccess, not by the scanFailed,
     * scanOverridden or scanOverridingParcel paths.
     */
    var lastScannedParcel = ""
    /**
     * Starts at construction time, so before any scan it holds the moment the view model was made.
     */
    var lastScannedTime = System.currentTimeMillis()

    fun getContactId(): String? {
        return contactId
    }

    fun setContactId(contactId: String?) {
        this.contactId = contactId
    }

    fun setDriver(driver: Driver?) {
        this.driver = driver
        notifyChange()
    }

    fun setDriverLocation(location: Location) {
        driverLocation = location
        notifyChange()
    }

    fun setLastMile(lastMile: LastMile) {
        this.lastMile = lastMile
        notifyChange()
    }

    fun setContact(contact: LastMileContact?) {
        this.currentContact = contact
        // Reading the adapter property has a side effect: it may swap the cached adapter to match
        // the new contact's parcels.
        adapter
        notifyChange()
    }

    /**
     * Throws NullPointerException if read before setContact has been given a non-null contact.
     */
    val contact: LastMileContact
        get() = currentContact!!

    fun setWaypoint(waypoint: LastMileWaypoint) {
        this.waypoint = waypoint
        // Read for its side effect, since the waypoint configuration decides between grouped and
        // plain adapters.
        adapter
        notifyChange()
    }

    fun setAllParcels(allParcels: List<LastMileParcel>?) {
        this.allParcels = allParcels
        notifyChange()
    }

    /**
     * Only clears the contact id; it does not create the player, so scanning still needs
     * init(contactId).
     */
    override fun init() {
        contactId = null
    }

    fun init(contactId: String) {
        this.contactId = contactId

        // A new player is built on every call.
        exoPlayer = ExoPlayer.Builder(appContext).build()

        notifyChange()
    }

    /**
     * Returns the cached adapter when its type matches the configuration and otherwise builds a
     * new one and caches it. For example, a cached ParcelScanningAdapter with useGroupedScanning
     * true is replaced by a ParcelGroupedScanningAdapter, and the old instance with its
     * selectedParcel and overridingParcel is dropped.
     */
    val adapter: BaseParcelScanningAdapter
        get() {
            val parcel = currentParcelsForContact.firstOrNull()
            // The owner business of the first current parcel is passed to the configuration; with
            // no waypoint, configuration or parcels the plain adapter is used.
            val useGroupedScanning = waypoint?.configuration?.useGroupedScanning(parcel?.ownerBusinessId) ?: false
            val adapter = if (useGroupedScanning) {
                if (parcelsAdapter != null) {
                    when (parcelsAdapter) {
                        is ParcelScanningAdapter -> {
                            ParcelGroupedScanningAdapter(this, blockFailOnWaypointService)
                        }
                        else -> {
                            parcelsAdapter
                        }
                    }
                } else {
                    ParcelGroupedScanningAdapter(this, blockFailOnWaypointService)
                }
            } else {
                if (parcelsAdapter != null) {
                    when (parcelsAdapter) {
                        is ParcelGroupedScanningAdapter -> {
                            ParcelScanningAdapter(this, blockFailOnWaypointService = blockFailOnWaypointService)
                        }
                        else -> {
                            parcelsAdapter
                        }
                    }
                } else {
                    ParcelScanningAdapter(this, blockFailOnWaypointService = blockFailOnWaypointService)
                }
            }

            // Caching before returning means repeated reads return the same instance until the
            // configuration or contact flips the type.
            parcelsAdapter = adapter

            // Every branch yields a non-null adapter, so the assertion holds.
            return adapter!!
        }

    val overlayVisibility: Int
        @Bindable get() {
            // The overlay hides only when a waypoint and driver location are both set and the
            // driver is within the block distance; otherwise it covers the screen.
            return if (driverInRadius) View.INVISIBLE else View.VISIBLE
        }

    val scanningVisible: Int
        @Bindable get() {
            // Mirror of overlayVisibility: in radius gives overlay INVISIBLE and scanning VISIBLE,
            // out of radius gives the reverse.
            return if (overlayVisibility == View.INVISIBLE) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }

    /** Only show the camera scanner view if we have selected camera and are actually viewing the screen */
    val cameraScanningVisible: Int
        @Bindable get() {
            return if (scanMode == ScanMode.CAMERA && scanningVisible == View.VISIBLE) View.VISIBLE else View.GONE
        }

    /** Only show the alternative scanner view if we have selected alternative and are actually viewing the screen */
    val alternativeScanningVisible: Int
        @Bindable get() {
            return if (scanMode == ScanMode.ALTERNATIVE && scanningVisible == View.VISIBLE) View.VISIBLE else View.GONE
        }

    /** Only show the toggle to the built-in scanner if we are in Camera Mode, have a known built-in scanner, and are actually viewing the screen */
    val alternativeScanningToggleVisible: Int
        @Bindable get() = if (scanMode == ScanMode.CAMERA && hasKnownBuiltInScanner && scanningVisible == View.VISIBLE) View.VISIBLE else View.GONE

    val guidePercentage: Float
        @Bindable get() {
            // Picks the larger guide value only while the camera scanner view is shown.
            return if (cameraScanningVisible == View.VISIBLE) 0.45f else 0.25f
        }

    /**
     * Only switches from ALTERNATIVE to CAMERA; in CAMERA it does nothing, so it does not emit on
     * scanModeChanged.
     */
    fun onActivateCameraClicked() {
        if (scanMode == ScanMode.ALTERNATIVE) {
            scanMode = ScanMode.CAMERA
        }
    }

    /**
     * False while waypoint or driverLocation is unset, so the overlay stays visible until both
     * arrive.
     */
    private val driverInRadius: Boolean
        @Bindable get() {
            val waypoint = waypoint ?: return false
            val driverLocation = driverLocation ?: return false

            return waypoint.isDriverWithinBlockDistance(driverLocation)
        }

    /**
     * Union of the contact's collection, delivery and return parcels with duplicates removed by
     * equality, in that order. It is empty when there is no contact or the collection list is
     * null, whatever the other lists hold.
     */
    val currentParcelsForContact: List<LastMileParcel>
        @Bindable get() {
            val currentContact = currentContact ?: return emptyList()
            val collectionParcels = currentContact.collectionParcels ?: return emptyList()
            return (collectionParcels union currentContact.deliveryParcels union currentContact.returnParcels).toList()
        }

    /**
     * Builds the three display lists in collection, delivery, return order. Each is optionally
     * sorted by description with null descriptions last, then stably sorted so unscanned parcels
     * come first. For example, collection parcels A (scanned), B, C (scanned) become B, A, C while
     * keeping their relative order inside each group.
     */
    val parcelsForDisplay: Triple<Any, Any, Any>
        @Bindable get() {
            // The remote config flag is read on each access, so a change shows on the next binding
            // refresh.
            val collectionParcels = if (firebaseConfigService.sortedByDescriptionScanning)
                    currentContact?.collectionParcels?.sortedWith(compareBy(nullsLast()) { it.description }) ?: emptyList()
                else currentContact?.collectionParcels?.toList() ?: emptyList()
            val collectionParcelStateSorted = collectionParcels.sortedBy { it.parcelState == ParcelState.COLLECTION_SCANNED }

            val deliveryParcels = if (firebaseConfigService.sortedByDescriptionScanning)
                currentContact?.deliveryParcels?.sortedWith(compareBy(nullsLast()) { it.description }) ?: emptyList()
            else currentContact?.deliveryParcels?.toList() ?: emptyList()
            val deliveryParcelStateSorted = deliveryParcels.sortedBy { it.parcelState == ParcelState.DELIVERY_SCANNED }

            val returnParcels = if (firebaseConfigService.sortedByDescriptionScanning)
                currentContact?.returnParcels?.sortedWith(compareBy(nullsLast()) { it.description }) ?: emptyList()
            else currentContact?.returnParcels?.toList() ?: emptyList()
            // Return parcels are moved down when in the DELIVERY_SCANNED state, the same state
            // used for deliveries.
            val returnParcelsStateSorted = returnParcels.sortedBy { it.parcelState == ParcelState.DELIVERY_SCANNED }

            // Grouped mode returns lists of (contact name, business reference, parcels). Parcels
            // are bucketed by businessReference in first-seen order. A null reference falls back
            // to "No Reference", so all parcels with a null reference share one bucket. The
            // header is taken from the first parcel of each bucket.
            if (adapter is ParcelGroupedScanningAdapter) {
                return Triple(
                    ArrayList<Triple<String, String, MutableList<LastMileParcel>>>().apply {
                        collectionParcelStateSorted.forEach { parcel ->
                            val headerName = lastMile?.deliveryContactByWaybillOrNull(parcel.waybill)?.name ?: "Name Not Found"
                            val reference = parcel.businessReference ?: "No Reference"
                            // Inside apply, firstOrNull and add act on the list being built.
                            // Parcels with references R1, null, R1 give two buckets: R1 with the
                            // first and third parcel, and "No Reference" with the second.
                            val triple = firstOrNull { it.second == reference } ?: Triple(headerName, reference, mutableListOf<LastMileParcel>()).also { add(it) }
                            triple.third.add(parcel)
                        }
                    },
                    ArrayList<Triple<String, String, MutableList<LastMileParcel>>>().apply {
                        deliveryParcelStateSorted.forEach { parcel ->
                            val headerName = lastMile?.deliveryContactByWaybillOrNull(parcel.waybill)?.name ?: "Name Not Found"
                            val reference = parcel.businessReference ?: "No Reference"
                            val triple = firstOrNull { it.second == reference } ?: Triple(headerName, reference, mutableListOf<LastMileParcel>()).also { add(it) }
                            triple.third.add(parcel)
                        }
                    },
                    ArrayList<Triple<String, String, MutableList<LastMileParcel>>>().apply {
                        returnParcelsStateSorted.forEach { parcel ->
                            val headerName = lastMile?.deliveryContactByWaybillOrNull(parcel.waybill)?.name ?: "Name Not Found"
                            val reference = parcel.businessReference ?: "No Reference"
                            val triple = firstOrNull { it.second == reference } ?: Triple(headerName, reference, mutableListOf<LastMileParcel>()).also { add(it) }
                            triple.third.add(parcel)
                        }
                    },
                )
            } else {
                // Plain mode returns the sorted lists as they are, so the element type of the
                // Triple depends on the adapter type.
                return Triple(collectionParcelStateSorted,
                    deliveryParcelStateSorted,
                    returnParcelsStateSorted)
            }
        }

    /**
     * Handles one scanned barcode. It finds a matching parcel, then branches on whether it is a
     * collection parcel and on the selected or overriding state held by the adapter, and ends in
     * scanParcels with a sound, a dialog event, or a snackbar.
     */
    fun scanSuccess(scannedBarcode: String) {
        Log.i(ParcelScanningViewModel::class.simpleName, "Barcode scanned: $scannedBarcode")

        // Matches the first parcel that is the adapter's overriding parcel, its selected parcel,
        // or carries the scanned barcode, so with a selection or override active the barcode
        // itself need not match any parcel.
        val scannedParcel = currentParcelsForContact.firstOrNull { it == adapter.overridingParcel || it == parcelsAdapter?.selectedParcel || it.barcode == scannedBarcode }

        if (scannedParcel != null) {
            val contact = requireNotNull(this.currentContact)
            // Decides collection against delivery or return handling purely by membership in the
            // contact's collection list.
            if (contact.collectionParcels.contains(scannedParcel)) {
                // With a collection parcel selected, the scanned barcode is assigned to that
                // parcel as long as no parcel in allParcels already holds it; a null allParcels
                // counts as no conflicts.
                if (adapter.selectedParcel != null) {
                    // Scanning collection while collection is selected
                    if (!LastMileUtils.isBarcodeAssigned(scannedBarcode, allParcels ?: emptyList())) {
                        updateLastScannedDetails(scannedBarcode)
                        lastMileService.scanParcels(contact, listOf(Pair(adapter.selectedParcel!!, scannedBarcode)))
                        onBarcodeScanSuccess()
                        // The selection is cleared only after a successful assignment, so after a
                        // duplicate the parcel stays selected for another try.
                        adapter.selectedParcel = null
                        notifyChange()
                    } else {
                        showSnackBarPublishSubject.onNext(Pair(appContext.getString(R.string.duplicate_tracking_num), ""))
                    }
                } else {
                    // Scanning a collection item in the contact
                    var overrideHandled = false
                    // Every parcel is checked, not only the first match, so several parcels
                    // sharing an original barcode can each raise their own event.
                    for (parcel in this.currentParcelsForContact) {
                        // A DoNotAssign parcel that already carries the scanned barcode as an
                        // assigned one raises a snackbar and counts as handled; its original
                        // barcode still goes through the checks below.
                        if (parcel.collectionBarcodeOption == "DoNotAssign" && parcel.barcode == scannedBarcode && parcel.originalBarcode != scannedBarcode) {
                            showSnackBarPublishSubject.onNext(Pair("Parcel Barcode already assigned", scannedBarcode))
                            overrideHandled = true
                            continue
                        }
                        if (parcel.originalBarcode == scannedBarcode) {
                            // Checks run in a fixed order: the parcel being overridden first, then
                            // a local failure, then a barcode already replaced, then a state other
                            // than ASSIGNED or PENDING_RECOLLECTION; only a parcel passing all of
                            // them is scanned with the scanned barcode.
                            if (adapter.overridingParcel != null && parcel == adapter.overridingParcel) {
                                openOverridingParcelNowScannedDialogPublishSubject.onNext(0)
                            } else if (parcel.localFailure != null) {
                                openFailedParcelNowScannedDialogPublishSubject.onNext(parcel)
                            } else if (parcel.barcode != parcel.originalBarcode) {
                                openOverriddenParcelNowScannedDialogPublishSubject.onNext(parcel)
                            } else if (parcel.parcelState != ParcelState.ASSIGNED && parcel.parcelState != ParcelState.PENDING_RECOLLECTION) {
                                showSnackBarPublishSubject.onNext(Pair(appContext.getString(R.string.parcel_already_scanned), scannedBarcode))
                            } else {
                                updateLastScannedDetails(scannedBarcode)
                                lastMileService.scanParcels(contact, listOf(Pair(parcel, scannedBarcode)))
                                onBarcodeScanSuccess()
                            }
                            overrideHandled = true
                        }
                    }
                    // When no parcel's original barcode matched, an active override assigns the
                    // scanned barcode to the overriding parcel, provided it is still ASSIGNED or
                    // PENDING_RECOLLECTION and the barcode is not already on another parcel.
                    if (adapter.overridingParcel != null && !overrideHandled) {
                        for (parcel in this.currentParcelsForContact) {
                            if (parcel == adapter.overridingParcel) {
                                if (parcel.parcelState != ParcelState.ASSIGNED && parcel.parcelState != ParcelState.PENDING_RECOLLECTION) {
                                    showSnackBarPublishSubject.onNext(Pair(appContext.getString(R.string.parcel_already_scanned), scannedBarcode))
                                } else if (!LastMileUtils.isBarcodeAssigned(scannedBarcode, allParcels ?: emptyList())) {
                                    updateLastScannedDetails(scannedBarcode)
                                    lastMileService.scanParcels(contact, listOf(Pair(parcel, scannedBarcode)))
                                    adapter.overridingParcel = null
                                    notifyChange()
                                    onBarcodeScanSuccess()
                                } else {
                                    showSnackBarPublishSubject.onNext(Pair(appContext.getString(R.string.parcel_already_scanned), scannedBarcode))
                                }
                                overrideHandled = true
                            }
                        }
                    }
                    // Reached when no original barcode matched and no override took the scan.
                    if (!overrideHandled) {
                        incorrectParcelScanned(scannedBarcode)
                    }
                }
            } else {
                //Scanning delivery item on contact
                var scanHandled = false
                // Delivery and return parcels are matched only by original barcode and scanned
                // only from COLLECTED or PENDING_REDELIVERY; a locally failed parcel opens its
                // dialog first.
                for (parcel in this.currentParcelsForContact) {
                    if (parcel.originalBarcode == scannedBarcode) {
                        when {
                            parcel.localFailure != null -> {
                                openFailedParcelNowScannedDialogPublishSubject.onNext(parcel)
                            }
                            parcel.parcelState != ParcelState.COLLECTED && parcel.parcelState != ParcelState.PENDING_REDELIVERY -> {
                                showSnackBarPublishSubject.onNext(Pair(appContext.getString(R.string.parcel_already_scanned), scannedBarcode))
                            }
                            else -> {
                                updateLastScannedDetails(scannedBarcode)
                                // A null barcode in the pair means no new barcode is assigned on
                                // delivery.
                                lastMileService.scanParcels(contact, listOf(Pair(parcel, null)))
                                onBarcodeScanSuccess()
                            }
                        }
                        scanHandled = true
                    }
                }
                // A miss also clears the adapter selection, which the collection branch does not
                // do.
                if (!scanHandled) {
                    parcelsAdapter?.selectedParcel = null
                    notifyChange()
                    incorrectParcelScanned(scannedBarcode)
                }
            }
        } else /// Scanned barcode wasn't found, either the barcode isn't correct, for next level logic we check if all of the parcels have a DoNotAssign option, as that means we have been using a one-time use or DoNotAssign style barcode
        {
            // Reached when no parcel matched and no selection or override exists. For example,
            // with three parcels all DoNotAssign and one having a barcode, the non-null count 1
            // differs from 3, so the driver is asked to pick a parcel and the method returns.
            val numberOfParcels = currentParcelsForContact.size
            // Counts parcels whose delivery option is DoNotAssign, despite the name.
            val numAssigned = currentParcelsForContact.count { it.deliveryBarcodeOption == "DoNotAssign" }
            val numAssignedCollection = currentParcelsForContact.count { it.collectionBarcodeOption == "DoNotAssign" }
            // If all parcels are set to do not assign then make them manually select one to scan against
            if ((numAssigned == numberOfParcels || numAssignedCollection == numberOfParcels) && parcelsAdapter?.selectedParcel == null) {
                // Ask for a selection when some parcels have no barcode yet, IE unassigned
                if (currentParcelsForContact.count { it.barcode != null } != currentParcelsForContact.count()) {
                    showSnackBarPublishSubject.onNext(Pair("Please select a Parcel to Scan", scannedBarcode))
                    return
                }
            }

            // Unless every parcel is still without a barcode, IE unassigned, report the scan as incorrect
            if (currentParcelsForContact.count { it.barcode == null} != currentParcelsForContact.count()) {
                incorrectParcelScanned(scannedBarcode)
            }
        }
    }

    /**
     * Whether the wrong scan blocks is decided by the configuration for the first parcel's
     * warehouse and owner business; a missing waypoint or configuration gives the non-blocking
     * snackbar.
     */
    private fun incorrectParcelScanned(scannedBarcode: String) {
        val parcel = currentParcelsForContact.firstOrNull()
        if (waypoint?.configuration?.blockOnIncorrectScan(parcel?.warehouseId, parcel?.ownerBusinessId) == true) {
            showBlockingIncorrectParcelScanDialogPublishSubject.onNext(scannedBarcode)
        } else {
            showSnackBarPublishSubject.onNext(Pair(appContext.getString(R.string.incorrect_parcel_scanned, scannedBarcode), scannedBarcode))
        }
    }

    /**
     * True when the number of parcels counted as processed by LastMileUtils equals the contact's
     * parcel count, so a contact with no parcels counts as fully scanned.
     */
    fun areAllParcelsScanned(): Boolean = this.currentParcelsForContact.size == getNumberParcelsScanned()


    private fun getNumberParcelsScanned(): Int = LastMileUtils.getParcelsProcessedLocal(this.currentParcelsForContact)

    private fun updateLastScannedDetails(parcelId: String) {
        lastScannedParcel = parcelId
        lastScannedTime = System.currentTimeMillis()
    }

    /**
     * Plays the bundled scan clip at full volume; it needs init(contactId) to have built the
     * player.
     */
    private fun onBarcodeScanSuccess() {
        val mediaItem = MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.barcode_scaner_clip))
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.volume = 1f

        // prepare must run after setMediaItem, and playWhenReady with play starts playback as soon
        // as the clip is ready.
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        exoPlayer.play()
    }

    fun onCloseClick() {
        closePublishSubject.onNext(false)
    }

    /**
     * The next read of adapter builds a new instance of the configured type.
     */
    fun clearAdapter() {
        parcelsAdapter = null
    }

    /**
     * After release the same player cannot be used again; scanning further needs init(contactId)
     * to build a new one.
     */
    fun releasePlayer() {
        exoPlayer.release()
    }

    override fun parcelSelected(parcel: LastMileParcel) {
    }

    override fun parcelEnterBarcodeSelected(parcel: LastMileParcel) {
        showEnterBarcodeDialogPublishSubject.onNext(parcel)
    }

    /**
     * Stores the parcel as the pending failure so a later submitFailure acts on it, and ends any
     * override in progress on the adapter.
     */
    override fun overrideOrFail(parcel: LastMileParcel) {
        parcelFailures = listOf(parcel)
        this.openOverrideDialogPublishSubject.onNext(parcel)
        adapter.overridingParcel = null
        notifyChange()
    }

    /**
     * An empty list is ignored and leaves any earlier pending failures in place.
     */
    override fun failParcels(parcels: List<LastMileParcel>) {
        if (parcels.isNotEmpty()) {
            parcelFailures = parcels

            // Only the first parcel's state decides whether a fail reason is offered, here when it
            // is ASSIGNED or PENDING_RECOLLECTION.
            val showFailReason =
                parcels.first().parcelState == ParcelState.ASSIGNED || parcels.first().parcelState == ParcelState.PENDING_RECOLLECTION

            openFailDialogPublishSubject.onNext(Pair(parcelFailures?.first()?.ownerBusinessId, showFailReason))
        }
    }

    /**
     * Marks the parcel on the adapter so the next scan in scanSuccess is steered to it.
     */
    fun overrideScan(parcel: LastMileParcel) {
        adapter.overridingParcel = parcel
        notifyChange()
    }

    /**
     * Scans the overriding parcel with its original barcode, then clears the override. With no
     * contact it returns early and leaves the override set.
     */
    fun scanOverridingParcel() {
        if (adapter.overridingParcel != null) {
            val contact = this.currentContact ?: return
            lastMileService.scanParcels(contact, listOf(Pair(adapter.overridingParcel!!, adapter.overridingParcel!!.originalBarcode)))
            adapter.overridingParcel = null
            notifyChange()
        } else {
            showMessage("Cannot find overriding parcel")
        }
    }

    /**
     * Rescans with the original barcode; unlike scanSuccess it plays no sound and leaves
     * lastScanned details unchanged.
     */
    fun scanFailedParcel(parcel: LastMileParcel) {
        val contact = this.currentContact ?: return
        lastMileService.scanParcels(contact, listOf(Pair(parcel, parcel.originalBarcode)))
    }

    fun scanOverriddenParcel(parcel: LastMileParcel) {
        val contact = currentContact ?: return
        lastMileService.scanParcels(contact, listOf(Pair(parcel, parcel.originalBarcode)))
    }

    /**
     * Set by overrideOrFail or failParcels and consumed by submitFailure or cancelFailureRequest.
     */
    private var parcelFailures: List<LastMileParcel>? = null

    override fun cancelFailureRequest() {
        parcelFailures = null
        notifyChange()
    }

    /**
     * Sends the pending failures with the request and then clears them. With nothing pending it
     * does nothing, and with no contact it returns early and keeps them.
     */
    override fun submitFailure(failureRequest: PicupFailureRequest) {
        val parcelFailures = this.parcelFailures

        if (parcelFailures != null) {
            val contact = this.currentContact ?: return
            lastMileService.failParcels(contact, parcelFailures, failureRequest)
            this.parcelFailures = null
        }
    }

    /**
     * Goes through the isFlashOn setter, so flashOn emits and bindings refresh.
     */
    fun toggleFlashLight() {
        isFlashOn = !isFlashOn
    }

    /**
     * Only moves from CAMERA to ALTERNATIVE, and only on devices with a known built-in scanner;
     * otherwise it does nothing.
     */
    fun toggleAlternativeScannerMethod() {
        if (scanMode == ScanMode.CAMERA && hasKnownBuiltInScanner) {
            scanMode = ScanMode.ALTERNATIVE
            // Flash is switched off when leaving camera mode, so the torch does not stay on for
            // the built-in scanner.
            if (isFlashOn) {
                isFlashOn = false
            }
        }
    }

    /**
     * Throws IllegalArgumentException if no waypoint has been set.
     */
    fun getParcelFailureReasons(businessId: String?): List<FailureReason> {
        return requireNotNull(waypoint).failureReasons.getParcelReasons(businessId)
    }

    enum class ScanMode {
        /** Whether we are using the built-in (Alternative Mode) or the Camera (Camera Mode) to scan barcodes */
        CAMERA, ALTERNATIVE
    }
}
