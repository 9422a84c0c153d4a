/*
 * Keeps the driver's online status and location tracking in step with network connectivity as a
 * background job. When connected, it blocks to ask the last-mile service whether last-mile is
 * active. If the driver was online or last-mile is active, it sets the driver online again and
 * re-enables tracking, then emits false to hide the network overlay. When disconnected, it sets
 * the driver offline, stops tracking and emits true to show the overlay.
 */
package com.mirenix.driver.data.worker

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.mirenix.driver.business.service.LastMileService
import com.mirenix.driver.business.service.LocationService
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.utils.LocationUtils
import com.mirenix.driver.utils.NetworkUtils
import com.mirenix.driver.utils.connectivityManager
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class SetDriverOfflineWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams), DIAware {

    companion object {

        const val SET_DRIVER_OFFLINE_WORK_NAME = "SET_DRIVER_OFFLINE_WORK_NAME"
    }

    override val di: DI by closestDI(applicationContext)

    private val driverService: DriverService by instance()
    private val locationService: LocationService by instance()
    private val lastMileService: LastMileService by instance()

    override fun doWork(): Result {

        Log.i(SetDriverOfflineWorker::class.java.simpleName, "SetDriverOfflineWorker doing work...")

        val hasConnection = NetworkUtils.isConnected(applicationContext.connectivityManager())

        if (hasConnection) {

            // blockingGet waits on the worker thread for the Single, and any error it carries is
            // rethrown here and ends the work.
            val isLastMileActive = lastMileService.isLastMileActive()
                .blockingGet()

            // Comparing with true makes a null isOnline count as not online, so only last-mile can
            // re-enable tracking then.
            if (driverService.isOnline == true || isLastMileActive) {
                Log.i(SetDriverOfflineWorker::class.java.simpleName, "Connection active, ensuring driver is set to online.")

                driverService.toggleDriverOnline(true)

                // The tracking mode passed in follows the last-mile flag read above.
                locationService.enableTracking(isLastMileActive)
            }

            LocationUtils.disabledNetworkServiceOverlayBehaviorSubject.onNext(false)
            return Result.success()
        }

        Log.i(SetDriverOfflineWorker::class.java.simpleName, "Connection inactive, ensuring driver is set to offline.")

        driverService.toggleDriverOnline(false)
        locationService.disableTracking()

        LocationUtils.disabledNetworkServiceOverlayBehaviorSubject.onNext(true)

        return Result.success()
    }
}
