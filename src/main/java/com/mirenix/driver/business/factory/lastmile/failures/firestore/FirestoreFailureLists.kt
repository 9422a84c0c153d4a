/*
 * Firestore mapping for a failure-reasons document with five groups of reasons: contact, parcel,
 * waypoint, warehouse parcel and warehouse waypoint. Each group maps a string key to a list of
 * items, and the map, the list and each item may be null. FailureReasons.fromFirestore turns it
 * into FailureReasons.
 */
package com.mirenix.driver.business.factory.lastmile.failures.firestore

import com.google.firebase.firestore.PropertyName

data class FirestoreFailureLists(
    @JvmField
    @field:PropertyName("failure_reason_contact")
    var failureReasonContact: Map<String, List<FirestoreFailureItem?>?>? = null,
    @JvmField
    @field:PropertyName("failure_reason_parcel")
    var failureReasonParcel: Map<String, List<FirestoreFailureItem?>?>? = null,
    @JvmField
    @field:PropertyName("failure_reason_waypoint")
    var failureReasonWaypoint: Map<String, List<FirestoreFailureItem?>?>? = null,
    @JvmField
    @field:PropertyName("failure_reason_warehouse_parcel")
    var failureReasonWarehouseParcel: Map<String, List<FirestoreFailureItem?>?>? = null,
    @JvmField
    @field:PropertyName("failure_reason_warehouse_waypoint")
    var failureReasonWarehouseWaypoint: Map<String, List<FirestoreFailureItem?>?>? = null,
) {
}
