/*
 * Copies a parcel with the failure request stored under its waybill. foundAs is ignored, and a
 * waybill not in the map sets localFailure to null.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.business.factory.lastmile.FoundAs
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.data.model.PicupFailureRequest

internal class FailureAssigner(
    private val waybillToFailure: Map<String, PicupFailureRequest?>
) : (LastMileParcel, FoundAs) -> LastMileParcel {
    override fun invoke(parcel: LastMileParcel, foundAs: FoundAs): LastMileParcel =
        parcel.copy(localFailure = waybillToFailure[parcel.waybill])
}
