/*
 * Drives the change-password screen from end to end: signs in, reaches the profile through the
 * drawer, submits three rejected forms and one accepted one, then signs in again with the new
 * password. Each submission waits through Screens.follow for its own visible outcome before
 * asserting.
 */
package com.mirenix.driver.ui

import android.app.Activity
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.mirenix.driver.R
import com.mirenix.driver.Screens
import com.mirenix.driver.ui.activity.DashboardActivity
import com.mirenix.driver.ui.activity.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    /**
     * Fills the current, new and confirm fields, taps submit and follows the screens until the
     * given condition holds; the same screen is reused, so each call overwrites the previous text.
     */
    private fun submit(screen: Activity, current: String, new: String, confirm: String, until: (Activity) -> Boolean) {
        screen.findViewById<EditText>(R.id.password).setText(current)
        screen.findViewById<EditText>(R.id.new_password).setText(new)
        screen.findViewById<EditText>(R.id.confirm_new_password).setText(confirm)
        screen.findViewById<android.view.View>(R.id.change_password_submit).performClick()
        Screens.follow(screen, until)
    }

    @Test
    fun `a driver changes the password from the profile and the new one signs in`() {
        val dashboard = Screens.signIn("thandi@example.com", "Courier#2026") { it is DashboardActivity && "You are offline" in Screens.texts(it) }
        // Passing false opens the drawer without animation, so its menu is ready at once.
        dashboard.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        dashboard.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_profile, 0)
        val profile = Screens.follow(dashboard) { it is ProfileActivity && "Change password" in Screens.texts(it) }
        profile.findViewById<android.view.View>(R.id.change_password_txt).performClick()
        val screen = Screens.follow(profile) { it.findViewById<EditText>(R.id.new_password) != null }

        // The rejected attempts come first, because the accepted one changes the stored password
        // that the later cases would use.
        submit(screen, "", "Parcel#2027", "Parcel#2027") { "Please enter a value" in Screens.texts(it) }
        assertTrue("Please enter a value" in Screens.texts(screen))
        submit(screen, "Courier#2026", "Parcel#2027", "Parcel#2028") { "Passwords do not match" in Screens.texts(it) }
        assertTrue("Passwords do not match" in Screens.texts(screen))
        // A wrong current password is reported by a toast rather than by text on the form.
        submit(screen, "wrong", "Parcel#2027", "Parcel#2027") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The password is invalid.", ShadowToast.getTextOfLatestToast())

        // Success is taken as the form's fields no longer being found, with the profile's driver
        // name on the screen.
        submit(screen, "Courier#2026", "Parcel#2027", "Parcel#2027") { it.findViewById<EditText>(R.id.new_password) == null }
        assertTrue(screen.findViewById<EditText>(R.id.new_password) == null && "Thandi Mokoena" in Screens.texts(screen))
        // Signing out and back in with the new password checks that the change reached the sign-in
        // service; the returned task is expected to be already successful.
        FirebaseAuth.getInstance().signOut()
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword("thandi@example.com", "Parcel#2027").isSuccessful)
    }
}
