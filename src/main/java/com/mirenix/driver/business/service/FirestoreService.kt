/*
 * Combines the forced-update flag with Firebase sign-in state into the uid to listen for; for each
 * new uid, or after stop, listen removes every snapshot listener and attaches fresh ones on the
 * main thread. Listener results are pushed into subjects that screens subscribe to, and listener
 * errors and failed online-state writes go to errorSubject. The write methods set fields on
 * Firestore documents, most of them merged so that fields a call does not name are kept. The
 * registrations list is the state the listening code shares, and it is locked by synchronizing on
 * the list itself.
 */
package com.mirenix.driver.business.service

import android.content.Context
import com.firebase.geofire.core.GeoHash
import com.google.android.gms.tasks.Task
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.data.db.PicupDriverDatabase
import com.mirenix.driver.data.db.entity.OnlineOfflineReport
import com.mirenix.driver.data.model.DriverFacialData
import com.mirenix.driver.data.model.firestore.FirestoreDevice
import com.mirenix.driver.data.model.firestore.FirestoreDriver
import com.mirenix.driver.data.model.firestore.FirestoreDriverState
import com.mirenix.driver.data.model.firestore.FirestoreLottery
import com.mirenix.driver.data.worker.OnlineOfflineReportWorker
import com.mirenix.driver.utils.DateTimeUtils
import com.mirenix.driver.utils.Nullable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The driver's own Firestore documents: listens to the driver, driver state, facial data and
 * job offers (lotteries) of the signed-in driver, and writes the driver's state.
 *
 * Listening starts when a driver is signed in with an ID token and the app is not blocked by a
 * forced update, and follows sign-in and sign-out. Documents:
 * drivers/{uid}, driver-states/{uid}, driver-facial-data/{uid}, driver-mock-locations/{uid},
 * lotteries/{id} (offered to the drivers in its driver_ids), lotteries/{id}/seen/{uid}, orders/{id}.
 */
