/*
 * Holds one stop's address, coordinates, sequence, leg distance and parcel count, with derived
 * map, kilometre and start values.
 */
package com.mirenix.driver.data.model.firestore

import com.google.android.gms.maps.model.LatLng
import kotlin.math.max

/**
 *
 * USING: formatted_address, lat, lng, sequence, parcel_count, leg_distance_meters
 */
data class FirestoreLotteryWaypoint(
    val formatted_address: String? = null,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val sequence: Int = -1,
    val leg_distance_meters: Double = 0.0,
    val parcel_count: Int = 0

) {

    val latLng get() = LatLng(lat, lng)

    /**
     * Negative distances clamp to zero first, so -5 m gives 0 and 2500 m gives 2.5.
     */
    val distanceInKM get() = max(leg_distance_meters, 0.0).toFloat() / 1000f

    /**
     * Sequence defaults to -1, so an unset waypoint is never the start.
     */
    val isStart get() = sequence == 0
}
