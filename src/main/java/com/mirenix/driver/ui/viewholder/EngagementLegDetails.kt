package com.mirenix.driver.ui.viewholder

/**
 * One leg row: its ids and the detail lines listed under it, in order.
 */
data class EngagementLegDetails(val legId: String, val refId: String, val legDetails: List<LegDetails>)
