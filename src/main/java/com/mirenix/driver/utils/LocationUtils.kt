package com.mirenix.driver.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.core.location.LocationManagerCompat
import com.mirenix.driver.R
import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.business.service.LocationService
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.data.event_bus.RequestEnableLocationProviderBus
import com.mirenix.driver.databinding.DialogNavigationAppSelectBinding
import com.mirenix.driver.stash.Stash
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The device's location settings and state shared across screens: the last known fix kept in the
 * stash, whether location or the network is off or a mock location is in use (shown as overlays),
 * and the navigation apps that can give directions.
 */
object LocationUtils {
    /**
     * Stash key of the stored fix; renaming it loses the fix already stored.
     */
    private const val LAST_KNOWN_LOCATION = "LAST_KNOWN_LOCATION"

    /**
     * Lazy, so the serializer is built only on the first read or write of the fix.
     */
    private val serializer by lazy { MoshiKotlinObjectSerializer<Location>(Location::class.java) }

    /**
     * No initial value, so subscribers get nothing until the first report; the two overlays below
     * start as false.
     */
    val mockLocationOverlayPublishSubject: BehaviorSubject<Triple<Boolean, String?, String?>> = BehaviorSubject.create()
    val disabledLocationServiceOverlayBehaviorSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val disabledNetworkServiceOverlayBehaviorSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Null when no fix has been stored yet.
     */
    fun getLastKnownLocation(stash: Stash): Location? = stash.storage.getObject(LAST_KNOWN_LOCATION, null, serializer)

    fun putLastKnownLocation(stash: Stash, location: Location) =
        stash.storage.putObject(LAST_KNOWN_LOCATION, location, serializer)

    /**
     * With showDialog, a disabled provider also asks the dashboard to offer the location settings.
     */
    fun confirmLocationProviderEnabled(context: Context, showDialog: Boolean = true): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val enabled = LocationManagerCompat.isLocationEnabled(locationManager)
        // Publishing is the only side effect; the result is the same either way.
        if (!enabled && showDialog) RequestEnableLocationProviderBus.onNext()
        return enabled
    }

    /**
     * Offers the location settings; declining takes the driver offline, since an online driver
     * must be tracked.
     */
    fun gotoLocationSettings(activity: Activity, driverService: DriverService, locationService: LocationService) {
        // Not cancelable, so the driver must choose either the settings or going offline.
        AlertDialog.Builder(activity)
            .setTitle(R.string.location_disabled_title)
            .setMessage(R.string.location_disabled_message)
            .setCancelable(false)
            .setPositiveButton(R.string.location_settings) { _, _ ->
                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(R.string.go_offline) { _, _ ->
                driverService.toggleDriverOnline(false)
                locationService.disableTracking()
            }
            .show()
    }

    /**
     * Gives the one installed navigation app, lets the driver pick when there are several, and
     * gives null when there is none.
     */
    fun checkNavAppsAvailable(context: Context, onAppSelected: (NavigationAppsUtils.Apps?) -> Unit) {
        // Kept in the enum's declaration order, which is also the order of the radio buttons.
        val installed = NavigationAppsUtils.Apps.values().filter { NavigationAppsUtils.checkPackage(context, it) }
        if (installed.size <= 1) return onAppSelected(installed.firstOrNull())
        val binding = DialogNavigationAppSelectBinding.inflate(android.view.LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        installed.forEach { app ->
            binding.appSelectGroup.addView(RadioButton(context).apply {
                // Labelled by the enum constant's name.
                text = app.name
                setOnClickListener {
                    // Dismissed before the callback runs, so the callback can open something else
                    // without this dialog over it.
                    dialog.dismiss()
                    onAppSelected(app)
                }
            })
        }
        dialog.show()
    }
}
