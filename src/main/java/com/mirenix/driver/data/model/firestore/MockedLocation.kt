/*
 * Holds a coordinate pair, defaulting to 0.0, with optional first and last seen timestamps.
 */
package com.mirenix.driver.data.model.firestore

import com.google.firebase.Timestamp

data class MockedLocation(
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val first_seen: Timestamp? = null,
    val last_seen: Timestamp? = null
)
