/*
 * Names a driver and a from/to date range, all as strings.
 */
package com.mirenix.driver.data.command.body

data class BillingDriverStatementBody(
    val DriverUid: String,
    val FromDate: String,
    val ToDate: String
)
