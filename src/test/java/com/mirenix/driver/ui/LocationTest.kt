/*
 * Feeds device fixes through Screens.fix and checks where each one is stored. Off a route, the fix
 * goes to the driver's state. On an active route, it goes to the driver-locations entries, and the
 * last entry's body must carry the same route number the state holds.
 */
package com.mirenix.driver.ui

import com.google.firebase.firestore.FirebaseFirestore
import com.mirenix.driver.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The device's fixes while the driver is online, reported in the background. */
@RunWith(RobolectricTestRunner::class)
class LocationTest {
    @Test
    fun `an online driver's fix off route reaches the driver's state`() {
        val dashboard = Screens.online()
        Screens.fix(dashboard, -26.1467, 28.0436)
        val state = FirebaseFirestore.getInstance().document("driver-states/driver-001")
        // Dotted paths read inside the nested location map. The condition holds once a latitude
        // exists.
        Screens.follow(dashboard) { state.get().result.get("location.latitude") != null }
        // The delta of 1e-6 allows for rounding of the stored doubles.
        assertEquals(-26.1467, state.get().result.getDouble("location.latitude")!!, 1e-6)
        assertEquals(28.0436, state.get().result.getDouble("location.longitude")!!, 1e-6)
    }

    @Test
    fun `on the route, with its summary open, a fix reaches the back end's driver location`() {
        val summary = Screens.routeRequested()
        Screens.fix(summary, -25.9990, 28.1300)
        val sent = FirebaseFirestore.getInstance().document("driver-locations/driver-001")
        Screens.follow(summary) { sent.get().result.get("entries") != null }
        // entries is a list of maps, each holding a body map. Only the last entry is checked.
        val body = (sent.get().result.get("entries") as List<Map<String, Map<String, Any?>>>).last().getValue("body")
        val location = (body["metadata"] as Map<String, Map<String, Double>>).getValue("location")
        assertEquals(-25.9990, location.getValue("latitude"), 1e-6)
        // The route number is compared with the value in driver-states rather than a literal, so
        // the two records must agree.
        assertEquals(FirebaseFirestore.getInstance().document("driver-states/driver-001").get().result.getString("active_route_number"), body["route_number"])
    }
}
