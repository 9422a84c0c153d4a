/*
 * Counting and filtering helpers over LastMileParcel lists, driven by each parcel's state, barcode
 * and local failure.
 */
package com.mirenix.driver.utils

import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.data.model.ParcelState

object LastMileUtils {

    fun getParcelsProcessedLocal(parcels: List<LastMileParcel>): Int {
        return parcels.count { it.parcelState == ParcelState.COLLECTION_SCANNED || it.parcelState == ParcelState.DELIVERY_SCANNED }
    }

    /**
     * Exact, case-sensitive string match against each parcel's barcode.
     */
    fun isBarcodeAssigned(scannedBarcode: String, parcels: List<LastMileParcel>): Boolean = parcels.any {
        it.barcode == scannedBarcode
    }

    fun isSmallList(parcels: List<LastMileParcel>, parcelStates: List<ParcelState>): Boolean {
        val remainingLastMileParcels = parcels
            //Only consider parcels that are not failures and not yet in one of the given states
            .filterNot { it.localFailure != null || parcelStates.contains(it.parcelState) || it.parcelState == parcelStates[0] }

        // Example: with one failed parcel, one already in a given state and one other, a single
        // parcel remains, so this returns true.
        return remainingLastMileParcels.size <= 1
    }
}
