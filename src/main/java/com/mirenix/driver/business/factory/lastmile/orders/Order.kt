/*
 * Wraps one order document after fromFirestore checks that each of its three fields is present and
 * not blank; the flags test the assignment method text.
 */
package com.mirenix.driver.business.factory.lastmile.orders

import com.mirenix.driver.business.factory.lastmile.orders.firestore.FirestoreOrder

class Order(
  val id: String,
  val assignmentMethod: String,
  val businessName: String
) {
  val isManuallyAssigned: Boolean
    get() {
      // A substring match, so one method string can set several of these flags, or none.
      return assignmentMethod.contains("ManualAssignment")
    }

  val isDirectlyAssigned: Boolean
    get() {
      return assignmentMethod.contains("DirectAssignment")
    }

  val isLotteryAssigned: Boolean
    get() {
      return assignmentMethod.contains("SystemLottery")
    }

  companion object {

    fun fromFirestore(order: FirestoreOrder): Order {
      require(!order.id.isNullOrBlank())
      require(!order.assignmentMethod.isNullOrBlank())
      require(!order.businessName.isNullOrBlank())
      return Order(order.id!!, order.assignmentMethod!!, order.businessName!!)
    }
  }
}
