/*
 * Immutable inputs for a route request: an id, an acting-as code and a location, with no waypoint
 * index.
 */
package com.mirenix.driver.business.factory.lastmile

import com.mirenix.driver.business.factory.location.Location

data class RequestWaypointRouteParameters(
    val lastMileId: String,
    val driverActingAs: Int,
    val location: Location
)
