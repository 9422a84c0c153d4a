/*
 * Value record of one engagement's earnings, adjustments, whole-meter distance and end timestamp
 * string.
 */
package com.mirenix.driver.data.command.response

data class EngagementSummaryItem(
    val EngagementId: Int,
    val Earnings: Double,
    val Adjustments: Double,
    val DistanceInMeters: Int,
    val EngagementEndedAt: String
)
