/*
 * Models one last-mile stop: its collection, delivery and return parcels, proof-of-delivery flags,
 * payment and waypoint, with progress derived from parcel states. `parcelCount` counts the
 * distinct parcels across all three lists. `scanned` compares that count with the server-confirmed
 * plus locally scanned counts. `scanningRequired` combines the return parcels, a
 * per-warehouse/business configuration flag and the waypoint type to decide whether barcodes must
 * be scanned.
 */
package com.mirenix.driver.data.model

import com.mirenix.driver.business.factory.lastmile.configuration.Configuration
import com.mirenix.driver.business.factory.lastmile.failures.FailureReasonsByBusiness
import com.mirenix.driver.business.factory.location.LatLon

data class LastMileContact
constructor(
        val contactId: String,
        val name: String,
        val phone: String?,
        val instructions: String?,
        val clientAddress: String?,
        val collectionParcels: List<LastMileParcel>,
        val deliveryParcels: List<LastMileParcel>,
        val returnParcels: List<LastMileParcel>,
        val askReturnParcel: Boolean,
        val contactActioned: Boolean,
        val requiresScan: Boolean,
        val requiresConfirmPhoto: Boolean,
        val requiresConfirmPhotoAll: Boolean,
        val requiresConfirmPhotoFailedCollection: Boolean,
        val requiresConfirmPhotoFailedDelivery: Boolean,
        val requiresConfirmPhotoDelivery: Boolean,
        val confirmPhotoDescription: String?,
        val payment: LastMilePayment?,
        val orderWaybill: String?,
        val otp: String?,
        val waypointLocation: LatLon,
        val waypointType: WaypointType,
        val visitType: VisitType,
        val configuration: Configuration,
        val failureReasons: FailureReasonsByBusiness
) {
    init {
        // Whitespace-only IDs fail here too, so every built contact has a non-blank ID.
        if (contactId.isBlank()) throw IllegalArgumentException("Developer error! Contact ID is required!")
    }

    val complete: Boolean get() {
        return contactActioned
    }

    // A FAILED payment counts as settled, the same as having no payment at all.
    val paid: Boolean
        get() = payment == null || payment.paymentState == PaymentState.PAID || payment.paymentState == PaymentState.FAILED

    // `union` builds a set, so a parcel equal to another, whether in the same list or in two
    // lists, is kept once; order is collection, then delivery, then return.
    fun allParcels(): List<LastMileParcel> {
        return (collectionParcels union deliveryParcels union returnParcels).toList()
    }

    val scanned: Boolean get() {
        // Exact equality: 3 distinct parcels with 2 DELIVERED and 1 COLLECTION_SCANNED gives 3 ==
        // 2 + 1, so true; a sum above `parcelCount` gives false as well.
        return parcelCount == getNParcelsProcessedRemote() + getNParcelsProcessedLocal()
    }

    val parcelCount: Int get() {
        return allParcels().size
    }

    fun getNParcelsProcessedRemote(): Int {
        // Delivery parcels in FAILED_COLLECTION also count as processed.
        return collectionParcels.count { it.parcelState == ParcelState.COLLECTED || it.parcelState == ParcelState.FAILED_COLLECTION } +
                deliveryParcels.count { it.parcelState == ParcelState.FAILED_COLLECTION || it.parcelState == ParcelState.DELIVERED || it.parcelState == ParcelState.FAILED_DELIVERY } +
                returnParcels.count { it.parcelState == ParcelState.RETURNED }
    }

    fun getNParcelsProcessedLocal(): Int {
        // Return parcels count as locally scanned only in DELIVERY_SCANNED.
        return collectionParcels.count { it.parcelState == ParcelState.COLLECTION_SCANNED } +
                deliveryParcels.count { it.parcelState == ParcelState.DELIVERY_SCANNED } +
                returnParcels.count { it.parcelState == ParcelState.DELIVERY_SCANNED }
    }

    fun scanningRequired(warehouseId: String?, businessId: String?): Boolean {
        // contacts with return parcels never require scanning
        if (returnParcels.isNotEmpty()) return false
        val dontScanNullBarcodes =
                configuration.dontScanNullBarcodes(warehouseId, businessId)
        // A parcel needs a barcode unless its option is exactly "DoNotAssign"; an empty list gives
        // false.
        val collectionBarcodeRequired = collectionParcels.any { it.collectionBarcodeOption != "DoNotAssign" }
        val deliveryBarcodeRequired = deliveryParcels.any { it.deliveryBarcodeOption != "DoNotAssign" }

        if (dontScanNullBarcodes) {
            return when (waypointType) {
                WaypointType.COLLECTION -> {
                    collectionBarcodeRequired
                }
                WaypointType.DELIVERY -> {
                    deliveryBarcodeRequired
                }
                WaypointType.BOTH -> {
                    // BOTH looks only at collection parcels, so delivery barcode options are
                    // ignored here.
                    collectionBarcodeRequired
                }
                WaypointType.EMPTY_WAREHOUSE -> false
            }

        } else {
            // Collection parcels are not checked on this path; an empty delivery list yields true.
            return deliveryParcels.none { it.barcode == "DoNotScan" }
        }
    }
}
