/*
 * Holds a named coordinate pair, defaulting to zero, and exposes it as a map LatLng.
 */
package com.mirenix.driver.data.model.firestore

import com.google.android.gms.maps.model.LatLng

data class FirestoreLotteryOrigin(
    val name: String? = null,
    val lat: Double = 0.0,
    val lng: Double = 0.0
) {
    val latLng get() = LatLng(lat, lng)
}
