/*
 * Immutable inputs that WaypointFinaliser passes to the finalise rest call, compared by value.
 */
package com.mirenix.driver.business.factory.lastmile

import com.mirenix.driver.business.factory.location.Location

data class FinaliseWaypointParameters(
    val lastMileId: String,
    val waypointIndex: Int,
    val driverActingAs: Int,
    val location: Location
)
