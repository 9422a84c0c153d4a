/*
 * Holds optional coordinates read from Firestore.
 */
package com.mirenix.driver.data.model.firestore

import com.mirenix.driver.business.factory.location.LatLon

data class FirestoreWaypointLocation(
    val Latitude: Double? = null,
    val Longitude: Double? = null
) {
    /**
     * Throws IllegalArgumentException if either coordinate is null.
     */
    fun getLocation() =
        LatLon(requireNotNull(this.Latitude), requireNotNull(this.Longitude))

}
