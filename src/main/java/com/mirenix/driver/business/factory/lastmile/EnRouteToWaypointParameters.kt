/*
 * Groups the last-mile id, waypoint index, acting-as value and location for heading to a waypoint.
 */
package com.mirenix.driver.business.factory.lastmile

import com.mirenix.driver.business.factory.location.Location

data class EnRouteToWaypointParameters(
    val lastMileId: String,
    val waypointIndex: Int,
    val driverActingAs: Int,
    val location: Location
)
