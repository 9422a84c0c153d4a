/*
 * Wraps the Google Play fused location provider in RxJava types, offering a single fresh fix, the
 * provider's cached last fix and a continuous stream of updates. The fused client and the
 * single-thread executor are built lazily on first use and shared by every call on this instance.
 * The one-shot and stream requests are built only when the returned Maybe or Observable is
 * subscribed. Disposing a subscriber cancels or removes the matching Play services request.
 */
package com.mirenix.driver.business.factory.location

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import com.mirenix.driver.utils.maybe
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import java.time.Duration
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class PlayFusedLocation(private val applicationContext: Context) {
    private val playFusedClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(applicationContext)
    }
    private val executor: Executor by lazy {
        Executors.newSingleThreadExecutor()
    }
    private val cancellationTokenSource by lazy {
        CancellationTokenSource()
    }

    fun currentLocation(): Maybe<Location> {
        return Maybe.create { emitter ->
            val cancellationToken = CancellationTokenSource()
            // Setting the maximum update age to 0 rules out any cached fix, so the provider must
            // compute a new high-accuracy location, and it is given up to one minute (60000 ms) to
            // do so.
            val currentLocationRequest = CurrentLocationRequest.Builder()
                .setDurationMillis(Duration.ofMinutes(1).toMillis())
                .setMaxUpdateAgeMillis(0)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .build()
            // Each subscription makes its own token source, so cancelling one subscriber's request
            // leaves concurrent requests running.
            val locationTask = playFusedClient.getCurrentLocation(currentLocationRequest, cancellationToken.token)
            val disposable = locationTask.maybe().subscribe(
                {
                    // Holding the emitter's lock around the disposed check keeps a result arriving
                    // on the task's thread from being emitted while the subscriber is disposing.
                    synchronized(emitter) {
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(Location.fromAndroidLocation(it))
                        }
                    }
                },
                {
                    synchronized(emitter) {
                        if (!emitter.isDisposed) {
                            emitter.onError(it)
                        }
                    }
                },
                {
                    synchronized(emitter) {
                        if (!emitter.isDisposed) {
                            emitter.onComplete()
                        }
                    }
                }
            )
            // A single resource slot on the emitter: dispose the subscription and cancel the request together
            emitter.setCancellable {
                disposable.dispose()
                cancellationToken.cancel()
            }
        }
    }

    /**
     * The lint check is suppressed, so callers must already hold location permission, since Play
     * services throws SecurityException without it.
     */
    @SuppressLint("MissingPermission", "InlinedApi")
    fun lastLocation(): Maybe<Location> {
        // The provider lookup starts when this method is called, before anyone subscribes to the
        // returned Maybe.
        val lastLocationTask = playFusedClient.lastLocation
        return lastLocationTask.maybe().map {
            Location.fromAndroidLocation(it)
        }
    }

    @SuppressLint("MissingPermission", "InlinedApi")
    fun locationUpdates(): Observable<Location> {
        return Observable.create { emitter ->
            val callback = Callback(emitter)
            val    interval = Duration.ofSeconds(1).toMillis()
            // The interval is 1000 ms. A duration of Long.MAX_VALUE means the request never
            // expires by itself, so only removeLocationUpdates ends it. Waiting for an accurate
            // location may delay the first update.
            playFusedClient.requestLocationUpdates(
                LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY,interval).apply {
                    setDurationMillis(Long.MAX_VALUE)
                    setWaitForAccurateLocation(true)
                    setIntervalMillis(interval)
                }.build(),
                executor,
                callback
            )
            // Without this removal, updates would keep being delivered on the executor to a
            // callback whose emitter is gone.
            emitter.setCancellable {
                playFusedClient.removeLocationUpdates(callback)
            }
        }
    }
}
