/*
 * Goes online, gives a device fix, opens the help center from the drawer and long-presses SOS,
 * then checks the single driver-sos entry. The expected words come from a call to the What3Words
 * convert-to-3wa endpoint that the app's strings point at, with the same coordinates. The test
 * therefore needs that endpoint to answer.
 */
package com.mirenix.driver.ui

import android.view.View
import com.google.firebase.firestore.FirebaseFirestore
import com.mirenix.driver.R
import com.mirenix.driver.Screens
import com.mirenix.driver.ui.activity.HelpCenterActivity
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SosTest {
    @Test
    fun `a long press on SOS sends the three words of the driver's position`() {
        val dashboard = Screens.online()
        val state = FirebaseFirestore.getInstance().document("driver-states/driver-001")
        // Waits for online to be stored before the fix is given.
        Screens.follow(dashboard) { state.get().result.getBoolean("online") == true }
        Screens.fix(dashboard, -25.9964, 28.1263)
        val help = Screens.drawer(dashboard, R.id.nav_help_center) { it is HelpCenterActivity && it.findViewById<View>(R.id.sos)?.isShown == true }
        // A long press, not a click, sends the SOS.
        help.findViewById<View>(R.id.sos).performLongClick()

        val sent = "SOS Sent. Sit tight someone will contact you shortly."
        Screens.follow(help) { ShadowToast.getTextOfLatestToast() == sent }
        assertEquals(sent, ShadowToast.getTextOfLatestToast())
        // The sendSOS function got the words What3Words (the local back end) gives that position's square.
        val sos = FirebaseFirestore.getInstance().document("driver-sos/driver-001").get().result
        @Suppress("UNCHECKED_CAST")
        val body = (sos.get("entries") as List<Map<String, Map<String, Any?>>>).single()["body"]!!
        // The coordinates are sent as latitude,longitude, the same values as the fix above.
        val words = URL(help.getString(R.string.w3w_base_url) + "convert-to-3wa?key=" + help.getString(R.string.w3w_api_key) + "&coordinates=-25.9964,28.1263").readText()
        // The body must hold exactly these two keys: the words and the driver id.
        assertEquals(mapOf("address" to JSONObject(words).getString("words"), "driver_id" to "driver-001"), body)
    }
}
