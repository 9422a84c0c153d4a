/*
 * Marks the seeded driver's state document as bound to another device before each test, then signs
 * in until the resulting dialog appears and checks both answers. Yes stores this install's
 * Firebase Installations ID in the document. No signs out and leaves the stored binding as it was.
 */
package com.mirenix.driver.ui

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.installations.FirebaseInstallations
import com.mirenix.driver.R
import com.mirenix.driver.Screens
import com.mirenix.driver.ui.activity.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceBindingTest {
    /**
     * State document of the driver who signs in below; both tests read its
     * unique_device_identifier.
     */
    private val state = FirebaseFirestore.getInstance().document("driver-states/driver-001")
    private val message = "Your account is in use on another device. Use it on this device instead? Choosing No signs you out."

    @Before
    fun boundToAnotherDevice() {
        // Merging keeps the document's other fields and replaces only the device identifier.
        state.set(mapOf("unique_device_identifier" to "another-device"), SetOptions.merge())
    }

    private fun signInToTheDialog(): Pair<Activity, AlertDialog> {
        val dashboard = Screens.signIn("thandi@example.com", "Courier#2026") { it is DashboardActivity && Screens.dialog(message) != null }
        return dashboard to Screens.dialog(message) as AlertDialog
    }

    @Test
    fun `Yes binds the driver to this install`() {
        val (dashboard, dialog) = signInToTheDialog()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val thisInstall = FirebaseInstallations.getInstance().id
        // isComplete is checked first so the installation ID is read only once it exists; the
        // store is read again on each pass until the write lands.
        Screens.follow(dashboard) { thisInstall.isComplete && state.get().result.getString("unique_device_identifier") == thisInstall.result }
        assertEquals(thisInstall.result, state.get().result.getString("unique_device_identifier"))
        assertNull(Screens.dialog(message))
    }

    @Test
    fun `No signs the driver out to the sign-in screen`() {
        val (dashboard, dialog) = signInToTheDialog()
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val screen = Screens.follow(dashboard) { it.findViewById<android.view.View>(R.id.auth_email) != null }
        assertNull(FirebaseAuth.getInstance().currentUser)
        // The identifier set in the setup is still there after No.
        assertEquals("another-device", state.get().result.getString("unique_device_identifier"))
        assertEquals(true, screen.findViewById<android.view.View>(R.id.auth_email).isShown)
    }
}
