/*
 * Order document as Firestore maps it: PropertyName binds each capitalised field to a property,
 * and the defaults give a no-argument constructor.
 */
package com.mirenix.driver.business.factory.lastmile.orders.firestore

import com.google.firebase.firestore.PropertyName

class FirestoreOrder(

  @get:PropertyName(value = "Id") @set:PropertyName(value = "Id")
  var id: String? = null,

  @get:PropertyName(value = "AssignmentMethod") @set:PropertyName(value = "AssignmentMethod")
  var assignmentMethod: String? = null,

  @get:PropertyName(value = "BusinessName") @set:PropertyName(value = "BusinessName")
  var businessName: String? = null
)
