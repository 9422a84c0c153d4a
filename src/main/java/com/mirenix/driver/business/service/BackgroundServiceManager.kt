/*
 * Keeps the driver's online state and location tracking in step with GPS, network and
 * maintenance-mode changes. start sends every location update to DriverService and registers two
 * broadcast receivers. Each receiver first asks LastMileService on the io scheduler whether
 * last-mile is active. It then decides on the main thread whether to take the driver offline,
 * bring them back online, or show or hide a warning overlay through LocationUtils subjects. A lost
 * network does not take the driver offline at once: it stores an offline report and schedules a
 * delayed worker, which is cancelled if the connection returns.
 */
package com.mirenix.driver.business.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.widget.Toast
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.data.db.PicupDriverDatabase
import com.mirenix.driver.data.db.entity.OnlineOfflineReport
import com.mirenix.driver.data.worker.OnlineOfflineReportWorker
import com.mirenix.driver.data.worker.SetDriverOfflineWorker
import com.mirenix.driver.utils.LocationUtils
import com.mirenix.driver.utils.NetworkUtils
import com.mirenix.driver.utils.connectivityManager
import com.mirenix.driver.utils.subscribeIgnoringErrors
import com.mirenix.driver.utils.suppressDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BackgroundServiceManager(
  private val applicationContext: Context,
  internal val locationService: LocationService,
  internal val driverService: DriverService,
  private val lastMileService: LastMileService,
  private val driverDatabase: PicupDriverDatabase,
  private val maintenanceModeService: MaintenanceModeService
) {

  fun start(appContext: Context) {
    locationService.locationChanged.subscribeIgnoringErrors { location ->
      driverService.updateDriverLocation(location)
    }

    // From API 33 an export flag must be given at registration; older releases use the
    // two-argument overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      appContext.registerReceiver(
        gpsStateChangeReceiver,
        IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION),
        Context.RECEIVER_EXPORTED
      )
      appContext.registerReceiver(
        networkStateChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
        Context.RECEIVER_EXPORTED
      )
    } else {
      appContext.registerReceiver(
        gpsStateChangeReceiver,
        IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
      )
      appContext.registerReceiver(
        networkStateChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
      )
    }


    // Maintenance mode here only ever switches the driver off; when it ends, the online state is
    // not restored.
    maintenanceModeService.maintenanceModeChangeObserver.subscribe { maintenanceMode ->
      if (maintenanceMode.mobile_is_active) {
        driverService.toggleDriverOnline(false)
        locationService.disableTracking()
      }
    }
  }

  private val gpsStateChangeReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      lastMileService.isLastMileActive().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { isLastMileActive ->
          val isLocationProviderEnabled = LocationUtils.confirmLocationProviderEnabled(context, false)
          val isDriverOnline = driverService.isOnline
          // Only a driver who is online is forced offline; if GPS turns off while the driver is
          // already offline, nothing happens.
          if (!isLocationProviderEnabled && isDriverOnline == true) {
            Toast.makeText(context, "Location Tracking has been disabled. You are now offline", Toast.LENGTH_LONG)
              .show()
            if (isLastMileActive) {
              LocationUtils.disabledLocationServiceOverlayBehaviorSubject.onNext(true)
            }
            driverService.toggleDriverOnline(false)
            locationService.disableTracking()
            return@subscribe
          }
          if (isLocationProviderEnabled) {
            // Tracking resumes for a driver who was online or has last-mile active, and
            // enableTracking is told whether last-mile applies.
            if (isDriverOnline == true || isLastMileActive) {
              driverService.toggleDriverOnline(true)
              locationService.enableTracking(isLastMileActive)
            }
            LocationUtils.disabledLocationServiceOverlayBehaviorSubject.onNext(false)
            return@subscribe
          }
        }
    }
  }

  private val networkStateChangeReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      lastMileService.isLastMileActive().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { isLastMileActive ->
        val isConnected = NetworkUtils.isConnected(context.connectivityManager())
        if (isConnected) {
          // Cancels the offline timer queued below under the same unique name, so a drop shorter
          // than ten minutes leaves the driver online.
          WorkManager.getInstance(context).cancelUniqueWork("SET_DRIVER_OFFLINE_WORK_NAME")
          if (driverService.isOnline == true || isLastMileActive) {
            driverService.toggleDriverOnline(true)
            locationService.enableTracking(isLastMileActive)
          }
          LocationUtils.disabledNetworkServiceOverlayBehaviorSubject.onNext(false)
          return@subscribe
        }
        // Without a connection, a driver who is not online gets no report, timer or warning.
        if (driverService.isOnline != true) return@subscribe
        driverService.driverId?.takeIf { it.isNotBlank() }?.apply {
          writeOnlineOfflineReportToLocalDb(this, false)
        }
        // REPLACE restarts the ten-minute delay on each disconnect broadcast, so the driver goes
        // offline ten minutes after the latest one unless the network returns first.
        val setDriverOfflineWorkRequest = OneTimeWorkRequestBuilder<SetDriverOfflineWorker>()
          .setInitialDelay(10, TimeUnit.MINUTES).build()
        WorkManager.getInstance(context)
          .enqueueUniqueWork(
            "SET_DRIVER_OFFLINE_WORK_NAME",
            ExistingWorkPolicy.REPLACE,
            setDriverOfflineWorkRequest
          )
        Toast.makeText(context, "Please check your internet connection.", Toast.LENGTH_LONG).show()
        LocationUtils.disabledNetworkServiceOverlayBehaviorSubject.onNext(true)
      }
    }
  }

  /**
   * Fire-and-forget insert on io; the subscription is never disposed and insert errors are not
   * handled here. Once the row is stored, the report worker is queued, so the row is sent when the
   * network is back.
   */
  internal fun writeOnlineOfflineReportToLocalDb(driverId: String, online: Boolean) {
    val onlineOfflineReport = OnlineOfflineReport().apply {
      this.driverId = driverId
      this.online = online
    }
    // Both subscribeOn and observeOn use io, so the report worker is enqueued off the main thread.
    driverDatabase.onlineOfflineReportDao().insertAll(onlineOfflineReport)
      .subscribeOn(Schedulers.io())
      .observeOn(Schedulers.io())
      .subscribe { OnlineOfflineReportWorker.enqueue(applicationContext) }
      .suppressDisposable()
  }
}
