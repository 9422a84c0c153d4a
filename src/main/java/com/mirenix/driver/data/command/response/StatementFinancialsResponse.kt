/*
 * Statement balances and pending-review count, with a nullable list of StatementFinancialsItem
 * entries.
 */
package com.mirenix.driver.data.command.response

data class StatementFinancialsResponse (
    val OpeningBalance: Double,
    val ClosingBalance: Double,
    val PendingReviewCount: Int,
    val Ledger:  List<StatementFinancialsItem>?
)
