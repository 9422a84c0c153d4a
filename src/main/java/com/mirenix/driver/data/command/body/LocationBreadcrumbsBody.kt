/*
 * Groups a driver id, an optional route number and a list of crumbs under fixed Moshi JSON keys.
 */
package com.mirenix.driver.data.command.body

import com.squareup.moshi.Json

data class LocationBreadcrumbsBody(
    @Json(name = "driver_id")
    val driverId: String,
    @Json(name = "route_number")
    val routeNumber: String?,
    @Json(name = "crumbs")
    val crumbs: List<LocationCrumb>,
)
