/*
 * Holds one statement ledger entry: an amount and its category.
 */
package com.mirenix.driver.data.command.response

data class EngagementLedger(
    val Amount: Double,
    val Category: String
)
