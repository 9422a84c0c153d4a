/*
 * Holds one day's distance, total and route count, all zero by default.
 */
package com.mirenix.driver.data.model

data class EarningsDaySummary(
    val distance: Double = 0.0,
    val total: Double = 0.0,
    val route_count: Int = 0
)
