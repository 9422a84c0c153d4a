package com.mirenix.driver.ui

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.PowerManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import com.google.firebase.firestore.FirebaseFirestore
import com.mirenix.driver.R
import com.mirenix.driver.Screens
import com.mirenix.driver.business.service.LocationUpdateIntentService
import com.mirenix.driver.ui.activity.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GoOnlineTest {
    @Before
    fun signedOutWithLocationAllowed() {
        val app = RuntimeEnvironment.getApplication()
        // The device's settings a driver gives the app: location always, activity, notifications, and running in the background.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION,
            Manifest.permission.POST_NOTIFICATIONS,
        )
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
    }

    private fun tickAll(view: View) {
        if (view is CheckBox) view.isChecked = true
        if (view is ViewGroup) for (i in 0 until view.childCount) tickAll(view.getChildAt(i))
    }

    private fun goOnline(): Activity {
        val dashboard = Screens.signIn("thandi@example.com", "Courier#2026") { it is DashboardActivity && "You are offline" in Screens.texts(it) }
        dashboard.findViewById<CompoundButton>(R.id.driver_online).performClick()

        for (step in listOf("checklist", "capabilities")) {
            Screens.follow(dashboard) { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            tickAll(dialog.window!!.decorView)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertTrue(step, !dialog.isShowing)
        }
        return dashboard
    }

    @Test
    fun `going online takes the checklist and the capabilities, then the driver is online`() {
        val dashboard = goOnline()

        // Online reaches the driver's state document, which the back end and the app's listeners read.
        val state = FirebaseFirestore.getInstance().document("driver-states/driver-001")
        Screens.follow(dashboard) { state.get().result.getBoolean("online") == true }
        assertEquals(true, state.get().result.getBoolean("online"))
    }

    @Test
    fun `requesting the available route starts it from the device's location`() {
        val app = RuntimeEnvironment.getApplication()
        val dashboard = goOnline()
        val lastMile = FirebaseFirestore.getInstance().document("last-miles/lm-001")
        Screens.follow(dashboard) { it.findViewById<View>(R.id.waypoint_request_route)?.isShown == true }
        dashboard.findViewById<View>(R.id.waypoint_request_route).performClick()

        // The device reports a fix; Android starts the location service with it, as the tracking request asked.
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -25.9964; longitude = 28.1263; accuracy = 5f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        Screens.follow(dashboard) { shadowOf(app).peekNextStartedService() != null }
        Robolectric.buildService(LocationUpdateIntentService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)

        Screens.follow(dashboard) { lastMile.get().result.getString("ActiveRouteId") != null }
        assertTrue(lastMile.get().result.getString("ActiveRouteId")!!.startsWith("route-"))
    }
}
