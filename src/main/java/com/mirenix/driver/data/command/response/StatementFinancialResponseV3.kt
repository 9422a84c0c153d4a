/*
 * Statement balances, pending-review count, and optional summary and ledger lists that default to
 * null.
 */
package com.mirenix.driver.data.command.response

data class StatementFinancialResponseV3(
    val OpeningBalance: Double,
    val ClosingBalance: Double,
    val PendingReviewCount: Int,
    val Summary: List<Summary>? = null,
    val Ledger: List<Ledger>? = null
)
