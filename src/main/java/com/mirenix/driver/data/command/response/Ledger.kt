/*
 * Records one categorized ledger amount valid from a time string, with optional descriptions and
 * engagement links.
 */
package com.mirenix.driver.data.command.response

data class Ledger(
    val Id: Int,
    val Amount: Double,
    val Category: String,
    val ValidFrom: String,
    val Description: String? = null,
    val CategoryDescription: String? = null,
    val EngagementId: Int? = null,
    val RelatesToEngagementId: Int? = null
)
