/*
 * Outcome of booking a slot, with an optional list of reasons.
 */
package com.mirenix.driver.data.command.response

data class SlotsBookResponse(
    val DriverUid: String,
    val SlotUid: String,
    val SlotAssigned: Boolean,
    val Reason: List<SlotsBookReason>?
)
