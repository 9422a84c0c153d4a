/*
 * One statement ledger entry; Amount is mutable and Description may be null.
 */
package com.mirenix.driver.data.command.response

data class StatementFinancialsItem (
    var Amount: Double,
    val Category: String,
    val Description: String?
)
