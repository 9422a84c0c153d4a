/*
 * Holds one parcel record as nullable fields and turns its text state into a ParcelState value.
 * Every parameter has a default, so an instance can be built with no arguments, and missing fields
 * are left null or false. The parcelState getter is the only logic, and it throws when the state
 * text is absent or unknown.
 */
package com.mirenix.driver.data.model.firestore

import com.mirenix.driver.data.model.ParcelState

data class FirestoreParcel (
    val Origin: FirestorePlace? = null,
    val Destination: FirestorePlace? = null,
    val Description: String? = null,
    val LastMileParcelState: String? = null,
    val DestinationWarehouse: FirestorePlace? = null,
    val ParcelReference: String? = null,
    val IsCollectedReturnParcel: Boolean = false,
    val ParcelWaybill: String? = null,
    val BusinessId: String? = null,
    val OriginalBarcode: String? = null,
    val CanCollectReturnParcel: Boolean = false,
    val BusinessReference: String? = null,
    val BusinessName: String? = null,
    val FailedReason: String? = null,
    val Dimensions: FirestoreParcelDimension? = null,
    val ParcelValue: Double? = null,
    val OrderId: String? = null,
    val CustomerReference: String? = null,
    val OriginWarehouse: FirestorePlace? = null,
    val Barcode: String? = null,
    val DeliveryBarcodeOptions: String? = null,
    val CollectionBarcodeOptions: String? = null,
    val OneTimePin: String? = null
) {

    /**
     * This is computed on each read, not stored. Matching is exact and case-sensitive, so
     * "Delivered" yields DELIVERED while "delivered" falls through to the throw.
     */
    val parcelState: ParcelState get() {
        // A null state skips the match and reaches the exception below.
        if (LastMileParcelState != null) {
            when (LastMileParcelState) {
                "Assigned" -> {
                    return ParcelState.ASSIGNED
                }
                "FailedDelivery" -> {
                    return ParcelState.FAILED_DELIVERY
                }
                "FailedReturn" -> {
                    return ParcelState.FAILED_RETURN
                }
                "PendingRedelivery" -> {
                    return ParcelState.PENDING_REDELIVERY
                }
                "PendingRecollection" -> {
                    return ParcelState.PENDING_RECOLLECTION
                }
                "FailedCollection" -> {
                    return ParcelState.FAILED_COLLECTION
                }
                "Delivered" -> {
                    return ParcelState.DELIVERED
                }
                "Collected" -> {
                    return ParcelState.COLLECTED
                }
                "PendingReturn" -> {
                    return ParcelState.PENDING_RETURN
                }
                "FinalCollectionAttemptFailed" -> {
                    return ParcelState.FINAL_COLLECTION_ATTEMPT_FAILED
                }
                "Returned" -> {
                    return ParcelState.RETURNED
                }
                "Cancelled" -> {
                    return ParcelState.CANCELLED
                }
            }
        }

        // Reached for null or any text not listed above, so every caller reading parcelState must
        // expect a RuntimeException.
        throw RuntimeException("Parcel State Invalid")
    }

}
