/*
 * Optional tracking distance and interval settings for on-trip and off-trip states, each null by
 * default.
 */
package com.mirenix.driver.data.model.firestore

data class TrackingOptions(
    val on_trip_min_dist: Int? = null,
    val on_trip_interval: Int? = null,
    val off_trip_min_dist: Int? = null,
    val off_trip_interval: Int? = null
)
