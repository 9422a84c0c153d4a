/*
 * Holds a statement's opening and closing balances and its list of ledger entries.
 */
package com.mirenix.driver.data.command.response

data class EngagementStatementResponse (

    val OpeningBalance: Double,
    val ClosingBalance: Double,

    val Ledger: List<EngagementLedger>
)
