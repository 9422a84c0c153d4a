/*
 * Names one collected parcel in the contact body by its waybill and barcode.
 */
package com.mirenix.driver.data.command.body

import com.squareup.moshi.Json

data class ContactCollectionParcel(
    @Json(name = "parcel_waybill")
    val parcelWaybill: String,
    @Json(name = "barcode")
    val barcode: String
)
