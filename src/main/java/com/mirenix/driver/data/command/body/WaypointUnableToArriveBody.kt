/*
 * Failure report for one waypoint; @Json maps camelCase properties to snake_case keys, e.g.
 * failedDeliveryStrategy becomes failed_delivery_strategy, an Int.
 */
package com.mirenix.driver.data.command.body

import com.squareup.moshi.Json

data class WaypointUnableToArriveBody(
    @Json(name = "reason") val reason: String,
    @Json(name = "failed_delivery_strategy") val failedDeliveryStrategy: Int,
    @Json(name = "waypoint_index") val waypointIndex: Int,
    @Json(name = "driver_location") val driverLocation: LastMileRequestMetadata
)
