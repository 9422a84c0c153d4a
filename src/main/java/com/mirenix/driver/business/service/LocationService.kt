/*
 * Tracks the device location through the fused location provider, which delivers each fix as an
 * intent to LocationUpdateIntentService. That service then calls back into isLocationPlausible,
 * notifyMockLocationsInUse or clearMockDialog, and updateLocation, in that order. The class keeps
 * the last two fixes, persists the newest one in the stash, and replays it to locationChanged
 * subscribers. Mock detection relies on lastMockLocation and numGoodReadings, which persist
 * between calls. enableTracking and disableTracking turn requests on and off, and signing out
 * disables tracking.
 */
package com.mirenix.driver.business.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.util.Log

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.mirenix.driver.performance.GPSWarmupTracer
import com.mirenix.driver.stash.Stash
import com.mirenix.driver.utils.LocationUtils
import com.mirenix.driver.utils.isFromMockProviderCompat
import com.mirenix.driver.utils.suppressDisposable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.time.Duration

import com.mirenix.driver.business.factory.location.Location as PicupLocation

class LocationService
constructor(
    private val stash: Stash,
    private val appContext: Context,
    private val configService: FirebaseConfigService,
    private val traceManager: GPSWarmupTracer,
    private val authService: AuthService
) {
    // Guards enableTracking and disableTracking, so repeated calls in the same state do nothing.
    private var enabled: Boolean = false

    private var onActiveTrip: Boolean = false

    // The most recent reading flagged as mock, kept until 20 consecutive non-mock readings arrive.
    private var lastMockLocation: Location? = null

    private var numGoodReadings = 0

    private val mockLocationFoundSubject: PublishSubject<Location> = PublishSubject.create()

    val mockLocationFound: Observable<Location> = mockLocationFoundSubject.hide()

    // Seeded from the stash, so a fix stored in an earlier run is available immediately; only
    // updateLocation changes it.
    var lastKnownLocation: PicupLocation? = LocationUtils.getLastKnownLocation(stash)
        private set

    // Holds the previous lastKnownLocation after each update, and is cleared whenever tracking is
    // (re)enabled off a trip.
    var secondLastKnownLocation: PicupLocation? = null

    val isEnabled get() = enabled

    private val locationManager by lazy {
        appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    // Request code 0 and the same target intent yield the same PendingIntent on every use, so the
    // removal calls match the registration; on S and later it is mutable so the location client
    // can attach its result extras.
    private val locationIntent by lazy {
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
          PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else
          PendingIntent.FLAG_UPDATE_CURRENT

        PendingIntent.getService(
            appContext,
            0,
            Intent(appContext, LocationUpdateIntentService::class.java),
            flags
        )
    }

    // Assigned in init once lastKnownLocation has been read.
    private val locationChangedSubject: BehaviorSubject<PicupLocation>
    val locationChanged: Observable<PicupLocation>
        get() = locationChangedSubject.hide()

    private val playFusedClient by lazy {
        LocationServices.getFusedLocationProviderClient(appContext)
    }

    init {
        // If signed out, disable location
        authService.firebaseAuthStateChanges.filter { it.currentUser == null }.subscribe {
            disableTracking()
        }.suppressDisposable()

        // createDefault makes each new subscriber receive the stored fix at once, instead of
        // waiting for the first live update.
        locationChangedSubject = lastKnownLocation?.let {
            // For downstream subscribers, use a cached location
            BehaviorSubject.createDefault(it)
        } ?: BehaviorSubject.create()
    }

    @SuppressLint("MissingPermission")
    private fun startLocationTracking(onActiveTrip: Boolean) {
        // Stopped by LocationUpdateIntentService when a location is delivered.
        traceManager.startTrace("playFusedProviderWarmUp")

        // Requests high-accuracy fixes every second with no expiry, waiting for an accurate first
        // fix; results start LocationUpdateIntentService rather than a callback.
        playFusedClient.requestLocationUpdates(
            LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY,
                Duration.ofSeconds(1).toMillis()
            ).setDurationMillis(Long.MAX_VALUE)
                .setWaitForAccurateLocation(true)
                .build(),
            locationIntent
        )
    }

    // Called for every delivered fix, mock or not: shifts the old fix into
    // secondLastKnownLocation, persists the new one and emits it.
    fun updateLocation(newLocation: Location) {
        Log.i(LOCATION_LOG_TAG, "updateLocation - location plausible - $newLocation")
        secondLastKnownLocation = lastKnownLocation

        val location = PicupLocation.fromAndroidLocation(newLocation)
        lastKnownLocation = location
        LocationUtils.putLastKnownLocation(stash, location)
        locationChangedSubject.onNext(location)
    }

    // Returns early only if already enabled in the same trip mode; for example, enabled off-trip
    // then called with true restarts the request.
    fun enableTracking(onActiveTrip: Boolean) {
        val managerChanged = this.onActiveTrip != onActiveTrip
        if (enabled && !managerChanged) return

        if (enabled) {
            locationManager.removeUpdates(locationIntent)
        }

        enabled = true
        this.onActiveTrip = onActiveTrip
        secondLastKnownLocation = if (onActiveTrip) secondLastKnownLocation else null
        startLocationTracking(onActiveTrip)
    }

    // Does nothing unless enabled; otherwise it stops the fused updates and the delivery service.
    fun disableTracking() {
        if (!enabled) return

        enabled = false
        playFusedClient.removeLocationUpdates(locationIntent)
        appContext.stopService(Intent(appContext, LocationUpdateIntentService::class.java))
    }

    // Example: a mock reading sets lastMockLocation and returns false (distance 0); a real fix 500
    // m away returns false, while one 1500 m away returns true; after 20 good readings the mock
    // point is forgotten.
    fun isLocationPlausible(location: Location?): Boolean {
        if (location == null) {
            return false // if the location is null, ignore it
        }

        if (location.isFromMockProviderCompat) {
            lastMockLocation = location // update the suspected mock location
            numGoodReadings = 0
        } else {
            // only forget the last mock location after some number of non-mock
            // readings, to avoid showing the overlay from stray/incorrect mock readings
            numGoodReadings = minOf(numGoodReadings + 1, 1_000_000)
        }
        // Checked after the increment, so the 20th consecutive good reading already clears the
        // mock point.
        if (numGoodReadings >= 20) {
            lastMockLocation = null
        }

        if (lastMockLocation == null)
            return true

        // if an FLP update is > 1000m away from the last mock location, assume it's
        // valid and ignore the last mock location coordinates
        val delta = location.distanceTo(lastMockLocation!!)

        return (delta > 1000)
    }

    // Always notifies mockLocationFound subscribers; the blocking overlay is shown only when
    // remote config enables it.
    fun notifyMockLocationsInUse(location: Location?) {
        location?.let {
            mockLocationFoundSubject.onNext(it) // notify mock location found
        }

        if (configService.blockOnMockLocation) {
            LocationUtils.mockLocationOverlayPublishSubject.onNext(
                Triple(
                    true,
                    configService.mockLocationTitle,
                    configService.mockLocationMessage
                )
            )
        }
    }

    // Hides the overlay; sent on each plausible reading while blocking is configured.
    fun clearMockDialog() {
        if (configService.blockOnMockLocation) {
            LocationUtils.mockLocationOverlayPublishSubject.onNext(Triple(false, "", ""))
        }
    }
}
