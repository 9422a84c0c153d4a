/*
 * Groups a failed waypoint arrival's last-mile id, waypoint index, acting-as value, location and
 * reason key.
 */
package com.mirenix.driver.business.factory.lastmile

import com.mirenix.driver.business.factory.location.Location

data class FailWaypointArrivalParameters(
    val lastMileId: String,
    val waypointIndex: Int,
    val driverActingAs: Int,
    val location: Location,
    val reasonKey: String
)
