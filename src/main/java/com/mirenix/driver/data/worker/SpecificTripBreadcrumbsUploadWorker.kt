/*
 * Uploads a thinned set of stored location breadcrumbs for one driver and route. enqueueWork
 * schedules one unique, network-constrained request per driver and route pair, passing both ids as
 * input data. doWork reads the stored crumbs and drops unusable or nearby ones. It then sends the
 * rest and deletes the stored rows only after the send completes. A failed query or upload is
 * reported to Crashlytics and retried.
 */
package com.mirenix.driver.data.worker

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.data.command.body.LocationCrumb
import com.mirenix.driver.data.db.PicupDriverDatabase
import com.mirenix.driver.data.db.entity.LocationBreadcrumbEntity
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class SpecificTripBreadcrumbsUploadWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams), DIAware {

    companion object {

        private const val DATA_KEY_DRIVER_ID = "DRIVER_ID"
        private const val DATA_KEY_ROUTE_NUMBER = "ROUTE_NUMBER"

        fun enqueueWork(context: Context, driverId: String, routeNumber: String) {

            // Blank ids are rejected before anything is scheduled, because they would build an
            // ambiguous work name and fail again in doWork.
            require(driverId.isNotBlank())
            require(routeNumber.isNotBlank())

            // For example, driver "d1" and route "r7" give "breadcrumbs_worker_d1_r7".
            val workName = "breadcrumbs_worker_${driverId}_$routeNumber"

            val workManager = WorkManager.getInstance(context.applicationContext)

            val data = Data.Builder()
                .putString(DATA_KEY_DRIVER_ID, driverId)
                .putString(DATA_KEY_ROUTE_NUMBER, routeNumber)
                .build()

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = OneTimeWorkRequest.Builder(SpecificTripBreadcrumbsUploadWorker::class.java)
                .setConstraints(constraints)
                .setInputData(data)
                .build()

            // With KEEP, a request for a pair that already has unfinished work is dropped rather
            // than replacing it.
            workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.KEEP, request)
        }
    }

    override val di: DI by closestDI(applicationContext)

    private val restService: RestService by instance()
    private val driverDatabase: PicupDriverDatabase by instance()

    override fun doWork(): Result {

        // A missing or blank id throws, which ends the work instead of scheduling a retry.
        val driverId = requireNotNull(inputData.getString(DATA_KEY_DRIVER_ID))
        require(driverId.isNotBlank())

        val routeNumber = requireNotNull(inputData.getString(DATA_KEY_ROUTE_NUMBER))
        require(routeNumber.isNotBlank())

        val breadcrumbs: List<LocationBreadcrumbEntity> = try {
            driverDatabase
                .locationBreadcrumbsDao()
                .getAllByDriverIdAndRouteNumber(driverId, routeNumber)
                .blockingGet()
        } catch (throwable: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(
                Throwable(
                    message = "Could not query location breadcrumbs!",
                    cause = throwable
                )
            )
            // Returning retry leaves the stored rows untouched so WorkManager can run the query
            // again later.
            return Result.retry()
        }

        Log.i(SpecificTripBreadcrumbsUploadWorker::class.java.simpleName, "${breadcrumbs.size} location crumbs to sample down.")

        // With no stored rows there is nothing to send or delete.
        if (breadcrumbs.isEmpty()) return Result.success()

        val sampledCrumbs = mutableListOf<LocationCrumb>()
        var lastCrumb: LocationCrumb? = null

        breadcrumbs
            .forEach {

                // Crumbs with no timestamp or with a coordinate of exactly zero are skipped and
                // never become the reference point for distance.
                if (it.timestamp.isNullOrBlank() || it.latitude == 0.toDouble() || it.longitude == 0.toDouble())
                    return@forEach

                val thisCrumb = LocationCrumb.fromSavedCrumb(it)

                // Drop crumbs that are too close to the last kept one
                if (lastCrumb != null) {
                    // The distance is measured from the last kept crumb, not the previous raw one.
                    // Points at 0, 10, 20 and 30 along a line keep 0 and 30, because 10 and 20 are
                    // both under 25 from 0.
                    if (lastCrumb!!.distanceTo(thisCrumb) < 25f) return@forEach
                }

                sampledCrumbs.add(thisCrumb)

                lastCrumb = thisCrumb
            }

        Log.i(SpecificTripBreadcrumbsUploadWorker::class.java.simpleName, "${sampledCrumbs.size} location crumbs after sampling.")

        // If every crumb was filtered out, the rows are deleted without a network call, so later
        // runs do not read them again.
        if (sampledCrumbs.isEmpty()) {
            driverDatabase
                .locationBreadcrumbsDao()
                .deleteAllForDriver(driverId, routeNumber)
                .blockingAwait()
            return Result.success()
        }

        try {
            // andThen starts the delete only after the upload completes, so a failed upload leaves
            // the rows in place for the retry.
            restService.sendLocationBreadCrumbs(driverId, routeNumber, sampledCrumbs.toList())
                .andThen(
                    driverDatabase
                        .locationBreadcrumbsDao()
                        .deleteAllForDriver(driverId, routeNumber)
                )
                .blockingAwait()
        } catch (throwable: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(
                Throwable(
                    message = "Could not send location breadcrumbs!",
                    cause = throwable
                )
            )
            // After an upload or delete failure, the work is rescheduled and the surviving rows
            // are read and sampled again.
            return Result.retry()
        }

        return Result.success()
    }
}
