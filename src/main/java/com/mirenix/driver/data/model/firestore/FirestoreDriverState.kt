/*
 * Holds one driver's live state as stored in Firestore: presence, position, device, vehicle and
 * order fields. Every property has a default, so a no-argument constructor exists for Firestore
 * deserialization.
 */
package com.mirenix.driver.data.model.firestore

import com.mirenix.driver.data.model.Location

data class FirestoreDriverState(
    val online: Boolean = false,
    val location: Location? = null,
    val g: FirestoreGeoFirePoint? = null,
    val last_location_update: String? = null,
    val registration_id: String? = null,
    val unique_device_identifier: String? = null,
    val acting_as: Int = 0,
    val active_vehicle: String? = null,
    val driver_on_picup: Boolean = false,
    val active_last_mile_id: String? = null,
    val assigned_orders: List<FirestoreAssignedOrders>? = emptyList(),
    val battery_percentage: Int = 0,
    val active_capabilities: List<String>? = null,
    val IsDriverSlotted: Boolean = false,
)
