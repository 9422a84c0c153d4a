package com.mirenix.driver.business.factory.lastmile.orders.firestore

import com.google.firebase.firestore.PropertyName

/**
 * PropertyName maps capitalised stored fields onto these lower-case properties.
 */
class FirestoreOrder(

  @PropertyName(value = "Id")
  val id: String? = null,

  @PropertyName(value = "AssignmentMethod")
  val assignmentMethod: String? = null,

  @PropertyName(value = "BusinessName")
  val businessName: String? = null
)
