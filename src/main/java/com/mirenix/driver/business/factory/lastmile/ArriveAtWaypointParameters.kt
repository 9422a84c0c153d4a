/*
 * Groups the last-mile id, waypoint index, acting-as value and location for a waypoint arrival.
 */
package com.mirenix.driver.business.factory.lastmile

import com.mirenix.driver.business.factory.location.Location

data class ArriveAtWaypointParameters(
    val lastMileId: String,
    val waypointIndex: Int,
    val driverActingAs: Int,
    val location: Location
)
