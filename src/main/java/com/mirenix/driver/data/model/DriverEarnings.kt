/*
 * Holds earnings per period, each nullable but defaulting to an all-zero summary.
 */
package com.mirenix.driver.data.model

data class DriverEarnings(
    val today: EarningsDaySummary? = EarningsDaySummary(),
    val this_week: EarningsSummary? = EarningsSummary(),
    val this_month: EarningsSummary? = EarningsSummary(),
    val all_time: EarningsSummary? = EarningsSummary()
)
