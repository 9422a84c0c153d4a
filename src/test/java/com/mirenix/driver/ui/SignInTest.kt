/*
 * Signs in through Screens.signIn with the seeded driver's email and checks three outcomes. A
 * correct password leads to the dashboard, with the driver's name in its drawer. A wrong password
 * keeps LandingActivity showing the error toast. An empty password is stopped by the field check,
 * and no Firebase user is signed in.
 */
package com.mirenix.driver.ui

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.firebase.auth.FirebaseAuth
import com.mirenix.driver.R
import com.mirenix.driver.Screens
import com.mirenix.driver.ui.activity.DashboardActivity
import com.mirenix.driver.ui.activity.LandingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Test
    fun `a seeded driver signs in from the launcher and the dashboard's menu shows their name`() {
        val dashboard = Screens.signIn("thandi@example.com", "Courier#2026") { it is DashboardActivity && "You are offline" in Screens.texts(it) }
        assertEquals(DashboardActivity::class.java, dashboard.javaClass)
        // Passing false opens the drawer without animation.
        dashboard.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        Screens.follow(dashboard) { "Thandi Mokoena" in Screens.texts(it) }
        assertTrue("Thandi Mokoena" in Screens.texts(dashboard))
    }

    @Test
    fun `a wrong password keeps the driver on the sign-in screen with the sign-in error`() {
        val message = "Incorrect email or password."
        val screen = Screens.signIn("thandi@example.com", "wrong") { ShadowToast.getTextOfLatestToast() == message }
        // The screen's class, not its text, shows the driver never left the sign-in screen.
        assertEquals(LandingActivity::class.java, screen.javaClass)
        assertEquals(message, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `an empty password is refused before any sign-in`() {
        val screen = Screens.signIn("thandi@example.com", "") { "Please enter a value" in Screens.texts(it) }
        assertTrue("Please enter a value" in Screens.texts(screen))
        // A null currentUser shows that no account is signed in after the refusal.
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }
}
