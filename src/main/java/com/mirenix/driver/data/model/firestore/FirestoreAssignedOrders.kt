package com.mirenix.driver.data.model.firestore

/**
 * An order assigned to the driver, as listed in the driver state; defaults let toObject build it
 * through the no-arg constructor.
 */
data class FirestoreAssignedOrders(
    val order_id: String? = null,
    val last_mile_id: String? = null
)
