/*
 * Keeps one merged Driver snapshot for the signed-in driver and reacts to it. The init block
 * subscribes to the Firestore profile and state subjects. Each emission calls syncToDriver with
 * the last published Driver and the other subject's latest value. That call rebuilds the Driver,
 * copies key fields into the public vars, publishes the result on driverChangeSubject, and
 * triggers vehicle, messaging, chat, profile-photo and rating side effects. updateDriverLocation
 * relies on driverId, driverInstanceId and isSlotted from those syncs, and sends each fix to
 * Firestore, a local breadcrumb table and REST endpoints, each behind its own distance or time
 * throttle.
 */
package com.mirenix.driver.business.service.driver

import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mirenix.driver.business.factory.lastmile.configuration.Configuration
import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.business.service.AuthService
import com.mirenix.driver.business.service.FirebaseConfigService
import com.mirenix.driver.business.service.FirestoreService
import com.mirenix.driver.business.service.LastMileService
import com.mirenix.driver.business.service.LocationService
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.data.command.response.BillingDriverStatementResponse
import com.mirenix.driver.data.command.response.BillingNotFinalizedTransactionsResponse
import com.mirenix.driver.data.command.response.DriverRating
import com.mirenix.driver.data.command.response.DriverStatementResponse
import com.mirenix.driver.data.command.response.EngagementDetailsResponseV2
import com.mirenix.driver.data.command.response.StatementFinancialResponseV3
import com.mirenix.driver.data.db.PicupDriverDatabase
import com.mirenix.driver.data.db.entity.LocationBreadcrumbEntity
import com.mirenix.driver.data.model.DriverFacialData
import com.mirenix.driver.data.model.DriverProflePhotoUrlStash
import com.mirenix.driver.data.model.firestore.FirestoreDriver
import com.mirenix.driver.data.model.firestore.FirestoreDriverState
import com.mirenix.driver.freshworks.FreshChatService
import com.mirenix.driver.stash.Stash
import com.mirenix.driver.utils.DateTimeUtils
import com.mirenix.driver.utils.FlavorUtils
import com.mirenix.driver.utils.IdentityUtils
import com.mirenix.driver.utils.MoshiKotlinObjectSerializer
import com.mirenix.driver.utils.Nullable
import com.mirenix.driver.utils.subscribeIgnoringErrors
import com.mirenix.driver.utils.suppressDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class DriverService(private val restService: RestService, private val firestoreService: FirestoreService, private val driverDatabase: PicupDriverDatabase, private val firebaseConfigService: FirebaseConfigService, private val stash: Stash, private val freshChatService: FreshChatService, private val authService: AuthService, private val lastMileService: LastMileService, private val locationService: LocationService) {
    /**
     * Holds the latest merged Driver. An empty Nullable is emitted on sign-out, and also by
     * syncToDriver when all three of its inputs are null.
     */
    private val driverChangeSubject: BehaviorSubject<Nullable<Driver>> = BehaviorSubject.create()
    /**
     * distinctUntilChanged relies on Driver's equals, so a sync that rebuilds an identical
     * snapshot does not reach subscribers again.
     */
    val driverChange: Observable<Nullable<Driver>>
        get() = driverChangeSubject.hide().distinctUntilChanged()
    /**
     * These vars are overwritten from the merged Driver on every sync, and become null when the
     * merged driver is null. Most methods here read driverId rather than the subject.
     */
    var driverId: String? = null
    var driverInstanceId: String? = null
    var driverRegId: String? = null
    var driverName: String? = null
    var isOnline: Boolean? = null
    var driverFacialData: DriverFacialData? = null
    var facialValidated = false
    /**
     * Set while a profile URL upload is in flight, so that syncToDriver does not start a second
     * upload of the stashed URL.
     */
    private var updatingProfileUrl = false
    /**
     * The init block sets this to true after its subscriptions are made. Each later sync replaces
     * it with the state's IsDriverSlotted, or false when there is no driver.
     */
    private var isSlotted = false

    val configurations: Observable<Configuration> = lastMileService.configurations

    /**
     * True only when a facial data count is known and reaches the remote-config threshold. For
     * example, a count of 3 against a threshold of 3 gives true, and null facial data gives false.
     */
    val facialDataRegistered: Boolean
        get() = (driverFacialData?.facialDataCount != null
                && driverFacialData!!.facialDataCount >= firebaseConfigService.facialRegisterCount)
    val facialLastAttempt: Timestamp?
        get() = driverFacialData?.lastFailedAttempt

    /**
     * Only the subject is emptied; driverId, driverName and the other mirrored vars keep their
     * last values until the next sync.
     */
    fun clearDriverBehaviorSubject() {
        driverChangeSubject.onNext(Nullable())
    }

    /**
     * Chooses one of seven branches by which inputs are non-null; Firestore values that are
     * present override the matching fields, and the rest come from inDriver. Every branch that
     * knows a role keeps actingAs consistent with it: role 0 with acting 1 becomes 0, role 1 with
     * acting 0 becomes 1, and anything else passes through. For example, role 1 with a state
     * acting_as of 0 yields 1. When all three inputs are null, no branch matches and an empty
     * Nullable is published.
     */
    private fun syncToDriver(inDriver: Driver?,
                             firestoreDriver: FirestoreDriver?,
                             firestoreState: FirestoreDriverState?) {
        var driver: Driver? = null
        // Only the local driver is known, so it is re-normalized against its own role and nothing
        // else changes.
        if (inDriver != null && firestoreDriver == null && firestoreState == null) {
            driver = inDriver.copy(
                    actingAs = when {
                        (inDriver.role == 0 && inDriver.actingAs == 1) -> 0
                        (inDriver.role == 1 && inDriver.actingAs == 0) -> 1
                        else -> inDriver.actingAs
                    }
            )
        } else if (inDriver != null && firestoreDriver != null && firestoreState == null) {
            // Profile update only: identity, bank, profile and capability fields come from
            // Firestore, while online, registration, device id and slot are kept from inDriver.
            // actingAs is checked against the new role.
            driver = inDriver.copy(
                    id = firestoreDriver.id,
                    email = firestoreDriver.email,
                    name = firestoreDriver.name,
                    phone = firestoreDriver.phone,
                    isActivated = firestoreDriver.is_activated,
                    actingAs = when {
                        (firestoreDriver.role == 0 && inDriver.actingAs == 1) -> 0
                        (firestoreDriver.role == 1 && inDriver.actingAs == 0) -> 1
                        else -> inDriver.actingAs
                    },
                    role = firestoreDriver.role,
                    activeVehicle = firestoreDriver.active_vehicle,
                    businessIds = firestoreDriver.business_ids,
                    accountNumber = firestoreDriver.account_number,
                    branchCode = firestoreDriver.branch_code,
                    profileUrl = firestoreDriver.profile_url,
                    canSeeEarnings = firestoreDriver.can_see_earnings,
                    city = firestoreDriver.city,
                    suburb = firestoreDriver.suburb,
                    capabilities = firestoreDriver.capabilities,
            )
        } else if (inDriver != null && firestoreDriver == null && firestoreState != null) {
            // State update only: online, registration, device id and slot come from the state, and
            // acting_as is normalized against the role already held locally.
            driver = inDriver.copy(
                    isOnline = firestoreState.online,
                    actingAs = when {
                        (inDriver.role == 0 && firestoreState.acting_as == 1) -> 0
                        (inDriver.role == 1 && firestoreState.acting_as == 0) -> 1
                        else -> firestoreState.acting_as
                    },
                    registrationId = firestoreState.registration_id,
                    uniqueDeviceIdentifier = firestoreState.unique_device_identifier,
                    isSlotted = firestoreState.IsDriverSlotted,
            )
        } else if (inDriver != null && firestoreDriver != null && firestoreState != null) {
            // Both Firestore documents are present, so every mapped field is taken from them and
            // inDriver contributes only unmapped fields.
            driver = inDriver.copy(
                    id = firestoreDriver.id,
                    email = firestoreDriver.email,
                    name = firestoreDriver.name,
                    phone = firestoreDriver.phone,
                    isActivated = firestoreDriver.is_activated,
                    isOnline = firestoreState.online,
                    actingAs = when {
                        (firestoreDriver.role == 0 && firestoreState.acting_as == 1) -> 0
                        (firestoreDriver.role == 1 && firestoreState.acting_as == 0) -> 1
                        else -> firestoreState.acting_as
                    },
                    role = firestoreDriver.role,
                    registrationId = firestoreState.registration_id,
                    activeVehicle = firestoreDriver.active_vehicle,
                    businessIds = firestoreDriver.business_ids,
                    accountNumber = firestoreDriver.account_number,
                    branchCode = firestoreDriver.branch_code,
                    profileUrl = firestoreDriver.profile_url,
                    uniqueDeviceIdentifier = firestoreState.unique_device_identifier,
                    canSeeEarnings = firestoreDriver.can_see_earnings,
                    city = firestoreDriver.city,
                    suburb = firestoreDriver.suburb,
                    capabilities = firestoreDriver.capabilities,
                    isSlotted = firestoreState.IsDriverSlotted
            )
        } else if (inDriver == null && firestoreDriver != null && firestoreState == null) {
            // With no prior driver and no state, actingAs is derived from the role alone: role 1
            // gives 1, and any other role gives 0.
            driver = Driver(
                    id = firestoreDriver.id,
                    email = firestoreDriver.email,
                    name = firestoreDriver.name,
                    phone = firestoreDriver.phone,
                    isActivated = firestoreDriver.is_activated,
                    actingAs = if (firestoreDriver.role == 1) 1 else 0,
                    role = firestoreDriver.role,
                    activeVehicle = firestoreDriver.active_vehicle,
                    businessIds = firestoreDriver.business_ids,
                    accountNumber = firestoreDriver.account_number,
                    branchCode = firestoreDriver.branch_code,
                    profileUrl = firestoreDriver.profile_url,
                    canSeeEarnings = firestoreDriver.can_see_earnings,
                    city = firestoreDriver.city,
                    suburb = firestoreDriver.suburb,
                    capabilities = firestoreDriver.capabilities
            )
        } else if (inDriver == null && firestoreDriver == null && firestoreState != null) {
            // No role is known here, so acting_as is taken as sent, without normalization.
            driver = Driver(isOnline = firestoreState.online,
                    actingAs = firestoreState.acting_as,
                    registrationId = firestoreState.registration_id,
                    uniqueDeviceIdentifier = firestoreState.unique_device_identifier,
                    isSlotted = firestoreState.IsDriverSlotted
                    )
        } else if (inDriver == null && firestoreDriver != null && firestoreState != null) {
            // Same field mapping as the both-present branch, but built fresh because no local
            // driver exists yet.
            driver = Driver(
                    id = firestoreDriver.id,
                    email = firestoreDriver.email,
                    name = firestoreDriver.name,
                    phone = firestoreDriver.phone,
                    isActivated = firestoreDriver.is_activated,
                    isOnline = firestoreState.online,
                    actingAs = when {
                        (firestoreDriver.role == 0 && firestoreState.acting_as == 1) -> 0
                        (firestoreDriver.role == 1 && firestoreState.acting_as == 0) -> 1
                        else -> firestoreState.acting_as
                    },
                    role = firestoreDriver.role,
                    registrationId = firestoreState.registration_id,
                    activeVehicle = firestoreDriver.active_vehicle,
                    businessIds = firestoreDriver.business_ids,
                    accountNumber = firestoreDriver.account_number,
                    branchCode = firestoreDriver.branch_code,
                    profileUrl = firestoreDriver.profile_url,
                    uniqueDeviceIdentifier = firestoreState.unique_device_identifier,
                    canSeeEarnings = firestoreDriver.can_see_earnings,
                    city = firestoreDriver.city,
                    suburb = firestoreDriver.suburb,
                    capabilities = firestoreDriver.capabilities,
                    isSlotted = firestoreState.IsDriverSlotted,
                    )
        }

        //Do some basic Sync ups
        driverId = driver?.id
        // A null driver nulls all of these.
        driverName = driver?.name
        driverInstanceId = driver?.uniqueDeviceIdentifier
        driverRegId = driver?.registrationId
        isOnline = driver?.isOnline
        // The slot flag falls back to false when there is no driver or no slot value.
        isSlotted = driver?.isSlotted ?: false
        // Writes the vehicle to Firestore only when it differs from the previous local driver's
        // vehicle and both the vehicle and driverId are known. For example, a change from "A" to
        // "B" calls updateVehicle("B"), while a change to null is skipped.
        if (inDriver?.activeVehicle != driver?.activeVehicle &&
                driver?.activeVehicle != null && driverId != null
        ) {
            updateVehicle(driver.activeVehicle)
        }
        // Published after the vars above are set, so a subscriber that reads driverId during the
        // emission sees the new value. Right after this, the FCM token is registered when it
        // differs from the driver's registrationId.
        driverChangeSubject.onNext(Nullable(driver))

        //Do things with driver
        if (driver != null && IdentityUtils.hasToken() && driver.registrationId != IdentityUtils.fcmToken) registerForMessaging(IdentityUtils.fcmToken!!, driver.registrationId)
        // The chat flag must be exactly true; a null flag counts as disabled.
        if (driver != null && FlavorUtils.chatFeature.enabled == true) freshChatService.setDriverInformation(driver)  // Passing driver info to fresh chat

        //Check if profile Url needs to be uploaded
        val profileUrlForUpdateOnLogin = profileUrlForUpdateOnLogin
        // A stashed photo URL is uploaded only when it was saved for this same driverId and no
        // upload is running. A stash saved for another id is ignored and left in place.
        if (driverId != null &&
                (profileUrlForUpdateOnLogin?.driverId
                        ?: null) == driverId && !updatingProfileUrl)
            // A successful upload clears the stash, which stops later syncs from retrying it.
            updateProfilePhotoUrl(profileUrlForUpdateOnLogin!!.url)

        //Get Ratings for Driver
        fetchDriverRating()
    }

    /**
     * Needs both a driverId and a configured rating offset. The offset is converted with toInt,
     * and zero or negative values skip the fetch; otherwise the value from DateTimeUtils.getOffSet
     * is passed as the fromDate string.
     */
    private fun fetchDriverRating() {
        driverId?.let {
            firebaseConfigService.driverRatingOffset?.let { offset ->
                val intValue = offset.toInt()
                if (intValue > 0) {
                    val offSet = DateTimeUtils.getOffSet(intValue)
                    getRating(driverId!!, offSet.toString())
                }
            }
        }
    }

    /**
     * A failed rating request publishes an empty Nullable, so observers drop any rating they were
     * showing.
     */
    val driverRatingBehaviourSubject: BehaviorSubject<Nullable<DriverRating>> = BehaviorSubject.create()

    private fun getRating(driverId: String, fromDate: String) {
        restService.getRating(driverId = driverId, fromDate = fromDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    driverRatingBehaviourSubject.onNext(Nullable(it))
                }, {
                    driverRatingBehaviourSubject.onNext(Nullable(null))
                })
    }

    private var isPlusDriver = false

    fun updateIsPlusDriver(isPlus: Boolean) {
        this.isPlusDriver = isPlus
    }

    /**
     * The uid prefers driverId and falls back to the snapshot's id. actingAs is normalized against
     * role as in syncToDriver. With no snapshot, actingAs is 0 and the vehicle is null.
     */
    fun toggleDriverOnline(online: Boolean, activeCapabilities: List<String>? = null) {
        val driver = driverChangeSubject.value?.value
        val uid = driverId ?: driver?.id
        val lastMileId = lastMileService.lastMileId
        val vehicle = driver?.activeVehicle
        val actingAs = when {
            driver?.role == 0 && driver?.actingAs == 1 -> 0
            driver?.role == 1 && driver?.actingAs == 0 -> 1
            driver != null -> driver.actingAs
            else -> 0
        }
        // activeCapabilities defaults to null when the caller passes none.
        firestoreService.toggleDriverOnlineState(uid, online, lastMileId, vehicle, actingAs, activeCapabilities)
    }

    fun toggleDriverActingAs(picup: Boolean) {
        firestoreService.toggleDriverActingAsState(driverId = driverId, picup = picup)
    }

    private fun updateVehicle(vehicle: String) {
        firestoreService.setDriverVehicle(driverId, vehicle)
    }

    /**
     * The stash is keyed by driverId, and syncToDriver uploads it on a later sync for that same
     * driver.
     */
    fun saveProfileUrlForUpdateOnLogin(driverId: String,
                                       profilePhotoUrl: String?) {
        stash.storage.putObject(PHOTO_URL_STASH,
                DriverProflePhotoUrlStash(driverId, profilePhotoUrl),
                serializer)
    }

    /**
     * Read from storage on every access; null when nothing has been saved.
     */
    private val profileUrlForUpdateOnLogin: DriverProflePhotoUrlStash?
        get() = stash.storage.getObject(PHOTO_URL_STASH, null, serializer)

    private fun clearProfileUrl() {
        stash.storage.del(PHOTO_URL_STASH)
    }

    /**
     * With no driverId, the error is reported through restService and no request is made. A failed
     * upload only resets the flag and keeps the stash, so a later sync for the same driver tries
     * again.
     */
    fun updateProfilePhotoUrl(profilePhotoUrl: String?) {
        if (driverId == null) {
            restService.onExternalError(Pair("Driver Id not found. Please login again.", false))
            return
        }
        // Set before the request starts, so any sync arriving during the request skips its own
        // upload.
        updatingProfileUrl = true
        restService.updateProfileUrl(driverId!!, profilePhotoUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updatingProfileUrl = false
                    clearProfileUrl()
                }) { updatingProfileUrl = false }
    }

    fun updateDriverFacialData(driverFacialData: DriverFacialData) {
        firestoreService.setDriverFacialData(driverId, driverFacialData)
    }

    /**
     * Time of the last off-trip Firestore location write. It stays null until the first off-trip
     * update, so that update is always written.
     */
    private var driverStatesLocationLastUpdatedEpochTimeMillis: Long? = null
    private var lastAccManLocationSend: Long? = null // Time of the last ACCME location send; sends within a minute of it are skipped

    /**
     * Each fix can go to up to four places: Firestore, the breadcrumb table, the on-trip REST
     * endpoint and the slotted-driver endpoint. Each has its own rule for when it sends.
     */
    fun updateDriverLocation(location: Location) {
        // Nothing is sent unless IdentityUtils confirms the app is authenticated for
        // driverInstanceId.
        if (!IdentityUtils.isAppAuthedForDriver(driverInstanceId)) {
            Log.w("Location", "Current driver not the active account user :(")
            return
        }

        // Measured from the saved anchor location, and null when no anchor exists yet.
        val locationDelta: Float? = locationService.secondLastKnownLocation
                ?.distanceTo(location)   // Check that delta distance has been met

        val onTripDeltaDistanceMeters = firebaseConfigService.onTripDisplacement
        val offTripDeltaDistanceMeters = firebaseConfigService.offTripDisplacement

        // Blocks the calling thread until the last-mile check answers.
        val isOnTrip: Boolean = lastMileService.isLastMileActive().blockingGet()
        // No anchor always satisfies the check. Otherwise the distance is compared with the
        // on-trip or off-trip threshold; for example, a threshold of 20 with a delta of 15 is not
        // satisfied.
        val isDeltaSatisfied = when {
            locationDelta == null -> true
            isOnTrip -> locationDelta >= onTripDeltaDistanceMeters
            else -> locationDelta >= offTripDeltaDistanceMeters

        }

        if (isDeltaSatisfied)
            // The anchor moves only when the threshold is met, so small moves are measured against
            // the same point. Two 15-unit steps in one direction give 30 from the anchor, which
            // passes a threshold of 20.
            locationService.secondLastKnownLocation = location // Save the last known location

        // Without a driverId the method returns here, after the anchor update. A blank id throws
        // IllegalArgumentException.
        val driverId = this.driverId ?: return
        require(driverId.isNotBlank())

        if (isOnTrip) {
            Log.i("Location", "On-trip location update!")
            if (isDeltaSatisfied) firestoreService.updateDriverLocation(driverId, location)
            else Log.w("Location", "On-trip distance delta not satisfied :(")
            // A missing or blank route number throws. The breadcrumb is saved on every on-trip
            // update, even when the distance check fails.
            val routeNumber = lastMileService.routeNumber ?: throw IllegalArgumentException("Required value was null.")
            require(routeNumber.isNotBlank())
            saveLocationBreadCrumb(location, routeNumber, driverId)
            // The REST on-trip send happens only when the distance check passes; errors are only
            // logged.
            if (isDeltaSatisfied) {
                Log.i("Location", "On-trip distance delta satisfied!")
                restService.sendDriverLocation(driverId = driverId, routeNumber = routeNumber, location = location)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({}, {
                            Log.w("Location", "Could not send on-trip location update.", it)
                        })
            } else
                Log.i("Location", "On-trip distance delta not satisfied :(")
        } else {
            Log.i("Location", "Off-trip location update!")
            // The first off-trip update is written at once and starts the interval timer.
            if (driverStatesLocationLastUpdatedEpochTimeMillis == null) {
                driverStatesLocationLastUpdatedEpochTimeMillis = Date().time
                firestoreService.updateDriverLocation(driverId, location)
            } else {// Then check time
                val time = Date()
                val diff = time.time - driverStatesLocationLastUpdatedEpochTimeMillis!!
                val offTripIntervalMillis = firebaseConfigService.offTripInterval
                // diff > 0 rejects a clock that moved backwards. With a 60000 ms interval, a diff
                // of 45000 skips the write, while 61000 writes and resets the timer.
                val timeCheck = diff > 0L && diff > offTripIntervalMillis
                if (timeCheck) {
                    Log.i("Location", "Passed interval minutes test!")
                    driverStatesLocationLastUpdatedEpochTimeMillis = time.time
                    firestoreService.updateDriverLocation(driverId, location)
                } else {
                    Log.w("Location", "Failed interval minutes test!")
                }
            }
        }

        // This block runs after both the on-trip and off-trip paths, whatever the distance or
        // interval results were.
        if (isSlotted) {
            val lastLocationSendTime = lastAccManLocationSend
            // Don't send update if we last sent < 60sec ago successfully
            val thresholdMillis = 60_000L
            // For example, a last send 30 seconds ago skips this update.
            if (lastLocationSendTime != null && System.currentTimeMillis() - lastLocationSendTime < thresholdMillis) {
                Log.i("Location", "Not sending ACCME location - too frequent.")
                return
            }

            // Assume success until marked as false.
            lastAccManLocationSend = System.currentTimeMillis()

            Log.i("Location", "Driver slotted, sending ACCME location now.")
            // Both callbacks run on an io thread, so lastAccManLocationSend is written from a
            // background thread.
            sendSlottedDriverLocation(driverId, isOnTrip, location).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe({
                Log.i("Location", "ACCME location SENT.")
            }, { error ->
                Log.e("Location", "Error sending ACCME location.", error)
                lastAccManLocationSend = null
            }
            )
        } else {
            Log.w("Location", "Failed to send ACCME location, driver not slotted!")
        }

    }

    /**
     * Insert errors are logged and recorded to Crashlytics and are never passed back to
     * updateDriverLocation.
     */
    private fun saveLocationBreadCrumb(location: Location, routeNumber: String, driverId: String) {
        driverDatabase.locationBreadcrumbsDao()
                .insertAll(LocationBreadcrumbEntity.fromLocation(location, driverId, routeNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    Log.i("Location", "Saved location breadcrumb :)")
                }, {
                    Log.e("Location", "Error saving location breadcrumb!", it)
                    FirebaseCrashlytics.getInstance().recordException(Throwable("Error saving location breadcrumb!", it))
                })
    }

    /**
     * Returns the Completable without subscribing; the caller chooses the schedulers and handles
     * errors.
     */
    private fun sendSlottedDriverLocation(driverId: String, isOnActiveRoute: Boolean, location: Location): Completable {
        return restService.sendSlottedDriverLocation(
                driverId = driverId,
                locationLat = location.latitude,
                locationLng = location.longitude,
                isOnActiveRoute = isOnActiveRoute)
    }

    /**
     * Writes the token only when the app is authenticated for driverInstanceId, the token differs
     * from driverRegId, and driverId is neither null nor empty.
     */
    private fun registerForMessaging(fcmToken: String, driverRegId: String?) {
        if (IdentityUtils.isAppAuthedForDriver(driverInstanceId) &&
                driverRegId != fcmToken &&
                driverId != null &&
                driverId != "") firestoreService.setDriverMessaging(driverId, fcmToken)
    }

    /**
     * Runs on Dispatchers.Default, and blockingGet holds one of its threads until the instance id
     * arrives. A Firestore write happens only when the new id differs from driverInstanceId.
     */
    suspend fun authApp2(){
        withContext(Dispatchers.Default) {
            // Fetch the new instanceId (but don't reset)
            val newInstanceID = IdentityUtils.firebaseInstanceId.blockingGet()

            // Check if we've changed
            if(driverInstanceId != newInstanceID) {
                // Update Firestore
                firestoreService.setDriverAuth(driverId, newInstanceID)
            }
        }
    }

    /**
     * Writes the instance id only when the app is not already authenticated for driverInstanceId,
     * with null treated as an empty string, and IdentityUtils.instanceID is non-null.
     */
    fun authApp() {
        if (!IdentityUtils.isAppAuthedForDriver(driverInstanceId ?:""))  // Check if authed already
            if (IdentityUtils.instanceID != null) firestoreService.setDriverAuth(driverId, IdentityUtils.instanceID!!)
    }

    /**
     * A token that arrives before any driver is known is ignored here.
     */
    fun registerForMessagingOnNewToken(fcmToken: String) {
        if (driverId != null) registerForMessaging(fcmToken, driverRegId)  // Register for a new token
    }

    /**
     * With no driverId, this returns an error Single rather than throwing; getBillingStatement,
     * getNotFinalizedTransactions and getFinancialsStatement follow the same rule.
     */
    fun getStatement(startDate: String, endDate: String): Single<DriverStatementResponse> {
        return if (driverId == null) Single.error(RuntimeException("Driver Id not found. Please login again."))
        else restService.getStatement(driverId!!, startDate, endDate)
    }

    fun getBillingStatement(startDate: String, endDate: String): Single<List<BillingDriverStatementResponse>> {
        return if (driverId == null) Single.error(RuntimeException("Driver Id not found. Please login again."))
        else restService.getBillingStatement(driverId!!, startDate, endDate)
    }

    fun getNotFinalizedTransactions(): Single<BillingNotFinalizedTransactionsResponse> {
        return if (driverId == null) Single.error(RuntimeException("Driver Id not found. Please login again."))
        else restService.getNotFinalizedTransactions(driverId!!)
    }

    /**
     * Also needs the driver's name from the current snapshot; a missing name returns the same
     * error. The PDF template comes from remote config.
     */
    fun getStatementPDF(startDate: String, endDate: String): Single<ResponseBody> {
        val driver = driverChangeSubject.value?.value
        return if (driverId == null || driver?.name == null) Single.error(RuntimeException("Driver Id not found. Please login again."))
        else restService.getStatementPDF(driverId!!, driver.name, startDate, endDate, firebaseConfigService.getStatementPdfTemplate())
    }

    /**
     * Unlike the methods around it, a null driverId throws NullPointerException at call time.
     */
    fun getStatementPdf(startDate: String, endDate: String): Single<ResponseBody> =
            restService.downloadStatementPdf(startDate, endDate, driverId!!)

    /**
     * Needs no driverId; the engagement id alone selects the record.
     */
    fun getFinancialsEarningsDetail(id: Int): Single<EngagementDetailsResponseV2> =
            restService.getFinancialsEarningsDetail(id)

    fun getFinancialsStatement(startDate: String, endDate: String): Single<StatementFinancialResponseV3> {
        return if (driverId == null) Single.error(RuntimeException("Driver Id not found. Please login again."))
        else restService.getFinancialsStatement(driverId!!, startDate, endDate)
    }

    /**
     * The two Firestore subjects are merged symmetrically: whichever emits is combined with the
     * other's current value and with the last published Driver.
     */
    init {
        firestoreService.driverStateBehaviorSubject.subscribe({ firestoreDriverState ->
            val driver = firestoreService.driverBehaviorSubject.value?.value
            syncToDriver(driverChangeSubject.value?.value, driver, firestoreDriverState.value)
        }) { throwable -> Log.d("driverBehaviorSubjects1", throwable.message ?: "Error In State behavior") }

        firestoreService.driverBehaviorSubject.subscribe({ firestoreDriver ->
            val firestoreDriverState = firestoreService.driverStateBehaviorSubject.value?.value
            syncToDriver(driverChangeSubject.value?.value, firestoreDriver.value, firestoreDriverState)
        }) { throwable -> Log.d("driverBehaviorSubjects2", throwable.message ?: "Error In Driver behavior") }

        // Facial data is stored as received; a null value clears it, which makes
        // facialDataRegistered false.
        firestoreService.driverFacialDataBehaviorSubject.subscribe({ driverFacialData -> this.driverFacialData = driverFacialData.value }) { throwable -> Log.d("facialBehaviorSubject", throwable.message ?: "Error In Driver FacialData") }
        // Each sign-in fetches the rating again.
        authService.firebaseAuthStateChanges
                .filter { firebaseAuth -> firebaseAuth.currentUser != null }
                .subscribe { fetchDriverRating() }
                .suppressDisposable()
        authService.firebaseAuthStateChanges
                .filter { firebaseAuth -> firebaseAuth.currentUser == null }
                .subscribe {
                    // Runs before the subject is cleared, so toggleDriverOnline can still read the
                    // driver's role, vehicle and id.
                    toggleDriverOnline(false)
                    clearDriverBehaviorSubject()
                }
                .suppressDisposable()
        // Observe changes to the driver.
        val driverObservable: Observable<Driver> = driverChange.filter(Nullable<Driver>::isNotNull).map { it.requireValue }

        // Observe changes to the Firebase auth ID token.
        val firebaseAuthTokenObservable: Observable<String> = authService.firebaseAuthIdTokenChanges
                .filter(Nullable<String>::isNotNull)
                .map { it.requireValue }

        // Observe all changes to the driver and Firebase auth token.
        val driverFirebaseTokenObservable: Observable<Pair<Driver, String>> = Observable
                .combineLatest(driverObservable, firebaseAuthTokenObservable) { d, f -> d to f }

        // Refresh the local FCM token whenever either observable emits.
        driverFirebaseTokenObservable.subscribeIgnoringErrors { IdentityUtils.refreshFCMTokenLocally(this) }.suppressDisposable()

        // Mock locations are reported to Firestore only while a driverId is known.
        locationService.mockLocationFound.subscribe { location->
          val driverId = this@DriverService.driverId ?: return@subscribe
          firestoreService.notifyDriverMockLocation(driverId, location)
        }.suppressDisposable()

        // Each distinct snapshot, including an empty one on sign-out, is passed to
        // lastMileService, which receives null when there is no driver.
        driverChange.distinctUntilChanged().subscribe {
            lastMileService.setDriver(it.value)
        }.suppressDisposable()

        // Runs after the subscriptions above, so it replaces any value that a synchronous first
        // emission has already set.
        isSlotted = true
    }
    companion object {
        /**
         * Storage key for the pending profile photo URL used by saveProfileUrlForUpdateOnLogin.
         */
        const val PHOTO_URL_STASH = "driver_photo_url"

        /**
         * Shared by the save and read paths, so both use the same encoding of
         * DriverProflePhotoUrlStash.
         */
        val serializer = MoshiKotlinObjectSerializer<DriverProflePhotoUrlStash>(DriverProflePhotoUrlStash::class.java)
    }

}
