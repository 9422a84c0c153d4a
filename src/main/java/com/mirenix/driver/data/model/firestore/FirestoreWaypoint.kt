/*
 * Holds one route stop as read from a Firestore document. Every field is nullable with a default
 * so the document can map onto it. The stop's raw strings are turned into app enums:
 * getVisitTypeActual classifies the stop by what its contacts carry, and getMapVisitState converts
 * the state text. Both throw on values they do not recognise.
 */
package com.mirenix.driver.data.model.firestore

import com.google.firebase.Timestamp
import com.mirenix.driver.data.model.VisitState as MapVisitState
import com.mirenix.driver.data.model.WaypointType

data class FirestoreWaypoint(
    val WaypointIndex: Int? = null,
    val Contacts: List<FirestoreWaypointContact>? = null,
    val Address: String? = null,
    val PlannedArrival: Timestamp? = null,
    val VisitType: String? = null,
    val VisitState: String? = null,
    val Distance: Double? = null,
    val Location: FirestoreWaypointLocation? = null,
    val FinalizedAt: Timestamp? = null
) {
    fun getVisitTypeActual(): WaypointType {
        return if (VisitType == "Waypoint") {
            // A stop is BOTH when any contact has a collection and any contact, possibly a
            // different one, has a delivery or return; e.g. contact A with one collection plus
            // contact B with one return gives BOTH.
            if (Contacts?.find { it.Collections?.isNotEmpty() == true } != null &&
                (Contacts.find { it.Deliveries?.isNotEmpty() == true } != null ||
                        Contacts.find { it.Returns?.isNotEmpty() == true } != null)) {
                WaypointType.BOTH
            } else {
                when {
                    Contacts?.find { it.Collections?.isNotEmpty() == true } != null ->
                        WaypointType.COLLECTION

                    // Returns are counted as DELIVERY, the same as deliveries.
                    Contacts?.find { it.Deliveries?.isNotEmpty() == true } != null ||
                    Contacts?.find { it.Returns?.isNotEmpty() == true } != null ->
                        WaypointType.DELIVERY

                    else -> {
                        // A plain waypoint with nothing to collect, deliver or return, or with
                        // null Contacts, is rejected rather than classified.
                        throw RuntimeException("Waypoint with Invalid Visit Type")
                    }
                }
            }
        } else if (VisitType == "Warehouse") {
            if (Contacts?.find { it.Collections?.isNotEmpty() == true } != null &&
                (Contacts.find { it.Deliveries?.isNotEmpty() == true } != null ||
                        Contacts.find { it.Returns?.isNotEmpty() == true } != null)) {
                WaypointType.BOTH
            } else {
                when {
                    Contacts?.find { it.Collections?.isNotEmpty() == true } != null ->
                        WaypointType.COLLECTION

                    Contacts?.find { it.Deliveries?.isNotEmpty() == true } != null ||
                    Contacts?.find { it.Returns?.isNotEmpty() == true } != null ->
                        WaypointType.DELIVERY

                    else -> {
                        // Unlike a waypoint, a warehouse with no work on it is still valid.
                        WaypointType.EMPTY_WAREHOUSE
                    }
                }
            }
        } else {
            // A null VisitType also ends here.
            throw IllegalArgumentException("Invalid visit type $VisitType")
        }
    }


    fun getMapVisitState(): MapVisitState {
        // Matching is exact and case-sensitive, and both "Dispatching" and "None" give NONE.
        when (VisitState){
            "Finalized" -> return MapVisitState.FINALIZED
            "Dispatching" -> return MapVisitState.NONE
            "None" -> return MapVisitState.NONE
            "EnRoute" -> return MapVisitState.EN_ROUTE
            "Visiting" -> return MapVisitState.VISITING
        }
        // Any other string, including null, falls through the when to this throw.
        throw RuntimeException("Waypoint Visit State Invalid")
    }

}
