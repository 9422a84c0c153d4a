/*
 * Holds one period's actual and optimized distance, earnings and adjustments, plus an engagement
 * count.
 */
package com.mirenix.driver.data.command.response

data class EarningsFinancialsRangesResponse(

    val ActualDistance: Int = 0,
    val ActualEarnings: Double,
    val ActualAdjustments: Double,

    val OptimizedDistance: Double = 0.0,
    val OptimizedEarnings: Double,
    val OptimizedAdjustments: Double,

    val EngagementCount: Int
)
