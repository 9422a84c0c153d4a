/*
 * Request body naming one driver, the slots concerned, a reason and notes.
 */
package com.mirenix.driver.data.command.body

data class SlotWithdrawBody(
    val DriverUid: String,
    val SlotUids: List<String>,
    val Reason: String,
    val AdditionalNotes: String
)
