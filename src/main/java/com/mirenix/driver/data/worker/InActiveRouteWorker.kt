/*
 * Shows a repeating "available route" reminder as a chain of one-time work requests. startWorker
 * rejects a blank title or message, stores both in the input data and enqueues a tagged request.
 * Each run replaces the notification under a fixed id and enqueues the next request with the same
 * text, so the reminder repeats until cancelWorker removes every request carrying the tag.
 */
package com.mirenix.driver.data.worker

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.mirenix.driver.data.model.NotificationData
import com.mirenix.driver.utils.NotificationUtils
import java.util.concurrent.TimeUnit

class InActiveRouteWorker(context: Context, workerParams: WorkerParameters): Worker(context, workerParams) {

    companion object {
        private const val NOTIFICATION_MESSAGE_KEY = "message"
        private const val NOTIFICATION_TITLE_KEY = "title"

        private const val INACTIVE_ROUTE_WORK_NAME = "INACTIVE_ROUTE_WORK_NAME"

        /**
         * A fixed id lets each run clear the previous reminder, so reminders replace each other
         * rather than stacking.
         */
        private const val NOTIFICATION_ID = 4337

        fun startWorker(context: Context, firstRun: Boolean, notificationTitle: String, notificationMessage: String) {
            if (notificationTitle.isBlank()){
                throw IllegalArgumentException("Developer Error! Input title is required!")
            }

            if (notificationMessage.isBlank()){
                throw IllegalArgumentException("Developer Error! Input message is required!")
            }

            val workData = Data.Builder()
            workData.putString(NOTIFICATION_TITLE_KEY, notificationTitle)
            workData.putString(NOTIFICATION_MESSAGE_KEY, notificationMessage)

            val workRequest = OneTimeWorkRequest.Builder(InActiveRouteWorker::class.java)
            // For example, firstRun true gives a 1-minute delay, and each rescheduled run gives 15
            // minutes.
            workRequest.setInitialDelay(if (firstRun) { 1 } else { 15 }, TimeUnit.MINUTES)
            workRequest.addTag(INACTIVE_ROUTE_WORK_NAME)
            workRequest.setInputData(workData.build())

            WorkManager.getInstance(context).enqueue(workRequest.build())
        }

        fun cancelWorker(context: Context) {
            // This also cancels the next pending link of the chain, which stops the repetition.
            WorkManager.getInstance(context).cancelAllWorkByTag(INACTIVE_ROUTE_WORK_NAME)
        }
    }

    override fun doWork(): Result {
        // A missing key throws, which fails this run, so it never shows a blank notification or
        // schedules the next run.
        val title = inputData.getString(NOTIFICATION_TITLE_KEY) ?: throw IllegalArgumentException("Developer Error! Input title is required!")
        val message = inputData.getString(NOTIFICATION_MESSAGE_KEY) ?: throw IllegalArgumentException("Developer Error! Input message is required!")

        NotificationUtils.clearNotification(
            applicationContext,
            NOTIFICATION_ID
        )

        NotificationUtils.createAvailableRouteNotification(
            applicationContext,
            NotificationData(
                NotificationUtils.NotificationType.AVAILABLE_ROUTE.ordinal,
                title,
                message,
                false,
                NOTIFICATION_ID
            )
        )

        // Reschedules before returning; without this the reminder would appear only once.
        startWorker(applicationContext, false, title, message)

        return Result.success()
    }

}
