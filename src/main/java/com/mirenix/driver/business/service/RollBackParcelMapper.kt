/*
 * Rolls a scanned parcel back to its pre-scan state. Parcels found as collections return to
 * ASSIGNED, and those found as deliveries or not found return to COLLECTED. The copy keeps the
 * parcel's existing originalBarcode.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.business.factory.lastmile.FoundAs
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.data.model.ParcelState

internal object RollBackParcelMapper : (LastMileParcel, FoundAs) -> LastMileParcel {

    override fun invoke(parcel: LastMileParcel, foundAs: FoundAs): LastMileParcel {
        val originalBarcode = parcel.originalBarcode

        val newBarcode = null

        val newState = when (foundAs) {
            FoundAs.FOUND_AS_COLLECTION -> ParcelState.ASSIGNED
            FoundAs.FOUND_AS_DELIVERY -> ParcelState.COLLECTED
            FoundAs.NOT_FOUND -> ParcelState.COLLECTED
        }

        return parcel.copy(
            parcelState = newState,
            originalBarcode = originalBarcode,
        )
    }
}
