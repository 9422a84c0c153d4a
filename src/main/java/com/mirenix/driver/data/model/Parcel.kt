/*
 * Parcelable model of one parcel, holding its collect and deliver index pairs, tracking and
 * delivery or failure timestamps, failure keys and a size code. Lazy and computed properties
 * derive flags and display text from those fields. The two size texts accept only five known
 * codes.
 */
package com.mirenix.driver.data.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Parcel(
    val reference_number: String? = null,
    val is_completed: Boolean = false,
    val collect_from: PicupIndex = PicupIndex(),
    val deliver_to: PicupIndex = PicupIndex(),
    val tracking_number: String? = null,
    val when_tracking_number_assigned: String? = null,
    val when_delivered: String? = null,
    val when_failed_to_deliver: String? = null,
    val failure_reason_key: String? = null,
    val failure_action_key: String? = null,
    val size: String? = null,
    val visit_type: String = "DELIVERY"

) : Parcelable {

    /**
     * Lazy values marked this way are not written to the Parcel, so they are recomputed after
     * unparcelling.
     */
    @IgnoredOnParcel
    val isDeliveryVisitType by lazy {
        // Case-insensitive, so "Delivery" and the default "DELIVERY" both give true.
        visit_type.lowercase() == "delivery"
    }

    @IgnoredOnParcel
    val parcelId: String by lazy {
        ""
    }

    fun isIs_completed(): Boolean {
        return is_completed
    }

    fun isFail(): Boolean {
        // Only the reason key decides failure; when_failed_to_deliver is not checked.
        return failure_reason_key != null
    }

    /**
     * False for both null and an empty tracking number.
     */
    val hasTrackingNumber: Boolean
        get() = tracking_number.isNullOrEmpty() == false

    enum class ParcelScanStatus {
        NOT_ACTIONED, COLLECTION_SCANNED, COLLECTION_SERVER, DELIVERY_SCANNED, DELIVERY_SERVER, OVERRIDING
    }

    val collectFromContactIndex get() = collect_from.contact_index

    val collectFromWaypointIndex get() = collect_from.waypoint_index

    val deliverToContactIndex get() = deliver_to.contact_index

    val deliverToWaypointIndex get() = deliver_to.waypoint_index

    val sizeDisplayText: String
        get() {
            // Any size outside the five codes, including null, throws, so callers must check size
            // before reading this.
            return when (size) {
                "parcel-small" -> "Small"
                "parcel-medium" -> "Medium"
                "parcel-large" -> "Large"
                "parcel-xlarge" -> "Extra Large"
                "parcel-a4-envelope" -> "Document"
                else -> throw Throwable("How? - $size")
            }
        }


    val sizeDimensionsText: String
        get() {
            // Throws on the same unknown or null sizes as sizeDisplayText.
            return when (size) {
                "parcel-small" -> "20 x 20 x 20cm (2kg)"
                "parcel-medium" -> "35 x 35 x 40cm (5kg)"
                "parcel-large" -> "40 x 40 x 40cm (10kg)"
                "parcel-xlarge" -> "50 x 50 x 40cm (20kg)"
                "parcel-a4-envelope" -> "A4 Envelope"
                else -> throw Throwable("How? - $size")
            }
        }
}
