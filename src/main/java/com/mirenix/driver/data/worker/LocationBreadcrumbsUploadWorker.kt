/*
 * Queues one SpecificTripBreadcrumbsUploadWorker for each distinct stored breadcrumb route number
 * of the current driver, skipping blank numbers and the route of an active last-mile trip.
 * enqueueWork schedules this worker as unique work that waits for a connected network. doWork gets
 * its database and services lazily through Kodein and makes blocking calls on the worker thread. A
 * failed route query is recorded to Crashlytics and retried; otherwise the run succeeds, even when
 * no route was scheduled.
 */
package com.mirenix.driver.data.worker

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mirenix.driver.business.service.LastMileService
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.data.db.PicupDriverDatabase
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.android.closestDI

class LocationBreadcrumbsUploadWorker(context: Context, workerParams: WorkerParameters) :
        Worker(context, workerParams), DIAware {

    companion object {
        private const val WORK_NAME = "LOCATION_BREADCRUMBS_UPLOAD_WORK_NAME"

        fun enqueueWork(context: Context) {
            val workManager = WorkManager.getInstance(context.applicationContext)

            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

            val workRequest = OneTimeWorkRequest.Builder(LocationBreadcrumbsUploadWorker::class.java)
                    .setConstraints(constraints)
                    .build()

            // Keep an already queued upload instead of replacing it
            workManager.enqueueUniqueWork(
                    WORK_NAME,
                    ExistingWorkPolicy.KEEP,
                    workRequest
            )
        }
    }

    override val di: DI by closestDI(applicationContext)

    private val driverDatabase: PicupDriverDatabase by instance()
    private val driverService: DriverService by instance()
    private val lastMileService: LastMileService by instance()

    override fun doWork(): Result {
        // With no driver id there is nothing to look up, so the run ends as a success rather than
        // retrying. A blank id fails require, which throws out of doWork.
        val driverId = driverService.driverId ?: return Result.success()
        require(driverId.isNotBlank())

        // These blocking reads sit outside the try below, so an error here propagates out of
        // doWork instead of going through the retry path.
        val isLastMileActiveV2 = lastMileService.isLastMileActive().blockingGet()
        val lastMileRouteNumber = lastMileService.routeNumber

        val inactiveRouteNumbers: List<String?> = try {
            val uniqueRouteNumbers = driverDatabase.locationBreadcrumbsDao()
                    .distinctRouteNumbersByDriverId(
                            driverId = driverId
                    )
                    .blockingGet()

            // Skip blank route numbers and the route of the active last-mile trip,
            // so the SpecificTripBreadcrumbsUploadWorker does not deal with them.
            uniqueRouteNumbers.filterNot {
                // The route number is compared only while last mile is active. Example: routes
                // [null, "", "A12", "B7"] with an active trip on "B7" leave ["A12"]; with no
                // active trip they leave ["A12", "B7"].
                it.isNullOrBlank() || (isLastMileActiveV2 && it == lastMileRouteNumber)
            }
        } catch (throwable: Throwable) {
            FirebaseCrashlytics.getInstance()
                    .recordException(Throwable("Could not query unique inactive route numbers!", throwable))

            // Must retry.
            return Result.retry()
        }

        if (inactiveRouteNumbers.isEmpty()) {
            Log.i(LocationBreadcrumbsUploadWorker::class.simpleName, "No route numbers found. This is not necessarily a problem.")
            return Result.success()
        }

        inactiveRouteNumbers.forEach { routeNumber ->
            Log.i(LocationBreadcrumbsUploadWorker::class.simpleName, "Scheduling for route number: $routeNumber.")

            // The filter above removed nulls, so requireNotNull cannot throw here. Each route gets
            // its own enqueued upload that carries the driver id.
            SpecificTripBreadcrumbsUploadWorker.enqueueWork(
                    context = applicationContext,
                    driverId = driverId,
                    routeNumber = requireNotNull(routeNumber)
            )
        }

        // Always 'Success' once every route has been scheduled.
        return Result.success()
    }
}
