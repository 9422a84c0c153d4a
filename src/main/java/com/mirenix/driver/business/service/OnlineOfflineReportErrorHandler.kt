/*
 * Error consumer for a failed online/offline report. It records a Crashlytics exception carrying
 * the driver id and error message, then passes the same driver id and online flag to the service's
 * writeOnlineOfflineReportToLocalDb.
 */
package com.mirenix.driver.business.service

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mirenix.driver.data.model.OnlineOfflineReportException
import io.reactivex.rxjava3.functions.Consumer

internal class OnlineOfflineReportErrorHandler(
    private val driverId: String,
    private val service: FirestoreService,
    private val online: Boolean
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        FirebaseCrashlytics.getInstance()
            .recordException(OnlineOfflineReportException("Could not Send Online Offline Report. DriverUid: " + driverId + "NetworkError: " + error.message, null))
        service.writeOnlineOfflineReportToLocalDb(driverId = driverId, online = online)
    }
}
