/*
 * Describes a confirmation for several waybills at one route waypoint, with a timestamp and the
 * driver location; @Json maps each camelCase property to its snake_case key.
 */
package com.mirenix.driver.data.command.body

import com.squareup.moshi.Json

data class ConfirmBody(
    @Json(name = "confirm_url")
    val confirmUrl: String,

    @Json(name = "waybills")
    val waybills: List<String>,

    @Json(name = "route_number")
    val routeNumber: String,

    @Json(name = "waypoint_index")
    val waypointIndex: Int,
    
    @Json(name = "timestamp")
    val timestamp: String,

    @Json(name = "driver_location")
    val driverLocation: LastMileRequestMetadata

)
