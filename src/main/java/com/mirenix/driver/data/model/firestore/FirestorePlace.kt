package com.mirenix.driver.data.model.firestore

import com.google.firebase.Timestamp
import com.mirenix.driver.business.factory.location.LatLon

/**
 * Firestore representation of a warehouse / location
 */
data class FirestorePlace(
    val CollectionDate: Timestamp? = null,        // type: timestamp
    val Latitude: Double? = null,                 // type: number
    val WarehouseId: String? = null,              // type: string
    val WarehouseName: String? = null,            // type: string
    val Longitude: Double? = null,                // type: number
) {
    /**
     * convert to app-level LatLon (throws if lat/lon are missing)
     */
    val location: LatLon
        get() = LatLon(requireNotNull(Latitude), requireNotNull(Longitude))
}
