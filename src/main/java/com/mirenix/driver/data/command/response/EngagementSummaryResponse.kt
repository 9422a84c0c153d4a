/*
 * Pairs earnings and adjustment totals with a list of engagement summary items.
 */
package com.mirenix.driver.data.command.response

data class EngagementSummaryResponse(
    val TotalEarnings: Double,
    val TotalAdjustments: Double,
    val Engagements: List<EngagementSummaryItem>
)
