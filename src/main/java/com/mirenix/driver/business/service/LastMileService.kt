/*
 * Tracks the signed-in driver's last-mile work as a chain of Rx streams, and sends the driver's
 * actions on it to the backend and to the local parcel cache. setDriver feeds driverSubject. Each
 * distinct driver with an id resolves a LastMileListener through DI, and futureRoutes,
 * activeRouteId and lastMiles switch onto that listener; activeLastMile, configurations and the
 * other streams derive from lastMiles. Each lastMiles emission runs lastMileSideEffects, which
 * caches lastMileId and routeNumber, starts or cancels workers and may end the route. The
 * parcel-mutating calls block up to 5 seconds for the current listener, while several REST and
 * image calls read the cached ids, so a last mile must have been seen first. The init block also
 * attempts auto-arrival each time the driver has moved 25 metres.
 */
package com.mirenix.driver.business.service

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.work.WorkManager
import com.mirenix.driver.business.factory.lastmile.DriverDetails
import com.mirenix.driver.business.factory.lastmile.LastMileListener
import com.mirenix.driver.business.factory.lastmile.LastMiles
import com.mirenix.driver.business.factory.lastmile.RouteHistory
import com.mirenix.driver.business.factory.lastmile.configuration.CloudFirestoreConfigurationListener
import com.mirenix.driver.business.factory.lastmile.configuration.Configuration
import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.business.service.driver.Driver
import com.mirenix.driver.data.db.PicupDriverDatabase
import com.mirenix.driver.data.model.AvailableDoOvers
import com.mirenix.driver.data.model.AvailableRouteInformation
import com.mirenix.driver.data.model.ImageUploadError
import com.mirenix.driver.data.model.LastMile
import com.mirenix.driver.data.model.LastMileContact
import com.mirenix.driver.data.model.LastMileFutureRoute
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.data.model.PicupFailureRequest
import com.mirenix.driver.data.model.VisitState
import com.mirenix.driver.data.worker.InActiveRouteWorker
import com.mirenix.driver.data.worker.LocationBreadcrumbsUploadWorker
import com.mirenix.driver.freshworks.FreshChatService
import com.mirenix.driver.ui.model.SignatureData
import com.mirenix.driver.utils.FirebaseImageUploadUtils
import com.mirenix.driver.utils.Flux
import com.mirenix.driver.utils.Nullable
import com.mirenix.driver.utils.distinctReplayTimeout
import com.mirenix.driver.utils.hot
import com.mirenix.driver.utils.replayTimeout
import com.mirenix.driver.utils.subscribeIgnoringErrors
import com.mirenix.driver.utils.suppressDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.ByteArrayOutputStream
import java.util.Date
import java.util.concurrent.TimeUnit
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * Signature type codes accepted by translateSignatureType and passed on to the image upload
 * helpers.
 */
const val COLLECTION_SIGNATURE = 1
const val DELIVERY_SIGNATURE = 2
const val RETURN_SIGNATURE = 3
const val BOTH_SIGNATURE = 5

/**
 * Maps a signature type code to the word used in upload file names, e.g. DELIVERY_SIGNATURE (2)
 * gives "delivery"; any other code, such as 4, throws ImageUploadError.
 */
