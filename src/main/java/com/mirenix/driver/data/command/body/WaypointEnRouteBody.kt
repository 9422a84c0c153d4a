/*
 * Pairs a waypoint index with the driver's location as LastMileRequestMetadata.
 */
package com.mirenix.driver.data.command.body

data class WaypointEnRouteBody(
    val waypoint_index: Int,
    val driver_location: LastMileRequestMetadata
)
