/*
 * Slot with a uid, a date, and start and end strings.
 */
package com.mirenix.driver.data.command.response

data class SlotsDriverThisWeekSlot(
    val Uid: String,
    val Date: String,
    val Start: String,
    val End: String
)