@Throws(ImageUploadError::class)
fun translateSignatureType(signatureType: Int): String =
    when (signatureType) {
        COLLECTION_SIGNATURE -> "collection"
        DELIVERY_SIGNATURE -> "delivery"
        RETURN_SIGNATURE -> "return"
        BOTH_SIGNATURE -> "both"
        else -> throw ImageUploadError(message = "No Signature Type Available")
    }

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class LastMileService(
    private val applicationContext: Context,
    private val locationService: LocationService,
    private val restService: RestService,
    private val driverDatabase: PicupDriverDatabase,
    private val freshChatService: FreshChatService,
    private val firestoreService: FirestoreService,
    private val lastMileAgnosticConfigurationListener: CloudFirestoreConfigurationListener
) : DIAware {

    /**
     * Cached id of the current last mile, written only in lastMileSideEffects and left at its last
     * value when an emission has no current last mile; only the getter is synchronized. Calls that
     * use it with !! throw NullPointerException until a last mile has been seen.
     */
    @Deprecated("Phasing this out over time.")
    @get:Synchronized
    var lastMileId: String? = null
        private set

    /**
     * Cached active route number: set from each last mile that has an active route and reset to
     * null when the current one has none; both image uploads require it to be non-blank.
     */
    @Deprecated("Phasing this out over time.")
    @get:Synchronized
    var routeNumber: String? = null
        private set

    /**
     * Resolved from the application context; the instance(arg = driverDetails) delegate in
     * lastMileListener looks up listeners in this container.
     */
    override val di: DI by closestDI(applicationContext)
    
    /**
     * Exposes LocationService's stream unchanged; the auto-arrive loop in init consumes it.
     */
    fun getLocationChanged(): Observable<Location> {
        return this.locationService.locationChanged
    }
    
    /* Last Mile Listener Properties */
    private val driverSubject = BehaviorSubject.createDefault(Nullable<Driver>())
    /**
     * Emits an empty value until setDriver supplies a driver with an id, because driverSubject
     * starts with an empty Nullable. distinctUntilChanged drops a re-sent equal driver, so no new
     * listener is resolved for it.
     */
    private val lastMileListener: Observable<Nullable<LastMileListener>> = driverSubject.hide()
        .distinctUntilChanged()
        .map { nullableDriver ->
            when {
                // A driver merged from the state document alone has no id yet, so no last mile.
                nullableDriver.value?.id == null -> Nullable<LastMileListener>()
                else -> {
                    // The id is non-null here because the branch above handles a null id.
                    val driverDetails = DriverDetails(
                        requireNotNull(nullableDriver.requireValue.id),
                        nullableDriver.requireValue.actingAs
                    )

                    // Resolves a new LastMileListener through the DI container for each distinct
                    // driver. A null or id-less driver maps to an empty value, which makes every switchMap
                    // below fall back to its empty branch.
                    val lastMileListener: LastMileListener by instance(arg = driverDetails)

                    Nullable(lastMileListener)
                }
            }
        }
        .distinctReplayTimeout()

    /**
     * switchMap drops the previous listener's future routes as soon as a new listener arrives.
     */
    val futureRoutes: Observable<Nullable<List<LastMileFutureRoute>>> =
        this.lastMileListener
            .switchMap(FutureRoutesSelector)
            .distinctReplayTimeout()
    
    /**
     * Route state of the current listener; the side effect below sees only states that differ from
     * the one before.
     */
    val activeRouteId: Observable<Nullable<RouteHistory>> =
        this.lastMileListener
            .switchMap(ActiveRouteIdSelector)
            .distinctUntilChanged()
            .doOnNext { routeState ->
                if (routeState.value?.hasPreviousActiveRoute == true && routeState.value?.doesNotHaveCurrentActiveRoute == true) {
                    // Fires once per distinct completed-route state, because distinctUntilChanged
                    // sits above; the flag stays true until
                    // onShowCongratulatoryRouteCompletionMessageActioned pushes false.
                    showCongratulatoryRouteCompletionMessageSubject.onNext(true)
                    LocationBreadcrumbsUploadWorker.enqueueWork(applicationContext)
                }
            }
            .replayTimeout()
    
    /* Last Mile Object */
    val lastMiles: Observable<Nullable<LastMiles>> =
        this.lastMileListener
            .switchMap(LastMilesSelector)
            .distinctUntilChanged()
            .doOnNext(this::lastMileSideEffects)
            .doOnError {
                // Tells lastMileError observers before the error keeps travelling downstream; the
                // BehaviorSubject replays the latest Flux to later subscribers.
                lastMileErrorSubject.onNext(Flux())
            }
            .distinctReplayTimeout()
    
    /**
     * Derived from every lastMiles emission, so it follows the same driver and listener switches.
     */
    val availableDoOvers: Observable<Nullable<AvailableDoOvers>> =
        this.lastMiles
            .map(AvailableDoOversSelector)
            .distinctReplayTimeout()
    
    /* Last Mile Object */
    val activeLastMile: Observable<Nullable<LastMile>> =
        this.lastMiles
            .switchMap(ActiveLastMileSelector)
            .distinctReplayTimeout()
    
    /**
     * Never empty: RouteAvailableMapper substitutes noAvailableRoute() when there is no current
     * last mile.
     */
    val routeAvailable: Observable<AvailableRouteInformation> =
        this.lastMiles
            .map(RouteAvailableMapper)
            .distinctReplayTimeout()
    
    /**
     * True while activeLastMile holds a value; repeated equal states are dropped.
     */
    val hasActiveLastMile: Observable<Boolean> =
        this.activeLastMile
            .map { activeLastMile -> !activeLastMile.isNull }
            .distinctReplayTimeout()
    
    /**
     * The configuration source switches with the active last mile. With one, its own configuration
     * is emitted once; without one, the agnostic configuration listener's stream is followed until
     * a last mile appears.
     */
    val configurations: Observable<Configuration> =
        this.activeLastMile
            .switchMap { nullableLastMile ->
                if (nullableLastMile.isNotNull) {
                    Observable.just(nullableLastMile.requireValue.configuration)
                } else {
                    this.lastMileAgnosticConfigurationListener.configurations
                }
            }
            .distinctReplayTimeout()

    ////region Flow Helpers
    private val showCongratulatoryRouteCompletionMessageSubject = BehaviorSubject.create<Boolean>()
    /**
     * BehaviorSubject, so a new subscriber gets the latest flag at once; nothing is emitted before
     * the first completed route.
     */
    val showCongratulatoryRouteCompletionMessage: Observable<Boolean> = showCongratulatoryRouteCompletionMessageSubject.hide()

    private val lastMileErrorSubject = BehaviorSubject.create<Flux>()
    /**
     * Carries a Flux each time the lastMiles stream errors; it has no initial value.
     */
    val lastMileError: Observable<Flux> = lastMileErrorSubject.hide()
    ////endregion

    companion object {
        const val KEY_CONTACT_ID = "KEY_CONTACT_ID"
        const val KEY_WAYPOINT_INDEX = "KEY_WAYPOINT_INDEX"
    }
    
    /**
     * Each check runs on the io scheduler because it blocks for up to 5 seconds on activeLastMile.
     */
    init {
        /* Try to auto-arrive each time the driver moves far enough from the last checked location. */
        getLocationChanged()
            .map { location -> true to location }
            .scan { previous: Pair<Boolean, Location>, current: Pair<Boolean, Location> ->
                val triggerUpdate = previous.second.distanceTo(current.second) >= 25f
                // Compares each new location with the last one that triggered a check, not with
                // the previous reading. Example: anchor A, a reading 10 m from A gives (false, A)
                // and is filtered out; a later reading B 30 m from A gives (true, B), and B
                // becomes the anchor. The first reading passes, since its pair starts as true.
                triggerUpdate to if (triggerUpdate) current.second else previous.second
            }
            .filter { it.first }
            .map { it.second }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.io())
            .subscribeIgnoringErrors { location: Location ->
                try {
                    // Waits at most 5 s for the active last mile; a timeout or error becomes an
                    // empty Nullable, which is still handed to LastMileArrivalCheck with this
                    // location.
                    val arrived: Boolean = this.activeLastMile
                        .firstOrError()
                        .timeout(5L, TimeUnit.SECONDS)
                        .onErrorReturn { Nullable() }
                        .flatMap(LastMileArrivalCheck(location))
                        .blockingGet()
                    
                    if (arrived) {
                        Log.i(LastMileService::class.simpleName, "Auto-arrive succeeded.")
                    }
                } catch (t: Throwable) {
                    // A failed check is logged and swallowed, so the next qualifying location
                    // still triggers a new attempt.
                    Log.e(LastMileService::class.simpleName, "Auto-arrive failed.", t)
                }
            }
            .suppressDisposable()
    }

    /**
     * Null clears the driver, which empties lastMileListener so the selectors switch to their
     * empty branches.
     */
    fun setDriver(driver: Driver?) {
        this.driverSubject.onNext(Nullable(driver))
    }

    /**
     * Reads the first value activeLastMile gives now; an error, or completion with no value,
     * yields false instead of failing.
     */
    fun isLastMileActive(): Single<Boolean> {
        return this.activeLastMile
            .map { nullableLastMile ->
                nullableLastMile.isNotNull
            }
            .firstOrError()
            .onErrorReturn { false }
    }

    /**
     * Runs for each distinct lastMiles emission before downstream observers see it. Nothing
     * happens when there is no current last mile, so the cached lastMileId and routeNumber keep
     * their previous values.
     */
    private fun lastMileSideEffects(nullableLastMiles: Nullable<LastMiles>) {
        // The previous and current snapshots come from the same emission; endRoutePotentially
        // compares them.
        val previousSnapshot = nullableLastMiles.value?.previousLastMile
        val nextSnapshot = nullableLastMiles.value?.currentLastMile
        nextSnapshot?.let {
            this.freshChatService.updateUserEvents(nextSnapshot.freshworksMetaData)
            
            /* Fetch other details we might need here while we have accesses to the LastMile object. */
            val driverId = nullableLastMiles.requireValue.driverId
            val configuration = nextSnapshot.configuration
            
            /* Update the cached Last Mile ID. */
            lastMileId = nextSnapshot.id
            
            val inactiveRouteOptions = configuration.inactiveRouteOptions()
            // The inactive-route notification worker runs only while there is no active route, a
            // route is available and the configuration asks for a notification. Any other
            // combination cancels it, so the worker stops once a route starts.
            if (nextSnapshot.doesNotHaveActiveRoute &&
                nextSnapshot.availableRouteInformation.routeAvailable &&
                inactiveRouteOptions.shouldDisplayNotification
            ) {
                InActiveRouteWorker.startWorker(
                    applicationContext,
                    true,
                    inactiveRouteOptions.requireNotificationTitle,
                    inactiveRouteOptions.requireNotificationMessage
                )
            } else {
                InActiveRouteWorker.cancelWorker(applicationContext)
            }
            
            if (nextSnapshot.hasActiveRoute) {
                routeNumber = nextSnapshot.requireActiveRouteNumber
                // A single location within 5 s decides whether the route can end; a timeout is
                // only logged, and the route is left running.
                this.locationService.locationChanged.firstOrError()
                    .timeout(5L, TimeUnit.SECONDS)
                    .subscribe(
                        { location: Location ->
                            endRoutePotentially(previousSnapshot, nextSnapshot, location)
                        },
                        { error ->
                            Log.w(LastMileService::class.simpleName, error)
                        }
                    )

                // Stores the driver, last mile and route ids through FirestoreService on every
                // emission that has an active route.
                firestoreService.setLastMileAndRouteIds(driverId, nextSnapshot.id, nextSnapshot.requireActiveRouteNumber)
            } else {
                routeNumber = null
            }
        }
    }

    fun onShowCongratulatoryRouteCompletionMessageActioned() {
        showCongratulatoryRouteCompletionMessageSubject.onNext(false)
    }

    /**
     * Ends the route when a parcel newly added to the last mile was collected near the driver and
     * no waypoint is still being worked. currentSnapshot is the previous emission's last mile and
     * nextSnapshot is the new one.
     */
    private fun endRoutePotentially(
        currentSnapshot: LastMile?,
        nextSnapshot: LastMile?,
        location: Location
    ) {
        // A change of last mile, including a first emission with no previous snapshot, returns
        // here.
        if (currentSnapshot?.id != nextSnapshot?.id) {
            return
        }
        
        // The new waybills are those in the next snapshot but not the previous one. Only the first
        // of them, in nextSnapshot's order, is checked, and the method returns when there is none
        // or no parcel matches.
        currentSnapshot?.allWaybills?.let { currentWaybills ->
            nextSnapshot?.allWaybills?.let { nextWaybills ->
                /* Safety check to ensure only recent parcel collections are considered. */
                val collectedParcel = nextWaybills
                    .toSet()
                    .subtract(currentWaybills.toSet())
                    .takeIf { it.isNotEmpty() }
                    ?.first()
                    ?.let(nextSnapshot::lastParcelOrNull)
                    ?: return
                
                /* End route if certain conditions are satisfied. */
                val endRouteDistance = currentSnapshot
                    .configuration
                    .endRouteRadiusMetres(
                        warehouseId = collectedParcel.warehouseId,
                        businessId = collectedParcel.ownerBusinessId
                    ) ?: return

                // A collection date later than now, or a collection waypoint at or beyond the
                // configured radius, leaves the route running. Example: with a 200 m radius, a
                // waypoint 150 m from the driver passes, and one 200 m or more away returns. A
                // missing radius for the parcel's warehouse and business has already returned
                // above.
                val collectedAfterNow = collectedParcel.collectionDate.toDate().after(Date())
                val collectedWithinRoutRadius = collectedParcel.collectionWaypointLocation
                    .distanceTo(location) < endRouteDistance
                
                if (collectedAfterNow || collectedWithinRoutRadius.not()) {
                    return
                }
                
                // Any waypoint of the previous snapshot that is EN_ROUTE or VISITING blocks ending
                // the route.
                val incompleteProximityWaypoints = currentSnapshot.waypoints.any {
                    it.visitState == VisitState.EN_ROUTE || it.visitState == VisitState.VISITING
                }
                
                if (incompleteProximityWaypoints.not()) {
                    currentSnapshot.endRoute()
                }
            }
        }
    }

    /**
     * Marks parcels scanned at a contact. The waybill-to-barcode map keeps the last barcode when a
     * waybill repeats, and a null barcode makes ScanParcelMapper fall back as described there.
     */
    fun scanParcels(
        contact: LastMileContact,
        parcelsAndBarcodes: List<Pair<LastMileParcel, String?>>
    ): Completable {
        return Completable
            .fromAction {
                val map = parcelsAndBarcodes.associate { (parcel, barcode) ->
                    parcel.waybill to barcode
                }
                
                // Blocks until a listener exists and the active last mile's configuration is
                // known, each for at most 5 s; a TimeoutException fails the Completable and is
                // logged below.
                val listener = this
                    .lastMileListener
                    .filter { it.isNotNull }
                    .map { it.requireValue }
                    .firstOrError()
                    .timeout(5L, TimeUnit.SECONDS)
                    .blockingGet()
                
                val configuration = this
                    .activeLastMile
                    .filter { it.isNotNull }
                    .map { it.requireValue.configuration }
                    .firstOrError()
                    .timeout(5L, TimeUnit.SECONDS)
                    .blockingGet()
                
                // Each parcel gets a fresh ScanParcelMapper built from the same inputs; the
                // mutator returns the updated parcel with how it was found at this contact.
                listener.mutateAndCacheProvidedParcels(
                    parcels = parcelsAndBarcodes.map { (parcel) -> parcel },
                    mutator = { parcel ->
                        ScanParcelMapper(contact, parcelsAndBarcodes, map, configuration)(parcel)
                    }
                ).blockingAwait()
            }
            .doOnError { error -> Log.w(LastMileService::class.simpleName, error) }
            .hot()
    }
    
    /**
     * Reverts one parcel's scan state in the listener's cache through RollBackParcelMapper, with
     * periodicUpdate set.
     */
    fun rollBackParcel(
        contact: LastMileContact,
        parcel: LastMileParcel
    ): Completable {
        return Completable
            .fromAction {
                val listener = lastMileListener
                    .filter { it.isNotNull }
                    .map { it.requireValue }
                    .firstOrError()
                    .timeout(5L, TimeUnit.SECONDS)
                    .blockingGet()
                
                listener.mutateParcelsInCache(
                    parcels = listOf(parcel),
                    mutator = RollBackParcelMapper,
                    periodicUpdate = true
                ).blockingAwait()
            }
            .doOnError { error -> Log.w(LastMileService::class.simpleName, error) }
            .hot()
    }
    
    /**
     * Marks the given parcels failed at the contact through FailParcelMapper; like scanParcels, it
     * waits at most 5 s for a listener, then mutates and caches the parcels.
     */
    fun failParcels(
        contact: LastMileContact,
        parcels: List<LastMileParcel>,
        failure: PicupFailureRequest
    ): Completable {
        return Completable
            .fromAction {
                val listener = this
                    .lastMileListener
                    .filter { it.isNotNull }
                    .map { it.requireValue }
                    .firstOrError()
                    .timeout(5L, TimeUnit.SECONDS)
                    .blockingGet()
                
                listener.mutateAndCacheProvidedParcels(
                    parcels = parcels,
                    mutator = FailParcelMapper(contact, failure)
                ).blockingAwait()
            }
            .doOnError { error -> Log.w(LastMileService::class.simpleName, error) }
            .hot()
    }
    
    /**
     * Applies per-parcel payment outcomes: each waybill maps to its failure request, where null is
     * allowed, and a repeated waybill keeps its last entry.
     */
    fun parcelPaymentUpdateParcels(
        updateList: List<Pair<LastMileParcel, PicupFailureRequest?>>
    ): Completable {
        return Completable
            .fromAction {
                val parcelsAndStates = updateList.associate { (parcel, failureRequest) ->
                    parcel.waybill to failureRequest
                }
                
                val listener = this
                    .lastMileListener
                    .filter { it.isNotNull }
                    .map { it.requireValue }
                    .firstOrError()
                    .timeout(5L, TimeUnit.SECONDS)
                    .blockingGet()
                
                // FailureAssigner receives the whole waybill map and updates the cached parcels.
                listener.mutateParcelsInCache(
                    parcels = updateList.map { (parcel) -> parcel },
                    mutator = FailureAssigner(parcelsAndStates)
                ).blockingAwait()
            }
            .doOnError { error -> Log.w(LastMileService::class.simpleName, error) }
            .hot()
    }

    /**
     * Sends the contact's deliveries, collections, returns and failures to the backend in one call
     * under the cached lastMileId.
     */
    fun driverActionParcelsAtContact(
        actingAs: Int,
        waypointIndex: Int,
        signatureData: SignatureData,
        deliveries: List<String>,
        deliveryFailures: Map<PicupFailureRequest, List<String>>,
        collections: List<Pair<String, String>>,
        collectionFailures: Map<PicupFailureRequest, List<String>>,
        returns: List<String>,
        location: Location
    ): Completable {
        return this.restService.driverActionParcelsAtContact(
            lastMileId = this.lastMileId!!,
            waypointIndex = waypointIndex,
            signatureData = signatureData,
            deliveries = deliveries,
            deliveryFailures = deliveryFailures,
            collections = collections,
            collectionFailures = collectionFailures,
            returns = returns,
            actingAs = actingAs,
            location = location
        ).hot()
    }

    /**
     * Compresses the signature as JPEG at quality 4 of 100 and hands it to
     * FirebaseImageUploadUtils with the waybills it covers. require fails with
     * IllegalArgumentException when lastMileId or routeNumber is null or blank. A missing bitmap
     * or an unknown signature type fails with ImageUploadError. Every one of these errors reaches
     * the subscriber through the Completable.
     */
    fun saveWaypointSignature(
        contactId: String,
        signatureData: SignatureData,
        signatureWaybills: List<String>,
        failedSignatureWaybills: List<String>,
        signatureType: Int
    ): Completable {
        // The blocking upload runs on the io scheduler, and completion is observed on the main
        // thread.
        return Completable.fromAction {
            val lastMileId = this.lastMileId
            require(!lastMileId.isNullOrBlank())
            val routeNumber = this.routeNumber
            require(!routeNumber.isNullOrBlank())
            val signatureBitmap = signatureData.signatureBitmap
                ?: throw ImageUploadError("No Signature Image Found.")
            val stream = ByteArrayOutputStream()
            signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 4, stream)
            // Example: last mile L1, route R7, contact C9 and DELIVERY_SIGNATURE give
            // mobile-signatures/L1_R7_C9_delivery.jpg.
            val fileName =
                "mobile-signatures/$lastMileId" +
                        "_$routeNumber" +
                        "_$contactId" +
                        "_${translateSignatureType(signatureType)}.jpg"
            
            FirebaseImageUploadUtils.saveSignatureImage(
                driverDatabase = driverDatabase,
                workManager = WorkManager.getInstance(applicationContext),
                image = stream.toByteArray(),
                storagePath = fileName,
                urlPath = "last-mile/set-waypoint-signature",
                waybills = signatureWaybills,
                failedWaybills = failedSignatureWaybills,
                signatureType = signatureType,
                relationship = signatureData.relationship,
                signee = signatureData.name,
                routeNumber = routeNumber
            ).blockingAwait()
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { error -> Log.w(LastMileService::class.simpleName, error) }
        .hot()
    }

    /**
     * Same flow as saveWaypointSignature, but for a confirmation photo at full JPEG quality under
     * mobile-confirm/, with the last mile id, route number and waypoint index passed to the
     * upload.
     */
    fun saveConfirmationImage(
        contactId: String,
        confirmation: Bitmap,
        signatureWaybills: List<String>,
        signatureType: Int,
        waypointIndex: Int
    ): Completable {
        return Completable.fromAction {
            val lastMileId = this.lastMileId
            require(!lastMileId.isNullOrBlank())
            val routeNumber = this.routeNumber
            require(!routeNumber.isNullOrBlank())
            
            val stream = ByteArrayOutputStream()
            confirmation.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            
            val fileName =
                "mobile-confirm/$lastMileId" +
                        "_$routeNumber" +
                        "_$contactId" +
                        "_${translateSignatureType(signatureType)}.jpg"
            
            FirebaseImageUploadUtils.saveConfirmationImage(
                driverDatabase = driverDatabase,
                workManager = WorkManager.getInstance(applicationContext),
                image = stream.toByteArray(),
                storagePath = fileName,
                urlPath = "last-mile/set-verification-photo",
                waybills = signatureWaybills,
                lastMileId = lastMileId,
                routeNumber = routeNumber,
                waypointIndex = waypointIndex
            ).blockingAwait()
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { error -> Log.w(LastMileService::class.simpleName, error) }
        .hot()
    }
    
    /**
     * Prepares payment for the given parcels of an order under the cached lastMileId, which must
     * already be set.
     */
    fun getPaymentOptions(
        orderId: String,
        parcelWaybills: List<String>
    ): Completable {
        return this.restService
            .prepareOrderPayment(orderId, lastMileId!!, parcelWaybills)
            .hot()
    }

    /**
     * Unlike getPaymentOptions and acknowledgePaymentState, this needs no cached last mile id.
     */
    fun makeCashPayment(
        orderId: String,
        paymentRef: String,
        amount: Double
    ): Completable {
        return this.restService
            .makeCashPayment(orderId, paymentRef, amount)
            .hot()
    }

    fun acknowledgePaymentState(
        orderId: String,
        paymentRef: String,
        paymentState: Int
    ): Completable {
        return this.restService
            .acknowledgePaymentState(orderId, lastMileId!!, paymentRef, paymentState)
            .hot()
    }

    fun activateOrder(orderId: String) : Completable {
        return this.restService
            .activateOrder(orderId)
            .hot()
    }

    /**
     * Takes lastMileId as an argument, so it does not depend on the cached value.
     */
    fun actionReDeliveries(
        lastMileId: String,
        redeliveryWaybills: List<String>,
        returnWaybills: List<String>,
        recollectionWaybills : List<String>
    ): Completable {
        return this.restService
            .actionReDeliveries(lastMileId, redeliveryWaybills, returnWaybills,recollectionWaybills)
            .hot()
    }
}
