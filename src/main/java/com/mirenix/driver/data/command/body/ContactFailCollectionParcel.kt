/*
 * Groups failed collections that share one strategy code and reason, listing every affected parcel
 * waybill.
 */
package com.mirenix.driver.data.command.body

import com.squareup.moshi.Json

data class ContactFailCollectionParcel(
    @Json(name = "failed_collection_strategy")
    val failedCollectionStrategy: Int,
    @Json(name = "reason")
    val reason: String,
    @Json(name = "parcel_waybills")
    val parcelWaybills: List<String>
)
