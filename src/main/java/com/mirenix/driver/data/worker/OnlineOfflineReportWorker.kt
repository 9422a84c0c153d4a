/*
 * Sends each stored online/offline state change report to the server through RestService and
 * deletes it from the local database once it has been sent. enqueue schedules this worker as
 * unique, network-bound work and keeps any instance already queued. doWork loads every report in
 * one blocking query, then handles them one at a time in the order returned. A failed send or
 * delete stops the loop, is recorded to Crashlytics and ends the run as a failure.
 */
package com.mirenix.driver.data.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.data.db.PicupDriverDatabase
import com.mirenix.driver.data.model.OnlineOfflineReportException
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.android.closestDI

class OnlineOfflineReportWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams), DIAware {

    companion object {
        const val ONLINE_OFFLINE_REPORT_WORK_NAME = "ONLINE_OFFLINE_REPORT_WORK_NAME"

        /** Queues the stored reports to be sent once the network is connected (one such work at a time). */
        fun enqueue(context: Context) {
            val workRequest = OneTimeWorkRequestBuilder<OnlineOfflineReportWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(ONLINE_OFFLINE_REPORT_WORK_NAME, ExistingWorkPolicy.KEEP, workRequest)
        }
    }


    override val di: DI by closestDI(applicationContext)

    private val driverDatabase: PicupDriverDatabase by instance()
    private val restService: RestService by instance()

    override fun doWork(): Result {

        val allReports = try {
            driverDatabase.onlineOfflineReportDao().getAll().blockingGet()
        } catch (throwable: Throwable) {
            // Fails the work without retrying.
            FirebaseCrashlytics.getInstance().recordException(
                OnlineOfflineReportException("Could not Send Online Offline Report. Database query failure. Error: ${throwable.message}", throwable)
            )
            return Result.failure()
        }

        if (allReports.isEmpty()) {
            return Result.success()
        }

        allReports.forEach { report ->
            val driverId = report.driverId
            // Reports without a driver id are neither sent nor deleted, so they stay in the
            // database and are read again on every later run.
            if (driverId.isNullOrBlank()) {
                return@forEach
            }

            try {
                // The delete is subscribed only after the send completes, so a failed send keeps
                // the report for a later run. If the send succeeds but the delete fails, the
                // report stays stored and is sent again next time.
                restService.sendOnlineStateChange(driverId, report.online, report.timestamp)
                    .andThen(driverDatabase.onlineOfflineReportDao().delete(report))
                    .blockingAwait()
            } catch (throwable: Throwable) {
                // Fails the work without retrying; the remaining reports are not sent.
                FirebaseCrashlytics.getInstance().recordException(
                    OnlineOfflineReportException("Could not Send Online Offline Report. DriverId: $driverId. Error: ${throwable.message}", throwable)
                )

                return Result.failure()
            }
        }

        // Reached when every report was either sent and deleted or skipped for a blank driver id.
        return Result.success()
    }
}
