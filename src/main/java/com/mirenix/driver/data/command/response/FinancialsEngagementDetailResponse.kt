/*
 * Identifies one engagement with its end time and a nullable list of legs.
 */
package com.mirenix.driver.data.command.response

data class FinancialsEngagementDetailResponse(
    val EngagementId: Int,
    val EngagementEndedAt: String,
    val Legs: List<EngagementLeg>?,
)
