package com.mirenix.driver.data.command.response

/**
 * Holds the same three periods side by side; DefaultCostingMethod tells which of the Actual or
 * Optimized figures in each period applies.
 */
data class EarningsFinancialsResponse(

    /// <summary>
    /// Specifies the payout method.
    /// </summary>
    /// <value> [ Actual | Optimized ] </value>
    val DefaultCostingMethod : String,
    val ThisWeek: EarningsFinancialsRangesResponse,
    val ThisMonth: EarningsFinancialsRangesResponse,
    val AllTime: EarningsFinancialsRangesResponse
)
