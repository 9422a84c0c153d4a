/*
 * Streams the orders for a fixed list of ids, turning each emitted id-to-document map into a list
 * of Order objects.
 */
package com.mirenix.driver.business.factory.lastmile.orders

import com.mirenix.driver.business.factory.firestore.CloudFirestore
import com.mirenix.driver.business.factory.lastmile.orders.firestore.FirestoreOrder
import com.mirenix.driver.utils.Nullable

import io.reactivex.rxjava3.core.Observable

class OrdersListener(
  private val orderIds: List<String>,
  private val cloudFirestore: CloudFirestore
) {

  /**
   * An empty id list emits one empty list without opening a listener.
   */
  val orders: Observable<List<Order>> = if (orderIds.isEmpty()) Observable.just(listOf()) else {
    cloudFirestore
      .multiDocumentListenAsObject(
        "orders",
        this.orderIds,
        FirestoreOrder::class.java,
        OrdersListener::class.simpleName.toString()
      )
      .map { firestoreOrders: Map<String, Nullable<FirestoreOrder>> ->
        firestoreOrders
          .values
          .filter { it.isNotNull }
          .map {
            // Null documents are dropped first; a blank field still makes fromFirestore throw,
            // ending the stream with an error.
            Order.fromFirestore(it.requireValue)
          }
      }
  }
}
