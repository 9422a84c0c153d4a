/*
 * Builds one Configuration with all four levels set and checks how its getters search the
 * warehouse, then the business, then the app, then the global settings. It also checks what they
 * return when no level has the key.
 */
package com.mirenix.driver.business.factory.lastmile.configuration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfigurationTest {
    /**
     * end_route_radius is set at every level with a different value, so each assertion shows which
     * level answered; the other keys sit at one level each.
     */
    private val configuration = Configuration(
        warehouses = mapOf("w1" to mapOf("end_route_radius" to 50.0, "block_distance_from_waypoint" to 100L)),
        businesses = mapOf("b1" to mapOf("end_route_radius" to 150.0, "dont_scan_null_barcodes" to false)),
        app = mapOf("end_route_radius" to 250.0, "use_slots_planner" to true),
        global = mapOf("end_route_radius" to 350.0, "block_distance_from_waypoint_delivery" to 20L),
    )

    @Test
    fun `looks a key up in the warehouse, then the business, then the app, then global`() {
        assertEquals(50.0, configuration.endRouteRadiusMetres("w1", "b1"))
        assertEquals(150.0, configuration.endRouteRadiusMetres("w2", "b1"))
        // A blank warehouse id falls through to the business, just as the unknown "w2" does.
        assertEquals(150.0, configuration.endRouteRadiusMetres(" ", "b1"))
        // With both ids null the first two levels are skipped and the app's 250.0 is found.
        assertEquals(250.0, configuration.endRouteRadiusMetres(null, null))
        assertEquals(350.0, Configuration(global = mapOf("end_route_radius" to 350.0)).endRouteRadiusMetres("w1", "b1"))
        // The store hands a radius stored as a whole number back as a Long.
        assertEquals(250.0, Configuration(app = mapOf("end_route_radius" to 250L)).endRouteRadiusMetres(null, null))
        // With nothing at any level the result is null, not a default.
        assertNull(Configuration().endRouteRadiusMetres("w1", "b1"))
    }

    @Test
    fun `a stored false stops the search and a missing key takes the default`() {
        // Business b1 stores false, and that false is returned rather than treated as missing.
        assertFalse(configuration.dontScanNullBarcodes("w1", "b1"))
        // For b2 the key is absent at every level, so the default, true, comes back.
        assertTrue(configuration.dontScanNullBarcodes("w1", "b2"))
        assertTrue(configuration.useSlotsPlanner())
        assertFalse(Configuration().useSlotsPlanner())
    }

    @Test
    fun `waypoint block distances come from different levels`() {
        val distances = configuration.waypointBlockDistances("w1", "b1")
        // The collection distance, 100, comes from warehouse w1 and the delivery distance, 20,
        // from global, because they are separate keys.
        assertEquals(100L, distances.collectionWaypointBlockDistance)
        assertEquals(20L, distances.deliveryWaypointBlockDistance)
        assertTrue(distances.blockDistancesApplicableToDriver(1))
    }
}
