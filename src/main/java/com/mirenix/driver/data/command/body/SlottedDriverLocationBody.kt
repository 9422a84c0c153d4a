/*
 * Driver position report; Moshi's @Json maps short Kotlin names to capitalized keys, e.g. lat to
 * Latitude.
 */
package com.mirenix.driver.data.command.body

import com.squareup.moshi.Json

data class SlottedDriverLocationBody(
    @Json(name = "DriverUid") val driverId: String,
    @Json(name = "Latitude") val lat: Double,
    @Json(name = "Longitude") val lng: Double,
    @Json(name = "IsOnActiveRoute") val isOnActiveRoute: Boolean
)
