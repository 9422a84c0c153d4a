/*
 * Bundles a driver role, a latitude and longitude, and a timestamp. The Moshi annotations bind
 * each property to a fixed JSON key. The create factory fills the coordinates from a Location and
 * leaves the timestamp to its default.
 */
package com.mirenix.driver.data.command.body

import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.utils.DateTimeUtils
import com.squareup.moshi.Json

data class LastMileRequestMetadata(
    @Json(name = "driver_role")
    val driverRole: Int,
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "timestamp")
    val timestamp: String = DateTimeUtils.getCurrentDateTime()
) {
    companion object {
        fun create(driverRole: Int, location: Location): LastMileRequestMetadata {
            return LastMileRequestMetadata(
                driverRole = driverRole,
                latitude = location.latitude,
                longitude = location.longitude
            )
        }
    }
}
