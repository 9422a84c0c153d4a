/*
 * Firestore shape of one order assigned to a driver, with defaults for missing fields.
 */
package com.mirenix.driver.business.factory.lastmile.orders.firestore

import com.google.firebase.Timestamp

data class FirestoreDriverAssignedOrder(
  val CollectionDate: Timestamp? = null,
  val ParcelCount: Int = 0,
  val OrderId: String? = null,
  val BusinessName: String? = null,
  val CustomerReference: String = "No Reference",
  val IsActive: Boolean = false
)
