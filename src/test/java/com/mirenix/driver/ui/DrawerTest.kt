/*
 * Each test starts from a dashboard reached through Screens and acts through the UI, the store or
 * a location fix. It then uses Screens.follow to wait for the resulting screen before asserting.
 * The refresh test relies on a spinner fragment appearing and then leaving. The overlay tests rely
 * on an OverlayActivity opening, and then finishing once the condition behind it ends.
 */
package com.mirenix.driver.ui

import android.app.Activity
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.mirenix.driver.R
import com.mirenix.driver.Screens
import com.mirenix.driver.ui.activity.DashboardActivity
import com.mirenix.driver.ui.activity.OverlayActivity
import com.mirenix.driver.ui.fragment.ProgressDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The dashboard's refresh and drawer, and the overlays that close the app to the driver. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    /**
     * Configuration document whose version and maintenance fields the overlay tests change.
     */
    private val config = FirebaseFirestore.getInstance().document("app-config/waltons")

    /**
     * A refresh counts as running while a ProgressDialogFragment is attached.
     */
    private fun spinning(activity: Activity) = (activity as FragmentActivity).supportFragmentManager.fragments.any { it is ProgressDialogFragment }

    private fun openDrawer(dashboard: Activity) = dashboard.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)

    @Test
    fun `refresh spins, then the app reads the driver's document afresh`() {
        val dashboard = Screens.dashboard()
        dashboard.findViewById<View>(R.id.refresh_picup_icon).performClick()
        // Waits for the spinner to appear and then to leave, so the toast is checked in between.
        Screens.follow(dashboard) { spinning(it) }
        assertEquals("Refreshing your app…", ShadowToast.getTextOfLatestToast())
        Screens.follow(dashboard) { !spinning(it) }

        // Written only after the refresh has ended, so the new name shows only if the app reads
        // the driver document afresh.
        FirebaseFirestore.getInstance().document("drivers/driver-001").update("name", "Thandi Dube")
        openDrawer(dashboard)
        Screens.follow(dashboard) { "Thandi Dube" in Screens.texts(it) }
        assertTrue("Thandi Dube" in Screens.texts(dashboard))
    }

    @Test
    fun `sign out from the drawer returns to the sign-in screen, where the driver signs in again`() {
        // Sign-out waits for the email field to be shown, not just present in the layout.
        val screen = Screens.drawer(Screens.dashboard(), R.id.nav_signout) { it.findViewById<View>(R.id.auth_email)?.isShown == true }
        assertTrue(screen.findViewById<View>(R.id.auth_email).isShown)
        assertNull(FirebaseAuth.getInstance().currentUser)

        // The condition also accepts OverlayActivity so the wait ends if an overlay appears
        // instead; the assertion then prints that screen's texts.
        val dashboard = Screens.signIn(screen, "thandi@example.com", "Courier#2026") { it is OverlayActivity || it is DashboardActivity && "You are offline" in Screens.texts(it) }
        assertTrue(Screens.texts(dashboard).toString(), dashboard is DashboardActivity)
        openDrawer(dashboard)
        // Stops early on an overlay here too, while waiting for the driver's name in the drawer.
        val shown = Screens.follow(dashboard) { it is OverlayActivity || "Thandi Mokoena" in Screens.texts(it) }
        assertTrue(Screens.texts(shown).toString(), shown is DashboardActivity && "Thandi Mokoena" in Screens.texts(shown))
    }

    @Test
    fun `a minimum version above the app's opens the update overlay, whose button goes to the store`() {
        val dashboard = Screens.dashboard()
        // Updating the configuration document while the dashboard is open is enough to bring up
        // the overlay.
        config.update("min_app_version_code", 192)
        val overlay = Screens.follow(dashboard) { it is OverlayActivity }
        assertTrue("Update required" in Screens.texts(overlay))
        overlay.findViewById<View>(R.id.accept_overlay).performClick()
        // The intent started by the button is read from the overlay's shadow; its data is the
        // store page for this package.
        assertEquals("market://details?id=${overlay.packageName}", shadowOf(overlay).nextStartedActivity.dataString)
    }

    @Test
    fun `maintenance opens its overlay until it ends`() {
        val dashboard = Screens.dashboard()
        // The dotted path updates the nested mobile_is_active field inside maintenance_mode.
        config.update("maintenance_mode.mobile_is_active", true)
        val overlay = Screens.follow(dashboard) { it is OverlayActivity }
        assertTrue(Screens.texts(overlay).containsAll(listOf("Maintenance", "The service is being maintained.")))
        config.update("maintenance_mode.mobile_is_active", false)
        // Clearing the flag makes the overlay finish itself, and the wait ends on isFinishing.
        Screens.follow(overlay) { it.isFinishing }
        assertTrue(overlay.isFinishing)
    }

    @Test
    fun `a fix from a mock-location app opens the mock-location overlay, until a genuine fix far from it`() {
        val dashboard = Screens.online()
        // A fix flagged as mock opens the overlay.
        Screens.fix(dashboard, -25.9964, 28.1263, mock = true)
        val overlay = Screens.follow(dashboard) { it is OverlayActivity }
        assertTrue(Screens.texts(overlay).containsAll(listOf("Mock location", "Turn off mock locations to continue.")))

        // The genuine fix, at other coordinates, goes to the overlay, which is now the front
        // activity.
        Screens.fix(overlay, -26.1467, 28.0436)
        Screens.follow(overlay) { it.isFinishing }
        assertTrue(overlay.isFinishing)
    }
}
