/*
 * Parses a hand-built DriverZones JSON response with Apollo and checks that PlusInfo.fromZones
 * keeps the zones in order and groups their hubs by business as warehouses.
 */
package com.mirenix.driver.business.service.driver

import com.apollographql.apollo3.api.parseJsonResponse
import com.mirenix.driver.DriverZonesQuery
import org.junit.Assert.assertEquals
import org.junit.Test

class PlusInfoTest {
    /**
     * Each zone carries the given hubs JSON verbatim, plus one slot that requires two car
     * vehicles.
     */
    private fun zone(id: Int, hubs: String) =
        """{"zoneId":$id,"zone":{"id":$id,"uid":"z$id","name":"Zone $id","polygon":{"coordinates":[[[28.0,-26.1]]]},
           "zoneCode":"Z$id","hubs":[$hubs],"zoneSlots":[{"slotId":7,"slot":{"vehicles":[{"vehicleType":"vehicle-car","amountRequired":2}]}}]}}"""

    @Test
    fun `a DriverZones response gives zones whose hubs merge into businesses with their warehouses`() {
        // Hub h2 has no business, and h1 and h3 share business b1 across the two zones.
        val json = """{"data":{"zoneDrivers":{"nodes":[${zone(1, """{"uid":"h1","name":"Hub 1","business":{"uid":"b1","name":"Shop"}},
            {"uid":"h2","name":"Hub 2","business":null}""")},${zone(2, """{"uid":"h3","name":"Hub 3","business":{"uid":"b1","name":"Shop"}}""")}]}}}"""

        val zones = DriverZonesQuery("driver-1").parseJsonResponse(json).data!!.zoneDrivers!!.nodes!!.map { it.zone }
        val info = PlusInfo.fromZones(zones)

        assertEquals(listOf("Zone 1", "Zone 2"), info.requireZones.map { it.name })
        assertEquals("vehicle-car", zones[0].zoneSlots[0].slot.vehicles[0].vehicleType)
        // Only one business is expected: b1, merged from both zones, with h2 dropped because it
        // has no business.
        assertEquals(listOf("b1"), info.requireBusinesses.map { it.business_id })
        // Warehouses follow zone order, so h1 comes before h3.
        assertEquals(listOf("h1", "h3"), info.requireBusinesses[0].warehouses!!.map { it.warehouse_id })
    }
}
