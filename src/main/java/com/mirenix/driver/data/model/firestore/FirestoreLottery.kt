/*
 * Holds one lottery record with every field defaulted, so it can be built with no arguments, and
 * derives read-only views from the raw fields. The status number maps to an enum, the two
 * timestamps give a countdown, the metres become whole kilometres, and the drivers list is
 * searched by id. Each derived value is recomputed on every read, and the countdown moves with the
 * system clock.
 */
package com.mirenix.driver.data.model.firestore

import com.google.firebase.Timestamp

data class FirestoreLottery(
    val id: String? = null,
    val run_count: Int = 0,
    val status: Int = 0,
    val fleet: Int = 0,
    val vehicle: String? = null,
    val customer_reference: String? = null,
    val closes_at: Timestamp? = null,
    val alert_no_responses_at: Timestamp? = null,
    val earnings: Double = 0.0,
    val total_trip_distance_meters: Double = 0.0,

    // Job Metadata
    val order_id: String? = null,
    val polyline: String? = null,
    val waypoints: List<FirestoreLotteryWaypoint> = emptyList(),
    val total_parcels: Int = 0,
    val assigned_driver: String? = null,

    // Driver Metadata
    val drivers: List<FirestoreLotteryDriver> = emptyList(),
    val origin: FirestoreLotteryOrigin? = null,

    val plus_drivers: List<FirestorePlusDriver>? = null
) {
    /**
     * Codes are multiples of 10 from 0 to 60; any other value, such as 25, throws on every read.
     */
    val statusCode: FirestoreLotteryStatus get() {
        return when (status) {
            0 -> FirestoreLotteryStatus.NONE
            10 -> FirestoreLotteryStatus.NEW
            20 -> FirestoreLotteryStatus.WAITING
            30 -> FirestoreLotteryStatus.ASSIGNING
            40 -> FirestoreLotteryStatus.COMPLETE
            50 -> FirestoreLotteryStatus.ALERT
            60 -> FirestoreLotteryStatus.CANCELLED
            else -> throw RuntimeException("Lottery Status Invalid")
        }
    }

    private fun getExpireMillis(): Long? {
        // closes_at wins, and alert_no_responses_at is used only when it is null; both null gives
        // null.
        val date = closes_at?.toDate() ?: alert_no_responses_at?.toDate()
        ?: return null
        return date.time
    }

    /**
     * A deadline 5000 ms ahead gives 5000; one already passed, or none at all, gives 0.
     */
    val durationMillis: Long get() {
        return if (getExpireMillis() == null) {
            0
        } else {
            (getExpireMillis()!! - System.currentTimeMillis()).coerceAtLeast(0)
        }
    }

    /**
     * Negative distances become 0, and toInt truncates, so 1999.0 metres gives 1.
     */
    val distanceInKM: Int get() {
        return (total_trip_distance_meters.coerceAtLeast(0.0) / 1000).toInt()
    }

    /**
     * Returns the first match, and a null driverId matches an entry whose id is null.
     */
    fun getDriverStatus(driverId: String?): FirestoreLotteryDriver? {
        for (driver in drivers) {
            if (driver.id == driverId) {
                return driver
            }
        }
        return null
    }

}