class FirestoreService(
    private val applicationContext: Context,
    firebaseAuthService: FirebaseAuthService,
    forceUpdateService: ForceUpdateService,
    private val restService: RestService,
    private val driverDatabase: PicupDriverDatabase,
) {
    /**
     * Firestore accepts settings only before the instance is otherwise used, so they are applied
     * inside the lazy initializer on first access; the builder is handed to PersistenceSettings
     * before it is built.
     */
    private val firestore: FirebaseFirestore by lazy {
        FirebaseFirestore.getInstance().apply {
            firestoreSettings = FirebaseFirestoreSettings.Builder().also(PersistenceSettings).build()
        }
    }

    /**
     * Behavior subjects start empty and replay their latest value, so a screen that subscribes
     * late still sees the current driver, state, facial data and offers.
     */
    val driverBehaviorSubject: BehaviorSubject<Nullable<FirestoreDriver>> = BehaviorSubject.createDefault(Nullable())
    val driverStateBehaviorSubject: BehaviorSubject<Nullable<FirestoreDriverState>> = BehaviorSubject.createDefault(Nullable())
    val driverFacialDataBehaviorSubject: BehaviorSubject<Nullable<DriverFacialData>> = BehaviorSubject.createDefault(Nullable())
    val lotteryListBehaviorSubject: BehaviorSubject<List<FirestoreLottery?>> = BehaviorSubject.createDefault(emptyList())
    /**
     * A publish subject holds no value, so a subscriber sees only the lottery snapshots that
     * arrive after it subscribes; sign-out does not reset it.
     */
    val lotteryDetailPublishSubject: PublishSubject<Nullable<FirestoreLottery>> = PublishSubject.create()

    /**
     * True while the signed-in uid has no drivers document; it is set back to false on sign-out.
     */
    private val driverNotFoundSubject = BehaviorSubject.createDefault(false)
    val driverNotFound: Observable<Boolean> = driverNotFoundSubject.hide()

    private val serviceStartedSubject = BehaviorSubject.createDefault(false)
    val serviceStarted: Observable<Boolean> = serviceStartedSubject.hide()

    private val errorPublishSubject = PublishSubject.create<Throwable>()
    val errorSubject: Observable<Throwable> = errorPublishSubject.hide()

    /**
     * Because it starts with a value, the switchMap below passes each uid on at once; every later
     * emission from stop passes the same uid on again.
     */
    private val restartSubject = BehaviorSubject.createDefault(Unit)
    private val registrations = mutableListOf<ListenerRegistration>()
    /**
     * This registration is kept apart from registrations, so stop and sign-out leave an open
     * lottery detail listener in place.
     */
    private var lotteryDetailRegistration: ListenerRegistration? = null

    init {
        // The update flag is seeded with false so that combineLatest can emit before
        // ForceUpdateService does; SignedInUidMapper turns the latest flag, auth state and ID
        // token into the uid, and results that compare equal are dropped before they reach listen.
        Observable.combineLatest(
            forceUpdateService.minVersionCodeChangeObserver.startWithItem(false).distinctUntilChanged(),
            firebaseAuthService.firebaseAuthStateChanges,
            firebaseAuthService.firebaseAuthIdTokenChanges,
            SignedInUidMapper,
        )
            .distinctUntilChanged()
            // stop() emits on restartSubject, so the same driver's listeners are attached afresh.
            .switchMap { uid -> restartSubject.map { uid } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ uid -> listen(uid.value) }, { errorPublishSubject.onNext(it) })
    }

    /**
     * Removes every listener; they are attached again at once for the signed-in driver, so each
     * document is read afresh.
     */
    fun stop() {
        // The listeners are removed at once under the lock; the restart emission then makes listen
        // attach them again, on the main thread, for the uid that was last emitted.
        synchronized(registrations) { removeListeners() }
        restartSubject.onNext(Unit)
    }

    /**
     * Holds the registrations lock so that stop cannot remove listeners while they are being
     * attached; the old listeners always go first, so at most one set is attached.
     */
    private fun listen(uid: String?) = synchronized(registrations) {
        removeListeners()
        // A null uid empties each driver subject and attaches nothing, and serviceStarted stays
        // false from removeListeners.
        if (uid == null) {
            driverBehaviorSubject.onNext(Nullable())
            driverStateBehaviorSubject.onNext(Nullable())
            driverFacialDataBehaviorSubject.onNext(Nullable())
            lotteryListBehaviorSubject.onNext(emptyList())
            driverNotFoundSubject.onNext(false)
            return
        }
        // driverNotFound is emitted before the driver, so a subscriber that reacts to the driver
        // already sees the matching flag.
        registrations += driverDocument(uid).listenAsObject(FirestoreDriver::class.java) { driver ->
            driverNotFoundSubject.onNext(driver.isNull)
            driverBehaviorSubject.onNext(driver)
        }
        registrations += stateDocument(uid).listenAsObject(FirestoreDriverState::class.java, driverStateBehaviorSubject::onNext)
        registrations += facialDataDocument(uid).listenAsObject(DriverFacialData::class.java, driverFacialDataBehaviorSubject::onNext)
        // Offers are the lotteries whose driver_ids array contains this uid; each snapshot
        // replaces the whole list, and on an error the last list stays in place.
        registrations += firestore.collection(LOTTERIES).whereArrayContains("driver_ids", uid).addSnapshotListener { snapshot, error ->
            if (error != null) return@addSnapshotListener errorPublishSubject.onNext(error)
            lotteryListBehaviorSubject.onNext(snapshot?.documents?.map { it.toObject(FirestoreLottery::class.java) } ?: emptyList())
        }
        // This is reached only after all four listeners are registered.
        serviceStartedSubject.onNext(true)
    }

    /**
     * Hands each snapshot of the document on as its object, empty while the document does not exist;
     * listener errors go to errorSubject.
     */
    private fun <T : Any> DocumentReference.listenAsObject(type: Class<T>, onValue: (Nullable<T>) -> Unit) =
        addSnapshotListener { snapshot, error ->
            if (error != null) return@addSnapshotListener errorPublishSubject.onNext(error)
            // A document that does not exist, or a null snapshot, becomes an empty Nullable
            // instead of an object.
            onValue(Nullable(snapshot?.takeIf { it.exists() }?.toObject(type)))
        }

    /**
     * Callers must hold the registrations lock; after this runs, serviceStarted reads false until
     * listen attaches the listeners again.
     */
    private fun removeListeners() {
        registrations.forEach { it.remove() }
        registrations.clear()
        serviceStartedSubject.onNext(false)
    }

    fun startLotteryDetailListener(lotteryId: String) {
        // Each call replaces the stored registration; snapshots go to lotteryDetailPublishSubject,
        // and a deleted lottery arrives as an empty Nullable.
        lotteryDetailRegistration = firestore.collection(LOTTERIES).document(lotteryId)
            .listenAsObject(FirestoreLottery::class.java, lotteryDetailPublishSubject::onNext)
    }

    fun stopLotteryDetailListener() {
        lotteryDetailRegistration?.remove()
        lotteryDetailRegistration = null
    }

    fun getBusinessNameForLottery(orderId: String): Task<DocumentSnapshot> =
        firestore.collection(ORDERS).document(orderId).get()

    fun setLotterySeen(lotteryId: String, driverId: String) {
        // A plain set replaces the seen document, so seen_at holds the device time of the latest
        // call.
        firestore.collection(LOTTERIES).document(lotteryId).collection(SEEN).document(driverId)
            .set(mapOf("driver_id" to driverId, "seen_at" to Timestamp.now()))
            .addOnSuccessListener(SetLotterySeenDone::invoke)
    }

    /**
     * Going online or offline is also reported to the reporting API; a report that cannot be sent
     * is kept on the device and sent later by OnlineOfflineReportWorker.
     */
    fun toggleDriverOnlineState(
        uid: String?,
        online: Boolean,
        lastMileId: String?,
        vehicle: String?,
        actingAs: Int,
        activeCapabilities: List<String>?,
    ) {
        val driverId = uid ?: return
        // A null uid writes and reports nothing. Merge keeps the state fields this call does not
        // name, such as location; this write and the REST report below run independently, so one
        // may succeed while the other fails.
        stateDocument(driverId).set(
            mapOf(
                "online" to online,
                "active_last_mile_id" to lastMileId,
                "active_vehicle" to vehicle,
                "acting_as" to actingAs,
                "active_capabilities" to activeCapabilities,
                "device" to FirestoreDevice.create(applicationContext).toMap(),
            ),
            SetOptions.merge()
        ).addOnFailureListener { errorPublishSubject.onNext(it) }
        restService.sendOnlineStateChange(driverId, online)
            .subscribe({}, OnlineOfflineReportErrorHandler(driverId, this, online))
    }

    fun writeOnlineOfflineReportToLocalDb(driverId: String, online: Boolean) {
        val report = OnlineOfflineReport().apply {
            this.driverId = driverId
            this.online = online
        }
        // The worker is enqueued only once the row is stored; a failed insert goes to
        // WriteReportErrorHandler.
        driverDatabase.onlineOfflineReportDao().insertAll(report)
            .subscribe({ OnlineOfflineReportWorker.enqueue(applicationContext) }, WriteReportErrorHandler)
    }

    fun toggleDriverActingAsState(driverId: String?, picup: Boolean) {
        // picup true writes acting_as 0 and false writes 1, which are the values Driver reads as
        // Picup driver and contractor.
        stateDocument(driverId ?: return).set(mapOf("acting_as" to if (picup) 0 else 1), SetOptions.merge())
            .addOnSuccessListener(ToggleDriverActingAsStateDone::invoke)
    }

    fun setDriverVehicle(driverId: String?, vehicle: String) {
        // The vehicle goes to both the driver document and the state document as two separate
        // writes; a null id writes neither.
        driverDocument(driverId ?: return).set(mapOf("active_vehicle" to vehicle), SetOptions.merge())
            .addOnSuccessListener(SetDriverVehicleDone::invoke)
        stateDocument(driverId).set(mapOf("active_vehicle" to vehicle), SetOptions.merge())
            .addOnSuccessListener(SetDriverVehicleSecondDone::invoke)
    }

    fun setDriverFacialData(driverId: String?, driverFacialData: DriverFacialData) {
        // Without merge, the whole facial data document is replaced.
        facialDataDocument(driverId ?: return).set(driverFacialData)
            .addOnSuccessListener(SetDriverFacialDataDone::invoke)
    }

    fun setDriverMessaging(driverId: String?, registrationId: String) {
        stateDocument(driverId ?: return).set(mapOf("registration_id" to registrationId), SetOptions.merge())
            .addOnSuccessListener(SetDriverMessagingDone::invoke)
    }

    fun setDriverAuth(driverId: String?, uniqueDeviceIdentifier: String) {
        stateDocument(driverId ?: return).set(mapOf("unique_device_identifier" to uniqueDeviceIdentifier), SetOptions.merge())
            .addOnSuccessListener(SetDriverAuthDone::invoke)
    }

    fun setLastMileAndRouteIds(driverId: String, lastMileId: String, routeNumber: String) {
        stateDocument(driverId).set(mapOf("active_last_mile_id" to lastMileId, "active_route_number" to routeNumber), SetOptions.merge())
    }

    fun updateDriverLocation(driverId: String, location: Location) {
        val latitude = location.latitude
        val longitude = location.longitude
        // Merge also applies inside the nested maps, so only the listed location and g fields
        // change; g stores the point and its geohash for geohash range queries.
        stateDocument(driverId).set(
            mapOf(
                "location" to mapOf(
                    "latitude" to latitude,
                    "longitude" to longitude,
                    "bearing" to location.bearing,
                    "accuracy" to location.accuracy,
                    "speed" to location.speed,
                    "mocked" to location.mocked,
                ),
                "g" to mapOf("geopoint" to GeoPoint(latitude, longitude), "geohash" to GeoHash(latitude, longitude).geoHashString),
                "last_location_update" to DateTimeUtils.getCurrentDateTime(),
            ),
            SetOptions.merge()
        ).addOnSuccessListener(UpdateDriverLocationSuccess(driverId)::invoke)
    }

    fun notifyDriverMockLocation(driverId: String, location: android.location.Location) {
        val mockLocationRef: DocumentReference = firestore.collection(DRIVER_MOCK_LOCATIONS).document(driverId)
        // The mock-location document is read first, and NotifyDriverMockLocation gets the snapshot
        // together with the driver, the location and the reference.
        mockLocationRef.get().addOnSuccessListener(NotifyDriverMockLocation(driverId, location, mockLocationRef)::invoke)
    }

    private fun driverDocument(uid: String) = firestore.collection(DRIVERS).document(uid)
    private fun stateDocument(uid: String) = firestore.collection(DRIVER_STATES).document(uid)
    private fun facialDataDocument(uid: String) = firestore.collection(DRIVER_FACIAL_DATA).document(uid)

    companion object {
        const val DRIVERS = "drivers"
        const val DRIVER_STATES = "driver-states"
        const val DRIVER_FACIAL_DATA = "driver-facial-data"
        const val DRIVER_MOCK_LOCATIONS = "driver-mock-locations"
        const val LOTTERIES = "lotteries"
        const val SEEN = "seen"
        const val ORDERS = "orders"
    }
}
