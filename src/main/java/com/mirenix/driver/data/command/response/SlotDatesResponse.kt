/*
 * Current and next week start and end dates as strings, plus a nullable bookings-open flag.
 */
package com.mirenix.driver.data.command.response

data class SlotDatesResponse(
    val CurrentWeekStartDate: String,
    val CurrentWeekEndDate: String,
    val NextWeekStartDate: String,
    val NextWeekEndDate: String,
    val AreBookingsOpen: Boolean?
)
