package com.mirenix.driver.ui

import android.Manifest
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.mirenix.driver.R
import com.mirenix.driver.Screens
import com.mirenix.driver.ui.activity.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GoOnlineTest {
    @Before
    fun signedOutWithLocationAllowed() {
        FirebaseAuth.getInstance().signOut()
        FirebaseFirestore.getInstance().clearPersistence()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
        )
    }

    private fun tickAll(view: View) {
        if (view is CheckBox) view.isChecked = true
        if (view is ViewGroup) for (i in 0 until view.childCount) tickAll(view.getChildAt(i))
    }

    @Test
    fun `going online takes the checklist and the capabilities, then the driver is online with them`() {
        val dashboard = Screens.signIn("thandi@example.com", "Courier#2026") { it is DashboardActivity && "You are offline" in Screens.texts(it) }
        dashboard.findViewById<CompoundButton>(R.id.driver_online).performClick()

        for (step in listOf("checklist", "capabilities")) {
            Screens.follow(dashboard) { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            tickAll(dialog.window!!.decorView)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertTrue(step, !dialog.isShowing)
        }

        // Online reaches the driver's state document, which the back end and the app's listeners read.
        val state = FirebaseFirestore.getInstance().document("driver-states/driver-001")
        Screens.follow(dashboard) { state.get().result.getBoolean("online") == true }
        assertEquals(true, state.get().result.getBoolean("online"))
    }
}
