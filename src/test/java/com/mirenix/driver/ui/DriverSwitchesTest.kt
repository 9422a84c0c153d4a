/*
 * Clicks the dashboard's online and acting-as switches, then checks each click in two places: the
 * driver-states/driver-001 document and the screen's text. Both tests read the same `state`
 * reference, so the field names used here (online, acting_as) must match what the dashboard
 * writes.
 */
package com.mirenix.driver.ui

import android.widget.CompoundButton
import com.google.firebase.firestore.FirebaseFirestore
import com.mirenix.driver.R
import com.mirenix.driver.Screens
import com.mirenix.driver.ui.activity.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dashboard's two switches: online and acting as. */
@RunWith(RobolectricTestRunner::class)
class DriverSwitchesTest {
    /**
     * This is only a reference, so each get() call below reads the document afresh.
     */
    private val state = FirebaseFirestore.getInstance().document("driver-states/driver-001")

    @Test
    fun `going offline from the dashboard reaches the driver's state`() {
        val dashboard = Screens.online()
        // The dashboard must show online first, or the click below would switch the driver the
        // other way.
        Screens.follow(dashboard) { "You are online" in Screens.texts(it) }
        dashboard.findViewById<CompoundButton>(R.id.driver_online).performClick()
        // The condition names both the stored flag and the label, because either one can change
        // before the other.
        Screens.follow(dashboard) { state.get().result.getBoolean("online") == false && "You are offline" in Screens.texts(it) }
        assertEquals(false, state.get().result.getBoolean("online"))
        assertTrue("You are offline" in Screens.texts(dashboard))
    }

    @Test
    fun `a driver who may act as either switches to acting as a contractor`() {
        // A role that allows both (neither 0 nor 1) shows the switch.
        FirebaseFirestore.getInstance().document("drivers/driver-001").update("role", 2)
        // Signing in after the role update builds the dashboard from role 2. The condition waits
        // for the Picup label, which is the switch's starting side.
        val dashboard = Screens.signIn("thandi@example.com", "Courier#2026") { it is DashboardActivity && "Acting as a Picup driver" in Screens.texts(it) }
        dashboard.findViewById<CompoundButton>(R.id.picup_or_contract).performClick()
        Screens.follow(dashboard) { "Acting as a contractor" in Screens.texts(it) }
        // Acting as a contractor is stored as 1. It is read with getLong because Firestore returns
        // whole numbers as Long.
        assertEquals(1L, state.get().result.getLong("acting_as"))
        assertTrue("Acting as a contractor" in Screens.texts(dashboard))
    }
}
