/*
 * Holds one future route entry; the order ID and business name may be null.
 */
package com.mirenix.driver.data.model

data class LastMileFutureRoute(
    val collectionDate: String,
    val assignedCount: Int,
    val orderId: String?,
    val businessName: String?,
    val customerReference: String
)
