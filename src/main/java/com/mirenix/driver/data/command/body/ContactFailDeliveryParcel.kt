/*
 * Groups failed deliveries that share one strategy code and reason, so one entry can cover several
 * waybills.
 */
package com.mirenix.driver.data.command.body

import com.squareup.moshi.Json

data class ContactFailDeliveryParcel(
    @Json(name = "failed_delivery_strategy")
    val failedDeliveryStrategy: Int,
    @Json(name = "reason")
    val reason: String,
    @Json(name = "parcel_waybills")
    val parcelWaybills: List<String>
)
