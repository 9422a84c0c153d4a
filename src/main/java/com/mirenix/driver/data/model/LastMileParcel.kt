/*
 * Immutable snapshot of one last-mile parcel: its state, identifiers, optional details, any server
 * or local failure, and its collection time and place.
 */
package com.mirenix.driver.data.model

import com.google.firebase.Timestamp
import com.mirenix.driver.business.factory.location.LatLon

/**
 * Data-class equality compares every property, including both failure fields and the collection
 * timestamp.
 */
data class LastMileParcel(

    val parcelState: ParcelState,
    val waybill: String,
    val reference: String,
    val description: String?,
    val barcode: String?,
    val cost: Double?,
    val originalBarcode: String?,
    val size: String?,
    val isCollectedReturnParcel: Boolean,
    val serverFailure: LastMileFailure?,
    val localFailure: PicupFailureRequest?,
    val businessReference: String?,
    val ownerBusinessId: String?,
    val deliveryBarcodeOption: String,
    val collectionBarcodeOption: String,
    val warehouseId: String?,
    val collectionDate: Timestamp,
    val collectionWaypointLocation: LatLon,
)
