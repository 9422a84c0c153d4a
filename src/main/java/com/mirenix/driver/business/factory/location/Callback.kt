/*
 * Adapts fused location callbacks to an RxJava emitter: each result's last fix becomes the app's
 * Location and is pushed downstream, while availability changes are only logged.
 */
package com.mirenix.driver.business.factory.location

import android.util.Log
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import io.reactivex.rxjava3.core.ObservableEmitter

internal class Callback(private val emitter: ObservableEmitter<Location>) : LocationCallback() {
    private fun onNext(location: Location) {
        // Locking on the emitter serializes calls to its onNext, and the disposal check drops
        // fixes that arrive after the subscriber has gone.
        synchronized(emitter) {
            if (!emitter.isDisposed) {
                emitter.onNext(location)
            }
        }
    }

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)

        val androidLocation = locationResult.lastLocation

        // A result without a last fix emits nothing, and a fix that fails Location's init checks
        // throws here instead of being emitted.
        if (androidLocation != null) {
            onNext(Location.fromAndroidLocation(androidLocation))
        }
    }

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        super.onLocationAvailability(locationAvailability)

        Log.i(PlayFusedLocation::class.simpleName, "onLocationAvailability: ${locationAvailability.isLocationAvailable}")

    }
}
