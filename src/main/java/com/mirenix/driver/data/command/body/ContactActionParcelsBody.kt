/*
 * Holds the request body for one waypoint contact, mapping each property to its snake_case JSON
 * key through Moshi's @Json names.
 */
package com.mirenix.driver.data.command.body

import com.squareup.moshi.Json

/**
 * The four parcel-outcome lists may be null. Failures are grouped objects, while deliveries and
 * returns are plain string lists.
 */
data class ContactActionParcelsBody(
    @Json(name = "waypoint_index")
    val waypointIndex: Int,
    @Json(name = "signee")
    val signee: String,
    @Json(name = "relationship")
    val relationship: String,
    @Json(name = "deliveries")
    val deliveries: List<String>?,
    @Json(name = "delivery_failures")
    val deliveryFailures: List<ContactFailDeliveryParcel>?,
    @Json(name = "collections")
    val collections: List<ContactCollectionParcel>?,
    @Json(name = "collection_failures")
    val collectionFailures: List<ContactFailCollectionParcel>?,
    @Json(name = "returns")
    val returns: List<String>?,
    @Json(name = "driver_location")
    val driverLocation: LastMileRequestMetadata
)
