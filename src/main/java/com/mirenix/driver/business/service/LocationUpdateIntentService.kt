/*
 * Receives each location delivery from the fused request that LocationService registers. It takes
 * the fix from a LocationResult or from a "location" extra, stops the warm-up trace, and asks
 * LocationService whether the fix is plausible. Depending on the answer, it raises or clears the
 * mock-location overlay, and then it always records the fix. It may also post a foreground
 * notification first.
 */
package com.mirenix.driver.business.service

import android.app.Service
import android.content.Intent
import android.location.Location
import android.os.IBinder
import android.util.Log

import com.google.android.gms.location.LocationResult
import com.mirenix.driver.App
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.performance.GPSWarmupTracer
import com.mirenix.driver.utils.NotificationUtils
import com.mirenix.driver.utils.getParcelableExtraCompat

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class LocationUpdateIntentService : Service(), DIAware {
    /**
     * Dependencies below resolve lazily from the nearest DI container.
     */
    override val di: DI by closestDI()

    private val locationService by instance<LocationService>()

    @Suppress("unused")
    private val driverService by instance<DriverService>()

    private val gpsWarmUpTracer by instance<GPSWarmupTracer>()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i(LOCATION_LOG_TAG, "onStartCommand.")

        // The notification is created only while the app is in the foreground.
        if (App.appInForeground) {
            with(NotificationUtils) { createNotificationForForegroundLocationService() }
        }

        // A null intent can arrive when the system restarts the service; nothing is recorded then.
        if (intent == null) {
            Log.i(LOCATION_LOG_TAG, "onStartCommand - no intent!")
            return super.onStartCommand(intent, flags, startId)
        }

        // hasResult detects fused-provider extras; lastLocation is the newest fix in the delivered
        // batch.
        val location = if (LocationResult.hasResult(intent)) {
            LocationResult.extractResult(intent)?.lastLocation
        } else {
            intent.getParcelableExtraCompat("location", Location::class.java)
        }

        if (location == null) {
            Log.i(LOCATION_LOG_TAG, "onStartCommand - no location!")
            return super.onStartCommand(intent, flags, startId)
        }

        // Runs on every delivered location, not just the first.
        gpsWarmUpTracer.stopTrace()
        if (!locationService.isLocationPlausible(location)) {
            Log.i(LOCATION_LOG_TAG, "onStartCommand - location NOT plausible!")
            locationService.notifyMockLocationsInUse(location)

            // we don't bail in this case; the location is still recorded below even if
            // it's mock
        } else {
            Log.i(LOCATION_LOG_TAG, "onStartCommand - location plausible.")
            locationService.clearMockDialog()
        }

        locationService.updateLocation(location)

        return super.onStartCommand(intent, flags, startId)
    }
}
