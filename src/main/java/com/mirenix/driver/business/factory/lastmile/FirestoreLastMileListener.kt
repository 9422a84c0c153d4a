/*
 * Turns a driver's Firestore documents into the reactive last-mile model. The driver's
 * assigned-orders document is the root: it yields the future routes, the ids of active orders
 * (listened to through OrdersListener) and the current last-mile id. Each last-mile id opens its
 * document, which drives route state and cache cleanup as side effects. That document is combined
 * with configuration, failure reasons, orders, cached parcels and route states into one LastMile
 * per change. A change of id drops the previous last mile's streams through switchMap, and
 * parcel-cache writes go straight to LocalParcelsManager.
 */
package com.mirenix.driver.business.factory.lastmile

import android.content.Context
import com.mirenix.driver.business.factory.firestore.CloudFirestore
import com.mirenix.driver.business.factory.lastmile.configuration.CloudFirestoreConfigurationListener
import com.mirenix.driver.business.factory.lastmile.configuration.Configuration
import com.mirenix.driver.business.factory.lastmile.failures.FailureReasonsByBusiness
import com.mirenix.driver.business.factory.lastmile.failures.FailureReasonsListener
import com.mirenix.driver.business.factory.lastmile.orders.Order
import com.mirenix.driver.business.factory.lastmile.orders.OrdersListener
import com.mirenix.driver.business.factory.lastmile.orders.firestore.FirestoreDriverAssignedOrders
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.data.model.LastMile
import com.mirenix.driver.data.model.LastMileContact
import com.mirenix.driver.data.model.LastMileFailure
import com.mirenix.driver.data.model.LastMileFutureRoute
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.data.model.LastMilePayment
import com.mirenix.driver.data.model.LastMilePaymentType
import com.mirenix.driver.data.model.LastMileWaypoint
import com.mirenix.driver.data.model.ParcelState
import com.mirenix.driver.data.model.PaymentType
import com.mirenix.driver.data.model.USE_TRACKING_NUMBER
import com.mirenix.driver.data.model.VISIT_TYPE_WAREHOUSE
import com.mirenix.driver.data.model.VisitType
import com.mirenix.driver.data.model.firestore.FirestoreLastMile
import com.mirenix.driver.data.model.firestore.FirestoreParcel
import com.mirenix.driver.data.model.firestore.FirestoreWaypoint
import com.mirenix.driver.data.model.firestore.FirestoreWaypointContact
import com.mirenix.driver.utils.Nullable
import com.mirenix.driver.utils.distinctReplayTimeout
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Listens to driver-assigned-orders/{driverId} and the last-miles/{lastMileId} document it names,
 * with the configuration, failure reasons and orders that document needs, and lays the locally
 * cached parcels over the parcels of the Firestore document until the back end has actioned them.
 */
