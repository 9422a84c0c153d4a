/*
 * Same fields and zero defaults as the day summary, used for week, month and all-time.
 */
package com.mirenix.driver.data.model

data class EarningsSummary(
    val distance: Double = 0.0,
    val total: Double = 0.0,
    val route_count: Int = 0
)
