/*
 * Holds one recorded position with motion data. It can be built from a stored breadcrumb entity.
 * Distance between two crumbs is measured by converting both into Android Location objects.
 */
package com.mirenix.driver.data.command.body

import com.mirenix.driver.data.db.entity.LocationBreadcrumbEntity

data class LocationCrumb(
    val timestamp: String,
    val latitude: Double,
    val longitude: Double,
    val bearing: Float,
    val accuracy: Float,
    val speed: Float,
) {

    /**
     * Only latitude and longitude are copied, so bearing, accuracy and speed never affect
     * distanceTo.
     */
    private fun toAndroidLocation(): android.location.Location {
        // Casting null to String selects the Location(String provider) constructor over the
        // Location(Location) overload.
        val location = android.location.Location(null as? String)
        location.latitude = this.latitude
        location.longitude = this.longitude
        return location
    }

    fun distanceTo(other: LocationCrumb): Float {
        // Returns Android's approximate distance in metres between the two converted points.
        return this.toAndroidLocation().distanceTo(other.toAndroidLocation())
    }

    companion object {
        fun fromSavedCrumb(saved: LocationBreadcrumbEntity): LocationCrumb {
            return LocationCrumb(
                timestamp = requireNotNull(saved.timestamp),
                latitude = saved.latitude,
                longitude = saved.longitude,
                bearing = saved.bearing,
                accuracy = saved.accuracy,
                speed = saved.speed
            )
        }
    }
}
