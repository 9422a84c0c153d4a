/*
 * Request body holding one last_mile_id and a list of parcel waybills.
 */
package com.mirenix.driver.data.command.body

data class PaymentOptionsBody(
    val last_mile_id: String,
    val parcel_waybills: List<String>
)
