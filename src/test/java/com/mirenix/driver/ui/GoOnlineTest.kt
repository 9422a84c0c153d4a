/*
 * Checks going online through Screens.online, then requests a route and checks the trip summary
 * and the detail of its first waypoint. Both tests read the Firestore documents the app writes
 * (driver-states/driver-001 and last-miles/lm-001), so the seeded data decides the expected names
 * and addresses.
 */
package com.mirenix.driver.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.mirenix.driver.R
import com.mirenix.driver.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoOnlineTest {
    @Test
    fun `going online takes the checklist and the capabilities, then the driver is online`() {
        val dashboard = Screens.online()

        // Online reaches the driver's state document, which the back end and the app's listeners read.
        val state = FirebaseFirestore.getInstance().document("driver-states/driver-001")
        // getBoolean returns null while the field is absent, so this condition stays false until
        // online is written as true.
        Screens.follow(dashboard) { state.get().result.getBoolean("online") == true }
        assertEquals(true, state.get().result.getBoolean("online"))
    }

    @Test
    fun `requesting the available route starts it from the device's location, and Start on the summary opens a waypoint`() {
        val dashboard = Screens.routeRequested()
        val lastMile = FirebaseFirestore.getInstance().document("last-miles/lm-001")
        // Only the route- prefix is checked, not a fixed id. The !! throws if ActiveRouteId is
        // absent.
        assertTrue(lastMile.get().result.getString("ActiveRouteId")!!.startsWith("route-"))

        // The summary lists the current location, then each waypoint with its Start.
        val rows = Screens.texts(dashboard.findViewById<RecyclerView>(R.id.trip_recycler_view))
        assertEquals("Current location", rows.first())
        // rows.toString() is the failure message, so a miss prints every row of the summary.
        assertTrue(rows.toString(), "Waltons Midrand, 16 Bridal Veil Rd" in rows && "Start" in rows)

        val waypoint = Screens.waypointOpened(1, dashboard)
        val detail = Screens.texts(waypoint.findViewById<View>(R.id.content))
        assertTrue(detail.toString(), "Lerato K." in detail && "Scan parcels" in detail)
    }
}
