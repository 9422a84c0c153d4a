/*
 * Marks one parcel of a contact as failed. It checks which of the contact's parcel lists holds the
 * parcel, picks a matching scanned state from that, and attaches the given failure request. It
 * returns the updated copy together with where the parcel was found.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.business.factory.lastmile.FoundAs
import com.mirenix.driver.data.model.LastMileContact
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.data.model.ParcelState
import com.mirenix.driver.data.model.PicupFailureRequest

internal class FailParcelMapper(
    private val contact: LastMileContact,
    private val failure: PicupFailureRequest
) : (LastMileParcel) -> Pair<LastMileParcel, FoundAs> {
    override fun invoke(parcel: LastMileParcel): Pair<LastMileParcel, FoundAs> {
        // Collection is checked first, so a parcel in both lists counts as FOUND_AS_COLLECTION.
        val foundAs = when {
            contact.collectionParcels.contains(parcel) -> FoundAs.FOUND_AS_COLLECTION
            contact.deliveryParcels.contains(parcel) -> FoundAs.FOUND_AS_DELIVERY
            else -> FoundAs.NOT_FOUND
        }

        val state = when (foundAs) {
            FoundAs.FOUND_AS_COLLECTION -> ParcelState.COLLECTION_SCANNED
            FoundAs.FOUND_AS_DELIVERY -> ParcelState.DELIVERY_SCANNED
            // A parcel in neither list still gets DELIVERY_SCANNED but is reported as NOT_FOUND.
            FoundAs.NOT_FOUND -> ParcelState.DELIVERY_SCANNED
        }

        return parcel.copy(parcelState = state, localFailure = failure) to foundAs
    }
}
