/*
 * Wraps a single driver identifier for an earnings request.
 */
package com.mirenix.driver.data.command.body

data class BillingDriverEarningsBody(
    val DriverUid: String
)
