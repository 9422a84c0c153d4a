package com.mirenix.driver.utils

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.mirenix.driver.business.service.driver.DriverService
import io.reactivex.rxjava3.core.Single

object IdentityUtils {

    /**
     * FirebaseMessaging Token emitting single.
     *
     * This single is cold: the underlying Firebase task is executed again for every subscriber.
     *
     * @see GuardHotMaybe
     */
    val firebaseMessagingToken = Single.create<String> { emitter ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            // A successful task with a blank token is treated as a failure, so subscribers never
            // get an empty string.
            if (it.isSuccessful && !it.result.isNullOrBlank()) {
                emitter.onSuccess(it.result!!)
            } else {
                // A failed task may carry no exception; a generic Throwable is used so the Single
                // always terminates.
                emitter.onError(it.exception ?: Throwable("Could not retrieve Firebase Messaging Token."))
            }
        }
    }

    /**
     * FirebaseInstallations ID emitting single.
     *
     * This single is cold: the underlying Firebase task is executed again for every subscriber.
     *
     * @see GuardHotMaybe
     */
    val firebaseInstanceId = Single.create<String> { emitter ->
        FirebaseInstallations.getInstance().id.addOnCompleteListener {
            // Locks on the emitter so that only one listener thread at a time decides between
            // success and error.
            synchronized(emitter) {
                if (it.isSuccessful && !it.result.isNullOrBlank()) {
                    emitter.onSuccess(it.result!!)
                } else {
                    emitter.onError(it.exception ?: Throwable("Could not retrieve Firebase Installations ID."))
                }
            }
        }
    }

    @Deprecated("Assigned asynchronously, not safe to access directly. Use the"
            + "firebaseMessagingToken Observable instead.")
    /**
     * Written only by refreshFCMTokenLocally once Firebase returns, so it may still be null or out
     * of date when read.
     */
    var fcmToken: String? = null

    @Deprecated("Prefer the firebaseMessagingToken Observable instead.")
    fun hasToken() : Boolean {
        // True only once a token has been cached, not that the cached token is current.
        return null != fcmToken
    }

    @Deprecated("Assigned asynchronously, not safe to access directly. Use the"
            + "firebaseInstanceId Observable instead.")
    /**
     * Remains null until the task started by getInstanceId completes.
     */
    var instanceID: String? = null

    @Deprecated("Prefer the firebaseInstanceId Observable instead.")
    fun getInstanceId() {
        // Reading task.result on a failed task can throw instead of storing a value.
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            instanceID = task.result
        }
    }

    @Deprecated("Prefer comparisons with the result from the firebaseInstanceId Observable instead.")
    fun isAppAuthedForDriver(driversExpectedInstanceId: String?) : Boolean {
        // A null expected id always passes; otherwise it must match the cached id, which is false
        // while that id is still unset.
        return null == driversExpectedInstanceId || driversExpectedInstanceId == instanceID
    }

    /**
     * Fetches the current FCM token and registers it with the driver service whenever the driver's
     * registration id is missing or differs from the cached token.
     */
    @Deprecated("Prefer comparisons with the result from the firebaseInstanceId and"
            + "firebaseMessagingToken Observables instead. Driver itself can observer the"
            + "changes and shouldn't have to be called externally.")
    fun refreshFCMTokenLocally(driverService: DriverService) {
        // Skips the Firebase call when the service already holds the cached token; a null
        // registration id always forces a refresh.
        if (driverService.driverRegId != null && driverService.driverRegId == fcmToken) {
            return;
        }

        FirebaseMessaging.getInstance().token.addOnCompleteListener { result ->
            if (result.isSuccessful && result.result != null) {
                // The cache is set before registering, so the next call short-circuits only when
                // the service also reports this token.
                fcmToken = result.result
                driverService.registerForMessagingOnNewToken(result.result!!)
            }
        }
    }
}
