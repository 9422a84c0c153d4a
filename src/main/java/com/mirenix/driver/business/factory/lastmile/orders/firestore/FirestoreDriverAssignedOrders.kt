/*
 * Firestore shape of a driver's assigned orders, split by IsActive: inactive entries become future
 * route rows, active ones give order ids.
 */
package com.mirenix.driver.business.factory.lastmile.orders.firestore

import com.mirenix.driver.data.model.LastMileFutureRoute
import com.mirenix.driver.utils.DateTimeUtils

data class FirestoreDriverAssignedOrders(
  val LastMileId: String? = null,
  val AssignedOrders: List<FirestoreDriverAssignedOrder>? = null
) {

  /**
   * Returns null, not an empty list, when AssignedOrders is null or holds no inactive entries.
   */
  fun futureRouteInfo(): List<LastMileFutureRoute>? {
    return this.AssignedOrders?.filter { !it.IsActive }?.takeIf { it.isNotEmpty() }?.map { order ->
      val formattedCollectionDate = if (order.CollectionDate != null) DateTimeUtils.getDateTimeStringNoUCT(
        order.CollectionDate.toDate()
      ) else "Unknown Date"

      LastMileFutureRoute(
        formattedCollectionDate,
        order.ParcelCount,
        order.OrderId,
        order.BusinessName,
        order.CustomerReference
      )
    }
  }

  fun activeOrderIds(): List<String> {
    // Skipping null or blank OrderId first means requireNotNull cannot fail; null AssignedOrders
    // yields an empty list.
    return this.AssignedOrders?.filter { !it.OrderId.isNullOrBlank() && it.IsActive }?.map { requireNotNull(it.OrderId) }
      ?: listOf()
  }
}
