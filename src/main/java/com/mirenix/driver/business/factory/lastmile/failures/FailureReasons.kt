/*
 * Turns a Firestore document of failure lists into five typed lists and finds a reason by key
 * across them. Each list is read from the "reasons" entry of its own map field. A missing field or
 * entry gives an empty list, while a null key or title in any item makes the whole conversion
 * throw. Key lookup walks the lists in a fixed order and returns the first match.
 */
package com.mirenix.driver.business.factory.lastmile.failures

import com.mirenix.driver.business.factory.lastmile.failures.firestore.FirestoreFailureItem
import com.mirenix.driver.business.factory.lastmile.failures.firestore.FirestoreFailureLists

data class FailureReasons(
    val waypointFailures: List<FailureReason>,
    val contactFailures: List<FailureReason>,
    val parcelsFailures: List<FailureReason>,
    val warehouseWaypointFailures: List<FailureReason>,
    val warehouseParcelFailures: List<FailureReason>,
) {
    companion object {
        private const val REASONS = "reasons"

        fun fromFirestore(model: FirestoreFailureLists): FailureReasons {
            val waypointFailures: List<FailureReason> =
                @Suppress("UNCHECKED_CAST") (model.failureReasonWaypoint?.get(REASONS) as List<FirestoreFailureItem>?)?.map {
                    FailureReason.fromFirestore(it)
                } ?: emptyList()

            val contactFailures: List<FailureReason> =
                @Suppress("UNCHECKED_CAST") (model.failureReasonContact?.get(REASONS) as List<FirestoreFailureItem>?)?.map {
                    FailureReason.fromFirestore(it)
                } ?: emptyList()

            val parcelsFailures: List<FailureReason> =
                @Suppress("UNCHECKED_CAST") (model.failureReasonParcel?.get(REASONS) as List<FirestoreFailureItem>?)?.map {
                    FailureReason.fromFirestore(it)
                } ?: emptyList()

            val warehouseWaypointFailures: List<FailureReason> =
                @Suppress("UNCHECKED_CAST") (model.failureReasonWarehouseWaypoint?.get(REASONS) as List<FirestoreFailureItem>?)?.map {
                    FailureReason.fromFirestore(it)
                } ?: emptyList()

            val warehouseParcelFailures: List<FailureReason> =
                @Suppress("UNCHECKED_CAST") (model.failureReasonWarehouseParcel?.get(REASONS) as List<FirestoreFailureItem>?)?.map {
                    FailureReason.fromFirestore(it)
                } ?: emptyList()

            return FailureReasons(
                waypointFailures = waypointFailures,
                contactFailures = contactFailures,
                parcelsFailures = parcelsFailures,
                warehouseWaypointFailures = warehouseWaypointFailures,
                warehouseParcelFailures = warehouseParcelFailures
            )
        }
    }

    /**
     * The lists are searched in this order: waypoint, contact, parcel, warehouse waypoint,
     * warehouse parcel. A key found in several lists resolves to the earliest one, and null means
     * no list holds it.
     */
    fun failureReasonByKeyBestEffort(key: String): FailureReason? {
        return waypointFailures.firstOrNull { it.key == key }
            ?: contactFailures.firstOrNull { it.key == key }
            ?: parcelsFailures.firstOrNull { it.key == key }
            ?: warehouseWaypointFailures.firstOrNull { it.key == key }
            ?: warehouseParcelFailures.firstOrNull { it.key == key }
    }
}
