/*
 * Signs in with accounts that should not reach the normal dashboard and checks the message the
 * dashboard shows for each. An account with no driver document gets inline text, and a driver who
 * is not yet activated gets a dialog.
 */
package com.mirenix.driver.ui

import com.google.firebase.auth.FirebaseAuth
import com.mirenix.driver.Screens
import com.mirenix.driver.ui.activity.DashboardActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardStatesTest {
    @Test
    fun `an account with no driver document gets the not-a-driver screen`() {
        // An account the sign-in service knows that has no driver document in the store.
        FirebaseAuth.getInstance().addAccount("office@example.com", "Courier#2026", "office-001")
        val message = "This account is not a driver account."
        val dashboard = Screens.signIn("office@example.com", "Courier#2026") { it is DashboardActivity && message in Screens.texts(it) }
        assertTrue(message in Screens.texts(dashboard))
    }

    @Test
    fun `a driver not yet activated gets the activation dialog`() {
        val message = "Your contract driver account is not active yet. You will be notified once it is activated."
        // The sign-in waits until a dialog with this exact message is open.
        Screens.signIn("sipho@example.com", "Courier#2026") { it is DashboardActivity && Screens.dialog(message) != null }
        assertTrue(Screens.dialog(message) != null)
    }
}