internal class FirestoreLastMileListener(
    private val driverDetails: DriverDetails,
    private val cloudFirestore: CloudFirestore,
    private val restService: RestService,
    private val localParcelsManager: LocalParcelsManager,
    private val context: Context,
) : LastMileListener {

    companion object {
        /**
         * Firestore collection names, where each document id is the driver id or the last-mile id.
         */
        private const val DRIVER_ASSIGNED_ORDERS_COLLECTION_PATH = "driver-assigned-orders"
        private const val LAST_MILES_COLLECTION_PATH = "last-miles"

        // The states in which a parcel still waits for the driver to collect or deliver (or
        // return) it; a cached parcel whose Firestore parcel has left them is dropped.
        private val AWAITING_COLLECTION = setOf(ParcelState.ASSIGNED, ParcelState.PENDING_RECOLLECTION)
        private val AWAITING_DELIVERY = setOf(ParcelState.COLLECTED, ParcelState.PENDING_REDELIVERY, ParcelState.PENDING_RETURN)
    }

    /**
     * Labels every document listen this listener opens.
     */
    private val tag = FirestoreLastMileListener::class.simpleName.toString()

    /**
     * futureRoutes, orders and lastMileId all derive from this one stream of the driver's
     * assigned-orders document; a null value means there is no document data.
     */
    private val assignedOrders: Observable<Nullable<FirestoreDriverAssignedOrders>> = cloudFirestore
        .documentListenAsObject(DRIVER_ASSIGNED_ORDERS_COLLECTION_PATH, driverDetails.driverId, FirestoreDriverAssignedOrders::class.java, tag)
        .distinctReplayTimeout()

    override val futureRoutes: Observable<Nullable<List<LastMileFutureRoute>>> = assignedOrders
        .map { Nullable(it.value?.futureRouteInfo()) }
        .distinctReplayTimeout()

    /**
     * Only the list of active order ids decides when orders are listened to again.
     * distinctUntilChanged drops document updates that leave the list unchanged, and switchMap
     * disposes the previous OrdersListener's stream when the list changes. A null document gives
     * an empty list.
     */
    private val orders: Observable<List<Order>> = assignedOrders
        .map { it.value?.activeOrderIds().orEmpty() }
        .distinctUntilChanged()
        .switchMap { OrdersListener(it, cloudFirestore).orders }
        .distinctReplayTimeout()

    /**
     * A null or blank LastMileId becomes an empty Nullable, so no last-mile document is opened
     * with an empty id.
     */
    private val lastMileId: Observable<Nullable<String>> = assignedOrders
        .map { Nullable(it.value?.LastMileId?.takeIf { id -> id.isNotBlank() }) }
        .distinctReplayTimeout()

    private fun lastMileDocument(lastMileId: String): Observable<Nullable<FirestoreLastMile>> =
        cloudFirestore.documentListenAsObject(LAST_MILES_COLLECTION_PATH, lastMileId, FirestoreLastMile::class.java, tag)

    /**
     * This calls lastMileDocument on its own, apart from the call in lastMile().
     * distinctUntilChanged compares RouteHistory values that do not yet carry a previous id, so
     * only a change of the current id passes. scan then copies the prior current id into
     * previousActiveRouteId, and the first value passes as built. Example: ids null, R1, R2 give
     * current R1 with previous null, then current R2 with previous R1.
     */
    override val activeRouteId: Observable<RouteHistory> = lastMileId
        .switchMap { id -> id.value?.let(::lastMileDocument) ?: Observable.just(Nullable()) }
        .map { RouteHistory(driverDetails.driverId, currentActiveRouteId = it.value?.activeRouteId) }
        .distinctUntilChanged()
        .scan { previous, next -> next.copy(previousActiveRouteId = previous.currentActiveRouteId) }
        .distinctReplayTimeout()

    /**
     * Pairs each last mile with the one before it: scan starts from a seed with both null, moves
     * the earlier currentLastMile into the previous slot on each emission, and skip(1) drops the
     * seed. Example: L1, then L2, then no id give (null, L1), (L1, L2), (L2, null). With no
     * distinctUntilChanged here, every document or source change re-emits.
     */
    override val lastMiles: Observable<LastMiles> = lastMileId
        .switchMap { id -> id.value?.let(::lastMile) ?: Observable.just(Nullable()) }
        .scan(LastMiles(driverDetails.driverId, null, null)) { previous, current ->
            LastMiles(driverDetails.driverId, previous.currentLastMile, current.value)
        }
        .skip(1)
        .distinctReplayTimeout()

    /**
     * Both cache writes are handed straight to LocalParcelsManager; lastMile() sees their effect
     * through localParcelsManager.localParcels, one of its combined sources.
     */
    override fun mutateAndCacheProvidedParcels(
        parcels: List<LastMileParcel>,
        mutator: (LastMileParcel) -> Pair<LastMileParcel, FoundAs>
    ): Completable = localParcelsManager.mutateAndCacheProvidedParcels(parcels, mutator)

    override fun mutateParcelsInCache(
        parcels: List<LastMileParcel>,
        mutator: (LastMileParcel, FoundAs) -> LastMileParcel,
        periodicUpdate: Boolean
    ): Completable = localParcelsManager.mutateParcelsInCache(parcels, mutator, ensureRemovedFromCache = periodicUpdate)

    /**
     * One route starter and ender and one set of waypoint requesters for each last mile; the
     * configuration and failure reasons are listened to again only when its warehouse or business
     * ids change.
     */
    private fun lastMile(lastMileId: String): Observable<Nullable<LastMile>> {
        // Built once per last-mile id and captured by every emission below, so route state and
        // requests persist across document, configuration and cache changes; a new id builds new
        // ones.
        val routeStarterAndEnder = WaypointRouteStarterAndEnder(lastMileId, restService)
        val requesters = Requesters(
            WaypointEnRouter(lastMileId, restService),
            WaypointArriver(lastMileId, restService),
            WaypointArrivalFailer(lastMileId, restService),
            WaypointFinaliser(lastMileId, restService),
        )
        // replay(1).refCount() makes the side effects, the id-pair stream and combineLatest share
        // one listen. Because doOnNext sits upstream of the replay, followRouteState and
        // dropActionedParcels run once per document rather than once per subscriber, and the inner
        // subscription gets the latest document at once. The listen ends when the last subscriber
        // leaves.
        val document = lastMileDocument(lastMileId)
            .doOnNext { nullable ->
                nullable.value?.let {
                    followRouteState(it, routeStarterAndEnder)
                    dropActionedParcels(it)
                }
            }
            .replay(1)
            .refCount()

        // Only the pair of warehouse and business id lists decides when the configuration and
        // failure-reason listeners are rebuilt; other document changes reach the result through
        // the document stream inside combineLatest. A null document switches to a single empty
        // Nullable.
        return document
            .map { Nullable(it.value?.let { lastMile -> lastMile.warehouseIds.orEmpty() to lastMile.businessIds.orEmpty() }) }
            .distinctUntilChanged()
            .switchMap { ids ->
                val (warehouseIds, businessIds) = ids.value ?: return@switchMap Observable.just(Nullable<LastMile>())
                // combineLatest waits until each of the six sources has emitted once, then
                // rebuilds the whole LastMile on any change; null documents are already handled by
                // the outer switch, so only non-null ones are combined here.
                Observable.combineLatest(
                    document.filter { it.isNotNull }.map { it.requireValue },
                    CloudFirestoreConfigurationListener(cloudFirestore, CloudFirestoreConfigurationListener.ListenOn(warehouseIds, businessIds)).configurations,
                    FailureReasonsListener(cloudFirestore, FailureReasonsListener.ListenOn(businessIds)).failureReasonsByBusiness,
                    orders,
                    localParcelsManager.localParcels,
                    routeStarterAndEnder.routeStates,
                ) { firestoreLastMile, configuration, failureReasons, orders, localParcels, routeState ->
                    Nullable(
                        LastMile(
                            id = lastMileId,
                            activeRouteId = firestoreLastMile.activeRouteId,
                            waypoints = firestoreLastMile.waypointVisits.orEmpty().map {
                                // Every waypoint is rebuilt on each emission, but all of them
                                // share the same four requesters.
                                waypoint(lastMileId, firestoreLastMile, it, configuration, failureReasons, orders, localParcels, requesters)
                            },
                            references = firestoreLastMile.getReferences(),
                            businessNames = firestoreLastMile.getBusinessNames(),
                            roundTripWarehouseId = firestoreLastMile.roundTripWarehouseId,
                            availableRouteInformation = firestoreLastMile.availableRouteInformation(),
                            availableDoOvers = firestoreLastMile.availableDoOvers(),
                            freshworksMetaData = firestoreLastMile.freshWorksMetaData(context),
                            configuration = configuration,
                            failureReasonsByBusiness = failureReasons,
                            driverDetails = driverDetails,
                            routeStarterAndEnder = routeStarterAndEnder,
                            routeState = routeState,
                        )
                    )
                }
            }
    }

    /**
     * Holds the four per-last-mile request objects so every waypoint of that last mile gets the
     * same ones.
     */
    private class Requesters(
        val enRouter: WaypointEnRouter,
        val arriver: WaypointArriver,
        val arrivalFailer: WaypointArrivalFailer,
        val finaliser: WaypointFinaliser,
    )

    /**
     * Firestore's ActiveRouteId is the route state once no request is in flight.
     */
    private fun followRouteState(firestoreLastMile: FirestoreLastMile, routeStarterAndEnder: WaypointRouteStarterAndEnder) {
        /**
         * A null or blank id counts as ended; the override is applied for every document, even
         * when the id has not changed.
         */
        val activeRouteId = firestoreLastMile.activeRouteId
        if (activeRouteId.isNullOrBlank()) {
            routeStarterAndEnder.softOverrideRouteToEnded()
        } else {
            routeStarterAndEnder.softOverrideRouteToStarted(activeRouteId)
        }
    }

    /**
     * A cached parcel stands for its Firestore parcel until the back end has moved that parcel out
     * of the state it was cached in (a collection, or a delivery or return); then it leaves the
     * cache.
     */
    private fun dropActionedParcels(firestoreLastMile: FirestoreLastMile) {
        // Takes one snapshot of the cache per document and removes parcels one waybill at a time.
        // Collection parcels go once their Firestore state has left AWAITING_COLLECTION. Delivery
        // parcels go once their state has left AWAITING_DELIVERY, except those also cached for
        // collection. A waybill for which getParcels finds no parcel has a null state, which is in
        // neither set, so it is removed as well. Example: a cached collection parcel now COLLECTED
        // in Firestore is dropped, since COLLECTED is not in AWAITING_COLLECTION.
        localParcelsManager.localParcels.firstElement().subscribe { localParcels ->
            fun stateOf(waybill: String) = firestoreLastMile.getParcels(listOf(waybill)).firstOrNull()?.parcelState
            (localParcels.collectionParcels.filter { stateOf(it.waybill) !in AWAITING_COLLECTION } +
                    localParcels.deliveryParcels.filter { !localParcels.isForCollection(it.waybill) && stateOf(it.waybill) !in AWAITING_DELIVERY })
                .forEach { localParcelsManager.removeParcel(it.waybill).subscribe() }
        }
    }

    private fun waypoint(
        lastMileId: String,
        firestoreLastMile: FirestoreLastMile,
        waypoint: FirestoreWaypoint,
        configuration: Configuration,
        failureReasons: FailureReasonsByBusiness,
        orders: List<Order>,
        localParcels: LocalParcelsManager.LocalParcels,
        requesters: Requesters,
    ): LastMileWaypoint {
        // requireNotNull throws IllegalArgumentException for a waypoint without Location or
        // WaypointIndex; thrown inside the combiner, it ends the lastMiles stream with an error.
        val location = requireNotNull(waypoint.Location).getLocation()
        val waypointType = waypoint.getVisitTypeActual()
        // Any other VisitType, including null, counts as a waypoint.
        val visitType = if (waypoint.VisitType == VISIT_TYPE_WAREHOUSE) VisitType.WAREHOUSE else VisitType.WAYPOINT
        val contacts = waypoint.Contacts.orEmpty()
        // Order ids behind every parcel the contacts collect, deliver or return, used below to
        // tell whether any of those orders is directly or manually assigned.
        val orderIds = contacts
            .flatMap { firestoreLastMile.getParcels(it.Collections.orEmpty() + it.Deliveries.orEmpty() + it.Returns.orEmpty()) }
            .mapNotNull { it.OrderId }
        // Return parcels are overlaid from the delivery cache, as the cache keeps only collection
        // and delivery lists.
        return LastMileWaypoint(
            lastMileId = lastMileId,
            waypointIndex = requireNotNull(waypoint.WaypointIndex),
            location = location,
            address = waypoint.Address.orEmpty(),
            visitState = waypoint.getMapVisitState(),
            origContacts = contacts.map { contact ->
                LastMileContact(
                    contactId = contact.ContactUid.orEmpty(),
                    name = contact.Name,
                    phone = contact.Phone,
                    instructions = contact.Instructions,
                    clientAddress = contact.ClientAddress,
                    collectionParcels = parcels(firestoreLastMile, contact.Collections, localParcels.collectionParcels),
                    deliveryParcels = parcels(firestoreLastMile, contact.Deliveries, localParcels.deliveryParcels),
                    returnParcels = parcels(firestoreLastMile, contact.Returns, localParcels.deliveryParcels),
                    askReturnParcel = firestoreLastMile.contactAskReturns(contact),
                    contactActioned = firestoreLastMile.isContactActioned(contact),
                    requiresScan = contact.RequiresScan,
                    requiresConfirmPhoto = contact.RequiresConfirmPhoto,
                    requiresConfirmPhotoAll = contact.RequiresConfirmPhoto_All,
                    requiresConfirmPhotoFailedCollection = contact.RequiresConfirmPhoto_FailedCollection,
                    requiresConfirmPhotoFailedDelivery = contact.RequiresConfirmPhoto_FailedDelivery,
                    requiresConfirmPhotoDelivery = contact.RequiresConfirmPhoto_Delivery,
                    confirmPhotoDescription = null,
                    payment = payment(contact),
                    orderWaybill = contact.OrderWaybill,
                    otp = firestoreLastMile.getContactOtp(contact, visitType == VisitType.WAREHOUSE),
                    waypointLocation = location,
                    waypointType = waypointType,
                    visitType = visitType,
                    configuration = configuration,
                    failureReasons = failureReasons,
                )
            },
            waypointType = waypointType,
            visitType = visitType,
            distance = waypoint.Distance,
            done = firestoreLastMile.checkWaypointDone(waypoint),
            // In the form TextFormatUtils reads the arrival time back in.
            arrival = waypoint.PlannedArrival?.let {
                // A new SimpleDateFormat per call, since the class is not thread-safe; UTC makes
                // the literal Z true, and milliseconds are always written as .000, so sub-second
                // precision is dropped.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(it.toDate())
            },
            anyActiveOrdersDirectlyOrManuallyAssigned = orders.any {
                // False when no active order matches, including when the contacts have no parcels.
                it.id in orderIds && (it.isDirectlyAssigned || it.isManuallyAssigned)
            },
            configuration = configuration,
            failureReasons = failureReasons,
            driverDetails = driverDetails,
            enRouter = requesters.enRouter,
            arriver = requesters.arriver,
            arrivalFailer = requesters.arrivalFailer,
            finaliser = requesters.finaliser,
        )
    }

    /**
     * A contact without Payment gives null, and every payment type carries the same URL and
     * reference taken from the payment.
     */
    private fun payment(contact: FirestoreWaypointContact): LastMilePayment? = contact.Payment?.let { payment ->
        LastMilePayment(
            totalAmount = payment.TotalAmount,
            orderPaymentId = contact.OrderPaymentId,
            // "None", "Cash", "SnapScan", "Tap2Pay"
            paymentTypes = payment.PaymentTypes.orEmpty().map {
                // Each name is upper-cased with Locale.ROOT, so the result does not vary with the
                // device locale. It must then match a PaymentType constant exactly, or valueOf
                // throws IllegalArgumentException; for example, 'Cash' is looked up as CASH.
                LastMilePaymentType(PaymentType.valueOf(it.uppercase(Locale.ROOT)), payment.SnapScanUrl, payment.Tap2PayReference)
            },
            paymentState = payment.paymentStateActual,
            paymentAcknowledged = payment.PaymentAcknowledged,
            paymentRef = payment.PaymentReference,
        )
    }

    /**
     * Keeps Firestore's list of waybills and its order, but swaps in the cached parcel with the
     * same waybill when there is one, so a local scan or failure shows before the back end records
     * it.
     */
    private fun parcels(firestoreLastMile: FirestoreLastMile, waybills: List<String>?, cachedParcels: List<LastMileParcel>): List<LastMileParcel> =
        firestoreLastMile.getParcels(waybills.orEmpty()).map { firestoreParcel ->
            parcel(firestoreParcel).let { parcel -> cachedParcels.firstOrNull { it.waybill == parcel.waybill } ?: parcel }
        }

    private fun parcel(parcel: FirestoreParcel): LastMileParcel {
        // A parcel with no ParcelWaybill, Origin or Origin.CollectionDate throws
        // IllegalArgumentException. Reference falls back to the waybill, and both barcode options
        // fall back to USE_TRACKING_NUMBER. localFailure starts null, so only cached parcels can
        // carry one.
        val waybill = requireNotNull(parcel.ParcelWaybill)
        return LastMileParcel(
            parcelState = parcel.parcelState,
            waybill = waybill,
            reference = parcel.ParcelReference ?: waybill,
            description = parcel.Description,
            barcode = parcel.Barcode,
            cost = parcel.ParcelValue,
            originalBarcode = parcel.OriginalBarcode,
            size = parcel.Dimensions?.Size,
            isCollectedReturnParcel = parcel.IsCollectedReturnParcel,
            serverFailure = parcel.FailedReason?.let { LastMileFailure(it) },
            localFailure = null,
            businessReference = parcel.BusinessReference,
            ownerBusinessId = parcel.BusinessId,
            deliveryBarcodeOption = parcel.DeliveryBarcodeOptions ?: USE_TRACKING_NUMBER,
            collectionBarcodeOption = parcel.CollectionBarcodeOptions ?: USE_TRACKING_NUMBER,
            warehouseId = parcel.OriginWarehouse?.WarehouseId,
            collectionDate = requireNotNull(parcel.Origin?.CollectionDate),
            collectionWaypointLocation = requireNotNull(parcel.Origin).location,
        )
    }
}
