/*
 * Holds a driver uid plus start and end dates as strings.
 */
package com.mirenix.driver.data.command.body

data class FinancialsEarningsSummaryBody(
    val DriverUid: String,
    val StartDate: String,
    val EndDate: String
)
